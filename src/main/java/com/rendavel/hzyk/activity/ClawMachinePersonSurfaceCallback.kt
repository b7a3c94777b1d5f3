/*
 * Ties one surface holder to one of the activity's two players, chosen once by type in the
 * constructor. On creation it attaches the surface, stores the holder on the activity and starts
 * muted live play. On change and on destruction it only attaches the holder again. A null player
 * is skipped by the ?. calls.
 */
package com.rendavel.hzyk.activity

import android.view.SurfaceHolder

/**
 * type 1 binds to player and holder. Any other value binds to player2 and holder2.
 */
class ClawMachinePersonSurfaceCallback(
    private val type: Int,
    private val activity: ClawMachinePersonActivity
) : SurfaceHolder.Callback {
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // The surface must be attached before startRealPlay. Playback then starts with sound
        // closed.
        if (type == 1) {
            activity.player?.setSurfaceHold(surfaceHolder)
        } else {
            activity.player2?.setSurfaceHold(surfaceHolder)
        }
        if (type == 1) {
            activity.holder = surfaceHolder;
        } else {
            activity.holder2 = surfaceHolder;
        }
        if (type == 1) {
            activity.player?.startRealPlay()
            activity.player?.closeSound()
        } else {
            activity.player2?.startRealPlay()
            activity.player2?.closeSound()
        }
    }

    /**
     * Width, height and format are ignored, and only the holder is passed again.
     */
    override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i1: Int, i2: Int) {
        if (type == 1) {
            activity.player?.setSurfaceHold(surfaceHolder)
        } else {
            activity.player2?.setSurfaceHold(surfaceHolder)
        }
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        if (type == 1) {
            activity.player?.setSurfaceHold(surfaceHolder)
        } else {
            activity.player2?.setSurfaceHold(surfaceHolder)
        }
    }

}
