/*
 * Runs the single-operator hydraulic excavator driving screen: touch buttons and two
 * eight-direction joysticks write channel flags and values into CarLinearConstant, then call
 * UdpUtilsLinear.initSendCMDTask. Each of up to two camera feeds goes through one of three
 * players, picked by that camera's firm code. Startup is a chain: initData asks for the IP config;
 * its observer sets Constants.IP_CONFIG and fetches car info; the car-info observer fills
 * CarLinearConstant, starts a 15-second timer, builds the video views and asks the view model to
 * change the binding. The binding result either starts the UDP command sender (mode 4 with a
 * non-zero transmitter) or stops it and polls onlooker data every 3 seconds. isChangeViewLocation
 * records which feed fills the screen and steers video quality, sound and talk, while EventBus
 * events from the settings dialog update shared settings and persist them through personParamEdit.
 */
package com.rendavel.hzyk.activity

import android.Manifest.permission.MODIFY_AUDIO_SETTINGS
import android.Manifest.permission.RECORD_AUDIO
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
import android.view.ViewParent
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.lorsano.yctc.HzhkYctcMultiService
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import com.xm.ui.media.MultiWinLayout
import com.yp.agential.weight.clicks
import com.yp.common.Constants
import com.yp.common.utils.BusinessUtils
import com.yp.common.utils.CustomToast
import com.yp.common.utils.Dp2PxUtils
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.base.MyApplication
import com.rendavel.hzyk.databinding.ActivityDriveExcavatorHydraulicPersonBinding
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent
import com.rendavel.hzyk.event.ChangeCZTypeEvent
import com.rendavel.hzyk.event.ChangeCameraWifiEvent
import com.rendavel.hzyk.event.ChangeControlSettingCustomEvent
import com.rendavel.hzyk.event.ChangeReverseEvent
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent
import com.rendavel.hzyk.ui.view.ControlSettingLinearDialog
import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.CarLinearConstant.ch1Center
import com.rendavel.hzyk.utils.CarLinearConstant.ch1CloseSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch1OpenSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch2Center
import com.rendavel.hzyk.utils.CarLinearConstant.ch2CloseSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch2OpenSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch3Center
import com.rendavel.hzyk.utils.CarLinearConstant.ch3CloseSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch3CloseVal
import com.rendavel.hzyk.utils.CarLinearConstant.ch3OpenSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch3OpenVal
import com.rendavel.hzyk.utils.CarLinearConstant.ch4Center
import com.rendavel.hzyk.utils.CarLinearConstant.ch4CloseSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch4CloseVal
import com.rendavel.hzyk.utils.CarLinearConstant.ch4OpenSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch4OpenVal
import com.rendavel.hzyk.utils.CarLinearConstant.ch5Center
import com.rendavel.hzyk.utils.CarLinearConstant.ch5CloseSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch5CloseVal
import com.rendavel.hzyk.utils.CarLinearConstant.ch5OpenSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch5OpenVal
import com.rendavel.hzyk.utils.CarLinearConstant.ch6Center
import com.rendavel.hzyk.utils.CarLinearConstant.ch6CloseSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch6CloseVal
import com.rendavel.hzyk.utils.CarLinearConstant.ch6OpenSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch6OpenVal
import com.rendavel.hzyk.utils.CarLinearConstant.ch7CloseSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch7OpenSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch8CloseSet
import com.rendavel.hzyk.utils.CarLinearConstant.ch8OpenSet
import com.rendavel.hzyk.utils.CarLinearConstant.isAcceleratorReverse
import com.rendavel.hzyk.utils.CarLinearConstant.isBinding
import com.rendavel.hzyk.utils.CarLinearConstant.isCH1Open
import com.rendavel.hzyk.utils.CarLinearConstant.isCH2Open
import com.rendavel.hzyk.utils.CarLinearConstant.isCH3Open
import com.rendavel.hzyk.utils.CarLinearConstant.isCH4Open
import com.rendavel.hzyk.utils.CarLinearConstant.isCH5Open
import com.rendavel.hzyk.utils.CarLinearConstant.isCH6Open
import com.rendavel.hzyk.utils.CarLinearConstant.isCH7Open
import com.rendavel.hzyk.utils.CarLinearConstant.isCH8Open
import com.rendavel.hzyk.utils.CarLinearConstant.isCh1Center
import com.rendavel.hzyk.utils.CarLinearConstant.isCh2Center
import com.rendavel.hzyk.utils.CarLinearConstant.isCh3Center
import com.rendavel.hzyk.utils.CarLinearConstant.isCh4Center
import com.rendavel.hzyk.utils.CarLinearConstant.isCh5Center
import com.rendavel.hzyk.utils.CarLinearConstant.isCh6Center
import com.rendavel.hzyk.utils.CarLinearConstant.isDirectionReverse
import com.rendavel.hzyk.utils.CarLinearConstant.isOperationReverse
import com.rendavel.hzyk.utils.CarLinearConstant.isRotateReverse
import com.rendavel.hzyk.utils.CarLinearConstant.selectRearCamera
import com.rendavel.hzyk.utils.CarLinearConstant.videoDefinition
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import com.rendavel.hzyk.weight.rockerview.RockerCustomView
import com.rendavel.hzyk.weight.rockerview.RockerCustomView.Direction
import com.rendavel.hzyk.weight.rockerview.RockerCustomView.DirectionMode
import java.net.SocketException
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
 * 单人控制挖掘机驾驶（液压）
 */
class DrivingExcavatorHydraulicPersonActivity : AppCompatActivity() {

    /**
     * Whether audio output is wanted; the volume button flips it, and changeViewLocation reads it
     * to decide whether the feed that becomes full-screen is unmuted.
     */
    var isSound: Boolean = false


    /**
     * Rebuilt on every press of the settings button, and only once carInfo has loaded, because it
     * needs the car type and subtype.
     */
    private var mDialog: ControlSettingLinearDialog? = null

    lateinit var binding: ActivityDriveExcavatorHydraulicPersonBinding

    /**
     * Assigned on the background thread started in initHzVideo and read on the main thread, hence
     * volatile; it stays null until that thread runs, so every use checks it first.
     */
    @Volatile
    private var btService: HzhkYctcMultiService? = null

    /**
     * Source of every server call and LiveData result observed in initModel; created in initView
     * before any other init step runs.
     */
    lateinit var viewModel: DrivingPageViewModel

    //萤石视频播放控件
    var holder: SurfaceHolder? = null

    //主界面萤石视频播放控件
    var player: EZPlayer? = null

    //后视萤石视频播放控件
    var player2: EZPlayer? = null

    //后视萤石视频播放控件
    var holder2: SurfaceHolder? = null

    /**
     * Fetched lazily the first time initXMCamera gets a non-empty device id, then reused for
     * creating players and logging devices in.
     */
    private var manager: DeviceManager? = null

    /**
     * Handle of the repeating onlooker-data poll; null means no poll is scheduled, which the
     * binding observer checks before scheduling another one.
     */
    private var cmdTask: ScheduledFuture<*>? = null // 任务调度的标识

    /**
     * Created on first need with eight threads and reused on later binding changes so that polls
     * do not create new pools.
     */
    private var scheduledExecutor: ScheduledExecutorService? = null

    //车辆ID
    var deviceID: String? = null

    //预约ID
    var yyID: String? = null

    //车辆信息
    var carInfo: CarInfoBean.InfoDTO? = null

    /**
     * One MonitorManager per device id; the play windows' tags hold the id (or an empty string
     * when no camera is linked), so lookups by tag find the right player or return null.
     */
    val monitorManagers: HashMap<String, MonitorManager> = HashMap()//存储请求的播放视频

    //用于记录定时任务标记
    private var timer: Timer? = null
    /**
     * The task handed to timer; kept so onDestroy can cancel it separately from the timer.
     */
    private var updateDriveTimeTask: TimerTask? = null

    /**
     * False while rlBigVideo holds the full-screen (front) feed, true after the two containers
     * have been swapped; video quality, sound and talk routing all branch on it.
     */
    private var isChangeViewLocation = false

    /**
     * True only while the talk area is held down; drives the mic icon shown after each touch
     * event.
     */
    private var isTalk = false

