/*
 * T sets the payload type of data, so one envelope class serves every endpoint.
 */
package com.rendavel.hzyk.api;

/**
 * The server's reply envelope: code 200 (or 1) is success, message explains a failure, data is
 * the payload.
 */
public class BaseBean<T> {
    public int code;
    public String message;
    public T data;
}
