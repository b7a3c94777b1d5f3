package com.rendavel.hzyk.event;

public class OverTipEvent {
    //超限提醒
    private boolean isIgnoreTip;

    /**
     * The poster decides the flag. Subscribers read it through isIgnoreTip().
     */
    public OverTipEvent(boolean isIgnoreTip) {
        this.isIgnoreTip = isIgnoreTip;
    }

    public boolean isIgnoreTip() {
        return isIgnoreTip;
    }

    public void setIgnoreTip(boolean ignoreTip) {
        isIgnoreTip = ignoreTip;
    }
}
