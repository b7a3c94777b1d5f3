/*
 * ViewModel that supplies user-guide pages through LiveData. requestPageData builds three pages
 * that all use the same drawable and posts the list, which reaches observers on the main thread.
 */
package com.rendavel.hzyk.ui.userguide;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.model.userguide.GuidePageData;

import java.util.ArrayList;
import java.util.List;

public class UserGuideViewModel extends ViewModel {

    private final MutableLiveData<List<GuidePageData>> mDatas = new MutableLiveData<>();

    /**
     * Returns the mutable holder typed as LiveData, so callers observe it without setting values.
     */
    public LiveData<List<GuidePageData>> getGuideData() {
        return mDatas;
    }

    public void requestPageData() {
        List<GuidePageData> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            GuidePageData pageData = new GuidePageData();
            pageData.setResourceId(R.drawable.ic_guide_image);
            data.add(pageData);
        }
        // postValue can be called from any thread.
        mDatas.postValue(data);
    }
}
