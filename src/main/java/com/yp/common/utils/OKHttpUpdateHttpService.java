/*
 * Implements XUpdate's IUpdateHttpService by turning the parameter map into query parameters or a
 * form body. Each request goes out asynchronously on one OkHttpClient with 20-second connect and
 * read timeouts. Both paths end in enqueue, which sends a 2xx body's text to onSuccess and every
 * other outcome to onError. The callbacks run on OkHttp's worker threads, not the main thread.
 */
package com.yp.common.utils;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * XUpdate's HTTP requests (the update check) done with OkHttp: GET with the parameters in the
 * query, POST with them as a form. The body of a successful response goes to onSuccess, anything
 * else to onError.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    /**
     * A single client for all calls, so they share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        // HttpUrl.parse returns null for text that is not an http or https URL; that case goes to
        // onError instead of throwing.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callBack.onError(new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Each value is turned into text with String.valueOf, so a null value is sent as
                // the text "null".
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL; catching it
            // sends that case to onError, as in asyncGet.
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            callBack.onError(e);
            return;
        }
        enqueue(request, callBack);
    }

    private void enqueue(Request request, Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body whether string() succeeds or throws, which
                // frees the connection.
                try (ResponseBody body = response.body()) {
                    // isSuccessful covers status codes 200 to 299; a 404, for example, becomes an
                    // IOException with the message "HTTP 404".
                    if (response.isSuccessful() && body != null) {
                        callBack.onSuccess(body.string());
                    } else {
                        callBack.onError(new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    callBack.onError(e);
                }
            }
        });
    }
}
