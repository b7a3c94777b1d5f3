/*
 * Fetches one car's details by id and forwards the CarInfoBean on success; failures never reach
 * the callback because onFailed is not overridden.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarInfoBean;

public class CarDetailsModel extends BaseModel {
    public void getCarDetails(String id, IQueryCallback<CarInfoBean> callback) {
        getService().getCarDetail(id).enqueue(new BaseCallBack<CarInfoBean>() {
            @Override
            protected void onSuccess(CarInfoBean carInfoBean) {
                callback.onResponse(carInfoBean);
            }
        });
    }
}
