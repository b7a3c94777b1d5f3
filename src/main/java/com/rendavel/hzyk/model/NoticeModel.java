/*
 * Fetches a paged notice list with a fixed page size and the details of a single notice by id,
 * forwarding successes only.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.NoticeResponse;

public class NoticeModel extends BaseModel {
    public void getNoticeList(int page, IQueryCallback<NoticeResponse> callback) {
        // The page number is an int while the size is the string "10"; HomeShareModel.getSocData
        // calls the same endpoint the same way.
        getService().getNoticeList(page, "10").enqueue(new BaseCallBack<NoticeResponse>() {
            @Override
            protected void onSuccess(NoticeResponse noticeResponse) {
                callback.onResponse(noticeResponse);
            }
        });
    }

    public void getNoticeDetail(String id, IQueryCallback<NoticeResponse.NoticeDetail> callback) {
        getService().getNoticeDetail(id).enqueue(new BaseCallBack<NoticeResponse.NoticeDetail>() {
            @Override
            protected void onSuccess(NoticeResponse.NoticeDetail data) {
                callback.onResponse(data);
            }
        });
    }
}
