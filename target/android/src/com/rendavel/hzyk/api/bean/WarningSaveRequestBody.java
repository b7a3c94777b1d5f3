package com.rendavel.hzyk.api.bean;

import com.google.gson.annotations.SerializedName;

public class WarningSaveRequestBody {
    @SerializedName("hardwareId")
    private String hardwareId;
    @SerializedName("warningInfo")
    private String warningInfo;

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getWarningInfo() {
        return warningInfo;
    }

    public void setWarningInfo(String warningInfo) {
        this.warningInfo = warningInfo;
    }
}
