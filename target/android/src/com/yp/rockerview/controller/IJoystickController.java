package com.yp.rockerview.controller;

/**
 * showViews takes one flag for both directions, so passing false hides the views.
 */
public interface IJoystickController {

    void createViews();

    void showViews(boolean isShow);

}
