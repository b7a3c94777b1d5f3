/*
 * Holds login-related results as LiveData and turns each LoginModel callback into a posted value
 * that screens observe. Password, code and third-party login, registration and phone binding
 * repeat the same success steps. Each saves user info, the token, the login flag, user type 2, the
 * user id and the tenant id before posting, so observers can rely on the stored session. Because
 * postValue is used, callbacks may arrive on any thread and observers receive values on the main
 * thread. thirdLogin also leaves thirdLoginCode and thirdLoginType set for the phone-binding step.
 */
package com.rendavel.hzyk.ui.login;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yp.agential.bean.VersionCodeBean;
import com.yp.common.Bean.AgreementBean;
import com.yp.common.Bean.CityBean;
import com.yp.common.Bean.LoginResponse;
import com.yp.common.Bean.ProvinceInfo;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.model.login.LoginModel;

import java.util.ArrayList;
import java.util.List;

public class LoginViewModel extends ViewModel {

    /**
     * Null until a third-party login returns an account without a phone number. It then holds that
     * response's openId.
     */
    public String thirdLoginCode;
    /**
     * Assigned at the start of thirdLogin, before the request returns.
     */
    public int thirdLoginType;// 1微信、3抖音、4快手
    public static final String TAG = "LoginViewModel";
    /**
     * Posts 0 for failure, 1 for a stored session, and 2 when a third-party account needs phone
     * binding.
     */
    private final MutableLiveData<Integer> loginResult = new MutableLiveData<>(); //登录结果
    private final MutableLiveData<Boolean> regResult = new MutableLiveData<>(); //注册结果
    private final MutableLiveData<String> regFailResult = new MutableLiveData<>(); //注册失败信息
    private final MutableLiveData<Boolean> forgetResule = new MutableLiveData<>(); //忘记密码
    private final MutableLiveData<AgreementBean> getXyResult = new MutableLiveData<>(); //获取协议
    private final MutableLiveData<Boolean> getVerifyResult = new MutableLiveData<>(); //获取验证码
    private final MutableLiveData<VersionCodeBean> versionCode = new MutableLiveData<>(); //版本号

    private final MutableLiveData<Boolean> bindPhoneResult = new MutableLiveData<>(); //绑定结果

    /**
     * Parallel to cityDataResult: index i of each list describes the same province.
     */
    MutableLiveData<List<ProvinceInfo>> provinceDataResult = new MutableLiveData<>();
    MutableLiveData<List<List<String>>> cityDataResult = new MutableLiveData<>();
    /**
     * Created once in the constructor; every request method passes it a callback.
     */
    private final LoginModel loginModel;

    public MutableLiveData<Boolean> getBindPhoneResult() {
        return bindPhoneResult;
    }

    public MutableLiveData<AgreementBean> getGetXyResult() {
        return getXyResult;
    }

    public MutableLiveData<Boolean> getGetVerifyResult() {
        return getVerifyResult;
    }

    public MutableLiveData<Integer> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Boolean> getRegResult() {
        return regResult;
    }

    public MutableLiveData<String> getRegFailResult() {
        return regFailResult;
    }

    public MutableLiveData<Boolean> getForgetResule() {
        return forgetResule;
    }

    public LoginViewModel() {
        loginModel = new LoginModel();
    }

    public MutableLiveData<List<ProvinceInfo>> getProvinceDataResult() {
        return provinceDataResult;
    }

    public MutableLiveData<VersionCodeBean> getVersion() {
        return versionCode;
    }


    public MutableLiveData<List<List<String>>> getCityDataResult() {
        return cityDataResult;
    }

