/*
 * Backs the share-car flow: submitting a share, loading the car detail, saving share info, loading
 * the region tree, starting a drive and updating drive time. The IQueryCallback methods forward
 * only successes. saveInfo, startDrive and updateDriveTime give the caller's BaseCallBack directly
 * to the request, so it receives raw JsonElement or String results as well as failures.
 */
package com.rendavel.hzyk.model.homepersonal;

import com.google.gson.JsonElement;
import com.yp.common.Bean.CityBean;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.ShareCarRequestParam;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareCarModel extends BaseModel {

    public void shareCar(ShareCarRequestParam param, IQueryCallback<Boolean> callback){
        getService().shareCar(param).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean carInfoResponse) {
                callback.onResponse(carInfoResponse);
            }
        });
    }

    public void getCarDetail(String carId, IQueryCallback<CarInfoBean> callback) {
        getService().getCarDetail(carId).enqueue(new BaseCallBack<CarInfoBean>() {
            @Override
            protected void onSuccess(CarInfoBean carInfoResponse) {
                callback.onResponse(carInfoResponse);
            }
        });
    }

    /**
     * The map is sent as given; its keys and values are the caller's choice and are not checked
     * here.
     */
    public void saveInfo(Map<String, Object> keyValue,BaseCallBack<JsonElement> baseCallBack){
        getService().saveShare(keyValue).enqueue(baseCallBack);
    }

    public void getRegionData(IQueryCallback<List<CityBean>> callback){
        getService().listTree().enqueue(new BaseCallBack<List<CityBean>>() {
            @Override
            protected void onSuccess(List<CityBean> cityBeans) {
                // A null region list is dropped without calling the callback, so in that case the
                // caller gets no response at all rather than a null.
                if (cityBeans != null) {
                    callback.onResponse(cityBeans);
                }
            }
        });
    }

    public void startDrive(int param,String id,String userId,BaseCallBack<String> baseCallBack){
        HashMap<String,Object> data=new HashMap<>();
        data.put("type",param);
        data.put("carId",id);
        // Same body rule as CarInfoModel.startDrive: the id key appears only for a non-null
        // userId.
        if (userId!=null){
            data.put("id",userId);
        }
        getService().startDrive(data).enqueue(baseCallBack);
    }

    public void updateDriveTime(String carId,BaseCallBack<JsonElement> baseCallBack){
        HashMap<String,Object> data=new HashMap<>();
        // The body holds only carId.
        data.put("carId",carId);
        getService().updateDriveTime(data).enqueue(baseCallBack);
    }
}
