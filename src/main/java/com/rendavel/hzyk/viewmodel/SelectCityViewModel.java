/*
 * Fetches the city list through SelectModel and republishes it as LiveData; a screen observes
 * getSiteData, then calls getSelectCity, and each reply replaces the list that observers see.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yp.common.Bean.CityBean;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.SelectModel;

import java.util.List;

public class SelectCityViewModel extends ViewModel {
    private final MutableLiveData<List<CityBean>> siteData = new MutableLiveData<>();
    SelectModel model = new SelectModel();

    public MutableLiveData<List<CityBean>> getSiteData() {
        return siteData;
    }

    /**
     * postValue hands the list to the main thread, so the model may answer on any thread; no error
     * handler is overridden here, so a failed query posts nothing from this code.
     */
    public void getSelectCity() {
        model.getSelectCity(new IQueryCallback<List<CityBean>>() {
            @Override
            public void onResponse(List<CityBean> data) {
                siteData.postValue(data);
            }
        });
    }
}
