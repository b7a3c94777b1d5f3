/*
 * Keeps one of DrivingExcavatorHydraulicPersonActivity's two players drawing to its surface.
 * surfaceCreated sets the holder, saves it in the activity's holder field and starts live play
 * with sound closed, in that order. surfaceChanged and surfaceDestroyed repeat only the first
 * step. A null player is passed over by the ?. calls, while the holder is saved regardless.
 */
package com.rendavel.hzyk.activity

import android.view.SurfaceHolder

/**
 * type 1 drives player/holder; any other value drives player2/holder2.
 */
class DrivingExcavatorHydraulicPersonSurfaceCallback(private val type:Int,private val activity:DrivingExcavatorHydraulicPersonActivity):SurfaceHolder.Callback {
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
        //获取视频出来必须步骤
        if (type == 1) {
            activity.player?.startRealPlay()
            activity.player?.closeSound()
        } else {
            activity.player2?.startRealPlay()
            activity.player2?.closeSound()
        }
    }

    /**
     * Re-attaches the holder on size or format change so the player keeps drawing to the current
     * surface.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (type == 1) {
            activity.player?.setSurfaceHold(holder)
        } else {
            activity.player2?.setSurfaceHold(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Destruction makes the same setSurfaceHold call as a change, with the holder that is
        // going away.
        if (type == 1) {
            activity.player?.setSurfaceHold(holder)
        } else {
            activity.player2?.setSurfaceHold(holder)
        }
    }

}
