/*
 * Holds one vehicle's details as flat private fields, each read and written only through its own
 * plain getter and setter, with no checks, conversions or rules linking one field to another. No
 * constructor is declared, so a new instance has every int field at 0 and every String field and
 * the file list at null until a setter runs. A reader therefore cannot tell an int that was never
 * set from one set to 0. The only nested data is the list of UploadFile entries; all other values
 * are single Strings or ints.
 */
package com.yp.agential.bean;

import java.util.List;

/**
 * 车辆的详细信息
 */
public class CarDetail {

    /**
     * The identifier is a String rather than a number, so callers compare it with equals and get
     * null before it is set.
     */
    private String id;
    private String carName;
    private String hardwareId;
    private String frontCamera;
    private String rearCamera;
    /**
     * Held as an int, while handleTransmitter and steeringTransmitter further down are Strings, so
     * values cannot be copied between them without conversion.
     */
    private int transmitter;
    private String receiver;
    /**
     * Plain int with no allowed range enforced here; any value the caller passes is stored as is.
     */
    private int status;
    /**
     * Kept as a String, as are drivingTime and maxSpeed, so a caller must parse it before doing
     * arithmetic and must handle null when it was never set.
     */
    private String electricQuantity;
    /**
     * Like isShare, isSetPassword and isBinding, this flag is an int rather than a boolean, so any
     * int value is accepted and 0 is both the default and a possible real value.
     */
    private int isDelete;
    /**
     * The create and modify dates are Strings with no format enforced here, so comparing or
     * ordering them depends on how the caller wrote them.
     */
    private String createDate;
    private String createUserId;
    private String modifyDate;
    private String modifyUserId;
    private String drivingTime;
    private String maxSpeed;
    /**
     * Separate from directionLeft, directionRight and directionDynamics; setting one never changes
     * the others.
     */
    private int direction;
    private int accelerator;
    private int directionDynamics;
    private int acceleratorDynamics;
    private int hornVolume;
    /**
     * This int is stored separately from the videoSelection String, and nothing here checks one
     * against the other.
     */
    private int videoDefinition;
    private int selectRearCamera;
    private String operationSelection;
    /**
     * Eight numbered pairs follow, chOneO and chOneC through chEightO and chEightC, each an int
     * that stays 0 until its own setter is called.
     */
    private int chOneO;
    private int chOneC;
    private int chTwoO;
    private int chTwoC;
    private int chThreeO;
    private int chThreeC;
    private int chFourO;
    private int chFourC;
    private int chFiveO;
    private int chFiveC;
    private int chSixO;
    private int chSixC;
    private int chSevenO;
    private int chSevenC;
    private int chEightO;
    private int chEightC;
    /**
     * Stored without reference to the channel fields above; the bean keeps no rule between them.
     */
    private int mixedControl;
    private int isShare;
    private String appId;
    private String characteristic;
    private String fileId;
    private String handleTransmitter;
    private String steeringTransmitter;
    private String frontCameraCode;
    /**
     * The camera firm fields are ints, while frontCameraCode and rearCameraCode are Strings.
     */
    private int frontCameraFirm;
    private int rearCameraFirm;
    private String rearCameraCode;
    private String mainImg;
    /**
     * Held and returned exactly as given; isSetPassword is a separate int, and nothing in this
     * class keeps the two in step.
     */
    private String password;
    private int isSetPassword;
    private String carType;             //车辆品牌
    private String carTypeName;          //车辆品牌名称
    private String carSubType;          //车辆类型
    /**
     * Default fields run only from chOneDefault to chSixDefault, while the O and C pairs run to
     * eight, so channels seven and eight have no default field.
     */
    private int chOneDefault;
    private int chTwoDefault;
    private int chThreeDefault;
    private int chFourDefault;
    private int chFiveDefault;
    private int chSixDefault;
    private String carSubTypeName;
    private String sortNoSub;//车系
    private int isBinding;//是否绑定
    private int batteryType;  //蓄电池类型
    private int directionLeft;
    private int directionRight;
    private String videoSelection; //车辆支持清晰度数据
    /**
     * Stays null until setFileList is called, so callers must null-check before iterating.
     */
    private List<UploadFile> fileList;

    public String getVideoSelection() {
        return videoSelection;
    }

    public void setVideoSelection(String videoSelection) {
        this.videoSelection = videoSelection;
    }

