/*
 * Starts a camera stream once a device request answers. On success it picks the stream type,
 * starts the monitor after 500 ms, closes voice, attaches a MediaPlayStateListener and shows the
 * volume and mic icons. On failure it retries only for type 2.
 */
package com.rendavel.hzyk.activity

import android.view.View
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.rendavel.hzyk.utils.CarLinearConstant

class SetSteamDeviceListener(
    private val mediaManager: MonitorManager?,
    private val type: Int,
    private val activity: ClawMachinePersonActivity
) : DeviceManager.OnDevManagerListener<Any>{
    override fun onSuccess(dev: String, HMsgID: Int, result: Any) {
        mediaManager?.setStreamType(0)
        mediaManager?.setRealTimeEnable(false)
        // Type 1 uses stream 0 when videoDefinition is 1 or 2, and stream 1 otherwise; any other
        // type uses stream 1, replacing the 0 set just above.
        if (type == 1) {
            if (CarLinearConstant.videoDefinition == 1 || CarLinearConstant.videoDefinition == 2) {
                mediaManager?.setStreamType(0)
            } else {
                mediaManager?.setStreamType(1)
            }
        } else {
            mediaManager?.setStreamType(1)
        }
        activity.handler.postDelayed({ mediaManager?.startMonitor() }, 500)
        mediaManager?.closeVoiceBySound()
        mediaManager?.let {
            it.setOnMediaManagerListener(
                MediaPlayStateListener(
                    activity,
                    it
                )
            )
        }
        activity.binding.ivDriveControlVolume.visibility = View.VISIBLE
        activity.binding.ivDriveControlMicOn.visibility = View.VISIBLE
    }

    override fun onFailed(dev: String, HMsgID: Int, msgName: String, errorID: Int) {
        if (type == 2) {
            // If carInfo is null, both sides are null and compare equal, so the monitor starts
            // here too, immediately and without a play-state listener.
            if (activity.carInfo?.frontCamera == activity.carInfo?.rearCamera) {
                mediaManager?.setStreamType(0)
                mediaManager?.setRealTimeEnable(false)
                mediaManager?.startMonitor()
            }
        }
    }

}
