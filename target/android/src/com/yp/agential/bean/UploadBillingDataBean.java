package com.yp.agential.bean;

/**
 * Values are held as given. Nothing checks that startTime precedes endTime.
 */
public class UploadBillingDataBean {
    private String startTime;
    private String cell;
    private String endTime;
    private String billingType;

    public UploadBillingDataBean() {
    }

    /**
     * All four arguments are Strings, so swapping cell and endTime still compiles.
     */
    public UploadBillingDataBean(String startTime, String cell, String endTime, String billingType) {
        this.startTime = startTime;
        this.cell = cell;
        this.endTime = endTime;
        this.billingType = billingType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }
}
