/*
 * Base for every model here: each instance takes the shared Retrofit from ApiManager, builds its
 * ApiService proxy on the first getService call and reuses it afterwards.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.ApiManager;
import com.rendavel.hzyk.api.ApiService;

import retrofit2.Retrofit;

public class BaseModel {
    private final Retrofit retrofit = ApiManager.getInstance().getRetrofit();
    private ApiService service;

    private void initService() {
        service = retrofit.create(ApiService.class);
    }

    protected ApiService getService() {
        if (service == null) {
            initService();
        }
        return service;
    }
}
