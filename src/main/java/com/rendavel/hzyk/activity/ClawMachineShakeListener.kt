/*
 * Turns joystick moves into shared channel settings in CarLinearConstant, then starts the send
 * task. Each direction event writes an interpolated open or close value for ch1 (x) and/or ch2
 * (y), and sets the matching open and center flags. It then calls
 * UdpUtilsLinear.getInstance().initSendCMDTask(). Releasing the stick marks both channels centered
 * and calls it again. The fields are updated before initSendCMDTask is called.
 */
package com.rendavel.hzyk.activity

import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.weight.rockerview.RockerCustomView

class ClawMachineShakeListener : RockerCustomView.OnShakeListener{
    override fun direction(
        direction: RockerCustomView.Direction,
        xDistance: Float,
        yDistance: Float
    ) {
        //按摇杆偏移量在中位与开/关设定值之间插值，x 对应 ch1，y 对应 ch2
        when (direction) {
            // Up moves ch2 toward its close setting. With ch2Center 1500, ch2CloseSet 2000 and
            // yDistance 0.5, this gives 1500 + 500 * 0.5 = 1750, truncated by toInt. ch1 is
            // flagged centered because pure up has no sideways part.
            RockerCustomView.Direction.DIRECTION_UP -> {
                CarLinearConstant.ch2CloseVal =  (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                CarLinearConstant.isCH2Open=false
                CarLinearConstant.isCh2Center=false
                CarLinearConstant.isCh1Center=true
            }
            // Diagonals set both channels and clear both center flags; right maps to ch1's close
            // side and left to its open side.
            RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                CarLinearConstant.ch1CloseVal =  (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                CarLinearConstant.isCH1Open=false

                CarLinearConstant.ch2CloseVal =  (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                CarLinearConstant.isCH2Open=false

                CarLinearConstant.isCh1Center=false
                CarLinearConstant.isCh2Center=false
            }
            RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                // Open values move below the center: with ch1Center 1500, ch1OpenSet 1000 and
                // xDistance 0.4, the result is 1500 - 500 * 0.4 = 1300.
                CarLinearConstant.ch1OpenVal = (CarLinearConstant.ch1Center-(CarLinearConstant.ch1Center-CarLinearConstant.ch1OpenSet)*xDistance).toInt()
                CarLinearConstant.isCH1Open=true

                CarLinearConstant.ch2CloseVal =  (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                CarLinearConstant.isCH2Open=false

                CarLinearConstant.isCh1Center=false
                CarLinearConstant.isCh2Center=false
            }
            // Down mirrors up on ch2's open side and sets isCH2Open, again flagging ch1 as
            // centered.
            RockerCustomView.Direction.DIRECTION_DOWN -> {
                CarLinearConstant.ch2OpenVal = (CarLinearConstant.ch2Center-(CarLinearConstant.ch2Center-CarLinearConstant.ch2OpenSet)*yDistance).toInt()
                CarLinearConstant.isCH2Open=true
                CarLinearConstant.isCh2Center=false
                CarLinearConstant.isCh1Center=true
            }
            RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {

                CarLinearConstant.ch1CloseVal =  (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                CarLinearConstant.isCH1Open=false


                CarLinearConstant.ch2OpenVal = (CarLinearConstant.ch2Center-(CarLinearConstant.ch2Center-CarLinearConstant.ch2OpenSet)*yDistance).toInt()
                CarLinearConstant.isCH2Open=true

                CarLinearConstant.isCh2Center=false
                CarLinearConstant.isCh1Center=false
            }
            RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {

                CarLinearConstant.ch1OpenVal = (CarLinearConstant.ch1Center-(CarLinearConstant.ch1Center-CarLinearConstant.ch1OpenSet)*xDistance).toInt()
                CarLinearConstant.isCH1Open=true


                CarLinearConstant.ch2OpenVal = (CarLinearConstant.ch2Center-(CarLinearConstant.ch2Center-CarLinearConstant.ch2OpenSet)*yDistance).toInt()
                CarLinearConstant.isCH2Open=true

                CarLinearConstant.isCh2Center=false
                CarLinearConstant.isCh1Center=false
            }
            // Pure left and right change only ch1 and flag ch2 as centered.
            RockerCustomView.Direction.DIRECTION_LEFT -> {
                CarLinearConstant.ch1OpenVal = (CarLinearConstant.ch1Center-(CarLinearConstant.ch1Center-CarLinearConstant.ch1OpenSet)*xDistance).toInt()
                CarLinearConstant.isCH1Open=true
                CarLinearConstant.isCh1Center=false
                CarLinearConstant.isCh2Center=true
            }
            // Center only raises both center flags; the last computed open and close values are
            // left as they were.
            RockerCustomView.Direction.DIRECTION_CENTER -> {
                CarLinearConstant.isCh1Center=true
                CarLinearConstant.isCh2Center=true
            }
            RockerCustomView.Direction.DIRECTION_RIGHT -> {
                CarLinearConstant.ch1CloseVal =  (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()

                CarLinearConstant.isCH1Open=false
                CarLinearConstant.isCh1Center=false
                CarLinearConstant.isCh2Center=true
            }
            else -> {}
        }
        // Runs for every direction, including any matched by the empty else branch, so the send
        // task is started even when no field changed.
        UdpUtilsLinear.getInstance().initSendCMDTask()
    }

    override fun onStart() {
    }

    /**
     * Releasing the stick recenters both channels without touching the stored values, then starts
     * the send task again.
     */
    override fun onFinish() {
        CarLinearConstant.isCh1Center = true
        CarLinearConstant.isCh2Center = true
        UdpUtilsLinear.getInstance().initSendCMDTask()
    }
}
