/*
 * Loads the home car summary, forwarding only successes, and starts or stops driving a car by
 * passing the caller's BaseCallBack straight to a request whose map body is keyed by carId.
 */
package com.rendavel.hzyk.model.homepersonal;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.HomeCarInfoResponse;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

import java.util.HashMap;

public class HomePersonalModel extends BaseModel {

    public static final String TAG = "HomePersonalModel";

    public void carInfoHome(IQueryCallback<HomeCarInfoResponse> callback) {
        getService().carInfoHome().enqueue(new BaseCallBack<HomeCarInfoResponse>() {
            @Override
            protected void onSuccess(HomeCarInfoResponse homeCarInfoResponse) {
                callback.onResponse(homeCarInfoResponse);
            }
        });
    }

    public void startDrive(int param, String id, BaseCallBack<String> baseCallBack){
        HashMap<String,Object> data=new HashMap<>();
        data.put("type",param);
        data.put("carId",id);
        getService().startDrive(data).enqueue(baseCallBack);
    }

    public void stopDrive(String id,BaseCallBack<String> baseCallBack){
        HashMap<String,Object> data=new HashMap<>();
        // Stopping sends only carId; unlike startDrive there is no type value.
        data.put("carId",id);
        getService().stopDriving(data).enqueue(baseCallBack);
    }
}
