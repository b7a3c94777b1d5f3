/*
 * Carries a Wi-Fi name and password exactly as given to the constructor; with no setters, both
 * stay fixed once the object exists.
 */
package com.rendavel.hzyk.event;

/**
 * 修改摄像头WiFi
 */
public class ChangeCameraWifiEvent {
    private String wifiName;
    private String wifiPwd;

    public ChangeCameraWifiEvent(String wifiName, String wifiPwd) {
        this.wifiName = wifiName;
        this.wifiPwd = wifiPwd;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }
}
