/*
 * Sends reservation and site payment requests and reads the wallet balance. reservedSave and
 * siteSave build the same billingId, password and payCurrencyType body; they differ only in the
 * key that identifies the target ("shareId" or "carId") and in the endpoint.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.BalanceInfo;
import com.rendavel.hzyk.api.bean.ReservedBean;

import java.util.HashMap;
import java.util.Map;

public class PayForSubscribeModel extends BaseModel{

    public void reservedSave(String tradeId, String currencyId, String pwd, int type, BaseCallBack<ReservedBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // tradeId is sent under "shareId"; currencyId goes under "billingId".
        map.put("shareId", tradeId);
        map.put("billingId", currencyId);
        map.put("password", pwd);
        map.put("payCurrencyType", type);
        getService().reservedSave(map).enqueue(callBack);
    }

    public void siteSave(String carSN, String currencyId, String pwd, int type, BaseCallBack<ReservedBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("carId", carSN);
        map.put("billingId", currencyId);
        map.put("password", pwd);
        map.put("payCurrencyType", type);
        getService().siteSave(map).enqueue(callBack);
    }

    /**
     * 获取电池信息
     */
    public void getBatterDate(BaseCallBack<BalanceInfo> baseCallBack) {
        // Same wallet balance endpoint as RechargeModel.getWalletBalance and
        // DrivingPageModel.getBatteryData.
        getService().getWalletBalanceInfo().enqueue(baseCallBack);
    }
}
