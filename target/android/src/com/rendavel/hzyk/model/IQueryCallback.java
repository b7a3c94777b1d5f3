package com.rendavel.hzyk.model;

public interface IQueryCallback<T> {
    void onResponse(T result);

    /**
     * Empty by default, so implementations that only need results override onResponse alone.
     */
    default void onError(String error) {

    }

    default void toBindPhone(String msg){

    }
}
