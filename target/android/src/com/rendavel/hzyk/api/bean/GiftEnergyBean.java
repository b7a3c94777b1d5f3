package com.rendavel.hzyk.api.bean;

public class GiftEnergyBean {

    private String id;
    /**
     * The gift amount is held as a String, so it must be parsed before any arithmetic.
     */
    private String registerGiftEnergy; // 注册礼品数量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegisterGiftEnergy() {
        return registerGiftEnergy;
    }

    public void setRegisterGiftEnergy(String registerGiftEnergy) {
        this.registerGiftEnergy = registerGiftEnergy;
    }
}
