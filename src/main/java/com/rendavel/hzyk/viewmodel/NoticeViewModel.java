/*
 * Loads paged notice lists and single notice details from NoticeModel and publishes them through
 * two LiveData streams. Paging state lives in public fields; nothing here changes page or
 * isLoadMore, so the caller sets them before calling getNoticeList and reads totalPage after a
 * reply.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.bean.NoticeResponse;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.NoticeModel;

import java.util.List;

public class NoticeViewModel extends ViewModel {
    public int page = 1, totalPage;
    public boolean isLoadMore = false;
    private final MutableLiveData<List<NoticeResponse.NoticeDetail>> listResult = new MutableLiveData<>();
    private final MutableLiveData<NoticeResponse.NoticeDetail> detailResult = new MutableLiveData<>();
    private final NoticeModel model = new NoticeModel();

    public MutableLiveData<List<NoticeResponse.NoticeDetail>> getListResult() {
        return listResult;
    }

    public MutableLiveData<NoticeResponse.NoticeDetail> getDetailResult() {
        return detailResult;
    }

    public void getNoticeList() {
        model.getNoticeList(page, new IQueryCallback<NoticeResponse>() {
            @Override
            public void onResponse(NoticeResponse response) {
                // totalPage is stored before the records are posted, so an observer reacting to
                // the new list already sees the updated page count.
                totalPage = response.getPages();
                listResult.postValue(response.getRecords());
            }
        });
    }

    public void getNoticeDetail(String attId) {
        model.getNoticeDetail(attId, new IQueryCallback<NoticeResponse.NoticeDetail>() {
            @Override
            public void onResponse(NoticeResponse.NoticeDetail detail) {
                detailResult.postValue(detail);
            }
        });
    }
}
