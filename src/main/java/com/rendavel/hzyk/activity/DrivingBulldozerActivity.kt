/*
 * Runs a remote-driving session for one car. Two on-screen rockers turn stick deflection into
 * channel values in the global CarLinearConstant object, and each move asks the shared
 * UdpUtilsLinear instance to send. Front and rear camera feeds play through one of three back
 * ends, chosen by the car's camera firm code: 1 uses EZOpenSDK players, 2 uses DeviceManager
 * MonitorManager windows, and 3 uses HzhkYctcMultiService surfaces. Startup is a chain of
 * view-model results: the IP config triggers the car-info request, car info forces binding mode 4,
 * and the binding result switches between sending control commands and polling car state every
 * three seconds. Dialogs report back through EventBus events handled on the main thread, while a
 * one-second handler tick counts drive time and closes the session when billed time or balance
 * runs out. Each finish call in this class is preceded by closeHzCamera, and onDestroy ends the
 * drive.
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
import android.widget.RelativeLayout.ALIGN_PARENT_END
import android.widget.RelativeLayout.ALIGN_PARENT_START
import android.widget.RelativeLayout.LayoutParams
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.lorsano.yctc.HzhkYctcMultiService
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
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.base.MyApplication
import com.rendavel.hzyk.databinding.ActivityDrivingBulldozerBinding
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
import com.rendavel.hzyk.ui.view.ShareDrivingLinearSettingDialog
import com.rendavel.hzyk.utils.CMDUtils
import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.CarLinearConstant.isAcceleratorReverse
import com.rendavel.hzyk.utils.CarLinearConstant.isBinding
import com.rendavel.hzyk.utils.CarLinearConstant.isDirectionReverse
import com.rendavel.hzyk.utils.CarLinearConstant.selectRearCamera
import com.rendavel.hzyk.utils.CarLinearConstant.videoDefinition
import com.rendavel.hzyk.utils.DateUtil
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import com.rendavel.hzyk.weight.rockerview.RockerCustomView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * CarLinearConstant is process-wide state that the UDP sender and the setting dialog also read, so
 * values written here outlive the activity; that is why finishDrive clears every open flag on
 * destroy.
 */
class DrivingBulldozerActivity : AppCompatActivity() {
    lateinit var binding: ActivityDrivingBulldozerBinding
    /**
     * Assigned lazily from DeviceManager.getInstance() the first time an XM camera id is bound,
     * then reused by setSteam to log in to each device.
     */
    var manager: DeviceManager? = null
    /**
     * Stays null until the worker thread in initHzVideo fetches it from MyApplication, so UI code
     * checks it before toggling sound, talk or reopening surfaces.
     */
    private var btService: HzhkYctcMultiService? = null
    private var reportFaultDialog: ReportFaultDialog? = null
    private var overTipDialog: OverTipDialog? = null
    private var autoQuitDialog: AutoQuitDialog? = null
    /**
     * Keyed by camera device id, which is also stored as the play window's tag, so any method can
     * go from a visible window to its MonitorManager; at most one manager exists per id, and all
     * are released and the map cleared in onDestroy.
     */
    val monitorManagers = hashMapOf<String, MonitorManager?>()
    private var settingDialog: ShareDrivingLinearSettingDialog? = null
    /**
     * Front EZ player, created only when frontCameraFirm is 1; player2 plays the rear camera under
     * the same rule.
     */
    var player: EZPlayer? = null
    var player2: EZPlayer? = null
    var carId: String? = null
    var yyId: String? = null
    /**
     * 1 means the session is billed by time; any other value, including the default 2, switches
     * checkLastTime to the balance formula.
     */
    private var billingType = 0
    private var payCurrencyType = 0
    /**
     * Minutes of driving paid for; checkLastTime multiplies it by 60 * 1000 to compare with
     * countDriveTime and also divides cell by it in the balance branch.
     */
    private var totalDriveTime = 0
    private var cell = 0
    /**
     * Filled from battery data with the balance or the energy field depending on payCurrencyType,
     * then compared with the computed cost every tick.
     */
    private var battery = 0
    /**
     * Elapsed drive time in milliseconds; changeCarDriveTime resets it to 1000 and each tick adds
     * 1000, so the display leads real time by one second.
     */
    private var countDriveTime = 1000
    /**
     * False while the front feed fills the screen; changeViewLocation flips it after a swap, and
     * the talk, volume and definition methods read it to pick the full-screen feed.
     */
    private var isChangeViewLocation = false
    /**
     * Keeps the network-error confirm dialog to a single showing even if the view model reports
     * the error again.
     */
    private var isShowDialog = false
    /**
     * Bound to the looper of the thread that builds the activity, so the drive-time runnable
     * updates views on that thread; onDestroy removes all of its callbacks.
     */
    private val countDriveTimeHandler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private val faultList = arrayListOf<String>()//故障列表用于报修
    /**
     * Latched to true by OverTipEvent; once set, the 30-second warning is never shown again for
     * this activity.
     */
    private var ignoreTip = false
    var carInfo: CarInfoBean.InfoDTO? = null
    lateinit var viewModel: DrivingPageViewModel
    private var isTalk = false
    var isSound = false
    /**
     * Time of the last user action; null switches off the idle check entirely, which happens while
     * the car is only being watched.
     */
    private var lastOperationTime: Long? = System.currentTimeMillis()
    /**
     * Created once with eight threads the first time watch mode starts; fetchCarStateTask is the
     * single polling job scheduled on it, cancelled when control mode starts or in onDestroy.
     */
    private var scheduledExecutor: ScheduledExecutorService? = null
    private var fetchCarStateTask: ScheduledFuture<*>? = null

    /**
     * Surface holders for the EZ players, front and rear, taken in initYSYSDK and handed to the
     * players directly and through the surface callback.
     */
    var holder: SurfaceHolder? = null
    var holder2: SurfaceHolder? = null
    /**
     * Cancelled and cleared in onDestroy together with updateDriveTimeTask.
     */
    var timer: Timer? = null
    var updateDriveTimeTask: TimerTask? = null

    /**
     * Attached only to whichever XM window is currently the small inset, so a double tap on the
     * inset swaps the two feeds; every other callback returns false, leaving the gesture to the
     * window.
     */
    private val onMultiWndListener: MultiWinLayout.OnMultiWndKeyListener = object : MultiWinLayout.OnMultiWndKeyListener {
        override fun onTouchEvent(id: Int, event: MotionEvent): Boolean {
            return false
        }

        override fun onSingleWnd(id: Int, isSingleWnd: Boolean): Boolean {
            return false
        }

        override fun onSelectedWnd(id: Int, isSelected: Boolean): Boolean {
            return false
        }

        override fun onKey(keyCode: Int, event: KeyEvent, isToTheBorder: Boolean): Boolean {
            return false
        }

        override fun onDoubleTap(view: View, e: MotionEvent): Boolean {
            changeViewLocation()
            return false
        }

        override fun isDisableToChangeWndSize(id: Int): Boolean {
            return false
        }

        override fun onLongPress(view: View, e: MotionEvent) {

        }

        override fun onFling(view: View, e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float) {

        }

        override fun onSingleTapConfirmed(id: Int, isSingleWnd: Boolean): Boolean {
            return false
        }

        override fun onSingleTapUp(id: Int, is_single_wnd: Boolean): Boolean {
            return false
        }
    }

