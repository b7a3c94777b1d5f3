/*
 * Device-manager listener that configures and starts a monitor stream when the device call
 * succeeds. On success it picks the stream type from type and videoDefinition, starts the monitor
 * after 500 ms and mutes it. It also installs a media listener that restarts the monitor on play
 * state 4 or 8 or on failure, reopening sound if isSound is set. It then shows the volume and mic
 * icons. On failure, only type 2 with equal front and rear camera values starts a monitor anyway.
 */
package com.rendavel.hzyk.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.lib.MsgContent
import com.manager.device.DeviceManager
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager
import com.rendavel.hzyk.utils.CarLinearConstant

class SteamSetupListener(
	private val mediaManager: MonitorManager?,
	private val type: Int,
	private val activity: ClawMachineActivity
) : DeviceManager.OnDevManagerListener<Any> {
	override fun onSuccess(devId: String, operationType: Int, result: Any) {
		// The stream type set here is replaced below for both types; only the real-time setting
		// keeps this value.
		mediaManager?.setStreamType(1)
		mediaManager?.setRealTimeEnable(false)
		if (type == 1) {
			// Example: videoDefinition 2 selects stream type 0, while 3 or any other value selects
			// 1.
			when (CarLinearConstant.videoDefinition) {
				1, 2 -> mediaManager?.setStreamType(0)
				else -> mediaManager?.setStreamType(1)
			}
		} else {
			mediaManager?.setStreamType(1)
		}
		// Posts to the current thread's looper when it has one, otherwise to the main looper, so
		// the delayed start also works when called from a thread without a looper.
		val handler = Handler(if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!)
		val monitor = mediaManager
		handler.postDelayed({ monitor?.startMonitor() }, 500)
		mediaManager?.closeVoiceBySound()
		mediaManager?.setOnMediaManagerListener(object : MediaManager.OnMediaManagerListener {
			override fun onMediaPlayState(playerAttribute: PlayerAttribute<*>, currentRate: Int) {
				// Callbacks that arrive after the monitor list is empty or while the activity is
				// finishing are dropped, so no restart is scheduled on a closing screen.
				if (activity.monitorManagers.isEmpty() || activity.isFinishing) return
				if (playerAttribute.getPlayState() == 4
					|| playerAttribute.getPlayState() == 8
				) {
					val handler1 = Handler(if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!)
					handler1.postDelayed({ mediaManager.startMonitor() }, 1000)
					if (activity.isSound) {
						mediaManager.openVoiceBySound()
					}
				}
			}

			override fun onPlayStateClick(view: View) {}
			override fun onShowRateAndTime(playerAttribute: PlayerAttribute<*>?, isShowTime: Boolean, time: String, rate: Long) {
			}

			override fun onFailed(playerAttribute: PlayerAttribute<*>?, state: Int, errorCode: Int) {
				mediaManager.startMonitor()
				if (activity.isSound) {
					mediaManager.openVoiceBySound()
				}
			}

			override fun onVideoBufferEnd(playerAttribute: PlayerAttribute<*>?, msgContent: MsgContent) {
			}
		})
		activity.binding.ivVolume.visibility = View.VISIBLE
		activity.binding.ivMic.visibility = View.VISIBLE
	}

	override fun onFailed(devId: String, msgId: Int, jsonName: String, errorId: Int) {
		// Equal camera fields, including both being null when carInfo is null, make the second
		// view retry with stream type 1 despite the failure.
		if (type == 2 && (activity.carInfo?.frontCamera == activity.carInfo?.rearCamera)) {
			mediaManager?.setStreamType(1)
			mediaManager?.setRealTimeEnable(false)
			mediaManager?.startMonitor()
		}
	}
}
