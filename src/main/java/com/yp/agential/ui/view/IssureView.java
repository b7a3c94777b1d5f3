/*
 * Paged issue list contract: supplies the page and receives the page count with IssueBean items,
 * or an error text.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.IssueBean;

import java.util.List;

public interface IssureView extends IBaseView {
    void loadListSuccess(int pages, List<IssueBean> list);
    void fail(String s);
    int getCurPage();

}
