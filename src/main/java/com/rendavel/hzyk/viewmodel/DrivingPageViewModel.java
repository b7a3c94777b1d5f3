/*
 * Backs the driving page with asynchronous requests through DrivingPageModel. Each request method
 * passes a callback that posts its result into one LiveData field, which the page reads through a
 * getter or, for strtCoop and stopCoop, directly from the public fields. Most failures are either
 * posted as false or left to BaseCallBack's default handling with nothing posted. updateDriveTime
 * is the exception: it parses the JSON reply itself and raises isShowDialog when the request
 * fails. Every post uses postValue, so callbacks may run off the main thread, except in
 * getIPConfigData.
 */
package com.rendavel.hzyk.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.AppointmentBean;
import com.rendavel.hzyk.api.bean.BalanceInfo;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.CarOnlookerData;
import com.rendavel.hzyk.api.bean.IpConfigDataBean;
import com.rendavel.hzyk.model.DrivingPageModel;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.utils.ConstantUtils;

import java.util.List;
import java.util.Map;

public class DrivingPageViewModel extends ViewModel {
    private static final String TAG = "DrivingPageViewModel";
    /**
     * Only set from a non-null info object, so a reply without info leaves the previous value.
     */
    private final MutableLiveData<CarInfoBean.InfoDTO> carInfo = new MutableLiveData<>();
    private final MutableLiveData<List<CarInfoBean.LatLngInfo>> areaList = new MutableLiveData<>();
    private final MutableLiveData<String> ysAccessToken = new MutableLiveData<>();
    private final MutableLiveData<Boolean> changeBind = new MutableLiveData<>();
    /**
     * Posted only with true: a successful startDriveing with type "1" sets strtCoop, and any other
     * type sets stopCoop.
     */
    public final MutableLiveData<Boolean> strtCoop = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stopCoop = new MutableLiveData<>();
    private final MutableLiveData<CarOnlookerData> onlookerCarInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveControlParam = new MutableLiveData<>();
    private final MutableLiveData<Boolean> updateDriveTimeResult = new MutableLiveData<>();
    private final MutableLiveData<BalanceInfo> batteryData=new MutableLiveData<>();
    private final MutableLiveData<List<String>> faultListData=new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitFault=new MutableLiveData<>();
    private final MutableLiveData<AppointmentBean.RecordsDTO> startTime = new MutableLiveData<>();
    private final MutableLiveData<IpConfigDataBean> ipconfigDataResult =new MutableLiveData<>();
    /**
     * Set to true when the updateDriveTime request itself fails, separately from
     * updateDriveTimeResult.
     */
    private final MutableLiveData<Boolean> isShowDialog = new MutableLiveData<>();

    private final DrivingPageModel model;


    public DrivingPageViewModel() {
        this.model = new DrivingPageModel();
    }

    public MutableLiveData<CarInfoBean.InfoDTO> getCarInfoResult() {
        return carInfo;
    }

    public MutableLiveData<List<CarInfoBean.LatLngInfo>> getCarAreaResult() {
        return areaList;
    }

    public MutableLiveData<String> getYSVideoToken() {
        return ysAccessToken;
    }

    public MutableLiveData<Boolean> getChangeBindResult() {
        return changeBind;
    }

    public MutableLiveData<CarOnlookerData> getOnlookerCarInfoResult() {
        return onlookerCarInfo;
    }

    public MutableLiveData<Boolean> getSaveControlParamResult() {
        return saveControlParam;
    }

    public MutableLiveData<Boolean> getUpdateDriveTimeResult() {
        return updateDriveTimeResult;
    }

    public MutableLiveData<BalanceInfo> getBatteryData() {
        return batteryData;
    }

    public MutableLiveData<List<String>> getFaultListData() {
        return faultListData;
    }

    public MutableLiveData<Boolean> getSubmitFaultResult() {
        return submitFault;
    }

    public MutableLiveData<AppointmentBean.RecordsDTO> getStartTime() {
        return startTime;
    }

    public MutableLiveData<IpConfigDataBean> getIpconfigDataResult() {
        return ipconfigDataResult;
    }

    public MutableLiveData<Boolean> getIsShowDialog() {
        return isShowDialog;
    }

    public void startDriveing(String carId, String type) {
        model.startDriveing(carId, type, new BaseCallBack<CarInfoBean>() {
            @Override
            protected void onSuccess(CarInfoBean res) {
                // type must be non-null because equals is called on it. Only the exact string "1"
                // selects strtCoop, so "0", "2" or "" all land on stopCoop. Failures post nothing.
                if (type.equals("1")) {
                    strtCoop.postValue(true);
                } else {
                    stopCoop.postValue(true);
                }
            }
        });
    }

    public void getInfoByCarId(String carId) {
        model.getInfoByCarId(carId, new BaseCallBack<CarInfoBean>() {
            @Override
            protected void onSuccess(CarInfoBean data) {

                // Info and area list are posted independently: a reply with info but an empty area
                // list updates carInfo only and leaves areaList at its last non-empty value.
                if (data != null) {
                    if (data.getInfo() != null) {
                        carInfo.postValue(data.getInfo());
                    }
                    if (data.getAreaList() != null && !data.getAreaList().isEmpty()) {
                        areaList.postValue(data.getAreaList());
                    }
                }


            }
        });
    }

