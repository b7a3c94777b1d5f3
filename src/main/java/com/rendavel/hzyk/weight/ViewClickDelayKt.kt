@file:JvmName("ViewClickDelayKt")

package com.rendavel.hzyk.weight

import android.view.View
import com.yp.agential.weight.clicks as delayedClicks

/**
 * @desc  连续点击间隔扩展函数 (the same one-second guard as com.yp.agential.weight.clicks)
 */
fun View.clicks(clickAction: () -> Unit) = delayedClicks(clickAction)