    public int getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(int batteryType) {
        this.batteryType = batteryType;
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

    /**
     * Returns 0 both when the flag was never set and when it was set to 0.
     */
    public int getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(int isBinding) {
        this.isBinding = isBinding;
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

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(String frontCamera) {
        this.frontCamera = frontCamera;
    }

    public String getRearCamera() {
        return rearCamera;
    }

    public void setRearCamera(String rearCamera) {
        this.rearCamera = rearCamera;
    }

    public int getTransmitter() {
        return transmitter;
    }

    public void setTransmitter(int transmitter) {
        this.transmitter = transmitter;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int, so a status value the rest of the program does not expect is still stored.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(String electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(String modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public String getDrivingTime() {
        return drivingTime;
    }

    public void setDrivingTime(String drivingTime) {
        this.drivingTime = drivingTime;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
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

    public int getAcceleratorDynamics() {
        return acceleratorDynamics;
    }

    public void setAcceleratorDynamics(int acceleratorDynamics) {
        this.acceleratorDynamics = acceleratorDynamics;
    }

    public int getHornVolume() {
        return hornVolume;
    }

    public void setHornVolume(int hornVolume) {
        this.hornVolume = hornVolume;
    }

    public int getVideoDefinition() {
        return videoDefinition;
    }

    public void setVideoDefinition(int videoDefinition) {
        this.videoDefinition = videoDefinition;
    }

    public int getSelectRearCamera() {
        return selectRearCamera;
    }

    public void setSelectRearCamera(int selectRearCamera) {
        this.selectRearCamera = selectRearCamera;
    }

    public String getOperationSelection() {
        return operationSelection;
    }

    public void setOperationSelection(String operationSelection) {
        this.operationSelection = operationSelection;
    }

    /**
     * Each of these channel getters returns the raw int from its setter, or 0 if that setter was
     * never called.
     */
    public int getChOneO() {
        return chOneO;
    }

    public void setChOneO(int chOneO) {
        this.chOneO = chOneO;
    }

    public int getChOneC() {
        return chOneC;
    }

    public void setChOneC(int chOneC) {
        this.chOneC = chOneC;
    }

    public int getChTwoO() {
        return chTwoO;
    }

    public void setChTwoO(int chTwoO) {
        this.chTwoO = chTwoO;
    }

    public int getChTwoC() {
        return chTwoC;
    }

    public void setChTwoC(int chTwoC) {
        this.chTwoC = chTwoC;
    }

    public int getChThreeO() {
        return chThreeO;
    }

    public void setChThreeO(int chThreeO) {
        this.chThreeO = chThreeO;
    }

    public int getChThreeC() {
        return chThreeC;
    }

    public void setChThreeC(int chThreeC) {
        this.chThreeC = chThreeC;
    }

    public int getChFourO() {
        return chFourO;
    }

    public void setChFourO(int chFourO) {
        this.chFourO = chFourO;
    }

    public int getChFourC() {
        return chFourC;
    }

    public void setChFourC(int chFourC) {
        this.chFourC = chFourC;
    }

    public int getChFiveO() {
        return chFiveO;
    }

    public void setChFiveO(int chFiveO) {
        this.chFiveO = chFiveO;
    }

    public int getChFiveC() {
        return chFiveC;
    }

    public void setChFiveC(int chFiveC) {
        this.chFiveC = chFiveC;
    }

    public int getChSixO() {
        return chSixO;
    }

    public void setChSixO(int chSixO) {
        this.chSixO = chSixO;
    }

    public int getChSixC() {
        return chSixC;
    }

    public void setChSixC(int chSixC) {
        this.chSixC = chSixC;
    }

    public int getChSevenO() {
        return chSevenO;
    }

    public void setChSevenO(int chSevenO) {
        this.chSevenO = chSevenO;
    }

    public int getChSevenC() {
        return chSevenC;
    }

    public void setChSevenC(int chSevenC) {
        this.chSevenC = chSevenC;
    }

    public int getChEightO() {
        return chEightO;
    }

    public void setChEightO(int chEightO) {
        this.chEightO = chEightO;
    }

    public int getChEightC() {
        return chEightC;
    }

    public void setChEightC(int chEightC) {
        this.chEightC = chEightC;
    }

    /**
     * Returns the stored int as is; the class does not derive it from any other field.
     */
    public int getMixedControl() {
        return mixedControl;
    }

    public void setMixedControl(int mixedControl) {
        this.mixedControl = mixedControl;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    /**
     * Returns the same list object that was passed in, not a copy, so changes made through the
     * returned list are visible in this bean.
     */
    public List<UploadFile> getFileList() {
        return fileList;
    }

    /**
     * Stores the caller's reference directly, so later changes to that list show up here, and
     * passing null clears it.
     */
    public void setFileList(List<UploadFile> fileList) {
        this.fileList = fileList;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getHandleTransmitter() {
        return handleTransmitter;
    }

    public void setHandleTransmitter(String handleTransmitter) {
        this.handleTransmitter = handleTransmitter;
    }

    public String getSteeringTransmitter() {
        return steeringTransmitter;
    }

    public void setSteeringTransmitter(String steeringTransmitter) {
        this.steeringTransmitter = steeringTransmitter;
    }

    public String getFrontCameraCode() {
        return frontCameraCode;
    }

    public void setFrontCameraCode(String frontCameraCode) {
        this.frontCameraCode = frontCameraCode;
    }

    public int getFrontCameraFirm() {
        return frontCameraFirm;
    }

    public void setFrontCameraFirm(int frontCameraFirm) {
        this.frontCameraFirm = frontCameraFirm;
    }

    public int getRearCameraFirm() {
        return rearCameraFirm;
    }

    public void setRearCameraFirm(int rearCameraFirm) {
        this.rearCameraFirm = rearCameraFirm;
    }

    public String getRearCameraCode() {
        return rearCameraCode;
    }

    public void setRearCameraCode(String rearCameraCode) {
        this.rearCameraCode = rearCameraCode;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    /**
     * Returns the same String that was last passed to setPassword, or null if it was never set.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * This value is read separately from getPassword; a caller that needs both must read both.
     */
    public int getIsSetPassword() {
        return isSetPassword;
    }

    public void setIsSetPassword(int isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarSubType() {
        return carSubType;
    }

    public void setCarSubType(String carSubType) {
        this.carSubType = carSubType;
    }

    /**
     * Returns 0 unless setChOneDefault was called, and the same holds for the other five default
     * getters.
     */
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

    public String getCarSubTypeName() {
        return carSubTypeName;
    }

    public void setCarSubTypeName(String carSubTypeName) {
        this.carSubTypeName = carSubTypeName;
    }

    /**
     * Returns the String exactly as it was set, with no trimming or normalising.
     */
    public String getSortNoSub() {
        return sortNoSub;
    }

    public void setSortNoSub(String sortNoSub) {
        this.sortNoSub = sortNoSub;
    }
}
