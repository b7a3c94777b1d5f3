package com.rendavel.hzyk.api.bean;

/**
 * Two counts, yet and stay, each 0 until set.
 */
public class WarningQuantityData {
    private int yet;
    private int stay;

    public int getYet() {
        return yet;
    }

    public void setYet(int yet) {
        this.yet = yet;
    }

    public int getStay() {
        return stay;
    }

    public void setStay(int stay) {
        this.stay = stay;
    }
}
