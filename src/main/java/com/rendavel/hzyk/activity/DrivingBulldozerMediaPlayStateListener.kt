/*
 * Restarts the monitor of mediaManager2 from two callbacks. Play states 4 and 8 start a delayed
 * restart, but only while the activity still has monitorManagers and is not finishing. onFailed
 * restarts with no such checks. Voice is reopened whenever the activity's isSound is set. The
 * click, rate-and-time and buffer-end callbacks do nothing.
 */
package com.rendavel.hzyk.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.lib.MsgContent
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager

class DrivingBulldozerMediaPlayStateListener(private val activity:DrivingBulldozerActivity,private val mediaManager2: MonitorManager) : MediaManager.OnMediaManagerListener {
    override fun onPlayStateClick(view: View) {

    }

    override fun onMediaPlayState(attribute: PlayerAttribute<*>, state: Int) {
        // The state parameter is not read, and the decision uses attribute.playState instead.
        if (activity.monitorManagers.isNotEmpty() && !activity.isFinishing
            && (attribute.playState == 4 || attribute.playState == 8)
        ) {
            // Posts to the calling thread's looper, or to the main looper if this thread has none.
            val handler =
                Handler(if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!)
            // The monitor restarts one second later, but voice is reopened right away when sound
            // is on.
            handler.postDelayed({
                mediaManager2.startMonitor()
            }, 1000L)
            // isSound is checked when the callback runs, not when the delayed restart runs.
            if (activity.isSound) {
                mediaManager2.openVoiceBySound()
            }
        }
    }

    override fun onShowRateAndTime(playerAttribute: PlayerAttribute<*>?, isHistoryVideo: Boolean, time: String, rateStr: Long) {
    }

    /**
     * Any failure restarts the monitor at once, with no delay or state check.
     */
    override fun onFailed(playerAttribute: PlayerAttribute<*>?, msgId: Int, errorId: Int) {
        mediaManager2.startMonitor()
        if (activity.isSound) {
            mediaManager2.openVoiceBySound()
        }
    }

    override fun onVideoBufferEnd(playerAttribute: PlayerAttribute<*>?, deviceInfo: MsgContent) {
    }

}
