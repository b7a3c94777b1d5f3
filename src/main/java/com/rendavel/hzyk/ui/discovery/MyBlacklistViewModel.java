/*
 * Registers itself as the model's callback in the constructor and exposes each blacklist result it
 * receives as LiveData for observers.
 */
package com.rendavel.hzyk.ui.discovery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.bean.MyBlacklistBean;

import java.util.List;

public class MyBlacklistViewModel extends ViewModel
        implements MyBlacklistModel.IQueryMyBlacklistCallback {

    private MutableLiveData<List<MyBlacklistBean>> blacklistData = new MutableLiveData<>();

    private MyBlacklistModel model = new MyBlacklistModel();

    public MyBlacklistViewModel() {
        model.setCallback(this);
    }

    public MutableLiveData<List<MyBlacklistBean>> getBlacklistObserver() {
        return blacklistData;
    }

    @Override
    public void onResponse(List<MyBlacklistBean> dataList) {
        // postValue is needed because the model calls back from a worker thread, and setValue
        // throws when called off the main thread.
        blacklistData.postValue(dataList);
    }
}
