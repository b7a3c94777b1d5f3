/*
 * Requests rank data for the given type and forwards the RankResponse on success; failures never
 * reach the callback because onFailed is not overridden.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.RankResponse;

public class LeagueModel extends BaseModel {
    public void getRankData(int type, IQueryCallback<RankResponse> callback) {
        getService().getRankData(type).enqueue(new BaseCallBack<RankResponse>() {
            @Override
            protected void onSuccess(RankResponse rankResponse) {
                callback.onResponse(rankResponse);
            }
        });
    }
}
