/*
 * Reads the withdrawable balance and submits withdrawal requests. Both go through the inherited
 * request helper with the caller's DataCall.
 */
package com.yp.agential.model;

import android.text.TextUtils;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

import java.util.HashMap;

public class WithdrawModel extends BaseModel {

    /**
     * 获取可提现金额
     * @param call
     */
    public void getBalance(DataCall call){
        request(apiService.getWalletBalanceInfo(),call);
    }

    /**
     * 提交提现申请
     * @param count
     * @param type
     * @param call
     */
    public void submit(String count, int type,String userName,String zfAccount,String bank, DataCall call){
        HashMap<String, Object> bodyMap = new HashMap<>();
        // count is sent as money and zfAccount as withdrawAccount.
        bodyMap.put("money",count);
        bodyMap.put("withdrawAccount",zfAccount);
        bodyMap.put("payType",type);
        bodyMap.put("username",userName);
        // A bank name is added only when payType is 3 and the name is not empty. For any other
        // type, the bank argument is dropped.
        if(type==3&&!TextUtils.isEmpty(bank)){
            bodyMap.put("bank",bank);
        }
        request(apiService.submitWithdraw(bodyMap), call);
    }
}
