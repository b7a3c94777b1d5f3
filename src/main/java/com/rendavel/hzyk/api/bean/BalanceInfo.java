/*
 * Holds a balance snapshot: balance and energy as ints, frozenMoney and time as strings, with no
 * conversion between them.
 */
package com.rendavel.hzyk.api.bean;

public class BalanceInfo {
    /**
     * An int holds no fraction, so balance and energy are whole numbers; frozenMoney, a string,
     * must be parsed before any arithmetic with them.
     */
    private int balance;
    private int energy;
    private String frozenMoney;
    private String time;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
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
