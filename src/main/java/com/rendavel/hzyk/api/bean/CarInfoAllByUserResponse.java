/*
 * Groups car entries into two lists, personage and share, each holding PersonageBean items that
 * carry ids, names, int settings, Object-typed extras and a file list. The outer lists start
 * empty, while PersonageBean fields start at 0 or null. All values pass through plain getters and
 * setters with no checks and no copying, so a caller that changes a returned list or bean changes
 * this response too.
 */
package com.rendavel.hzyk.api.bean;

import com.yp.common.Bean.ImageFile;

import java.util.ArrayList;
import java.util.List;

public class CarInfoAllByUserResponse {
    /**
     * Starts as an empty ArrayList so a fresh response never returns null here; setPersonage can
     * still replace it with null or another caller's list, after which the getter hands back that
     * exact reference.
     */
    private List<PersonageBean> personage = new ArrayList<>();
    /**
     * Same rules as personage, but kept apart so the two groups can be filled and read
     * independently; an item may appear in both lists because nothing checks for duplicates.
     */
    private List<PersonageBean> share = new ArrayList<>();

    public List<PersonageBean> getPersonage() {
        // Returns the live list, not a copy, so adding or removing items through it alters this
        // response.
        return personage;
    }

    public void setPersonage(List<PersonageBean> personage) {
        this.personage = personage;
    }

    public List<PersonageBean> getShare() {
        return share;
    }

    public void setShare(List<PersonageBean> share) {
        this.share = share;
    }

    /**
     * Static nested class, so instances are created without an enclosing response and can be built
     * separately before being added to either list.
     */
    public static class PersonageBean {
        /**
         * Both id and carId are Strings here, while the config bean in the same package holds its
         * id as an int, so mapping between them needs a conversion.
         */
        private String id;
        private String carId;
        private String name;
        private String carName;
        private String characteristic;
        /**
         * maxSpeed and the settings from direction through selectRearCamera share names and int
         * types with the config bean, so they copy across one to one; drivingTime has no
         * counterpart there.
         */
        private int maxSpeed;
        private int drivingTime;
        private int direction;
        private int accelerator;
        private int directionDynamics;
        private int acceleratorDynamics;
        private int hornVolume;
        private int videoDefinition;
        private int selectRearCamera;
        /**
         * String, so it stays null until set, unlike the int settings that default to 0.
         */
        private String operationSelection;
        /**
         * locProvince and locCity are typed Object, so the getter returns whatever instance was
         * set and callers must check its runtime type before casting.
         */
        private Object locProvince;
        private Object locCity;
        /**
         * Sixteen fields in eight numbered pairs, One to Eight, each with an O and a C member,
         * matching the same-named fields of the config bean; each member has its own setter.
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
        /**
         * Object-typed like the two fields after operationSelection, so no conversion happens on
         * set or get.
         */
        private Object chargeMode;
        /**
         * putaway, isDelete and status are plain ints, so any value is stored; none is checked
         * against a fixed set of codes here.
         */
        private int putaway;
        private int isDelete;
        private String createDate;
        /**
         * String here but Object in the config bean, so copying it into that bean keeps the text,
         * while copying the other way needs a cast or conversion.
         */
        private String createUserId;
        private Object modifyDate;
        private Object modifyUserId;
        /**
         * Unlike the outer lists this has no initializer, so getFileList returns null until a list
         * is set; the same list reference is then stored and returned without copying.
         */
        private List<ImageFile> fileList;
        /**
         * Kept as a float, the only fractional value in the bean; it defaults to 0.0 when never
         * set, which can't be told apart from an explicitly stored zero.
         */
        private float electricQuantity;

        private String mainImg;
        private String rearCamera;
        private String frontCamera;
        private Object iconStr;
        private Object imgStr;
        private Object siteId;
        private Object userName;
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getDrivingTime() {
            return drivingTime;
        }

        public void setDrivingTime(int drivingTime) {
            this.drivingTime = drivingTime;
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

        public Object getLocProvince() {
            return locProvince;
        }

        public void setLocProvince(Object locProvince) {
            this.locProvince = locProvince;
        }

        public Object getLocCity() {
            return locCity;
        }

        public void setLocCity(Object locCity) {
            this.locCity = locCity;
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

        public Object getChargeMode() {
            return chargeMode;
        }

        public void setChargeMode(Object chargeMode) {
            this.chargeMode = chargeMode;
        }

        public int getPutaway() {
            return putaway;
        }

        public void setPutaway(int putaway) {
            this.putaway = putaway;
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

        public List<ImageFile> getFileList() {
            return fileList;
        }

        public void setFileList(List<ImageFile> fileList) {
            this.fileList = fileList;
        }

        public float getElectricQuantity() {
            return electricQuantity;
        }

        public void setElectricQuantity(float electricQuantity) {
            // Any float is accepted, including negative values and NaN, since the setter applies
            // no bound.
            this.electricQuantity = electricQuantity;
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
    }
}