    //登录
    public void loginWithPassword(String phone, String password, String province) {
        loginModel.loginWithPassword(phone, password, province, new BaseCallBack<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse data) {
                // Success needs a non-empty token value. For example, a response with tokenInfo
                // present but an empty tokenValue posts 0 and stores nothing.
                if (data != null && data.getTokenInfo() != null && !TextUtils.isEmpty(data.getTokenInfo().getTokenValue())) {
                    PreferencesUtils.setUserInfo(data);
                    PreferencesUtils.setToken(data.getTokenInfo().getTokenValue());
                    PreferencesUtils.setLogin(true);
                    PreferencesUtils.setUserType(2);
                    SPUtils.getInstance().put("user_only_id", data.getId());
                    SPUtils.getInstance().put("tenant_id",data.getTenantId());
                    loginResult.postValue(1);
                } else {
                    loginResult.postValue(0);
                }
            }

            // On failure only the server message is shown as a toast. loginResult is not posted,
            // so the activity's observer does not run.
            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                ToastUtils.showShort(msg);
            }
        });
    }

    public void loginWithVerify(String phone, String verify, String province) {
        loginModel.loginWithVerify(phone, verify, province, new BaseCallBack<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse data) {
                if (data != null && data.getTokenInfo() != null && !TextUtils.isEmpty(data.getTokenInfo().getTokenValue())) {
                    PreferencesUtils.setUserInfo(data);
                    PreferencesUtils.setToken(data.getTokenInfo().getTokenValue());
                    PreferencesUtils.setLogin(true);
                    PreferencesUtils.setUserType(2);
                    SPUtils.getInstance().put("user_only_id", data.getId());
                    SPUtils.getInstance().put("tenant_id",data.getTenantId());
                    loginResult.postValue(1);
                } else {
                    loginResult.postValue(0);
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // Unlike the password path, failure posts 0 here, so the activity shows its
                // generic failure toast.
                loginResult.postValue(0);
            }
        });
    }

    //获取验证码
    public void getVerify(String phone) {
        Log.i(TAG, "getVerify: " + phone);
        // Only success posts. On failure getVerifyResult keeps its old value, so no countdown
        // starts for this request.
        loginModel.getVerifyCode(phone, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                getVerifyResult.postValue(true);
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    //注册
    public void registerUser(String phone, String password, String verify) {
        loginModel.registerUser(phone, password, verify, new BaseCallBack<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse data) {
                if (data != null && data.getTokenInfo() != null && !TextUtils.isEmpty(data.getTokenInfo().getTokenValue())) {
                    PreferencesUtils.setUserInfo(data);
                    PreferencesUtils.setToken(data.getTokenInfo().getTokenValue());
                    PreferencesUtils.setUserType(2);
                    PreferencesUtils.setLogin(true);
                    SPUtils.getInstance().put("user_only_id", data.getId());
                    SPUtils.getInstance().put("tenant_id",data.getTenantId());
                    regResult.postValue(true);
                } else {
                    regResult.postValue(false);
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                // The failure posts both false and the server message, so a register screen can
                // show why the request failed.
                super.onFailed(code, msg);
                regResult.postValue(false);
                regFailResult.postValue(msg);
            }
        });
    }

    //忘记密码
    public void forgetPwd(String phone, String password, String verify) {
        // Only success is handled here; a failure posts nothing to forgetResule.
        loginModel.forgetPwd(phone, password, verify, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                forgetResule.postValue(true);
            }
        });
    }

    //获取协议内容
    public void getByType(String type) {
        // A null agreement is dropped, so observers keep the last content they received.
        loginModel.getByType(type, data -> {
            if (data != null) {
                getXyResult.postValue(data);
            }
        });
    }


    //第三方登录
    public void thirdLogin(String code, int type) {
        // Set before the request, so the callback's logging branches and the binding screen see
        // the type of this attempt.
        this.thirdLoginType = type;
        loginModel.thirdLogin(code, type, new BaseCallBack<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse data) {

                if (null != data) {
                    // The check differs from phone login: it needs tokenInfo plus a non-empty
                    // phone, and the token value itself is not checked. Without a phone the
                    // account goes down the binding path.
                    if (null != data.getTokenInfo() && !TextUtils.isEmpty(data.getPhone())) {
                        PreferencesUtils.setUserInfo(data);
                        PreferencesUtils.setToken(data.getTokenInfo().getTokenValue());
                        PreferencesUtils.setLogin(true);
                        SPUtils.getInstance().put("user_only_id", data.getId());
                        SPUtils.getInstance().put("tenant_id",data.getTenantId());
                        PreferencesUtils.setUserType(2);
                        loginResult.postValue(1);
                    } else {
                        // Any type other than 1 or 3 is logged under the Kuaishou label.
                        if (1 == thirdLoginType) {
                            Log.w("[登录]", "[微信登录OpenId]: " + data.getOpenId());
                        } else if (3 == thirdLoginType) {
                            Log.w("[登录]", "[抖音登录OpenId]: " + data.getOpenId());
                        }else{
                            Log.w("[登录]", "[快手登录OpenId]: " + data.getOpenId());
                        }
                        // Stored before postValue(2), so the observer that opens phone binding
                        // reads this openId.
                        thirdLoginCode = data.getOpenId();
                        loginResult.postValue(2);
                    }
                } else {
                    loginResult.postValue(0);
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                loginResult.postValue(0);
            }
        });
    }

    //绑定手机号
    public void bindPhone(String phone, String verify, String code, int type) {
        loginModel.bindPhone(phone, verify, code, type, new BaseCallBack<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse data) {
                // Binding succeeds only when tokenInfo is present; a null response or null
                // tokenInfo posts false without saving anything.
                if (null != data) {
                    if (null != data.getTokenInfo()) {
                        PreferencesUtils.setUserInfo(data);
                        PreferencesUtils.setToken(data.getTokenInfo().getTokenValue());
                        PreferencesUtils.setLogin(true);
                        SPUtils.getInstance().put("user_only_id",data.getId());
                        SPUtils.getInstance().put("tenant_id",data.getTenantId());
                        PreferencesUtils.setUserType(2);
                        bindPhoneResult.postValue(true);
                    } else {
                        bindPhoneResult.postValue(false);
                    }
                } else {
                    bindPhoneResult.postValue(false);
                }
            }
        });
    }

    //获取地区地址
    public void getRegionData() {
        //这里获取城市 数据
        loginModel.getRegionData(cityBeans -> {
            // Builds two parallel lists. For example, provinces with 3 and 2 child cities give tmp
            // of size 2 and cityList [[3 names], [2 names]].
            List<ProvinceInfo> tmp = new ArrayList<>();
            List<List<String>> cityList = new ArrayList<>();
            for (CityBean cityBean : cityBeans) {
                ProvinceInfo info = new ProvinceInfo();
                info.setName(cityBean.getName());
                List<ProvinceInfo.City> proCityList = new ArrayList<>();
                List<String> proCityListAllName = new ArrayList<>();
                // Each child's name goes both into the ProvinceInfo.City list and into the plain
                // name list, keeping the two lists in the same order.
                for (CityBean.ChildListDTO dto : cityBean.getChildList()) {
                    proCityListAllName.add(dto.getName());
                    ProvinceInfo.City city = new ProvinceInfo.City();
                    city.setName(dto.getName());
                    proCityList.add(city);
                }
                info.setCityList(proCityList);
                tmp.add(info);
                cityList.add(proCityListAllName);
            }

            // Each list is posted separately; an observer of one cannot assume the other has
            // already arrived.
            provinceDataResult.postValue(tmp);
            cityDataResult.postValue(cityList);
        });
    }

    public void getVersionCode() {
        // The method reference posts whatever the model returns, including null; LoginActivity's
        // observer ignores a null bean or a null version code.
        loginModel.getVersionCode("1", versionCode::postValue);
    }

}