    public void endDrive(String carId, String reason) {
        // Calls the model's startDrive with 0 and the given reason; the result is only logged, and
        // no LiveData changes on either outcome.
        model.startDrive(0, carId, reason, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String result) {
                Log.i(TAG, "endDrive onResponse: " + result);

            }
        });
    }

    public void getAccessToken() {
        // The token reaches observers only on success; errors are logged and ysAccessToken keeps
        // its last value.
        model.getAccessToken(new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                ysAccessToken.postValue(data);
            }

            @Override
            public void onError(String msg) {
                Log.i(TAG, "getAccessToken onResponse: " + msg);
            }
        });
    }


    /**
     * The map goes to the model as given; saveControlParam receives true on success and false on
     * error.
     */
    public void personParamEdit(Map<String, Object> map) {
        model.personParamEdit(map, new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                Log.i(TAG, "onResponse: 修改个人操控参数成功");
                saveControlParam.postValue(true);
            }

            @Override
            public void onError(String msg) {
                Log.i(TAG, "personParamEdit onResponse: " + msg);
                saveControlParam.postValue(false);
            }
        });
    }


    public void changeBinding(String carId, int oprType) {

        // changeBind gets false after the base failure handling, so observers learn that the mode
        // change did not take effect.
        model.changeBinding(carId, oprType, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String res) {
                Log.i(TAG, "onResponse: 改变操作模式成功");
                changeBind.postValue(true);
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                changeBind.postValue(false);
            }
        });

    }


    public void getDriveCarConfig() {


        model.getDriveConfig(new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {

            }

            @Override
            public void onError(String msg) {
                Log.i(TAG, "getDriveCarConfig onError: " + msg);
            }
        });

    }


    public void getCarOnlookerData(String carId) {
        // Only a success callback is given, so this class posts nothing to onlookerCarInfo when
        // the request fails.
        model.getCarOnlookerData(carId, data -> {
            Log.i(TAG, "onResponse: 围观者获取车辆信息成功");
            onlookerCarInfo.postValue(data);

        });

    }


    public void updateDriveTime(String carId, String driveTimeFrequency) {
        // Interprets the reply body instead of relying on transport success alone. A JSON null
        // posts true. An object with status 5 posts true, and shows a toast with its message only
        // when the message equals the fixed text checked below. Any other status shows the
        // server's message in a toast and posts false. A body that is not an object, or that lacks
        // status, goes to the outer catch, which shows a fixed fallback text and posts false.
        model.updateDriveTime(carId, driveTimeFrequency, new BaseCallBack<JsonElement>() {

            @Override
            protected void onSuccess(JsonElement response) {
                Log.i(TAG, "onResponse: 更新驾驶时间 >> 成功");

                if (!response.isJsonNull()){
                    try {
                        JsonObject jsonObject = response.getAsJsonObject();
                        int status = jsonObject.get("status").getAsInt();
                        // Example: {"status":5,"message":"x"} posts true with no toast, while
                        // {"status":2,"message":"m"} shows m in a toast and posts false.
                        if (5 ==status  ) {
                            updateDriveTimeResult.postValue(true);
                            // Kept in its own try, so a missing or non-string message cannot reach
                            // the outer catch and follow the true already posted with a false.
                            try {
                                String message = jsonObject.get("message").getAsString();
                                if (TextUtils.equals("驾驶时间到了-即将退出驾驶页面",message)){
                                    CustomToast.showToast(ConstantUtils.getAPPContext(),message);
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "更新驾驶时间 >>>  " + e);
                            }

                        } else {
                            // If message is missing here, the exception falls to the outer catch,
                            // which shows the fallback text instead.
                            String desc = jsonObject.get("message").getAsString();
                            CustomToast.showToast(ConstantUtils.getAPPContext(), desc);
                            updateDriveTimeResult.postValue(false);
                        }
                    } catch (Exception e) {
                        CustomToast.showToast(ConstantUtils.getAPPContext(), "断开连接");
                        updateDriveTimeResult.postValue(false);
                    }
                }else {
                    updateDriveTimeResult.postValue(true);
                }


            }

            @Override
            protected void onFailed(int code, String msg) {
                // A failed request leaves updateDriveTimeResult untouched and raises isShowDialog
                // instead.
                super.onFailed(code, msg);
                isShowDialog.postValue(true);
            }


        });
    }

    public void getCarFaultList() {
        // Only success posts; a failure leaves faultListData at its previous value after the base
        // handling.
        model.getCarFaultList(new BaseCallBack<List<String>>() {
            @Override
            protected void onSuccess(List<String> data) {
                Log.i(TAG, "onResponse: 获取车辆故障类型 >> 成功" + data);
                faultListData.postValue(data);
            }
        });
    }

    public void getBattery() {
        // As with the fault list, only success posts to batteryData.
        model.getBatteryData(new BaseCallBack<BalanceInfo>() {
            @Override
            protected void onSuccess(BalanceInfo res) {
                batteryData.postValue(res);
            }
        });
    }

    /**
     * Posts true for both success and failure, after the base failure handling on failure.
     */
    public void submitCarFault(String carId, String faultType, String remark) {
        // submitFault therefore signals that the request finished, not that it succeeded.
        model.reportCarFault(carId, faultType, remark, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                submitFault.postValue(true);
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                submitFault.postValue(true);
            }
        });
    }

    public void getIPConfigData() {
        model.getIPConfigData(new BaseCallBack<IpConfigDataBean>() {
            @Override
            protected void onSuccess(IpConfigDataBean res) {
                // setValue, unlike the postValue used elsewhere here, must be called on the main
                // thread, so this depends on BaseCallBack delivering onSuccess there.
                ipconfigDataResult.setValue(res);
            }
        });
    }
}
