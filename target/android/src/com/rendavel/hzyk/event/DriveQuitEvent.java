package com.rendavel.hzyk.event;

/**
 * 是否退出
 */
public class DriveQuitEvent {
    /**
     * Carries one flag chosen by the poster. Subscribers branch on isQuit().
     */
    private boolean isQuit;

    public DriveQuitEvent(boolean isQuit) {
        this.isQuit = isQuit;
    }

    public boolean isQuit() {
        return isQuit;
    }

    public void setQuit(boolean quit) {
        isQuit = quit;
    }
}
