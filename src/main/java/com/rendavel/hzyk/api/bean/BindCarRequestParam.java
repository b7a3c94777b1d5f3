/*
 * Collects a car's binding details through setters only. With no getters, its values leave the
 * object only through code that reads the private fields directly.
 */
package com.rendavel.hzyk.api.bean;

/**
 * Body of POST info/bindingCar.
 */
public class BindCarRequestParam {
    private String id;
    private String carName;
    private String fileId;
    /**
     * The camera, receiver and transmitter fields are strings that stay null until their setter
     * runs. No setter checks format or length, or whether front and rear values duplicate each
     * other.
     */
    private String frontCamera;
    private String rearCamera;
    private String receiver;
    private String hardwareId;
    /**
     * frontCameraFirm, rearCameraFirm and batteryType are primitive ints, so one left unset holds
     * 0 rather than null and cannot be told apart from an explicit 0.
     */
    private int frontCameraFirm;
    private int rearCameraFirm;
    private String frontCameraCode;
    private String rearCameraCode;
    private String handleTransmitter;
    private String steeringTransmitter;
    private int batteryType;
    /**
     * carType and carSubType are strings, passed through exactly as given, with no check that they
     * go together.
     */
    private String carType;
    private String carSubType;

    public void setId(String id) {
        this.id = id;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFrontCamera(String frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setRearCamera(String rearCamera) {
        this.rearCamera = rearCamera;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setFrontCameraFirm(int frontCameraFirm) {
        this.frontCameraFirm = frontCameraFirm;
    }

    public void setRearCameraFirm(int rearCameraFirm) {
        this.rearCameraFirm = rearCameraFirm;
    }

    public void setFrontCameraCode(String frontCameraCode) {
        this.frontCameraCode = frontCameraCode;
    }

    public void setRearCameraCode(String rearCameraCode) {
        this.rearCameraCode = rearCameraCode;
    }

    public void setHandleTransmitter(String handleTransmitter) {
        this.handleTransmitter = handleTransmitter;
    }

    public void setSteeringTransmitter(String steeringTransmitter) {
        this.steeringTransmitter = steeringTransmitter;
    }

    public void setBatteryType(int batteryType) {
        this.batteryType = batteryType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarSubType(String carSubType) {
        this.carSubType = carSubType;
    }
}
