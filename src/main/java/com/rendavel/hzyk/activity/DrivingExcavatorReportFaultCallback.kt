/*
 * Handles the result of a fault report; the Boolean passed in is not read. An empty or null reason
 * closes the camera and finishes the activity, and any other reason submits a fault.
 */
package com.rendavel.hzyk.activity

import android.text.TextUtils

import com.rendavel.hzyk.event.ShareReportCarFaultEvent

import kotlin.Unit

//上报结果
internal class DrivingExcavatorReportFaultCallback(
    private val event: ShareReportCarFaultEvent,
    private val activity: DrivingExcavatorActivity
) : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        // TextUtils.isEmpty is true for both null and "", so either one leads to closing.
        if (TextUtils.isEmpty(event.reason)) {
            activity.closeHzCamera()
            activity.finish()
        } else {
            activity.viewModel.submitCarFault(activity.carId, event.reason, event.remark)
        }
    }
}
