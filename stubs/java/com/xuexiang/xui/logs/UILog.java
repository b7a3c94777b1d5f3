// Stand-in for XUI's UILog (com.xuexiang.xui): writes to logcat.
package com.xuexiang.xui.logs;

import android.util.Log;

public final class UILog {
    private static final String TAG = "XUI";

    private UILog() {
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
