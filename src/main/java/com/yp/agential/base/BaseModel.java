/*
 * Turns an ApiService request into main-thread callbacks on a DataCall. request runs the
 * Observable on the io scheduler and delivers on the main thread, and getConsumer reads the body,
 * parses its code and routes it. Success codes pass the raw text on, 401 sends the user to login,
 * and other codes report a message.
 */
package com.yp.agential.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yp.agential.api.ApiService;
import com.yp.agential.api.DataCall;
import com.yp.agential.api.RetrofitHelper;
import com.yp.agential.bean.ResponseResult;
import com.yp.agential.util.LogUtils;
import com.yp.common.ActivityManager;
import com.yp.common.preferences.PreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public abstract class BaseModel {

    protected ApiService apiService = RetrofitHelper.getInstance().api();


    /**
     * 发送网络请求
     */
    public Disposable request(Observable<ResponseBody> observable, DataCall dataCall) {
        // Disposing the returned Disposable cancels the call and stops further callbacks.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    LogUtils.d("[网络请求]", "------" + throwable + "-------");
                    // Network errors become a code-500 body so they end in getConsumer's failure
                    // handling instead of the error consumer.
                    return ResponseBody.create("{\"code\":500,\"msg\": 网络开小差了.}", MediaType.parse("application/json;charset=utf-8"));
                })
                .subscribe(getConsumer(dataCall), throwable -> {
                    // Reached when getConsumer itself throws, for example when the body is empty
                    // or not valid JSON.
                    LogUtils.d("[网络请求]", "------" + throwable.toString() + "-------");
                    dataCall.fail("网络开小差了");
                });
    }


    /**
     * 回调
     */
    protected Consumer<ResponseBody> getConsumer(DataCall dataCall) {
        return responseBody -> {
            // bytes() reads the whole body at once; the raw text is kept so that success callers
            // parse their own data from it.
            String data = new String(responseBody.bytes());
            ResponseResult responseResult = new Gson().fromJson(data, ResponseResult.class);
            if (200 == responseResult.getCode() || 0 == responseResult.getCode() || 1 == responseResult.getCode()) {
                dataCall.success(data);
            } else {
                // On 401 neither callback is called, and with no current activity the login flag
                // is left unchanged too.
                if (401 == responseResult.getCode()) {
                    Activity activity = ActivityManager.getInstance().getCurrentActivity();
                    if (activity != null) {
                        PreferencesUtils.setLogin(false);
                        Intent intent = new Intent();
                        // The login screen is started by its action string, so it resolves to
                        // whichever activity declares this action.
                        intent.setAction("com.yp.action.login");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        activity.startActivity(intent);
                    }
                } else {
                    if (!TextUtils.isEmpty(responseResult.getMsg())) {
                        // 服务端消息含中文字符或中文标点时才直接展示
                        String regEx = "[\\u4E00-\\u9FA5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]";
                        Pattern pattern = Pattern.compile(regEx);
                        Matcher m = pattern.matcher(responseResult.getMsg());
                        // One matching character is enough: "库存不足" is shown as is, while "Server
                        // Error" falls back to the generic message.
                        if (m.find()) {
                            dataCall.fail(responseResult.getMsg());
                        } else {
                            dataCall.fail("网络开小差了");
                        }
                    } else {
                        dataCall.fail("网络开小差了");
                    }
                }
            }
        };
    }
}
