/*
 * A page of records, each pairing a reservation number, a username and a payMoney string, with
 * pages giving the page count. Both pages and the list come straight from the fields, so an unset
 * list is null, not empty.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class WalletFrozenResponse {
    private int pages;
    private List<RecordsDTO> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        private String reservationNumber;
        private String username;
        /**
         * payMoney is a string; any total over the records needs each value parsed first.
         */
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
}
