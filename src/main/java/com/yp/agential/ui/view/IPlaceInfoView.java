/*
 * Contract used by PlaceInfoPresenter: supplies the place id and receives the details, status
 * change success and drive start results.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.PlaceInfo;

public interface IPlaceInfoView extends IBaseView {
    String getId();
    void loadDataSuccess(PlaceInfo placeInfo);
    void changeBusinessStatusSuccess();
    void startDriveSuccess(String carId, String carType, String carSubType);
    void startDriveFail(String s);
}
