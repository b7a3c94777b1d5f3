package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;

/**
 * Withdraw screen; loadDataFail reports submit failures as well as balance failures.
 */
public interface IWithdrawView extends IBaseView {
    void loadDataSuccess(String amount);
    void submitSuccess();
    void loadDataFail(String mes);

}
