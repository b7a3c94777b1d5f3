/*
 * Holder for one car's fields, with accessors only. Identifiers, names, image and texts are
 * strings. electricQuantity is a float, and batteryType, isSetPassword, status, lineUpNumber and
 * putaway are ints whose codes this class does not define. Numeric fields read 0 and strings stay
 * null when they are never set, so a 0 status or putaway cannot be told apart from a missing one.
 */
package com.yp.agential.bean;

public class CarInfo {
    private String carId;
    private String siteId;
    private String imgStr;
    private String carName;
    /**
     * Kept as a string, so it is shown as received and must be parsed before speeds can be
     * compared.
     */
    private String maxSpeed;
    private String characteristic;
    /**
     * A float rather than a string, unlike maxSpeed, so it can be compared or formatted without
     * parsing.
     */
    private float electricQuantity;
    private int batteryType;
    /**
     * An int flag rather than a boolean; callers compare it against codes defined elsewhere.
     */
    private int isSetPassword;
    private int status;
    private int lineUpNumber;
    private int putaway;
    /**
     * carType and carSubType are strings, the same type as CarTypeBean's itemValue.
     */
    private String carType;
    private String carSubType;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getImgStr() {
        return imgStr;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public float getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(float electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public int getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(int batteryType) {
        this.batteryType = batteryType;
    }

    public int getIsSetPassword() {
        return isSetPassword;
    }

    public void setIsSetPassword(int isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLineUpNumber() {
        return lineUpNumber;
    }

    public void setLineUpNumber(int lineUpNumber) {
        this.lineUpNumber = lineUpNumber;
    }

    public int getPutaway() {
        return putaway;
    }

    public void setPutaway(int putaway) {
        this.putaway = putaway;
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
}
