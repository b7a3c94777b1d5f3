/*
 * Configures and starts a MonitorManager video stream after a device callback succeeds, and
 * restarts it when playback fails. onSuccess picks the stream type from type and
 * CarLinearConstant.videoDefinition and posts the first start to activity.handler. It then
 * registers a media listener that schedules restarts only while activity.monitorManagers is
 * non-empty and the activity is not finishing. The activity's isSound flag decides whether sound
 * is reopened on each restart.
 */
package com.rendavel.hzyk.activity

import android.view.View
import com.lib.MsgContent
import com.manager.device.DeviceManager
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager
import com.rendavel.hzyk.utils.CarLinearConstant

class SteamDevManagerListener constructor(private val mediaManager2:MonitorManager?,
                                         private val type:Int,
                                         private val activity:DrivingExcavatorHydraulicPersonActivity) : DeviceManager.OnDevManagerListener<Any> {

    override fun onSuccess(
        devId: String,
        operationType: Int,
        result: Any
    ) {
        //设置视频流清晰/流畅。0-视频清晰(大流),1-视频流畅（中流）
        mediaManager2?.streamType = 0
        //视频是否为监控视频。主要是判断isLivePlay是否使用
        mediaManager2?.isRealTimeEnable = false
        // Type 1 follows the videoDefinition setting: 1 or 2 select the clear stream 0, and any
        // other value (such as 3) selects the smooth stream 1. Every branch overwrites the
        // streamType set above.
        if (type == 1) {
            when(CarLinearConstant.videoDefinition) {
                1, 2 ->  mediaManager2?.streamType = 0
                else -> mediaManager2?.streamType = 1
            }
        } else {//后摄默认为中流
            mediaManager2?.streamType = 1
        }
        //延迟开始播放，播放失败时重新播放
        activity.handler.postDelayed({ mediaManager2?.startMonitor() }, 500)
        // Sound starts muted, and only the restart paths reopen it, and only when activity.isSound
        // is set.
        mediaManager2?.closeVoiceBySound()
        mediaManager2?.setOnMediaManagerListener(object :
            MediaManager.OnMediaManagerListener {
            override fun onFailed(playerAttribute: PlayerAttribute<*>?, msgId: Int, errorId: Int) {
                // A failure triggers another start after 1000 ms, with sound restored if enabled,
                // unless the monitors are gone or the activity is finishing.
                if (activity.monitorManagers.isEmpty() || activity.isFinishing) return
                activity.handler.postDelayed({ mediaManager2?.startMonitor() }, 1000)
                if (activity.isSound) {
                    mediaManager2?.openVoiceBySound()
                }
            }

            override fun onMediaPlayState(
                playerAttribute: PlayerAttribute<*>,
                state: Int
            ) {
                if (activity.monitorManagers.isNotEmpty() && !activity.isFinishing) {
                    // Only play states 4 and 8 schedule a restart after 1000 ms. Each such report
                    // posts another start, so repeated reports queue repeated starts.
                    if (playerAttribute.playState == 4 || playerAttribute.playState == 8) {
                        activity.handler.postDelayed(
                            { mediaManager2?.startMonitor() },
                            1000
                        )
                        if (activity.isSound) {
                            mediaManager2?.openVoiceBySound()
                        }
                    }
                }
            }

            override fun onPlayStateClick(view: View) {

            }

            override fun onShowRateAndTime(
                playerAttribute: PlayerAttribute<*>?,
                isShowTime: Boolean,
                time: String,
                rate: Long
            ) {

            }

            override fun onVideoBufferEnd(
                playerAttribute: PlayerAttribute<*>?,
                msgContent: MsgContent
            ) {

            }
        })

        // The volume and mic controls become visible only after a successful device callback.
        activity.binding.ivDriveControlVolume.visibility = View.VISIBLE
        activity.binding.ivDriveControlMicOn.visibility = View.VISIBLE
    }

    override fun onFailed(devId: String, msgId: Int, jsonName: String, errorId: Int) {
        // This runs only for type 2 when the front and rear cameras are equal, which includes a
        // null carInfo because both sides are then null. The stream is started at once with stream
        // type 0, with no delay.
        if (type == 2 && activity.carInfo?.frontCamera == activity.carInfo?.rearCamera) {
            mediaManager2?.streamType = 0
            //视频是否为监控视频。主要是判断isLivePlay是否使用
            mediaManager2?.isRealTimeEnable = false
            mediaManager2?.startMonitor()
        }
    }
}
