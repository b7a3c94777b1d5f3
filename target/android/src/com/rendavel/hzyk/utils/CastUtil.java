package com.rendavel.hzyk.utils;

/**
 * 泛型处理工具类
 */
public class CastUtil {

    /**
     * The cast is unchecked, so a type mismatch only throws ClassCastException where the result is
     * used as T, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object o) {
        return (T) o;
    }

}
