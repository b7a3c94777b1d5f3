/*
 * Paged frozen money contract: supplies the page and receives the page count with FrozenMoneyInfo
 * items, or a failure.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.FrozenMoneyInfo;

import java.util.List;

public interface IFrozenMoneyView extends IBaseView {
    int getCurPage();
    void loadDataSuccess(int allPage, List<FrozenMoneyInfo> list);
    void loadDataFail();
}
