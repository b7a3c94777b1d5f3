/*
 * Carries one flag set at construction; isQuit() returns it unchanged.
 */
package com.rendavel.hzyk.event;

/**
 * 确认退出驾驶
 */
public class ConfirmDriveQuitEvent {
    private boolean isQuit;

    public ConfirmDriveQuitEvent(boolean isQuit) {
        this.isQuit = isQuit;
    }

    public boolean isQuit() {
        return isQuit;
    }
}
