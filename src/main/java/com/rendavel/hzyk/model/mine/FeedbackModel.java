/*
 * Submits user feedback with attached images and pages through the user's own feedback records.
 * Each request is built as a map, enqueued on the inherited service, and its onSuccess result is
 * forwarded to an IQueryCallback.
 */
package com.rendavel.hzyk.model.mine;

import com.google.gson.Gson;
import com.yp.common.Bean.ImageFile;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.FeedbackBean;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackModel extends BaseModel {

    //提交意见反馈
    public void submitFeedback(String message, List<ImageFile> imgs, IQueryCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", message);
        // The image list is sent as a single JSON string rather than a nested structure. Gson
        // writes an empty list as "[]" and a null list as "null".
        map.put("fileVoList", new Gson().toJson(imgs));
        getService().uploadFeedback(map).enqueue(new BaseCallBack<Object>() {
            @Override
            protected void onSuccess(Object response) {
                callback.onResponse(response);
            }
        });
    }

    //获取意见反馈记录
    public void getFeedbackPage(int page, IQueryCallback<FeedbackBean> callback) {
        Map<String, Object> map = new HashMap<>();
        // Pages are fixed at 10 records and filtered with "isOwn" = "1". "limit" and "isOwn" are
        // strings, while "page" stays an Integer.
        map.put("page", page);
        map.put("limit", "10");
        map.put("isOwn", "1");
        getService().getFeedback(map).enqueue(new BaseCallBack<FeedbackBean>() {
            @Override
            protected void onSuccess(FeedbackBean response) {
                callback.onResponse(response);
            }
        });
    }
}
