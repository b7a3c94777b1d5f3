/*
 * Turns touch input into channel values for a remote excavator, shows its camera feeds and bills
 * the session. Buttons, two joysticks, the light switch and the camera-pitch slider write open
 * flags and values into the shared ExcavatorConstant channels, and each change calls
 * UdpUtilsExcavator.initSendCMDTask to send them. DrivingPageViewModel results run as a chain: IP
 * config, then car info by id, then a binding change to 4, whose result either sets up the UDP
 * link or starts polling onlooker data every 3 s. Each camera is played by EZPlayer, by a
 * DeviceManager MonitorManager inside a MultiWinLayout, or by HzhkYctcMultiService through
 * OpenCamera, chosen by its firm value; changeViewLocation swaps which feed fills the screen. Once
 * battery data arrives, a 1 s loop counts drive time and enforces the time limit, the balance
 * limit and an idle quit, while EventBus events from the dialogs save settings or end the drive
 * and onDestroy resets every channel.
 */
package com.rendavel.hzyk.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RelativeLayout.ALIGN_PARENT_END
import android.widget.RelativeLayout.ALIGN_PARENT_START
import android.widget.RelativeLayout.LayoutParams

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.BarUtils
import com.lorsano.yctc.HzhkYctcMultiService
import com.google.android.material.slider.Slider
import com.lxj.xpopup.XPopup
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import com.xm.ui.media.MultiWinLayout
import com.yp.agential.util.SocketUtils
import com.yp.common.Constants
import com.yp.common.utils.BusinessUtils
import com.yp.common.utils.CustomToast
import com.yp.common.utils.Dp2PxUtils
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.R
import com.rendavel.hzyk.base.MyApplication
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorBinding
import com.rendavel.hzyk.dialog.AutoQuitDialog
import com.rendavel.hzyk.dialog.OverTipDialog
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent
import com.rendavel.hzyk.event.ChangeCZTypeEvent
import com.rendavel.hzyk.event.ChangeReverseEvent
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent
import com.rendavel.hzyk.event.DriveQuitEvent
import com.rendavel.hzyk.event.OverTipEvent
import com.rendavel.hzyk.event.ReportCarFaultEvent
import com.rendavel.hzyk.event.ShareReportCarFaultEvent
import com.rendavel.hzyk.ui.view.ShareDrivingExcavatorSettingDialog
import com.rendavel.hzyk.utils.CMDUtils
import com.rendavel.hzyk.utils.DateUtil
import com.rendavel.hzyk.utils.ExcavatorConstant
import com.rendavel.hzyk.utils.ExcavatorConstant.ch1CloseVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch1OpenVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch2CloseVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch2OpenVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch3CloseVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch3OpenVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch4CloseVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch4OpenVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch5CloseVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch5OpenVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch6CloseVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch6OpenVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch7OpenVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch8CloseSet
import com.rendavel.hzyk.utils.ExcavatorConstant.ch8CloseVal
import com.rendavel.hzyk.utils.ExcavatorConstant.ch8OpenSet
import com.rendavel.hzyk.utils.ExcavatorConstant.ch8OpenVal
import com.rendavel.hzyk.utils.ExcavatorConstant.isAcceleratorReverse
import com.rendavel.hzyk.utils.ExcavatorConstant.isCH1Open
import com.rendavel.hzyk.utils.ExcavatorConstant.isCH2Open
import com.rendavel.hzyk.utils.ExcavatorConstant.isCH3Open
import com.rendavel.hzyk.utils.ExcavatorConstant.isCH4Open
import com.rendavel.hzyk.utils.ExcavatorConstant.isCH5Open
import com.rendavel.hzyk.utils.ExcavatorConstant.isCH6Open
import com.rendavel.hzyk.utils.ExcavatorConstant.isCH7Open
import com.rendavel.hzyk.utils.ExcavatorConstant.isCH8Open
import com.rendavel.hzyk.utils.ExcavatorConstant.isDirectionReverse
import com.rendavel.hzyk.utils.ExcavatorConstant.isOperationReverse
import com.rendavel.hzyk.utils.ExcavatorConstant.isRotateReverse
import com.rendavel.hzyk.utils.UdpUtilsExcavator
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import com.rendavel.hzyk.weight.rockerview.RockerCustomView

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketException
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fields are read and written from the main thread, the camera thread started in initHzVideo and
 * the UDP listener, which moves its view updates onto the UI thread with runOnUiThread.
 */
class DrivingExcavatorActivity : AppCompatActivity() {

    /**
     * Assigned in initView before initModel registers any observer, so every observer below can
     * use it; reading it earlier throws.
     */
    internal lateinit var viewModel: DrivingPageViewModel

    /**
     * Keyed by the camera device id that initXMCamera stores as the tag of layoutPlayWnd or
     * layoutPlayWnd2, so a lookup by tag finds that window's player; onDestroy releases the values
     * and clears the map.
     */
    internal val monitorManagers: HashMap<String, MonitorManager?> = HashMap()
    /**
     * holder and player serve the front camera when its firm is 1; initYSYSDK(1) creates them, and
     * pause, resume and destroy act on them only when they are non-null.
     */
    var holder: SurfaceHolder? = null
    var player: EZPlayer? = null

    /**
     * Taken from MyApplication the first time initHzVideo's thread runs and null before that, so
     * the voice, sound and close methods check it first.
     */
    private var btService: HzhkYctcMultiService? = null
    /**
     * Set by the first network-error emission and never cleared, so at most one exit prompt
     * appears per activity.
     */
    private var isShowDialog = false
    /**
     * True while the mic area is held down; it picks the mic icon after every touch event.
     */
    private var isTalk = false
    /**
     * False while the front camera fills the screen and true after changeViewLocation has moved
     * the rear camera there; talk, sound and definition changes always target whichever feed is
     * large.
     */
    private var isChangeViewLocation = false
    /**
     * Flipped by ivVolume; changeViewLocation reads it to decide whether the feed that becomes
     * large gets sound.
     */
    internal var isSound = false
    var manager: DeviceManager? = null

    //1按时，其他是按量
    private var billingType = 0
    /**
     * Minutes for the time limit when billingType is 1; in the other mode it divides cell to give
     * a cost per minute.
     */
    private var totalDriveTime = 0
    /**
     * Read from the intent with a default of 1; checkLastTime divides it by totalDriveTime to get
     * the cost per minute.
     */
    private var cell = 0
    private var overTipDialog:OverTipDialog?=null
    /**
     * Only an OverTipEvent carrying true changes it, so once set the time warning stays hidden for
     * the rest of the activity.
     */
    private var ignoreTip = false
    private var reportFaultDialog:ReportFaultDialog?=null
    private var autoQuitDialog:AutoQuitDialog?=null
    private var settingDialog: ShareDrivingExcavatorSettingDialog? = null
    /**
     * Null until carInfoResult arrives, so every use either checks it or goes through a safe call.
     */
    internal var carInfo: CarInfoBean.InfoDTO? = null
    /**
     * A value of 101 makes the battery observer take the account balance as the limit; any other
     * value takes energy.
     */
    private var payCurrencyType = 0
    var holder2: SurfaceHolder? = null
    var player2: EZPlayer? = null
    internal lateinit var binding: ActivityDrivingExcavatorBinding
    /**
     * carId and yyId come from the intent and are passed unchanged to every view model request and
     * to the saved settings maps.
     */
    internal var carId: String? = null
    internal var yyId: String? = null

    /**
     * The limit that checkLastTime compares the accumulated cost against; it stays 0 until
     * batteryData arrives, and that same emission starts the drive-time loop.
     */
    private var battery = 0

    /**
     * initView must run first, since it inflates binding and creates viewModel, which initClick
     * and initModel both use. When a saved state exists, the cameras are closed and finish is
     * requested, but the rest of setup still runs in this call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            closeHzCamera()
            finish()
        }
        initView()
        initClick()
        initModel()
        initData()
    }

    /**
     * Keeps the screen on, hides the status and navigation bars, then loads the layout and the
     * intent extras that billing and every request depend on.
     */
    private fun initView(){
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        binding = ActivityDrivingExcavatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[DrivingPageViewModel::class.java]
        // Starts the request whose result begins the load chain that initModel observes.
        viewModel.getIPConfigData()

        // Checking first avoids registering twice; onDestroy unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        intent.let {
            carId = it.getStringExtra("carId")
            yyId = it.getStringExtra("appointmentId")
            // The default of 2 means time billing is used only when the caller passes 1; driveTime
            // and cell default to 1, so the cost-per-minute division never sees a zero divisor
            // unless a zero is passed in.
            billingType = it.getIntExtra("billingType", 2)
            totalDriveTime = it.getIntExtra("driveTime", 1)
            cell = it.getIntExtra("cell", 1)
            payCurrencyType = it.getIntExtra("payCurrencyType", 101)
        }

