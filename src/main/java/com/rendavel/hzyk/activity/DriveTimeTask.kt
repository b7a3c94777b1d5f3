/*
 * Each timer run passes the activity's deviceID and yyID to viewModel.updateDriveTime.
 */
package com.rendavel.hzyk.activity

import java.util.TimerTask

class DriveTimeTask(private val activity: ClawMachinePersonActivity) : TimerTask() {
    override fun run() {
        activity.viewModel.updateDriveTime(activity.deviceID, activity.yyID)
    }
}
