/*
 * Fetches the cooperation partner info with one parameterless request and delivers the response to
 * the given DataCall.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

public class CooperationModel extends BaseModel {

    /**
     * 获取合作商信息
     * @param call
     */
    public void getCooperationInfo(DataCall call){
        request(apiService.getCooperationInfo(), call);
    }
}
