/*
 * One ranking row: a numeric id, an icon string, a username and three display strings (payAmount,
 * total, showNumber). Amounts and counts are kept as strings, so ordering or summing them needs
 * parsing by the caller. The long id defaults to 0.
 */
package com.rendavel.hzyk.api.bean;

public class RankBean {
    private long id;
    private String iconStr;
    private String username;
    private String payAmount;
    private String total;
    private String showNumber;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIconStr() {
        return iconStr;
    }

    public void setIconStr(String iconStr) {
        this.iconStr = iconStr;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(String showNumber) {
        this.showNumber = showNumber;
    }
}
