package com.rendavel.hzyk.event;

/**
 * Carries one int, read back through getTpye() by subscribers.
 */
public class ChangeBackCreamLocationEvent {
    private int tpye;

    public ChangeBackCreamLocationEvent(int tpye) {
        this.tpye = tpye;
    }

    public int getTpye() {
        return tpye;
    }

    public void setTpye(int tpye) {
        this.tpye = tpye;
    }
}
