/*
 * Pairs the ranking list with a separate myRanking entry. Nothing here links myRanking to any
 * element of rankingList, and both stay null until set.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class RankResponse {
    private List<RankBean> rankingList;
    private RankBean myRanking;

    public List<RankBean> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<RankBean> rankingList) {
        this.rankingList = rankingList;
    }

    public RankBean getMyRanking() {
        return myRanking;
    }

    public void setMyRanking(RankBean myRanking) {
        this.myRanking = myRanking;
    }
}
