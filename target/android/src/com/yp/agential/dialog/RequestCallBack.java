package com.yp.agential.dialog;

/**
 * Callback that receives a single result of type T in one call.
 */
public interface RequestCallBack<T> {
    void onResult(T results);
}
