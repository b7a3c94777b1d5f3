/*
 * Site data as the list and detail endpoints return it. It carries counts, status, images, cars,
 * business hours, deposit, region and billing tiers. Int counts and status read 0 when the key is
 * missing, and lists and strings read null. The billing data nests three levels down: PlaceInfo
 * holds BillingDTO, BillingDTO holds the lists turn and time, and each list holds BillingItem
 * entries. The accessors do no checks or conversion, so callers must handle nulls before they
 * iterate the lists.
 */
package com.yp.agential.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A site (place) of the agent. The list (site/siteList) and the detail (site/fetch)
 * name the label "lableName" and "labelName"; either key fills the one label, read under both names.
 */
public class PlaceInfo {
    private String id;
    private String name;
    @SerializedName(value = "labelName", alternate = {"lableName"})
    private String labelName;
    private String labelId;
    private String introduce;
    /**
     * lineUpNum, onlineNum and driveNum are ints, so an absent key and a real 0 look the same.
     */
    private int lineUpNum;
    private int onlineNum;
    private int driveNum;
    private int status;
    /**
     * fileVoList and carInfoList are null, not empty, when the server omits them, so iterate them
     * only after a null check.
     */
    private List<UploadFile> fileVoList;
    private List<CarInfo> carInfoList;
    /**
     * Business hours are kept as the server's strings, and nothing here parses or orders start
     * against end.
     */
    private String businessHoursStart;
    private String businessHoursEnd;
    /**
     * The deposit is a string as received, and no numeric check is done here.
     */
    private String cashPledge;
    private String locProvince;
    private String locCity;
    /**
     * The field name says list, but it holds one object, and the lists sit inside it.
     */
    private BillingDTO billingList;

    /**
     * Returns the same field as getLabelName, so both spellings always agree.
     */
    public String getLableName() {
        return labelName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<UploadFile> getFileVoList() {
        return fileVoList;
    }

    public void setFileVoList(List<UploadFile> fileVoList) {
        this.fileVoList = fileVoList;
    }

    public List<CarInfo> getCarInfoList() {
        return carInfoList;
    }

    public void setCarInfoList(List<CarInfo> carInfoList) {
        this.carInfoList = carInfoList;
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

    public String getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(String cashPledge) {
        this.cashPledge = cashPledge;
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

    public BillingDTO getBillingList() {
        return billingList;
    }

    public void setBillingList(BillingDTO billingList) {
        this.billingList = billingList;
    }

    /**
     * Holds two billing lists under the keys turn and time. Either is null when its key is
     * missing.
     */
    public static class BillingDTO {
        private List<BillingItem> turn;
        private List<BillingItem> time;

        public List<BillingItem> getTurn() {
            return turn;
        }

        public void setTurn(List<BillingItem> turn) {
            this.turn = turn;
        }

        public List<BillingItem> getTime() {
            return time;
        }

        public void setTime(List<BillingItem> time) {
            this.time = time;
        }

        /**
         * One billing tier of three ints, each 0 when absent. billingType has a setter but no
         * getter, so it can be written here but never read.
         */
        public static class BillingItem {
            private int startTime;
            private int cell;
            private int billingType;

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public int getCell() {
                return cell;
            }

            public void setCell(int cell) {
                this.cell = cell;
            }

            public void setBillingType(int billingType) {
                this.billingType = billingType;
            }
        }
    }

    /**
     * A point of the site area; the same keys as AMap's LatLng in JSON.
     */
    public static class LatLngBaen {
        /**
         * Both coordinates default to 0.0 when absent, so a missing point reads as the real point
         * 0,0.
         */
        private double latitude;
        private double longitude;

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