    /**
     * A non-null state means the system recreated the activity, so the cameras are closed and
     * finish is requested; the init calls below still run in that case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            closeHzCamera()
            finish()
        }
        // Order matters: initView creates the binding and the view model that the later steps use,
        // initModel registers the observers, and initData asks for the fault list last.
        initView()
        initClick()
        initModel()
        initData()
    }

    private fun initView() {
        // Keeps the screen awake and hides both system bars for the whole session so the rockers
        // and video use the full display.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        binding = ActivityDrivingBulldozerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[DrivingPageViewModel::class.java]
        // Starts the startup chain; its result is handled by the first observer in initModel,
        // which requests the car info.
        viewModel.getIPConfigData()
        // Guards against registering the same subscriber twice with EventBus, which would fail.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Missing extras fall back to defaults: billing type 2, one minute, cell 1 and pay
        // currency 101, so balance billing is used unless the caller passes billingType 1.
        intent.apply {
            carId = getStringExtra("carId")
            yyId = getStringExtra("appointmentId")
            billingType = getIntExtra("billingType", 2) //1根据时间
            totalDriveTime = getIntExtra("driveTime", 1)
            cell = getIntExtra("cell", 1)
            payCurrencyType = getIntExtra("payCurrencyType", 101)
        }
        binding.apply {
            tvCarBattery.text = "0%"
            tvTime.text = DateUtil.getDateyMdHms()
        }
    }

    private fun initClick() {
        // Left rocker drives channels 1 and 2: horizontal deflection sets channel 1 and vertical
        // sets channel 2, with both reverse flags swapping which side counts as open.
        binding.rvLeft.apply {
            this.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
            this.setOnShakeListener(RockerCustomView.DirectionMode.DIRECTION_8, object : RockerCustomView.OnShakeListener {
                override fun onStart() {

                }

                // Open values move down from the centre and close values move up: with a centre of
                // 1500, an open limit of 1000 and yDistance 0.5, ch2OpenVal is 1500 - 500 * 0.5 =
                // 1250; with a close limit of 2000 it would be 1750. Every move also refreshes
                // lastOperationTime for the idle check.
                override fun direction(direction: RockerCustomView.Direction, xDistance: Float, yDistance: Float) {
                    lastOperationTime = System.currentTimeMillis()
                    when (direction) {
                        RockerCustomView.Direction.DIRECTION_UP -> {
                            // With isAcceleratorReverse set, pushing up produces an open value;
                            // otherwise up produces a close value, and DOWN mirrors this choice.
                            if (CarLinearConstant.isAcceleratorReverse) {
                                CarLinearConstant.ch2OpenVal = (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = true
                            } else {
                                CarLinearConstant.ch2CloseVal = (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = false
                            }
                            // A pure vertical move marks channel 1 as centred, so any earlier
                            // sideways value is no longer held while only channel 2 is deflected.
                            CarLinearConstant.isCh2Center = false
                            CarLinearConstant.isCh1Center = true
                        }

                        RockerCustomView.Direction.DIRECTION_DOWN -> {
                            if (CarLinearConstant.isAcceleratorReverse) {
                                CarLinearConstant.ch2CloseVal = (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = false
                            } else {
                                CarLinearConstant.ch2OpenVal = (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = true
                            }
                            CarLinearConstant.isCh2Center = false
                            CarLinearConstant.isCh1Center = true
                        }

                        // Horizontal moves use xDistance and the isDirectionReverse flag, and
                        // centre channel 2 in the same way vertical moves centre channel 1.
                        RockerCustomView.Direction.DIRECTION_LEFT -> {
                            if (CarLinearConstant.isDirectionReverse) {
                                CarLinearConstant.ch1CloseVal = (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = false
                            } else {
                                CarLinearConstant.ch1OpenVal = (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = true
                            }
                            CarLinearConstant.isCh2Center = true
                            CarLinearConstant.isCh1Center = false
                        }

                        RockerCustomView.Direction.DIRECTION_RIGHT -> {
                            if (CarLinearConstant.isDirectionReverse) {
                                CarLinearConstant.ch1OpenVal = (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = true
                            } else {
                                CarLinearConstant.ch1CloseVal = (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = false
                            }
                            CarLinearConstant.isCh2Center = true
                            CarLinearConstant.isCh1Center = false
                        }

                        // Releasing to the middle without lifting centres both channels; the
                        // stored open and close values stay as they were.
                        RockerCustomView.Direction.DIRECTION_CENTER -> {
                            CarLinearConstant.isCh2Center = true
                            CarLinearConstant.isCh1Center = true
                        }

                        // Diagonals set both channels from the same formulas as the single axes,
                        // so no channel is marked centred.
                        RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                            if (CarLinearConstant.isAcceleratorReverse) {
                                CarLinearConstant.ch2OpenVal = (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = true
                            } else {
                                CarLinearConstant.ch2CloseVal = (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = false
                            }
                            if (CarLinearConstant.isDirectionReverse) {
                                CarLinearConstant.ch1CloseVal = (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = false
                            } else {
                                CarLinearConstant.ch1OpenVal = (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = true
                            }
                            CarLinearConstant.isCh2Center = false
                            CarLinearConstant.isCh1Center = false
                        }

                        RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                            if (CarLinearConstant.isAcceleratorReverse) {
                                CarLinearConstant.ch2OpenVal = (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = true
                            } else {
                                CarLinearConstant.ch2CloseVal = (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = false
                            }
                            if (CarLinearConstant.isDirectionReverse) {
                                CarLinearConstant.ch1OpenVal = (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = true
                            } else {
                                CarLinearConstant.ch1CloseVal = (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = false
                            }
                            CarLinearConstant.isCh2Center = false
                            CarLinearConstant.isCh1Center = false
                        }

                        RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                            if (CarLinearConstant.isAcceleratorReverse) {
                                CarLinearConstant.ch2CloseVal = (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = false
                            } else {
                                CarLinearConstant.ch2OpenVal = (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = true
                            }
                            if (CarLinearConstant.isDirectionReverse) {
                                CarLinearConstant.ch1CloseVal = (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = false
                            } else {
                                CarLinearConstant.ch1OpenVal = (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = true
                            }
                            CarLinearConstant.isCh2Center = false
                            CarLinearConstant.isCh1Center = false
                        }

                        RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                            if (CarLinearConstant.isAcceleratorReverse) {
                                CarLinearConstant.ch2CloseVal = (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = false
                            } else {
                                CarLinearConstant.ch2OpenVal = (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * yDistance).toInt()
                                CarLinearConstant.isCH2Open = true
                            }
                            if (CarLinearConstant.isDirectionReverse) {
                                CarLinearConstant.ch1OpenVal = (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center - CarLinearConstant.ch1OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = true
                            } else {
                                CarLinearConstant.ch1CloseVal = (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * xDistance).toInt()
                                CarLinearConstant.isCH1Open = false
                            }
                            CarLinearConstant.isCh2Center = false
                            CarLinearConstant.isCh1Center = false
                        }

                        else -> {

                        }
                    }
                    // Runs after the constants are written, so the send task started here begins
                    // from this move's values.
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }

                // Lifting the finger centres both channels and sends once more, so the car does
                // not keep the last deflection.
                override fun onFinish() {
                    CarLinearConstant.isCh2Center = true
                    CarLinearConstant.isCh1Center = true
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }
            })
        }
        // Right rocker drives channels 3 and 4 with fixed directions, no reverse flags: up closes
        // channel 4, down opens it, left opens channel 3 and right closes it.
        binding.rvRight.apply {
            this.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
            this.setOnShakeListener(RockerCustomView.DirectionMode.DIRECTION_8, object : RockerCustomView.OnShakeListener {
                override fun onStart() {

                }

                override fun direction(direction: RockerCustomView.Direction, xDistance: Float, yDistance: Float) {
                    lastOperationTime = System.currentTimeMillis()
                    when (direction) {
                        RockerCustomView.Direction.DIRECTION_UP -> {
                            CarLinearConstant.ch4CloseVal = (CarLinearConstant.ch4Center + (CarLinearConstant.ch4CloseSet - CarLinearConstant.ch4Center) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = false
                            CarLinearConstant.isCh3Center = true
                            CarLinearConstant.isCh4Center = false
                            // For this car subtype any deflection also opens channel 5; centring
                            // closes it again unless the oil checkbox is checked.
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }

                        RockerCustomView.Direction.DIRECTION_DOWN -> {
                            CarLinearConstant.ch4OpenVal = (CarLinearConstant.ch4Center - (CarLinearConstant.ch4Center - CarLinearConstant.ch4OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = true
                            CarLinearConstant.isCh3Center = true
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }

                        RockerCustomView.Direction.DIRECTION_LEFT -> {
                            CarLinearConstant.ch3OpenVal = (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = true
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = true
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }

                        RockerCustomView.Direction.DIRECTION_RIGHT -> {
                            CarLinearConstant.ch3CloseVal = (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = true
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }

                        // The oil checkbox is hidden for this subtype, but its checked state was
                        // copied from isCH5Open when car info arrived, so a channel 5 that started
                        // open stays open on release.
                        RockerCustomView.Direction.DIRECTION_CENTER -> {
                            CarLinearConstant.isCh3Center = true
                            CarLinearConstant.isCh4Center = true
                            if (!binding.cbOil.isChecked) {
                                if ("401201" == carInfo?.carSubType) {
                                    CarLinearConstant.isCH5Open = false
                                }
                            }
                        }

                        RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                            CarLinearConstant.ch3OpenVal = (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = true
                            CarLinearConstant.ch4CloseVal = (CarLinearConstant.ch4Center + (CarLinearConstant.ch4CloseSet - CarLinearConstant.ch4Center) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }

                        RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                            CarLinearConstant.ch3CloseVal = (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = false
                            CarLinearConstant.ch4CloseVal = (CarLinearConstant.ch4Center + (CarLinearConstant.ch4CloseSet - CarLinearConstant.ch4Center) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }

                        RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                            CarLinearConstant.ch3OpenVal = (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = true
                            CarLinearConstant.ch4OpenVal = (CarLinearConstant.ch4Center - (CarLinearConstant.ch4Center - CarLinearConstant.ch4OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = true
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }

                        RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                            CarLinearConstant.ch3CloseVal = (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = false
                            CarLinearConstant.ch4OpenVal = (CarLinearConstant.ch4Center - (CarLinearConstant.ch4Center - CarLinearConstant.ch4OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = true
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }

                        else -> {

                        }
                    }
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }

                // Same release rule as the centre direction: channels 3 and 4 centre and channel 5
                // closes for the subtype unless oil is checked.
                override fun onFinish() {
                    CarLinearConstant.isCh3Center = true
                    CarLinearConstant.isCh4Center = true
                    if (!binding.cbOil.isChecked) {
                        if ("401201" == carInfo?.carSubType) {
                            CarLinearConstant.isCH5Open = false
                        }
                    }
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }
            })
        }
        // The light checkbox writes channel 5 directly and marks it not centred, so the open or
        // closed state is sent rather than a centre value.
        binding.cbLight.setOnCheckedChangeListener { _, b ->
            lastOperationTime = System.currentTimeMillis()
            CarLinearConstant.isCh5Center = false
            CarLinearConstant.isCH5Open = b
            UdpUtilsLinear.getInstance().initSendCMDTask()
        }
        // Opens the shared report dialog with an empty bundle, so neither a fault list nor a
        // showQuit value is passed on this path.
        binding.ivDrivePower.setOnClickListener {
            showReportDialog()
        }
        // Reuses one ReportFaultDialog instance and replaces its arguments each time, passing the
        // current fault list and showQuit false.
        binding.ivRepairs.setOnClickListener {
            if (reportFaultDialog == null) {
                reportFaultDialog = ReportFaultDialog()
            }
            val bundle = Bundle()
            bundle.putStringArrayList("data", faultList)
            bundle.putBoolean("showQuit", false)
            reportFaultDialog?.arguments = bundle
            reportFaultDialog?.show(supportFragmentManager, "ReportFaultDialog")
        }
        // The setting dialog needs the car's channel settings, so it is refused with a toast until
        // car info has loaded; the dialog instance is created once and reused.
        binding.ivDriveSetting.setOnClickListener {
            lastOperationTime = System.currentTimeMillis()
            if (carInfo == null) {
                CustomToast.showToast(this, "车辆信息获取失败，请检查网络")
            } else {
                if (settingDialog == null) {
                    settingDialog = ShareDrivingLinearSettingDialog(1)
                }
                settingDialog?.show(supportFragmentManager, "ShareDrivingSettingDialog")

            }
        }
        // Push-to-talk: ACTION_DOWN starts talking and ACTION_UP or ACTION_CANCEL stops it.
        // Returning true consumes the stream so the up event reaches this listener.
        binding.rlMicWrap.setOnTouchListener { _, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTalk = true
                    binding.flMicAnimation.visibility = View.VISIBLE
                    binding.flMicAnimation.startRippleAnimation()
                    val list: MutableList<String> = ArrayList()
                    // If either audio permission is missing, both missing ones are requested with
                    // code 1000 and talking does not start on this press; the ripple and icon
                    // still show until release.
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
            binding.ivMic.setImageResource(
                if (isTalk) {
                    R.drawable.ic_drive_control_mic_on
                } else {
                    R.drawable.ic_drive_control_mic_off
                }
            )
            true
        }
        // Toggles listening to the camera audio; the icon follows isSound, which
        // changeViewLocation also reads when it moves sound to the new full-screen window.
        binding.ivVolume.setOnClickListener {
            lastOperationTime = System.currentTimeMillis()
            isSound = !isSound
            if (isSound) {
                startVoiceVolume()
            } else {
                stopVoiceVolume()
            }
            binding.ivVolume.setImageResource(
                if (isSound) {
                    R.drawable.ic_drive_control_volume_up
                } else {
                    R.drawable.ic_drive_control_volume_off
                }
            )
        }
    }

    private fun initModel() {
        // The transfer server address is stored globally before the car info is requested, so that
        // request comes only after the config has arrived.
        viewModel.getIpconfigDataResult().observe(this) {
            Constants.IP_CONFIG = it.ipTransferServer
            viewModel.getInfoByCarId(carId)
        }
        // Only a true result is handled. No car info, a binding mode other than 4 or a transmitter
        // of 0 puts the screen in watch mode; otherwise it enters control mode over UDP.
        viewModel.getChangeBindResult().observe(this) {
            if (it) {
                runOnUiThread {
                    try {
                        if (carInfo == null || carInfo?.isBinding != 4 || carInfo?.transmitter == 0) {
                            // Watch mode: a null lastOperationTime turns the idle check off, and
                            // the UDP command channel and send task are stopped so no commands
                            // reach the car.
                            lastOperationTime = null
                            UdpUtilsLinear.getInstance().apply {
                                closCarCMD()
                                closeSendCMDTask()
                            }
                            if (scheduledExecutor == null) {
                                scheduledExecutor = Executors.newScheduledThreadPool(8)
                            }
                            // The null check keeps a second binding result from scheduling a
                            // duplicate poll; polling starts immediately and then waits 3000 ms
                            // after each run ends.
                            if (fetchCarStateTask == null) {
                                fetchCarStateTask = scheduledExecutor?.scheduleWithFixedDelay({
                                    viewModel.getCarOnlookerData(carId)
                                }, 0, 3000, TimeUnit.MILLISECONDS)
                            }
                        } else {
                            // Control mode: the idle clock restarts and the poll is cancelled with
                            // interruption, because car state now comes back over the UDP listener
                            // set up in getUdpUtils.
                            lastOperationTime = System.currentTimeMillis()
                            if (fetchCarStateTask != null) {
                                fetchCarStateTask?.cancel(true)
                                fetchCarStateTask = null
                            }
                            if (carInfo?.transmitter == 0) {
                                CustomToast.showToast(this, "获取车辆信息失败，请检查网络")
                            } else {
                                getUdpUtils().initSendCMDTask()
                            }
                        }
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Polled state in watch mode: a non-null result shows the car as connected and converts
        // its voltage to a battery percentage; null shows it as disconnected in a blue tint.
        viewModel.getOnlookerCarInfoResult().observe(this) {
            if (it != null) {
                changeCarTopState(it.volt.toFloat())
                binding.tvCarState.setTextColor(Color.WHITE)
                binding.tvCarState.text = "车已连接"
            } else {
                binding.tvCarState.text = "车未连接"
                binding.tvCarState.setTextColor(Color.parseColor("#FF5DD8FF"))
            }
        }
        // The list is refilled in place, not replaced, so bundles built later from faultList carry
        // the latest entries.
        viewModel.getFaultListData().observe(this) {
            faultList.clear()
            faultList.addAll(it)
        }
        // The start tip dialog is shown as soon as observers are set up, and strtCoop results go
        // to StartDriveLambda together with that dialog.
        val startShareTipDialog = getStartShareTipDialog()
        viewModel.strtCoop.observe(this, StartDriveLambda(startShareTipDialog, this))
        // Car info is forced to definition 3 and binding mode 4 before CarLinearConstant copies
        // it, then changeBinding(carId, 4) produces the binding result handled above, which
        // chooses control mode when a transmitter is set.
        viewModel.getCarInfoResult().observe(this) {
            it.videoDefinition = 3
            it.isBinding = 4
            CarLinearConstant.setDevalueValue(it)
            carInfo = it
            viewModel.changeBinding(carId, 4)
            runOnUiThread {
                initCream()
            }
            // Both branches hide the oil controls; only cars of other subtypes get the light
            // toggle, while this subtype drives channel 5 from the right rocker.
            if ("401201" == it.carSubType) {
                binding.cbOil.visibility = View.GONE
                binding.tvOil.visibility = View.GONE
                binding.cbLight.visibility = View.GONE
                binding.tvLight.visibility = View.GONE
                binding.cbOil.isChecked = CarLinearConstant.isCH5Open
            } else {
                binding.cbOil.visibility = View.GONE
                binding.tvOil.visibility = View.GONE
                binding.cbLight.visibility = View.VISIBLE
                binding.tvLight.visibility = View.VISIBLE
                // Setting isChecked fires the light listener only when the value changes, and that
                // listener also clears isCh5Center; clearing it here covers the case where the box
                // does not change.
                if (CarLinearConstant.isCH5Open) {
                    CarLinearConstant.isCh5Center = false
                }
                binding.cbLight.isChecked = CarLinearConstant.isCH5Open

            }
        }
        // A false result from the drive-time update ends the session at once.
        viewModel.getUpdateDriveTimeResult().observe(this) {
            if (!it) {
                closeHzCamera()
                finish()
            }
        }
        // Confirming closes the cameras and the activity; the flag is never reset, so this dialog
        // appears at most once per activity.
        viewModel.getIsShowDialog().observe(this) {
            if (!isShowDialog) {
                isShowDialog = true
                XPopup.Builder(this).asConfirm("提示", "网络连接出现错误，是否退出避免产生额外计费？") {
                    closeHzCamera()
                    finish()
                }.show()
            }
        }
        viewModel.getSaveControlParamResult().observe(this) {
            if (it) {
                CustomToast.showToast(this, "保存成功")
            }
        }
        viewModel.getSubmitFaultResult().observe(this) {
            if (it) {
                closeHzCamera()
                finish()
            }
        }
        // With the default pay currency 101 the balance is used, otherwise energy; each arrival
        // restarts the drive counter through changeCarDriveTime.
        viewModel.getBatteryData().observe(this) {
            battery = if(payCurrencyType == 101) {
                it.balance
            } else {
                it.energy
            }
            changeCarDriveTime()
        }
    }

    private fun initData() {
        viewModel.getCarFaultList()
    }

    /**
     * Closes any earlier UDP command channel and send task, then, only when car info is loaded,
     * opens a new one on the car's transmitter with a listener that reads replies.
     */
    @Throws(SocketException::class)
    private fun getUdpUtils(): UdpUtilsLinear {
        val mUdpUtils = UdpUtilsLinear.getInstance()
        mUdpUtils.apply {
            closCarCMD()
            closeSendCMDTask()
            carInfo?.let {
                init(it.transmitter, object : SocketUtils.OnMsgReturnedListener {
                    override fun onMsgReturned(msg: String?) {
                        // Replies are handled on the UI thread; only replies whose extracted
                        // command code equals "16" update the connection label and the battery
                        // reading.
                        val str = CMDUtils.getCmdCode(msg)
                        runOnUiThread {
                            if ("16" == str) {
                                binding.tvCarState.text = "车已连接"
                                binding.tvCarState.setTextColor(Color.WHITE)
                                var cbs = 0f
                                try {
                                    // Characters 30 to 33 are read as hex and divided by 100 to
                                    // two places, rounding half up: "04D2" gives 1234 and then
                                    // 12.34. A short or malformed reply leaves the value at 0.
                                    val `as` = msg!!.substring(30, 34)
                                    val decimalStr = `as`.toInt(16).toString()
                                    val big1 = BigDecimal(decimalStr)
                                    val big2 = BigDecimal("100")
                                    val bigDecimal = big1.divide(big2, 2, RoundingMode.HALF_UP)
                                    cbs = bigDecimal.toFloat()
                                } catch (_: Exception) {

                                }
                                changeCarTopState(cbs)
                            }
                        }
                    }

                    override fun onError(ex: Exception?) {

                    }
                })
            }
        }
        return mUdpUtils
    }

