/*
 * Wraps the driving-screen requests: starting and stopping drives, car lookups, personal parameter
 * config, binding, fault reporting, wallet balance and IP config. Methods taking a BaseCallBack
 * pass it straight to enqueue, so the caller sees every outcome. Methods taking an IQueryCallback
 * wrap it and forward successes only. Apart from the service cached in BaseModel, no state is kept
 * between calls.
 */
package com.rendavel.hzyk.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.BalanceInfo;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.CarOnlookerData;
import com.rendavel.hzyk.api.bean.IpConfigDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrivingPageModel extends BaseModel {
    /**
     * The argument names differ from the request keys: carId is sent as "id" and spaceId as
     * "type".
     */
    public void startDriveing(String carId, String spaceId, BaseCallBack<CarInfoBean> back) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", carId);
        params.put("type", spaceId);
        getService().startDriveing(params).enqueue(back);
    }

    public void getInfoByCarId(String carId, BaseCallBack<CarInfoBean> back) {
        getService().getInfoByCarId(carId).enqueue(back);
    }


    public void getAccessToken(IQueryCallback<String> callback) {
        getService().getAccessToken().enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String localURL) {
                callback.onResponse(localURL);
            }
        });
    }

    /**
     * @param type 1开车 2结束 3暂停 4逻辑还车
     */
    public void startDrive(int type, String carSn, String tradeSite, BaseCallBack<String> back) {
        // An Object-valued map lets the int type go in as a number next to the string ids.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("carId", carSn);
        // A null tradeSite leaves the "id" key out entirely, but an empty string is still sent;
        // updateDriveTime instead drops both null and empty.
        if (tradeSite != null) {
            params.put("id", tradeSite);
        }
        getService().startDrive(params).enqueue(back);
    }

    public void getDriveConfig(IQueryCallback<String> callback) {
        getService().getPersonalParamConfig().enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String s) {
                callback.onResponse(s);
            }
        });
    }

    /**
     * @param params 0: carId // String      车辆编码
     *      *         1: paramAlias // String 车辆参数别名
     *      *         2: paramValue // String 车辆参数值
     */
    public void personParamEdit(Map<String, Object> params, IQueryCallback<String> callback) {
        getService().personalCarParamEdit(params).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String string) {
                callback.onResponse(string);
            }
        });
    }

    public void getCarOnlookerData(String carId, IQueryCallback<CarOnlookerData> callback) {
        getService().getCarOnlookerData(carId).enqueue(new BaseCallBack<CarOnlookerData>() {
            @Override
            protected void onSuccess(CarOnlookerData carOnlookerData) {
                callback.onResponse(carOnlookerData);
            }
        });
    }

    /**
     * @param carId 车的id
     * @param type  1/绑定  2/解绑
     */
    public void changeBinding(String carId, int type, BaseCallBack<String> back) {
        // type is forwarded without checking that it is one of the documented values.
        getService().changeBinding(carId, type).enqueue(back);
    }

    public void updateDriveTime(String carId,String auditId, BaseCallBack<JsonElement> back) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("carId", carId);
        // TextUtils.isEmpty is true for both null and "", so in either case "id" is omitted and
        // only carId goes out.
        if (!TextUtils.isEmpty(auditId)) {
            params.put("id", auditId);
        }
        getService().updateDriveTime(params).enqueue(back);
    }

    public void getCarFaultList(BaseCallBack<List<String>> back) {
        getService().getCarFaultList().enqueue(back);
    }

    /**
     * 车辆故障上报
     * @param carId         车辆编码
     * @param faultInfo     故障信息
     * @param description   补充描述
     */
    public void reportCarFault(String carId, String faultInfo, String description, BaseCallBack<String> back) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("carId", carId);
        params.put("faultInfo", faultInfo);
        params.put("description", description);
        getService().reportCarFault(params).enqueue(back);
    }

    /**
     * 获取电池信息
     */
    public void getBatteryData(BaseCallBack<BalanceInfo> back) {
        // Same wallet balance endpoint as RechargeModel.getWalletBalance and
        // PayForSubscribeModel.getBatterDate.
        getService().getWalletBalanceInfo().enqueue(back);
    }

    /**
     * 获取内置IP
     */
    public void getIPConfigData(BaseCallBack<IpConfigDataBean> back) {
        getService().getIPConfigData().enqueue(back);
    }
}
