/*
 * Binds one surface of DrivingExcavatorHydraulicActivity to player or player2, fixed by type at
 * construction. surfaceCreated attaches the holder, saves it on the activity and then starts muted
 * live play. The other two callbacks only attach the holder again. Every player call uses ?., so a
 * missing player is skipped while the holder is still saved.
 */
package com.rendavel.hzyk.activity

import android.view.SurfaceHolder

/**
 * A type of 1 drives player and holder. Any other value drives player2 and holder2.
 */
internal class DrivingExcavatorHydraulicSurfaceCallback(private val type: Int, private val activity: DrivingExcavatorHydraulicActivity) :
    SurfaceHolder.Callback {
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
        // Playback starts only once a surface exists, and sound is muted right after it starts.
        if (type == 1) {
            activity.player?.startRealPlay()
            activity.player?.closeSound()
        } else {
            activity.player2?.startRealPlay()
            activity.player2?.closeSound()
        }
    }

    /**
     * Size or format changes pass the holder to the player again.
     */
    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (type == 1) {
            activity.player?.setSurfaceHold(surfaceHolder)
        } else {
            activity.player2?.setSurfaceHold(surfaceHolder)
        }
    }

    /**
     * Destruction hands over the holder that is going away, just as a size or format change does.
     */
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        if (type == 1) {
            activity.player?.setSurfaceHold(surfaceHolder)
        } else {
            activity.player2?.setSurfaceHold(surfaceHolder)
        }
    }
}
