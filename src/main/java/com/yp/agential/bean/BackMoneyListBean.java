/*
 * Plain holder with three string fields and their accessors; money stays a string, so any
 * arithmetic on it has to parse it first.
 */
package com.yp.agential.bean;

/**
 * A fee deduction that can be taken from a deposit (feeDeduction/list).
 */
public class BackMoneyListBean {
    private String id;
    private String content;
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
