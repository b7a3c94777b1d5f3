/*
 * Holder for one driving record: the user and image, the site and car, the charge and payment
 * codes, amounts spent and left, a duration, and the creation, begin and end times. It only
 * carries values. Dates and most amounts are strings, and nothing here parses them or checks that
 * they agree with each other.
 */
package com.yp.agential.bean;

public class DrivingRecord {
    private String imgStr;
    private String username;
    private String subscribeId;
    private String siteName;
    private String carName;
    /**
     * chargeMode and payCurrencyType are int codes that this class does not define; both read 0
     * when they are never set.
     */
    private int chargeMode;
    private String createDate;
    /**
     * Kept as a string, so it is shown as given rather than worked out from beginDate and endDate.
     */
    private String durationTime;
    private int payCurrencyType;
    /**
     * consumption, payEnergy, residue and residueEnergy are strings, so sums or comparisons need
     * parsing first.
     */
    private String consumption;
    private String payEnergy;
    private String residue;
    private String residueEnergy;
    /**
     * beginDate and endDate are plain strings, and nothing here checks that one comes before the
     * other.
     */
    private String beginDate;
    private String endDate;
    /**
     * The only amount held as a float rather than a string, so it can be added or compared without
     * parsing; it reads 0 when it is never set.
     */
    private float deductMoney;
    /**
     * A string that stays null when no value is given, so anything that shows it should expect
     * null.
     */
    private String carOwenReason;

    public String getImgStr() {
        return imgStr;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public int getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public int getPayCurrencyType() {
        return payCurrencyType;
    }

    public void setPayCurrencyType(int payCurrencyType) {
        this.payCurrencyType = payCurrencyType;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public String getPayEnergy() {
        return payEnergy;
    }

    public void setPayEnergy(String payEnergy) {
        this.payEnergy = payEnergy;
    }

    public String getResidue() {
        return residue;
    }

    public void setResidue(String residue) {
        this.residue = residue;
    }

    public String getResidueEnergy() {
        return residueEnergy;
    }

    public void setResidueEnergy(String residueEnergy) {
        this.residueEnergy = residueEnergy;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public float getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(float deductMoney) {
        this.deductMoney = deductMoney;
    }

    public String getCarOwenReason() {
        return carOwenReason;
    }

    public void setCarOwenReason(String carOwenReason) {
        this.carOwenReason = carOwenReason;
    }
}
