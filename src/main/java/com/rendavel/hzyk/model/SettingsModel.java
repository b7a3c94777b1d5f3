/*
 * Account settings requests: withdrawal password, login password, phone binding, SMS verification,
 * the common problem list, agreement text by type, and account deletion. setDrawings and logoff
 * take a BaseCallBack and so pass every outcome to the caller. The other methods wrap an
 * IQueryCallback and forward successes only. getVerify only triggers the code; the caller supplies
 * it afterwards under "code" in the other requests.
 */
package com.rendavel.hzyk.model;

import com.yp.common.Bean.AgreementBean;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CommonProblemResponse;

import java.util.HashMap;
import java.util.Map;

public class SettingsModel extends BaseModel {

    public static final String TAG = "SettingsModel";


    /**
     * The parameter names are generic, so argument order matters: the password comes first and
     * goes under "drawingsPwd", the code comes second and goes under "code".
     */
    public void setDrawings(String key, String value, BaseCallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("drawingsPwd", key);
        map.put("code", value);
        getService().setDrawings(map).enqueue(callBack);
    }

    /**
     * 设置密码
     *
     * @param key      ---密码
     * @param verifyId ---短信验证码id
     * @param callback ---回调
     */
    public void setPassword(String key, String verifyId, IQueryCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("password", key);
        // verifyId is sent under the same "code" key that setDrawings and setPhone use.
        map.put("code", verifyId);
        getService().setPassword(map).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String baseBean) {
                callback.onResponse(baseBean);
            }
        });
    }

    /**
     * 绑定手机
     *
     * @param key      ---手机号
     * @param verifyId ---短信验证码
     * @param olderId  ---旧手机验证码
     * @param callback ---回调
     */
    public void setPhone(String key, String verifyId, String olderId, IQueryCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", key);
        map.put("code", verifyId);
        // All three keys are put on every call, including "oldCode" when olderId is null.
        map.put("oldCode", olderId);
        getService().setPhone(map).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String baseBean) {
                callback.onResponse(baseBean);
            }
        });
    }

    /**
     * 短信验证
     *
     * @param key      --手机号
     * @param callback --回调
     */
    public void getVerify(String key, IQueryCallback<String> callback) {
        getService().getVerify(key).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String baseBean) {
                callback.onResponse(baseBean);
            }
        });
    }

    /**
     * 获取常见问题列表
     */
    public void getCommonProblem(String id, String keyWord, IQueryCallback<CommonProblemResponse> callback) {
        // id and keyWord are forwarded unchanged, with no check for null or empty values.
        getService().commonProblem(id, keyWord).enqueue(new BaseCallBack<CommonProblemResponse>() {
            @Override
            protected void onSuccess(CommonProblemResponse commonProblemResponse) {
                callback.onResponse(commonProblemResponse);
            }
        });
    }

    /**
     * 根据type获取协议数据
     */
    public void agreementByType(String id, IQueryCallback<AgreementBean> callback) {
        getService().getAgreementByType(id).enqueue(new BaseCallBack<AgreementBean>() {
            @Override
            protected void onSuccess(AgreementBean agreementBean) {
                callback.onResponse(agreementBean);
            }
        });
    }

    /**
     * 用户注销
     */
    public void logoff(BaseCallBack<String> callBack) {
        // Only the server request is made; no local preferences or login state are cleared here.
        getService().logoff().enqueue(callBack);
    }
}
