package com.yp.agential.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.bean.UploadFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaceManagerModel extends BaseModel {

    /**
     * 获得车场详情
     * @param id
     * @param call
     */
    public void getDetails(String id, DataCall call){
        // The second argument is always 1.
        request(apiService.getPlaceDetails(id,1),call);
    }

    /**
     * 获取车场列表
     * @param isBind
     * @param currentPag
     * @param call
     */
    public void getList(int isBind, int currentPag, DataCall call){
        // isBind and the page go as strings. Page size is "10" and the last argument is fixed to
        // "0".
        request(apiService.getPlaceList(String.valueOf(isBind),String.valueOf(currentPag),"10","0"),call);
    }

    /**
     * 角标数量
     * @param call
     */
    public void getBadgeNum(DataCall call){
        request(apiService.getPlaceNum(),call);
    }

    /**
     * 更改车场绑定状态
     * @param id
     * @param status
     * @param call
     */
    public void changeBindStatus(String id,String status, DataCall call){
        // The third argument is fixed to "2". CarManagerModel passes a place id in that position.
        request(apiService.changeBindStatus(id,status,"2"),call);
    }

    /**
     * 删除车场
     * @param id
     * @param call
     */
    public void delPlace(String id,DataCall call){
        request(apiService.delPlace(id),call);
    }

    /**
     * 保存车场信息
     * @param areaList
     * @param id
     * @param locProvince
     * @param locCity
     * @param name
     * @param describe
     * @param options
     * @param list
     * @param exitTime 营业开始时间
     * @param operatingTime 营业结束时间
     * @param the_margin
     * @param fileList
     * @param call
     */
    public void savePlace(ArrayList<PlaceInfo.LatLngBaen> areaList, String id, String locProvince, String locCity, String name, String describe,
                          String options, List<PlaceInfo.BillingDTO.BillingItem> list, String exitTime, String operatingTime, String the_margin,
                          ArrayList<UploadFile> fileList, DataCall call){
        Map<String,Object> bodyMap = new HashMap<>();

        // A null or empty id leaves the "id" key out of the body.
        if(!TextUtils.isEmpty(id)){
            bodyMap.put("id",id);
        }

        // areaList goes in as the list object itself. The billing and file lists below are first
        // turned into JSON strings.
        bodyMap.put("jsonArea", areaList);
        bodyMap.put("locCity",locCity);
        bodyMap.put("locProvince",locProvince);
        bodyMap.put("name",name);
        // describe is sent as "introduce" and options as "labelId".
        bodyMap.put("introduce",describe);
        bodyMap.put("labelId",options);

        // An empty list gives "[]". A null list gives the string "null" rather than leaving the
        // key out.
        String positionInfo=new Gson().toJson(list);
        bodyMap.put("billingList",positionInfo);

        // exitTime is the start time and operatingTime the end time, matching the doc. Swapping
        // the arguments swaps the business hours.
        bodyMap.put("businessHoursStart",exitTime);
        bodyMap.put("businessHoursEnd",operatingTime);

        // the_margin is sent as "cashPledge".
        bodyMap.put("cashPledge",the_margin);
        // Same JSON handling as the billing list: "[]" when empty, "null" when null.
        String jsonStr = new Gson().toJson(fileList);
        bodyMap.put("fileVoList",jsonStr);

        request(apiService.savePlace(bodyMap), call);
    }


    /**
     * 特色标签列表
     * @param call
     */
    public void getLabels(DataCall call){
        request(apiService.getLabelList(),call);
    }


    /**
     * 更改车场营业状态 1 营业中 0 营业暂停
     * @param id
     * @param status
     * @param call
     */
    public void changeBusinessStatus(String id,String status, DataCall call){
        // Per the doc, 1 means open and 0 means paused.
        request(apiService.changeBusinessStatus(id, status), call);
    }


    /**
     * 获取省市区信息
     * @param call
     */
    public void getRegionData(DataCall call){
        request(apiService.listTree(),call);
    }


    /**
     * @param type 1 日租车 2 共享车
     * @param carId
     * @param call
     */
    public void startDrive(int type,String carId,DataCall call){
        // Same body as CarManagerModel.startDrive: type is 1 or 2 per the doc.
        HashMap<String,Object> bodyMap=new HashMap<>();
        bodyMap.put("type",type);
        bodyMap.put("carId",carId);
        request(apiService.startDrive(bodyMap),call);
    }
}
