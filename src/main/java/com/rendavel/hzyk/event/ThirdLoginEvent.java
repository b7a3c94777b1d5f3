/*
 * Carries a code and a type fixed at construction; type is not checked against the listed values.
 */
package com.rendavel.hzyk.event;

/**
 * 第三方登录授权码，type 1 微信 3 抖音
 */
public class ThirdLoginEvent {
    private String code;
    private int type;

    public ThirdLoginEvent(String code, int type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
