/*
 * Screen contract for one car: receives a CarDetail or an error text on load, and the outcome of a
 * save.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.CarDetail;

public interface ICarDetailView extends IBaseView {
    void loadDataSuccess(CarDetail detail);
    void loadDataFail(String s);
    void saveSuccess();
    void saveFail(String s);
}
