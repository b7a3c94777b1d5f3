package com.rendavel.hzyk.api.bean;

/**
 * A plain holder with no declared constructor. Every int starts at 0 and every String at null.
 * Setters store whatever they are given, with no range, null or format checks, so callers decide
 * what ends up in each field.
 */
public class ShareCarRequestParam {
    private String password;
    /**
     * billingList is a single String, not a collection, so any list must be encoded into it by the
     * caller.
     */
    private String billingList;
    private String characteristic;
    private String id;
    private String carName;
    /**
     * This maxSpeed is an int, while PersonageDTO in HomeCarInfoResponse holds maxSpeed as an
     * Object. Moving a value between them needs an explicit cast or conversion.
     */
    private int maxSpeed;
    private int direction;
    private int accelerator;
    private int directionDynamics;
    private int acceleratorDynamics;
    private int mixedControl;
    /**
     * Channels one to eight each carry a C and an O value, sixteen ints in all, each with its own
     * getter and setter.
     */
    private int chOneC;
    private int chOneO;
    private int chTwoC;
    private int chTwoO;
    private int chThreeC;
    private int chThreeO;
    private int chFourC;
    private int chFourO;
    private int chFiveC;
    private int chFiveO;
    private int chSixC;
    private int chSixO;
    private int chSevenC;
    private int chSevenO;
    private int chEightC;
    private int chEightO;
    private String operationSelection;
    private String videoSelection;

    private String locProvince;
    private String locCity;
    /**
     * directionLeft and directionRight are stored separately from direction. No setter adjusts any
     * of the others.
     */
    private int directionLeft;
    private int directionRight;

    /**
     * Default values exist only for channels one to six. Channels seven and eight have C and O
     * values but no default field.
     */
    private int chOneDefault;
    private int chTwoDefault;
    private int chThreeDefault;
    private int chFourDefault;
    private int chFiveDefault;
    private int chSixDefault;

    /**
     * selectRearCamera, videoDefinition and hornVolume are plain ints with no bounds applied, so
     * an unset one reads as 0.
     */
    private int selectRearCamera;

    private int videoDefinition;

    private int hornVolume;


    public String getVideoSelection() {
        return videoSelection;
    }

