// Stand-in for okhttputils' OkHttpUtils (com.zhy.http.okhttp): the shared OkHttp client and the request builders.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {
    private static volatile OkHttpClient client;

    private OkHttpUtils() {
    }

    /** A null client means a default OkHttpClient. */
    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient != null ? okHttpClient : new OkHttpClient();
    }

    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) client = new OkHttpClient();
            }
        }
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
