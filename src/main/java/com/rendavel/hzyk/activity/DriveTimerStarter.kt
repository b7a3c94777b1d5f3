/*
 * Callback whose Boolean argument is unused: it dismisses the share-tip dialog, gives the activity
 * a new Timer that calls updateDriveTime with carId and yyId at once and then every 15 seconds,
 * and then requests the battery level.
 */
package com.rendavel.hzyk.activity

import java.util.Timer
import java.util.TimerTask

internal class DriveTimerStarter(
	private val dialog: StartShareTipDialog,
	private val activity: ClawMachineActivity
) : (Boolean) -> Unit {
	override fun invoke(_ok: Boolean) {
		dialog.dismiss()
		//更新定时任务
		activity.timer = Timer()
		activity.updateDriveTimeTask = object : TimerTask() {
			override fun run() {
				activity.viewModel.updateDriveTime(activity.carId, activity.yyId)
			}
		}
		try {
			activity.timer?.schedule(activity.updateDriveTimeTask, 0, 15000)
		} catch (e: Exception) {
			// scheduling failures are ignored
		}
		activity.viewModel.getBattery()
	}
}
