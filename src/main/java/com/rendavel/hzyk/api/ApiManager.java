package com.rendavel.hzyk.api;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.BusinessUtils;
import com.rendavel.hzyk.utils.ConstantUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide singleton holding one Retrofit instance built with the shared OkHttp client.
 */
public class ApiManager {
    public static final String TAG = "ApiManager";
    private Retrofit retrofit;
    private static ApiManager instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ApiManager getInstance(){
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }
    private ApiManager(){
        initRetrofit();
    }

    private void initRetrofit(){

        // Retrofit requires the base URL to end in "/"; relative endpoint paths resolve under
        // "car/".
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("hzyk.api.url", "https://api.example/car/"))
                .client(getOkhttpClient())
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)   // as Retrofit does on Android; off Dalvik it would call back on OkHttp's thread
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    public Retrofit getRetrofit(){
        return retrofit;
    }

    public static OkHttpClient getOkhttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.e("RetrofitLog", "retrofitBack = "+message));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Full-body logging is attached only in debug builds.
        if(ConstantUtils.isAppDebug()){
            httpClientBuilder.addInterceptor(loggingInterceptor);
        }
        // Added after the logger, so logged requests don't show the headers this interceptor adds.
        // Each timeout is 120 seconds, and failed connections are retried.
        httpClientBuilder.addInterceptor(new HeaderInterceptor())
                .writeTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .connectTimeout(120L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        return httpClientBuilder.build();
    }
    static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json;charset=utf-8");
            // Without a token, the request carries only Content-Type and no tenant or version
            // headers.
            if (PreferencesUtils.getToken() != null) {
                builder.addHeader("token", PreferencesUtils.getToken());
                // The tenant id is read from preferences on every request, so a change applies
                // from the next call.
                builder.addHeader("tenant-id", SPUtils.getInstance().getString("tenant_id"));
                builder.addHeader("mobile-system-type", "01");
                Log.e("RetrofitLog", "retrofitBack:tenantId= " + SPUtils.getInstance().getString("tenant_id"));
                builder.addHeader("device", "1");
                Log.e("RetrofitLog", "retrofitBack:版本号= " + BusinessUtils.getAppVersionCode(ConstantUtils.getAPPContext()));
                // Sends the app version code as a decimal string.
                builder.addHeader("version", String.valueOf(BusinessUtils.getAppVersionCode(ConstantUtils.getAPPContext())));
            }
            Request newRequest = builder.build();
            return chain.proceed(newRequest);
        }
    }
}
