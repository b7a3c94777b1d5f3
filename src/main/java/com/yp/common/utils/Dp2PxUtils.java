/*
 * Multiplies dp by density and adds 0.5 before truncating, so the result rounds to the nearest
 * pixel. Example: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
 */
package com.yp.common.utils;

import android.content.Context;

/**
 * dp to px with the context's display density, rounded to the nearest pixel.
 */
public class Dp2PxUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * For Kotlin callers passing an Int.
     */
    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }
}
