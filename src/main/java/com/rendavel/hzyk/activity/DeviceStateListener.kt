/*
 * Configures a MonitorManager once the device manager reports the result of a device operation. On
 * success, it picks a stream type from type and CarLinearConstant.videoDefinition and schedules
 * startMonitor half a second later. It then mutes sound by closeVoiceBySound, attaches a
 * play-state listener and shows the volume and mic icons. On failure, only type 2 with equal front
 * and rear cameras starts monitoring, with stream type 1 and no delay.
 */
package com.rendavel.hzyk.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.rendavel.hzyk.utils.CarLinearConstant

internal class DeviceStateListener(private val mediaManager2: MonitorManager?,
                          private val type:Int,private val activity: DrivingBulldozerActivity) : DeviceManager.OnDevManagerListener<Any> {
    override fun onSuccess(devId: String, opreateType: Int, result: Any) {
        if (mediaManager2 != null) {
            mediaManager2!!.setStreamType(1)
        }
        if (mediaManager2 != null) {
            mediaManager2!!.setRealTimeEnable(false)
        }
        // Type 1 with videoDefinition 1 or 2 ends on stream type 0, and every other case ends on
        // stream type 1.
        if (type == 1) {
            if (CarLinearConstant.videoDefinition == 1 || CarLinearConstant.videoDefinition == 2) {
                if (mediaManager2 != null) {
                    mediaManager2!!.setStreamType(0)
                }
            } else {
                if (mediaManager2 != null) {
                    mediaManager2!!.setStreamType(1)
                }
            }
        } else {
            if (mediaManager2 != null) {
                mediaManager2!!.setStreamType(1)
            }
        }
        // A Handler needs a Looper, so a calling thread without one falls back to the main looper.
        val handler =
            Handler(if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!)
        // Monitoring begins 500 ms later, after the listener below has been attached.
        handler.postDelayed({
            if (mediaManager2 != null) {
                mediaManager2!!.startMonitor()
            }
        }, 500L)
        if (mediaManager2 != null) {
            mediaManager2!!.closeVoiceBySound()
        }
        if (mediaManager2 != null) {
            mediaManager2!!.setOnMediaManagerListener(DrivingBulldozerMediaPlayStateListener(activity,mediaManager2))
        }
        activity.binding.ivVolume.visibility = View.VISIBLE
        activity.binding.ivMic.visibility = View.VISIBLE

    }

    override fun onFailed(devId: String, msgId: Int, jsonName: String, errorId: Int) {
        if (type == 2) {
            //判断前后摄像头是否公用同一通道
            if (activity.carInfo?.frontCamera == activity.carInfo?.rearCamera) {
                // If carInfo is null, both sides are null and compare equal, so this branch also
                // runs.
                if (mediaManager2 != null) {
                    mediaManager2!!.setStreamType(1)
                }
                if (mediaManager2 != null) {
                    mediaManager2!!.setRealTimeEnable(false)
                }
                if (mediaManager2 != null) {
                    mediaManager2!!.startMonitor()
                }
            }
        }
    }

}
