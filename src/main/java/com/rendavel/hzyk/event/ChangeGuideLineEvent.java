/*
 * Carries one flag, fixed at construction and read back through isShow().
 */
package com.rendavel.hzyk.event;

/**
 * 是否显示辅助线
 */
public class ChangeGuideLineEvent {
    private boolean isShow;

    public ChangeGuideLineEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
