/*
 * Describes one place: its name, label, deposit text, opening-hours bounds, three counters, an
 * image list, a live-room object, the cars it offers and one CarPayRuleBean. Every field is set
 * and read through plain accessors with no checks, so strings and objects stay null and counters 0
 * until set. Lists and nested objects are stored and returned by reference, not copied.
 * CarInfoListDTO describes one entry of carInfoList with its id, name, image, speed, battery data
 * and three int flags.
 */
package com.rendavel.hzyk.api.bean;

import com.yp.agential.bean.LiveStreamingBean;
import com.yp.common.Bean.ImageFile;
import java.util.List;

public class PlaceInfoBean {
    private String name;
    private String labelName;
    /**
     * cashPledge is a string, so any arithmetic on it needs parsing by the caller.
     */
    private String cashPledge;
    /**
     * Opening and closing times are two separate strings. Nothing here checks that either is
     * present or that start comes before end.
     */
    private String businessHoursStart;
    private String businessHoursEnd;
    /**
     * These are three independent counters, and no relation between them is enforced.
     */
    private int lineUpNum;
    private int onlineNum;
    private int driveNum;
    /**
     * getFileVoList hands back the stored list itself, so edits made through it change this bean.
     */
    private List<ImageFile> fileVoList;
    private LiveStreamingBean liveRoomInfoVO;
    private List<CarInfoListDTO> carInfoList;
    /**
     * Despite its name, billingList holds a single CarPayRuleBean, not a collection.
     */
    private CarPayRuleBean billingList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(String cashPledge) {
        this.cashPledge = cashPledge;
    }

    public String getBusinessHoursStart() {
        return businessHoursStart;
    }

    public void setBusinessHoursStart(String businessHoursStart) {
        this.businessHoursStart = businessHoursStart;
    }

    public String getBusinessHoursEnd() {
        return businessHoursEnd;
    }

    public void setBusinessHoursEnd(String businessHoursEnd) {
        this.businessHoursEnd = businessHoursEnd;
    }

    public int getLineUpNum() {
        return lineUpNum;
    }

    public void setLineUpNum(int lineUpNum) {
        this.lineUpNum = lineUpNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getDriveNum() {
        return driveNum;
    }

    public void setDriveNum(int driveNum) {
        this.driveNum = driveNum;
    }

    public List<ImageFile> getFileVoList() {
        return fileVoList;
    }

    public void setFileVoList(List<ImageFile> fileVoList) {
        this.fileVoList = fileVoList;
    }

    public LiveStreamingBean getLiveRoomInfoVO() {
        return liveRoomInfoVO;
    }

    public void setLiveRoomInfoVO(LiveStreamingBean liveRoomInfoVO) {
        this.liveRoomInfoVO = liveRoomInfoVO;
    }

    public List<CarInfoListDTO> getCarInfoList() {
        return carInfoList;
    }

    public void setCarInfoList(List<CarInfoListDTO> carInfoList) {
        this.carInfoList = carInfoList;
    }

    public CarPayRuleBean getBillingList() {
        return billingList;
    }

    public void setBillingList(CarPayRuleBean billingList) {
        this.billingList = billingList;
    }

    /**
     * One car entry of carInfoList. Like the outer class, it has plain accessors and no
     * validation.
     */
    public static class CarInfoListDTO {
        private String carId;
        private String carName;
        private String imgStr;
        private String maxSpeed;
        private String characteristic;
        /**
         * electricQuantity is a float while maxSpeed is a string, so the two need different
         * handling wherever they are shown or compared.
         */
        private float electricQuantity;
        private int batteryType;
        /**
         * isAdminUserReserved and isSetPassword are int flags rather than booleans; this class
         * gives no meaning to their values, and both default to 0.
         */
        private int isAdminUserReserved;
        /**
         * lineUpNumber on a car is separate from lineUpNum on the place, and nothing keeps the two
         * in step.
         */
        private int lineUpNumber;
        private int isSetPassword;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getImgStr() {
            return imgStr;
        }

        public void setImgStr(String imgStr) {
            this.imgStr = imgStr;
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

        public int getIsAdminUserReserved() {
            return isAdminUserReserved;
        }

        public void setIsAdminUserReserved(int isAdminUserReserved) {
            this.isAdminUserReserved = isAdminUserReserved;
        }

        public int getLineUpNumber() {
            return lineUpNumber;
        }

        public void setLineUpNumber(int lineUpNumber) {
            this.lineUpNumber = lineUpNumber;
        }

        public int getIsSetPassword() {
            return isSetPassword;
        }

        public void setIsSetPassword(int isSetPassword) {
            this.isSetPassword = isSetPassword;
        }
    }
}
