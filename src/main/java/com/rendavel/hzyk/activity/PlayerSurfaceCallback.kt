/*
 * Binds a surface to one of the activity's two players, chosen by type. Type 1 uses player and
 * holder, and any other value uses player2 and holder2. On creation it attaches the surface,
 * stores the holder on the activity, starts live play and closes sound. On change or destruction
 * it only attaches the given holder again.
 */
package com.rendavel.hzyk.activity

import android.view.SurfaceHolder

class PlayerSurfaceCallback(
	private val type: Int,
	private val activity: ClawMachineActivity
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
		if (type == 1) {
			// Play starts only after the surface is attached above, so the player has somewhere to
			// draw; a null player is skipped by the safe calls.
			activity.player?.startRealPlay()
			activity.player?.closeSound()
		} else {
			activity.player2?.startRealPlay()
			activity.player2?.closeSound()
		}
	}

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
