package com.rendavel.hzyk.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorHydraulicBinding
import com.rendavel.hzyk.ui.view.ShareDrivingLinearSettingDialog
import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.weight.rockerview.RockerCustomView

/**
 * Remote driving screen. It turns input from the buttons, rockers, checkboxes and mic into channel
 * flags and values on CarLinearConstant. After each change it asks UdpUtilsLinear to send them.
 * The channel state lives in that shared object, not in this activity.
 */
class DrivingExcavatorHydraulicActivity : AppCompatActivity() {

    lateinit var binding: ActivityDrivingExcavatorHydraulicBinding
    /**
     * While this is null, the setting dialog will not open.
     */
    var carInfo: CarInfoBean.InfoDTO? = null
    var isSound = false
    private var isTalk = false
    private var reportFaultDialog: ReportFaultDialog? = null
    private var settingDialog: ShareDrivingLinearSettingDialog? = null
    /**
     * Handed to the fault dialog under the "data" key each time it opens.
     */
    private val faultList = arrayListOf<String>()
    /**
     * Stamped with the current time on most control events. It stays null until the first one.
     */
    private var lastOperationTime: Long? = null

    // Wires the speed buttons, the rocker pads, the light, the report and setting dialogs,
    // the microphone and the volume toggle to their handlers.
    private fun initClick() {
        // Left speed up. In normal mode it drives CH1 and CH2 together. With isOperationReverse it
        // drives only one of them: CH2 if isDirectionReverse, else CH1. The Open flag is set to
        // isAcceleratorReverse, so flipping that setting swaps the drive direction without
        // changing the layout.
        binding.btnSpeedLeftUp.setOnTouchListener { _, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Press and release choose their channels with the same flags. The release
                    // branch works them out again rather than remembering the press.
                    if (!CarLinearConstant.isOperationReverse) {
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCh2Center = false

                        CarLinearConstant.isCH1Open = CarLinearConstant.isAcceleratorReverse
                        CarLinearConstant.isCH2Open = CarLinearConstant.isAcceleratorReverse
                    } else {
                        if (CarLinearConstant.isDirectionReverse) {
                            CarLinearConstant.isCh2Center = false
                            CarLinearConstant.isCH2Open = CarLinearConstant.isAcceleratorReverse
                        } else {
                            CarLinearConstant.isCh1Center = false
                            CarLinearConstant.isCH1Open = CarLinearConstant.isAcceleratorReverse
                        }
                    }
                }
                // Only the Center flags are reset here. The Open flags keep their last value.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!CarLinearConstant.isOperationReverse) {
                        CarLinearConstant.isCh1Center = true
                        CarLinearConstant.isCh2Center = true
                    } else {
                        if (CarLinearConstant.isDirectionReverse) {
                            CarLinearConstant.isCh2Center = true
                        } else {
                            CarLinearConstant.isCh1Center = true
                        }
                    }
                }
            }
            // This runs on every action, including ACTION_MOVE and any other action not handled
            // above, so every touch event triggers a send.
            UdpUtilsLinear.getInstance().initSendCMDTask()
            // Returning true keeps the view's own click and pressed-state handling from running.
            return@setOnTouchListener true
        }
        // Mirror of the up button. It picks the same channels, but its Open flag is the negation
        // of isAcceleratorReverse, so up and down always drive a channel in opposite directions.
        binding.btnSpeedLeftDown.setOnTouchListener { _, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!CarLinearConstant.isOperationReverse) {
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCh2Center = false

                        CarLinearConstant.isCH1Open = !CarLinearConstant.isAcceleratorReverse
                        CarLinearConstant.isCH2Open = !CarLinearConstant.isAcceleratorReverse
                    } else {
                        if (CarLinearConstant.isDirectionReverse) {
                            CarLinearConstant.isCh2Center = false
                            CarLinearConstant.isCH2Open = !CarLinearConstant.isAcceleratorReverse
                        } else {
                            CarLinearConstant.isCh1Center = false
                            CarLinearConstant.isCH1Open = !CarLinearConstant.isAcceleratorReverse
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!CarLinearConstant.isOperationReverse) {
                        CarLinearConstant.isCh1Center = true
                        CarLinearConstant.isCh2Center = true
                    } else {
                        if (CarLinearConstant.isDirectionReverse) {
                            CarLinearConstant.isCh2Center = true
                        } else {
                            CarLinearConstant.isCh1Center = true
                        }
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            return@setOnTouchListener true
        }
        // The right buttons ignore isOperationReverse and always drive exactly one channel: CH1
        // when isDirectionReverse is set, otherwise CH2. Release centers the channel picked by the
        // same test.
        binding.btnSpeedRightUp.setOnTouchListener { _, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (CarLinearConstant.isDirectionReverse) {
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCH1Open = CarLinearConstant.isAcceleratorReverse
                    } else {
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCH2Open = CarLinearConstant.isAcceleratorReverse
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (CarLinearConstant.isDirectionReverse) {
                        CarLinearConstant.isCh1Center = true
                    } else {
                        CarLinearConstant.isCh2Center = true
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            return@setOnTouchListener true
        }
        // Opposite-direction partner of btnSpeedRightUp, on the same channel.
        binding.btnSpeedRightDown.setOnTouchListener { _, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (CarLinearConstant.isDirectionReverse) {
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCH1Open = !CarLinearConstant.isAcceleratorReverse
                    } else {
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCH2Open = !CarLinearConstant.isAcceleratorReverse
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (CarLinearConstant.isDirectionReverse) {
                        CarLinearConstant.isCh1Center = true
                    } else {
                        CarLinearConstant.isCh2Center = true
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            return@setOnTouchListener true
        }
        // Its channel mapping is the inverse of btnSpeedRightUp: CH2 when isDirectionReverse is
        // set, otherwise CH1. This matches the single channel the left buttons use when
        // isOperationReverse is on.
        binding.btnSpeedRightUp1.setOnTouchListener { _, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (CarLinearConstant.isDirectionReverse) {
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCH2Open = CarLinearConstant.isAcceleratorReverse
                    } else {
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCH1Open = CarLinearConstant.isAcceleratorReverse
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (CarLinearConstant.isDirectionReverse) {
                        CarLinearConstant.isCh2Center = true
                    } else {
                        CarLinearConstant.isCh1Center = true
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            return@setOnTouchListener true
        }
        // Same channel mapping and direction as btnSpeedRightUp.
        binding.btnSpeedRightUp2.setOnTouchListener { _, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (CarLinearConstant.isDirectionReverse) {
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCH1Open = CarLinearConstant.isAcceleratorReverse
                    } else {
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCH2Open = CarLinearConstant.isAcceleratorReverse
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (CarLinearConstant.isDirectionReverse) {
                        CarLinearConstant.isCh1Center = true
                    } else {
                        CarLinearConstant.isCh2Center = true
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            return@setOnTouchListener true
        }
        binding.rvLeft.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        // Left rocker. Vertical deflection drives CH5 and horizontal deflection drives CH3. Any
        // deflection opens CH7.
        binding.rvLeft.setOnShakeListener(
            RockerCustomView.DirectionMode.DIRECTION_8,
            object : RockerCustomView.OnShakeListener {
                override fun direction(
                    direction: RockerCustomView.Direction,
                    xDistance: Float,
                    yDistance: Float
                ) {
                    lastOperationTime = System.currentTimeMillis()
                    when (direction) {
                        // CH7 is released on return to center only when cbOil is unchecked. With
                        // cbOil checked, CH7 keeps its current state. CH7 is shared with the right
                        // rocker, so either rocker centering clears it.
                        RockerCustomView.Direction.DIRECTION_CENTER -> {
                            CarLinearConstant.isCh5Center = true
                            CarLinearConstant.isCh3Center = true

                            if (!binding.cbOil.isChecked) {
                                CarLinearConstant.isCH7Open = false
                            }
                        }
                        // Pure vertical move: CH3 is held centered so only one axis is driven. Up
                        // uses the Close side of CH5.
                        RockerCustomView.Direction.DIRECTION_UP -> {
                            // Interpolates from the center toward the Close set point by the
                            // deflection. A distance of 0 gives ch5Center and 1 gives ch5CloseSet.
                            // For example, center 1500, close set 2000 and yDistance 0.5 give
                            // 1750. toInt truncates toward zero.
                            CarLinearConstant.ch5CloseVal =
                                (CarLinearConstant.ch5Center + (CarLinearConstant.ch5CloseSet - CarLinearConstant.ch5Center) * yDistance).toInt()
                            // The Open flag records which side, Open or Close, this deflection
                            // wrote.
                            CarLinearConstant.isCH5Open = false

                            CarLinearConstant.isCh5Center = false
                            CarLinearConstant.isCh3Center = true

                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN -> {
                            // Mirror toward the Open set point. For example, center 1500, open set
                            // 1000 and yDistance 0.25 give 1375.
                            CarLinearConstant.ch5OpenVal =
                                (CarLinearConstant.ch5Center - (CarLinearConstant.ch5Center - CarLinearConstant.ch5OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH5Open = true

                            CarLinearConstant.isCh5Center = false
                            CarLinearConstant.isCh3Center = true

                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_LEFT -> {
                            // isRotateReverse swaps which side of CH3 a left move uses. The right
                            // and diagonal branches apply the same swap, so left and right always
                            // stay opposite.
                            if (!CarLinearConstant.isRotateReverse) {
                                CarLinearConstant.ch3OpenVal =
                                    (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = true
                            } else {
                                CarLinearConstant.ch3CloseVal =
                                    (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = false
                            }
                            // A pure horizontal move holds CH5 centered. It does not touch CH7,
                            // which keeps whatever an earlier deflection set.
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh5Center = true
                        }
                        RockerCustomView.Direction.DIRECTION_RIGHT -> {
                            if (!CarLinearConstant.isRotateReverse) {
                                CarLinearConstant.ch3CloseVal =
                                    (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = false
                            } else {
                                CarLinearConstant.ch3OpenVal =
                                    (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = true
                            }

                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh5Center = true
                        }
                        // Diagonals drive both axes at once, so both Center flags are cleared. The
                        // vertical part follows the same Close/Open rule as a pure up or down.
                        RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                            CarLinearConstant.ch5CloseVal =
                                (CarLinearConstant.ch5Center + (CarLinearConstant.ch5CloseSet - CarLinearConstant.ch5Center) * yDistance).toInt()
                            CarLinearConstant.isCH5Open = false

                            if (!CarLinearConstant.isRotateReverse) {
                                CarLinearConstant.ch3OpenVal =
                                    (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = true
                            } else {
                                CarLinearConstant.ch3CloseVal =
                                    (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = false
                            }

                            CarLinearConstant.isCh5Center = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                            CarLinearConstant.ch5CloseVal =
                                (CarLinearConstant.ch5Center + (CarLinearConstant.ch5CloseSet - CarLinearConstant.ch5Center) * yDistance).toInt()
                            CarLinearConstant.isCH5Open = false

                            if (!CarLinearConstant.isRotateReverse) {
                                CarLinearConstant.ch3CloseVal =
                                    (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = false
                            } else {
                                CarLinearConstant.ch3OpenVal =
                                    (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = true
                            }

                            CarLinearConstant.isCh5Center = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                            CarLinearConstant.ch5OpenVal =
                                (CarLinearConstant.ch5Center - (CarLinearConstant.ch5Center - CarLinearConstant.ch5OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH5Open = true

                            if (!CarLinearConstant.isRotateReverse) {
                                CarLinearConstant.ch3OpenVal =
                                    (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = true
                            } else {
                                CarLinearConstant.ch3CloseVal =
                                    (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = false
                            }

                            CarLinearConstant.isCh5Center = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                            CarLinearConstant.ch5OpenVal =
                                (CarLinearConstant.ch5Center - (CarLinearConstant.ch5Center - CarLinearConstant.ch5OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH5Open = true

                            if (!CarLinearConstant.isRotateReverse) {
                                CarLinearConstant.ch3CloseVal =
                                    (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = false
                            } else {
                                CarLinearConstant.ch3OpenVal =
                                    (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = true
                            }

                            CarLinearConstant.isCh5Center = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCH7Open = true
                        }
                        else -> {
                        }
                    }
                    // Sent after every callback, including CENTER and the directions the else
                    // branch ignores.
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }

                // Resets the same state as DIRECTION_CENTER and sends it, so ending a drag always
                // centers CH3 and CH5.
                override fun onFinish() {
                    CarLinearConstant.isCh5Center = true
                    CarLinearConstant.isCh3Center = true

                    if (!binding.cbOil.isChecked) {
                        CarLinearConstant.isCH7Open = false
                    }

                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }

                override fun onStart() {
                }
            })
        binding.rvRight.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        // Right rocker. Vertical deflection drives CH4 and horizontal deflection drives CH6. It
        // has no reverse setting: left is always the Open side of CH6 and right the Close side.
        // Unlike the left rocker, every deflection here, including pure horizontal, opens CH7.
        binding.rvRight.setOnShakeListener(
            RockerCustomView.DirectionMode.DIRECTION_8,
            object : RockerCustomView.OnShakeListener {
                override fun direction(
                    direction: RockerCustomView.Direction,
                    xDistance: Float,
                    yDistance: Float
                ) {
                    lastOperationTime = System.currentTimeMillis()
                    when (direction) {
                        RockerCustomView.Direction.DIRECTION_CENTER -> {
                            CarLinearConstant.isCh6Center = true
                            CarLinearConstant.isCh4Center = true

                            if (!binding.cbOil.isChecked) {
                                CarLinearConstant.isCH7Open = false
                            }
                        }
                        RockerCustomView.Direction.DIRECTION_UP -> {
                            // Same interpolation as the left rocker. For example, center 1500,
                            // close set 2000 and yDistance 0.2 give 1600.
                            CarLinearConstant.ch4CloseVal =
                                (CarLinearConstant.ch4Center + (CarLinearConstant.ch4CloseSet - CarLinearConstant.ch4Center) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = false

                            CarLinearConstant.isCh6Center = true
                            CarLinearConstant.isCh4Center = false

                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN -> {
                            CarLinearConstant.ch4OpenVal =
                                (CarLinearConstant.ch4Center - (CarLinearConstant.ch4Center - CarLinearConstant.ch4OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = true

                            CarLinearConstant.isCh6Center = true
                            CarLinearConstant.isCh4Center = false

                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_LEFT -> {
                            CarLinearConstant.ch6OpenVal =
                                (CarLinearConstant.ch6Center - (CarLinearConstant.ch6Center - CarLinearConstant.ch6OpenSet) * xDistance).toInt()
                            CarLinearConstant.isCH6Open = true

                            CarLinearConstant.isCh6Center = false
                            CarLinearConstant.isCh4Center = true

                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_RIGHT -> {
                            CarLinearConstant.ch6CloseVal =
                                (CarLinearConstant.ch6Center + (CarLinearConstant.ch6CloseSet - CarLinearConstant.ch6Center) * xDistance).toInt()
                            CarLinearConstant.isCH6Open = false

                            CarLinearConstant.isCh6Center = false
                            CarLinearConstant.isCh4Center = true

                            CarLinearConstant.isCH7Open = true
                        }
                        // Each diagonal combines the matching horizontal and vertical branches,
                        // clearing both Center flags.
                        RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                            CarLinearConstant.ch6OpenVal =
                                (CarLinearConstant.ch6Center - (CarLinearConstant.ch6Center - CarLinearConstant.ch6OpenSet) * xDistance).toInt()
                            CarLinearConstant.isCH6Open = true

                            CarLinearConstant.ch4CloseVal =
                                (CarLinearConstant.ch4Center + (CarLinearConstant.ch4CloseSet - CarLinearConstant.ch4Center) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = false

                            CarLinearConstant.isCh6Center = false
                            CarLinearConstant.isCh4Center = false

                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                            CarLinearConstant.ch6CloseVal =
                                (CarLinearConstant.ch6Center + (CarLinearConstant.ch6CloseSet - CarLinearConstant.ch6Center) * xDistance).toInt()
                            CarLinearConstant.isCH6Open = false

                            CarLinearConstant.ch4CloseVal =
                                (CarLinearConstant.ch4Center + (CarLinearConstant.ch4CloseSet - CarLinearConstant.ch4Center) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = false

                            CarLinearConstant.isCh6Center = false
                            CarLinearConstant.isCh4Center = false

                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                            CarLinearConstant.ch6OpenVal =
                                (CarLinearConstant.ch6Center - (CarLinearConstant.ch6Center - CarLinearConstant.ch6OpenSet) * xDistance).toInt()
                            CarLinearConstant.isCH6Open = true

                            CarLinearConstant.ch4OpenVal =
                                (CarLinearConstant.ch4Center - (CarLinearConstant.ch4Center - CarLinearConstant.ch4OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = true

                            CarLinearConstant.isCh6Center = false
                            CarLinearConstant.isCh4Center = false

                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                            CarLinearConstant.ch6CloseVal =
                                (CarLinearConstant.ch6Center + (CarLinearConstant.ch6CloseSet - CarLinearConstant.ch6Center) * xDistance).toInt()
                            CarLinearConstant.isCH6Open = false

                            CarLinearConstant.ch4OpenVal =
                                (CarLinearConstant.ch4Center - (CarLinearConstant.ch4Center - CarLinearConstant.ch4OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = true

                            CarLinearConstant.isCh6Center = false
                            CarLinearConstant.isCh4Center = false

                            CarLinearConstant.isCH7Open = true
                        }
                        else -> {
                        }
                    }
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }

                // Centers CH4 and CH6 when the drag ends. CH7 follows the same cbOil rule as a
                // return to center.
                override fun onFinish() {
                    CarLinearConstant.isCh6Center = true
                    CarLinearConstant.isCh4Center = true

                    if (!binding.cbOil.isChecked) {
                        CarLinearConstant.isCH7Open = false
                    }

                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }

                override fun onStart() {
                }
            })
        // CH8 follows the light checkbox directly and is sent at once.
        binding.cbLight.setOnCheckedChangeListener { _, isChecked ->
            lastOperationTime = System.currentTimeMillis()
            CarLinearConstant.isCH8Open = isChecked
            UdpUtilsLinear.getInstance().initSendCMDTask()
        }
        binding.ivDrivePower.setOnClickListener {
            showReportDialog()
        }
        binding.ivRepairs.setOnClickListener {
            // The dialog is created once and reused. Its arguments are replaced on every open with
            // the current fault list and showQuit false.
            if (reportFaultDialog == null) {
                reportFaultDialog = ReportFaultDialog()
            }
            val bundle = Bundle()
            bundle.putStringArrayList("data", faultList)
            bundle.putBoolean("showQuit", false)
            reportFaultDialog?.arguments = bundle
            reportFaultDialog?.show(supportFragmentManager, "ReportFaultDialog")
        }
        binding.ivDriveSetting.setOnClickListener {
            lastOperationTime = System.currentTimeMillis()

            // The setting dialog opens only after carInfo is loaded. Otherwise a toast asks the
            // user to check the network and nothing else happens.
            if (carInfo == null){
                CustomToast.showToast(this, "车辆信息获取失败，请检查网络")
                return@setOnClickListener
            }
            // Created once and reused on later clicks.
            if (settingDialog == null) {
                settingDialog = ShareDrivingLinearSettingDialog()
            }
            settingDialog?.show(supportFragmentManager, "ShareDrivingSettingDialog")
        }
        binding.rlMicWrap.setOnTouchListener { _, event ->

            lastOperationTime = System.currentTimeMillis()

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // isTalk is set before the permission check. The mic icon therefore shows "on"
                    // for this press even when a permission is missing and talk has not started.
                    isTalk = true
                    binding.flMicAnimation.visibility = View.VISIBLE
                    binding.flMicAnimation.startRippleAnimation()

                    val permissionList = arrayListOf<String>()
                    if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    }
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(Manifest.permission.RECORD_AUDIO)
                    }
                    // Talk starts only if both permissions are already granted. Otherwise the
                    // missing ones are requested with code 1000 and this press does not start
                    // talking.
                    if (permissionList.isEmpty()) {
                        startVoiceTalk()
                    } else {
                        requestPermissions(permissionList.toTypedArray(), 1000)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isTalk = false
                    binding.flMicAnimation.stopAnimation()
                    binding.flMicAnimation.visibility = View.GONE
                    // Called on every release, whether or not startVoiceTalk ran for this press.
                    stopVoiceTalk()
                }
            }

            // Runs for every event. ACTION_MOVE leaves isTalk unchanged, so the icon keeps its
            // state during the press.
            binding.ivMic.setImageResource(if (isTalk) R.drawable.ic_drive_control_mic_on else R.drawable.ic_drive_control_mic_off)

            return@setOnTouchListener true
        }
        binding.ivVolume.setOnClickListener {
            lastOperationTime = System.currentTimeMillis()

            // Each click flips the state. isSound starts false, so the first click turns the
            // volume on.
            isSound = isSound.not()
            if (isSound) {
                startVoiceVolume()
            } else {
                stopVoiceVolume()
            }
            binding.ivVolume.setImageResource( if (isSound) R.drawable.ic_drive_control_volume_up else R.drawable.ic_drive_control_volume_off)

        }
    }
}
