/*
 * Contract used by PlaceManagerPresenter: supplies the status filter and page, and receives the
 * page count with places, two badge counts and status change success.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.PlaceInfo;

import java.util.List;

public interface IPlaceManagerView extends IBaseView {
    int getCurPage();
    int getCurStatus();
    void loadDataSuccess(int allPage, List<PlaceInfo> list);
    void loadDataFail();
    void loadBadgeSuccess(int gd, int del);
    void changeBusinessStatusSuccess();
}
