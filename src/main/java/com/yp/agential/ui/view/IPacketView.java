/*
 * Receives a BalanceInfo on load, or a bare failure signal with no message.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.BalanceInfo;

public interface IPacketView extends IBaseView {
    void loadDataSuccess(BalanceInfo balance);
    void loadDataFail();

}
