/*
 * Dismisses the tip dialog and starts periodic drive-time updates on a new Timer kept in the
 * activity, then requests the battery level.
 */
package com.rendavel.hzyk.activity

import java.util.Timer

internal class StartDriveLambda(private val dialog: StartShareTipDialog, private val activity: DrivingBulldozerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        dialog.dismiss()
        activity.timer = Timer()
        activity.updateDriveTimeTask = UpdateDriveTimeTask(activity = activity)
        try {
            // The task runs immediately and then every 15 seconds.
            activity.timer?.schedule(activity.updateDriveTimeTask, 0L, 15000L)
        } catch (e: Exception) {
        }
        //获取电量
        activity.viewModel.getBattery()
    }

}
