/*
 * Request body for saving a car's settings: each setter fills one key, and the object is then
 * serialized and sent as it stands. Several fields have no getter, so code outside can write them
 * but never read them back. String fields that are never set stay null, and the int fields below
 * stay 0. The few getters that do exist let a screen read back the name, cameras, firms, battery,
 * type, sub type and receiver it filled in earlier.
 */
package com.yp.agential.bean;

/**
 * Body of POST info/bindingCar. The car type goes out as "carType", the key the
 * user side sends to the same endpoint.
 */
public class EditCarParam {
    private String id;
    private String carName;
    private String maxSpeed;
    private String characteristic;
    private String drivingTime;
    private String frontCamera;
    /**
     * An int, so a firm that was never set holds 0, and that cannot be told apart from a firm set
     * to 0. rearCameraFirm behaves the same way.
     */
    private int frontCameraFirm;
    private String frontCameraCode;
    private String rearCamera;
    private int rearCameraFirm;
    private String rearCameraCode;
    private String fileId;
    /**
     * Holds 0 until setBatteryType is called, and 0 goes out like any other value.
     */
    private int batteryType;
    private String carType;
    private String carSubType;
    private String sortNoSub;
    private String steeringTransmitter;
    private String handleTransmitter;
    private String receiver;
    private String mainImg;

    public void setId(String id) {
        this.id = id;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public void setDrivingTime(String drivingTime) {
        this.drivingTime = drivingTime;
    }

    public String getFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(String frontCamera) {
        this.frontCamera = frontCamera;
    }

    public int getFrontCameraFirm() {
        return frontCameraFirm;
    }

    public void setFrontCameraFirm(int frontCameraFirm) {
        this.frontCameraFirm = frontCameraFirm;
    }

    public void setFrontCameraCode(String frontCameraCode) {
        this.frontCameraCode = frontCameraCode;
    }

    public String getRearCamera() {
        return rearCamera;
    }

    public void setRearCamera(String rearCamera) {
        this.rearCamera = rearCamera;
    }

    public int getRearCameraFirm() {
        return rearCameraFirm;
    }

    public void setRearCameraFirm(int rearCameraFirm) {
        this.rearCameraFirm = rearCameraFirm;
    }

    public void setRearCameraCode(String rearCameraCode) {
        this.rearCameraCode = rearCameraCode;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(int batteryType) {
        this.batteryType = batteryType;
    }

    public String getCar_type() {
        return carType;
    }

    public void setCar_type(String carType) {
        this.carType = carType;
    }

    public String getCarSubType() {
        return carSubType;
    }

    public void setCarSubType(String carSubType) {
        this.carSubType = carSubType;
    }

    public void setSortNoSub(String sortNoSub) {
        this.sortNoSub = sortNoSub;
    }

    public void setSteeringTransmitter(String steeringTransmitter) {
        this.steeringTransmitter = steeringTransmitter;
    }

    public void setHandleTransmitter(String handleTransmitter) {
        this.handleTransmitter = handleTransmitter;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }
}
