/*
 * Backs a car information screen with three asynchronous actions, each forwarding to CarInfoModel
 * and posting its result into one LiveData field. Unbinding posts true or false. Loading info
 * posts the bean, or null on error. Starting a drive posts the car id on success or an empty
 * string on failure, so observers read the outcome from the posted value alone.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.homepersonal.CarInfoModel;

public class CarInfoViewModel extends ViewModel {
    private MutableLiveData<Boolean> unbindResult = new MutableLiveData<>();
    private MutableLiveData<CarInfoBean> carInfo = new MutableLiveData<>();
    private final MutableLiveData<String> startDriveResult = new MutableLiveData<>();

    private CarInfoModel model;

    public MutableLiveData<CarInfoBean> getCarInfo() {
        return carInfo;
    }

    public CarInfoViewModel() {
        if (model == null) {
            model = new CarInfoModel();
        }
    }

    public MutableLiveData<Boolean> getUnbindResult() {
        return unbindResult;
    }


    public MutableLiveData<String> getStartDriveResult() {
        return startDriveResult;
    }


    public void unbindCar(String carId) {
        // Unlike the other two actions, this one skips the request when model is null.
        if (model != null) {
            model.unbindCar(carId, new IQueryCallback<String>() {
                @Override
                public void onResponse(String data) {
                    unbindResult.postValue(true);
                }

                @Override
                public void onError(String msg) {
                    unbindResult.postValue(false);
                }
            });
        }
    }

    public void getCarInfo(String carId) {
        model.getCarInfo(carId, new IQueryCallback<CarInfoBean>() {
            @Override
            public void onResponse(CarInfoBean data) {
                carInfo.postValue(data);
            }

            @Override
            public void onError(String msg) {
                carInfo.postValue(null);
            }
        });

    }


    public void startDrive(String carId) {
        // Passes 1 and a null reason, whereas DrivingPageViewModel.endDrive passes 0 with a
        // reason.
        model.startDrive(1, carId, null, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String res) {
                startDriveResult.postValue(carId);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // The base failure handling runs first, then the empty string tells observers that
                // the start failed.
                super.onFailed(code, msg);
                startDriveResult.postValue("");
            }
        });
    }

}
