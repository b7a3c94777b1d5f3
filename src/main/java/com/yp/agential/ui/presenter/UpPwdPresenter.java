/*
 * Runs a two-step password reset. getVerifyCode sends a code to the phone the view reports, then
 * setLoginPwd submits the new password with that code. Each call first shows the view's loading
 * state, and each callback that still finds a view cancels it before reporting success or the
 * failure message.
 */
package com.yp.agential.ui.presenter;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.model.UpPwdModel;
import com.yp.agential.ui.view.IUpPwdView;

public class UpPwdPresenter extends BasePresenter<IUpPwdView> {
    private final UpPwdModel model;

    public UpPwdPresenter(){
        model = new UpPwdModel();
    }
    public void setLoginPwd(){
        getView().showLoading();
        // The new password and code are read from the view when this is called, so both must be
        // filled in beforehand.
        model.setLoginPwd(getView().getNewPwd(), getView().getVerifyCode(), new DataCall() {
            @Override
            public void success(String s) {
                if (mView == null) return;
                getView().cancelLoading();
                getView().setPwdSuccess();
            }

            @Override
            public void fail(String s) {
                if (mView == null) return;
                getView().cancelLoading();
                getView().setPwdFail(s);
            }
        });
    }
    public void getVerifyCode(){
        getView().showLoading();
        model.getVerifyCode(getView().getPhone(), new DataCall() {
            @Override
            public void success(String s) {
                if (mView == null) return;
                getView().cancelLoading();
                getView().sendSmsSuccess();
            }

            @Override
            public void fail(String s) {
                if (mView == null) return;
                getView().cancelLoading();
                getView().sendSmsFail(s);
            }
        });
    }
}
