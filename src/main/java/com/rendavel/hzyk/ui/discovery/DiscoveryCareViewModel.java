/*
 * Connects DiscoveryCareModel to the UI: it registers itself as the model's callback when created,
 * and queryDiscoveryCareData starts a load whose result lands in the data LiveData.
 */
package com.rendavel.hzyk.ui.discovery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.model.CircleFriendItemBean;

import java.util.List;

public class DiscoveryCareViewModel extends ViewModel implements DiscoveryCareModel.IQueryDiscoveryCareCallback {
    private final MutableLiveData<List<CircleFriendItemBean>> data = new MutableLiveData<>();

    private DiscoveryCareModel discoveryCareModel;

    public DiscoveryCareViewModel() {
        discoveryCareModel = new DiscoveryCareModel();
        discoveryCareModel.setCallback(this);
    }

    public MutableLiveData<List<CircleFriendItemBean>> getData() {
        return data;
    }

    @Override
    public void onResponse(List<CircleFriendItemBean> list) {
        // postValue is needed because the model calls back on its own worker thread, where
        // setValue would throw.
        data.postValue(list);
    }

    public void queryDiscoveryCareData() {
        discoveryCareModel.getDiscoveryCareData();
    }
}
