/*
 * Both paths end in submitGetData: sendHttpRequest runs it on a new thread per call and hands the
 * body or any Exception to the listener, while callers of submitGetData block until the body is
 * read. On Android the blocking form must not run on the main thread. The connection is
 * disconnected in finally whether the read succeeds or throws.
 */
package com.rendavel.hzyk.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Plain HTTPS GET requests: one on a new thread with a callback, one blocking.
 */
public class HttpsUtils {

    public interface HttpCallBackListener {
        void onFinish(String response);

        void onError(Exception e);
    }

    /**
     * GETs the address on a new thread; the listener is called on that thread.
     */
    public static void sendHttpRequest(final String address, final HttpCallBackListener listener) {
        new Thread(() -> {
            try {
                // This path sends no extra headers.
                String response = submitGetData(address, null);
                // With a null listener the result and any error are discarded.
                if (listener != null) {
                    listener.onFinish(response);
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }
        }).start();
    }

    /**
     * GETs the address on the calling thread and returns the body as UTF-8 text. headers may be
     * null.
     */
    public static String submitGetData(String address, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("GET");
            // Each timeout is 8 s and covers one connect or one wait for data, not the whole
            // download.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // For HTTP status 400 and above this throws instead of returning the error body.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // Decoded as UTF-8 whatever charset the response declares; the whole body is held in
            // memory first.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
