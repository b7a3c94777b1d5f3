@file:JvmName("ViewClickDelayKt")

package com.yp.agential.weight

import android.view.View

/**
 * @desc  连续点击间隔扩展函数
 */


fun View.clicks(clickAction: () -> Unit) =
    setOnClickListener {

        // A click on a different view always runs and restarts the window. Repeats on the same
        // view run only after more than SPACE_TIME ms.
        if (this.hashCode() != ViewClickDelay.hash) {

            ViewClickDelay.hash = this.hashCode()

            ViewClickDelay.lastClickTime = System.currentTimeMillis()

            clickAction()
        } else {
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
