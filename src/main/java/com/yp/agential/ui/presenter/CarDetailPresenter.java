/*
 * Loads and edits a single car's details for an ICarDetailView through CarManagerModel. getData
 * and saveCarParam show the loading indicator, and their callbacks cancel it before reporting
 * success or the failure reason. updateDriveTime and endDrive send their requests with empty
 * callbacks, so the view hears nothing back from either.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.CarDetail;
import com.yp.agential.model.CarManagerModel;
import com.yp.agential.ui.view.ICarDetailView;

import java.util.HashMap;

public class CarDetailPresenter extends BasePresenter<ICarDetailView> {
    private final CarManagerModel mModel = new CarManagerModel();

    public void getData(String itemid) {
        getView().showLoading();
        mModel.getDetails(itemid, new DataCall() {
            @Override
            public void success(String result) {
                getView().cancelLoading();
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonObject data = obj.getAsJsonObject("data");
                // The data object is mapped straight from the JsonObject to CarDetail, with no
                // round trip through a string.
                CarDetail carDetail = new Gson().fromJson(data, CarDetail.class);
                if (mView == null) {
                    return;
                }
                getView().loadDataSuccess(carDetail);
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().cancelLoading();
                getView().loadDataFail(reason);
            }
        });
    }

    /**
     * The caller builds the map; this method adds nothing to it before passing it to the model.
     */
    public void saveCarParam(HashMap<String, Object> map) {
        getView().showLoading();
        mModel.saveCarParam(map, new DataCall() {
            @Override
            public void success(String result) {
                if (mView == null) {
                    return;
                }
                getView().cancelLoading();
                getView().saveSuccess();
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().cancelLoading();
                getView().saveFail(reason);
            }
        });
    }

    public void updateDriveTime(String itemId) {
        mModel.updateDriveTime(itemId, new DataCall() {
            @Override
            public void success(String result) {

            }

            @Override
            public void fail(String reason) {

            }
        });
    }

    /**
     * Calls the model's startDrive with flag 0, whereas CarManagerPresenter.startDrive passes 1;
     * the flag and the car id are the only arguments.
     */
    public void endDrive(String carId) {
        mModel.startDrive(0, carId, new DataCall() {
            @Override
            public void success(String result) {

            }

            @Override
            public void fail(String reason) {

            }
        });
    }
}
