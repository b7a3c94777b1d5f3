/*
 * Turns each Retrofit reply wrapped in BaseBean into either onSuccess(data) for subclasses or
 * onFailed(code, msg). onResponse needs an HTTP success with a body, then branches on body.code.
 * On 401 it also clears the login flag and opens LoginActivity when an activity is tracked.
 * Transport errors arrive through onFailure, and onFailed logs and shows a toast.
 */
package com.rendavel.hzyk.api;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.yp.common.ActivityManager;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.rendavel.hzyk.utils.ConstantUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseCallBack<T> implements Callback<BaseBean<T>> {

    protected abstract void onSuccess(T data);

    @Override
    public void onResponse(Call<BaseBean<T>> call, Response<BaseBean<T>> response) {
        Log.i("[BaseCallBack]", "onResponse  >>>>>>>>");
        BaseBean<T> body = response.body();
        if (response.isSuccessful() && body != null) {
            // Code 1 also counts as success. body.data goes to onSuccess unchecked, so it may be
            // null.
            if (body.code == HttpCode.CODE_200||body.code == 1) {
                onSuccess(body.data);
            } else if (body.code == HttpCode.CODE_500) {
                onFailed(body.code, body.message);
            } else if (body.code == HttpCode.CODE_201) {
                onFailed(body.code, body.message);
            } else if (body.code == HttpCode.CODE_401) {
                Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
                if (currentActivity != null) {
                    PreferencesUtils.setLogin(false);
                    currentActivity.startActivity(new Intent(currentActivity, LoginActivity.class));
                }
                onFailed(body.code, body.message);
            } else if (body.code == -1) {
                onFailed(body.code, "请检查网络");
            } else {
                onFailed(body.code, body.message);
            }
        } else {
            // For a non-2xx status or an empty body, the HTTP status and reason phrase are
            // reported instead.
            onFailed(response.code(), response.message());
        }
    }

    @Override
    public void onFailure(Call<BaseBean<T>> call, Throwable t) {
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            onFailed(httpException.code(), httpException.message());
        } else {
            // Non-HTTP errors, such as I/O failures, use code -1, and a null message leads to the
            // generic toast.
            onFailed(-1, t.getMessage());
        }
    }

    protected void onFailed(int code, String msg) {
        Log.e("BOBO", "onFailed: ---> <<code>>: " + code + "    <<msg>>: " + msg);
        if (TextUtils.isEmpty(msg)) {
            CustomToast.showToast(ConstantUtils.getAPPContext(), "网络开小差了");
            return;
        }
        Pattern chinesePatten =   //汉字及中文符号
                Pattern.compile("[\u4e00-\u9fa5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]");
        Matcher chinesePatternMatch = chinesePatten.matcher(msg);
        // One match anywhere is enough, so a single Chinese character in an otherwise English
        // message shows msg verbatim, while "timeout" alone gets the generic toast.
        if(chinesePatternMatch.find()){
            CustomToast.showToast(ConstantUtils.getAPPContext(), msg);
        }else {
            CustomToast.showToast(ConstantUtils.getAPPContext(), "网络开小差了");
        }
    }
}
