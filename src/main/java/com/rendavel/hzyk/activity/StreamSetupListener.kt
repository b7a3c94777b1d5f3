/*
 * Handles the result of setting up one camera stream. On success it picks the stream type, mutes
 * sound, attaches a PlaybackStateListener for restarts, shows the volume and mic icons, and starts
 * the preview 500 ms later. On failure only the type 2 stream retries.
 */
package com.rendavel.hzyk.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.rendavel.hzyk.utils.CarLinearConstant

class StreamSetupListener(
    private val monitorManager: MonitorManager?,
    private val type: Int,
    private val activity: DrivingExcavatorHydraulicActivity
) :
    DeviceManager.OnDevManagerListener<Any> {

    override fun onSuccess(devId: String, operationType: Int, result: Any) {
        // Stream type 1 is set first as a default; the branch below may overwrite it.
        monitorManager?.streamType = 1
        monitorManager?.setRealTimeEnable(false)
        //主画面按清晰度设置码流，其余画面固定码流
        if (type == 1) {
            when (CarLinearConstant.videoDefinition) {
                1, 2 -> monitorManager?.streamType = 0
                else -> monitorManager?.streamType = 1
            }
        } else {
            monitorManager?.streamType = 1
        }
        //延时 500 毫秒开始预览
        val looper = if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()
        val handler = Handler(looper!!)
        handler.postDelayed({ monitorManager?.startMonitor() }, 500)

        //关闭声音 - 立即关闭
        monitorManager?.closeVoiceBySound()
        //设置回调监听器
        monitorManager?.setOnMediaManagerListener(PlaybackStateListener(activity, monitorManager))

        activity.binding.ivVolume.visibility = View.VISIBLE
        activity.binding.ivMic.visibility = View.VISIBLE
    }

    override fun onFailed(devId: String, msgId: Int, jsonName: String, errorId: Int) {
        //前后摄像头为同一设备时重新开始预览
        if (type == 2 && activity.carInfo?.frontCamera == activity.carInfo?.rearCamera) {
            monitorManager?.streamType = 1
            monitorManager?.setRealTimeEnable(false)
            monitorManager?.startMonitor()
        }
    }
}
