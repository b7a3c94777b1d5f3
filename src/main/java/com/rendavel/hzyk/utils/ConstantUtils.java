/*
 * Keeps one Context in a static field; until init runs, getAPPContext returns null and isAppDebug
 * returns false.
 */
package com.rendavel.hzyk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Holds the application context for code that has none at hand. init must run first, from the
 * Application.
 */
public class ConstantUtils {
    private static Context appContext;

    public static void init(Context context) {
        // Storing the application context keeps a passed Activity from being held by the static
        // field.
        appContext = context.getApplicationContext();
    }

    public static Context getAPPContext() {
        return appContext;
    }

    public static boolean isAppDebug() {
        return appContext != null
                && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
