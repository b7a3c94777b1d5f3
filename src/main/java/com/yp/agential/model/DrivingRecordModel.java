/*
 * Requests one page of driving records and passes the response to the given DataCall.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

public class DrivingRecordModel extends BaseModel {

    /**
     * 获取行车记录列表
     * @param currentPag
     * @param call
     */
    public void getList(int currentPag, DataCall call){
        // Page size is fixed at 10 and the third argument is always 2, so only the page number
        // changes between calls.
        request(apiService.getDrivingRecordList(currentPag,10,2),call);
    }
}
