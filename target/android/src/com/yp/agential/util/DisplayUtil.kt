package com.yp.agential.util

import android.content.Context

fun dpToPx(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}
/* 把px单位转换成dp单位 */
fun pxToDp(context: Context, px: Float): Float {
    return px / context.resources.displayMetrics.density
}

fun dpToPxInt(context: Context, dp: Float): Int {
    // Adding 0.5 rounds positive values to nearest, so 10.4 gives 10 and 10.6 gives 11.
    return (dpToPx(context, dp) + 0.5f).toInt()
}

fun pxToDpCeilInt(context: Context, px: Float): Int {
    // Rounds to nearest the same way, so 2.3 gives 2.
    return (pxToDp(context, px) + 0.5f).toInt()
}

fun getWindowHeight(context: Context): Int {
    return context.resources.displayMetrics.heightPixels
}
fun getWindowWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
}
