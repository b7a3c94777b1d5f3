/*
 * Screen contract that receives one CooperateBean on load, or an error message.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.CooperateBean;

public interface ICooperationView extends IBaseView {
    void loadDataSuccess(CooperateBean info);
    void loadDataFail(String s);
}
