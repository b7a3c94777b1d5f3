/*
 * Pages the common-question list ten rows at a time. It puts only page and limit into the query
 * map before passing the call to request.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

import java.util.HashMap;

public class IssueModel extends BaseModel {

    /**
     * 获取常见问题列表
     * @param page
     * @param call
     */
    public void getList(int page, DataCall call) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        request(apiService.getIssueList(map), call);
    }
}
