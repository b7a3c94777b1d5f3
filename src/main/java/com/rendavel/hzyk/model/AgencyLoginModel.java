/*
 * Logs an agency account in by sending the username and password together with the stored
 * "LoginVersionCode" integer. On success it hands the response to the caller and then writes the
 * session to preferences: user info, token, login flag, user type, user id and tenant id.
 */
package com.rendavel.hzyk.model;

import com.blankj.utilcode.util.SPUtils;
import com.yp.common.Bean.LoginResponse;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.api.BaseCallBack;

import java.util.HashMap;

public class AgencyLoginModel extends BaseModel {
    public void agencyLogin(String username, String password, IQueryCallback<LoginResponse> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        // SPUtils.getInt without a default returns -1 when "LoginVersionCode" was never stored,
        // and that -1 is what gets sent.
        getService().agencyLogin(params, SPUtils.getInstance().getInt("LoginVersionCode")).enqueue(new BaseCallBack<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse loginResponse) {
                // The caller is notified before any preferences are written, so code in onResponse
                // that reads the token or login flag still sees the previous values.
                callback.onResponse(loginResponse);
                PreferencesUtils.setUserInfo(loginResponse);
                // getTokenInfo() must not be null; if it were, this would throw after the caller
                // already received the response.
                PreferencesUtils.setToken(loginResponse.getTokenInfo().getTokenValue());
                PreferencesUtils.setLogin(true);
                PreferencesUtils.setUserType(3);
                SPUtils.getInstance().put("user_only_id", loginResponse.getId());
                SPUtils.getInstance().put("tenant_id", loginResponse.getTenantId());
            }
        });
    }
}
