/*
 * Set once by the constructor and given no accessors, so a deduction row is only built and handed
 * on as a whole.
 */
package com.yp.agential.bean;

/**
 * A deduction row (content and amount).
 */
public class KKDetail {
    private String content;
    private int money;

    public KKDetail(String content, int money) {
        this.content = content;
        this.money = money;
    }
}
