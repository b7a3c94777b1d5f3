package com.rendavel.hzyk.api.bean;

import java.util.List;

/**
 * Vehicle detail in three parts: the vehicle's settings in info, its billing rules in billingList
 * and a list of coordinate points in areaList. Any part never set stays null, so callers must
 * check each one before use.
 */
public class CarInfoBean {

    private InfoDTO info;
    /**
     * Despite the name, this holds one CarPayRuleBean, not a list. The rule lists are inside it as
     * play, turn and time, and each of those can be null too.
     */
    private CarPayRuleBean billingList;
    /**
     * Points keep the order they were given in. Nothing here sorts, closes or removes duplicates
     * from the list, and both an empty list and null can occur.
     */
    private List<LatLngInfo> areaList;

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public CarPayRuleBean getBillingList() {
        return billingList;
    }

    public void setBillingList(CarPayRuleBean billingList) {
        this.billingList = billingList;
    }

    public List<LatLngInfo> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<LatLngInfo> areaList) {
        this.areaList = areaList;
    }

    /**
     * Flat settings record for one vehicle. Numeric fields are primitives, so a field never set
     * reads 0 or 0.0 and looks the same as a real zero. String fields read null instead.
     */
    public static class InfoDTO {
        private String videoSelection;//切换车机视频控制
        private String locProvince;//省
        private String locCity;//市
        private String carType;//车型
        private String carTypeName;//车型名称
        private String carSubType;//车型子类
        private String carSubTypeName;//车型子类名称
        private String id;
        private String carName;
        /**
         * The front and rear cameras each have a String name, a String code and an int firm value.
         * The two sets are independent, and nothing checks one against the other.
         */
        private String frontCamera;
        private String frontCameraCode;
        private int frontCameraFirm;
        private String rearCamera;
        private String rearCameraCode;
        private int rearCameraFirm;
        /**
         * transmitter is an int, but receiver, handleTransmitter and steeringTransmitter are
         * Strings, so comparing them needs a conversion first.
         */
        private int transmitter;
        private String receiver;
        private String handleTransmitter;//视频发射盒
        private String steeringTransmitter;//转向视频发射盒
        private String mainImg;
        private int status;
        private int isBinding;
        /**
         * Held as a double, unlike the int volt in CarOnlookerData. The setter enforces no range,
         * so callers should not assume it lies within 0 to 100.
         */
        private double electricQuantity;      //剩余电量
        /**
         * Typed as Object, so any value can be stored here. Callers must check the runtime type
         * before casting, and null means the value was never set.
         */
        private Object drivingTime;       //未锁车 在用的时长
        /**
         * The setters for these maximums accept any int, including zero and negatives. Nothing
         * here clamps them or checks them against each other.
         */
        private int maxSpeed;  //最大档位
        private int direction;   //最大方向值
        private int accelerator;   //最大加速值
        /**
         * The left and right values sit beside the single direction value. Nothing in this class
         * keeps the three consistent with each other.
         */
        private int directionLeft;
        private int directionRight;
        private int directionDynamics;  //方向灵敏度
        private int acceleratorDynamics; //加速灵敏度
        private int hornVolume;  //最大喇叭音量
        private int videoDefinition;  //视频质量
        private int selectRearCamera;  //后摄像头开关
        private String operationSelection;  //遥控器类型
        private String password;//充电桩密码
        private int mixedControl;  //混合控制
        private String characteristic;

        /**
         * There are eight channel groups, One to Eight, each with the same four ints: O, C,
         * Package and Default. Fields and accessors follow one naming pattern, so adding or
         * renaming a field in one group should be repeated in all eight to keep the set uniform.
         */
        private int chOneO;
        private int chOneC;
        private int chOnePackage;
        private int chOneDefault;

        private int chTwoO;
        private int chTwoC;
        private int chTwoPackage;
        private int chTwoDefault;

        private int chThreeO;
        private int chThreeC;
        private int chThreePackage;
        private int chThreeDefault;

        private int chFourO;
        private int chFourC;
        private int chFourPackage;
        private int chFourDefault;

        private int chFiveO;
        private int chFiveC;
        private int chFivePackage;
        private int chFiveDefault;

        private int chSixO;
        private int chSixC;
        private int chSixPackage;
        private int chSixDefault;

        private int chSevenO;
        private int chSevenC;
        private int chSevenPackage;
        private int chSevenDefault;

        private int chEightO;
        private int chEightC;
        private int chEightPackage;
        private int chEightDefault;
        /**
         * This class gives accelerationUnit and operationSetting no meaning or range. They are
         * stored and returned unchanged.
         */
        private int accelerationUnit;
        private int operationSetting;
        private int remoteSensingArea;     //遥感判断区域
        private int reverseOperation;     //遥感倒车
        private int advanceRetreatOperation;  //遥感操作判断
        private int indexWire;                //接线板序号
        /**
         * isShare, isBinding and status are ints rather than booleans, so any int is accepted.
         * Which values count as "on" is decided outside this class.
         */
        private int isShare;                //是否共享车辆
        private int batteryType;
        /**
         * rotateReverse is also a plain int with no range check, and it defaults to 0 when never
         * set.
         */
        private int rotateReverse;

        /**
         * Every accessor below is a direct field read or write, with no validation or copying. The
         * accessor order differs from the field order, so find them by name rather than by
         * position.
         */
        public String getVideoSelection() {
            return videoSelection;
        }

        public void setVideoSelection(String videoSelection) {
            this.videoSelection = videoSelection;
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

        public String getFrontCamera() {
            return frontCamera;
        }

        public void setFrontCamera(String frontCamera) {
            this.frontCamera = frontCamera;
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

        public String getRearCamera() {
            return rearCamera;
        }

        public void setRearCamera(String rearCamera) {
            this.rearCamera = rearCamera;
        }

        public String getRearCameraCode() {
            return rearCameraCode;
        }

        public void setRearCameraCode(String rearCameraCode) {
            this.rearCameraCode = rearCameraCode;
        }

        public int getRearCameraFirm() {
            return rearCameraFirm;
        }

        public void setRearCameraFirm(int rearCameraFirm) {
            this.rearCameraFirm = rearCameraFirm;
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

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsBinding() {
            return isBinding;
        }

        public void setIsBinding(int isBinding) {
            this.isBinding = isBinding;
        }

        public double getElectricQuantity() {
            return electricQuantity;
        }

        public void setElectricQuantity(double electricQuantity) {
            this.electricQuantity = electricQuantity;
        }

        public Object getDrivingTime() {
            return drivingTime;
        }

        public void setDrivingTime(Object drivingTime) {
            this.drivingTime = drivingTime;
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

        public int getMixedControl() {
            return mixedControl;
        }

        public void setMixedControl(int mixedControl) {
            this.mixedControl = mixedControl;
        }

        public String getCharacteristic() {
            return characteristic;
        }

        public void setCharacteristic(String characteristic) {
            this.characteristic = characteristic;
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

        public int getChOnePackage() {
            return chOnePackage;
        }

        public void setChOnePackage(int chOnePackage) {
            this.chOnePackage = chOnePackage;
        }

        public int getChOneDefault() {
            return chOneDefault;
        }

        public void setChOneDefault(int chOneDefault) {
            this.chOneDefault = chOneDefault;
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

        public int getChTwoPackage() {
            return chTwoPackage;
        }

        public void setChTwoPackage(int chTwoPackage) {
            this.chTwoPackage = chTwoPackage;
        }

        public int getChTwoDefault() {
            return chTwoDefault;
        }

        public void setChTwoDefault(int chTwoDefault) {
            this.chTwoDefault = chTwoDefault;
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

        public int getChThreePackage() {
            return chThreePackage;
        }

        public void setChThreePackage(int chThreePackage) {
            this.chThreePackage = chThreePackage;
        }

        public int getChThreeDefault() {
            return chThreeDefault;
        }

        public void setChThreeDefault(int chThreeDefault) {
            this.chThreeDefault = chThreeDefault;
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

        public int getChFourPackage() {
            return chFourPackage;
        }

        public void setChFourPackage(int chFourPackage) {
            this.chFourPackage = chFourPackage;
        }

        public int getChFourDefault() {
            return chFourDefault;
        }

        public void setChFourDefault(int chFourDefault) {
            this.chFourDefault = chFourDefault;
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

        public int getChFivePackage() {
            return chFivePackage;
        }

        public void setChFivePackage(int chFivePackage) {
            this.chFivePackage = chFivePackage;
        }

        public int getChFiveDefault() {
            return chFiveDefault;
        }

        public void setChFiveDefault(int chFiveDefault) {
            this.chFiveDefault = chFiveDefault;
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

        public int getChSixPackage() {
            return chSixPackage;
        }

        public void setChSixPackage(int chSixPackage) {
            this.chSixPackage = chSixPackage;
        }

        public int getChSixDefault() {
            return chSixDefault;
        }

        public void setChSixDefault(int chSixDefault) {
            this.chSixDefault = chSixDefault;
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

        public int getChSevenPackage() {
            return chSevenPackage;
        }

        public void setChSevenPackage(int chSevenPackage) {
            this.chSevenPackage = chSevenPackage;
        }

        public int getChSevenDefault() {
            return chSevenDefault;
        }

        public void setChSevenDefault(int chSevenDefault) {
            this.chSevenDefault = chSevenDefault;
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

        public int getChEightPackage() {
            return chEightPackage;
        }

        public void setChEightPackage(int chEightPackage) {
            this.chEightPackage = chEightPackage;
        }

        public int getChEightDefault() {
            return chEightDefault;
        }

        public void setChEightDefault(int chEightDefault) {
            this.chEightDefault = chEightDefault;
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

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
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

        public int getBatteryType() {
            return batteryType;
        }

        public void setBatteryType(int batteryType) {
            this.batteryType = batteryType;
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

        public int getRotateReverse() {
            return rotateReverse;
        }

        public void setRotateReverse(int rotateReverse) {
            this.rotateReverse = rotateReverse;
        }

        public String getCarSubType() {
            return carSubType;
        }

        public void setCarSubType(String carSubType) {
            this.carSubType = carSubType;
        }

        public String getCarSubTypeName() {
            return carSubTypeName;
        }

        public void setCarSubTypeName(String carSubTypeName) {
            this.carSubTypeName = carSubTypeName;
        }
    }

    /**
     * One coordinate point, held as double latitude and longitude. No range check is made, so
     * out-of-range values are stored as given, and an unset point reads 0.0, 0.0.
     */
    public static class LatLngInfo {
        private double latitude;  // 纬度
        private double longitude; // 经度

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
