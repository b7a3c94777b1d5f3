/*
 * Paged warning list contract filtered by the status the view reports. It also receives pending
 * and handled counts for badges, and signals after a delete or dispose.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.CarWarningInfo;

import java.util.List;

public interface ICarWarningView extends IBaseView {
    int getCurStatus();
    int getCurPage();
    void loadDataSuccess(int allPage, List<CarWarningInfo> list);
    void loadDataFail();
    void loadBadgeSuccess(int pending, int handled);
    void delSuccess();
    void disposeSuccess();
}
