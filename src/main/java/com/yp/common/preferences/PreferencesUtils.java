/*
 * Typed getters and setters for the app's stored session and user data. Each pair is bound to one
 * key and goes through PreferenceTool, so PreferenceTool.init must have run. Every setter commits
 * immediately, and the getters fall back to the default noted for each key.
 */
package com.yp.common.preferences;

import com.google.gson.Gson;
import com.yp.common.Bean.LoginResponse;

public class PreferencesUtils {

    private static final String IS_SHOW_AGREEMENT = "isShowAgreement";

    /**
     * 是否展示协议
     */
    public static boolean isShowAgreement() {
        // Defaults to true, so the agreement keeps showing until false is stored.
        return PreferenceTool.getBoolean(IS_SHOW_AGREEMENT, true);
    }

    /**
     * 设置是否展示协议
     */
    public static void setIsShowAgreement(boolean isAgreement) {
        PreferenceTool.putBoolean(IS_SHOW_AGREEMENT, isAgreement);
    }



    /**
     * 用户登录状态key
     */
    private static final String USER_IS_LOGIN = "user_is_login";

    /**
     * 获取用户登录状态
     */
    public static boolean getLogin() {
        // False when never set or before init.
        return PreferenceTool.getBoolean(USER_IS_LOGIN, false);
    }
    public static void setLogin(boolean b) {
        PreferenceTool.putBoolean(USER_IS_LOGIN, b);
    }



    /**
     * 登录信息
     */
    private static final String UserInfo = "UserInfo";
    public static void setUserInfo(LoginResponse value) {
        // Stored as a Gson JSON string under one key; each call replaces the whole object.
        PreferenceTool.putString(UserInfo, new Gson().toJson(value));
    }
    public static LoginResponse getUserInfo() {
        // With nothing stored, the read gives an empty string, which Gson turns into null, so
        // callers must handle a null LoginResponse.
        return new Gson().fromJson(PreferenceTool.getString(UserInfo), LoginResponse.class);
    }



    /**
     * 用户类型key
     */
    private static final String USER_TYPE = "user_type";

    /**
     * 设置用户类型
     */
    public static void setUserType(int value) {
        PreferenceTool.putInt(USER_TYPE, value);
    }
    public static int getUserType() {
        // An unset value reads as 0.
        return PreferenceTool.getInt(USER_TYPE);
    }


    /**
     * token key
     */
    private static final String ACCESS_TOKEN = "access_token";

    /**
     * 设置token
     */
    public static void setToken(String value) {
        PreferenceTool.putString(ACCESS_TOKEN, value);
    }
    public static String getToken() {
        // Returns the empty string when no token has been stored.
        return PreferenceTool.getString(ACCESS_TOKEN);
    }

    /**
     * 用户头像key
     */
    private static final String USER_AVATAR = "user_avatar";

    /**
     * 设置用户头像
     */
    public static void setUserAvatar(String value) {
        PreferenceTool.putString(USER_AVATAR, value);
    }
    public static String getUserAvatar() {
        return PreferenceTool.getString(USER_AVATAR);
    }



    /**
     * 用户昵称key
     */
    private static final String USER_NAME = "user_name";

    /**
     * 设置用户昵称
     */
    public static void setUserName(String value) {
        PreferenceTool.putString(USER_NAME, value);
    }
    public static String getUserName() {
        return PreferenceTool.getString(USER_NAME);
    }



    /**
     * 用户id
     */
    private static final String USER_ID = "user_id";

    /**
     * 设置用户id
     */
    public static void setUserId(int value) {
        PreferenceTool.putInt(USER_ID, value);
    }
    public static int getUserId() {
        // An unset id reads as 0.
        return PreferenceTool.getInt(USER_ID);
    }



    /**
     * 手机号key
     */
    private static final String phoneNumber = "phoneNumber";

    /**
     * 设置手机号
     */
    public static void setPhone(String phone) {
        PreferenceTool.putString(phoneNumber, phone);
    }
    public static String getPhone() {
        // Returns the empty string when no phone number has been stored.
        return PreferenceTool.getString(phoneNumber);
    }


}
