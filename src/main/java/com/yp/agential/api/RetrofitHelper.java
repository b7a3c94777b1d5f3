/*
 * Lazily builds one OkHttp client and one Retrofit ApiService, and getInstance().api() hands every
 * caller the same service. Each request passes an interceptor that adds a JSON content type and,
 * when a token is stored, the token plus tenant, device and app-version headers, all read at
 * request time. The base URL comes from the hzyk.api.url system property when it is set. Responses
 * are parsed with Gson, and calls can return RxJava 2 types.
 */
package com.yp.agential.api;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.BusinessUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the agent part, on the same backend and with the same headers as the user
 * side's ApiManager.
 */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    private final ApiService apiService;

    /**
     * synchronized, so two threads calling at the same moment cannot each build a client.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Headers are read again on every request, so a token stored after login is
                    // used without rebuilding the client.
                    Request.Builder builder = chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json;charset=utf-8");
                    // The stored token lets the server answer 401, which BaseModel turns into a
                    // logout.
                    if (PreferencesUtils.getToken() != null) {
                        // Without a token none of these headers are sent, so tenant-id and version
                        // are left out as well.
                        builder.addHeader("token", PreferencesUtils.getToken());
                        builder.addHeader("tenant-id", SPUtils.getInstance().getString("tenant_id"));
                        builder.addHeader("mobile-system-type", "01");
                        builder.addHeader("device", "1");
                        builder.addHeader("version", String.valueOf(BusinessUtils.getAppVersionCode(Utils.getApp())));
                    }
                    return chain.proceed(builder.build());
                })
                .writeTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .connectTimeout(120L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // Relative paths such as "site/siteList" resolve under the base URL, which must end in "/".
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("hzyk.api.url", "https://api.example/car/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public ApiService api() {
        return apiService;
    }
}
