/*
 * Posts a forum entry: the caller's map is sent unchanged, and the untyped response is forwarded
 * on success only.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;

import java.util.Map;

public class ReleaseModel extends BaseModel {
    public void forumSave(Map<String, Object> upData, IQueryCallback<Object> callback) {
        getService().forumSave(upData).enqueue(new BaseCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                callback.onResponse(o);
            }
        });
    }
}
