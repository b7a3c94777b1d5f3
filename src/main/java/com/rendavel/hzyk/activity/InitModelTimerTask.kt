/*
 * Each timer run asks the activity's viewModel to update drive time for its deviceID and yyID.
 */
package com.rendavel.hzyk.activity

import java.util.TimerTask

class InitModelTimerTask(private val activity: DrivingExcavatorHydraulicPersonActivity):TimerTask() {
    override fun run() {
        activity.viewModel.updateDriveTime(activity.deviceID, activity.yyID)
    }
}
