/*
 * Wraps HomePersonalModel calls and turns their asynchronous callbacks into three LiveData streams
 * observed by HomePersonalFragment: the car list, the start-drive outcome and the stop-drive
 * outcome. postValue delivers each value on the main thread whatever thread the callback uses.
 * Each call only publishes a result; showing loading or messages is left to the observer.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.HomeCarInfoResponse;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.homepersonal.HomePersonalModel;

public class HomePersonalViewModel extends ViewModel {
    public static final String TAG = "HomePersonalViewModel";

    private final MutableLiveData<HomeCarInfoResponse> infoHomeData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> startDriveResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> stopDriveResult = new MutableLiveData<>();
    private final HomePersonalModel personalModel = new HomePersonalModel();

    public MutableLiveData<HomeCarInfoResponse> getInfoHomeData() {
        return infoHomeData;
    }

    public MutableLiveData<Boolean> getStartDriveResult() {
        return startDriveResult;
    }

    public MutableLiveData<Boolean> getStopDriveResult() {
        return stopDriveResult;
    }


    /**
     * Errors are dropped, so infoHomeData keeps its last value and observers receive nothing on
     * failure.
     */
    public void carInfoHome() {
        personalModel.carInfoHome(new IQueryCallback<HomeCarInfoResponse>() {
            @Override
            public void onResponse(HomeCarInfoResponse result) {
                infoHomeData.postValue(result);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void startDrive(String carId) {
        // The leading 1 is passed unchanged on every call.
        personalModel.startDrive(1, carId, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String msg) {
                startDriveResult.postValue(true);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // After the base handling, false is posted so the fragment's observer can dismiss
                // its loading indicator.
                super.onFailed(code, msg);
                Log.e("Error_message", msg);
                startDriveResult.postValue(false);
            }
        });
    }

    public void stopDrive(String carId) {
        personalModel.stopDrive(carId, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String msg) {
                stopDriveResult.postValue(true);
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                Log.e("Error_message", msg);
                stopDriveResult.postValue(false);
            }
        });
    }

}
