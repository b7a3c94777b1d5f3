/*
 * Pairs a firm name with an int type code; the type reads 0 when it is never set.
 */
package com.yp.agential.bean;

public class CameraFirm {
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
