package com.rendavel.hzyk.event;

/**
 * 会员充值选择类型变更通知主页
 */
public class ChangeCZTypeEvent {
    /**
     * The same instance reaches every subscriber, so setTpye changes later reads.
     */
    private int tpye;

    public ChangeCZTypeEvent(int tpye) {
        this.tpye = tpye;
    }

    public int getTpye() {
        return tpye;
    }

    public void setTpye(int tpye) {
        this.tpye = tpye;
    }
}
