/*
 * Requests the app version, always passing "1" as the argument, and reports the result to the
 * DataCall.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

public class MainModel extends BaseModel {

    /**
     * 读取app版本号
     * @param call
     */
    public void getVersion(DataCall call){
        request(apiService.getVersion("1"),call);
    }
}
