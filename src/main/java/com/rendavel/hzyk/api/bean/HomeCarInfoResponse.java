/*
 * Holds a response whose personage list carries one PersonageDTO per car: its name, camera and
 * transmitter settings, status, charge value and images. A PersonageDTO can be sent between
 * Android components through a Parcel. writeToParcel writes a fixed subset of its fields, and the
 * Parcel constructor, reached through CREATOR, reads that subset back in the same order.
 * hardwareId, drivingTime, maxSpeed, isShare, shareId, putaway, carType and carSubType are not
 * part of that subset, so after a parcel round trip they are left at null or 0.
 */
package com.rendavel.hzyk.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yp.common.Bean.ImageFile;

import java.util.List;

public class HomeCarInfoResponse {
    /**
     * Null until a setter or deserializer fills it. getPersonage hands out this same list
     * reference, so a caller that edits the returned list changes this response too.
     */
    private List<PersonageDTO> personage;

    public List<PersonageDTO> getPersonage() {
        return personage;
    }

    public void setPersonage(List<PersonageDTO> personage) {
        this.personage = personage;
    }

    /**
     * One car entry. It can be filled field by field through its setters or rebuilt from a Parcel,
     * but the Parcel path restores only the fields that writeToParcel writes.
     */
    public static class PersonageDTO implements Parcelable {
        private String id;
        private String carName;
        private int frontCameraFirm;
        private int rearCameraFirm;
        private String frontCameraCode;
        private String rearCameraCode;
        private String handleTransmitter;
        private String steeringTransmitter;
        /**
         * Declared as Object, so its runtime type depends on whatever fills it and callers must
         * check the type before casting. It is never written to a Parcel.
         */
        private Object hardwareId;
        private String frontCamera;
        private String rearCamera;
        private String transmitter;
        private String receiver;
        private int status;
        private float electricQuantity;
        /**
         * drivingTime, maxSpeed, shareId and putaway are typed Object like hardwareId and are also
         * left out of the Parcel, so a parcelled copy returns null for each of them.
         */
        private Object drivingTime;
        private Object maxSpeed;
        /**
         * Kept as an int rather than a boolean and not parcelled, so a copy rebuilt from a Parcel
         * always reports 0 here.
         */
        private int isShare;
        private Object shareId;
        private Object putaway;
        private String mainImg;
        /**
         * carType and carSubType are not parcelled either and come back null after a round trip.
         */
        private String carType;
        private String carSubType;
        /**
         * The only list field that is parcelled; it is written with writeTypedList and read back
         * through ImageFile.CREATOR.
         */
        private List<ImageFile> fileList;

        /**
         * The reads must mirror writeToParcel call for call. A Parcel holds no field names, so
         * swapping two reads, or adding a field on one side only, shifts every later value into
         * the wrong field.
         */
        protected PersonageDTO(Parcel in) {
            id = in.readString();
            carName = in.readString();
            frontCamera = in.readString();
            rearCamera = in.readString();
            transmitter = in.readString();
            receiver = in.readString();
            // The two firm ints come after the six camera, transmitter and receiver strings
            // because writeToParcel emits them in that position, not in declaration order.
            frontCameraFirm = in.readInt();
            rearCameraFirm = in.readInt();
            frontCameraCode = in.readString();
            rearCameraCode = in.readString();
            handleTransmitter = in.readString();
            steeringTransmitter = in.readString();
            status = in.readInt();
            electricQuantity = in.readFloat();
            mainImg = in.readString();
            // Rebuilds the list with ImageFile.CREATOR. If writeTypedList was given null, this
            // returns null rather than an empty list.
            fileList = in.createTypedArrayList(ImageFile.CREATOR);
        }

        /**
         * Android looks up this static field by name to rebuild PersonageDTO objects, one at a
         * time or as arrays, when a Parcel or Bundle is read.
         */
        public static final Creator<PersonageDTO> CREATOR = new Creator<PersonageDTO>() {
            @Override
            public PersonageDTO createFromParcel(Parcel in) {
                return new PersonageDTO(in);
            }

            @Override
            public PersonageDTO[] newArray(int size) {
                return new PersonageDTO[size];
            }
        };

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

        public String getFrontCameraCode() {
            return frontCameraCode;
        }

        public void setFrontCameraCode(String frontCameraCode) {
            this.frontCameraCode = frontCameraCode;
        }

        public String getRearCameraCode() {
            return rearCameraCode;
        }

        public void setRearCameraCode(String rearCameraCode) {
            this.rearCameraCode = rearCameraCode;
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

        public Object getHardwareId() {
            return hardwareId;
        }

        public void setHardwareId(Object hardwareId) {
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

        public String getTransmitter() {
            return transmitter;
        }

        public void setTransmitter(String transmitter) {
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

        public void setStatus(int status) {
            this.status = status;
        }

        public float getElectricQuantity() {
            return electricQuantity;
        }

        public void setElectricQuantity(float electricQuantity) {
            this.electricQuantity = electricQuantity;
        }

        public Object getDrivingTime() {
            return drivingTime;
        }

        public void setDrivingTime(Object drivingTime) {
            this.drivingTime = drivingTime;
        }

        public Object getMaxSpeed() {
            return maxSpeed;
        }

        public void setMaxSpeed(Object maxSpeed) {
            this.maxSpeed = maxSpeed;
        }

        public Object getShareId() {
            return shareId;
        }

        public void setShareId(Object shareId) {
            this.shareId = shareId;
        }

        public Object getPutaway() {
            return putaway;
        }

        public void setPutaway(Object putaway) {
            this.putaway = putaway;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public List<ImageFile> getFileList() {
            return fileList;
        }

        public void setFileList(List<ImageFile> fileList) {
            this.fileList = fileList;
        }

        public int getIsShare() {
            return isShare;
        }

        /**
         * The parameter is named share, but it sets isShare.
         */
        public void setIsShare(int share) {
            isShare = share;
        }

        @Override
        public int describeContents() {
            // 0 means the parcelled form carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order here defines the wire layout that the Parcel constructor reads back.
            // Any new parcelled field has to be added at the same position in both methods.
            parcel.writeString(id);
            parcel.writeString(carName);
            parcel.writeString(frontCamera);
            parcel.writeString(rearCamera);
            parcel.writeString(transmitter);
            parcel.writeString(receiver);
            parcel.writeInt(frontCameraFirm);
            parcel.writeInt(rearCameraFirm);
            parcel.writeString(frontCameraCode);
            parcel.writeString(rearCameraCode);
            parcel.writeString(handleTransmitter);
            parcel.writeString(steeringTransmitter);
            parcel.writeInt(status);
            parcel.writeFloat(electricQuantity);
            parcel.writeString(mainImg);
            // Written last because the constructor reads fileList last. Each ImageFile writes
            // itself through its own writeToParcel.
            parcel.writeTypedList(fileList);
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
}