    public void setVideoSelection(String videoSelection) {
        this.videoSelection = videoSelection;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getAccelerator() {
        return accelerator;
    }

    public void setAccelerator(int accelerator) {
        this.accelerator = accelerator;
    }

    public int getDirectionDynamics() {
        return directionDynamics;
    }

    public void setDirectionDynamics(int directionDynamics) {
        this.directionDynamics = directionDynamics;
    }

    public int getChOneC() {
        return chOneC;
    }

    public void setChOneC(int chOneC) {
        this.chOneC = chOneC;
    }

    public int getChOneO() {
        return chOneO;
    }

    public void setChOneO(int chOneO) {
        this.chOneO = chOneO;
    }

    public String getOperationSelection() {
        return operationSelection;
    }

    public void setOperationSelection(String operationSelection) {
        this.operationSelection = operationSelection;
    }

    public int getSelectRearCamera() {
        return selectRearCamera;
    }

    public void setSelectRearCamera(int selectRearCamera) {
        this.selectRearCamera = selectRearCamera;
    }

    public int getVideoDefinition() {
        return videoDefinition;
    }

    public void setVideoDefinition(int videoDefinition) {
        this.videoDefinition = videoDefinition;
    }

    public int getHornVolume() {
        return hornVolume;
    }

    public void setHornVolume(int hornVolume) {
        this.hornVolume = hornVolume;
    }

    public int getAcceleratorDynamics() {
        return acceleratorDynamics;
    }

    public void setAcceleratorDynamics(int acceleratorDynamics) {
        this.acceleratorDynamics = acceleratorDynamics;
    }

    public int getMixedControl() {
        return mixedControl;
    }

    public void setMixedControl(int mixedControl) {
        this.mixedControl = mixedControl;
    }

    public int getChEightC() {
        return chEightC;
    }

    public void setChEightC(int chEightC) {
        this.chEightC = chEightC;
    }

    public int getChEightO() {
        return chEightO;
    }

    public void setChEightO(int chEightO) {
        this.chEightO = chEightO;
    }

    public int getChSevenC() {
        return chSevenC;
    }

    public void setChSevenC(int chSevenC) {
        this.chSevenC = chSevenC;
    }

    public int getChSevenO() {
        return chSevenO;
    }

    public void setChSevenO(int chSevenO) {
        this.chSevenO = chSevenO;
    }

    public int getChSixC() {
        return chSixC;
    }

    public void setChSixC(int chSixC) {
        this.chSixC = chSixC;
    }

    public int getChSixO() {
        return chSixO;
    }

    public void setChSixO(int chSixO) {
        this.chSixO = chSixO;
    }

    public int getChFiveC() {
        return chFiveC;
    }

    public void setChFiveC(int chFiveC) {
        this.chFiveC = chFiveC;
    }

    public int getChFiveO() {
        return chFiveO;
    }

    public void setChFiveO(int chFiveO) {
        this.chFiveO = chFiveO;
    }

    public int getChFourC() {
        return chFourC;
    }

    public void setChFourC(int chFourC) {
        this.chFourC = chFourC;
    }

    public int getChFourO() {
        return chFourO;
    }

    public void setChFourO(int chFourO) {
        this.chFourO = chFourO;
    }

    public int getChThreeC() {
        return chThreeC;
    }

    public void setChThreeC(int chThreeC) {
        this.chThreeC = chThreeC;
    }

    public int getChThreeO() {
        return chThreeO;
    }

    public void setChThreeO(int chThreeO) {
        this.chThreeO = chThreeO;
    }

    public int getChTwoC() {
        return chTwoC;
    }

    public void setChTwoC(int chTwoC) {
        this.chTwoC = chTwoC;
    }

    public int getChTwoO() {
        return chTwoO;
    }

    public void setChTwoO(int chTwoO) {
        this.chTwoO = chTwoO;
    }

    public String getBillingList() {
        return billingList;
    }

    public void setBillingList(String billingList) {
        this.billingList = billingList;
    }

    public String getLocProvince() {
        return locProvince;
    }

    public void setLocProvince(String locProvince) {
        this.locProvince = locProvince;
    }

    public String getLocCity() {
        return locCity;
    }

    public void setLocCity(String locCity) {
        this.locCity = locCity;
    }

    public int getDirectionLeft() {
        return directionLeft;
    }

    public void setDirectionLeft(int directionLeft) {
        this.directionLeft = directionLeft;
    }

    public int getDirectionRight() {
        return directionRight;
    }

    public void setDirectionRight(int directionRight) {
        this.directionRight = directionRight;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getChOneDefault() {
        return chOneDefault;
    }

    public void setChOneDefault(int chOneDefault) {
        this.chOneDefault = chOneDefault;
    }

    public int getChTwoDefault() {
        return chTwoDefault;
    }

    public void setChTwoDefault(int chTwoDefault) {
        this.chTwoDefault = chTwoDefault;
    }

    public int getChThreeDefault() {
        return chThreeDefault;
    }

    public void setChThreeDefault(int chThreeDefault) {
        this.chThreeDefault = chThreeDefault;
    }

    public int getChFourDefault() {
        return chFourDefault;
    }

    public void setChFourDefault(int chFourDefault) {
        this.chFourDefault = chFourDefault;
    }

    public int getChFiveDefault() {
        return chFiveDefault;
    }

    public void setChFiveDefault(int chFiveDefault) {
        this.chFiveDefault = chFiveDefault;
    }

    public int getChSixDefault() {
        return chSixDefault;
    }

    public void setChSixDefault(int chSixDefault) {
        this.chSixDefault = chSixDefault;
    }
}
