/*
 * Restarts one MonitorManager's preview when its player reports play state 4 or 8, or a failure,
 * and reopens sound if the activity has sound on; all other callbacks are left empty.
 */
package com.rendavel.hzyk.activity

import android.view.View

import com.lib.MsgContent
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager

class MediaPlayListener(
    private val activity: DrivingBulldozerPersonActivity,
    private val monitorManager: MonitorManager
) : MediaManager.OnMediaManagerListener {
    override fun onMediaPlayState(playerAttribute: PlayerAttribute<*>, playerState: Int) {
        // State changes are dropped once the activity is finishing or holds no monitor managers.
        if (activity.monitorManagers.isEmpty() || activity.isFinishing) return
        if (playerAttribute.playState == 4 || playerAttribute.playState == 8) {
            // 延时重新开始预览
            activity.handler.postDelayed({ monitorManager.startMonitor() }, 1000)
            // Sound is reopened right away, before the delayed restart runs.
            if (activity.isSound) {
                monitorManager.openVoiceBySound()
            }
        }
    }

    override fun onVideoBufferEnd(playerAttribute: PlayerAttribute<*>, msgContent: MsgContent) {}

    /**
     * Failures restart at once, with no delay and no finishing or empty-list check.
     */
    override fun onFailed(attribute: PlayerAttribute<*>, typeId: Int, id: Int) {
        monitorManager.startMonitor()
        if (activity.isSound) {
            monitorManager.openVoiceBySound()
        }
    }

    override fun onPlayStateClick(v: View) {}

    override fun onShowRateAndTime(
        attribute: PlayerAttribute<*>,
        isShowTime: Boolean,
        time: String,
        rate: Long
    ) {
    }

}
