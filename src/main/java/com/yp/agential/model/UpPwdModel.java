/*
 * Supports setting the login password. getVerifyCode requests a code for a phone number, and
 * setLoginPwd sends the new password together with a code string, such as the one getVerifyCode
 * requested.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

import java.util.HashMap;

public class UpPwdModel extends BaseModel {


    public void getVerifyCode(String phoneStr, DataCall call) {
        request(apiService.getVerify(phoneStr),call);
    }

    public void setLoginPwd(String pwd, String codeStr, DataCall call) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("password", pwd);
        bodyMap.put("code", codeStr);
        request(apiService.setPassword(bodyMap), call);
    }
}
