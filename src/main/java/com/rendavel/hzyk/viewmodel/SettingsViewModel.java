/*
 * Handles account settings actions: each public method forwards its arguments to SettingsModel and
 * turns the asynchronous reply into a value on one of seven LiveData fields, which the UI reads
 * through the matching getters. Successful drawings-password and phone changes also rewrite the
 * user record cached in PreferencesUtils before signalling, so the stored profile already matches
 * when observers react. Some actions post false on failure, others post nothing, and their
 * observers only hear about successes. Each action writes its own field, so no call order is
 * needed between them.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yp.common.Bean.AgreementBean;
import com.yp.common.Bean.LoginResponse;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CommonProblemResponse;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.SettingsModel;

public class SettingsViewModel extends ViewModel {
    /**
     * For each of these three flags, true means the matching request succeeded; setDrawingResult
     * only ever receives true, because setDrawings handles only the success path.
     */
    MutableLiveData<Boolean> setDrawingResult = new MutableLiveData<>();
    MutableLiveData<Boolean> setPasswordResult = new MutableLiveData<>();
    MutableLiveData<Boolean> setPhoneResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> getVerifyResult = new MutableLiveData<>();
    private final MutableLiveData<CommonProblemResponse> commonProblemResult = new MutableLiveData<>();
    private final MutableLiveData<AgreementBean> agreementResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> logoffResult = new MutableLiveData<>();
    SettingsModel settingsModel = new SettingsModel();

    public MutableLiveData<Boolean> getSetDrawingResult() {
        return setDrawingResult;
    }

    public MutableLiveData<Boolean> getSetPasswordResult() {
        return setPasswordResult;
    }

    public MutableLiveData<Boolean> getSetPhoneResult() {
        return setPhoneResult;
    }

    public MutableLiveData<Boolean> getVerifyCodeResult() {
        return getVerifyResult;
    }

    public MutableLiveData<CommonProblemResponse> getCommonProblemResult() {
        return commonProblemResult;
    }

    public MutableLiveData<AgreementBean> getAgreementResult() {
        return agreementResult;
    }

    public MutableLiveData<Boolean> getLogoffResult() {
        return logoffResult;
    }

    /**
     * The code is sent with the new password to the model; the cache update runs only inside
     * onSuccess, so a rejected request leaves the cached drawings password untouched, and failures
     * go to BaseCallBack's own handling without posting anything here.
     */
    public void setDrawings(String password, String code) {
        settingsModel.setDrawings(password, code, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                // The cached LoginResponse is dereferenced directly, so a user record must already
                // be stored before a success arrives here.
                LoginResponse userInfo = PreferencesUtils.getUserInfo();
                userInfo.setDrawingsPwd(password);
                PreferencesUtils.setUserInfo(userInfo);
                PreferencesUtils.setUserInfo(userInfo);
                setDrawingResult.postValue(true);
            }
        });
    }

    /**
     * The reply text is ignored: any response posts true and any error message posts false, so
     * observers get one boolean per call.
     */
    public void setPassword(String password, String code) {
        settingsModel.setPassword(password,code, new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                setPasswordResult.postValue(true);
            }

            @Override
            public void onError(String err) {
                setPasswordResult.postValue(false);
            }
        });
    }

    /**
     * Both the new-number code and oldCode go to the model; on success the cached user's phone is
     * replaced with the new number before true is posted, so screens that read PreferencesUtils
     * after the signal see the new phone.
     */
    public void setPhone(String phone, String code, String oldCode) {
        settingsModel.setPhone(phone, code, oldCode, new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                LoginResponse userInfo = PreferencesUtils.getUserInfo();
                userInfo.setPhone(phone);
                PreferencesUtils.setUserInfo(userInfo);
                PreferencesUtils.setUserInfo(userInfo);
                setPhoneResult.postValue(true);
            }

            @Override
            public void onError(String err) {
                setPhoneResult.postValue(false);
            }
        });
    }

    /**
     * Only phone reaches the model; type never leaves this method and instead decides the posted
     * value on success, e.g. getVerify(1, phone) posts true and getVerify(2, phone) posts false.
     * Errors are swallowed and post nothing.
     */
    public void getVerify(int type,String phone) {
        settingsModel.getVerify(phone, new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                if (type == 1) {
                    getVerifyResult.postValue(true);
                } else {
                    getVerifyResult.postValue(false);
                }
            }

            @Override
            public void onError(String err) {
            }
        });
    }

    /**
     * type and content go to the model unchanged and the whole response is posted; the empty
     * onError means observers only receive successful results.
     */
    public void getCommonProblem(String type, String content) {
        settingsModel.getCommonProblem(type,content, new IQueryCallback<CommonProblemResponse>() {
            @Override
            public void onResponse(CommonProblemResponse data) {
                commonProblemResult.postValue(data);
            }

            @Override
            public void onError(String err) {
            }
        });
    }

    /**
     * The agreement returned for the given code is posted as is; a failure leaves agreementResult
     * at its previous value.
     */
    public void agreementByType(String code) {
        settingsModel.agreementByType(code, new IQueryCallback<AgreementBean>() {
            @Override
            public void onResponse(AgreementBean data) {
                agreementResult.postValue(data);
            }

            @Override
            public void onError(String err) {
            }
        });
    }

    /**
     * The failure path calls super.onFailed before posting false, so BaseCallBack's default
     * failure handling still runs alongside the UI signal.
     */
    public void logoff() {
        settingsModel.logoff(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                logoffResult.postValue(true);
            }

            @Override
            protected void onFailed(int code, String message) {
                super.onFailed(code, message);
                logoffResult.postValue(false);
            }
        });
    }
}
