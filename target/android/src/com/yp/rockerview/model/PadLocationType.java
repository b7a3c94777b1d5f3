package com.yp.rockerview.model;

public enum PadLocationType {
    /**
     * Located on the bottom left of the screen
     */
    LEFT_BOT,
    /**
     * Located on the bottom right of the screen
     */
    RIGHT_BOT,
    /**
     * Unlike LEFT_BOT and RIGHT_BOT, these three values name no fixed screen corner.
     */
    LEFT_CUSTOM,
    RIGHT_CUSTOM,
    CUSTOM;
}
