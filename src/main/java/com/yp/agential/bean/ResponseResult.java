/*
 * Only the status code and the message are mapped here, and any payload is read by other types.
 * code is 0 when the key is absent.
 */
package com.yp.agential.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer: code and message. The message is read from "msg", or from
 * "message" as the user side's envelope names it.
 */
public class ResponseResult {
    private int code;
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
