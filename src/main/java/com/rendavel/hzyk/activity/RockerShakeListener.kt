/*
 * Turns joystick moves into channel values kept in the shared CarLinearConstant object, then asks
 * UdpUtilsLinear to set up its send task. The vertical component drives channel 2 and the
 * horizontal component drives channel 1. Each channel is pushed from its center toward either its
 * open or its close setting, chosen by direction and the reverse flags, and scaled by distance.
 * Center flags mark which channels are at rest, and releasing the stick marks both centered.
 */
package com.rendavel.hzyk.activity

import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.weight.rockerview.RockerCustomView

/**
 * Holds no state of its own; every write goes to CarLinearConstant, so these values are shared
 * with anything else reading that object.
 */
class RockerShakeListener() : RockerCustomView.OnShakeListener {

    override fun onStart() {

    }

    /**
     * Each event rewrites only one value per moved channel, the open one or the close one, and
     * sets isCH1Open or isCH2Open to say which is current; the other value keeps whatever an
     * earlier event left.
     */
    override fun direction(
        direction: RockerCustomView.Direction,
        xDistance: Float, yDistance: Float
    ) {

        // Up and down move only channel 2, left and right only channel 1, and the four diagonals
        // combine the matching vertical and horizontal branches unchanged.
        when (direction) {
            RockerCustomView.Direction.DIRECTION_UP -> {

                // isAcceleratorReverse swaps the ends: normally up goes toward ch2CloseSet and
                // down toward ch2OpenSet; with the flag set, up opens and down closes.
                if (CarLinearConstant.isAcceleratorReverse) {
                    // Interpolates from center toward ch2OpenSet by yDistance: with center 1500,
                    // open set 1000 and yDistance 0.5, the value is 1500 - 500 * 0.5 = 1250;
                    // toInt() truncates any fraction.
                    CarLinearConstant.ch2OpenVal =
                        (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = true
                } else {
                    // Interpolates from center toward ch2CloseSet: with center 1500, close set
                    // 2000 and yDistance 0.5, 1500 + 500 * 0.5 = 1750; a distance of 0 gives the
                    // center and 1 gives the set value.
                    CarLinearConstant.ch2CloseVal =
                        (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = false

                }
                // Moving straight up or down leaves channel 1 marked centered, whatever value it
                // last held.
                CarLinearConstant.isCh2Center = false
                CarLinearConstant.isCh1Center = true
            }
            RockerCustomView.Direction.DIRECTION_DOWN -> {
                // Same formulas as up, with the open and close ends swapped.
                if (CarLinearConstant.isAcceleratorReverse) {
                    CarLinearConstant.ch2CloseVal =
                        (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = false
                } else {
                    CarLinearConstant.ch2OpenVal =
                        (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = true
                }

                CarLinearConstant.isCh2Center = false
                CarLinearConstant.isCh1Center = true
            }
            // Horizontal moves use xDistance and the ch1 values, in the same pattern as the
            // vertical ones.
            RockerCustomView.Direction.DIRECTION_LEFT -> {

                // isDirectionReverse swaps ends for channel 1: normally left opens and right
                // closes; with the flag set, left closes and right opens.
                if (CarLinearConstant.isDirectionReverse) {
                    // Example: center 1500, close set 2000 and xDistance 0.25 give 1500 + 500 *
                    // 0.25 = 1625.
                    CarLinearConstant.ch1CloseVal =
                        (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = false
                } else {
                    CarLinearConstant.ch1OpenVal =
                        (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = true
                }

                // Straight sideways moves mark channel 2 centered and channel 1 active.
                CarLinearConstant.isCh2Center = true
                CarLinearConstant.isCh1Center = false
            }
            RockerCustomView.Direction.DIRECTION_RIGHT -> {
                if (CarLinearConstant.isDirectionReverse) {
                    CarLinearConstant.ch1OpenVal =
                        (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = true
                } else {
                    CarLinearConstant.ch1CloseVal =
                        (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = false
                }

                CarLinearConstant.isCh2Center = true
                CarLinearConstant.isCh1Center = false
            }
            // Center only raises both center flags; open and close values and the open flags stay
            // as they were.
            RockerCustomView.Direction.DIRECTION_CENTER -> {
                CarLinearConstant.isCh2Center = true
                CarLinearConstant.isCh1Center = true
            }
            // Diagonals write both channels, up-left combining the up rule for channel 2 with the
            // left rule for channel 1.
            RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                if (CarLinearConstant.isAcceleratorReverse) {
                    CarLinearConstant.ch2OpenVal =
                        (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = true
                } else {
                    CarLinearConstant.ch2CloseVal =
                        (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = false
                }
                if (CarLinearConstant.isDirectionReverse) {
                    CarLinearConstant.ch1CloseVal =
                        (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = false
                } else {
                    CarLinearConstant.ch1OpenVal =
                        (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = true
                }
                // Both channels are active on a diagonal, so neither is marked centered.
                CarLinearConstant.isCh2Center = false
                CarLinearConstant.isCh1Center = false
            }
            // Up-right: the up rule on channel 2 and the right rule on channel 1.
            RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                if (CarLinearConstant.isAcceleratorReverse) {
                    CarLinearConstant.ch2OpenVal =
                        (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = true
                } else {
                    CarLinearConstant.ch2CloseVal =
                        (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = false
                }
                if (CarLinearConstant.isDirectionReverse) {
                    CarLinearConstant.ch1OpenVal =
                        (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = true
                } else {
                    CarLinearConstant.ch1CloseVal =
                        (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = false
                }

                CarLinearConstant.isCh2Center = false
                CarLinearConstant.isCh1Center = false
            }
            // Down-left: the down rule on channel 2 and the left rule on channel 1.
            RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                if (CarLinearConstant.isAcceleratorReverse) {
                    CarLinearConstant.ch2CloseVal =
                        (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = false
                } else {
                    CarLinearConstant.ch2OpenVal =
                        (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = true
                }
                if (CarLinearConstant.isDirectionReverse) {
                    CarLinearConstant.ch1CloseVal =
                        (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = false
                } else {
                    CarLinearConstant.ch1OpenVal =
                        (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = true
                }
                CarLinearConstant.isCh2Center = false
                CarLinearConstant.isCh1Center = false
            }
            // Down-right: the down rule on channel 2 and the right rule on channel 1.
            RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                if (CarLinearConstant.isAcceleratorReverse) {
                    CarLinearConstant.ch2CloseVal =
                        (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = false
                } else {
                    CarLinearConstant.ch2OpenVal =
                        (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                    CarLinearConstant.isCH2Open = true
                }
                if (CarLinearConstant.isDirectionReverse) {
                    CarLinearConstant.ch1OpenVal =
                        (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = true
                } else {
                    CarLinearConstant.ch1CloseVal =
                        (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                    CarLinearConstant.isCH1Open = false
                }

                CarLinearConstant.isCh2Center = false
                CarLinearConstant.isCh1Center = false
            }
        }
        // Called after every direction event, center included, once that event's values have been
        // written.
        UdpUtilsLinear.getInstance().initSendCMDTask()
    }

    /**
     * On release both channels are marked centered and the send task is set up again; the last
     * open and close values are left in place.
     */
    override fun onFinish() {
        CarLinearConstant.isCh2Center = true
        CarLinearConstant.isCh1Center = true
        UdpUtilsLinear.getInstance().initSendCMDTask()
    }

}
