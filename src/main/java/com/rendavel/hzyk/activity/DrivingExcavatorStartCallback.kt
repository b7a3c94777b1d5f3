/*
 * Starts sharing once the tip dialog is confirmed: it dismisses the dialog and starts a new Timer.
 * The Timer reports drive time for the car and its yyId every 15 s, and then the battery level is
 * requested.
 */
package com.rendavel.hzyk.activity

import java.util.Timer
import java.util.TimerTask

import kotlin.Unit

//开始共享
internal class DrivingExcavatorStartCallback(
    private val dialog: StartShareTipDialog,
    private val activity: DrivingExcavatorActivity
) : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        dialog.dismiss()
        activity.timer = Timer()
        activity.updateDriveTimeTask = object : TimerTask() {
            override fun run() {
                activity.viewModel.updateDriveTime(activity.carId, activity.yyId)
            }
        }
        try {
            // The first run has no delay and later runs repeat every 15000 ms on the Timer's own
            // thread; any exception from scheduling is swallowed, so the battery request still
            // runs.
            activity.timer?.schedule(activity.updateDriveTimeTask, 0, 15 * 1000L)
        } catch (e: Exception) {
        }
        activity.viewModel.getBattery()
    }
}
