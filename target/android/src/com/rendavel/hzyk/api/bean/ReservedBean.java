package com.rendavel.hzyk.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reservation record that can pass through a Parcel. siteId, statusName, isDelete, modifyDate
 * and modifyUserId are not parceled, so a copy read back has them null.
 */
public class ReservedBean implements Parcelable {
    private String id;
    private String reservationNumber;
    private int peopleNumber;
    private String shareId;
    private Object siteId;
    private int status;
    private Object statusName;
    private String billingTime;
    private String billingCell;
    private Object isDelete;
    private String createDate;
    private String createUserId;
    private Object modifyDate;
    private Object modifyUserId;
    private String imgStr;
    private int chargeMode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public Object getSiteId() {
        return siteId;
    }

    public void setSiteId(Object siteId) {
        this.siteId = siteId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getStatusName() {
        return statusName;
    }

    public void setStatusName(Object statusName) {
        this.statusName = statusName;
    }

    public int getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getBillingTime() {
        return billingTime;
    }

    public void setBillingTime(String billingTime) {
        this.billingTime = billingTime;
    }

    public String getBillingCell() {
        return billingCell;
    }

    public void setBillingCell(String billingCell) {
        this.billingCell = billingCell;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Object isDelete) {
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

    public String getImgStr() {
        return imgStr;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    /**
     * This is the only constructor. The read order must match writeToParcel exactly: id,
     * reservationNumber, peopleNumber, shareId, status, createUserId, imgStr, createDate,
     * chargeMode, billingTime, billingCell. That order follows neither the field declarations nor
     * the getters, so a new field must go at the same spot in both methods.
     */
    protected ReservedBean(Parcel in) {
        id = in.readString();
        reservationNumber = in.readString();
        peopleNumber = in.readInt();
        shareId = in.readString();
        status = in.readInt();
        createUserId = in.readString();
        imgStr = in.readString();
        createDate = in.readString();
        chargeMode = in.readInt();
        billingTime = in.readString();
        billingCell = in.readString();
    }

    /**
     * The platform uses this to rebuild instances when unparceling and to allocate arrays of them.
     */
    public static final Creator<ReservedBean> CREATOR = new Creator<ReservedBean>() {
        @Override
        public ReservedBean createFromParcel(Parcel in) {
            return new ReservedBean(in);
        }

        @Override
        public ReservedBean[] newArray(int size) {
            return new ReservedBean[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(reservationNumber);
        dest.writeInt(peopleNumber);
        dest.writeString(shareId);
        dest.writeInt(status);
        dest.writeString(createUserId);
        dest.writeString(imgStr);
        dest.writeString(createDate);
        dest.writeInt(chargeMode);
        dest.writeString(billingTime);
        dest.writeString(billingCell);
    }
}
