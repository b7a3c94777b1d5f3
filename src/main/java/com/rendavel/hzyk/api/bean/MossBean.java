/*
 * Holds an int payStatus and a nested KeyValuesBean with two strings. The nested object is stored
 * and returned by reference and stays null until set, so getKeyValues() must be checked before
 * reading its fields.
 */
package com.rendavel.hzyk.api.bean;

public class MossBean {
    private KeyValuesBean keyValues;
    private int payStatus;

    public KeyValuesBean getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(KeyValuesBean keyValues) {
        this.keyValues = keyValues;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Inner holder for counter_url and order_no; the accessor names keep the underscores, and both
     * values stay null until set.
     */
    public static class KeyValuesBean {
        private String counter_url;
        private String order_no;

        public String getCounter_url() {
            return counter_url;
        }

        public void setCounter_url(String counter_url) {
            this.counter_url = counter_url;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }
    }
}
