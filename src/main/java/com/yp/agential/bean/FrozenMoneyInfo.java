/*
 * A frozen-money row with reservation number, user name and paid amount. All three are plain
 * strings, so no number parsing or rounding happens here.
 */
package com.yp.agential.bean;

public class FrozenMoneyInfo {
    private String reservationNumber;
    private String username;
    private String payMoney;

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
