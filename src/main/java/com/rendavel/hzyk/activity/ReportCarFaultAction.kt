/*
 * Callback whose Boolean argument is unused: a null or empty reason closes the camera and finishes
 * the activity, and any other reason submits the fault with carId and remark.
 */
package com.rendavel.hzyk.activity

import android.text.TextUtils
import com.rendavel.hzyk.event.ShareReportCarFaultEvent

internal class ReportCarFaultAction(
	private val event: ShareReportCarFaultEvent,
	private val activity: ClawMachineActivity
) : (Boolean) -> Unit {
	override fun invoke(p1: Boolean) {
		if (TextUtils.isEmpty(event.reason)) {
			activity.closeHzCamera()
			activity.finish()
		} else {
			activity.viewModel.submitCarFault(activity.carId, event.reason, event.remark)
		}
	}
}
