package com.rendavel.hzyk.api.bean;

import java.util.List;

/**
 * Holds one page of deposit records and the page count. Each record has a site, a car and a date
 * range, amounts as strings, a numeric status and a list of itemised detail lines.
 */
public class DepositBean {
    /**
     * The page count arrives as a string and must be parsed before any paging arithmetic.
     */
    private String pages;
    private List<RecordsDTO> records;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        private String billingTypeName;
        private String siteName;
        private String carName;
        /**
         * Dates come as ready-made strings. Nothing here parses them, so ordering by them is text
         * ordering.
         */
        private String beginDateStr;
        private String endDateStr;
        /**
         * money and backMoney are strings, so decimal digits are kept exactly as sent; converting
         * through double could turn "0.1" plus "0.2" into 0.30000000000000004.
         */
        private String money;
        private String backMoney;
        /**
         * cashPledgeStatus is a primitive int, so an unset value reads 0.
         */
        private int cashPledgeStatus;
        /**
         * Null until set; each entry pairs a description with an amount string.
         */
        private List<DetailListDTO> detailList;

        public String getBillingTypeName() {
            return billingTypeName;
        }

        public void setBillingTypeName(String billingTypeName) {
            this.billingTypeName = billingTypeName;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getBeginDateStr() {
            return beginDateStr;
        }

        public void setBeginDateStr(String beginDateStr) {
            this.beginDateStr = beginDateStr;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getBackMoney() {
            return backMoney;
        }

        public void setBackMoney(String backMoney) {
            this.backMoney = backMoney;
        }

        public int getCashPledgeStatus() {
            return cashPledgeStatus;
        }

        public void setCashPledgeStatus(int cashPledgeStatus) {
            this.cashPledgeStatus = cashPledgeStatus;
        }

        public List<DetailListDTO> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListDTO> detailList) {
            this.detailList = detailList;
        }

        /**
         * One detail line. Its money is a string like the record's money, and nothing checks that
         * the detail amounts add up to it.
         */
        public static class DetailListDTO {
            private String content;
            private String money;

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
    }
}
