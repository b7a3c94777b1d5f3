/*
 * Multiplies by the display density without rounding. At density 3.0, 8 dp gives 24.0 px.
 */
package com.yp.agential.util;

import android.content.Context;

/**
 * dp to px for the DrawableCreator setters, which take float pixels.
 */
public class DensityUtil {

    public static float dp2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }
}
