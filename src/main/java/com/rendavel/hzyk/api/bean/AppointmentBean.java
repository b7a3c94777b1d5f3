/*
 * Holds one page of reservation records plus the page count. Each record mixes string labels, int
 * status codes, a nullable settlement flag and a nested billing object. All of these are filled by
 * setters with no validation.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class AppointmentBean {
    /**
     * The page count is a string, so paging logic must parse it; for example, "3" must become 3
     * before testing whether page 3 is the last.
     */
    private String pages;
    /**
     * Null until set. An empty list and an absent one differ, because iterating a null list throws
     * NullPointerException.
     */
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

    /**
     * One reservation. Its primitive int fields read 0 when nothing sets them, so a code of 0
     * cannot be told apart from a missing value.
     */
    public static class RecordsDTO {
        private String id;
        private String shareId;
        private String reservationNumber;
        private String carName;
        private String carType;
        private String carSubType;
        private String siteName;
        private String createDate;
        /**
         * status, chargeMode, payCurrencyType and refundStatus are stored exactly as received;
         * this class gives them no named constants and checks no range.
         */
        private int status;
        private int chargeMode;
        private int payCurrencyType;
        private int currentNumber;
        /**
         * isAppeal is a primitive int and so is never null, unlike isSettlement below.
         */
        private int isAppeal;
        /**
         * A boxed Integer, the only nullable number in the record; assigning getIsSettlement() to
         * an int while it is null throws NullPointerException.
         */
        private Integer isSettlement;
        private int refundStatus;
        /**
         * Free text stored as received, separate from the numeric refundStatus; nothing here ties
         * one to the other.
         */
        private String refundAuditReason;
        /**
         * Nested billing settings, null until set, so getBilling() must be checked before reading
         * billingType, startTime or cell.
         */
        private BillingDTO billing;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public String getReservationNumber() {
            return reservationNumber;
        }

        public void setReservationNumber(String reservationNumber) {
            this.reservationNumber = reservationNumber;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarSubType() {
            return carSubType;
        }

        public void setCarSubType(String carSubType) {
            this.carSubType = carSubType;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getChargeMode() {
            return chargeMode;
        }

        public void setChargeMode(int chargeMode) {
            this.chargeMode = chargeMode;
        }

        public int getPayCurrencyType() {
            return payCurrencyType;
        }

        public void setPayCurrencyType(int payCurrencyType) {
            this.payCurrencyType = payCurrencyType;
        }

        public int getCurrentNumber() {
            return currentNumber;
        }

        public void setCurrentNumber(int currentNumber) {
            this.currentNumber = currentNumber;
        }

        public int getIsAppeal() {
            return isAppeal;
        }

        public void setIsAppeal(int isAppeal) {
            this.isAppeal = isAppeal;
        }

        public Integer getIsSettlement() {
            return isSettlement;
        }

        public void setIsSettlement(Integer isSettlement) {
            this.isSettlement = isSettlement;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundAuditReason() {
            return refundAuditReason;
        }

        public void setRefundAuditReason(String refundAuditReason) {
            this.refundAuditReason = refundAuditReason;
        }

        public BillingDTO getBilling() {
            return billing;
        }

        public void setBilling(BillingDTO billing) {
            this.billing = billing;
        }

        /**
         * Billing settings of one reservation. All three fields are primitive ints, so each reads
         * 0 when unset and none can be null.
         */
        public static class BillingDTO {
            private int billingType;
            /**
             * startTime is a plain int with no unit attached here; the class does no conversion of
             * it.
             */
            private int startTime;
            private int cell;

            public int getBillingType() {
                return billingType;
            }

            public void setBillingType(int billingType) {
                this.billingType = billingType;
            }

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public int getCell() {
                return cell;
            }

            public void setCell(int cell) {
                this.cell = cell;
            }
        }
    }
}
