/*
 * Feeds the home share screen. getSocData loads one page of notices for the public page field and
 * stores the server's page count in totalPage. getHomeTab loads the tab categories for a
 * classification type. Both results reach observers through postValue on their own LiveData field.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.HomeClassificationBean;
import com.rendavel.hzyk.api.bean.NoticeResponse;
import com.rendavel.hzyk.model.HomeShareModel;

import java.util.List;

public class HomeShareViewModel extends ViewModel {

    private final MutableLiveData<List<HomeClassificationBean>> homeTabData = new MutableLiveData<>();
    private final MutableLiveData<List<NoticeResponse.NoticeDetail>> listResult = new MutableLiveData<>();
    private final HomeShareModel HomeShareModel = new HomeShareModel();
    public int totalPage;
    /**
     * page starts at 1 and nothing in this class advances it. A caller must raise it before
     * calling getSocData to load a later page, and can compare it with totalPage to know when to
     * stop.
     */
    public int page = 1;

    public MutableLiveData<List<HomeClassificationBean>> getHomeTabData() {
        return homeTabData;
    }

    public MutableLiveData<List<NoticeResponse.NoticeDetail>> getListResult() {
        return listResult;
    }

    public void getSocData() {
        HomeShareModel.getSocData(page, response -> {
            // totalPage is assigned before the records are posted. An observer of listResult can
            // therefore read it to decide whether another page exists.
            totalPage = response.getPages();
            listResult.postValue(response.getRecords());
        });
    }

    public void getHomeTab(String classificationType) {
        HomeShareModel.getHomeTab(classificationType,new BaseCallBack<List<HomeClassificationBean>>() {
            @Override
            protected void onSuccess(List<HomeClassificationBean> data) {
                // The tab list is posted unchanged, and each call replaces the previous tabs.
                homeTabData.postValue(data);
            }

        });
    }

}
