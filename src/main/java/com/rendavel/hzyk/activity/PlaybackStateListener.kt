/*
 * Restarts a camera preview one second after playback reaches play state 4 or 8, or after a
 * failure. It also reopens sound when the activity's isSound flag is set. Nothing happens once the
 * activity's monitor list is empty or the activity is finishing.
 */
package com.rendavel.hzyk.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.lib.MsgContent
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager

internal class PlaybackStateListener(private val activity: DrivingExcavatorHydraulicActivity, private val mediaManager2: MonitorManager) :
    MediaManager.OnMediaManagerListener {
    override fun onMediaPlayState(playerAttribute: PlayerAttribute<*>, state: Int) {
        // The check reads the attribute's playState, not the state argument. Both guards keep a
        // restart from being posted for a screen that is tearing down.
        if (!activity.monitorManagers.isEmpty() && !activity.isFinishing) {
            if (playerAttribute.playState == 4 || playerAttribute.playState == 8) {
                //一秒后重新开始预览
                val looper = if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()
                val handler = Handler(looper!!)
                handler.postDelayed({ mediaManager2.startMonitor() }, 1000)
                // Sound reopens right away, before the delayed restart has run.
                if (activity.isSound) {
                    mediaManager2.openVoiceBySound()
                }
            }
        }
    }

    override fun onPlayStateClick(view: View) {}
    /**
     * A failure restarts after one second, unless the monitors are gone or the activity is
     * finishing. Sound reopens only if isSound is set.
     */
    override fun onFailed(playerAttribute: PlayerAttribute<*>, msgId: Int, errorId: Int) {
        if (activity.monitorManagers.isEmpty() || activity.isFinishing) return
        val looper = if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()
        Handler(looper!!).postDelayed({ mediaManager2.startMonitor() }, 1000)
        if (activity.isSound) {
            mediaManager2.openVoiceBySound()
        }
    }

    /**
     * Rate, time and buffer-end events are ignored.
     */
    override fun onShowRateAndTime(playerAttribute: PlayerAttribute<*>, isShowTime: Boolean, time: String, rate: Long) {}
    override fun onVideoBufferEnd(playerAttribute: PlayerAttribute<*>, msgContent: MsgContent) {}
}
