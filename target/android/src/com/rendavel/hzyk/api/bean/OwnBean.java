package com.rendavel.hzyk.api.bean;

import com.google.gson.annotations.SerializedName;

public class OwnBean {
    @SerializedName("attentionNum")
    private int attentionNum;
    @SerializedName("fansNum")
    private int fansNum;
    @SerializedName("upvoteNum")
    private int upvoteNum;
    @SerializedName("blacklistNum")
    private int blacklistNum;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("iconStr")
    private String iconStr;
    @SerializedName("userId")
    private String userId;
    /**
     * A key missing from the input leaves the counts at 0 and this flag false.
     */
    @SerializedName("isAttention")
    private boolean isAttention;

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getUpvoteNum() {
        return upvoteNum;
    }

    public void setUpvoteNum(int upvoteNum) {
        this.upvoteNum = upvoteNum;
    }

    public int getBlacklistNum() {
        return blacklistNum;
    }

    public void setBlacklistNum(int blacklistNum) {
        this.blacklistNum = blacklistNum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIconStr() {
        return iconStr;
    }

    public void setIconStr(String iconStr) {
        this.iconStr = iconStr;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The getter is named isIsAttention, while the JSON key stays "isAttention".
     */
    public boolean isIsAttention() {
        return isAttention;
    }

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }
}
