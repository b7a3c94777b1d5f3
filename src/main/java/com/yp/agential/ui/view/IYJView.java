/*
 * Contract used by YJPresenter: supplies the state and page, and receives the page count with
 * YJBean items, or a failure.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.YJBean;

import java.util.List;

public interface IYJView extends IBaseView {
    int getState();
    int getCurPage();
    void loadDataSuccess(int allPage, List<YJBean> list);
    void loadDataFail();

}
