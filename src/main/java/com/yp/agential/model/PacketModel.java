/*
 * Requests the wallet balance info and forwards the response to the given DataCall, using the same
 * call as WithdrawModel.getBalance.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

public class PacketModel extends BaseModel {

    /**
     * 获取钱包信息
     * @param call
     */
    public void getBalance(DataCall call){
        request(apiService.getWalletBalanceInfo(),call);
    }
}
