/*
 * When a countdown ends, either closes the camera and finishes the activity or submits a fault for
 * the car through the view model.
 */
package com.rendavel.hzyk.activity

import android.text.TextUtils
import com.rendavel.hzyk.event.ShareReportCarFaultEvent

//倒计时回调方法 -故障上报
class ReportCarFaultCallback(
    private val reportCarFaultEvent: ShareReportCarFaultEvent,
    private val activity: DrivingExcavatorHydraulicActivity
) :
    (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // A null reason counts as empty here, so it also leaves without submitting. The Boolean
        // argument is never read.
        if (TextUtils.isEmpty(reportCarFaultEvent.reason)) {
            //关闭海致摄像机
            activity.closeHzCamera()
            activity.finish()
        } else {
            activity.viewModel.submitCarFault(activity.carId, reportCarFaultEvent.reason, reportCarFaultEvent.remark)
        }
    }
}
