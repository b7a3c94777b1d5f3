/*
 * Holds a head URL, a name and a blacklist flag through setters only. No getters exist, and
 * blacklistState defaults to false.
 */
package com.rendavel.hzyk.api.bean;

public class MyBlacklistBean {
    private String headUrl;
    private String name;
    private boolean blacklistState;

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBlacklistState(boolean blacklistState) {
        this.blacklistState = blacklistState;
    }
}
