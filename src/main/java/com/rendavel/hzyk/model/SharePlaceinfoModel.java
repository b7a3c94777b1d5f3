/*
 * Serves the shared-car place screen: site info for a car, its share pricing rule, a share
 * password check, and cancelling an appointment. The fetch methods forward successes only. The
 * password check and the cancel pass the caller's BaseCallBack straight to enqueue, so failures
 * reach the caller too.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.api.bean.PlaceInfoBean;

public class SharePlaceinfoModel extends BaseModel {
    public void siteFetch(String carId, IQueryCallback<PlaceInfoBean> callback) {
        // The second argument is fixed at 2 for every call made from this model.
        getService().siteFetch(carId, 2).enqueue(new BaseCallBack<PlaceInfoBean>() {
            @Override
            protected void onSuccess(PlaceInfoBean placeInfoBean) {
                callback.onResponse(placeInfoBean);
            }
        });
    }


    public void getShareRule(String carId, IQueryCallback<CarPayRuleBean> callback) {
        getService().getShareRule(carId).enqueue(new BaseCallBack<CarPayRuleBean>() {
            @Override
            protected void onSuccess(CarPayRuleBean carPayRuleBean) {
                callback.onResponse(carPayRuleBean);
            }
        });
    }

    public void checkSharePwd(String id, String pwd, BaseCallBack<String> callBack) {
        // id and pwd go to the server as given, and the caller's callback receives the outcome
        // directly.
        getService().checkSharePassword(id, pwd).enqueue(callBack);
    }

    public void cancelAppointment(String id, BaseCallBack<String> callBack) {
        getService().cancelAppointment(id).enqueue(callBack);
    }
}
