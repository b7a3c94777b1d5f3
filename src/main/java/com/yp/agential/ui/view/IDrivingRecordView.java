/*
 * Paged driving record contract: supplies the page to fetch and receives the page count with that
 * page's DrivingRecord items, or a failure.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.DrivingRecord;

import java.util.List;

public interface IDrivingRecordView extends IBaseView {
    int getCurPage();
    void loadListSuccess(int pages, List<DrivingRecord> list);
    void loadListFail();

}
