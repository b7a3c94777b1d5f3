package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;

/**
 * Password reset form; both failure callbacks carry the server's message.
 */
public interface IUpPwdView extends IBaseView {
    String getPhone();
    String getVerifyCode();
    String getNewPwd();

    void sendSmsSuccess();
    void setPwdSuccess();
    void setPwdFail(String s);
    void sendSmsFail(String s);
}
