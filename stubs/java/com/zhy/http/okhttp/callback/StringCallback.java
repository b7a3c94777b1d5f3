// Stand-in for okhttputils' StringCallback (com.zhy.http.okhttp): the response body as a String.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body() != null ? response.body().string() : "";
    }
}
