/*
 * Car edit contract in which the view supplies all edited fields as one EditCarParam. In return it
 * receives the existing CarDetail, the car type and camera firm lists, the uploaded images and the
 * save result or error text.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.CameraFirm;
import com.yp.agential.bean.CarDetail;
import com.yp.agential.bean.CarTypeBean;
import com.yp.agential.bean.EditCarParam;
import com.yp.common.Bean.ImageFile;

import java.util.ArrayList;
import java.util.List;

public interface IEditCarView extends IBaseView {
    EditCarParam getParam();
    void saveSuccess();
    void saveFail(String s);
    void loadDataSuccess(CarDetail detail);
    void loadCarType(List<CarTypeBean> list);
    void uploadImgSuccess(ArrayList<ImageFile> immediatelyUpdate);
    void loadCameraFirmListSuccess(List<CameraFirm> list);
}
