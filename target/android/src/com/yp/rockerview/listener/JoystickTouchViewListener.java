package com.yp.rockerview.listener;

public interface JoystickTouchViewListener {
    void onTouch(float x, float y);

    void onActionUp();

    void onActionDown();

    /**
     * onReset is separate from onActionUp, so a reset is reported apart from a release.
     */
    void onReset();

}
