/*
 * Holds a list of withdrawal records, each with an amount string, an int payType, a creation-time
 * string and an int status. The list is stored and returned by reference.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class WithdrawalBean {
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        private String money;
        /**
         * payType and status are int codes whose values this class does not define. Both default
         * to 0 when unset, so a stored 0 cannot be told apart from an absent one.
         */
        private int payType;
        private String createTime;
        private int status;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
