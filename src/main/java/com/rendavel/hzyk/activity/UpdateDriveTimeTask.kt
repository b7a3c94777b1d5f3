/*
 * Timer task that sends drive time for the activity's carId and yyId through the view model.
 */
package com.rendavel.hzyk.activity

import java.util.TimerTask

class UpdateDriveTimeTask(private val activity: DrivingBulldozerActivity):TimerTask() {

    override fun run() {
        activity.viewModel.updateDriveTime(activity.carId, activity.yyId)
    }
}
