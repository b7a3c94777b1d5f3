/*
 * Deposit record shown in a list and then handed whole to a detail screen. It carries who paid,
 * the billing type name, the site, the car, the begin and end date strings, the amount and the
 * amount returned. It also holds the deduction lines that explain the difference. Everything is a
 * string or a list of strings, so the object can be serialized into an Intent extra without
 * conversion, and all formatting is taken as received.
 */
package com.yp.agential.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A deposit record; Serializable because it travels in an Intent extra.
 */
public class YJBean implements Serializable {
    private String id;
    /**
     * iconStr is kept as the server sends it, and nothing here checks or loads it.
     */
    private String iconStr;
    private String userName;
    private String userId;
    private String billingTypeName;
    private String siteName;
    private String carName;
    private String beginDateStr;
    private String endDateStr;
    /**
     * money and backMoney are strings, so no arithmetic or rounding is done here, and the two are
     * not checked against each other or the detail lines.
     */
    private String money;
    private String backMoney;
    /**
     * The list must hold Serializable elements, or writing the record into the Intent throws
     * NotSerializableException. That is why DetailListDTO implements Serializable too.
     */
    private List<DetailListDTO> detailList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIconStr() {
        return iconStr;
    }

    public void setIconStr(String iconStr) {
        this.iconStr = iconStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public List<DetailListDTO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListDTO> detailList) {
        this.detailList = detailList;
    }

    /**
     * One deduction line, the content and its amount as a string. Serializable so that the outer
     * record can be written as a whole.
     */
    public static class DetailListDTO implements Serializable {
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
