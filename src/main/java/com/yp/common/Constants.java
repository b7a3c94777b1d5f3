/*
 * Shared constant values plus one mutable static; nothing in this class is computed.
 */
package com.yp.common;

/**
 * App-wide constants: WeChat sign-in settings, battery voltage ranges, the relay server handed out
 * by the config call.
 */
public class Constants {
    /**
     * WeChat open-platform app id and secret. The app's own values are not in the sources; with
     * these empty the WeChat SDK registers nothing and WeChat sign-in does not complete.
     */
    public static final String WEIXIN_APP_ID = "";
    public static final String WEIXIN_AppSecret = "";
    /**
     * Scope and state for the WeChat authorization request; under OAuth the state comes back
     * unchanged in the reply, so the reply can be matched to this request.
     */
    public static final String WEIXIN_SCOPE = "snsapi_userinfo";
    public static final String WEIXIN_STATE = "wechat_login";

    /**
     * Pack voltage range (V) of a 2-, 3- and 4-cell lithium battery, 4.2 V to 3.3 V a cell, for
     * BusinessUtils.computePowerPercentage.
     */
    public static final float TWO_CELL_MAX = 8.4f;
    public static final float TWO_CELL_MIN = 6.6f;
    public static final float THREE_CELL_MAX = 12.6f;
    public static final float THREE_CELL_MIN = 9.9f;
    public static final float FOUR_CELL_MAX = 16.8f;
    public static final float FOUR_CELL_MIN = 13.2f;

    /**
     * Relay server (ipTransferServer) from api/v1/config/getIPConfigData, set by the driving screens.
     */
    public static String IP_CONFIG;
}
