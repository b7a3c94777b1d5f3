/*
 * Loads ranking data for a given type through LeagueModel and posts the whole RankResponse into
 * rankData for the screen to observe.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.bean.RankResponse;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.LeagueModel;

public class LeagueViewModel extends ViewModel {

    private final MutableLiveData<RankResponse> rankData = new MutableLiveData<>();
    LeagueModel model= new LeagueModel();

    public MutableLiveData<RankResponse> getRankData() {
        return rankData;
    }

    public void requestRankData(int type) {
        model.getRankData(type, new IQueryCallback<RankResponse>() {
            @Override
            public void onResponse(RankResponse result) {
                // The response is posted unchanged, so observers see whichever ranking arrived
                // last when the type is switched quickly.
                rankData.postValue(result);
            }
        });
    }

}