    /**
     * Bound to the creating thread's looper (the main looper in onCreate); used to delay restarts
     * of MonitorManager playback by 500 ms, and cleared in onDestroy.
     */
    val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    /**
     * The order matters: initView creates binding and viewModel, which the other steps use, and
     * initData comes last because it starts the request chain whose results the observers
     * registered in initModel handle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be called before the activity does its own setup; AppCompatActivity requires the
        // super call.
        super.onCreate(savedInstanceState)
        // View setup, event registration and reading of the intent extras all happen here, before
        // any listener or observer is attached.
        initView()
        // Attaches every touch and click listener; these only write shared flags and send
        // commands, so they work before car info arrives.
        initClick()
        // Registers the LiveData observers before initData fires the first request, so its result
        // cannot be missed.
        initModel()
        // Kicks off the request chain that leads to car info and the control link.
        initData()
    }

    /**
     * Keeps the screen on and hides the status and navigation bars for a full-screen driving view,
     * then inflates the layout and reads the "carid" and "id" extras into deviceID and yyID,
     * either of which may be null.
     */
    private fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        binding = ActivityDriveExcavatorHydraulicPersonBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        viewModel = ViewModelProvider(this)[DrivingPageViewModel::class.java]
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // onDestroy unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val intent = intent
        deviceID = intent.getStringExtra("carid")
        yyID = intent.getStringExtra("id")

