/*
 * Reads the wallet balance and submits withdrawal requests through WithdrawModel, reporting to an
 * IWithdrawView and showing loading around each request. Both failure paths report through
 * loadDataFail with the message text. As a result, the view gets the same callback for a failed
 * balance load and for a failed submit.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.BalanceInfo;
import com.yp.agential.model.UploadModel;
import com.yp.agential.model.WithdrawModel;
import com.yp.agential.ui.view.IWithdrawView;

public class WithdrawPresenter extends BasePresenter<IWithdrawView> {
    WithdrawModel model ;
    UploadModel uploadModel ;
    public WithdrawPresenter() {
        model = new WithdrawModel();
        uploadModel = new UploadModel();
    }

    public void getBlance(){
        getView().showLoading();
        model.getBalance(new DataCall() {
            @Override
            public void success(String s) {
                getView().cancelLoading();
                JsonObject dictionary = new Gson().fromJson(s, JsonObject.class);
                // data is taken as a plain JsonElement, and Gson maps whatever sits under that key
                // onto BalanceInfo.
                JsonElement data = dictionary.get("data");
                BalanceInfo balanceInfo = new Gson().fromJson(data, BalanceInfo.class);
                if (mView == null)  return;
                ((IWithdrawView)mView).loadDataSuccess(String.valueOf(balanceInfo.getBalance()));

            }

            @Override
            public void fail(String s) {
                if (mView == null)  return;
                getView().cancelLoading();
                getView().loadDataFail(s);
            }
        });
    }
    /**
     * All arguments go to model.submit in the same order; this method does not check the amount or
     * account before sending.
     */
    public void sutmit(String cardOrAccount,int type,String BankName,String amount,String realName){
        getView().showLoading();
        model.submit(cardOrAccount, type, BankName, amount, realName, new DataCall() {
            @Override
            public void success(String s) {
                if (mView == null)  return;
                getView().cancelLoading();
                getView().submitSuccess();
            }

            @Override
            public void fail(String s) {
                if (mView == null)  return;
                getView().cancelLoading();
                getView().loadDataFail(s);
            }
        });
    }
}
