/*
 * Paged feedback history contract: supplies the page and receives the page count with
 * FeedBackRecordBean items, or an error text through fail.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.FeedBackRecordBean;

import java.util.List;

public interface IFeedBackRecordView extends IBaseView {

    void loadListSuccess(int pages, List<FeedBackRecordBean> list);
    void fail(String s);
    int getCurPage();

}
