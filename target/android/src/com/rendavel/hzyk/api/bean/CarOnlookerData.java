package com.rendavel.hzyk.api.bean;

/**
 * 共享车发现页车辆信息
 */
public class CarOnlookerData {
    /**
     * All fields are primitives, so a value never set reads as 0 and looks the same as a real zero
     * reading.
     */
    private int gsm;     //信号强度
    private double lat;   //纬度
    private double lon;      //经度
    private int speed;          //实时速度
    private int state;        //状态
    private int volt;//电量

    public int getGsm() {
        return gsm;
    }

    public void setGsm(int gsm) {
        this.gsm = gsm;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(int lon) {
        this.lon = lon;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getVolt() {
        return volt;
    }

    public void setVolt(int volt) {
        this.volt = volt;
    }
}
