package com.yp.agential.weight

/**
 * @desc  连续点击间隔
 */

internal object ViewClickDelay {

    /**
     * One shared record for all views, holding the last clicked view's hash and click time.
     */
    var hash: Int = 0

    var lastClickTime: Long = 0L

    var SPACE_TIME: Long = 1000L

}
