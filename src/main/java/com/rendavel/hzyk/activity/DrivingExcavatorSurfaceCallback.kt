/*
 * Connects a SurfaceHolder to one of the activity's two players: type 1 uses player and holder,
 * and any other type uses player2 and holder2. When the surface is created, the player gets the
 * surface, the holder is stored, and live play starts muted. A changed or destroyed surface is
 * only handed back to the same player.
 */
package com.rendavel.hzyk.activity

import android.view.SurfaceHolder

internal class DrivingExcavatorSurfaceCallback(
    private val type: Int,
    private val activity: DrivingExcavatorActivity
) : SurfaceHolder.Callback {
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        if (type == 1) {
            activity.player?.setSurfaceHold(surfaceHolder)
        } else {
            activity.player2?.setSurfaceHold(surfaceHolder)
        }

        if (type == 1) {
            activity.holder = surfaceHolder
        } else {
            activity.holder2 = surfaceHolder
        }

        // Playback starts only after the surface is attached above, and the sound is closed right
        // after it starts.
        if (type == 1) {
            activity.player?.startRealPlay()
            activity.player?.closeSound()
        } else {
            activity.player2?.startRealPlay()
            activity.player2?.closeSound()
        }
    }

    override fun surfaceChanged(
        holder2: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        if (type == 1) {
            activity.player?.setSurfaceHold(holder2)
        } else {
            activity.player2?.setSurfaceHold(holder2)
        }
    }

    /**
     * The destroyed holder is passed to the player again, the same as in surfaceChanged.
     */
    override fun surfaceDestroyed(holder2: SurfaceHolder) {
        if (type == 1) {
            activity.player?.setSurfaceHold(holder2)
        } else {
            activity.player2?.setSurfaceHold(holder2)
        }
    }
}
