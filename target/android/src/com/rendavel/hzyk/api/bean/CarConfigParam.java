package com.rendavel.hzyk.api.bean;

 /**
  * Plain mutable holder for one car configuration record. No setter validates or clamps its value,
  * so any range rules must be enforced by whoever fills or reads it.
  */
 public class CarConfigParam {
    /**
     * id and userId are ints here, while the car entries in CarInfoAllByUserResponse carry id as a
     * String. Moving an id between the two needs an explicit conversion.
     */
    private int id;
    private int userId;
    /**
     * Every int setting below reads 0 when it was never assigned, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int maxSpeed;
    private int direction;
    private int accelerator;
    private int directionDynamics;
    private int acceleratorDynamics;
    private int hornVolume;
    private int videoDefinition;
    private int selectRearCamera;
    /**
     * This is the only String setting, and it stays null until set, unlike the int settings around
     * it.
     */
    private String operationSelection;
    /**
     * Eight channel pairs follow, each with an O and a C value. Each value is stored on its own,
     * so nothing here keeps the two values of a pair consistent.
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
    private int mixedControl;
    private int accelerationUnit;
    private int operationSetting;
    private int remoteSensingArea;
    private int reverseOperation;
    private int advanceRetreatOperation;
    private int indexWire;
    /**
     * This is an int flag rather than a boolean, so any integer is kept exactly as given.
     */
    private int isDelete;
    /**
     * The date is kept as text; nothing here parses it or checks its format.
     */
    private String createDate;
    /**
     * These three are typed as Object, so they accept any value and stay null until set. Readers
     * must check the runtime type before casting.
     */
    private Object createUserId;
    private Object modifyDate;
    private Object modifyUserId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public int getMixedControl() {
        return mixedControl;
    }

    public void setMixedControl(int mixedControl) {
        this.mixedControl = mixedControl;
    }

    public int getAccelerationUnit() {
        return accelerationUnit;
    }

    public void setAccelerationUnit(int accelerationUnit) {
        this.accelerationUnit = accelerationUnit;
    }

    public int getOperationSetting() {
        return operationSetting;
    }

    public void setOperationSetting(int operationSetting) {
        this.operationSetting = operationSetting;
    }

    public int getRemoteSensingArea() {
        return remoteSensingArea;
    }

    public void setRemoteSensingArea(int remoteSensingArea) {
        this.remoteSensingArea = remoteSensingArea;
    }

    public int getReverseOperation() {
        return reverseOperation;
    }

    public void setReverseOperation(int reverseOperation) {
        this.reverseOperation = reverseOperation;
    }

    public int getAdvanceRetreatOperation() {
        return advanceRetreatOperation;
    }

    public void setAdvanceRetreatOperation(int advanceRetreatOperation) {
        this.advanceRetreatOperation = advanceRetreatOperation;
    }

    public int getIndexWire() {
        return indexWire;
    }

    public void setIndexWire(int indexWire) {
        this.indexWire = indexWire;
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

    public Object getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public Object getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Object modifyDate) {
        this.modifyDate = modifyDate;
    }

    public Object getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(Object modifyUserId) {
        this.modifyUserId = modifyUserId;
    }
}
