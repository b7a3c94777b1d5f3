/*
 * Wraps car unbinding, car detail lookup and start-drive requests: the first two turn BaseCallBack
 * successes into IQueryCallback responses, while startDrive gives the caller's BaseCallBack
 * straight to the request so it sees both results and failures.
 */
package com.rendavel.hzyk.model.homepersonal;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

import java.util.HashMap;

public class CarInfoModel extends BaseModel {

    public void unbindCar(String id, IQueryCallback<String> callback) {
        getService().unbindCar(id).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                callback.onResponse(data);
            }
        });
    }

    /**获取车辆详情*/
    public void getCarInfo(String carId, IQueryCallback<CarInfoBean> callback) {
        getService().getCarDetail(carId).enqueue(new BaseCallBack<CarInfoBean>() {
            @Override
            protected void onSuccess(CarInfoBean carInfoBean) {
                callback.onResponse(carInfoBean);
            }
        });
    }

    /**
     * 用车
     */

    public void startDrive(int param,String id,String userId,BaseCallBack<String> baseCallBack){
        // The request body is a map with type set to param and carId set to id; e.g. startDrive(1,
        // "c9", null, cb) sends {type=1, carId=c9}.
        HashMap<String,Object> data=new HashMap<>();
        data.put("type",param);
        data.put("carId",id);
        // The id key is added only when userId is non-null, so a null user gives a two-key body
        // rather than a null entry.
        if (userId!=null){
            data.put("id",userId);
        }
        getService().startDrive(data).enqueue(baseCallBack);
    }
}
