package com.yp.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class CustomToast {

    /**
     * Delay in milliseconds before the shared toast is cancelled.
     */
    private static final int mDuration = 5000;

    /**
     * Bound to the looper of the thread that first loads this class.
     */
    private static final Handler mHandler = new Handler();
    private static Toast mToast;

    private static final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            mToast.cancel();
        }
    };

    public static void showToast(Context context, String text) {
        showToast(context, text, mDuration);
    }

    public static void showToast(Context context, int res) {
        showToast(context, context.getResources().getString(res), mDuration);
    }

    /**
     * One toast is reused, so a new call replaces the text instead of queueing another toast. The
     * old dismiss timer is removed first so it cannot cut the new text short.
     */
    public static void showToast(Context context, String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mHandler.removeCallbacks(dismissRunnable);
        if (null != mToast)
            mToast.setText(text);
        else
            mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);

        Handler handler = mHandler;
        Runnable runnable = dismissRunnable;
        handler.postDelayed(runnable, duration);
        // From API 30, setGravity is a no-op on text toasts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.show();
    }

    public static void showToast(Context context, int res, int duration) {
        showToast(context, context.getResources().getString(res), duration);
    }

}
