/*
 * Requests one page of pledge records filtered by type, with the page size fixed at 10, and passes
 * the response to the DataCall.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

public class YHModel extends BaseModel{

    /**
     * 获取押金列表
     * @param currentPag
     * @param call
     */
    public void getList(int currentPag, int type, DataCall call){
        request(apiService.getPledgeList(currentPag, type, 10),call);
    }

}