    /**
     * The dialog cannot be dismissed: outside touches are ignored and the key listener consumes
     * the back key's ACTION_UP, so the user must choose report or start.
     */
    private fun getStartShareTipDialog(): StartShareTipDialog {
        val tipDialog = StartShareTipDialog(this, object : StartShareTipDialog.StartDriListener {
            override fun report() {
                showReportDialog2()
            }

            override fun start() {
                viewModel.startDriveing(yyId, "1")
            }
        })
        tipDialog.setCanceledOnTouchOutside(false)
        tipDialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        tipDialog.show()
        return tipDialog
    }

    /**
     * Creates a fresh share report dialog each time, carrying the current fault list; its result
     * arrives as a ShareReportCarFaultEvent.
     */
    private fun showReportDialog2() {
        val dialog = ShareReportFaultDialog()
        val bundle = Bundle()
        bundle.putStringArrayList("data", faultList)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "ReportFaultDialog")
    }

    /**
     * Shares the same instance as the repairs button, but replaces its arguments with an empty
     * bundle, dropping the fault list and showQuit set there.
     */
    private fun showReportDialog() {
        if (reportFaultDialog == null) {
            reportFaultDialog = ReportFaultDialog()
        }
        val bundle = Bundle()
        reportFaultDialog?.arguments = bundle
        reportFaultDialog?.show(supportFragmentManager, "ReportFaultDialog")
    }

    /**
     * Resets the counter to 1000 and posts a runnable that re-posts itself every second; runnables
     * posted by earlier calls also keep running until onDestroy removes the handler's callbacks.
     */
    private fun changeCarDriveTime() {
        countDriveTime = 1000
        val run: Runnable = object : Runnable {
            override fun run() {
                countDriveTime += 1000
                binding.tvTimePast.text = DateUtil.formatHHmmssTime(countDriveTime)
                // The next tick is scheduled before the checks, so it stays scheduled even when a
                // check calls finish during this tick.
                countDriveTimeHandler.postDelayed(this, 1000)
                checkLastTime()
                checkAutoQuit()
            }
        }
        countDriveTimeHandler.post(run)
    }

    /**
     * Idle time is truncated to whole minutes: 185 s since the last action gives 3 and shows the
     * quit dialog, 179 s gives 2 and does not. It is skipped while lastOperationTime is null or
     * the car is not in binding mode 4.
     */
    private fun checkAutoQuit() {
        lastOperationTime?.let {
            val time = System.currentTimeMillis()
            val value = ((time - it) / 1000).toInt()
            val min = value / 60
            if (min >= 3) {
                if (carInfo != null && carInfo?.isBinding == 4) {
                    showQuitDialog()
                }
            }
        }
    }

    /**
     * Time billing compares elapsed milliseconds with the paid minutes: 10 minutes gives 600000
     * ms, and at 575000 ms 25 s remain, so the over-time tip shows unless ignored. At or past the
     * limit the session ends.
     */
    private fun checkLastTime() {
        if (1 == billingType) {
            val totalDriveTime1 = totalDriveTime * 60 * 1000
            if (countDriveTime < totalDriveTime1) {
                val time = (totalDriveTime1 - countDriveTime) / 1000
                if (time < 30) {//小于30秒直接提示到时间要结束了，选择不在提示就永远不在提示。
                    if (!ignoreTip) {
                        showOverTip()
                    }
                }
            } else {
                closeHzCamera()
                finish()
            }
        } else {
            // Balance billing: cost = cell / totalDriveTime (2 places) times elapsed minutes (2
            // places). With cell 5, totalDriveTime 1 and 90000 ms, this is 5.00 * 1.50 = 7.50,
            // truncated to 7. A totalDriveTime of 0 makes BigDecimal.divide throw
            // ArithmeticException.
            val surplusTime = BigDecimal(
                cell.toString()
            ).divide(BigDecimal(totalDriveTime.toString()), 2, RoundingMode.HALF_UP).multiply(
                BigDecimal(countDriveTime.toString()).divide(BigDecimal("1000"), 2, RoundingMode.HALF_UP).divide(BigDecimal("60"), 2, RoundingMode.HALF_UP)
            ).toInt()
            // Continuing the example, a battery of 8 leaves a margin of 1, so the low-balance
            // toast shows every tick; a battery of 7 or less ends the session.
            if (surplusTime < battery) {
                if ((battery - surplusTime) < 2) {
                    CustomToast.showToast(this, "余额不足")
                }
            } else {
                closeHzCamera()
                finish()
            }
        }
    }

    /**
     * 超时提示 计时超时提示
     */
    private fun showOverTip() {
        // Created once and shown only while not already on screen, because this is reached every
        // second during the final 30 seconds.
        if (overTipDialog == null) {
            overTipDialog = OverTipDialog()
        }
        if (isDialogFragmentShowing(overTipDialog)) {
            overTipDialog?.show(supportFragmentManager, "OverTipDialog")
        }
    }

    /**
     * Returns true when the dialog is not currently shown, including before it was ever shown (no
     * dialog yet); callers show the fragment only when it returns true.
     */
    private fun isDialogFragmentShowing(fragmentDialog: DialogFragment?): Boolean {
        val dialog = fragmentDialog?.dialog
        return if (dialog != null) {
            !dialog.isShowing
        } else {
            true
        }
    }

    /**
     * Reached every second while idle; the showing check keeps the same AutoQuitDialog from being
     * added again while it is open.
     */
    private fun showQuitDialog() {
        if (autoQuitDialog == null) {
            autoQuitDialog = AutoQuitDialog()
        }
        if (isDialogFragmentShowing(autoQuitDialog)) {
            autoQuitDialog?.show(supportFragmentManager, "AutoQuitDialog")
        }
    }

    /**
     * The percentage depends on the car's battery type, so the text stays at its last value until
     * car info is loaded.
     */
    private fun changeCarTopState(voltage: Float) {
        if (voltage >= 10) {
            binding.tvCarBattery.setTextColor(Color.WHITE)
        } else {
            binding.tvCarBattery.setTextColor(Color.WHITE)
        }
        if (carInfo != null) {
            binding.tvCarBattery.text = BusinessUtils.computePowerPercentage(voltage, carInfo!!.batteryType)
        }
    }

    /**
     * Picks the view for each feed by firm code: 1 and 3 draw into plain surface views, 2 into XM
     * play windows, and any other code leaves the layout as inflated.
     */
    private fun initCream() {
        when (carInfo?.frontCameraFirm) {
            1, 3 -> {
                binding.layoutPlayWnd.visibility = View.GONE
                binding.sfHolder.visibility = View.VISIBLE
            }

            2 -> {
                binding.layoutPlayWnd.visibility = View.VISIBLE
                binding.sfHolder.visibility = View.GONE
                initXMCamera(1, carInfo?.frontCamera)
            }

            else -> {

            }
        }
        when (carInfo?.rearCameraFirm) {
            1, 3 -> {
                binding.layoutPlayWnd2.visibility = View.GONE
                // Here the rear position comes from carInfo, while the block at the end of this
                // method uses CarLinearConstant.selectRearCamera; a value of 3 keeps the rear view
                // hidden.
                if (carInfo?.selectRearCamera != 3) {
                    binding.sfTwo.visibility = View.VISIBLE
                    changeSmallCreamLocation()
                }
                // Tapping the rear surface swaps the two feeds; XM windows use the double-tap
                // listener instead.
                binding.sfTwo.setOnClickListener {
                    changeViewLocation()
                }
            }

            2 -> {
                binding.sfTwo.visibility = View.GONE
                if (carInfo?.selectRearCamera != 3) {
                    binding.layoutPlayWnd2.visibility = View.VISIBLE
                    changeSmallCreamLocation()
                }
                initXMCamera(2, carInfo?.rearCamera)
                binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
            }

            else -> {

            }
        }
        initHzVideo()
        // The token result is observed before it is requested, so checkYSY runs once the token is
        // set; a new observer is added each time car info arrives.
        if (carInfo?.frontCameraFirm == 1 || carInfo?.rearCameraFirm == 1) {
            viewModel.getYSVideoToken().observe(this) {
                EZOpenSDK.getInstance().setAccessToken(it)
                checkYSY()
            }
            viewModel.getAccessToken()
        }

        // An XM front window with a surface-view rear needs the rear surface marked as a media
        // overlay, or it would be drawn beneath the front window.
        if (carInfo?.frontCameraFirm == 2) {
            if (carInfo?.rearCameraFirm == 1 || carInfo?.rearCameraFirm == 3) {
                binding.sfTwo.setZOrderMediaOverlay(true)
            }
        }
        // Position code 1 puts the inset at the start edge and 2 at the end edge, each with a 60
        // dp margin; code 3 hides it.
        if (selectRearCamera == 3) {
            binding.rlSmallVideo.visibility = View.GONE
        } else {
            val params = binding.rlSmallVideo.layoutParams
            val layoutParams = params as LayoutParams
            if (selectRearCamera == 1) {
                layoutParams.removeRule(ALIGN_PARENT_END)
                layoutParams.addRule(ALIGN_PARENT_START)
                layoutParams.marginStart = Dp2PxUtils.dp2px(this, 60f)
            } else if (selectRearCamera == 2) {
                layoutParams.removeRule(ALIGN_PARENT_START)
                layoutParams.addRule(ALIGN_PARENT_END)
                layoutParams.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
            binding.rlSmallVideo.layoutParams = layoutParams
        }
    }

    /**
     * The worker thread fetches and starts the service once, then opens front channel 0 and rear
     * channel 1 on their own threads, because startLinkPlus runs off the UI thread.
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
                    btService?.setOrientationPortait(false, 0)
                    btService?.setOrientationPortait(false, 1)
                    try {
                        btService?.startTc()
                    } catch (_: Exception) {
                        runOnUiThread { CustomToast.showToast(this@DrivingBulldozerActivity, "摄像头启动失败") }
                    }
                }
                if (carInfo?.frontCameraFirm == 3) {
                    if (!TextUtils.isEmpty(carInfo?.frontCamera)) {
                        // The front level is 3 minus the definition: with the definition 3 forced
                        // by the car-info observer this is 0, and definition 1 gives 2. The rear
                        // always opens at 0 as the inset.
                        val videoLevel = 3 - videoDefinition
                        Thread(OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, videoLevel, 0)).start()
                    }
                }
                if (carInfo?.rearCameraFirm == 3) {
                    if (!TextUtils.isEmpty(carInfo?.rearCamera)) {
                        Thread(OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 0, 1)).start()
                    }
                }
                btService?.toggleSoundAPP()
            }
        }.start()
        // The sound and talk icons are shown right away; the message with what 102 from the EZ
        // players shows them again.
        binding.ivVolume.visibility = View.VISIBLE
        binding.ivMic.visibility = View.VISIBLE
    }

    /**
     * Swaps which feed fills the screen. The full-screen container moves to child index 0 and the
     * 160 x 90 dp inset to index 1, so the inset is drawn on top.
     */
    private fun changeViewLocation() {
        if (isChangeViewLocation) {
            val bigParams = binding.rlBigVideo.layoutParams
            var bigLayoutParams = bigParams as LayoutParams
            bigLayoutParams.width = LayoutParams.MATCH_PARENT
            bigLayoutParams.height = LayoutParams.MATCH_PARENT
            bigLayoutParams.marginStart = 0
            bigLayoutParams.marginEnd = 0
            binding.rlBigVideo.layoutParams = bigLayoutParams
            // Re-adding at index 0 puts the full-screen container at the back, so the inset at
            // index 1 is drawn over it.
            bringToIndex(binding.rlBigVideo, 0)

            val smallParams = binding.rlSmallVideo.layoutParams
            var smallLayoutParams = smallParams as LayoutParams
            smallLayoutParams.width = Dp2PxUtils.dp2px(this@DrivingBulldozerActivity, 160f)
            smallLayoutParams.height = Dp2PxUtils.dp2px(this@DrivingBulldozerActivity, 90f)
            if (selectRearCamera == 1) {
                smallLayoutParams.removeRule(ALIGN_PARENT_END)
                smallLayoutParams.addRule(ALIGN_PARENT_START)
                smallLayoutParams.marginStart = Dp2PxUtils.dp2px(this@DrivingBulldozerActivity, 60f)
            } else if (selectRearCamera == 2) {
                smallLayoutParams.removeRule(ALIGN_PARENT_START)
                smallLayoutParams.addRule(ALIGN_PARENT_END)
                smallLayoutParams.marginEnd = Dp2PxUtils.dp2px(this@DrivingBulldozerActivity, 60f)
            }
            binding.rlSmallVideo.layoutParams = smallLayoutParams
            bringToIndex(binding.rlSmallVideo, 1)

            // The full-screen surface is reopened at 3 minus the definition and the inset at 0.
            // The inset's surface gets the overlay flag and the tap-to-swap listener, while the
            // full-screen surface gets an empty one.
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(false)
                binding.sfHolder.setOnClickListener { }
                Thread(OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, 3 - videoDefinition, 0)).start()
                binding.sfTwo.setZOrderMediaOverlay(true)
                binding.sfTwo.setOnClickListener {
                    changeViewLocation()
                }
                Thread(OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 0, 1)).start()
            }
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                // The tag is the device id written by initXMCamera; it is an empty string when no
                // camera is linked, so the map lookup finds nothing and the block is skipped.
                val tag = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[tag]
                if (null != mediaManager) {
                    // Only the full-screen window keeps sound, following isSound, while the inset
                    // is muted; the double-tap listener moves to the inset.
                    if (isSound) {
                        mediaManager.openVoiceBySound()
                    } else {
                        mediaManager.closeVoiceBySound()
                    }
                    startMonitor(mediaManager, true)
                    binding.layoutPlayWnd.setOnMultiWndListener(null)
                }
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[tag]
                if (null != mediaManager) {
                    mediaManager.closeVoiceBySound()
                    startMonitor(mediaManager, false)
                    binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
                }
            }
        } else {
            val smallParams = binding.rlSmallVideo.layoutParams
            var smallLayoutParams = smallParams as LayoutParams
            smallLayoutParams.width = LayoutParams.MATCH_PARENT
            smallLayoutParams.height = LayoutParams.MATCH_PARENT
            smallLayoutParams.marginStart = 0
            smallLayoutParams.marginEnd = 0
            binding.rlSmallVideo.layoutParams = smallLayoutParams
            bringToIndex(binding.rlSmallVideo, 0)

            val bigParams = binding.rlBigVideo.layoutParams
            var bigLayoutParams = bigParams as LayoutParams
            bigLayoutParams.width = Dp2PxUtils.dp2px(this@DrivingBulldozerActivity, 160f)
            bigLayoutParams.height = Dp2PxUtils.dp2px(this@DrivingBulldozerActivity, 90f)
            if (selectRearCamera == 1) {
                bigLayoutParams.removeRule(ALIGN_PARENT_END)
                bigLayoutParams.addRule(ALIGN_PARENT_START)
                bigLayoutParams.marginStart = Dp2PxUtils.dp2px(this@DrivingBulldozerActivity, 60f)
            } else if (selectRearCamera == 2) {
                bigLayoutParams.removeRule(ALIGN_PARENT_START)
                bigLayoutParams.addRule(ALIGN_PARENT_END)
                bigLayoutParams.marginEnd = Dp2PxUtils.dp2px(this@DrivingBulldozerActivity, 60f)
            }
            binding.rlBigVideo.layoutParams = bigLayoutParams
            bringToIndex(binding.rlBigVideo, 1)

            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(true)
                binding.sfHolder.setOnClickListener {
                    changeViewLocation()
                }
                Thread(OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, 0, 0)).start()
                binding.sfTwo.setZOrderMediaOverlay(false)
                binding.sfTwo.setOnClickListener { }
                Thread(OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 3 - videoDefinition, 1)).start()
            }
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[tag]
                if (null != mediaManager) {
                    mediaManager.closeVoiceBySound()
                    startMonitor(mediaManager, false)
                    binding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener)
                }
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[tag]
                if (null != mediaManager) {
                    if (isSound) {
                        mediaManager.openVoiceBySound()
                    } else {
                        mediaManager.closeVoiceBySound()
                    }
                    startMonitor(mediaManager, true)
                    binding.layoutPlayWnd2.setOnMultiWndListener(null)
                }
            }
        }
        // Flipped only after both layouts are rebuilt, so the branches above read the state from
        // before the swap.
        isChangeViewLocation = !isChangeViewLocation
    }

    /**
     * Stops the stream and picks its type: stream 0 only for the full-screen window at definition
     * 1 or 2, and stream 1 for every other case. After 500 ms, playback restarts on the main
     * looper or the current one.
     */
    private fun startMonitor(mediaManager: MonitorManager?, isBigVideo: Boolean) {
        mediaManager?.let {
            it.stopPlay()
            if (isBigVideo) {
                if ((1 == videoDefinition) || (2 == videoDefinition)) {
                    it.setStreamType(0)
                } else {
                    it.setStreamType(1)
                }
            } else {
                it.setStreamType(1)
            }
            // The inset is marked as a media overlay so its surface is drawn above the full-screen
            // one.
            it.setZOrderMediaOverlay(!isBigVideo)
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                it.startMonitor()
            }, 500)
        }
    }

    /**
     * Removing and re-adding the child at the given index changes its drawing order among
     * siblings; a negative index leaves the view untouched. The child must already have a
     * ViewGroup parent.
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
     * Creates an EZ player only for a side whose firm code is 1 and whose camera id is not empty;
     * the front is set up before the rear.
     */
    private fun checkYSY() {
        if (carInfo != null && carInfo?.frontCameraFirm == 1 && !TextUtils.isEmpty(carInfo?.frontCamera)) {
            initYSYSDK(1)
        }
        if (carInfo != null && carInfo?.rearCameraFirm == 1 && !TextUtils.isEmpty(carInfo?.rearCamera)) {
            initYSYSDK(2)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val location = IntArray(2)
        binding.rlSmallVideo.getLocationInWindow(location)
    }

    /**
     * Talk is routed to whichever feed is full screen: while swapped that is the rear, so the
     * front talk is stopped and the rear started, and the else branch does the reverse.
     */
    private fun startVoiceTalk() {
        if (isChangeViewLocation) {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[tag]
                mediaManager?.stopTalkByDoubleDirection()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[tag]
                mediaManager?.startTalkByDoubleDirection(this, true)
            }
            if (carInfo != null && carInfo?.frontCameraFirm == 1) {
                player?.stopVoiceTalk()
            }
            if (carInfo != null && carInfo?.rearCameraFirm == 1) {
                player2?.startVoiceTalk(true)
            }
        } else {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[tag]
                mediaManager?.startTalkByDoubleDirection(this, true)
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[tag]
                mediaManager?.stopTalkByDoubleDirection()
            }
            if (carInfo != null && carInfo?.frontCameraFirm == 1) {
                player?.startVoiceTalk(true)
            }
            if (carInfo != null && carInfo?.rearCameraFirm == 1) {
                player2?.stopVoiceTalk()
            }
            if (btService != null) {
                if (carInfo != null && carInfo?.frontCameraFirm == 3) {
                    binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_up)
                    // The talk toggle is called a second time when the first call returns false;
                    // this is done only for a firm 3 front camera while the front is full screen.
                    if (btService?.toggleSpeek() == false) {
                        btService?.toggleSpeek()
                    }
                }
            }
        }
    }

    /**
     * Stops talk on every XM manager and both EZ players whatever the layout. For the service, the
     * toggle is called again when it returns true, and the volume icon shows off unless listening
     * is on.
     */
    private fun stopVoiceTalk() {
        monitorManagers.forEach { (_, u) ->
            u?.stopTalkByDoubleDirection()
        }
        if (carInfo != null && carInfo?.frontCameraFirm == 1) {
            player?.stopVoiceTalk()
        }
        if (carInfo != null && carInfo?.rearCameraFirm == 1) {
            player2?.stopVoiceTalk()
        }
        if (btService != null) {
            if (!isSound) {
                binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_off)
            }
            if (btService?.toggleSpeek() == true) {
                btService?.toggleSpeek()
            }
        }
    }

    /**
     * Like talk, sound follows the full-screen feed: while swapped the rear window and rear player
     * are opened and the front ones closed.
     */
    private fun startVoiceVolume() {
        if (isChangeViewLocation) {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[tag]
                mediaManager?.closeVoiceBySound()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[tag]
                mediaManager?.openVoiceBySound()
            }
            if (carInfo != null && carInfo?.frontCameraFirm == 1) {
                player?.closeSound()
            }
            if (carInfo != null && carInfo?.rearCameraFirm == 1) {
                player2?.openSound()
            }
        } else {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[tag]
                mediaManager?.openVoiceBySound()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[tag]
                mediaManager?.closeVoiceBySound()
            }
            if (carInfo != null && carInfo?.frontCameraFirm == 1) {
                player?.openSound()
            }
            if (carInfo != null && carInfo?.rearCameraFirm == 1) {
                player2?.closeSound()
            }
            if (btService != null && carInfo != null && carInfo?.frontCameraFirm == 3) {
                // For a firm 3 front camera the sound toggle is repeated when it returns false.
                // The !! assumes btService is not null, which the check just above covers.
                if (!btService?.toggleSoundAPP()!!) {
                    btService?.toggleSoundAPP()
                }
            }
        }
    }

    /**
     * Mutes every XM manager and both EZ players, and repeats the service sound toggle when it
     * returns true, so sound ends off for every back end.
     */
    private fun stopVoiceVolume() {
        monitorManagers.forEach { (_, u) ->
            u?.closeVoiceBySound()
        }
        if (carInfo != null && carInfo?.frontCameraFirm == 1) {
            player?.closeSound()
        }
        if (carInfo != null && carInfo?.rearCameraFirm == 1) {
            player2?.closeSound()
        }
        if (btService != null) {
            if (btService?.toggleSoundAPP() == true) {
                btService?.toggleSoundAPP()
            }
        }
    }


    /**
     * Type 1 sets up the front player on sfHolder with the front verify code, and any other type
     * sets up the rear player on sfTwo; both report to mHandler.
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
        // The callback re-attaches the player whenever its surface is recreated and detaches it on
        // destroy; each call adds another callback to the holder.
        val callback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                if (type == 1) {
                    player?.setSurfaceHold(surfaceHolder)
                } else {
                    player2?.setSurfaceHold(surfaceHolder)
                }
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                if (type == 1) {
                    player?.setSurfaceHold(null)
                } else {
                    player2?.setSurfaceHold(null)
                }
            }
        }
        if (type == 1) {
            holder?.addCallback(callback)
        } else {
            holder2?.addCallback(callback)
        }

        // The holder is also handed over directly, so playback can start before surfaceCreated
        // fires for a surface that already exists.
        if (type == 1) {
            player?.setSurfaceHold(holder)
            player?.setPlayVerifyCode(carInfo?.frontCameraCode)
            player?.startRealPlay()
        } else {
            player2?.setSurfaceHold(holder2)
            player2?.setPlayVerifyCode(carInfo?.rearCameraCode)
            player2?.startRealPlay()
        }
    }

    /**
     * type 1 binds the front window, otherwise the rear. The device id is stored as the window
     * tag, which later code reads back to find the MonitorManager. An empty id shows a toast and
     * sets an empty tag.
     */
    private fun initXMCamera(type: Int, devId: String?) {
        // The empty tag still lets the window code cast the tag to String; no MonitorManager is
        // created for that window.
        if (TextUtils.isEmpty(devId)) {
            CustomToast.showToast(this, "未关联摄像头")
            if (type == 1) binding.layoutPlayWnd.tag = "" else binding.layoutPlayWnd2.tag = ""
        } else {
            if (manager == null) {
                manager = DeviceManager.getInstance()
            }
            if (type == 1) {
                binding.layoutPlayWnd.tag = devId
            } else {
                binding.layoutPlayWnd2.tag = devId
            }
            val mediaManager: MonitorManager?
            if (!monitorManagers.containsKey(devId)) {
                mediaManager = if (type == 1) {
                    manager!!.createMonitorPlayer(binding.layoutPlayWnd.setViewCount(1)[0], devId)
                } else {
                    manager!!.createMonitorPlayer(binding.layoutPlayWnd2.setViewCount(1)[0], devId)
                }
                mediaManager?.setHardDecode(false)
                mediaManager?.setChnId(0)
                monitorManagers.put(devId!!, mediaManager)
            } else {
                mediaManager = monitorManagers[devId]
            }
            // Every call logs in again and starts the stream on success.
            setSteam(devId!!, mediaManager, type)
        }
    }

    private fun setSteam(devId: String, mediaManager2: MonitorManager?, type: Int) {
        // Playback starts only after the device login succeeds; a failed login is ignored, so that
        // window stays blank.
        manager?.loginDev(devId, object : DeviceManager.OnDevManagerListener<Any> {
            override fun onSuccess(devId: String?, operationType: Int, result: Any?) {
                mediaManager2?.startMonitor()
            }

            override fun onFailed(devId: String?, msgId: Int, jsonName: String?, errorId: Int) {

            }
        })

    }

    /**
     * The EZ players are stopped on every pause, started again in onResume and released in
     * onDestroy.
     */
    override fun onPause() {
        super.onPause()
        player?.stopRealPlay()
        player2?.stopRealPlay()
    }

    /**
     * Resumes both EZ players; either one stays null when its camera is not firm 1.
     */
    override fun onResume() {
        super.onResume()
        player?.startRealPlay()
        player2?.startRealPlay()
    }

    /**
     * Back ends the session directly, with no confirmation, after the service cameras are closed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeHzCamera()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Mutes the service when its toggle returns true, then closes both service channels. Any
     * exception is printed so finish still runs afterwards.
     */
    fun closeHzCamera() {
        try {
            if (btService != null) {
                if (btService?.toggleSoundAPP() == true) {
                    btService?.toggleSoundAPP()
                }
                btService?.CloseCamera(0)
                btService?.CloseCamera(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the drive on the server and clears all eight channel open flags in the shared
     * constants, so the next session does not start with a channel open.
     */
    private fun finishDrive() {
        viewModel.endDrive(carId, yyId)
        CarLinearConstant.isCH1Open = false
        CarLinearConstant.isCH2Open = false
        CarLinearConstant.isCH3Open = false
        CarLinearConstant.isCH4Open = false
        CarLinearConstant.isCH5Open = false
        CarLinearConstant.isCH6Open = false
        CarLinearConstant.isCH7Open = false
        CarLinearConstant.isCH8Open = false
    }

    /**
     * Teardown order: end the drive, stop UDP commands, cancel the timers and the poll, release
     * the EZ players and every XM manager, stop the drive-time tick, then unregister from
     * EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        finishDrive()
        UdpUtilsLinear.getInstance().apply {
            closCarCMD()
            closeSendCMDTask()
        }
        timer?.cancel()
        timer = null
        updateDriveTimeTask?.cancel()
        updateDriveTimeTask = null
        if (fetchCarStateTask != null) {
            fetchCarStateTask?.cancel(true)
            fetchCarStateTask = null
        }
        player?.closeSound()
        player?.stopRealPlay()
        player?.release()
        player2?.closeSound()
        player2?.stopRealPlay()
        player2?.release()
        if (monitorManagers.isNotEmpty()) {
            monitorManagers.forEach { (_, u) ->
                u?.apply {
                    closeVoiceBySound()
                    release()
                }
            }
            monitorManagers.clear()
        }
        countDriveTimeHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Applies a new definition to the full-screen feed only: XM full-screen windows use stream 0
     * at definitions 1 and 2, and stream 1 otherwise, while insets always use 1; each restarts
     * after 500 ms.
     */
    private fun changeVideoDefinition() {
        monitorManagers.forEach { (_, v) ->
            v?.let {
                if (!isChangeViewLocation) {
                    it.stopPlay()
                    if (it.devId == carInfo?.frontCamera) {
                        if ((1 == videoDefinition) || (2 == videoDefinition)) {
                            it.setStreamType(0)
                        } else if (3 == videoDefinition) {
                            it.setStreamType(1)
                        } else {
                            it.setStreamType(1)
                        }
                    } else if (it.devId == carInfo?.rearCamera) {
                        it.setStreamType(1)
                    }
                } else {
                    it.stopPlay()
                    if (it.devId == carInfo?.frontCamera) {
                        it.setStreamType(1)
                    } else if (it.devId == carInfo?.rearCamera) {
                        if ((1 == videoDefinition) || (2 == videoDefinition)) {
                            it.setStreamType(0)
                        } else if (3 == videoDefinition) {
                            it.setStreamType(1)
                        } else {
                            it.setStreamType(1)
                        }
                    }
                }
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                    it.startMonitor()
                }, 500)
            }
        }
        // The service reopens only the full-screen surface, at 3 minus the definition: the rear
        // surface while swapped, otherwise the front.
        carInfo?.let {
            if (isChangeViewLocation) {
                if (btService != null) {
                    if (!TextUtils.isEmpty(it.rearCamera)) {
                        Thread(OpenCamera(btService!!, binding.sfTwo, it.rearCamera, 3 - videoDefinition, 1)).start()
                    }
                }
            }
            if (!isChangeViewLocation) {
                if (btService != null) {
                    if (!TextUtils.isEmpty(it.frontCamera)) {
                        Thread(OpenCamera(btService!!, binding.sfHolder, it.frontCamera, 3 - videoDefinition, 0)).start()
                    }
                }
            }
        }
    }

    /**
     * A message whose what is 102 shows the mic and volume icons again; all other messages from
     * the EZ players are ignored.
     */
    var mHandler: Handler = object : Handler(Looper.myLooper() ?: Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 102) {
                binding.ivMic.visibility = View.VISIBLE
                binding.ivVolume.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens one service channel on a worker thread, 0 for the front surface and 1 for the rear; a
     * failure to link is swallowed, leaving that surface empty.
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
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Code 3 hides the inset container, which holds the front feed while swapped and the rear
     * otherwise; codes 1 and 2 show it and move it to the start or end edge. The choice is then
     * saved to the car's personal parameters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackCreamViewLocation(event: ChangeBackCreamLocationEvent) {
        selectRearCamera = event.tpye
        if (selectRearCamera == 3) {
            if (isChangeViewLocation) {
                binding.rlBigVideo.visibility = View.GONE
            } else {
                binding.rlSmallVideo.visibility = View.GONE
            }
        } else {
            if (isChangeViewLocation) {
                binding.rlBigVideo.visibility = View.VISIBLE
                changeBigCreamLocation()
            } else {
                binding.rlSmallVideo.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
        }
        val map = hashMapOf<String, Any?>()
        map["carId"] = carId
        map["id"] = carId
        map["selectRearCamera"] = selectRearCamera
        viewModel.personParamEdit(map)
    }

    /**
     * Same placement rules as changeSmallCreamLocation, applied to the front container while it is
     * the inset; codes other than 1 and 2 leave the rules unchanged.
     */
    private fun changeBigCreamLocation() {
        val params = binding.rlBigVideo.layoutParams
        val layoutParams = params as LayoutParams
        if (selectRearCamera == 1) {
            layoutParams.removeRule(ALIGN_PARENT_END)
            layoutParams.addRule(ALIGN_PARENT_START)
            layoutParams.marginStart = Dp2PxUtils.dp2px(this, 60f)
        } else if (selectRearCamera == 2) {
            layoutParams.removeRule(ALIGN_PARENT_START)
            layoutParams.addRule(ALIGN_PARENT_END)
            layoutParams.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlBigVideo.layoutParams = layoutParams
    }

    private fun changeSmallCreamLocation() {
        val params = binding.rlSmallVideo.layoutParams
        val layoutParams = params as LayoutParams
        if (selectRearCamera == 1) {
            layoutParams.removeRule(ALIGN_PARENT_END)
            layoutParams.addRule(ALIGN_PARENT_START)
            layoutParams.marginStart = Dp2PxUtils.dp2px(this, 60f)
        } else if (selectRearCamera == 2) {
            layoutParams.removeRule(ALIGN_PARENT_START)
            layoutParams.addRule(ALIGN_PARENT_END)
            layoutParams.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlSmallVideo.layoutParams = layoutParams
    }

    /**
     * Saves the new definition, shows its label and reapplies it to the live feeds through the
     * method of the same name without parameters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeVideoDefinition(event: ChangeVideoDefinitionEvent) {
        videoDefinition = event.type
        val map = hashMapOf<String, Any?>()
        map["carId"] = carId
        map["id"] = carId
        map["videoDefinition"] = videoDefinition
        viewModel.personParamEdit(map)
        // Codes 1 to 3 map to the three labels from highest to lowest quality; any other code
        // shows an empty label.
        val str: String = when (videoDefinition) {
            1 -> {
                "超清"
            }

            2 -> {
                "高清"
            }

            3 -> {
                "标清"
            }

            else -> {
                ""
            }
        }
        CustomToast.showToast(this, "视频清晰度：$str")
        changeVideoDefinition()
    }

    /**
     * Updates the global mode and the loaded car info, then asks the server to change binding,
     * whose result reruns the control-or-watch choice in initModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCzType(event: ChangeCZTypeEvent) {
        isBinding = event.tpye
        carInfo?.isBinding = event.tpye
        viewModel.changeBinding(carId, event.tpye)
    }

    /**
     * The reverse flags are already changed when this event arrives; they are saved as 1 for
     * reversed and 2 for normal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeReverse(event: ChangeReverseEvent) {
        val map = hashMapOf<String, Any?>()
        map["id"] = carId
        map["advanceRetreatOperation"] = if (isAcceleratorReverse) 1 else 2
        map["reverseOperation"] = if (isDirectionReverse) 1 else 2
        viewModel.personParamEdit(map)
    }

    /**
     * Only a true value is stored, so the tip cannot be turned back on during this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveOverTipEvent(event: OverTipEvent) {
        if (event.isIgnoreTip) {
            ignoreTip = event.isIgnoreTip
        }
    }

    /**
     * A choice not to quit counts as activity, restarting the three-minute idle window.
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
     * A report with neither a reason nor a remark closes the session without submitting; otherwise
     * the fault is submitted, and a true submit result closes it.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReportCarFaultEvent(event: ShareReportCarFaultEvent) {
        // This path sends "0" to startDriveing, where the start button sends "1". Once stopCoop
        // reports, an empty reason closes the activity and any other is submitted as a fault.
        viewModel.startDriveing(yyId, "0")
        // Each event adds another observer to stopCoop, tied to this activity's lifecycle.
        viewModel.stopCoop.observe(this, ReportCarFaultLambda(event, this))
    }
}
