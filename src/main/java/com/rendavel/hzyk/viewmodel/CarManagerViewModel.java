/*
 * Drives the car management screen: each public action calls CarManagerModel and turns the
 * callback into a value posted on one of the LiveData fields, which the screen reads through the
 * getters. Results come back asynchronously and independently, so two calls can complete in any
 * order. Actions that report an outcome post true or false. The warning lists, car list and badge
 * are posted only on success and keep their last value when a request fails.
 */
package com.rendavel.hzyk.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarInfoAllByUserResponse;
import com.rendavel.hzyk.api.bean.WarningInfoListResponse;
import com.rendavel.hzyk.api.bean.WarningQuantityData;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.homepersonal.CarManagerModel;

public class CarManagerViewModel extends ViewModel {
    public static final String TAG = "CarManagerViewModel";
    MutableLiveData<Boolean> unbundleResult = new MutableLiveData<>();
    MutableLiveData<Boolean> putAwayResult = new MutableLiveData<>();
    MutableLiveData<Boolean> disposeResult = new MutableLiveData<>();
    /**
     * Warnings fetched with status 0 land here; any other status goes to treatedWarningList.
     */
    MutableLiveData<WarningInfoListResponse> untreatedWarningList = new MutableLiveData<>();
    MutableLiveData<WarningInfoListResponse> treatedWarningList = new MutableLiveData<>();
    MutableLiveData<CarInfoAllByUserResponse> carInfoByUserResponse = new MutableLiveData<>();
    MutableLiveData<WarningQuantityData> warningBadgeResponse = new MutableLiveData<>();

    /**
     * Created in the constructor; every action dereferences it without a null check.
     */
    CarManagerModel model;

    private final MutableLiveData<String> startDriveResult=new MutableLiveData<>();
    //解绑结果
    public MutableLiveData<Boolean> getUnbundleResult() {
        return unbundleResult;
    }

    public MutableLiveData<Boolean> getPutAwayResult() {
        return putAwayResult;
    }

    public MutableLiveData<Boolean> getDisposeResult() {
        return disposeResult;
    }

    public MutableLiveData<WarningInfoListResponse> getUntreatedWarningList() {
        return untreatedWarningList;
    }

    public MutableLiveData<WarningInfoListResponse> getTreatedWarningList() {
        return treatedWarningList;
    }

    public MutableLiveData<CarInfoAllByUserResponse> getCarInfoByUserResponse() {
        return carInfoByUserResponse;
    }

    public MutableLiveData<WarningQuantityData> getWarningBadgeResponse() {
        return warningBadgeResponse;
    }

    public MutableLiveData<String> getStartDriveResult() {
        return startDriveResult;
    }

    public CarManagerViewModel() {
        if (model == null) {
            model = new CarManagerModel();
        }
    }

    public void unbindCar(String carId) {
        // Uses BaseCallBack, so a failure arrives as onFailed with a code; the base handling runs
        // before false is posted.
        model.unbindCar(carId, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String res) {
                unbundleResult.postValue(true);
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                unbundleResult.postValue(false);
            }
        });
    }


    public void sharePutAway(String carID) {
        // Posts true when the model responds and false on error, dropping the error message.
        model.sharePutAway(carID, new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                putAwayResult.postValue(true);
            }

            @Override
            public void onError(String msg) {
                putAwayResult.postValue(false);
            }
        });
    }

    /**
     * The status both selects the request and decides the target field, so loading both kinds does
     * not overwrite one with the other. Example: getWarningList(0) fills untreatedWarningList,
     * while 1 or any other non-zero value fills treatedWarningList.
     */
    public void getWarningList(int status) {
        Log.i(TAG, "getWarningList: " + status);
        model.getWarningList(status, new IQueryCallback<WarningInfoListResponse>() {
            @Override
            public void onResponse(WarningInfoListResponse data) {
                if (status == 0) {
                    untreatedWarningList.postValue(data);
                } else {
                    treatedWarningList.postValue(data);
                }

            }

            // Errors are ignored: neither list is posted, so observers keep whatever they last
            // received.
            @Override
            public void onError(String msg) {

            }
        });

    }

    public void warningDispose(String warningId) {
        model.warningDispose(warningId, new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                disposeResult.postValue(true);
            }

            @Override
            public void onError(String msg) {
                disposeResult.postValue(false);
            }
        });

    }


    public void carInfoAllByUser() {
        Log.i(TAG, "carInfoAllByUser: ");
        model.carInfoAllByUser(new IQueryCallback<CarInfoAllByUserResponse>() {

            @Override
            public void onResponse(CarInfoAllByUserResponse data) {
                carInfoByUserResponse.postValue(data);
            }

            // On error nothing is posted, so the previous car list remains the current value.
            @Override
            public void onError(String msg) {

            }
        });


    }


    public void getCarWarningBadge() {
        // Only onSuccess is overridden, so failures get the base class handling and no badge value
        // is posted.
        model.getCarWarningBadge(new BaseCallBack<WarningQuantityData>() {
            @Override
            protected void onSuccess(WarningQuantityData res) {
                warningBadgeResponse.postValue(res);
            }
        });

    }


    public void startDrive(String carId) {
        // Same contract as CarInfoViewModel.startDrive: the car id on success, an empty string on
        // failure; this model's call takes no reason argument.
        model.startDrive(1, carId, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String res) {
                startDriveResult.postValue(carId);
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                startDriveResult.postValue("");
            }
        });
    }
}
