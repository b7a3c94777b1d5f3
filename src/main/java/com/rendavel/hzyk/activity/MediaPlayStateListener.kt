/*
 * Restarts the live view of a single MonitorManager by posting startMonitor one second later on
 * the activity's handler. This happens when its play state reaches 4 or 8, or when playback fails.
 * Voice is also reopened if the activity has sound on. The remaining callbacks do nothing.
 */
package com.rendavel.hzyk.activity

import android.view.View
import com.lib.MsgContent
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager

class MediaPlayStateListener(
    private val activity: ClawMachinePersonActivity,
    private val mediaManager: MonitorManager
) : MediaManager.OnMediaManagerListener {

    override fun onMediaPlayState(playerAttribute: PlayerAttribute<*>, HMediaStreamType: Int) {
        // No restart is scheduled once the activity has no monitor managers or is finishing.
        if (activity.monitorManagers.isEmpty()) return
        if (activity.isFinishing) return
        if (playerAttribute.playState == 4 || playerAttribute.playState == 8) {
            activity.handler
                .postDelayed({ mediaManager.startMonitor() }, 1000)
            // Voice is reopened right away, before the delayed restart runs.
            if (activity.isSound) {
                mediaManager.openVoiceBySound()
            }
        }
    }

    override fun onShowRateAndTime(playerAttribute: PlayerAttribute<*>?, isShowTime: Boolean, time: String, rate: Long) {

    }

    override fun onPlayStateClick(view: View) {

    }

    override fun onFailed(playerAttribute: PlayerAttribute<*>?, msgId: Int, errorid: Int) {
        // Failures restart after one second, unless the monitors are gone or the activity is finishing.
        if (activity.monitorManagers.isEmpty()) return
        if (activity.isFinishing) return
        activity.handler
            .postDelayed({ mediaManager.startMonitor() }, 1000)
        if (activity.isSound) {
            mediaManager.openVoiceBySound()
        }
    }

    override fun onVideoBufferEnd(playerAttribute: PlayerAttribute<*>?, msgContent: MsgContent) {}
}
