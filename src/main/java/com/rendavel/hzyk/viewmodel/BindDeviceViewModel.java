/*
 * Exposes the device-binding screen's server calls as LiveData. Each public action forwards to
 * BindDeviceModel or UploadModel, and its callback posts the outcome to one field, which the
 * screen observes through the matching getter. The calls are asynchronous and independent of each
 * other, so results can arrive in any order, and postValue lets the callbacks run on any thread.
 * For the three query actions an error posts null, so observers must treat null as a failure
 * rather than as an empty result.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yp.agential.bean.CarTypeBean;
import com.rendavel.hzyk.api.bean.BindCarRequestParam;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.GetCarFirmBean;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.UploadModel;
import com.rendavel.hzyk.model.homepersonal.BindDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceViewModel extends ViewModel {

    private final MutableLiveData<String> bindResult = new MutableLiveData<>();
    private final MutableLiveData<List<GetCarFirmBean>> carFirmList = new MutableLiveData<>();
    private final MutableLiveData<String> uploadImgResult = new MutableLiveData<>();
    private final MutableLiveData<CarInfoBean.InfoDTO> carInfo = new MutableLiveData<>();
    private final MutableLiveData<List<CarTypeBean>> carTypeList = new MutableLiveData<>();
    private final BindDeviceModel model;
    private final UploadModel uploadModel;

    public BindDeviceViewModel() {
        this.model = new BindDeviceModel();
        this.uploadModel = new UploadModel();
    }

    public MutableLiveData<String> getBindResult() {
        return bindResult;
    }

    public MutableLiveData<List<GetCarFirmBean>> getCarFirmList() {
        return carFirmList;
    }

    public MutableLiveData<CarInfoBean.InfoDTO> getCarInfoResult() {
        return carInfo;
    }

    public MutableLiveData<String> getUploadImgResult() {
        return uploadImgResult;
    }


    public MutableLiveData<List<CarTypeBean>> getCarTypeList() {
        return carTypeList;
    }


    public void bindCar(BindCarRequestParam param) {
        // Only a success callback is handed over, and it posts the fixed text "success"; this
        // class posts nothing when binding fails.
        model.bindCar(param, dto -> bindResult.postValue("success"));
    }

    public void getCarFirm() {
        model.getCarFirm(new IQueryCallback<List<GetCarFirmBean>>() {
            @Override
            public void onResponse(List<GetCarFirmBean> data) {
                carFirmList.postValue(data);
            }

            @Override
            public void onError(String msg) {
                carFirmList.postValue(null);
            }
        });
    }

    public void getCarInfo(String carId) {
        model.getCarInfo(carId, new IQueryCallback<CarInfoBean>() {
            @Override
            public void onResponse(CarInfoBean data) {
                // Only the nested info object is kept; the rest of the CarInfoBean is dropped.
                carInfo.postValue(data.getInfo());
            }

            @Override
            public void onError(String msg) {
                carInfo.postValue(null);
            }
        });
    }

    public void getDictItemListByCode(String dictCode, String parentCode) {
        model.getDictItemListByCode(dictCode, parentCode, new IQueryCallback<List<CarTypeBean>>() {
            @Override
            public void onResponse(List<CarTypeBean> data) {
                carTypeList.postValue(data);
            }

            @Override
            public void onError(String msg) {
                carTypeList.postValue(null);
            }
        });
    }

    public void uploadImg(ArrayList<String> imgPaths) {
        uploadModel.upload(imgPaths, res -> {
            // Only the id of the first returned item is posted; a null or empty result posts
            // nothing, so observers see no update rather than an error. Example: uploading three
            // paths still yields one value, the first item's id.
            if (res != null && !res.isEmpty()) {
                String url = res.get(0).getId();
                uploadImgResult.postValue(url);
            }
        });
    }
}
