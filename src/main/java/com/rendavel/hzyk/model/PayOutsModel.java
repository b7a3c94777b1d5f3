/*
 * Fetches one page of withdrawal records for the given name and forwards the WithdrawalBean on
 * success; failures never reach the callback because onFailed is not overridden.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.WithdrawalBean;

public class PayOutsModel extends BaseModel {
    public void getPayOutData(String name, int pageNo, IQueryCallback<WithdrawalBean> callback) {
        getService().getWithdrawal(name, pageNo).enqueue(new BaseCallBack<WithdrawalBean>() {
            @Override
            protected void onSuccess(WithdrawalBean withdrawalBean) {
                callback.onResponse(withdrawalBean);
            }
        });
    }
}
