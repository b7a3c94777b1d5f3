/*
 * Presenter for an ICarEditView holding a CarManagerModel and an UploadModel; getData shows the
 * view's loading indicator.
 */
package com.yp.agential.ui.presenter;

import com.yp.agential.base.BasePresenter;
import com.yp.agential.model.CarManagerModel;
import com.yp.agential.model.UploadModel;
import com.yp.agential.ui.view.ICarEditView;

import java.util.ArrayList;

public class CarEditPresenter extends BasePresenter<ICarEditView> {
    private final CarManagerModel mModel = new CarManagerModel();
    private final UploadModel uploadModel = new UploadModel();

    public void getData() {
        getView().showLoading();

    }

    public void shareCar(String carId) {

    }

    public void save() {

    }

    public void uploadImg(ArrayList<String> mPaths) {

    }
}
