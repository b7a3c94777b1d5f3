/*
 * Loads the home share screen data: a paged notice list and the home tab classifications for a
 * tenant.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.HomeClassificationBean;
import com.rendavel.hzyk.api.bean.NoticeResponse;

import java.util.List;

public class HomeShareModel extends BaseModel{

    public void getSocData(int page, IQueryCallback<NoticeResponse> callback) {
        // Page size is fixed at the string "10". This is the same endpoint and size as
        // NoticeModel.getNoticeList, so both screens page identically.
        getService().getNoticeList(page, "10").enqueue(new BaseCallBack<NoticeResponse>() {
            @Override
            protected void onSuccess(NoticeResponse noticeResponse) {
                callback.onResponse(noticeResponse);
            }
        });
    }

    /**
     * The caller's BaseCallBack goes straight to enqueue, so it sees failures as well.
     */
    public void getHomeTab(String tenantId, BaseCallBack<List<HomeClassificationBean>> back) {
        getService().getHomeTab(tenantId).enqueue(back);
    }
}
