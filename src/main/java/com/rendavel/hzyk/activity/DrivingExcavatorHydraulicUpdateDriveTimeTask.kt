/*
 * Scheduled on a Timer, each run asks the activity's view model to update drive time for the
 * activity's current carId and yyId.
 */
package com.rendavel.hzyk.activity

import java.util.TimerTask

//延时任务
internal class DrivingExcavatorHydraulicUpdateDriveTimeTask(private val activity: DrivingExcavatorHydraulicActivity) : TimerTask() {
    /**
     * Runs on the Timer's own background thread, not the main thread.
     */
    override fun run() {
        activity.viewModel.updateDriveTime(activity.carId, activity.yyId)
    }
}
