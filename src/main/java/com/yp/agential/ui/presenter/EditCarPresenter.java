/*
 * Drives the car edit screen by calling CarManagerModel or UploadModel with a DataCall callback
 * and handing the results back to IEditCarView. Most requests show the loading indicator first and
 * dismiss it in the callback. On success, Gson unwraps the response's "data" member into beans for
 * the view. Every call that passes a result or an error to the view is preceded by an mView null
 * check. Both models are created once per presenter and reused for every call.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.CameraFirm;
import com.yp.agential.bean.CarDetail;
import com.yp.agential.bean.CarTypeBean;
import com.yp.agential.bean.EditCarParam;
import com.yp.agential.model.CarManagerModel;
import com.yp.agential.model.UploadModel;
import com.yp.agential.ui.view.IEditCarView;
import com.yp.common.Bean.ImageFile;

import java.util.ArrayList;
import java.util.List;

public class EditCarPresenter extends BasePresenter<IEditCarView> {
    /**
     * mModel serves four request kinds here: saving, car details, camera firms and dictionary
     * items.
     */
    private final CarManagerModel mModel = new CarManagerModel();
    private final UploadModel uploadModel = new UploadModel();

    //保存车辆
    public void save(EditCarParam editCarParam) {
        // Loading is shown before the request starts; when the view is still attached,
        // cancelLoading runs before saveSuccess or saveFail.
        getView().showLoading();
        mModel.saveCar(editCarParam, new DataCall() {
            @Override
            public void success(String data) {
                // The null check comes first in this callback, so a detached view receives
                // nothing, not even cancelLoading.
                if (mView == null) return;

                getView().cancelLoading();
                getView().saveSuccess();
            }

            @Override
            public void fail(String msg) {
                if (mView == null) return;

                getView().cancelLoading();
                getView().saveFail(msg);
            }
        });
    }

    //获取车辆详情
    public void getData(String carId) {
        getView().showLoading();
        mModel.getDetails(carId, new DataCall() {
            @Override
            public void success(String data) {
                getView().cancelLoading();

                // The body is parsed twice: first into a generic JsonObject, then only its "data"
                // member is bound to CarDetail. For example, {"data":{...}} yields a CarDetail
                // built from the inner object.
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                jsonObject=jsonObject.getAsJsonObject("data");
                CarDetail carDetail = new Gson().fromJson(jsonObject, CarDetail.class);

                // Parsing has already happened at this point, so a null view only skips delivery
                // of the parsed detail.
                if (mView == null) return;

                getView().loadDataSuccess(carDetail);
            }

            @Override
            public void fail(String msg) {
                // On failure only the loading indicator is dismissed; the message is not passed to
                // the view.
                if (mView == null) return;

                getView().cancelLoading();
            }
        });
    }

    //获取摄像头厂商
    public void getCameraFirmList() {
        getView().showLoading();
        mModel.getCameraFirmList(new DataCall() {
            @Override
            public void success(String data) {
                getView().cancelLoading();

                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);

                JsonArray jsonArray = jsonObject.getAsJsonArray("data");

                // The anonymous TypeToken subclass captures List<CameraFirm>, so Gson builds typed
                // CameraFirm elements instead of generic maps.
                List<CameraFirm> list = new Gson().fromJson(jsonArray, new TypeToken<List<CameraFirm>>() {
                }.getType());
                if (mView == null) return;

                getView().loadCameraFirmListSuccess(list);
            }

            @Override
            public void fail(String msg) {
                if (mView == null) return;
                getView().cancelLoading();
            }


        });
    }

    //获取字典表
    public void getDictItemListByCode(String code, String order) {
        getView().showLoading();
        // code and order are passed through unchanged; their meaning is decided by the model.
        mModel.getDictItemListByCode(code, order, new DataCall() {
            @Override
            public void success(String data) {
                getView().cancelLoading();
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);

                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                // This uses the same "data"-array unwrapping as the camera firm list, but binds to
                // CarTypeBean and delivers through loadCarType.
                List<CarTypeBean> carTypeBeans = new Gson().fromJson(jsonArray, new TypeToken<List<CarTypeBean>>() {
                }.getType());

                if (mView == null) return;

                getView().loadCarType(carTypeBeans);
            }

            @Override
            public void fail(String msg) {
                if (mView == null) return;
                getView().cancelLoading();
            }
        });
    }

    //上传图片
    public void uploadImg(ArrayList<String> filePaths) {
        // Uploads show no loading indicator, and the failure callback is empty, so the view learns
        // only of success.
        uploadModel.upload(filePaths, new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                // The TypeToken names List<ImageFile> while the variable is an ArrayList. This
                // works because Gson builds an ArrayList for a List type by default.
                ArrayList<ImageFile> imageFiles = new Gson().fromJson(jsonArray, new TypeToken<List<ImageFile>>() {
                }.getType());
                if (mView == null) return;
                getView().uploadImgSuccess(imageFiles);
            }

            @Override
            public void fail(String msg) {

            }
        });
    }
}
