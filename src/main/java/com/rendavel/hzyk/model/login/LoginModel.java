/*
 * Builds the request parameters for login, registration, password reset, third-party login and
 * phone binding, plus lookups of agreements, regions and version codes. Each request is fetched
 * from the inherited getService() and enqueued. The password and verify-code logins share one
 * private login method. It fills a map with only the non-empty fields and sends it together with
 * the version code stored in SPUtils under "LoginVersionCode", and registration and third-party
 * login send that same stored value. Some methods hand the caller's BaseCallBack straight to the
 * request, while others wrap an IQueryCallback in a BaseCallBack whose onSuccess forwards the
 * result.
 */
package com.rendavel.hzyk.model.login;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.yp.agential.bean.VersionCodeBean;
import com.yp.common.Bean.AgreementBean;
import com.yp.common.Bean.CityBean;
import com.yp.common.Bean.LoginResponse;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginModel extends BaseModel {
    public static final String TAG = "LoginModel";

    public void loginTest(String account, String password, final IQueryCallback<LoginResponse> callback) {
    }

    /**
     * Passes null as the verify code, so the map gets a "password" entry but never a "captcha"
     * entry.
     */
    public void loginWithPassword(String account, String password, String cid, BaseCallBack<LoginResponse> baseCallBack) {
        Log.i(TAG, "loginWithPassword: " + account);
        login(account, password, null, cid, baseCallBack);
    }

    /**
     * Passes null as the password, so only "captcha" carries the credential and no "password" key
     * is sent.
     */
    public void loginWithVerify(String account, String verifyCode, String cid, BaseCallBack<LoginResponse> baseCallBack) {
        Log.i(TAG, "loginWithVerify: " + account);
        login(account, null, verifyCode, cid, baseCallBack);
    }

    /**
     * Each field is added only when TextUtils.isEmpty says it is neither null nor zero-length, so
     * callers may pass null for unused fields. For example, account "138", password null, code
     * "1234" and cid "" yield {username=138, captcha=1234}.
     */
    private void login(String account, String password, String verifyCode, String cid, BaseCallBack<LoginResponse> baseCallBack) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(account)) {
            params.put("username", account);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        if (!TextUtils.isEmpty(verifyCode)) {
            params.put("captcha", verifyCode);
        }
        if (!TextUtils.isEmpty(cid)) {
            params.put("city", cid);
        }
        // The version code is read from preferences on every call rather than cached, so the
        // latest stored value is always the one sent.
        int lastVersion = SPUtils.getInstance().getInt("LoginVersionCode");
        getService().login(params,lastVersion).enqueue(baseCallBack);
    }

    public void getVerifyCode(String account, BaseCallBack<String> baseCallBack) {
        getService().getVerify(account).enqueue(baseCallBack);
    }

    /**
     * Unlike login, registration sends the account under "phone" and the code under "noteVerify",
     * and it always adds "roleid" = "2" whatever the inputs.
     */
    public void registerUser(String account, String password, String verify, BaseCallBack<LoginResponse> baseCallBack) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(account)) {
            params.put("phone", account);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        if (!TextUtils.isEmpty(verify)) {
            params.put("noteVerify", verify);
        }
        params.put("roleid", "2");
        Log.e(TAG, "registerUser: " + account);
        int lastVersion = SPUtils.getInstance().getInt("LoginVersionCode");
        getService().loginSave(params,lastVersion).enqueue(baseCallBack);
    }

    /**
     * 忘记密码
     */
    public void forgetPwd(String account, String password, String verify, BaseCallBack<String> baseCallBack) {
        // Builds the same map as registerUser, including the fixed "roleid", but sends no version
        // code and expects a String result.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(account)) {
            params.put("phone", account);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        if (!TextUtils.isEmpty(verify)) {
            params.put("noteVerify", verify);
        }
        params.put("roleid", "2");
        Log.e(TAG, "registerUser: " + account);
        getService().forgetPwd(params).enqueue(baseCallBack);
    }


    public void getByType(String type, IQueryCallback<AgreementBean> callback) {
        // Only onSuccess is overridden, so the IQueryCallback hears only what BaseCallBack passes
        // to onSuccess.
        getService().getAgreementByType(type).enqueue(new BaseCallBack<AgreementBean>() {
            @Override
            protected void onSuccess(AgreementBean agreementBean) {
                callback.onResponse(agreementBean);
            }
        });
    }

    //第三方登录
    public void thirdLogin(String code, int type, BaseCallBack<LoginResponse> baseCallBack) {
        // The map holds Object values because type goes in as an Integer. Both keys are put
        // unconditionally, so a null code is stored as a null value instead of being skipped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("type", type);
        int lastVersion = SPUtils.getInstance().getInt("LoginVersionCode");
        getService().thirdLogin(params,lastVersion).enqueue(baseCallBack);
    }

    //绑定手机号
    public void bindPhone(String phone, String code, String openId, int type, BaseCallBack<LoginResponse> baseCallBack) {
        // openId is sent under the key "code" and the verification code under "captcha". Unlike
        // thirdLogin, no stored version code is attached.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", code);
        params.put("code", openId);
        params.put("type", type);
        getService().bindPhone(params).enqueue(baseCallBack);
    }

    //获取地区数据
    public void getRegionData(IQueryCallback<List<CityBean>> callback) {
        getService().listTree().enqueue(new BaseCallBack<List<CityBean>>() {
            @Override
            protected void onSuccess(List<CityBean> cityBeans) {
                // A null list is dropped, so the callback is not called at all in that case, while
                // an empty list is still forwarded.
                if (cityBeans != null) {
                    callback.onResponse(cityBeans);
                }
            }
        });
    }


    //获取版本号
    public void getVersionCode(String loginID, IQueryCallback<VersionCodeBean> callback) {
        getService().getVC(loginID).enqueue(new BaseCallBack<VersionCodeBean>() {
            @Override
            protected void onSuccess(VersionCodeBean result) {
                callback.onResponse(result);
            }
        });
    }
}
