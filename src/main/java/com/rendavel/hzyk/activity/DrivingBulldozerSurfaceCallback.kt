/*
 * Connects one surface holder to player or player2 of DrivingBulldozerActivity. Creation attaches
 * the holder, stores it on the activity and starts muted live play. Change and destruction only
 * pass the holder to the player again. A null player is skipped each time through ?. calls, but
 * the holder is still stored.
 */
package com.rendavel.hzyk.activity

import android.view.SurfaceHolder

/**
 * type 1 drives player and holder; any other value drives player2 and holder2.
 */
internal class DrivingBulldozerSurfaceCallback(private val type:Int, private val activity: DrivingBulldozerActivity) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (type == 1) {
            activity.player?.setSurfaceHold(holder)
        } else {
            activity.player2?.setSurfaceHold(holder)
        }
        if (type == 1) {
            activity.holder = holder
        } else {
            activity.holder2 = holder
        }
        // Live playback starts only once a surface exists, and it starts muted.
        if (type == 1) {
            activity.player?.startRealPlay()
            activity.player?.closeSound()
        } else {
            activity.player2?.startRealPlay()
            activity.player2?.closeSound()
        }

    }

    /**
     * The player is handed the holder again whenever the surface changes.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (type == 1) {
            activity.player?.setSurfaceHold(holder)
        } else {
            activity.player2?.setSurfaceHold(holder)
        }
    }

    /**
     * On destruction, the holder that is going away is still handed to the player, the same call
     * as on a change.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (type == 1) {
            activity.player?.setSurfaceHold(holder)
        } else {
            activity.player2?.setSurfaceHold(holder)
        }
    }

}
