/*
 * Plain holder for a firm name and an integer type, with no checks in its accessors; type stays 0
 * and firmName null until set.
 */
package com.rendavel.hzyk.api.bean;

public class GetCarFirmBean {
    private String firmName;
    private int type;

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
