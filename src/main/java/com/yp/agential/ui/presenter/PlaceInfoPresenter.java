/*
 * Loads one place's details, changes its business status and starts a drive, using
 * PlaceManagerModel with values read from the IPlaceInfoView and sending each DataCall result back
 * to that view. Each public method reads the view at once, so a view must be attached when it is
 * called. The callbacks can arrive later and return early when mView is null.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.model.PlaceManagerModel;
import com.yp.agential.ui.view.IPlaceInfoView;

public class PlaceInfoPresenter extends BasePresenter<IPlaceInfoView> {
    private final PlaceManagerModel mModel;
    public PlaceInfoPresenter(){
        mModel = new PlaceManagerModel();
    }
    public void getData(){
        // The place id is read from the view on every call rather than stored, so each request
        // uses whatever id the view reports at that moment.
        mModel.getDetails(getView().getId(), new DataCall() {
            @Override
            public void success(String s) {
                // Only the "data" member is mapped to PlaceInfo; for a body like {"data":{...}},
                // the inner object becomes the PlaceInfo and the outer one is dropped.
                JsonObject dictionary = new Gson().fromJson(s, JsonObject.class);
                JsonObject data = dictionary.getAsJsonObject("data");
                PlaceInfo placeInfo = new Gson().fromJson(data, PlaceInfo.class);

                // Parsing happens before this check, so it runs whether or not a view is still
                // attached.
                if (mView == null) return;
                getView().loadDataSuccess(placeInfo);
            }

            @Override
            public void fail(String s) {
                if (mView == null) return;
            }
        });
    }
    public void changeBusinessStatus(String status){
        mModel.changeBusinessStatus(getView().getId(), status, new DataCall() {
            @Override
            public void success(String s) {
                if (mView == null) return;
                getView().changeBusinessStatusSuccess();
            }

            @Override
            public void fail(String s) {

            }
        });
    }
    public void startDrive(String carId, String carType, String carSubType){
        // carType and carSubType are not sent to the model; they pass through unchanged to
        // startDriveSuccess, so the view gets them back together with carId.
        mModel.startDrive(1, carId, new DataCall() {
            @Override
            public void success(String s) {
                if (mView == null) return;
                getView().startDriveSuccess(carId, carType, carSubType);
            }

            @Override
            public void fail(String s) {
                if (mView == null) return;
                getView().startDriveFail(s);
            }
        });
    }
}