        // Placeholder texts shown until the first onlooker result replaces them.
        binding.tvCarVolt.text = "电压0v"
        binding.tvCarBattery.text = "0%"

    }

    private fun initClick() {
        // Left "up" button: with isOperationReverse false it drives CH1 and CH2 together;
        // otherwise it drives only one of them, chosen by isDirectionReverse. The open flag is set
        // to isAcceleratorReverse, so with both flags false a press makes CH1 and CH2 leave centre
        // with open false.
        binding.btnSpeedLeftUp.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                // Pressing takes the chosen channels off centre; the direction comes from the open
                // flag, not from a value computed here.
                MotionEvent.ACTION_DOWN -> {
                    if (!isOperationReverse) {
                        isCh1Center = false
                        isCh2Center = false
                        isCH1Open = isAcceleratorReverse
                        isCH2Open = isAcceleratorReverse
                    } else {
                        if (!isDirectionReverse) {
                            isCh1Center = false
                            isCH1Open = isAcceleratorReverse
                        } else {
                            isCh2Center = false
                            isCH2Open = isAcceleratorReverse
                        }
                    }
                }

                // Release uses the same branch conditions as the press, so it re-centres the
                // channels that the press moved, provided the reverse flags have not changed
                // mid-press.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    //松手发送回中命令
                    if (!isOperationReverse) {
                        isCh1Center = true
                        isCh2Center = true
                    } else {
                        if (!isDirectionReverse) {
                            isCh1Center = true
                        } else {
                            isCh2Center = true
                        }
                    }
                }
            }
            // Runs for every touch action, including moves, so commands are re-sent while the
            // finger stays down; returning true consumes the DOWN event so that the UP and CANCEL
            // events reach this listener.
            UdpUtilsLinear.getInstance().initSendCMDTask()
            true
        }

        // Mirror of the left "up" button: the same channel selection, but the open flag is the
        // negation of isAcceleratorReverse, so the two buttons push the channels in opposite
        // directions.
        binding.btnSpeedLeftDown.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!isOperationReverse) {
                        isCh1Center = false
                        isCh2Center = false
                        isCH1Open = !isAcceleratorReverse
                        isCH2Open = !isAcceleratorReverse
                    } else {
                        if (!isDirectionReverse) {
                            isCh1Center = false
                            isCH1Open = !isAcceleratorReverse
                        } else {
                            isCh2Center = false
                            isCH2Open = !isAcceleratorReverse
                        }
                    }
                }

                // Re-centres the same channels the press moved, matching the selection logic of
                // the press branch.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //松手发送回中命令
                    if (!isOperationReverse) {
                        isCh1Center = true
                        isCh2Center = true
                    } else {
                        if (!isDirectionReverse) {
                            isCh1Center = true
                        } else {
                            isCh2Center = true
                        }
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            true
        }

        // Visible only when isOperationReverse is true (see setControl); drives a single channel:
        // CH1 when isDirectionReverse is true, otherwise CH2, with the open flag set to
        // isAcceleratorReverse.
        binding.btnSpeedRightUp.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isDirectionReverse) {
                        isCh1Center = false
                        isCH1Open = isAcceleratorReverse
                    } else {
                        isCh2Center = false
                        isCH2Open = isAcceleratorReverse
                    }
                }

                // Re-centres only the channel that the press branch chose.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //松手发送回中命令
                    if (isDirectionReverse) {
                        isCh1Center = true
                    } else {
                        isCh2Center = true
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            true
        }
        // Counterpart of btnSpeedRightUp in reversed-operation mode: the same channel choice, with
        // open set to the negation of isAcceleratorReverse.
        binding.btnSpeedRightDown.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isDirectionReverse) {
                        isCh1Center = false
                        isCH1Open = !isAcceleratorReverse
                    } else {
                        isCh2Center = false
                        isCH2Open = !isAcceleratorReverse
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //松手发送回中命令
                    if (isDirectionReverse) {
                        isCh1Center = true
                    } else {
                        isCh2Center = true
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            true
        }
        // Shown only in non-reversed operation; its channel choice is the opposite of
        // btnSpeedRightUp (isDirectionReverse true picks CH2, false picks CH1), and it always
        // opens in the isAcceleratorReverse direction.
        binding.btnSpeedRightUp1.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isDirectionReverse) {
                        isCh2Center = false
                        isCH2Open = isAcceleratorReverse
                    } else {
                        isCh1Center = false
                        isCH1Open = isAcceleratorReverse
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //松手发送回中命令
                    if (isDirectionReverse) {
                        isCh2Center = true
                    } else {
                        isCh1Center = true
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            true
        }
        // Shown only in non-reversed operation; it uses the same channel mapping as
        // btnSpeedRightUp (isDirectionReverse true picks CH1), so Up1 and Up2 together cover both
        // channels in one direction.
        binding.btnSpeedRightUp2.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isDirectionReverse) {
                        isCh1Center = false
                        isCH1Open = isAcceleratorReverse
                    } else {
                        isCh2Center = false
                        isCH2Open = isAcceleratorReverse
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //松手发送回中命令
                    if (isDirectionReverse) {
                        isCh1Center = true
                    } else {
                        isCh2Center = true
                    }
                }
            }
            UdpUtilsLinear.getInstance().initSendCMDTask()
            true
        }

        // 左摇杆
        binding.rvLeft.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        // Left joystick: the Y axis drives CH5 and the X axis drives CH3. Each deflected axis sets
        // a value between the channel's centre and its open or close setting, scaled by the
        // reported distance, and CH7 is forced open whenever CH5 moves.
        binding.rvLeft.setOnShakeListener(DirectionMode.DIRECTION_8, object: RockerCustomView.OnShakeListener {
            override fun onStart() {

            }
            
            // On release both stick channels return to centre; CH7 stays open only when the oil
            // checkbox is ticked, so a ticked box keeps CH7 on between movements.
            override fun onFinish() {
                //松手发送回中命令
                isCh5Center = true
                isCh3Center = true
                //未勾选油量时关闭CH7
                if (!binding.cbOil.isChecked)
                    isCH7Open = false
                UdpUtilsLinear.getInstance().initSendCMDTask()
            }
            
            // Only the branch for the reported direction runs, and each branch also re-centres the
            // channel of the other axis when that axis is not part of the direction.
            override fun direction(direction: Direction, xDistance: Float, yDistance: Float) {
                when (direction) {
                    Direction.DIRECTION_UP -> {
                        //大臂下降
                        ch5CloseVal = (ch5Center + (ch5CloseSet - ch5Center) * yDistance).toInt()
                        isCH5Open = false
                        isCh5Center = false
                        //斗臂关闭
                        isCh3Center = true
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    Direction.DIRECTION_DOWN -> {
                        //大臂上升
                        ch5OpenVal = (ch5Center - (ch5Center - ch5OpenSet) * yDistance).toInt()
                        isCH5Open = true
                        isCh5Center = false
                        //斗臂关闭
                        isCh3Center = true
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    // Pure left moves only CH3; unlike the CH5 branches, CH7 is not changed here,
                    // so it keeps whatever state it had before.
                    Direction.DIRECTION_LEFT -> {
                        //铲斗控制逻辑：isRotateReverse决定正向/反向，按方向设置开/合阀参数
                        if (!isRotateReverse) {
                            ch3OpenVal = (ch3Center - (ch3Center - ch3OpenSet) * xDistance).toInt()
                            isCH3Open = true
                        } else {
                            ch3CloseVal = (ch3Center + (ch3CloseSet - ch3Center) * xDistance).toInt()
                            isCH3Open = false
                        }
                        isCh3Center = false
                        //大臂关闭
                        isCh5Center = true
                    }
                    
                    // Mirror of the left branch: with isRotateReverse false, right uses CH3's
                    // close value.
                    Direction.DIRECTION_RIGHT -> {
                        //铲斗控制逻辑：isRotateReverse决定正向/反向，按方向设置开/合阀参数
                        if (!isRotateReverse) {
                            ch3CloseVal = (ch3Center + (ch3CloseSet - ch3Center) * xDistance).toInt()
                            isCH3Open = false
                        } else {
                            ch3OpenVal = (ch3Center - (ch3Center - ch3OpenSet) * xDistance).toInt()
                            isCH3Open = true
                        }
                        isCh3Center = false
                        //大臂关闭
                        isCh5Center = true
                    }
                    
                    // A stick held back at centre behaves like release, except that the command is
                    // sent by the shared call at the end of this callback.
                    Direction.DIRECTION_CENTER -> {
                        isCh5Center = true
                        isCh3Center = true
                        //未勾选油量时关闭CH7
                        if (!binding.cbOil.isChecked)
                            isCH7Open = false
                    }
                    
                    // The diagonals combine one CH5 branch and one CH3 branch, keep both channels
                    // off centre at once and force CH7 open.
                    Direction.DIRECTION_UP_LEFT -> {
                        //大臂下降 + 铲斗左旋
                        ch5CloseVal = (ch5Center + (ch5CloseSet - ch5Center) * yDistance).toInt()
                        isCH5Open = false
                        if (!isRotateReverse) {
                            ch3OpenVal = (ch3Center - (ch3Center - ch3OpenSet) * xDistance).toInt()
                            isCH3Open = true
                        } else {
                            ch3CloseVal = (ch3Center + (ch3CloseSet - ch3Center) * xDistance).toInt()
                            isCH3Open = false
                        }
                        isCh5Center = false
                        isCh3Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    // Up is CH5 close and right is CH3 close, unless isRotateReverse swaps the CH3
                    // side.
                    Direction.DIRECTION_UP_RIGHT -> {
                        //大臂下降 + 铲斗右旋
                        ch5CloseVal = (ch5Center + (ch5CloseSet - ch5Center) * yDistance).toInt()
                        isCH5Open = false
                        if (!isRotateReverse) {
                            ch3CloseVal = (ch3Center + (ch3CloseSet - ch3Center) * xDistance).toInt()
                            isCH3Open = false
                        } else {
                            ch3OpenVal = (ch3Center - (ch3Center - ch3OpenSet) * xDistance).toInt()
                            isCH3Open = true
                        }
                        isCh5Center = false
                        isCh3Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    // Down is CH5 open, combined with the left-hand CH3 rule.
                    Direction.DIRECTION_DOWN_LEFT -> {
                        //大臂上升 + 铲斗左旋
                        ch5OpenVal = (ch5Center - (ch5Center - ch5OpenSet) * yDistance).toInt()
                        isCH5Open = true
                        if (!isRotateReverse) {
                            ch3OpenVal = (ch3Center - (ch3Center - ch3OpenSet) * xDistance).toInt()
                            isCH3Open = true
                        } else {
                            ch3CloseVal = (ch3Center + (ch3CloseSet - ch3Center) * xDistance).toInt()
                            isCH3Open = false
                        }
                        isCh5Center = false
                        isCh3Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    // Down is CH5 open, combined with the right-hand CH3 rule.
                    Direction.DIRECTION_DOWN_RIGHT -> {
                        //大臂上升 + 铲斗右旋
                        ch5OpenVal = (ch5Center - (ch5Center - ch5OpenSet) * yDistance).toInt()
                        isCH5Open = true
                        if (!isRotateReverse) {
                            ch3CloseVal = (ch3Center + (ch3CloseSet - ch3Center) * xDistance).toInt()
                            isCH3Open = false
                        } else {
                            ch3OpenVal = (ch3Center - (ch3Center - ch3OpenSet) * xDistance).toInt()
                            isCH3Open = true
                        }
                        isCh5Center = false
                        isCh3Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    else -> {
                        // 其他方向不处理
                    }
                }
                // Sent after every callback, including ignored directions, so the latest flags and
                // values go out on each move.
                UdpUtilsLinear.getInstance().initSendCMDTask()
            }
        })
        
        // 右摇杆
        binding.rvRight.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        // Right joystick: the Y axis drives CH4 and the X axis drives CH6; unlike CH3, CH6 has no
        // reverse flag, so left always uses CH6's open value and right its close value.
        binding.rvRight.setOnShakeListener(DirectionMode.DIRECTION_8, object: RockerCustomView.OnShakeListener {
            override fun onStart() {

            }
            
            // Same release rule as the left stick, applied to CH6 and CH4 plus the oil-dependent
            // CH7 reset.
            override fun onFinish() {
                //松手发送回中命令
                isCh6Center = true
                isCh4Center = true
                //未勾选油量时关闭CH7
                if (!binding.cbOil.isChecked)
                    isCH7Open = false
                UdpUtilsLinear.getInstance().initSendCMDTask()
            }
            
            // Every moved direction forces CH7 open, and the pure directions re-centre the other
            // axis's channel.
            override fun direction(direction: Direction, xDistance: Float, yDistance: Float) {
                when (direction) {
                    Direction.DIRECTION_UP -> {
                        //斗杆下降
                        ch4CloseVal = (ch4Center + (ch4CloseSet - ch4Center) * yDistance).toInt()
                        isCH4Open = false
                        //回转关闭
                        isCh6Center = true
                        isCh4Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    Direction.DIRECTION_DOWN -> {
                        //斗杆上升
                        ch4OpenVal = (ch4Center - (ch4Center - ch4OpenSet) * yDistance).toInt()
                        isCH4Open = true
                        //回转关闭
                        isCh6Center = true
                        isCh4Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    Direction.DIRECTION_LEFT -> {
                        //回转左旋
                        ch6OpenVal = (ch6Center - (ch6Center - ch6OpenSet) * xDistance).toInt()
                        isCH6Open = true
                        isCh6Center = false
                        //斗杆停止
                        isCh4Center = true
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    Direction.DIRECTION_RIGHT -> {
                        //回转右旋
                        ch6CloseVal = (ch6Center + (ch6CloseSet - ch6Center) * xDistance).toInt()
                        isCH6Open = false
                        isCh6Center = false
                        //斗杆停止
                        isCh4Center = true
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    // Equivalent to release, apart from the send at the end of the callback.
                    Direction.DIRECTION_CENTER -> {
                        isCh6Center = true
                        isCh4Center = true
                        //未勾选油量时关闭CH7
                        if (!binding.cbOil.isChecked)
                            isCH7Open = false
                    }
                    
                    // The diagonals set both CH6 and CH4 from their own axes and keep both off
                    // centre.
                    Direction.DIRECTION_UP_LEFT -> {
                        //回转左旋 + 斗杆下降
                        ch6OpenVal = (ch6Center - (ch6Center - ch6OpenSet) * xDistance).toInt()
                        isCH6Open = true
                        ch4CloseVal = (ch4Center + (ch4CloseSet - ch4Center) * yDistance).toInt()
                        isCH4Open = false
                        isCh6Center = false
                        isCh4Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    Direction.DIRECTION_UP_RIGHT -> {
                        //回转右旋 + 斗杆下降
                        ch6CloseVal = (ch6Center + (ch6CloseSet - ch6Center) * xDistance).toInt()
                        isCH6Open = false
                        ch4CloseVal = (ch4Center + (ch4CloseSet - ch4Center) * yDistance).toInt()
                        isCH4Open = false
                        isCh6Center = false
                        isCh4Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    Direction.DIRECTION_DOWN_LEFT -> {
                        //回转左旋 + 斗杆上升
                        ch6OpenVal = (ch6Center - (ch6Center - ch6OpenSet) * xDistance).toInt()
                        isCH6Open = true
                        ch4OpenVal = (ch4Center - (ch4Center - ch4OpenSet) * yDistance).toInt()
                        isCH4Open = true
                        isCh6Center = false
                        isCh4Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    Direction.DIRECTION_DOWN_RIGHT -> {
                        //回转右旋 + 斗杆上升
                        ch6CloseVal = (ch6Center + (ch6CloseSet - ch6Center) * xDistance).toInt()
                        isCH6Open = false
                        ch4OpenVal = (ch4Center - (ch4Center - ch4OpenSet) * yDistance).toInt()
                        isCH4Open = true
                        isCh6Center = false
                        isCh4Center = false
                        // 电动油量打开
                        isCH7Open = true
                    }
                    
                    else -> {
                        // 其他方向不处理
                    }
                }
                // One send per callback, whichever branch ran.
                UdpUtilsLinear.getInstance().initSendCMDTask()
            }
        })
        // 对讲监听，按住说话，松手结束
        binding.rlMicWrap.setOnTouchListener { view: View, event: MotionEvent? ->
            when (event?.action) {
                // Pressing the talk area shows the ripple animation first, then checks the two
                // audio permissions; talk starts on this press only when both are already granted,
                // otherwise they are requested with code 1000.
                MotionEvent.ACTION_DOWN -> {
                    isTalk = true
                    binding.root.visibility = View.VISIBLE
                    binding.root.startRippleAnimation()
                    //动态申请权限
                    val permiss = mutableListOf<String>()
                    if (ActivityCompat.checkSelfPermission(
                            this@DrivingExcavatorHydraulicPersonActivity,
                            MODIFY_AUDIO_SETTINGS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permiss.add(MODIFY_AUDIO_SETTINGS)
                    }
                    if (ActivityCompat.checkSelfPermission(
                            this@DrivingExcavatorHydraulicPersonActivity,
                            RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permiss.add(RECORD_AUDIO)
                    }
                    // On this press, talk does not start if any permission is still missing.
                    if (permiss.isNotEmpty()) {
                        this@DrivingExcavatorHydraulicPersonActivity.requestPermissions(
                            permiss.toTypedArray(),
                            1000
                        )
                    } else {
                        //开始对讲
                        startVoiceTalk()
                    }
                }

                // Release or cancel always stops talk on every player, even when talk never
                // started because permissions were missing.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isTalk = false
                    binding.root.stopAnimation()
                    binding.root.visibility = View.GONE
                    stopVoiceTalk()
                }
            }
            // The icon follows isTalk after every event, so it shows "on" only while the area is
            // held.
            binding.ivDriveControlMicOn.setImageResource(if (isTalk) R.drawable.ic_drive_control_mic_on else R.drawable.ic_drive_control_mic_off)
            true
        }

        // Each tap flips isSound and applies it to whichever players are active.
        binding.ivDriveControlVolume.clicks {
            isSound = !isSound
            if (isSound) {
                startVoiceVolume()
            } else {
                stopVoiceVolume()
            }
            binding.ivDriveControlVolume.setImageResource(if (isSound) R.drawable.ic_drive_control_volume_up else R.drawable.ic_drive_control_volume_off)
        }

        // The dialog needs carInfo for the car type, so it is refused until the car-info request
        // has succeeded.
        binding.ivDriveSetting.clicks {
            if (carInfo == null)
                CustomToast.showToast(this@DrivingExcavatorHydraulicPersonActivity, "车辆信息获取失败，请检查网络")
            else {
                mDialog = ControlSettingLinearDialog(
                    carInfo?.carType,
                    carInfo?.carSubType,
                    R.layout.layout_excavator_control_setting
                )
                mDialog?.show(supportFragmentManager, "1")
            }
        }

        // Power button: closes the camera-service link before finishing; onDestroy then runs the
        // rest of the teardown.
        binding.ivDrivePower.clicks {
            closeHzCamera()
            finish()
        }
    }

    /**
     * Registers every LiveData observer used by the screen; they run on the main thread in
     * lifecycle-aware fashion and drive the startup chain described at the top.
     */
    private fun initModel() {
        // The car-info request is issued only after the IP config has been stored globally, so it
        // runs with the server address in place.
        viewModel.ipconfigDataResult.observe(this) {
            Constants.IP_CONFIG = it.ipTransferServer
            viewModel.getInfoByCarId(deviceID)
        }
        //车辆信息
        viewModel.carInfoResult.observe(this) {
            // Requires a non-null bean; it loads the per-car channel settings into
            // CarLinearConstant before any stick or button reads them.
            CarLinearConstant.setDevalueValue(it!!)
            carInfo = it
            // Uses the car's current binding mode; the result arrives in changeBindResult, which
            // starts or stops the command link.
            viewModel.changeBinding(deviceID, it.isBinding)
            // Any earlier timer is cancelled so that a repeated car-info result does not leave two
            // 15-second tasks running.
            timer?.cancel()
            timer = Timer()
            updateDriveTimeTask = InitModelTimerTask(this)
            // Scheduling throws if the timer or task is unusable; the failure is only logged and
            // the screen carries on.
            try {
                // 立即开始，每15秒执行一次
                timer?.schedule(updateDriveTimeTask, 0, 15000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // LiveData observers already run on the main thread, and runOnUiThread then runs
            // initCream immediately.
            runOnUiThread {
                initCream()
            }
            // The checkbox takes the stored CH8 state before this result's listener is attached,
            // so restoring it does not send a command.
            binding.cbLight.isChecked = isCH8Open
            // Each toggle writes CH8's open flag and sends immediately.
            binding.cbLight.setOnCheckedChangeListener { _, isChecked ->
                isCH8Open = isChecked
                UdpUtilsLinear.getInstance().initSendCMDTask()
            }
            // Shows the stored CH7 state; the joystick release code reads this checkbox to decide
            // whether CH7 stays open.
            binding.cbOil.isChecked = isCH7Open
            // Besides sending, a toggle posts ChangeControlSettingCustomEvent, which this activity
            // handles in changeControlSettingCustom to save mixedControl as 1 for ticked or 2 for
            // unticked.
            binding.cbOil.setOnCheckedChangeListener { _, isChecked ->
                isCH7Open = isChecked
                UdpUtilsLinear.getInstance().initSendCMDTask()
                EventBus.getDefault().post(ChangeControlSettingCustomEvent())
            }
            // Button visibility depends on isOperationReverse, which was just loaded from the car
            // data.
            setControl()
        }
        //更新驾驶状态
        viewModel.updateDriveTimeResult.observe(this) {
            if (!it) {
                closeHzCamera()
                finish()
            }
        }
        //修改控制设置
        viewModel.saveControlParamResult.observe(this) {
            // Only successful saves are reported; failures show nothing.
            if (it)
                CustomToast.showToast(this@DrivingExcavatorHydraulicPersonActivity, "保存成功")
        }
        // 修改驾驶状态
        viewModel.changeBindResult.observe(this) {
            // On success the mode label is refreshed, then the link is chosen: mode 4 (shown as
            // app control in initCzType) with a non-zero transmitter starts UDP control, and any
            // other case stops it and polls onlooker data.
            if (it) {
                initCzType()
                runOnUiThread {
                    try {
                        // A null transmitter is not equal to 0, so this test passes, but the init
                        // below is then skipped by the let.
                        if (carInfo?.isBinding == 4 && carInfo?.transmitter != 0) {
                            // The onlooker poll is cancelled before UDP control starts, so the two
                            // never run together.
                            cmdTask?.cancel(true)
                            cmdTask = null
                            if (carInfo != null) {
                                val single = UdpUtilsLinear.getInstance()
                                // Binds the sender to this car's transmitter and message listener;
                                // with a null transmitter the singleton keeps its previous setup.
                                carInfo?.transmitter?.let { transmitter ->
                                    single
                                        .init(
                                            transmitter,
                                            MsgReturnedListener(this)
                                        )
                                }
                                // Starts the sender so the current channel flags go out at once.
                                single.initSendCMDTask()
                            } else {
                                CustomToast.showToast(this@DrivingExcavatorHydraulicPersonActivity, "车辆未连接！")
                            }
                        } else {
                            // Closes the car command link and stops the sender, so no channel
                            // commands reach the car while this device is not the controller.
                            val linear = UdpUtilsLinear.getInstance()
                            linear.closCarCMD()
                            linear.closeSendCMDTask()
                            // The pool is created once and reused on later binding changes.
                            if (scheduledExecutor == null) {
                                scheduledExecutor = Executors.newScheduledThreadPool(8)
                            }
                            // Scheduled only when no poll is running, so repeated results do not
                            // stack polls; the first poll starts at once and then runs every 3000
                            // ms after the previous one ends.
                            if (cmdTask == null) {
                                cmdTask = scheduledExecutor?.scheduleWithFixedDelay(
                                    {
                                        viewModel.getCarOnlookerData(deviceID)
                                    },
                                    0, 3000, TimeUnit.MILLISECONDS
                                )
                            }
                        }
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        //旁观者信息
        viewModel.onlookerCarInfoResult.observe(this) {
            // A null result marks the car as disconnected in red; otherwise the voltage is shown
            // and, once carInfo is known, the battery percentage is derived from the voltage and
            // the car's battery type.
            if (it != null) {
                binding.tvCarBattery.setTextColor(Color.WHITE)
                binding.tvCarVolt.text = "电压${it.volt}v"
                if (carInfo != null) {
                    binding.tvCarBattery.text = carInfo?.let { info ->
                        BusinessUtils.computePowerPercentage(it.volt.toFloat(), info.batteryType)
                    }
                }
                binding.tvCarState.setTextColor(Color.WHITE)
                binding.tvCarState.text = "车已连接"
            } else {
                binding.tvCarState.text = "车未连接"
                binding.tvCarState.setTextColor(Color.parseColor("#ffff6531"))
            }
        }
    }

    /**
     * Only the first request is fired here; everything else follows from its observers.
     */
    private fun initData() {
        viewModel.getIPConfigData()
    }

    /**
     * Shows exactly two of the four right-hand buttons: Up1 and Up2 in normal operation, RightUp
     * and RightDown when isOperationReverse is true.
     */
    private fun setControl() {
        binding.btnSpeedRightUp1.isVisible =
            !CarLinearConstant.isOperationReverse
        binding.btnSpeedRightUp2.isVisible =
            !CarLinearConstant.isOperationReverse
        binding.btnSpeedRightUp.isVisible = CarLinearConstant.isOperationReverse
        binding.btnSpeedRightDown.isVisible =
            CarLinearConstant.isOperationReverse
    }


    /**
     * 初始化视频
     */
    private fun initCream() {
        // Front firm codes pick the player: 1 (EZ player) and 3 (camera service) render into
        // sfHolder, and 2 renders into the MonitorManager window layoutPlayWnd; other values leave
        // the layout as inflated.
        val frontFirm = carInfo?.frontCameraFirm
        if (frontFirm == 1 || frontFirm == 3) {
            binding.layoutPlayWnd.visibility = View.GONE
            binding.sfHolder.visibility = View.VISIBLE

        } else if (frontFirm == 2) {
            binding.layoutPlayWnd.visibility = View.VISIBLE
            binding.sfHolder.visibility = View.GONE
            // Starts the MonitorManager path for the front camera; type 1 stores its id in
            // layoutPlayWnd's tag.
            initXMCamera(1, carInfo?.frontCamera)
        }

        // The rear camera follows the same code split, using sfTwo or layoutPlayWnd2.
        val rearFirm = carInfo?.rearCameraFirm
        if (rearFirm == 1 || rearFirm == 3) {
            // This checks the car bean's selectRearCamera, while the positioning below reads
            // CarLinearConstant's copy; with 3 the small rear view is not made visible.
            if(carInfo?.selectRearCamera != 3){
                binding.sfTwo.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
            binding.layoutPlayWnd2.visibility = View.GONE
            // Tapping the small SurfaceView swaps the two feeds.
            binding.sfTwo.clicks {
                changeViewLocation()
            }

        } else if (rearFirm == 2) {
            if(carInfo?.selectRearCamera != 3) {
                binding.layoutPlayWnd2.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
            initXMCamera(2, carInfo?.rearCamera)
            // The rear MonitorManager window gets the double-tap listener, which swaps the feeds.
            binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
            binding.sfTwo.visibility = View.GONE
        }
        //初始化海智科技设备
        initHzVideo()

        // The access token is fetched only when an EZ camera exists; the observer sets it on the
        // SDK before starting playback.
        if (carInfo?.frontCameraFirm == 1 || carInfo?.rearCameraFirm == 1) {
            viewModel.ysVideoToken.observe(this) {
                EZOpenSDK.getInstance().setAccessToken(it)
                checkYSY()
            }
            viewModel.getAccessToken()
        }
        // With a front MonitorManager window and a rear SurfaceView, the rear surface is drawn as
        // a media overlay so that it stays above the front video.
        if (carInfo?.frontCameraFirm == 2) if (carInfo?.rearCameraFirm == 1 || carInfo?.rearCameraFirm == 3) {
            binding.sfTwo.setZOrderMediaOverlay(true)
        }

        // With 3 the small container is hidden; 1 docks it at the start edge and 2 at the end
        // edge, each with a 60 dp margin.
        if(CarLinearConstant.selectRearCamera == 3){
            binding.rlSmallVideo.visibility = View.GONE
        } else {
            val params = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            if (CarLinearConstant.selectRearCamera == 1) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.marginStart = Dp2PxUtils.dp2px(this, 60f)
            } else if (CarLinearConstant.selectRearCamera == 2) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
            binding.rlSmallVideo.layoutParams = params
        }
    }

    /**
     * Sets up the camera service once, on a background thread; the null check means later calls
     * skip setup. The surfaces' background colour is set to 0 and the volume and mic icons are
     * shown before that thread runs.
     */
    private fun initHzVideo() {
        binding.sfHolder.setBackgroundColor(0)
        binding.sfTwo.setBackgroundColor(0)
        Thread {
            if (btService == null) {
                //启动海智科技远控链接
                btService = MyApplication.getInstance().btService
                // Both channels are set before the link starts: 0 is used for the front camera and
                // 1 for the rear throughout this class.
                btService?.setOrientationPortait(false, 0)
                btService?.setOrientationPortait(false, 1)
                // Failure to start the link is logged, and the camera opens below are still
                // attempted.
                try {
                    btService?.startTc()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (carInfo != null) {
                    if (carInfo?.frontCameraFirm == 3) {
                        if (!TextUtils.isEmpty(carInfo!!.frontCamera)) {
                            // Maps definition to a level: 1 → 2, 2 → 1, 3 → 0, and 4 → 99.
                            val btVideoLevel =
                                if (CarLinearConstant.videoDefinition != 4)
                                    3 - CarLinearConstant.videoDefinition
                                else 99
                            //线程开启摄像头
                            Thread(OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, btVideoLevel, 0)).start()
                        }
                    }
                    if (carInfo?.rearCameraFirm == 3) {
                        if (!TextUtils.isEmpty(carInfo!!.rearCamera)) {
                            //线程开启后视摄像头
                            Thread(OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 0, 1)).start()
                        }
                    }
                }
                // Flips the service's sound state once after setup; its return value is ignored
                // here.
                btService?.toggleSoundAPP()
            }
        }.start()
        binding.ivDriveControlVolume.visibility = View.VISIBLE
        binding.ivDriveControlMicOn.visibility = View.VISIBLE
    }

    /**
     * 熊迈摄像头
     */
    private fun initXMCamera(type: Int, devId: String?) {
        // An empty id shows a toast and sets the window tag to an empty string, so later tag
        // lookups in monitorManagers find nothing and skip that window.
        if (TextUtils.isEmpty(devId)) {
            CustomToast.showToast(this, "未关联摄像头")
            if (type == 1) binding.layoutPlayWnd.tag = "" else binding.layoutPlayWnd2.tag = ""
        } else {
            if (manager == null)
                manager = DeviceManager.getInstance()
            if (type == 1)
                binding.layoutPlayWnd.tag = devId
            else
                binding.layoutPlayWnd2.tag = devId
            // A player already created for this id is reused; otherwise the window is reset to a
            // single pane and a new player is built on it with software decoding and channel 0,
            // then cached.
            val monitorManager: MonitorManager? = if (monitorManagers.containsKey(devId!!)) {
                monitorManagers[devId]
            } else {
                val group = if (type == 1)
                    binding.layoutPlayWnd.setViewCount(1)[0]
                else
                    binding.layoutPlayWnd2.setViewCount(1)[0]
                val temp = manager!!.createMonitorPlayer(
                    group,
                    devId
                )
                //视频解码，false:软解码，true:硬解码
                temp?.setHardDecode(false)
                temp?.setChnId(0)
                monitorManagers[devId] = temp
                temp
            }
            // Playback is not started here; the device is logged in, and the listener receives the
            // player and window type.
            setSteam(devId, monitorManager, type)
        }
    }

    /**
     * 萤石云摄像头
     */
    private fun checkYSY() {
        // Starts an EZ player for each camera whose firm code is 1 and whose id is non-empty.
        if (carInfo?.frontCameraFirm == 1) {
            if (!TextUtils.isEmpty(carInfo?.frontCamera))
                initYSYSDK(1)
        }
        if (carInfo?.rearCameraFirm == 1) {
            if (!TextUtils.isEmpty(carInfo?.rearCamera))
                initYSYSDK(2)
        }
    }

    /**
     * Type 1 builds the front player on sfHolder with the front verification code, and any other
     * type builds the rear player on sfTwo; both report to mHandler.
     */
    private fun initYSYSDK(type: Int) {
        if (type == 1)
            player = EZOpenSDK.getInstance().createPlayer(carInfo?.frontCamera, 1)
        else
            player2 = EZOpenSDK.getInstance().createPlayer(carInfo?.rearCamera, 1)
        if (type == 1) player?.setHandler(mHandler)
        if (type == 2) player2?.setHandler(mHandler)
        if (type == 1) holder = binding.sfHolder.holder else holder2 = binding.sfTwo.holder
        // One callback per surface, which knows its type and this activity.
        val callback: SurfaceHolder.Callback = DrivingExcavatorHydraulicPersonSurfaceCallback(type, this)
        if (type == 1) holder?.addCallback(callback) else holder2?.addCallback(callback)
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
     * 视频位置切换----设置具体位置
     */
    private fun changeSmallCreamLocation(){
        // Docks the small container at the start edge (selectRearCamera 1) or the end edge (2)
        // with a 60 dp margin; the opposite rule is removed first so the two alignments are never
        // both present; other values reapply the params unchanged.
        val params = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
        if (CarLinearConstant.selectRearCamera == 1) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            params.marginStart = Dp2PxUtils.dp2px(this, 60f)
        } else if (CarLinearConstant.selectRearCamera == 2) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlSmallVideo.layoutParams = params
    }

    /**
     * Same docking logic applied to rlBigVideo, used when the containers have been swapped and
     * rlBigVideo is the small one.
     */
    private fun changeBigCreamLocation(){
        val params = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
        if (CarLinearConstant.selectRearCamera == 1) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            params.marginStart = Dp2PxUtils.dp2px(this, 60f)
        } else if (CarLinearConstant.selectRearCamera == 2) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlBigVideo.layoutParams = params
    }

    /**
     * 界面布局修改（切换主视角）
     */
    private fun changeViewLocation() {
        // Each branch makes one container full-screen at child index 0 (drawn first, so behind)
        // and shrinks the other to 160 × 90 dp at index 1, docked per selectRearCamera; then each
        // player is restarted at the quality and sound state of its new role.
        if (isChangeViewLocation) {
            var params = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.marginStart = 0
            params.marginEnd = 0
            binding.rlBigVideo.layoutParams = params
            bringToIndex(binding.rlBigVideo, 0)
            params = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            params.width = Dp2PxUtils.dp2px(this, 160f)
            params.height = Dp2PxUtils.dp2px(this, 90f)
            if (CarLinearConstant.selectRearCamera == 1) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.marginStart = Dp2PxUtils.dp2px(this, 60f)
            } else if (CarLinearConstant.selectRearCamera == 2) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
            binding.rlSmallVideo.layoutParams = params
            bringToIndex(binding.rlSmallVideo, 1)
            // The service path reopens the front camera (now large) at the definition level and
            // the rear camera at level 0, and makes sfTwo the overlay surface that takes taps.
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(false)
                val btVideoLevel =
                    if (CarLinearConstant.videoDefinition != 4) 3 - CarLinearConstant.videoDefinition else 99
                //线程开启摄像头
                if (carInfo?.frontCameraFirm == 3)
                    Thread(OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, btVideoLevel, 0)).start()
                binding.sfTwo.setZOrderMediaOverlay(true)
                binding.sfTwo.clicks {
                    changeViewLocation()
                }
                //线程开启摄像头
                if (carInfo?.rearCameraFirm == 3)
                    Thread(OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 0, 1)).start()
            }
            // The newly large MonitorManager feed gets sound according to isSound and the
            // definition-based stream; its swap listener is removed, so only the small window
            // responds to double taps.
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd.tag as String]
                if (monitorManager != null) {
                    if (isSound)
                        monitorManager.openVoiceBySound()
                    else
                        monitorManager.closeVoiceBySound()

                    startMonitor(monitorManager, true)
                    binding.layoutPlayWnd.setOnMultiWndListener(null)
                }
            }
            // The now small rear window is muted, runs the small-window stream and gets the
            // double-tap listener back.
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd2.tag as String]
                if (monitorManager != null) {
                    monitorManager.closeVoiceBySound()
                    startMonitor(monitorManager, false)
                    binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
                }
            }
        } else {
            // Reverse swap: rlSmallVideo becomes full-screen and rlBigVideo becomes the small
            // docked view.
            var params = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.marginStart = 0
            params.marginEnd = 0
            binding.rlSmallVideo.layoutParams = params
            bringToIndex(binding.rlSmallVideo, 0)
            params = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
            params.width = Dp2PxUtils.dp2px(this, 160f)
            params.height = Dp2PxUtils.dp2px(this, 90f)
            if (CarLinearConstant.selectRearCamera == 1) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.marginStart = Dp2PxUtils.dp2px(this, 60f)
            } else if (CarLinearConstant.selectRearCamera == 2) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
            binding.rlBigVideo.layoutParams = params
            bringToIndex(binding.rlBigVideo, 1)
            // Now the front feed is small (level 0) and tappable, and the rear feed is large at
            // the definition level.
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(true)
                binding.sfHolder.clicks {
                    changeViewLocation()
                }
                //线程开启摄像头
                if (carInfo?.frontCameraFirm == 3)
                    Thread(OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, 0, 0)).start()
                binding.sfTwo.setZOrderMediaOverlay(false)
                val btVideoLevel =
                    if (CarLinearConstant.videoDefinition != 4) 3 - CarLinearConstant.videoDefinition else 99
                //线程开启摄像头
                if (carInfo?.rearCameraFirm == 3)
                    Thread(OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, btVideoLevel, 1)).start()
            }
            // The front MonitorManager window is muted and shrunk to the small stream, with the
            // swap listener restored.
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd.tag as String]
                if (monitorManager != null) {
                    monitorManager.closeVoiceBySound()
                    startMonitor(monitorManager, false)
                    binding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener)
                }
            }
            // The rear window becomes the large one, gets sound according to isSound, and its swap
            // listener is removed.
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd2.tag as String]
                if (monitorManager != null) {
                    if (isSound)
                        monitorManager.openVoiceBySound()
                    else
                        monitorManager.closeVoiceBySound()
                    startMonitor(monitorManager, true)
                    binding.layoutPlayWnd2.setOnMultiWndListener(null)
                }
            }
        }
        // Flipped last; every branch above read the old value.
        isChangeViewLocation = !isChangeViewLocation
    }

    /**
     * Stops playback, picks a stream (large view: definition 1 or 2 → stream 0, anything else → 1;
     * small view: always 1) and marks small views as media overlays, then restarts playback 500 ms
     * later on handler.
     */
    private fun startMonitor(mediaManager: MonitorManager?, isBigVideo: Boolean) {
        mediaManager?.stopPlay()
        mediaManager?.streamType = if (isBigVideo) when (CarLinearConstant.videoDefinition) {
            1, 2 -> 0
            3 -> 1
            else -> 1
        } else 1
        mediaManager?.setZOrderMediaOverlay(!isBigVideo)
        handler.postDelayed({
            mediaManager?.startMonitor()
        }, 500)
    }

    /**
     * Logs the device in and passes the player and window type to SteamDevManagerListener.
     */
    private fun setSteam(devId: String, mediaManager2: MonitorManager?, type: Int) {
        manager?.loginDev(devId, SteamDevManagerListener(mediaManager2, type, this))
    }

    /**
     * 切换清晰度
     */
    private fun changeVideoDefinition() {
        // Applies the new definition to every cached player: the feed currently large gets the
        // definition-based stream (1 or 2 → 0, otherwise 1) and the small one gets stream 1, and
        // each restarts 500 ms later.
        for (key in monitorManagers.keys) {
            val mediaManager = monitorManagers[key]
            if (mediaManager != null) {
                if (!isChangeViewLocation) {
                    mediaManager.stopPlay()
                    // Players whose id matches neither camera are stopped and restarted with their
                    // old stream type.
                    if (mediaManager.devId == carInfo?.frontCamera)
                        when (CarLinearConstant.videoDefinition) {
                            1, 2 -> mediaManager.streamType = 0
                            3 -> mediaManager.streamType = 1
                            else -> mediaManager.streamType = 1
                        } else if (mediaManager.devId == carInfo?.rearCamera)
                        mediaManager.streamType = 1
                } else {
                    mediaManager.stopPlay()
                    if (mediaManager.devId == carInfo?.frontCamera)
                        mediaManager.streamType = 1
                    else if (mediaManager.devId == carInfo?.rearCamera)
                        when (CarLinearConstant.videoDefinition) {
                            1, 2 -> mediaManager.streamType = 0
                            3 -> mediaManager.streamType = 1
                            else -> mediaManager.streamType = 1
                        }
                }
                handler.postDelayed({
                    mediaManager.startMonitor()
                }, 500)
            }
        }
        // The service cameras are reopened only when both camera ids are non-empty; the large feed
        // gets the level (for example, definition 2 → level 1) and the small one level 0.
        if (carInfo != null) {
            if (isChangeViewLocation) {
                if (btService != null && !TextUtils.isEmpty(carInfo!!.rearCamera) && !TextUtils.isEmpty(carInfo!!.frontCamera)) {
                    val btVideoLevel =
                        if (CarLinearConstant.videoDefinition != 4)
                            3 - CarLinearConstant.videoDefinition
                        else 99

                    Thread(OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, btVideoLevel, 1)).start()
                    Thread(OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, 0, 0)).start()
                }
            } else{
                if (btService != null && !TextUtils.isEmpty(carInfo!!.rearCamera) && !TextUtils.isEmpty(carInfo!!.frontCamera)) {
                    Thread(OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 0, 1)).start()
                    val btVideoLevel =
                        if (CarLinearConstant.videoDefinition != 4)
                            3 - CarLinearConstant.videoDefinition
                        else 99

                    Thread(OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, btVideoLevel, 0)).start()
                }
            }
        }
    }

    /**
     * Runnable that opens one camera-service stream on a surface with a level and channel; it is
     * started on its own thread because the call is made off the main thread everywhere in this
     * class.
     */
    inner class OpenCamera(
        private val btService: HzhkYctcMultiService,
        private val surfaceView: SurfaceView,
        private val key: String?,
        private val btVideoLevel: Int,
        private val chn: Int
    ) :
        Runnable {
        /**
         * Exceptions are only logged, so a failed open leaves the surface empty without reaching
         * the caller.
         */
        override fun run() {
            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Flips the service sound state, flipping back if the first call returned true, then closes
     * channels 0 and 1; each step has its own try, so a failure in one does not skip the others.
     */
    private fun closeHzCamera() {
        try {
            val s = btService?.toggleSoundAPP()
            if (s == true) {
                btService?.toggleSoundAPP()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        try {
            btService?.CloseCamera(0)
        }catch (e: Exception){
            e.printStackTrace()
        }
        try {
            btService?.CloseCamera(1)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 开始对讲
     */
    private fun startVoiceTalk() {
        // Talk goes to the feed that is currently large and is stopped on the other; the
        // camera-service talk is handled only in the non-swapped branch, and only when the front
        // camera uses code 3.
        val carInfo = carInfo
        if (isChangeViewLocation) {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd.tag as String]
                monitorManager?.stopTalkByDoubleDirection()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd2.tag as String]
                monitorManager?.startTalkByDoubleDirection(
                    this,
                    true
                )
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.stopVoiceTalk()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.startVoiceTalk(true)
            }
        } else {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd.tag as String]
                monitorManager?.startTalkByDoubleDirection(
                    this,
                    true
                )
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd2.tag as String]
                monitorManager?.stopTalkByDoubleDirection()
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.startVoiceTalk(true)
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.stopVoiceTalk()
            }
            //--------------海卓科技----------------
            //对讲
            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    binding.ivDriveControlVolume.setImageResource(R.drawable.ic_drive_control_volume_up)
                    // The service talk state is toggled; if the result is false, it is toggled
                    // back, so the net change is kept only when the first call returns true.
                    val s = btService?.toggleSpeek() //正在对讲返回 true 已关闭返回 false
                    if (s == false) {
                        btService?.toggleSpeek()
                    }
                }
            }
        }
    }

    /**
     * Stops talk on every cached MonitorManager and both EZ players whatever the layout, then sets
     * the service's talk state.
     */
    private fun stopVoiceTalk() {
        if (monitorManagers.isNotEmpty()) {
            for (key in monitorManagers.keys) {
                val monitorManager = monitorManagers[key]
                monitorManager?.stopTalkByDoubleDirection()
            }
        }
        val carInfo = carInfo
        if (carInfo?.frontCameraFirm == 1) {
            player?.stopVoiceTalk()
        }
        if (carInfo?.rearCameraFirm == 1) {
            player2?.stopVoiceTalk()
        }
        if (btService != null) {
            // The volume icon goes back to off only when sound was not switched on separately.
            if (!isSound)
                binding.ivDriveControlVolume.setImageResource(R.drawable.ic_drive_control_volume_off)
            // Net effect: talk is flipped only when the first toggle returns false; otherwise it
            // is flipped and flipped back.
            val s = btService?.toggleSpeek() //正在对讲返回 true 已关闭返回 false
            if (s == true) {
                btService?.toggleSpeek()
            }
        }
    }

    /**
     * 开启声音
     */
    private fun startVoiceVolume() {
        // Sound follows the large feed: the large feed is unmuted and the small one muted, for
        // both the MonitorManager and EZ players.
        val carInfo = carInfo
        if (isChangeViewLocation) {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd.tag as String]
                monitorManager?.closeVoiceBySound()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd2.tag as String]
                monitorManager?.openVoiceBySound()
            }

            //------------萤石------------
            if (carInfo?.frontCameraFirm == 1) {
                player?.closeSound()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.openSound()
            }
        } else {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd.tag as String]
                monitorManager?.openVoiceBySound()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val monitorManager = monitorManagers[binding.layoutPlayWnd2.tag as String]
                monitorManager?.closeVoiceBySound()
            }
            //------------萤石------------
            if (carInfo?.frontCameraFirm == 1) {
                player?.openSound()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.closeSound()
            }
            //------------海智------------
            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    // The service sound is changed only in the non-swapped layout and for a code-3
                    // front camera; a false result triggers a second toggle, so the net flip
                    // remains only when the first call returns true.
                    val s = btService?.toggleSoundAPP() //正在静音返回 true 不静音返回 false
                    if (s == false) {
                        btService?.toggleSoundAPP()
                    }
                }
            }
        }
    }

    /**
     * 关闭声音
     */
    private fun stopVoiceVolume() {
        // Toggles the service sound and flips it back if the result was true, then mutes every
        // cached MonitorManager and both EZ players.
        val s = btService?.toggleSoundAPP() //正在静音返回 true 不静音返回 false
        if (s == true) {
            btService?.toggleSoundAPP()
        }
        if (monitorManagers.isNotEmpty()) {
            for (key in monitorManagers.keys) {
                val monitorManager = monitorManagers[key]
                monitorManager?.closeVoiceBySound()
            }
        }
        val carInfo = carInfo
        if (carInfo?.frontCameraFirm == 1) {
            player?.closeSound()
        }
        if (carInfo?.rearCameraFirm == 1) {
            player2?.closeSound()
        }
    }

    /**
     * 初始操作手势
     */
    private fun initCzType() {
        // Shows the control mode for binding values 4, 1 and 5; other values leave the label
        // unchanged.
        val carInfo = carInfo
        if (carInfo != null) {
            when (carInfo.isBinding) {
                4 -> binding.tvTimePast.text = "APP遥控"
                1 -> binding.tvTimePast.text = "遥控器遥控"
                5 -> binding.tvTimePast.text = "方向盘遥控"
            }
        }
    }


    /**
     * Receives EZ player messages; only what 102 is handled, and it re-shows the volume and mic
     * icons.
     */
    var mHandler: Handler = object : Handler(Looper.myLooper() ?: mainLooper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 102) {
                binding.ivDriveControlVolume.visibility = View.VISIBLE
                binding.ivDriveControlMicOn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 熊迈摄像头双击回调
     */
    private val onMultiWndListener: MultiWinLayout.OnMultiWndKeyListener =
        object : MultiWinLayout.OnMultiWndKeyListener {
            // Every callback except onDoubleTap does nothing and returns false.
            override fun onSingleWnd(i: Int, b: Boolean): Boolean {
                return false
            }

            override fun onSingleTapConfirmed(i: Int, b: Boolean): Boolean {
                return false
            }

            override fun onSingleTapUp(i: Int, b: Boolean): Boolean {
                return false
            }

            // A double tap on a window carrying this listener swaps the large and small feeds.
            override fun onDoubleTap(view: View, motionEvent: MotionEvent): Boolean {
                changeViewLocation()
                return false
            }

            override fun onFling(
                view: View,
                motionEvent: MotionEvent,
                motionEvent1: MotionEvent,
                v: Float,
                v1: Float
            ) {
            }

            override fun onTouchEvent(i: Int, motionEvent: MotionEvent): Boolean {
                return false
            }

            override fun onSelectedWnd(i: Int, b: Boolean): Boolean {
                return false
            }

            override fun isDisableToChangeWndSize(i: Int): Boolean {
                return false
            }

            override fun onKey(i: Int, keyEvent: KeyEvent, b: Boolean): Boolean {
                return false
            }

            override fun onLongPress(view: View, motionEvent: MotionEvent) {}
        }

    /**
     * EZ players are stopped on every pause and started again in onResume. onDestroy releases
     * them.
     */
    override fun onPause() {
        super.onPause()
        player?.stopRealPlay()
        player2?.stopRealPlay()
    }

    override fun onResume() {
        super.onResume()
        player?.startRealPlay()
        player2?.startRealPlay()
    }

    /**
     * The drive is ended and all channel open flags are cleared before the UDP link and sender are
     * closed; then timers, the poll, the EZ and MonitorManager players, both handlers' queued work
     * and the EventBus registration are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        finishDrive()
        closeHzCamera()
        UdpUtilsLinear.getInstance().closCarCMD()
        UdpUtilsLinear.getInstance().closeSendCMDTask()
        timer?.cancel()
        timer = null
        updateDriveTimeTask?.cancel()
        updateDriveTimeTask = null
        cmdTask?.cancel(true)
        cmdTask = null
        //萤石视频销毁
        player?.closeSound()
        player?.stopRealPlay()
        player?.release()
        player2?.closeSound()
        player2?.stopRealPlay()
        player2?.release()
        //熊迈car摄像头销毁
        if (monitorManagers.isNotEmpty()) {
            // Each cached player is muted and released, then the map is emptied so no released
            // player stays reachable by tag.
            for (key in monitorManagers.keys) {
                monitorManagers[key]?.closeVoiceBySound()
                monitorManagers[key]?.release()
            }
            monitorManagers.clear()
        }
        handler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Removing the child and re-adding it at an index changes the drawing order among its siblings
     * (index 0 is drawn first, underneath); a negative index leaves the view where it is.
     */
    private fun bringToIndex(child: View, index: Int) {
        val parent: ViewParent = child.parent
        val viewGroup = parent as ViewGroup
        if (index >= 0) {
            viewGroup.removeView(child)
            viewGroup.addView(child, index)
            viewGroup.requestLayout()
            viewGroup.invalidate()
        }
    }

    /**
     * 结束驾驶
     */
    private fun finishDrive() {
        // Sends the end-of-drive request and clears the open flags of CH1 to CH8; centre flags and
        // computed values are left unchanged.
        viewModel.endDrive(deviceID, yyID)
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
     * 个人控制参数编辑
     */
    private fun personalParamEdit(param: Map<String?, Any?>) {
        // Every settings event sends its map through this single view-model call.
        viewModel.personParamEdit(param)
    }

    /**
     * 修改驾驶的控制方
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCzType(event: ChangeCZTypeEvent) {
        // Updates the shared binding mode and the car bean, then requests the change; its result
        // re-runs the start/stop logic in changeBindResult.
        isBinding = event.tpye
        if (carInfo != null) {
            carInfo?.isBinding = event.tpye
        }
        viewModel.changeBinding(deviceID, event.tpye)
    }

    /**
     * 倒车视频位置修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackCreamViewLocation(event: ChangeBackCreamLocationEvent) {
        // With 3 the container currently in the small slot (rlBigVideo after a swap, otherwise
        // rlSmallVideo) is hidden; other values show and dock it. The choice is then saved, which
        // requires deviceID to be non-null.
        selectRearCamera = event.tpye
        if (CarLinearConstant.selectRearCamera == 3){
            if (isChangeViewLocation)
                binding.rlBigVideo.visibility = View.GONE
            else
                binding.rlSmallVideo.visibility = View.GONE
        } else{
            if (isChangeViewLocation) {
                binding.rlBigVideo.visibility = View.VISIBLE
                changeBigCreamLocation()
            } else {
                binding.rlSmallVideo.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
        }
        val map: MutableMap<String?, Any?> = HashMap()
        map["carId"] = deviceID!!
        map["id"] = deviceID!!
        map["selectRearCamera"] = CarLinearConstant.selectRearCamera
        personalParamEdit(map)
    }

    /**
     * 修改视频清晰度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeVideoDefinition(event: ChangeVideoDefinitionEvent) {
        // Stores the definition, saves it, shows its label (1 to 4; any other value shows an empty
        // label) and restarts every stream at the new quality.
        videoDefinition = event.type
        val map: MutableMap<String?, Any?> = HashMap()
        map["carId"] = deviceID
        map["id"] = deviceID
        map["videoDefinition"] = event.type
        personalParamEdit(map)
        var s = ""
        when (event.type) {
            1 -> s = "超清"
            2 -> s = "高清"
            3 -> s = "标清"
            4 -> s = "户外"
        }
        CustomToast.showToast(this, "视频清晰度：$s")
        changeVideoDefinition()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeReverse(event: ChangeReverseEvent) {
        val map: MutableMap<String?, Any?> = HashMap()
        map["id"] = deviceID
        // Each reverse flag is saved as 1 when true and 2 when false, read from CarLinearConstant,
        // so the new flag values must already be in place when this event is posted; afterwards
        // the button set is refreshed.
        map["advanceRetreatOperation"] = if (isAcceleratorReverse) 1 else 2
        map["reverseOperation"] = if (isDirectionReverse) 1 else 2
        map["rotateReverse"] = if (isRotateReverse) 1 else 2
        map["operationSetting"] = if (isOperationReverse) 1 else 2
        personalParamEdit(map)
        setControl()
    }

    /**
     * 修改控制设置 自定义
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeControlSettingCustom(event: ChangeControlSettingCustomEvent){
        // Saves the open, close and centre settings of CH1 to CH6, the open and close settings of
        // CH7 and CH8, and mixedControl from the oil checkbox (1 ticked, 2 not).
        val map: MutableMap<String?, Any?> = HashMap()
        map["id"] = deviceID
        map["chOneO"] = ch1OpenSet
        map["chOneC"] = ch1CloseSet
        map["chOneDefault"] = ch1Center
        map["chTwoO"] = ch2OpenSet
        map["chTwoC"] = ch2CloseSet
        map["chTwoDefault"] = ch2Center
        map["chThreeO"] = ch3OpenSet
        map["chThreeC"] = ch3CloseSet
        map["chThreeDefault"] = ch3Center
        map["chFourO"] = ch4OpenSet
        map["chFourC"] = ch4CloseSet
        map["chFourDefault"] = ch4Center
        map["chFiveO"] = ch5OpenSet
        map["chFiveC"] = ch5CloseSet
        map["chFiveDefault"] = ch5Center
        map["chSixO"] = ch6OpenSet
        map["chSixC"] = ch6CloseSet
        map["chSixDefault"] = ch6Center
        map["chSevenO"] = ch7OpenSet
        map["chSevenC"] = ch7CloseSet
        map["mixedControl"] = if (binding.cbOil.isChecked) 1 else 2
        map["chEightO"] = ch8OpenSet
        map["chEightC"] = ch8CloseSet
        personalParamEdit(map)
    }

    /**
     * 摄像头WIFI变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCameraWifi(event: ChangeCameraWifiEvent) {
        // The success toast appears before any check; the new WiFi credentials are sent to
        // channels 0 and 1 only when both name and password are non-empty and the camera service
        // exists.
        CustomToast.showToast(this, "保存成功")
        if (!TextUtils.isEmpty(event.wifiName) && !TextUtils.isEmpty(event.wifiPwd)) {
            if (btService != null) {
                btService?.ChangeWIFI(event.wifiName, event.wifiPwd, 0)
                btService?.ChangeWIFI(event.wifiName, event.wifiPwd, 1)
            }
        }
    }

}
