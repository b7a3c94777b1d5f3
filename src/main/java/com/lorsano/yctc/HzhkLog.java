/*
 * Sends every message at debug level under one fixed tag, and a null message prints as null.
 */
package com.lorsano.yctc;

import android.util.Log;

/**
 * Log output of the camera link service.
 */
public class HzhkLog {
    private static final String TAG = "HzhkYctc";

    public static void Log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
