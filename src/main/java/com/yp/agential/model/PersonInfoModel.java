/*
 * Builds a request body for a user update and sends it through the inherited request helper, with
 * the response going to the caller's DataCall.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

import java.util.HashMap;

public class PersonInfoModel extends BaseModel {

    /**
     * 更新用户信息
     * @param id
     * @param uName
     * @param url
     * @param call
     */
    public void updateUser(String id,String uName,String url,DataCall call){
        HashMap<String,Object> bodyMap=new HashMap<>();
        // The url parameter is sent under the fileId key, and uName goes under username.
        bodyMap.put("fileId",url);
        bodyMap.put("username",uName);
        bodyMap.put("id",id);
        request(apiService.updateUser(bodyMap),call);
    }
}
