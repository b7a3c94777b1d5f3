/*
 * Creates payment orders through several channels from an sn string, queries Moss order status,
 * reads the wallet balance and lists recharge options. Each channel has a plain order call and a
 * "preActivity" call; they hit different endpoints but return the same type. Order methods wrap
 * the IQueryCallback and forward successes only. getWalletBalance and rechargeList hand the
 * caller's BaseCallBack straight to enqueue.
 */
package com.rendavel.hzyk.model;

import com.google.gson.JsonObject;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.BalanceInfo;
import com.rendavel.hzyk.api.bean.BatteryBean;
import com.rendavel.hzyk.api.bean.MossBean;
import com.rendavel.hzyk.api.bean.PageResponse;
import com.rendavel.hzyk.utils.WxPayBean;

import java.util.HashMap;

public class RechargeModel extends BaseModel {

    public void createWxPayOrder(String sn, IQueryCallback<WxPayBean> callback) {
        getService().createWxOrder(sn).enqueue(new BaseCallBack<WxPayBean>() {
            @Override
            protected void onSuccess(WxPayBean wxPayBean) {
                callback.onResponse(wxPayBean);
            }
        });
    }

    public void preActivityOrderWx(String sn, IQueryCallback<WxPayBean> callback) {
        getService().preActivityOrderWx(sn).enqueue(new BaseCallBack<WxPayBean>() {
            @Override
            protected void onSuccess(WxPayBean wxPayBean) {
                callback.onResponse(wxPayBean);
            }
        });
    }

    public void preOrderMoss(String sn, IQueryCallback<MossBean> callback) {
        getService().preOrderMoss(sn).enqueue(new BaseCallBack<MossBean>() {
            @Override
            protected void onSuccess(MossBean mossBean) {
                callback.onResponse(mossBean);
            }
        });
    }

    public void preActivityOrderMoss(String sn, IQueryCallback<MossBean> callback) {
        getService().preActivityOrderMoss(sn).enqueue(new BaseCallBack<MossBean>() {
            @Override
            protected void onSuccess(MossBean mossBean) {
                callback.onResponse(mossBean);
            }
        });
    }

    /**
     * Takes the same String sn parameter as the two Moss order calls and returns the same MossBean
     * type.
     */
    public void queryOrderMoss(String sn, IQueryCallback<MossBean> callback) {
        getService().queryOrderMoss(sn).enqueue(new BaseCallBack<MossBean>() {
            @Override
            protected void onSuccess(MossBean mossBean) {
                callback.onResponse(mossBean);
            }
        });
    }

    /**
     * The Ali order calls return an undecoded JsonObject, so the caller must pick out the fields
     * itself.
     */
    public void createAliPayOrder(String sn, IQueryCallback<JsonObject> callback) {
        getService().createAliPayOrder(sn).enqueue(new BaseCallBack<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                callback.onResponse(jsonObject);
            }
        });
    }

    public void preActivityOrderAli(String sn, IQueryCallback<JsonObject> callback) {
        getService().preActivityOrderAli(sn).enqueue(new BaseCallBack<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                callback.onResponse(jsonObject);
            }
        });
    }

    /**
     * Same wallet balance endpoint as DrivingPageModel.getBatteryData and
     * PayForSubscribeModel.getBatterDate.
     */
    public void getWalletBalance(BaseCallBack<BalanceInfo> baseCallBack) {
        getService().getWalletBalanceInfo().enqueue(baseCallBack);
    }

    public void rechargeList(BaseCallBack<PageResponse<BatteryBean>> back) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        // Only the first 100 entries are requested and no further page is fetched, so any options
        // beyond 100 are not loaded.
        map.put("pageSize", 100);
        getService().rechargeList(map).enqueue(back);
    }
}
