/*
 * Sets up and keeps a camera stream playing on the excavator driving screen after a device call
 * succeeds. On success it picks a stream type from the camera type and the video definition, mutes
 * the monitor, and installs a player listener. It then starts the monitor 500 ms later. The
 * listener restarts the monitor 1 s after two play states or after a failure, and reopens sound
 * when the activity has sound on. A failed call is retried only for type 2 when both cameras
 * match.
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
import com.rendavel.hzyk.utils.ExcavatorConstant

/**
 * @Description: 回调
 */
class DrivingExcavatorSetSteamListener(
    private val mediaManager: MonitorManager?,
    private val type: Int,
    private val activity: DrivingExcavatorActivity
) : DeviceManager.OnDevManagerListener<Any> {

    override fun onSuccess(devId: String, operationType: Int, result: Any) {
        // Stream type 1 is set here first, and the branch below then sets the value the monitor
        // actually starts with.
        mediaManager?.setStreamType(1)
        mediaManager?.setRealTimeEnable(false)
        if (type == 1) {
            // Only type 1 reads the definition: 1 or 2 gives stream type 0, and any other value,
            // such as 3, gives 1.
            when (ExcavatorConstant.videoDefinition) {
                1, 2 -> {
                    mediaManager?.setStreamType(0)
                }

                else -> {
                    mediaManager?.setStreamType(1)
                }
            }
        } else {
            //后置镜头低清
            mediaManager?.setStreamType(1)
        }
        // The handler uses the calling thread's looper, or the main looper if that thread has
        // none. The start runs 500 ms later, after muting and the listener below are in place.
        Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
            mediaManager?.startMonitor()
        }, 500L)
        //静音处理
        mediaManager?.closeVoiceBySound()
        mediaManager?.setOnMediaManagerListener(object : MediaManager.OnMediaManagerListener {
            override fun onMediaPlayState(playerAttribute: PlayerAttribute<*>, code: Int) {
                // Once the activity is finishing or holds no monitors, state changes are dropped
                // and no restart is scheduled.
                if (activity.monitorManagers.isEmpty() || activity.isFinishing) {
                    return
                }
                if (playerAttribute.playState == 4 || playerAttribute.playState == 8) {
                    // The restart waits 1 s, but sound is reopened at once; mediaManager is a
                    // private val, so here it is smart-cast to non-null.
                    Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                        mediaManager.startMonitor()
                    }, 1000L)
                    if (activity.isSound) {
                        mediaManager.openVoiceBySound()
                    }
                }

            }

            override fun onShowRateAndTime(
                playerAttribute: PlayerAttribute<*>?,
                isShowTime: Boolean,
                time: String,
                rate: Long
            ) {

            }

            override fun onPlayStateClick(view: View) {
            }

            override fun onVideoBufferEnd(
                playerAttribute: PlayerAttribute<*>?,
                msgContent: MsgContent
            ) {
            }

            // A playback failure restarts after 1 s, unless the activity is finishing or holds no
            // monitors.
            override fun onFailed(playerAttribute: PlayerAttribute<*>?, msgId: Int, errorId: Int) {
                if (activity.monitorManagers.isEmpty() || activity.isFinishing) {
                    return
                }
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                    mediaManager.startMonitor()
                }, 1000L)
                if (activity.isSound) {
                    mediaManager.openVoiceBySound()
                }
            }

        })
        // The volume and mic controls are shown only after a successful call.
        activity.binding.ivVolume.visibility = View.VISIBLE
        activity.binding.ivMic.visibility = View.VISIBLE
    }

    override fun onFailed(devId: String, msgId: Int, jsonName: String, errorId: Int) {
        // For any type other than 2, a failed call is left without a retry.
        if (type == 2) {
            // This is also true when carInfo is null, since null == null, so the retry runs with
            // stream type 1.
            if (activity.carInfo?.frontCamera == activity.carInfo?.rearCamera) {
                mediaManager?.setStreamType(1)
                mediaManager?.setRealTimeEnable(false)
                mediaManager?.startMonitor()
            }
        }
    }

}
