/*
 * Holder for a balance: balance is a double that reads 0 when it is never set, while frozenMoney
 * and time are strings that stay null.
 */
package com.yp.agential.bean;

public class BalanceInfo {
    private double balance;
    private String frozenMoney;
    private String time;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
