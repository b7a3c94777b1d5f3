/*
 * Static helpers that change the window's flags and the decor view's system UI visibility bits.
 * setTranslucentStatus and setTextColor add or clear bits on top of the current value, but
 * setFullScreen replaces the whole value. Call it before the others, or it drops a light-icon bit
 * set earlier.
 */
package com.rendavel.hzyk.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, icon colour, translucency and full screen for one activity's window.
 */
public class StatusBarUtil {

    /**
     * colorId goes straight to setStatusBarColor, so it must be a colour value, not a resource id.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        // The window draws the status bar colour only with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorId);
    }

    /**
     * dark true gives dark status bar icons (for a light background).
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // Always true; it does not report whether the change applied.
        setTextColor(activity, dark);
        return true;
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Lays the content out under the status bar and keeps the insets steady as the bars show
        // and hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * dark true gives dark status bar text and icons, false light ones.
     */
    public static void setTextColor(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (dark) {
            // The light-status-bar bit takes effect from API 23.
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    /**
     * Hides the status and navigation bars.
     */
    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Immersive sticky lets a swipe show the bars for a moment before they hide again.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
