// Stand-in for AndroidAutoSize's AutoSizeLog (me.jessyan.autosize): writes to logcat.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class AutoSizeLog {
    private static final String TAG = "AndroidAutoSize";

    private AutoSizeLog() {
    }

    /**
     * This stub always logs, while AndroidAutoSize logs only when logging has been turned on.
     */
    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
