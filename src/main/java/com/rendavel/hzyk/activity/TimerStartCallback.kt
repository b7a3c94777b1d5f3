/*
 * After the start countdown, dismisses the tip dialog, then runs the drive-time task at once and
 * every 15 seconds, and asks for battery data.
 */
package com.rendavel.hzyk.activity

import java.util.Timer

//倒计时回调方法 - 开始时间倒计时
class TimerStartCallback (private val dialog: StartShareTipDialog, private val activity: DrivingExcavatorHydraulicActivity) :
    (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        dialog.dismiss()
        //每 15 秒更新一次行驶时间
        activity.timer = Timer()

        activity.updateDriveTimeTask = DrivingExcavatorHydraulicUpdateDriveTimeTask(activity)

        // Any exception from schedule is dropped, so the battery query still runs.
        try {
            activity.timer?.schedule(activity.updateDriveTimeTask, 0, 15 * 1000.toLong())
        } catch (ignored: Exception) {
        }
        //查询电池信息
        activity.viewModel.getBattery()
    }
}
