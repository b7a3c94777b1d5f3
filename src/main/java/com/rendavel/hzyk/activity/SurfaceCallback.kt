/*
 * Connects one of the activity's two players to a surface: type 1 uses player and holder, any
 * other type uses player2 and holder2. When the surface is created the holder is attached and
 * saved and a live preview starts with sound closed; size changes and destruction only attach the
 * given holder again.
 */
package com.rendavel.hzyk.activity

import android.view.SurfaceHolder

class SurfaceCallback(private val type: Int, private val activity: DrivingBulldozerPersonActivity) :
    SurfaceHolder.Callback {

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        if (type == 1) {
            activity.player?.setSurfaceHold(surfaceHolder)
        } else {
            activity.player2?.setSurfaceHold(surfaceHolder)
        }

        //保存播放容器
        if (type == 1) {
            activity.holder = surfaceHolder
        } else {
            activity.holder2 = surfaceHolder
        }
        //开始预览并关闭声音
        if (type == 1) {
            // Preview starts only after the holder is attached and saved; a null player skips each
            // call.
            activity.player?.startRealPlay()
            activity.player?.closeSound()
        } else {
            activity.player2?.startRealPlay()
            activity.player2?.closeSound()
        }

    }

    override fun surfaceChanged(
        surfaceHolder: SurfaceHolder,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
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
