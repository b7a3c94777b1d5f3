/*
 * Pages the feedback history, ten rows at a time, restricted to the signed-in account by isOwn,
 * and passes the call to BaseModel's request.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

import java.util.HashMap;

public class FeedBackRecordModel extends BaseModel {

    /**
     * 获取我的反馈记录
     * @param page
     * @param call
     */
    public void getList(int page, DataCall call) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        // Only the signed-in account's own feedback.
        map.put("isOwn", "1");
        request(apiService.getFeedBackList(map), call);
    }
}