        binding.tvCarBattery.text = "0%"
        // The clock text is set once here and is not refreshed anywhere in this file.
        binding.tvTime.text = DateUtil.getDateyMdHms()
    }

    /**
     * Every control below stamps lastOperationTime, the idle clock that checkAutoQuit measures;
     * the light switch, mic and volume count as activity as well as the drive controls.
     */
    private fun initClick() {
        // 前后左右挡
        binding.btnSpeedLeftUp.setOnTouchListener { v: View?, event ->
            lastOperationTime = System.currentTimeMillis()
            // Buttons drive channels around a neutral 1000. A press sets the open value to 1300 or
            // 700, and isAcceleratorReverse swaps the two; a release returns the same channels to
            // 1000. Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL change state, but every event
            // re-triggers initSendCMDTask.
            when (event.action) {
                // With no reverse flags, pressing sets both ch1 and ch2 to 1300. With
                // isOperationReverse on, isDirectionReverse picks ch2 alone, otherwise ch1 alone,
                // and the right-hand buttons then cover the other channel.
                MotionEvent.ACTION_DOWN ->
                    if (!isOperationReverse) {
                        isCH2Open = true
                        ch2OpenVal = if (isAcceleratorReverse) 700 else 1300
                        isCH1Open = true
                        ch1OpenVal = if (isAcceleratorReverse) 700 else 1300
                    } else if (isDirectionReverse) {
                        isCH2Open = true
                        ch2OpenVal = if (isAcceleratorReverse) 700 else 1300
                    } else {
                        isCH1Open = true
                        ch1OpenVal = if (isAcceleratorReverse) 700 else 1300
                    }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    if (!isOperationReverse) {
                        isCH2Open = false
                        ch2CloseVal = 1000
                        isCH1Open = false
                        ch1CloseVal = 1000
                    } else if (isDirectionReverse) {
                        isCH2Open = false
                        ch2CloseVal = 1000
                    } else {
                        isCH1Open = false
                        ch1CloseVal = 1000
                    }
            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
            true
        }
        // Mirrors btnSpeedLeftUp with 700 and 1300 swapped, so with no reverse flags a press sets
        // both ch1 and ch2 to 700 and a release returns them to 1000.
        binding.btnSpeedLeftDown.setOnTouchListener { v: View?, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                    if (!isOperationReverse) {
                        isCH2Open = true
                        ch2OpenVal = if (isAcceleratorReverse) 1300 else 700
                        isCH1Open = true
                        ch1OpenVal = if (isAcceleratorReverse) 1300 else 700
                    } else if (isDirectionReverse) {
                        isCH2Open = true
                        ch2OpenVal = if (isAcceleratorReverse) 1300 else 700
                    } else {
                        isCH1Open = true
                        ch1OpenVal = if (isAcceleratorReverse) 1300 else 700
                    }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    if (!isOperationReverse) {
                        isCH2Open = false
                        ch2CloseVal = 1000
                        isCH1Open = false
                        ch1CloseVal = 1000
                    } else if (isDirectionReverse) {
                        isCH2Open = false
                        ch2CloseVal = 1000
                    } else {
                        isCH1Open = false
                        ch1CloseVal = 1000
                    }
            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
            true
        }

        // Shown only when isOperationReverse is on (see setControl). It drives ch2 normally and
        // ch1 when isDirectionReverse is on, the opposite of the left buttons in that mode, so
        // together the two sides move both channels.
        binding.btnSpeedRightUp.setOnTouchListener { v: View?, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isDirectionReverse) {
                        isCH1Open = true
                        ch1OpenVal = if (isAcceleratorReverse) 700 else 1300
                    } else {
                        isCH2Open = true
                        ch2OpenVal = if (isAcceleratorReverse) 700 else 1300
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDirectionReverse) {
                        isCH1Open = false
                        ch1CloseVal = 1000
                    } else {
                        isCH2Open = false
                        ch2CloseVal = 1000
                    }
                }
            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
            true
        }
        // Picks the same channel as btnSpeedRightUp and sends 700 instead of 1300, or 1300 when
        // isAcceleratorReverse is set.
        binding.btnSpeedRightDown.setOnTouchListener { v: View?, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isDirectionReverse) {
                        isCH1Open = true
                        ch1OpenVal = if (isAcceleratorReverse) 1300 else 700
                    } else {
                        isCH2Open = true
                        ch2OpenVal = if (isAcceleratorReverse) 1300 else 700
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDirectionReverse) {
                        isCH1Open = false
                        ch1CloseVal = 1000
                    } else {
                        isCH2Open = false
                        ch2CloseVal = 1000
                    }
                }
            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
            true
        }
        // Shown only when isOperationReverse is off; it drives ch1 normally and ch2 when
        // isDirectionReverse is on, always toward 1300 unless isAcceleratorReverse swaps it to
        // 700.
        binding.btnSpeedRightUp1.setOnTouchListener { v: View?, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isDirectionReverse) {
                        isCH2Open = true
                        ch2OpenVal = if (isAcceleratorReverse) 700 else 1300
                    } else {
                        isCH1Open = true
                        ch1OpenVal = if (isAcceleratorReverse) 700 else 1300
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDirectionReverse) {
                        isCH2Open = false
                        ch2CloseVal = 1000
                    } else {
                        isCH1Open = false
                        ch1CloseVal = 1000
                    }
                }
            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
            true
        }
        // The twin of btnSpeedRightUp1 with the channel choice flipped: ch2 normally, ch1 under
        // isDirectionReverse, so the two visible right buttons cover both channels.
        binding.btnSpeedRightUp2.setOnTouchListener { v: View?, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isDirectionReverse) {
                        isCH1Open = true
                        ch1OpenVal = if (isAcceleratorReverse) 700 else 1300
                    } else {
                        isCH2Open = true
                        ch2OpenVal = if (isAcceleratorReverse) 700 else 1300
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDirectionReverse) {
                        isCH1Open = false
                        ch1CloseVal = 1000
                    } else {
                        isCH2Open = false
                        ch2CloseVal = 1000
                    }
                }
            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
            true
        }

        //左边摇杆
        binding.rvLeft.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        // The vertical part of the left stick drives ch5 (up 1300, down 700). The horizontal part
        // drives ch3 (left 700, right 1300, swapped by isRotateReverse). A straight direction
        // returns the other channel to 1000, and a diagonal opens both; for example, UP_RIGHT
        // without rotate reverse gives ch5 = 1300 and ch3 = 1300.
        binding.rvLeft.setOnShakeListener(RockerCustomView.DirectionMode.DIRECTION_8,
            object : RockerCustomView.OnShakeListener {
                override fun onStart() {}
                override fun direction(
                    direction: RockerCustomView.Direction,
                    xDistance: Float,
                    yDistance: Float
                ) {
                    lastOperationTime = System.currentTimeMillis()
                    when (direction) {
                        RockerCustomView.Direction.DIRECTION_UP -> {
                            ch5OpenVal = 1300
                            isCH5Open = true
                            ch3CloseVal = 1000
                            isCH3Open = false
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN -> {
                            ch5OpenVal = 700
                            isCH5Open = true
                            ch3CloseVal = 1000
                            isCH3Open = false
                        }
                        RockerCustomView.Direction.DIRECTION_LEFT -> {
                            ch5CloseVal = 1000
                            isCH5Open = false
                            if (!isRotateReverse) {
                                ch3OpenVal = 700
                            } else {
                                ch3OpenVal = 1300
                            }
                            isCH3Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_RIGHT -> {
                            ch5CloseVal = 1000
                            isCH5Open = false
                            if (!isRotateReverse) {
                                ch3OpenVal = 1300
                            } else {
                                ch3OpenVal = 700
                            }
                            isCH3Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_CENTER -> {
                            isCH5Open = false
                            ch5CloseVal = 1000
                            isCH3Open = false
                            ch3CloseVal = 1000
                        }
                        RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                            ch5OpenVal = 1300
                            isCH5Open = true
                            if (!isRotateReverse) {
                                ch3OpenVal = 700
                            } else {
                                ch3OpenVal = 1300
                            }
                            isCH3Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                            ch5OpenVal = 1300
                            isCH5Open = true
                            if (!isRotateReverse) {
                                ch3OpenVal = 1300
                            } else {
                                ch3OpenVal = 700
                            }
                            isCH3Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                            ch5OpenVal = 700
                            isCH5Open = true
                            if (!isRotateReverse) {
                                ch3OpenVal = 700
                            } else {
                                ch3OpenVal = 1300
                            }
                            isCH3Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                            ch5OpenVal = 700
                            isCH5Open = true
                            if (!isRotateReverse) {
                                ch3OpenVal = 1300
                            } else {
                                ch3OpenVal = 700
                            }
                            isCH3Open = true
                        }
                        else -> {}
                    }
                    // Sends after every callback, including CENTER and any direction that falls
                    // into the empty else branch.
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
                }

                // Releasing the stick returns both of its channels to the neutral 1000 and sends,
                // whatever direction was reported last.
                override fun onFinish() {
                    isCH5Open = false
                    ch5CloseVal = 1000
                    isCH3Open = false
                    ch3CloseVal = 1000
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
                }
            })

        //右边摇杆
        binding.rvRight.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        // The right stick has no reverse flag. Vertical drives ch4 (up 1300, down 700), horizontal
        // drives ch6 (left 700, right 1300), and diagonals open both; for example, DOWN_LEFT gives
        // ch6 = 700 and ch4 = 700.
        binding.rvRight.setOnShakeListener(RockerCustomView.DirectionMode.DIRECTION_8,
            object : RockerCustomView.OnShakeListener {
                override fun onStart() {}
                override fun direction(
                    direction: RockerCustomView.Direction,
                    xDistance: Float,
                    yDistance: Float
                ) {
                    lastOperationTime = System.currentTimeMillis()
                    when (direction) {
                        RockerCustomView.Direction.DIRECTION_UP -> {
                            ch6CloseVal = 1000
                            isCH6Open = false
                            ch4OpenVal = 1300
                            isCH4Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN -> {
                            ch6CloseVal = 1000
                            isCH6Open = false
                            ch4OpenVal = 700
                            isCH4Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_LEFT -> {
                            ch6OpenVal = 700
                            isCH6Open = true
                            ch4CloseVal = 1000
                            isCH4Open = false
                        }
                        RockerCustomView.Direction.DIRECTION_RIGHT -> {
                            ch6OpenVal = 1300
                            isCH6Open = true
                            ch4CloseVal = 1000
                            isCH4Open = false
                        }
                        RockerCustomView.Direction.DIRECTION_CENTER -> {
                            isCH6Open = false
                            ch6CloseVal = 1000
                            isCH4Open = false
                            ch4CloseVal = 1000
                        }
                        RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                            ch6OpenVal = 700
                            isCH6Open = true
                            ch4OpenVal = 1300
                            isCH4Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                            ch6OpenVal = 1300
                            isCH6Open = true
                            ch4OpenVal = 1300
                            isCH4Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                            ch6OpenVal = 700
                            isCH6Open = true
                            ch4OpenVal = 700
                            isCH4Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                            ch6OpenVal = 1300
                            isCH6Open = true
                            ch4OpenVal = 700
                            isCH4Open = true
                        }
                        else -> {}
                    }
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
                }

                // Like the left stick, release sets ch6 and ch4 back to 1000 and sends.
                override fun onFinish() {
                    isCH6Open = false
                    ch6CloseVal = 1000
                    isCH4Open = false
                    ch4CloseVal = 1000
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
                }
            })

        //车灯
        binding.cbLight.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            lastOperationTime = System.currentTimeMillis()
            // ch7 encodes the switch state in its value (1300 on, 700 off). The command is sent
            // only once carInfo exists with binding 4; otherwise the state is only stored. Setting
            // isChecked in code, as the carInfo observer does, also runs this listener when the
            // state changes.
            isCH7Open = isChecked
            ch7OpenVal = if (isChecked) 1300 else 700
            if (carInfo != null) {
                if (4 == carInfo!!.isBinding) {
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
                }
            }
        }
        // Reuses the same ReportFaultDialog instance as ivRepairs but gives it an empty bundle, so
        // no fault list or showQuit flag is passed.
        binding.ivDrivePower.setOnClickListener { showReportDialog() }
        // One dialog instance is created lazily and given a new bundle before each show, carrying
        // the current faultList and showQuit false.
        binding.ivRepairs.setOnClickListener{
            if (reportFaultDialog==null){
                reportFaultDialog= ReportFaultDialog()
            }
            val bundle= Bundle().apply {
                putStringArrayList("data", faultList)
                putBoolean("showQuit",false)
            }
            reportFaultDialog?.arguments=bundle
            reportFaultDialog?.show(supportFragmentManager,"ReportFaultDialog")
        }
        // The settings dialog opens only after car info has loaded; before that a toast asks the
        // user to check the network.
        binding.ivDriveSetting.setOnClickListener{
            lastOperationTime =  System.currentTimeMillis()
            if (carInfo==null){
                CustomToast.showToast(this, "车辆信息获取失败，请检查网络")
            }else{
                if (settingDialog==null){
                    settingDialog= ShareDrivingExcavatorSettingDialog()
                }
                settingDialog?.show(supportFragmentManager,"ShareDrivingSettingDialog")
            }
        }
        // Hold-to-talk. On press, any missing audio permission is requested with request code
        // 1000, and talk starts in the same press only when both are already granted. Release or
        // cancel always stops the animation and calls stopVoiceTalk.
        binding.rlMicWrap.setOnTouchListener { v: View?, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTalk = true
                    binding.flMicAnimation.visibility = View.VISIBLE
                    binding.flMicAnimation.startRippleAnimation()

                    val list: MutableList<String> = ArrayList()
                    if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    }
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.RECORD_AUDIO)
                    }
                    if (list.isEmpty()) {
                        startVoiceTalk()
                    } else {
                        requestPermissions(list.toTypedArray(), 1000)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isTalk = false
                    binding.flMicAnimation.stopAnimation()
                    binding.flMicAnimation.visibility = View.GONE
                    stopVoiceTalk()
                }
            }
            binding.ivMic.setImageResource(if (isTalk) R.drawable.ic_drive_control_mic_on else R.drawable.ic_drive_control_mic_off)
            true
        }
        // Each tap flips isSound and routes sound to the large feed or mutes every feed, then
        // updates the icon.
        binding.ivVolume.setOnClickListener(View.OnClickListener {
            lastOperationTime = System.currentTimeMillis()
            isSound = !isSound
            if (isSound) {
                startVoiceVolume()
            } else {
                stopVoiceVolume()
            }
            binding.ivVolume.setImageResource(if (isSound) R.drawable.ic_drive_control_volume_up else R.drawable.ic_drive_control_volume_off)
        })
    }

    /**
     * Registers every observer. The load chain runs from the IP config to car info to a binding
     * change, and the binding result decides between a UDP link and 3 s polling.
     */
    private fun initModel() {
        // The transfer server address is stored in the global Constants before car info is
        // requested.
        viewModel.getIpconfigDataResult().observe(this){
            Constants.IP_CONFIG = it.ipTransferServer
            viewModel.getInfoByCarId(carId)
        }
        // Only a true result is handled. With binding 4 and a non-zero transmitter, polling stops,
        // the UDP link is rebuilt and the camera slider is set up. In any other case the idle
        // clock is switched off, UDP sending stops and onlooker polling starts.
        viewModel.changeBindResult.observe(this) {
            if (it) {
                runOnUiThread{
                    try {
                        if (carInfo != null && carInfo!!.isBinding == 4 && carInfo?.transmitter != 0) {
                            lastOperationTime = System.currentTimeMillis()
                            if (fetchCarStateTask != null) {
                                fetchCarStateTask?.cancel(true)
                                fetchCarStateTask = null
                            }
                            if (carInfo == null || carInfo!!.transmitter != 0) {
                                // Reading the udpUtils property is what closes the old command
                                // stream and starts a new one on carInfo.transmitter.
                                udpUtils.initSendCMDTask()
                                // The slider is set up only when the open set point is below the
                                // close set point, because it uses ch8OpenSet as valueFrom and
                                // ch8CloseSet as valueTo; otherwise only a toast appears.
                                if (ch8OpenSet < ch8CloseSet) {
                                    setSeekbarCamera()
                                    return@runOnUiThread
                                }
                                CustomToast.showToast(this, "摄像头仰角open需小于close")
                                return@runOnUiThread
                            }
                            CustomToast.showToast(this, "获取车辆信息失败，请检查网络")
                            return@runOnUiThread
                        }
                        // A null idle clock makes checkAutoQuit skip, so the idle quit is off
                        // while the car is not bound with 4.
                        lastOperationTime = null
                        val udpUtils = UdpUtilsExcavator.getUdpUtils()
                        udpUtils.closCarCMD()
                        udpUtils.closeSendCMDTask()
                        // The executor is created once and reused. The null check on
                        // fetchCarStateTask keeps a repeated false result from starting a second
                        // poll. With fixed delay, the first poll runs at once and each later poll
                        // runs 3000 ms after the previous one ends.
                        if (scheduledExecutor == null) {
                            scheduledExecutor = Executors.newScheduledThreadPool(8)
                        }
                        if (fetchCarStateTask == null) {
                            fetchCarStateTask = scheduledExecutor?.scheduleWithFixedDelay({
                                viewModel.getCarOnlookerData(carId)
                            }, 0, 3000, TimeUnit.MILLISECONDS)
                        }
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // A non-null result shows its volt reading as battery percentage and marks the car
        // connected; null marks it disconnected in a different color.
        viewModel.onlookerCarInfoResult.observe(this){
            if (it != null) {
                changeCarTopState(it.volt.toFloat())
                binding.tvCarState.setTextColor(Color.WHITE)
                binding.tvCarState.text = "车已连接"
            } else {
                binding.tvCarState.text = "车未连接"
                binding.tvCarState.setTextColor(Color.parseColor("#FF5DD8FF"))
            }
        }

        // The list is replaced in place, so the fault dialogs that receive faultList get the
        // latest reasons.
        viewModel.faultListData.observe(this){
            faultList.clear()
            faultList.addAll(it)
        }

        // Reading startShareTipDialog builds and shows a new dialog right away; the start callback
        // receives that dialog.
        val tipDialog = startShareTipDialog
        viewModel.strtCoop.observe(this, DrivingExcavatorStartCallback(tipDialog, this))
        // Before the values are copied into ExcavatorConstant, videoDefinition is forced to 3 and
        // isBinding to 4. carInfo is assigned before changeBinding is called, because the
        // changeBindResult observer checks carInfo.isBinding and transmitter. The light switch and
        // the button layout are then restored from the shared state.
        viewModel.carInfoResult.observe(this){
            it.videoDefinition = 3
            it.isBinding = 4
            ExcavatorConstant.setDevalueValue(it)
            carInfo = it
            viewModel.changeBinding(carId, 4)
            runOnUiThread{
                initCream()
            }
            binding.cbLight.isChecked=isCH7Open
            setControl()
        }
        // A failed drive-time update ends the session by closing the cameras and finishing.
        viewModel.updateDriveTimeResult.observe(this){
            if (!it) {
                closeHzCamera()
                finish()
            }
        }

        // Any emission shows the exit prompt, but only the first, because isShowDialog is never
        // reset; confirming closes the cameras and finishes.
        viewModel.isShowDialog.observe(this){
            if (!isShowDialog) {
                isShowDialog = true

                XPopup.Builder(this)
                    .asConfirm("提示", "网络连接出现错误，是否退出避免产生额外计费？") {
                        closeHzCamera()
                        finish()
                    }.show()
            }
        }

        viewModel.saveControlParamResult.observe(this){
            if (it){
                CustomToast.showToast(this, "保存成功")
            }
        }
        // A successful fault upload ends the session; a failure leaves the activity open.
        viewModel.submitFaultResult.observe(this){
            if (it){
                closeHzCamera()
                finish()
            }
        }
        // The limit source follows payCurrencyType, and the drive-time loop starts only now
        // because checkLastTime needs the limit.
        viewModel.batteryData.observe(this){
            battery = if (payCurrencyType==101)
                it.balance
            else it.energy
            changeCarDriveTime()
        }
    }

    private fun initData(){
        viewModel.getCarFaultList()
    }

    /**
     * In normal operation the two right "up" buttons are shown; in reverse operation they are
     * replaced by btnSpeedRightUp and btnSpeedRightDown.
     */
    private fun setControl(){
        binding.btnSpeedRightUp1.visibility = if (!isOperationReverse) View.VISIBLE else View.GONE
        binding.btnSpeedRightUp2.visibility = if (!isOperationReverse) View.VISIBLE else View.GONE
        binding.btnSpeedRightUp.visibility = if (isOperationReverse) View.VISIBLE else View.GONE
        binding.btnSpeedRightDown.visibility = if (!isOperationReverse) View.GONE else View.VISIBLE
    }

    /**
     * The slider spans ch8OpenSet to ch8CloseSet. Each change writes the same value into both
     * ch8OpenVal and ch8CloseVal and sends. It starts at the open set point.
     */
    private fun setSeekbarCamera(){

        binding.seekbarCamera.valueTo = ch8CloseSet.toFloat()
        binding.seekbarCamera.valueFrom = ch8OpenSet.toFloat()
        binding.seekbarCamera.addOnChangeListener(Slider.OnChangeListener { slider, value, fromUser ->
            isCH8Open = true
            ch8OpenVal = value.toInt()
            ch8CloseVal = ch8OpenVal
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask()
        })
        binding.seekbarCamera.value = ch8OpenSet.toFloat()
    }

    /**
     * The getter has side effects: every read stops the current command stream and send task,
     * then, when carInfo exists, calls init again with the car's transmitter and a listener for
     * replies.
     */
    private val udpUtils: UdpUtilsExcavator
        get() {
            val udpUtils = UdpUtilsExcavator.getUdpUtils()
            udpUtils.closCarCMD()
            udpUtils.closeSendCMDTask()
            if (carInfo != null) {
                udpUtils.init(carInfo!!.transmitter, object : SocketUtils.OnMsgReturnedListener {
                    override fun onMsgReturned(msg: String?) {
                        val cmd = CMDUtils.getCmdCode(msg)
                        runOnUiThread {
                            // Only replies whose command code is "16" are handled. Characters 30
                            // to 33 are read as hex and divided by 100 to two places with HALF_UP;
                            // for example "04B0" gives 1200 and then 12.00. A short or malformed
                            // reply gives 0.
                            if ("16" == cmd) {
                                binding.tvCarState.text = "车已连接"
                                binding.tvCarState.setTextColor(Color.WHITE)
                                //车辆在线
                                var quan = 0f
                                quan = try {
                                    val bcd = msg!!.substring(30, 34)
                                    val ver2 = bcd.toInt(16).toString()
                                    BigDecimal(ver2)
                                        .divide(BigDecimal("100"), 2, RoundingMode.HALF_UP).toFloat()
                                } catch (ignored: Exception) {
                                    0f
                                }
                                changeCarTopState(quan)
                            }
                        }
                    }

                    // Errors from the UDP link are dropped, so connection loss shows up only
                    // through the missing "16" replies.
                    override fun onError(ex: Exception?) {}
                })
            }
            return udpUtils
        }

    /**
     * Each read creates a new dialog that is already shown. Outside touches do not close it, and
     * the listener consumes the back key's ACTION_UP so back does not close it either. start
     * begins the drive with "1", and report opens the shared fault dialog.
     */
    private val startShareTipDialog: StartShareTipDialog
        get() {
            val startShareTipDialog =
                StartShareTipDialog(this, object : StartShareTipDialog.StartDriListener {
                    override fun start() {
                        viewModel.startDriveing(yyId, "1")
                    }

                    override fun report() {
                        showReportDialog2()
                    }
                })
            startShareTipDialog.setCanceledOnTouchOutside(false)
            startShareTipDialog.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener true
                    }
                }
                false
            }
            startShareTipDialog.show()
            return startShareTipDialog
        }

    /**
     * A new ShareReportFaultDialog is built on every call, with the current fault list in its
     * arguments.
     */
    private fun showReportDialog2() {
        val shareReportFaultDialog = ShareReportFaultDialog()
        val bundle = Bundle()
        bundle.putStringArrayList("data", faultList)
        shareReportFaultDialog.setArguments(bundle)
        shareReportFaultDialog.show(supportFragmentManager, "ReportFaultDialog")
    }

    /**
     * Uses the shared ReportFaultDialog instance and replaces its arguments with an empty bundle
     * before showing it.
     */
    private fun showReportDialog() {
        if (reportFaultDialog == null) {
            reportFaultDialog = ReportFaultDialog()
        }
        val bundle = Bundle()
        reportFaultDialog!!.setArguments(bundle)
        reportFaultDialog!!.show(supportFragmentManager, "ReportFaultDialog")
    }

    //计费
    private val countDriveTimeHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * Elapsed drive time in milliseconds. It starts at 1000 and gains 1000 before each display, so
     * the first tick shows 2000 ms.
     */
    private var countDriveTime = 1000
    private val faultList = ArrayList<String>()
    /**
     * Starts at construction time and is reset by every control. Null switches the idle quit off.
     */
    private var lastOperationTime:Long?=System.currentTimeMillis()
    /**
     * Resets the counter and posts a runnable that re-posts itself one second later before it runs
     * the limit checks, so the loop keeps going until onDestroy removes its callbacks.
     */
    private fun changeCarDriveTime() {
        countDriveTime = 1000
        val runnable: Runnable = object : Runnable {
            override fun run() {
                countDriveTime += 1000
                binding.tvTimePast.text=DateUtil.formatHHmmssTime(countDriveTime)
                countDriveTimeHandler.postDelayed(this, 1000)
                checkLastTime()
                checkAutoQuit()
            }
        }
        countDriveTimeHandler.post(runnable)
    }
    /**
     * Idle minutes come from integer division: 179 s gives 2 and nothing happens, while 180 s
     * gives 3 and, with binding 4, the quit dialog opens. While idle, every tick tries again, but
     * the dialog is shown only when it is not already up.
     */
    private fun checkAutoQuit(){
        if (lastOperationTime!=null){
            val i=(System.currentTimeMillis()-lastOperationTime!!)/1000
            var m=i.toInt()/60
            if (m>=3){
                if (carInfo!=null&&carInfo!!.isBinding == 4) {
                    //超过了3分钟不操作发送处理
                    showQuitDialog()
                }
            }
        }
    }
    /**
     * With billingType 1, the limit is totalDriveTime minutes in milliseconds; for 30 minutes that
     * is 1,800,000. The warning appears once fewer than 30 whole seconds remain, and reaching the
     * limit closes the session. The Int product stays in range up to 35,791 minutes.
     */
    private fun checkLastTime(){
        if (1==billingType) {
            val lastMiin=this.totalDriveTime*60*1000
            if (countDriveTime<lastMiin) {
                val i=(lastMiin-countDriveTime)/1000
                if (i<30) {
                    if (!ignoreTip){
                        showOverTip()
                    }
                }
            }else{
                closeHzCamera()
                finish()
            }
        }else{
            // Cost per minute is cell divided by totalDriveTime to two places, so a totalDriveTime
            // of 0 makes this divide throw. For example, cell 10 and totalDriveTime 60 give 0.17.
            val cellByTime = BigDecimal(this.cell.toString())
                .divide(BigDecimal(totalDriveTime.toString()), 2, RoundingMode.HALF_UP)

            // Minutes driven are milliseconds divided by 1000 and then by 60, each rounded to two
            // places; 600,000 ms gives 10.00.
            val driveTime = BigDecimal(countDriveTime.toString())
                .divide(BigDecimal("1000"), 2, RoundingMode.HALF_UP)
                .divide(BigDecimal("60"), 2, RoundingMode.HALF_UP)

            // The product is cut to an Int: 0.17 × 10.00 = 1.70 gives 1. With a battery of 2 the
            // gap is 1, below 2, so the low-balance toast repeats each tick. A cost equal to or
            // above the battery ends the session.
            val cell = cellByTime.multiply(driveTime).toInt()
            if (cell<battery){
                if (battery-cell<2){
                    CustomToast.showToast(this, "余额不足")
                }
            }else{
                closeHzCamera()
                finish()
            }
        }
    }
    /**
     * One instance is reused, and it is shown only when it has no dialog yet or its dialog is
     * hidden, so the per-tick calls never stack copies.
     */
    private fun showOverTip(){
        if (overTipDialog==null){
            overTipDialog= OverTipDialog()
        }
        if (isDialogFragmentShowing(overTipDialog)){
            overTipDialog?.show(supportFragmentManager,"OverTipDialog")
        }
    }
    /**
     * Returns true when the fragment has no dialog or its dialog is not showing, which callers use
     * as permission to show it.
     */
    private fun isDialogFragmentShowing(fragment: DialogFragment?): Boolean {
        val dialog = fragment?.dialog
        return if (dialog != null) {
            !dialog.isShowing()
        } else true
    }
    private fun showQuitDialog(){
        if (autoQuitDialog==null){
            autoQuitDialog= AutoQuitDialog()
        }
        if (isDialogFragmentShowing(autoQuitDialog)){
            autoQuitDialog?.show(supportFragmentManager,"AutoQuitDialog")
        }
    }

    /**
     * The text color is white either way. The percentage comes from the car's batteryType, so
     * nothing is written until carInfo exists.
     */
    private fun changeCarTopState(volt: Float) {
        if (volt>=10){
            binding.tvCarBattery.setTextColor(Color.WHITE)
        }else{
            binding.tvCarBattery.setTextColor(Color.WHITE)
        }
        if (carInfo!=null) {
            binding.tvCarBattery.text= BusinessUtils.computePowerPercentage(volt, carInfo!!.batteryType)
        }
    }

    /**
     * For each camera, firm 1 or 3 uses the plain SurfaceView and firm 2 uses the MultiWinLayout
     * with a DeviceManager player. A rear selection of 3 leaves the rear view hidden. initHzVideo
     * always runs, and an EZ token is fetched only when some camera uses firm 1. The small window
     * is then placed by selectRearCamera.
     */
    private fun initCream() {
        if (carInfo?.frontCameraFirm==1||carInfo?.frontCameraFirm==3){
            binding.layoutPlayWnd.visibility=View.GONE
            binding.sfHolder.visibility=View.VISIBLE
        }else if (carInfo?.frontCameraFirm==2){
            binding.layoutPlayWnd.visibility=View.VISIBLE
            binding.sfHolder.visibility=View.GONE
            initXMCamera(1,carInfo?.frontCamera)
        }
        if (carInfo?.rearCameraFirm==1||carInfo?.rearCameraFirm==3){
            binding.layoutPlayWnd2.visibility=View.GONE
            if (carInfo?.selectRearCamera!=3) {
                binding.sfTwo.visibility=View.VISIBLE
                changeSmallCreamLocation()
            }
            binding.sfTwo.setOnClickListener {
                changeViewLocation()
            }
        }else if (carInfo?.rearCameraFirm==2){
            binding.sfTwo.visibility=View.GONE
            if (carInfo?.selectRearCamera!=3) {
                binding.layoutPlayWnd2.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
            initXMCamera(2,carInfo?.rearCamera)
            binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
        }

        initHzVideo()
        if (carInfo?.frontCameraFirm==1||carInfo?.rearCameraFirm==1){
            // The token observer sets the SDK token before checkYSY creates players, and
            // getAccessToken is called after the observer is in place.
            viewModel.getYSVideoToken().observe(this){
                EZOpenSDK.getInstance().setAccessToken(it)
                checkYSY()
            }
            viewModel.getAccessToken()
        }
        // When the front feed is a MultiWinLayout and the rear is a SurfaceView, the rear surface
        // is marked as a media overlay so it draws above the front video.
        if (carInfo?.frontCameraFirm==2&&(carInfo?.rearCameraFirm==1||carInfo?.rearCameraFirm==3)){
            binding.sfTwo.setZOrderMediaOverlay(true)
        }
        if (ExcavatorConstant.selectRearCamera==3){
            binding.rlSmallVideo.visibility=View.GONE
        }else{
            val params1 = binding.rlSmallVideo.layoutParams as LayoutParams
            if (ExcavatorConstant.selectRearCamera==1){
                params1.removeRule(ALIGN_PARENT_END)
                params1.addRule(ALIGN_PARENT_START)
                params1.marginStart = Dp2PxUtils.dp2px(this, 60f)
            }else if (ExcavatorConstant.selectRearCamera==2){
                params1.removeRule(ALIGN_PARENT_START)
                params1.addRule(ALIGN_PARENT_END)
                params1.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
            binding.rlSmallVideo.layoutParams = params1
        }
    }

    /**
     * The service work runs on a new thread. On the first run it fetches btService, sets both
     * channels with setOrientationPortait and starts it, showing a toast on failure. It then opens
     * firm-3 cameras: front on channel 0 and rear on channel 1. The two icons become visible at
     * once on the calling thread.
     */
    private fun initHzVideo() {
        object : Thread() {
            override fun run() {
                runOnUiThread {
                    binding.sfHolder.setBackgroundColor(Color.TRANSPARENT)
                    binding.sfTwo.setBackgroundColor(Color.TRANSPARENT)
                }
                if (btService == null) {
                    btService = MyApplication.getInstance().btService
                    btService?.setOrientationPortait(false,0)
                    btService?.setOrientationPortait(false,1)
                    try {
                        btService?.startTc()
                    } catch (e: Exception) {
                        runOnUiThread { CustomToast.showToast(this@DrivingExcavatorActivity, "摄像头启动失败") }
                    }
                }
                if (carInfo?.frontCameraFirm==3&&!TextUtils.isEmpty(carInfo?.frontCamera)){
                    // The level is 3 minus the definition: definition 1 gives 2, and definition 3
                    // gives 0. The rear camera opened below always uses 0.
                    val btVideoLevel=3-ExcavatorConstant.videoDefinition
                    val openPlayFront =
                            OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, btVideoLevel, 0)
                        Thread(openPlayFront).start()
                }
                if (carInfo?.rearCameraFirm==3&&!TextUtils.isEmpty(carInfo?.rearCamera)){
                    val btVideoLevel1=0
                    val openPlayBack =
                        OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, btVideoLevel1, 1)
                    Thread(openPlayBack).start()
                }
                btService?.toggleSoundAPP()
            }
        }.start()
        binding.ivVolume.visibility=View.VISIBLE
        binding.ivMic.visibility=View.VISIBLE
    }

    /**
     * Swaps which container fills the screen; the other shrinks to 160 by 90 dp on the side chosen
     * by selectRearCamera. The large feed gets the level set by definition, the overlay flag off
     * and sound if isSound is on. The small feed gets level 0 or stream type 1, is muted, and has
     * the tap or double-tap handler that swaps back.
     */
    private fun changeViewLocation() {
        if (isChangeViewLocation) {
            //原本小窗口，这次大窗口
            val params = binding.rlBigVideo.layoutParams as LayoutParams
            params.width = LayoutParams.MATCH_PARENT
            params.height = LayoutParams.MATCH_PARENT
            params.marginStart = 0
            params.marginEnd = 0
            binding.rlBigVideo.layoutParams = params
            // bringToIndex puts the full-size container first among its siblings so the small one,
            // added at index 1, draws above it.
            bringToIndex(binding.rlBigVideo, 0)
            val params1 = binding.rlSmallVideo.layoutParams as LayoutParams
            params1.width = Dp2PxUtils.dp2px(this, 160f)
            params1.height = Dp2PxUtils.dp2px(this, 90f)
            if (ExcavatorConstant.selectRearCamera==1){
                params1.removeRule(ALIGN_PARENT_END)
                params1.addRule(ALIGN_PARENT_START)
                params1.marginStart = Dp2PxUtils.dp2px(this, 60f)
            }else if (ExcavatorConstant.selectRearCamera==2){
                params1.removeRule(ALIGN_PARENT_START)
                params1.addRule(ALIGN_PARENT_END)
                params1.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
            binding.rlSmallVideo.layoutParams = params1
            bringToIndex(binding.rlSmallVideo, 1)
            if (btService != null) {
                //正面摄像头和后面摄像头都要
                binding.sfHolder.setZOrderMediaOverlay(false)
                binding.sfHolder.setOnClickListener {
                }

                val openPlayFront =
                    OpenCamera(
                        btService!!,
                        binding.sfHolder,
                        carInfo?.frontCamera,
                        3-ExcavatorConstant.videoDefinition,
                        0
                    )
                Thread(openPlayFront).start()
                binding.sfTwo.setZOrderMediaOverlay(true)
                binding.sfTwo.setOnClickListener {
                    changeViewLocation()
                }

                val openPlayBack =
                    OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 0, 1)
                Thread(openPlayBack).start()
            }
            //海鹰小窗口，现在变成大窗口
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val mediaManager = monitorManagers[binding.layoutPlayWnd.getTag() as String]
                if (mediaManager != null) {
                    if (isSound) {
                        mediaManager.openVoiceBySound()
                    } else {
                        mediaManager.closeVoiceBySound()
                    }
                    startMonitor(mediaManager, true)
                    binding.layoutPlayWnd.setOnMultiWndListener(null)
                }
            }

            //云镜大窗口 现在关闭声音变小窗口
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaManager2 = monitorManagers[binding.layoutPlayWnd2.getTag() as String]
                if (mediaManager2 != null) {
                    mediaManager2.closeVoiceBySound()
                    startMonitor(mediaManager2, false)
                    binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
                }
            }
        } else {
            val params = binding.rlSmallVideo.layoutParams as LayoutParams
            params.width = LayoutParams.MATCH_PARENT
            params.height = LayoutParams.MATCH_PARENT
            params.marginStart = 0
            params.marginEnd = 0
            binding.rlSmallVideo.layoutParams = params
            bringToIndex(binding.rlSmallVideo, 0)

            val params1 = binding.rlBigVideo.layoutParams as LayoutParams
            params1.width = Dp2PxUtils.dp2px(this, 160F)
            params1.height = Dp2PxUtils.dp2px(this, 90F)
            if (ExcavatorConstant.selectRearCamera==1){
                params1.removeRule(ALIGN_PARENT_END)
                params1.addRule(ALIGN_PARENT_START)
                params1.marginStart = Dp2PxUtils.dp2px(this, 60f)
            }else if (ExcavatorConstant.selectRearCamera==2){
                params1.removeRule(ALIGN_PARENT_START)
                params1.addRule(ALIGN_PARENT_END)
                params1.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
            binding.rlBigVideo.layoutParams = params1
            bringToIndex(binding.rlBigVideo, 1)

            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(true)
                binding.sfHolder.setOnClickListener {
                    changeViewLocation()
                }

                val openPlayFront =
                    OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, 0, 0)
                Thread(openPlayFront).start()


                binding.sfTwo.setZOrderMediaOverlay(false)
                binding.sfTwo.setOnClickListener {
                }

                val openPlayBack =
                    OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 3-ExcavatorConstant.videoDefinition, 1)
                Thread(openPlayBack).start()
            }
            //海鹰大窗口，关闭声音，变成小窗口
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val mediaManager = monitorManagers[binding.layoutPlayWnd.getTag() as String]
                if (mediaManager != null) {
                    mediaManager.closeVoiceBySound()
                    startMonitor(mediaManager, false)
                    binding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener)
                }
            }
            //小窗口云陪护 现在变大窗口
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaManager2 = monitorManagers[binding.layoutPlayWnd2.getTag() as String]
                if (mediaManager2 != null) {
                    if (isSound) {
                        mediaManager2.openVoiceBySound()
                    } else {
                        mediaManager2.closeVoiceBySound()
                    }
                    startMonitor(mediaManager2, true)
                    binding.layoutPlayWnd2.setOnMultiWndListener(null)
                }
            }
        }
        // The flag flips only after the swap, so each branch above reads the state from before
        // this call.
        isChangeViewLocation = !isChangeViewLocation
    }

    /**
     * Stops the player, then picks the stream type: the large window with definition 1 or 2 gets
     * type 0, and everything else gets type 1. Only the small window is marked as an overlay.
     * Playback restarts after 500 ms on a handler.
     */
    private fun startMonitor(mediaManager: MonitorManager?, isBigVideo: Boolean) {
        if (mediaManager != null) {
            mediaManager.stopPlay()
            if (isBigVideo) {
                if (ExcavatorConstant.videoDefinition == 1 || ExcavatorConstant.videoDefinition == 2) {
                    mediaManager.setStreamType(0)
                } else {
                    mediaManager.setStreamType(1)
                }
            } else {
                mediaManager.setStreamType(1)
            }
            mediaManager.setZOrderMediaOverlay(!isBigVideo)
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                mediaManager.startMonitor()
            }, 500)
        }
    }

    /**
     * Removing the child and adding it back at the index changes its drawing order, since lower
     * indexes draw first. A negative index leaves the parent unchanged.
     */
    private fun bringToIndex(child: View, index: Int) {
        val parent = child.parent as ViewGroup
        if (index >= 0) {
            parent.removeView(child)
            parent.addView(child, index)
            parent.requestLayout()
            parent.invalidate()
        }
    }

    /**
     * Only a double tap does anything here, swapping the two windows; every other callback reports
     * the event as not consumed.
     */
    private val onMultiWndListener: MultiWinLayout.OnMultiWndKeyListener =
        object : MultiWinLayout.OnMultiWndKeyListener {
            override fun onKey(i: Int, keyEvent: KeyEvent, b: Boolean): Boolean {
                return false
            }

            override fun onDoubleTap(view: View, motionEvent: MotionEvent): Boolean {
                changeViewLocation()
                return false
            }

            override fun onLongPress(view: View, motionEvent: MotionEvent) {}
            override fun onFling(
                view: View,
                motionEvent: MotionEvent,
                motionEvent1: MotionEvent,
                v: Float,
                v1: Float
            ) {
            }

            override fun onSingleTapUp(i: Int, b: Boolean): Boolean {
                return false
            }

            override fun onSingleWnd(i: Int, b: Boolean): Boolean {
                return false
            }

            override fun onSingleTapConfirmed(i: Int, b: Boolean): Boolean {
                return false
            }

            override fun onTouchEvent(i: Int, motionEvent: MotionEvent): Boolean {
                return false
            }

            override fun isDisableToChangeWndSize(i: Int): Boolean {
                return false
            }

            override fun onSelectedWnd(i: Int, b: Boolean): Boolean {
                return false
            }
        }

    /**
     * EZ players are made only for firm-1 cameras that have a non-empty id, type 1 for the front
     * and 2 for the rear.
     */
    private fun checkYSY() {
        if (carInfo?.frontCameraFirm == 1 && !TextUtils.isEmpty(carInfo?.frontCamera)) {
            initYSYSDK(1)
        }
        if (carInfo?.rearCameraFirm == 1 && !TextUtils.isEmpty(carInfo?.rearCamera)) {
            initYSYSDK(2)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val mImagePos = IntArray(2)
        binding.rlSmallVideo.getLocationInWindow(mImagePos)
    }

    /**
     * Talk goes to the feed in the large window and is stopped on the other. With the rear large,
     * the rear MultiWin or EZ player talks. With the front large, the front ones talk, and a
     * firm-3 front also switches btService speech, calling toggleSpeek a second time when the
     * first call returns false.
     */
    private fun startVoiceTalk() {
        if (isChangeViewLocation) {
            //正面摄像头海鹰，正面摄像头雄迈，背面摄像头在大窗口
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val mediaManager = monitorManagers[binding.layoutPlayWnd.tag as String]
                mediaManager?.stopTalkByDoubleDirection()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaManager2 = monitorManagers[binding.layoutPlayWnd2.tag as String]
                mediaManager2?.startTalkByDoubleDirection(this, true)
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.stopVoiceTalk()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.startVoiceTalk(true)
            }
        } else {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val mediaManager = monitorManagers[binding.layoutPlayWnd.getTag() as String]
                mediaManager?.startTalkByDoubleDirection(this,true)
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaManager2 = monitorManagers[binding.layoutPlayWnd2.getTag() as String]
                mediaManager2?.stopTalkByDoubleDirection()
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.startVoiceTalk(true)
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.stopVoiceTalk()
            }
            if (btService!=null) {
                if (carInfo?.frontCameraFirm==3){
                    binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_up)
                    val isTalk=btService!!.toggleSpeek()
                    if (!isTalk){
                        btService!!.toggleSpeek()
                    }
                }
            }
        }
    }

    /**
     * Stops talk on every MonitorManager and on both EZ players, whichever window they are in. On
     * btService, toggleSpeek is called again when it returns true, and the volume icon goes back
     * to off only when sound is not enabled.
     */
    private fun stopVoiceTalk() {
        if (monitorManagers.isNotEmpty()) {
            for (next in monitorManagers.keys) {
                val mediaManager = monitorManagers[next]
                mediaManager?.stopTalkByDoubleDirection()
            }
        }
        if (carInfo?.frontCameraFirm == 1) {
            player?.stopVoiceTalk()
        }
        if (carInfo?.rearCameraFirm == 1) {
            player2?.stopVoiceTalk()
        }
        if (btService!=null) {
            if (!isSound){
                binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_off)
            }
            val isTalk=btService!!.toggleSpeek()
            if (isTalk){
                btService!!.toggleSpeek()
            }
        }
    }

    /**
     * Follows the same rule as startVoiceTalk: only the large feed gets sound. With the front
     * large and firm 3, toggleSoundAPP is called a second time when the first call returns false.
     */
    private fun startVoiceVolume() {
        if (isChangeViewLocation) {
            //正面摄像头海鹰，正面摄像头雄迈，背面摄像头在大窗口
            //背面摄像头萤石要打开语音对讲，前面关闭
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val mediaManager = monitorManagers[binding.layoutPlayWnd.tag as String]
                mediaManager?.closeVoiceBySound()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaManager2 = monitorManagers[binding.layoutPlayWnd2.tag as String]
                mediaManager2?.openVoiceBySound()
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.closeSound()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.openSound()
            }
        } else {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val mediaManager = monitorManagers[binding.layoutPlayWnd.tag as String]
                mediaManager?.openVoiceBySound()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaManager2 = monitorManagers[binding.layoutPlayWnd2.tag as String]
                mediaManager2?.closeVoiceBySound()
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.openSound()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.closeSound()
            }
            if (btService!=null) {
                if (carInfo?.frontCameraFirm==3){
                    val isSound=btService!!.toggleSoundAPP()
                    if (!isSound){
                        btService!!.toggleSoundAPP()
                    }
                }
            }
        }
    }

    /**
     * Mutes every MonitorManager and both EZ players. On btService, toggleSoundAPP is called again
     * when it returns true.
     */
    private fun stopVoiceVolume() {
        if (monitorManagers.isNotEmpty()) {
            for (next in monitorManagers.keys) {
                val mediaManager = monitorManagers[next]
                mediaManager?.closeVoiceBySound()
            }
        }
        if (carInfo?.frontCameraFirm == 1) {
            player?.closeSound()
        }
        if (carInfo?.rearCameraFirm == 1) {
            player2?.closeSound()
        }
        if (btService!=null) {
            val isSound=btService!!.toggleSoundAPP()
            if (isSound){
                btService!!.toggleSoundAPP()
            }
        }
    }

    /**
     * Type 1 sets up the front camera in sfHolder and any other value sets up the rear in sfTwo.
     * The player receives mHandler and the surface holder, and the callback hands the holder over
     * again when the surface is created later. It then gets the camera's verify code and starts
     * live play.
     */
    private fun initYSYSDK(type: Int) {
        if (type == 1) {
            player = EZOpenSDK.getInstance().createPlayer(carInfo?.frontCamera, 1)
        } else {
            player2 = EZOpenSDK.getInstance().createPlayer(carInfo?.rearCamera, 1)
        }
        if (type == 1) {
            player?.setHandler(mHandler)
        }
        if (type == 2) {
            player2?.setHandler(mHandler)
        }
        if (type == 1) {
            holder = binding.sfHolder.holder
        } else {
            holder2 = binding.sfTwo.holder
        }
        val callback1 = object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                if (type == 1) {
                    player?.setSurfaceHold(holder)
                } else {
                    player2?.setSurfaceHold(holder2)
                }
            }

            override fun surfaceChanged(
                surfaceHolder: SurfaceHolder,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            }
        }
        if (type == 1) {
            holder?.addCallback(callback1)
        } else {
            holder2?.addCallback(callback1)
        }
        if (type == 1) {
            player?.setSurfaceHold(holder)
        } else {
            player2?.setSurfaceHold(holder2)
        }
        // 设置播放的时候要的安全密钥
        if (type == 1) {
            player?.setPlayVerifyCode(carInfo?.frontCameraCode)
        } else {
            player2?.setPlayVerifyCode(carInfo?.rearCameraCode)
        }
        // 开始实时预览
        if (type == 1) {
            player?.startRealPlay()
        } else {
            player2?.startRealPlay()
        }
    }

    /**
     * setViewCount(1)[0] makes the layout a single window and gives its view to the new player,
     * which uses soft decoding and channel 0.
     */
    private fun initXMCamera(type: Int, devId: String?) {
        // An empty devId shows a toast, tags the layout with "" and returns. The tag is the
        // devId, which later code casts to String and uses as the key into monitorManagers. One
        // MonitorManager is kept per devId and reused on later calls.
        if (TextUtils.isEmpty(devId)) {
            CustomToast.showToast(this, "未关联摄像头")
            if (type == 1) binding.layoutPlayWnd.setTag("") else binding.layoutPlayWnd2.setTag("")
            return
        }
        if (manager == null) {
            manager = DeviceManager.getInstance()
        }
        if (type == 1) {
            binding.layoutPlayWnd.setTag(devId)
        } else {
            binding.layoutPlayWnd2.setTag(devId)
        }
        var mediaPlayerManager: MonitorManager? = null
        if (!monitorManagers.containsKey(devId!!)) {
            val mediaPlayerManager1 = manager
                ?.createMonitorPlayer( if (type == 1) binding.layoutPlayWnd.setViewCount(1)[0] else  binding.layoutPlayWnd2.setViewCount(1)[0], devId)
            mediaPlayerManager1?.setHardDecode(false)
            mediaPlayerManager1?.setChnId(0)
            mediaPlayerManager = mediaPlayerManager1
            monitorManagers[devId] = mediaPlayerManager
        } else {
            mediaPlayerManager = monitorManagers[devId]
        }
        setSteam(devId, mediaPlayerManager, type)
    }

    /**
     * The device is logged in first; the listener starts the stream once login reports success.
     */
    private fun setSteam(devId: String, mediaManager2: MonitorManager?, type: Int) {
        //登录设备
        manager?.loginDev(devId, DrivingExcavatorSetSteamListener(mediaManager2, type, this))
    }

    override fun onPause() {
        // Both EZ players are stopped on every pause, started again in onResume and released in
        // onDestroy.
        super.onPause()
        if (player !=null) {
            player?.stopRealPlay()
        }
        if (player2 !=null) {
            player2?.stopRealPlay()
        }
    }

    /**
     * Restarts only the EZ players already created by initYSYSDK; players driven by MonitorManager
     * or btService are not touched on pause or resume.
     */
    override fun onResume() {
        super.onResume()
        player?.startRealPlay()
        player2?.startRealPlay()
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK; back closes the service cameras before finishing and is
     * reported as handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == 4) {
            closeHzCamera()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Does nothing before btService exists. Otherwise toggleSoundAPP is called a second time when
     * it returns true, then channels 0 and 1 are closed. Exceptions are printed, not thrown, so
     * callers always go on to finish.
     */
    internal fun closeHzCamera(){
        try {
            if (btService!=null){
                if (btService!!.toggleSoundAPP()){
                    btService!!.toggleSoundAPP()
                }
                btService!!.CloseCamera(0)
                btService!!.CloseCamera(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The channel flags live in the shared ExcavatorConstant, so they are all cleared here along
     * with the UDP stream. Timers, the poll task, the EZ players and every MonitorManager are
     * stopped or released, and removing the handler's callbacks ends the drive-time loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.endDrive(carId, yyId)
        isCH1Open = false
        isCH2Open = false
        isCH3Open = false
        isCH4Open = false
        isCH5Open = false
        isCH6Open = false
        isCH7Open = false
        isCH8Open = false
        UdpUtilsExcavator.getUdpUtils().closCarCMD()
        UdpUtilsExcavator.getUdpUtils().closeSendCMDTask()
        timer?.cancel()
        timer=null
        updateDriveTimeTask?.cancel()
        updateDriveTimeTask=null
        fetchCarStateTask?.cancel(true)
        fetchCarStateTask =null
        if (player !=null) {
            player?.closeSound()
            player?.stopRealPlay()
            player?.release()
        }
        if (player2 !=null) {
            player2?.closeSound()
            player2?.stopRealPlay()
            player2?.release()
        }
        if (monitorManagers.isNotEmpty()) {
            for (next in monitorManagers.keys) {
                val mediaManager = monitorManagers[next]
                mediaManager?.closeVoiceBySound()
                mediaManager?.release()
            }
            monitorManagers.clear()
        }
        countDriveTimeHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MonitorManager feeds are reconfigured: the large one gets type 0 for definition 1 or 2 and
     * type 1 otherwise, and the small one always gets type 1. Each restarts after 500 ms. Among
     * btService feeds, only the large one is reopened, at level 3 minus the definition.
     */
    private fun changeVideoDefinition() {
        if (monitorManagers.isNotEmpty()) {
            for (next in monitorManagers.keys) {
                val mediaManager = monitorManagers[next]
                if (mediaManager != null) {
                    if (!isChangeViewLocation) {
                        mediaManager.stopPlay()
                        if (mediaManager.devId == carInfo?.frontCamera) {
                            when (ExcavatorConstant.videoDefinition) {
                                1, 2 -> mediaManager.setStreamType(0)

                                3 -> mediaManager.setStreamType(1)
                                else -> mediaManager.setStreamType(1)
                            }
                        } else if (mediaManager.devId == carInfo?.rearCamera) {
                            mediaManager.setStreamType(1)
                        }
                    } else {
                        mediaManager.stopPlay()
                        if (mediaManager.devId == carInfo?.frontCamera) {
                            mediaManager.setStreamType(1)
                        } else if (mediaManager.devId == carInfo?.rearCamera) {
                            when (ExcavatorConstant.videoDefinition) {
                                1, 2 -> mediaManager.setStreamType(0)

                                3 -> mediaManager.setStreamType(1)
                                else -> mediaManager.setStreamType(1)
                            }
                        }
                    }
                    Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                        mediaManager.startMonitor()
                    }, 500)
                }
            }
        }
        if (carInfo!=null){
            if (isChangeViewLocation){
                if (btService!=null
                    &&!TextUtils.isEmpty(carInfo!!.rearCamera)) {
                        val btVideoLevel1=3-ExcavatorConstant.videoDefinition
                        val openPlayBack = OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, btVideoLevel1, 1)
                        Thread(openPlayBack).start()
                    }
            }
            if (!isChangeViewLocation){
                if (btService!=null
                    &&!TextUtils.isEmpty(carInfo!!.frontCamera)) {
                        val btVideoLevel=3-ExcavatorConstant.videoDefinition
                        val openPlayFront = OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, btVideoLevel, 0)
                        Thread(openPlayFront).start()
                    }
            }
        }

    }

    // 创建一个定时器任务
    internal var timer: Timer? = null

    // 定义一个TimerTask
    internal var updateDriveTimeTask: TimerTask? = null

    /**
     * Created on the first false binding result with a pool of 8 threads and reused afterwards.
     */
    private var scheduledExecutor: ScheduledExecutorService? = null
    /**
     * Non-null while onlooker polling runs; cancelled when a binding of 4 with a transmitter
     * succeeds, and in onDestroy.
     */
    private var fetchCarStateTask: ScheduledFuture<*>? = null

    /**
     * Acts on whichever container is the small window at the moment. Selection 3 hides it, while 1
     * or 2 shows it and docks it to the start or the end. The choice is saved with carId under
     * both "carId" and "id".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackCreamViewLocation(event: ChangeBackCreamLocationEvent) {
        ExcavatorConstant.selectRearCamera = event.tpye
        if (ExcavatorConstant.selectRearCamera==3){
            if (isChangeViewLocation){
                binding.rlBigVideo.visibility=View.GONE
            }else{
                binding.rlSmallVideo.visibility=View.GONE
            }
        }else{
            if (isChangeViewLocation){
                binding.rlBigVideo.visibility=View.VISIBLE
                changeBigCreamLocation()
            }else{
                binding.rlSmallVideo.visibility=View.VISIBLE
                changeSmallCreamLocation()
            }
        }
        val map: MutableMap<String, Any?> = HashMap()
        map["carId"] = carId
        map["id"] = carId
        map["selectRearCamera"] = ExcavatorConstant.selectRearCamera
        viewModel.personParamEdit(map)
    }

    /**
     * Selection 1 docks the window to the start and 2 to the end, each with a 60 dp margin; any
     * other value leaves the existing rules unchanged.
     */
    private fun changeBigCreamLocation(){
        val params1 = binding.rlBigVideo.layoutParams as LayoutParams
        if (ExcavatorConstant.selectRearCamera==1){
            params1.removeRule(ALIGN_PARENT_END)
            params1.addRule(ALIGN_PARENT_START)
            params1.marginStart = Dp2PxUtils.dp2px(this, 60f)
        }else if (ExcavatorConstant.selectRearCamera==2){
            params1.removeRule(ALIGN_PARENT_START)
            params1.addRule(ALIGN_PARENT_END)
            params1.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlBigVideo.layoutParams = params1
    }
    private fun changeSmallCreamLocation(){
        val params1 = binding.rlSmallVideo.layoutParams as LayoutParams
        if (ExcavatorConstant.selectRearCamera==1){
            params1.removeRule(ALIGN_PARENT_END)
            params1.addRule(ALIGN_PARENT_START)
            params1.marginStart = Dp2PxUtils.dp2px(this, 60f)
        }else if (ExcavatorConstant.selectRearCamera==2){
            params1.removeRule(ALIGN_PARENT_START)
            params1.addRule(ALIGN_PARENT_END)
            params1.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlSmallVideo.layoutParams = params1
    }

    /**
     * The new definition is stored and saved, and a label toast appears; values other than 1, 2
     * and 3 show an empty label. The streams are then reconfigured.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeVideoDefinition(event: ChangeVideoDefinitionEvent) {
        ExcavatorConstant.videoDefinition = event.type
        val map: MutableMap<String, Any?> = HashMap()
        map["carId"] = carId
        map["id"] = carId
        map["videoDefinition"] = ExcavatorConstant.videoDefinition
        viewModel.personParamEdit(map)
        var tip = ""
        when (ExcavatorConstant.videoDefinition) {
            1 -> tip = "超清"
            2 -> tip = "高清"
            3 -> tip = "标清"
        }
        CustomToast.showToast(this, "视频清晰度：$tip")
        changeVideoDefinition()
    }

    /**
     * The shared constant and carInfo are updated before changeBinding is called, so the
     * changeBindResult observer sees the new binding when the reply comes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCzType(event: ChangeCZTypeEvent) {
        ExcavatorConstant.isBinding = event.tpye
        if (carInfo != null) {
            carInfo!!.isBinding = event.tpye
        }
        viewModel.changeBinding(carId, event.tpye)
    }

    /**
     * The reverse flags are already changed in ExcavatorConstant by the time this event arrives.
     * Each is saved as 1 for true and 2 for false, and setControl then swaps the visible
     * right-hand buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeReverse(event: ChangeReverseEvent?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = carId
        map["advanceRetreatOperation"] = if (isAcceleratorReverse) 1 else 2
        map["reverseOperation"] = if (isDirectionReverse) 1 else 2
        map["rotateReverse"] = if (isRotateReverse) 1 else 2
        map["operationSetting"] = if (isOperationReverse) 1 else 2
        viewModel.personParamEdit(map)
        setControl()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveOverTipEvent(event: OverTipEvent) {
        if (event.isIgnoreTip) {
            ignoreTip = event.isIgnoreTip
        }
    }

    /**
     * A quit event ends the session; any other answer counts as activity and resets the idle
     * clock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDriveQuitEvent(event: DriveQuitEvent) {
        if (event.isQuit) {
            closeHzCamera()
            finish()
        } else {
            lastOperationTime = System.currentTimeMillis()
        }
    }

    /**
     * With both reason and remark empty the session just ends; otherwise the fault is uploaded and
     * the submitFaultResult observer ends the session once the upload succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReportCarFaultEvent(event: ReportCarFaultEvent) {
        if (TextUtils.isEmpty(event.reason) && TextUtils.isEmpty(event.remark)) {
            closeHzCamera()
            finish()
        } else {
            viewModel.submitCarFault(carId, event.reason, event.remark)
        }
    }

    /**
     * 上传故障并结束行程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReportCarFaultEvent(event: ShareReportCarFaultEvent) {
        // "0" here, against "1" from the tip dialog's start. Once stopCoop reports, an empty
        // reason finishes the activity; otherwise the fault upload must succeed first.
        viewModel.startDriveing(yyId,"0")
        viewModel.stopCoop.observe(this, DrivingExcavatorReportFaultCallback(event, this))
    }

   /**
    * Ends the drive on the server and clears every channel flag, like the start of onDestroy but
    * without stopping the UDP stream.
    */
   private fun finishDrive() {
        viewModel.endDrive(carId, yyId)
        isCH1Open = false
        isCH2Open = false
        isCH3Open = false
        isCH4Open = false
        isCH5Open = false
        isCH6Open = false
        isCH7Open = false
        isCH8Open = false
    }

    /**
     * Given to both EZ players as their message handler; a message with what 102 shows the mic and
     * volume icons.
     */
    var mHandler: Handler = object : Handler(Looper.myLooper() ?: Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                102 -> {
                    binding.ivMic.visibility = View.VISIBLE
                    binding.ivVolume.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs startLinkPlus for one btService channel, 0 for the front and 1 for the rear in this
     * file. Each use gets a new Thread, and any exception is ignored.
     */
    inner class OpenCamera(
        private val btService: HzhkYctcMultiService,
        private val surfaceView: SurfaceView,
        private val key: String?,
        private val btVideoLevel: Int,
        private val chn: Int
    ) : Runnable {
        override fun run() {
            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true)
            } catch (ignored: Exception) {
            }
        }
    }
}
