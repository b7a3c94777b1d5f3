/*
 * Paged bill list contract: supplies the page and expense type to query, and receives the total
 * page count with that page's BillBean items, or a failure.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.BillBean;

import java.util.List;

public interface IBillView extends IBaseView {
    int getCurPage();
    int getExpensesType();
    void loadDataSuccess(int allPage, List<BillBean> list);
    void loadDataFail();
}
