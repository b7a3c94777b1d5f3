/*
 * Ignores the Boolean. A null or empty reason closes the camera and finishes the activity, and any
 * other reason is submitted with the remark for carId.
 */
package com.rendavel.hzyk.activity

import android.text.TextUtils
import com.rendavel.hzyk.event.ShareReportCarFaultEvent

internal class ReportCarFaultLambda(private val event:ShareReportCarFaultEvent, private val activity: DrivingBulldozerActivity)
    :Function1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
        if (TextUtils.isEmpty(event.reason)){
            activity.closeHzCamera()
            activity.finish()

        }else{
            activity.viewModel.submitCarFault(activity.carId, event.reason, event.remark)
        }
    }

}
