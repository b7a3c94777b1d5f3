package com.yp.agential.model;

import android.text.TextUtils;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;
import com.yp.agential.bean.EditCarParam;

import java.util.HashMap;
import java.util.Map;

public class CarManagerModel extends BaseModel {

    /**
     * 获取品牌和车型列表
     * @param code
     * @param parentCode
     * @param call
     */
    public void getDictItemListByCode(String code,String parentCode,DataCall call){
        request(apiService.getDictItemListByCode(code,parentCode),call);
    }

    /**
     * 获取车辆详情信息
     * @param carId
     * @param call
     */
    public void getDetails(String carId,DataCall call){
        request(apiService.getCarDetails(carId),call);
    }

    /**
     * 获取日租车列表
     * @param pagInt
     * @param call
     */
    public void getBindList(int pagInt,DataCall call){
        // The page number goes as a string with page size "10". The first argument is null and the
        // last is fixed to "1"; PlaceManagerModel.getList uses "0" in that position.
        request(apiService.getPlaceList(null,String.valueOf(pagInt),"10","1"),call);
    }

    /**
     * 获取未绑定车场的车辆列表
     * @param pagInt
     * @param call
     */
    public void getUnbindList(int pagInt,DataCall call){
        // Page size is fixed at "10", so callers paging through must step by one page per call.
        request(apiService.getUnbindCarList(String.valueOf(pagInt),"10"),call);
    }

    /**
     * tabbar 角标数量
     * @param call
     */
    public void getBadgeNum(DataCall call){
        request(apiService.getCarNum(),call);
    }

    /**
     * 绑定/解绑
     * @param carId
     * @param isBind
     * @param placeId
     * @param call
     */
    public void changeBindStatus(String carId,String isBind,String placeId,DataCall call){
        request(apiService.changeBindStatus(carId,isBind,placeId),call);
    }

    public void delCar(String carId,DataCall call){
        request(apiService.delCar(carId),call);
    }

    /**
     * 前台是否展示车辆
     * @param id
     * @param status
     * @param call
     */
    public void changeDisplayStatus(String id,String status,String placeId,DataCall call){
        request(apiService.changeDisplayStatus(id,status,placeId),call);
    }

    /**
     * 车辆绑定列表中自营车场 保存车辆信息
     * @param param
     * @param call
     */
    public void saveCar(EditCarParam param, DataCall call){
        request(apiService.saveCard(param),call);
    }

    /**
     * 获得参与的车场
     * @param call
     */
    public void getPlaceSelection(DataCall call){
        request(apiService.getPlaceSelection(),call);
    }

