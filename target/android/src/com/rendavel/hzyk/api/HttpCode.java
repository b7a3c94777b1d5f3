package com.rendavel.hzyk.api;

/**
 * Values compared with the "code" field in response bodies.
 */
public class HttpCode {

    public static final int CODE_200 = 200;

    public static final int CODE_201 = 201;

    public static final int CODE_401 = 401;

    public static final int CODE_500 = 500;

}
