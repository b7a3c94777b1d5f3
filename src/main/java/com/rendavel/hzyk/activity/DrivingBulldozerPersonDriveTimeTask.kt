/*
 * Holds only the activity, and the Timer that schedules it decides how often updateDriveTime is
 * called.
 */
package com.rendavel.hzyk.activity

import java.util.TimerTask

/**
 * Runs on the Timer's thread and passes the activity's current deviceID and yyID on each tick.
 */
class DrivingBulldozerPersonDriveTimeTask(private val activity: DrivingBulldozerPersonActivity) : TimerTask() {

    override fun run() {
        activity.viewModel.updateDriveTime(activity.deviceID, activity.yyID)
    }

}