    /**
     * 共享车辆 保存车辆信息
     * @param id
     * @param carName
     * @param characteristic
     * @param maxSpeed
     * @param frontCamera
     * @param rearCamera
     * @param receiver
     * @param transmitter
     * @param steering
     * @param accelerator
     * @param steeringControl
     * @param acceleratorControl
     * @param volLev
     * @param videoDefinition
     * @param backFlag
     * @param balanceMode
     * @param chOneO
     * @param chOneC
     * @param chTwoO
     * @param chTwoC
     * @param chThreeO
     * @param chThreeC
     * @param chFourO
     * @param chFourC
     * @param chFiveO
     * @param chFiveC
     * @param chSixO
     * @param chSixC
     * @param chSevenO
     * @param chSevenC
     * @param chEightO
     * @param chEightC
     * @param mixedControl
     * @param fileId
     * @param call
     * @param billingList
     */
    public void shareCar(String id,String carName,String characteristic,String maxSpeed,String frontCamera,
                         String rearCamera,String receiver,String transmitter,int steering,int accelerator,
                         int steeringControl, int acceleratorControl,int volLev, int videoDefinition,
                         int backFlag, int balanceMode, int chOneO, int chOneC, int chTwoO, int chTwoC,
                         int chThreeO, int chThreeC, int chFourO, int chFourC, int chFiveO, int chFiveC,
                         int chSixO, int chSixC, int chSevenO, int chSevenC, int chEightO, int chEightC,
                         int mixedControl,String fileId,DataCall call,String billingList){

        Map<String,Object> bodyMap=new HashMap<>();

        // With an empty or null id nothing is sent and call is never invoked, so callers get no
        // result or error.
        if(TextUtils.isEmpty(id)){
            return;
        }

        bodyMap.put("id",id);
        bodyMap.put("carName",carName);
        bodyMap.put("characteristic",characteristic);
        bodyMap.put("maxSpeed",maxSpeed);
        bodyMap.put("frontCamera",frontCamera);
        bodyMap.put("rearCamera",rearCamera);
        bodyMap.put("receiver",receiver);
        bodyMap.put("transmitter",transmitter);
        // Several keys differ from the parameter names. steering goes as "direction" and
        // steeringControl as "directionDynamics".
        bodyMap.put("direction",steering);
        bodyMap.put("accelerator",accelerator);
        bodyMap.put("directionDynamics",steeringControl);
        bodyMap.put("acceleratorDynamics",acceleratorControl);
        // volLev is sent as "hornVolume" and backFlag as "selectRearCamera".
        bodyMap.put("hornVolume",volLev);
        bodyMap.put("videoDefinition",videoDefinition);
        bodyMap.put("selectRearCamera",backFlag);
        // balanceMode is sent as "operationSelection".
        bodyMap.put("operationSelection",balanceMode);
        bodyMap.put("fileId",fileId);
        bodyMap.put("mixedControl",mixedControl);
        // Each of the eight channels has an O and a C value. All sixteen are always sent, even
        // when unchanged.
        bodyMap.put("chOneO",chOneO);
        bodyMap.put("chOneC",chOneC);
        bodyMap.put("chTwoO",chTwoO);
        bodyMap.put("chTwoC",chTwoC);
        bodyMap.put("chThreeO",chThreeO);
        bodyMap.put("chThreeC",chThreeC);
        bodyMap.put("chFourO",chFourO);
        bodyMap.put("chFourC",chFourC);
        bodyMap.put("chFiveO",chFiveO);
        bodyMap.put("chFiveC",chFiveC);
        bodyMap.put("chSixO",chSixO);
        bodyMap.put("chSixC",chSixC);
        bodyMap.put("chSevenO",chSevenO);
        bodyMap.put("chSevenC",chSevenC);
        bodyMap.put("chEightO",chEightO);
        bodyMap.put("chEightC",chEightC);
        // billingList is passed through as the string the caller built.
        // PlaceManagerModel.savePlace serialises its list to JSON itself.
        bodyMap.put("billingList",billingList);

        request(apiService.shareCar(bodyMap),call);

    }


    /**
     * 获取摄像头厂商列表
     * @param call
     */
    public void getCameraFirmList(DataCall call){
        request(apiService.getCameraFirmList(),call);
    }


    /**
     * @param type 1 日租车 2 共享车
     * @param carId
     * @param call
     */
    public void startDrive(int type,String carId,DataCall call){
        // Per the doc, type is 1 or 2. The value is sent unchecked.
        HashMap<String,Object> bodyMap=new HashMap<>();
        bodyMap.put("type",type);
        bodyMap.put("carId",carId);
        request(apiService.startDrive(bodyMap),call);
    }

    /**
     * 更新驾驶时间
     * @param carId
     * @param call
     */
    public void updateDriveTime(String carId,DataCall call){
        // Only the car id is sent; the time value is not supplied by the client.
        HashMap<String,Object> bodyMap=new HashMap<>();
        bodyMap.put("carId",carId);
        request(apiService.updateDriveTime(bodyMap),call);
    }

    /**
     * 保存车辆信息
     * @param bodyMap
     * @param call
     */
    public void saveCarParam(HashMap<String, Object> bodyMap, DataCall call) {
        // The caller builds the whole body, so key names and values are its responsibility.
        request(apiService.saveCarParam(bodyMap),call);
    }


}
