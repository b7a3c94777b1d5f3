/*
 * Groups the car-management requests: unbinding, share put-away, paged warnings, warning disposal,
 * all of the user's cars, the warning count and start-drive. Methods that take an IQueryCallback
 * override only onSuccess, so their callers hear only of success, and getWarningList,
 * warningDispose and carInfoAllByUser also log each call first. Methods that take a BaseCallBack
 * enqueue it unchanged, so the caller sees both outcomes.
 */
package com.rendavel.hzyk.model.homepersonal;

import android.util.Log;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarInfoAllByUserResponse;
import com.rendavel.hzyk.api.bean.WarningInfoListResponse;
import com.rendavel.hzyk.api.bean.WarningQuantityData;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

import java.util.HashMap;

public class CarManagerModel extends BaseModel {

    /**
     * Log tag for the Log.i calls below, which record each request and its page or id before it is
     * sent.
     */
    public static final String TAG = "CarManagerModel";

    public void unbindCar(String id, BaseCallBack<String> baseCallBack) {
        getService().unbindCar(id).enqueue(baseCallBack);
    }

    public void sharePutAway(String carId, IQueryCallback<String> callback){
        // The second argument is the fixed string "2", so every put-away request carries the same
        // value there and only carId varies.
        getService().sharePutAway(carId,"2").enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String str) {
                callback.onResponse(str);
            }
        });
    }

    public void getWarningList(int page,IQueryCallback<WarningInfoListResponse> callback){
        // Logged before enqueueing, so the page number shows in logcat whatever the request's
        // outcome.
        Log.i(TAG,"getWarningList: "+page);
        getService().getWarningList(page).enqueue(new BaseCallBack<WarningInfoListResponse>() {
            @Override
            protected void onSuccess(WarningInfoListResponse response) {
                callback.onResponse(response);
            }
        });
    }

    public void warningDispose(String id,IQueryCallback<String> callback){
        Log.i(TAG,"warningDispose: "+id);
        getService().warningDispose(id).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String carInfoAllResponse) {
                callback.onResponse(carInfoAllResponse);
            }
        });
    }

    public void carInfoAllByUser(IQueryCallback<CarInfoAllByUserResponse> callback){
        Log.i(TAG,"carInfoAllByUser: ");
        getService().carInfoAllByUser().enqueue(new BaseCallBack<CarInfoAllByUserResponse>() {
            @Override
            protected void onSuccess(CarInfoAllByUserResponse data) {
                callback.onResponse(data);
            }
        });
    }

    /**
     * 获取车辆预警信息
     * @param baseCallBack
     */
    public  void getCarWarningBadge(BaseCallBack<WarningQuantityData> baseCallBack){
        // The caller's BaseCallBack gets the result directly, including failures, unlike the
        // IQueryCallback wrappers above.
        getService().warningDataQuantity().enqueue(baseCallBack);
    }

    /**
     * 用车
     */

    public void startDrive(int param, String id, BaseCallBack<String> baseCallBack){
        // No user id key is ever added here, so the body holds only type and carId.
        HashMap<String,Object> data=new HashMap<>();
        data.put("type",param);
        data.put("carId",id);
        getService().startDrive(data).enqueue(baseCallBack);
    }

}
