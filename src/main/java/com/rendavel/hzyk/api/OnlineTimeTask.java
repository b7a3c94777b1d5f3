/*
 * Reports online time to the server. Each run that finds the app in the foreground POSTs a fixed
 * 300 seconds to drivingRecord/addDriveTime, with the same token, tenant-id and mobile-system-type
 * headers as the reservation requests. A run while the app is in the background sends nothing, so
 * that period adds no time. Both success and failure are only logged.
 */
package com.rendavel.hzyk.api;

import android.util.Log;

import com.yp.common.ForegroundCheck;
import com.yp.common.preferences.PreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OnlineTimeTask implements Runnable {
    @Override
    public void run() {
        if (ForegroundCheck.get().isForeground()) {
            String addDriveTimeUrl = System.getProperty("hzyk.api.url", "https://service.vendor.example/car/") + "drivingRecord/addDriveTime";
            OkHttpUtils.post()
                    .url(addDriveTimeUrl)
                    .addHeader("token", PreferencesUtils.getToken())
                    .addHeader("tenant-id", PreferencesUtils.getUserInfo().getTenantId())
                    .addHeader("mobile-system-type", "01")
                    .addParams("seconds", "300")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            Log.e("[在线时间]", "onError: " + e);
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            Log.e("[在线时间]", "onResponse: " + response);
                        }
                    });
        }
    }
}
