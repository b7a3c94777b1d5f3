/*
 * Runs a remote driving screen: buttons and two rockers write channel flags and values into
 * CarLinearConstant and trigger the UdpUtilsLinear sender, while camera feeds play in two
 * containers. Startup chains view-model results: IP config, then car info, then a binding change
 * that either starts command sending or polls car state every three seconds. After balance data
 * arrives, a one-second loop shows elapsed time, ends the session when time or balance runs out,
 * and offers to quit after three idle minutes in binding mode 4. EventBus events change camera
 * side, video quality, binding and reverse settings, and onDestroy ends the drive and releases the
 * EZPlayer and MonitorManager players.
 */
package com.rendavel.hzyk.activity

import android.Manifest
import android.content.DialogInterface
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.lorsano.yctc.HzhkYctcMultiService
import com.lxj.xpopup.XPopup
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.base.MyApplication
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorHydraulicBinding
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
import com.rendavel.hzyk.utils.CarLinearConstant.selectRearCamera
import com.rendavel.hzyk.utils.CarLinearConstant.videoDefinition
import com.rendavel.hzyk.utils.DateUtil
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import com.rendavel.hzyk.weight.rockerview.RockerCustomView
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import com.xm.ui.media.MultiWinLayout
import com.yp.agential.util.SocketUtils
import com.yp.common.Constants
import com.yp.common.utils.BusinessUtils
import com.yp.common.utils.CustomToast
import com.yp.common.utils.Dp2PxUtils
import com.yp.common.utils.Dp2PxUtils.dp2px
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

class DrivingExcavatorHydraulicActivity : AppCompatActivity() {
    /**
     * Obtained from MyApplication inside initHzVideo's background thread and stays null until
     * then. The voice, volume and close paths test it before use, and the swap code runs its
     * camera reopen only inside btService?.run.
     */
    private var btService: HzhkYctcMultiService? = null

    /**
     * 电池电量
     */
    private var battery = 0

    /**
     * 计费类型
     */
    private var billingType = 0

    /**
     * 设备id
     */
    var carId: String? = null
    /**
     * Set by the carInfoResult observer after that observer overwrites its isBinding and
     * videoDefinition. While it is null, the setting button shows a toast instead of the dialog,
     * and the camera, battery-text and idle checks skip their carInfo-dependent work.
     */
    var carInfo: CarInfoBean.InfoDTO? = null

    /**
     * 定时获取车辆运行状态
     */
    private var fetchCarStateTask: ScheduledFuture<*>? = null
    var timer: Timer? = null
    var updateDriveTimeTask: TimerTask? = null
    /**
     * Created lazily with eight threads the first time changeBindResult sees a binding mode other
     * than 4. It runs only the 3-second polling task and is reused when the mode changes away from
     * 4 again.
     */
    private var scheduledExecutor: ScheduledExecutorService? = null

    // ---- 倒计时相关 ----
    /**
     * 剩余单位
     */
    private var cell = 0
    /**
     * Read from the intent extra driveTime, default 1. checkLastTime treats it as minutes: it
     * multiplies it by 60 000 for the time limit and divides cell by it for the per-minute charge,
     * so an extra of 0 would make that BigDecimal division throw.
     */
    private var totalDriveTime = 0

    /**
     * 预约id
     */
    var yyId: String? = null

    /**
     * 是否是语音对讲
     */
    private var isTalk = false

    /**
     * Speaker state flipped by the volume button. changeViewLocation reads it to decide whether
     * the player moving into the big container gets its sound opened, and stopVoiceTalk turns the
     * volume icon off only while it is false.
     */
    var isSound = false
    /**
     * Guards the network-error confirm popup so the view model's isShowDialog emissions open it at
     * most once per activity. It is never reset in this class.
     */
    private var isShowDialog = false

    /**
     * DeviceManager singleton, fetched on the first initXMCamera call that has a device id and
     * then used by setSteam to log in each device.
     */
    private var manager: DeviceManager? = null
    /**
     * Created on the first tap of the setting button and reused for later taps.
     */
    private var settingDialog: ShareDrivingLinearSettingDialog? = null
    /**
     * EZPlayer for the front camera, created by initYSYSDK(1) only when frontCameraFirm is 1 and a
     * front id exists. Otherwise it stays null, so the null-safe calls in the voice, pause and
     * destroy paths do nothing.
     */
    var player: EZPlayer? = null
    /**
     * EZPlayer for the rear camera, created by initYSYSDK(2) under the same firm-1 and
     * non-empty-id rule as player.
     */
    var player2: EZPlayer? = null
    /**
     * Holder of sfHolder given to player. Together with holder2 below, it is assigned only in
     * initYSYSDK.
     */
    var holder: SurfaceHolder? = null
    var holder2: SurfaceHolder? = null

    /**
     * Set to true by an OverTipEvent that asks to ignore the tip. Once it is true, checkLastTime
     * stops reopening the time-over dialog for the rest of the session.
     */
    private var ignoreTip = false
    /**
     * Players created by initXMCamera, keyed by camera device id. The same id is stored as the tag
     * of layoutPlayWnd or layoutPlayWnd2, so lookups by tag find the player; an empty tag finds no
     * entry and the null checks skip it.
     */
    internal val monitorManagers = HashMap<String, MonitorManager?>()

    /**
     * 是否切换
     */
    private var isChangeViewLocation = false

    /**
     * Created on the first low-time tip and then reused. showOverTip shows it only while it is not
     * already visible, because checkLastTime runs every second.
     */
    private var overTipDialog: OverTipDialog? = null
    /**
     * Elapsed drive time in milliseconds. changeCarDriveTime resets it to 1000 and each one-second
     * tick adds 1000 before displaying, so the first value shown is 2000.
     */
    private var countDriveTime = 1000
    /**
     * Bound to the looper of the thread that creates the activity and runs the per-second drive
     * loop. onDestroy removes all of its callbacks, which is what stops that loop.
     */
    private val countDriveTimeHandler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * Intent extra, default 101. When it is 101 the batteryData observer stores the balance field
     * into battery, otherwise the energy field.
     */
    private var payCurrencyType = 0

    /**
     * 报修故障信息列表
     */
    private val faultList: ArrayList<String> = ArrayList()
    /**
     * One instance shared by the repair and power buttons. Each tap replaces its arguments before
     * showing: the fault list with showQuit false from the repair button, and an empty bundle from
     * the power button.
     */
    private var reportFaultDialog: ReportFaultDialog? = null

    /**
     * 上次操作时间
     */
    private var lastOperationTime: Long? = System.currentTimeMillis()
    /**
     * Created on the first idle timeout and reused, so the per-second idle check cannot stack
     * copies.
     */
    private var autoQuitDialog: AutoQuitDialog? = null
    lateinit var viewModel: DrivingPageViewModel
    lateinit var binding: ActivityDrivingExcavatorHydraulicBinding

    /**
     * Attached to whichever MultiWinLayout currently sits in the small container: layoutPlayWnd2
     * at start, and the two swap on each changeViewLocation. Only a double tap acts, and it swaps
     * the containers; every callback returns false.
     */
    private val onMultiWndListener: MultiWinLayout.OnMultiWndKeyListener =
        object : MultiWinLayout.OnMultiWndKeyListener {
            override fun onSingleTapUp(id: Int, isSingleWnd: Boolean): Boolean {
                return false
            }

            override fun onSingleTapConfirmed(id: Int, isSingleWnd: Boolean): Boolean {
                return false
            }

            override fun onDoubleTap(view: View, e: MotionEvent): Boolean {
                // 双击事件
                changeViewLocation()
                return false
            }

            override fun onTouchEvent(id: Int, event: MotionEvent): Boolean {
                return false
            }

            override fun onLongPress(view: View, e: MotionEvent) {
                // 长按事件
            }

            override fun onFling(view: View, motionEvent: MotionEvent, motionEvent1: MotionEvent, v: Float, v1: Float) {
            }

            override fun onSingleWnd(id: Int, isSingleWnd: Boolean): Boolean {
                // 单窗,全屏,多屏 触发的时间
                return false
            }

            override fun isDisableToChangeWndSize(id: Int): Boolean {
                return false
            }

            override fun onSelectedWnd(id: Int, isSelected: Boolean): Boolean {
                return false
            }

            override fun onKey(keyCode: Int, event: KeyEvent, isToTheBorder: Boolean): Boolean {
                return false
            }
        }

    // 消息102：显示麦克风和音量图标
    private var mHandler: Handler = object : Handler(Looper.myLooper() ?: Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Both EZPlayer instances receive this handler in initYSYSDK, so a 102 from either
            // player reveals the icons.
            if (msg.what == 102) {
                binding.ivMic.visibility = View.VISIBLE
                binding.ivVolume.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The init steps run in a fixed order. initView inflates the binding and creates the viewModel
     * that initClick and initModel use. The IP config request started in initView still reaches
     * initModel's observer, because observing an existing LiveData delivers its latest value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules the close, so the init calls below still run during this
        // onCreate.
        if (savedInstanceState != null) { //从低内存杀掉后重新开启app时savedInstanceState不为空，
            closeHzCamera() //关闭宏泽相机
            finish()
        }
        this.initView()
        initClick()
        initModel()
        initData()
    }

    private fun initView() {
        // Keeps the screen on and hides the status and navigation bars for the whole driving
        // session.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        binding = ActivityDrivingExcavatorHydraulicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The viewModel must exist before the request below and before initModel attaches its
        // observers.
        viewModel = ViewModelProvider(this)[DrivingPageViewModel::class.java]
        viewModel.getIPConfigData() //获取Iot设备的接口数据
        // The check comes first because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val intent = intent
        carId = intent.getStringExtra("carId")
        yyId = intent.getStringExtra("appointmentId")
        // A missing billingType extra gives 2, which selects the balance branch of checkLastTime
        // rather than the time-limit branch.
        billingType = intent.getIntExtra("billingType", 2)
        totalDriveTime = intent.getIntExtra("driveTime", 1)
        cell = intent.getIntExtra("cell", 1)
        payCurrencyType = intent.getIntExtra(
            "payCurrencyType",
            101
        )
        // Placeholder text until the first battery reading. tvTime is filled once here and is not
        // refreshed in this class.
        binding.tvCarBattery.text = "0%"
        binding.tvTime.text = DateUtil.getDateyMdHms()
    }

    // Wires the speed buttons, the rocker pads, the light, the report and setting dialogs,
    // the microphone and the volume toggle to their handlers.
    private fun initClick() {
        // With isOperationReverse false, this button drives channels 1 and 2 together. With it
        // true, it drives one channel: channel 2 when isDirectionReverse is set, channel 1
        // otherwise. Press takes the channel off center with its open flag equal to
        // isAcceleratorReverse; release or cancel recenters it.
        binding.btnSpeedLeftUp.setOnTouchListener { _, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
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
            // Runs on every touch event, including moves, so the sender is triggered for each
            // state change. Returning true consumes the gesture, which keeps the later move, up
            // and cancel events coming to this listener.
            UdpUtilsLinear.getInstance().initSendCMDTask()
            return@setOnTouchListener true
        }
        // Mirror of the up button with the same channel choice. The open flag is the negation of
        // isAcceleratorReverse, so for any accelerator setting, up and down set opposite
        // directions on the same channel.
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
        // Shown only when isOperationReverse is true (see setControl). It drives the channel the
        // left buttons leave free in that mode: channel 1 when isDirectionReverse is set, channel
        // 2 otherwise.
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
        // Down counterpart of btnSpeedRightUp. It uses the same channel choice, with the open flag
        // set to the negated accelerator setting.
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
        // Shown only when isOperationReverse is false. It drives channel 2 when isDirectionReverse
        // is set and channel 1 otherwise, with the open flag equal to isAcceleratorReverse.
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
        // Counterpart of btnSpeedRightUp1 on the other channel of the pair. Both buttons take the
        // open flag from isAcceleratorReverse without negation.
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
        // Move mode makes the rocker report continuously while it is dragged. In the listener
        // below, its vertical axis drives channel 5 and its horizontal axis drives channel 3.
        binding.rvLeft.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        binding.rvLeft.setOnShakeListener(
            RockerCustomView.DirectionMode.DIRECTION_8,
            object : RockerCustomView.OnShakeListener {
                override fun direction(
                    direction: RockerCustomView.Direction,
                    xDistance: Float,
                    yDistance: Float
                ) {
                    lastOperationTime = System.currentTimeMillis()
                    // Each non-center direction computes the channel value from its center toward
                    // the configured limit by the reported distance, and marks the channel off
                    // center. A channel not on the chosen axis is recentred. Any move opens
                    // channel 7; center closes it unless cbOil is checked.
                    when (direction) {
                        RockerCustomView.Direction.DIRECTION_CENTER -> {
                            CarLinearConstant.isCh5Center = true
                            CarLinearConstant.isCh3Center = true

                            if (!binding.cbOil.isChecked) {
                                CarLinearConstant.isCH7Open = false
                            }
                        }
                        RockerCustomView.Direction.DIRECTION_UP -> {
                            // Value = center + (closeSet − center) × yDistance. For example,
                            // ch5Center 1500, ch5CloseSet 2000 and yDistance 0.4 give 1700. A
                            // distance of 0 yields the center, 1 yields the limit, and toInt drops
                            // the fraction.
                            CarLinearConstant.ch5CloseVal =
                                (CarLinearConstant.ch5Center + (CarLinearConstant.ch5CloseSet - CarLinearConstant.ch5Center) * yDistance).toInt()
                            CarLinearConstant.isCH5Open = false

                            CarLinearConstant.isCh5Center = false
                            CarLinearConstant.isCh3Center = true

                            CarLinearConstant.isCH7Open = true
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN -> {
                            // Downward uses the open side: center − (center − openSet) ×
                            // yDistance. For example, 1500 − (1500 − 1000) × 0.4 = 1300, and
                            // isCH5Open is set true alongside it.
                            CarLinearConstant.ch5OpenVal =
                                (CarLinearConstant.ch5Center - (CarLinearConstant.ch5Center - CarLinearConstant.ch5OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH5Open = true

                            CarLinearConstant.isCh5Center = false
                            CarLinearConstant.isCh3Center = true

                            CarLinearConstant.isCH7Open = true
                        }
                        // isRotateReverse swaps which side of channel 3 left and right use. When
                        // it is unset, left writes ch3OpenVal and right writes ch3CloseVal; when
                        // it is set, the two are exchanged. In this class, channel 3 is the only
                        // rocker channel with such a switch.
                        RockerCustomView.Direction.DIRECTION_LEFT -> {
                            if (!CarLinearConstant.isRotateReverse) {
                                CarLinearConstant.ch3OpenVal =
                                    (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = true
                            } else {
                                CarLinearConstant.ch3CloseVal =
                                    (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                                CarLinearConstant.isCH3Open = false
                            }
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
                        // Diagonals set both axes at once, each scaled by its own distance
                        // component, and keep both channels off center.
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
                    // Called after every direction callback, center included, so the sender runs
                    // after each change to the rocker state.
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }

                // Release recenters both channels of this rocker. Channel 7 stays open only while
                // cbOil is checked.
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
        // Right rocker: the vertical axis drives channel 4 and the horizontal axis drives channel
        // 6, with no reverse switch. Centering, channel 7 and sending follow the left rocker's
        // rules.
        binding.rvRight.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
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
                        // Left on this rocker writes the open side of channel 6 and right writes
                        // the close side. For example, ch6Center 1500, ch6OpenSet 1000 and
                        // xDistance 1 give 1000.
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

                // Release recenters channels 6 and 4. As on the left rocker, channel 7 stays open
                // only while cbOil is checked.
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
        // The light checkbox writes channel 8 directly. The setChecked call in carInfoResult fires
        // this listener only when the checked state actually changes.
        binding.cbLight.setOnCheckedChangeListener { _, isChecked ->
            lastOperationTime = System.currentTimeMillis()
            CarLinearConstant.isCH8Open = isChecked
            UdpUtilsLinear.getInstance().initSendCMDTask()
        }
        // The power button opens the shared fault dialog with empty arguments; see
        // reportFaultDialog.
        binding.ivDrivePower.setOnClickListener {
            showReportDialog()
        }
        // A ReportCarFaultEvent with an empty reason and remark closes the page; any other is
        // submitted as a fault (see receiveReportCarFaultEvent).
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
        binding.ivDriveSetting.setOnClickListener {
            lastOperationTime = System.currentTimeMillis()

            // The settings need carInfo, which arrives only after both the IP config request and
            // the car info request return.
            if (carInfo == null){
                CustomToast.showToast(this, "车辆信息获取失败，请检查网络")
                return@setOnClickListener
            }
            if (settingDialog == null) {
                settingDialog = ShareDrivingLinearSettingDialog()
            }
            settingDialog?.show(supportFragmentManager, "ShareDrivingSettingDialog")
        }
        // Hold to talk. Press starts the ripple and checks MODIFY_AUDIO_SETTINGS and RECORD_AUDIO:
        // talk starts at once only when both are already granted, otherwise the missing ones are
        // requested. Release or cancel stops talk on every source.
        binding.rlMicWrap.setOnTouchListener { _, event ->

            lastOperationTime = System.currentTimeMillis()

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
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
                    stopVoiceTalk()
                }
            }

            // The mic icon follows isTalk, which the press and release branches above set before
            // this line.
            binding.ivMic.setImageResource(if (isTalk) R.drawable.ic_drive_control_mic_on else R.drawable.ic_drive_control_mic_off)

            return@setOnTouchListener true
        }
        // Toggles isSound, then opens sound for the source in the big container (see
        // startVoiceVolume) or closes sound on all sources.
        binding.ivVolume.setOnClickListener {
            lastOperationTime = System.currentTimeMillis()

            isSound = isSound.not()
            if (isSound) {
                startVoiceVolume()
            } else {
                stopVoiceVolume()
            }
            binding.ivVolume.setImageResource( if (isSound) R.drawable.ic_drive_control_volume_up else R.drawable.ic_drive_control_volume_off)

        }
    }

    /**
     * The observers form the startup chain: IP config, then getInfoByCarId, then carInfoResult,
     * then changeBinding(carId, 4), then changeBindResult, which starts command sending. The
     * remaining observers handle polling results, faults, balance data and exit signals.
     */
    private fun initModel() = with(viewModel) {
        ipconfigDataResult.observe(this@DrivingExcavatorHydraulicActivity) {
            // IP_CONFIG is written before the car info request is issued on the next line.
            Constants.IP_CONFIG = it.ipTransferServer
            getInfoByCarId(carId)
        }
        // Binding mode 4 with a non-zero transmitter stops car-state polling and starts command
        // sending. Any other mode clears lastOperationTime, which turns off the idle check, closes
        // the command channel and send task, and polls getCarOnlookerData every 3000 ms starting
        // immediately.
        changeBindResult.observe(this@DrivingExcavatorHydraulicActivity) {
            if (it) runOnUiThread {
                try {
                    if (carInfo?.isBinding == 4 && carInfo?.transmitter != 0) {
                        lastOperationTime = System.currentTimeMillis()
                        if (fetchCarStateTask != null) {
                            fetchCarStateTask?.cancel(true)
                            fetchCarStateTask = null
                        }
                        //发送状态
                        if (carInfo?.transmitter != 0) {
                            // Reading udpUtils closes the old command channel and re-inits it with
                            // the car's transmitter before the send task starts. That read can
                            // throw SocketException, which the catch below prints.
                            udpUtils.initSendCMDTask()
                        } else {
                            CustomToast.showToast(this@DrivingExcavatorHydraulicActivity, "获取车辆信息失败，请检查网络")
                        }
                    } else {
                        lastOperationTime = null
                        val instance = UdpUtilsLinear.getInstance()
                        instance.closCarCMD()
                        instance.closeSendCMDTask()
                        if (scheduledExecutor == null) {
                            scheduledExecutor = Executors.newScheduledThreadPool(8)
                        }
                        // The null check keeps a single polling task even when the mode leaves 4
                        // repeatedly. The cancel in the mode-4 branch and in onDestroy clears it,
                        // so it can be rescheduled later.
                        if (fetchCarStateTask == null) fetchCarStateTask =
                            scheduledExecutor?.scheduleWithFixedDelay({
                                viewModel.getCarOnlookerData(carId)
                            }, 0, 3000, TimeUnit.MILLISECONDS)
                    }

                } catch (e: SocketException) {
                    e.printStackTrace()
                }
            }
        }
        // Each poll result marks the car as connected and feeds its volt value to the battery
        // text. A null result marks it disconnected.
        onlookerCarInfoResult.observe(this@DrivingExcavatorHydraulicActivity) { it ->
            if (it != null) {
                changeCarTopState(it.volt.toFloat())
                binding.tvCarState.setTextColor(Color.WHITE)
                binding.tvCarState.text = "车已连接"
            } else {
                binding.tvCarState.text = "车未连接"
                binding.tvCarState.setTextColor(Color.parseColor("#FF5DD8FF"))
            }
        }
        // The list is replaced wholesale so dialogs opened later receive the latest faults.
        faultListData.observe(this@DrivingExcavatorHydraulicActivity) {
            faultList.clear()
            faultList.addAll(it)
        }
        // Each read of startShareTipDialog builds and shows a new tip dialog, so this single read
        // shows it once at startup. TimerStartCallback then receives that dialog together with the
        // strtCoop results.
        val shareTipDialog = startShareTipDialog
        strtCoop.observe(this@DrivingExcavatorHydraulicActivity, TimerStartCallback(shareTipDialog, this@DrivingExcavatorHydraulicActivity))
        // Before storing, the bean's videoDefinition is forced to 3 and isBinding to 4, and it is
        // passed to CarLinearConstant.setDevalueValue. carInfo must be set before initCream, which
        // reads it, and the checkboxes and button layout are then read back from
        // CarLinearConstant.
        carInfoResult.observe(this@DrivingExcavatorHydraulicActivity) { it ->
            it.videoDefinition = 3
            it.isBinding = 4
            CarLinearConstant.setDevalueValue(it)
            carInfo = it
            // Requests mode 4. Its result arrives at changeBindResult, which starts command
            // sending.
            viewModel.changeBinding(carId, 4);
            runOnUiThread(Runnable {
                initCream()
            })
            binding.cbOil.setChecked(CarLinearConstant.isCH7Open)
            binding.cbLight.setChecked(CarLinearConstant.isCH8Open)
            setControl()
        }
        // A false result from the drive-time update closes the cameras and leaves the page.
        updateDriveTimeResult.observe(this@DrivingExcavatorHydraulicActivity) {
            if (!it) {
                closeHzCamera()
                finish()
            }
        }
        // The activity field, not the emitted value, decides: only the first emission shows the
        // popup. Its confirm button closes the cameras and finishes.
        isShowDialog.observe(this@DrivingExcavatorHydraulicActivity) {
            if (!this@DrivingExcavatorHydraulicActivity.isShowDialog) {
                this@DrivingExcavatorHydraulicActivity.isShowDialog = true
                XPopup.Builder(this@DrivingExcavatorHydraulicActivity)
                    .asConfirm("提示", "网络连接出现错误，是否退出避免产生额外计费？") {
                        closeHzCamera()
                        finish()
                    }.show()
            }
        }
        saveControlParamResult.observe(this@DrivingExcavatorHydraulicActivity) {
            if (it) {
                CustomToast.showToast(this@DrivingExcavatorHydraulicActivity, "保存成功")
            }
        }
        submitFaultResult.observe(this@DrivingExcavatorHydraulicActivity) {
            if (it) {
                closeHzCamera()
                finish()
            }
        }
        // Each emission resets countDriveTime to 1000 and posts the per-second loop, so billing
        // and idle checks begin only after the first balance data arrives.
        batteryData.observe(this@DrivingExcavatorHydraulicActivity) {
            battery = if (payCurrencyType == 101) it.balance else it.energy
            changeCarDriveTime()
        }
    }

    /**
     * Only the fault list is requested here; car and video data come through the IP config chain
     * started in initView.
     */
    private fun initData() {
        viewModel.getCarFaultList()
    }

    /**
     * 根据车辆配置显示操作图标
     */
    private fun setControl() {
        // isOperationReverse true shows btnSpeedRightUp and btnSpeedRightDown and hides RightUp1
        // and RightUp2; false does the opposite. This matches the channel split the touch
        // listeners in initClick use.
        binding.btnSpeedRightUp1.visibility =
            if (CarLinearConstant.isOperationReverse) View.GONE else View.VISIBLE
        binding.btnSpeedRightUp2.visibility =
            if (CarLinearConstant.isOperationReverse) View.GONE else View.VISIBLE
        binding.btnSpeedRightUp.visibility =
            if (CarLinearConstant.isOperationReverse) View.VISIBLE else View.GONE
        binding.btnSpeedRightDown.visibility =
            if (CarLinearConstant.isOperationReverse) View.VISIBLE else View.GONE
    }

    /**
     * Each read tears down the singleton's previous command channel and send task. When carInfo is
     * set, it re-inits the singleton with the transmitter and a reply listener; with carInfo null,
     * the instance comes back closed.
     */
    @get:Throws(SocketException::class)
    private val udpUtils: UdpUtilsLinear get() {
        val instance = UdpUtilsLinear.getInstance()
        instance.closCarCMD()
        instance.closeSendCMDTask()
        carInfo?.apply {
            instance.init(
                transmitter,
                object : SocketUtils.OnMsgReturnedListener {
                    override fun onMsgReturned(msg: String?) {
                        // Replies are handled on the UI thread, and only those whose start code
                        // equals "16" change the display.
                        val startCode = CMDUtils.getCmdCode(msg)
                        runOnUiThread {
                            if ("16" == startCode) {
                                binding.tvCarState.text = "车已连接"
                                binding.tvCarState.setTextColor(Color.WHITE)
                                var battery = 0.0f
                                try {
                                    // Characters 30 to 33 are parsed as hex and divided by 100
                                    // with two decimals, e.g. "04D2" → 1234 → 12.34. A short or
                                    // malformed reply is caught, leaving the value at 0.0, and the
                                    // display is still updated.
                                    val subString = msg!!.substring(30, 34)
                                    val hexToDigit = subString.toInt(16).toString()
                                    battery = BigDecimal(hexToDigit)
                                        .divide(BigDecimal("100"), 2, RoundingMode.HALF_UP)
                                        .toFloat()

                                } catch (e: Exception) {
                                }
                                changeCarTopState(battery)
                            }
                        }
                    }

                    override fun onError(ex: Exception?) {}
                })
        }
        return instance
    }

    /**
     * Start calls startDriveing(yyId, "1"), report opens the fault dialog built by
     * showReportDialog2, and touches outside the dialog do not close it.
     */
    private val startShareTipDialog: StartShareTipDialog get() {
        val startShareTipDialog = StartShareTipDialog(
            this@DrivingExcavatorHydraulicActivity,
            object : StartShareTipDialog.StartDriListener {
                override fun start() {
                    viewModel.startDriveing(yyId, "1")
                }

                override fun report() {
                    showReportDialog2()
                }
            })
        startShareTipDialog.setCanceledOnTouchOutside(false)
        // Returning true for the back key's up event consumes it, so back does not dismiss the
        // dialog; the down event passes through.
        startShareTipDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
            }
        })
        startShareTipDialog.show()
        return startShareTipDialog

    }

    /**
     * Builds a new dialog on each call, given the current fault list and no showQuit flag.
     */
    private fun showReportDialog2() {
        val reportFaultDialog = ShareReportFaultDialog()
        val bundle = Bundle()
        bundle.putStringArrayList("data", faultList)
        reportFaultDialog.arguments = bundle
        reportFaultDialog.show(supportFragmentManager, "ReportFaultDialog")
    }

    private fun showReportDialog() {
        if (reportFaultDialog == null) {
            reportFaultDialog = ReportFaultDialog()
        }
        val bundle = Bundle()
        reportFaultDialog?.arguments = bundle
        reportFaultDialog?.show(supportFragmentManager, "ReportFaultDialog")
    }

    /**
     * The runnable reschedules itself every second, updates tvTimePast, and then runs the billing
     * check and the idle check. It keeps running until onDestroy removes the handler's callbacks.
     */
    private fun changeCarDriveTime() {
        countDriveTime = 1000
        val runnable: Runnable = object : Runnable {
            override fun run() {
                countDriveTime += 1000
                binding.tvTimePast.text = DateUtil.formatHHmmssTime(countDriveTime)
                countDriveTimeHandler.postDelayed(this, 1000)
                checkLastTime()
                checkAutoQuit()
            }
        }

        countDriveTimeHandler.post(runnable)
    }

    /**
     * Whole idle minutes come from integer division: 179 s gives 2 and 180 s gives 3, so the quit
     * dialog opens once three minutes pass without input, and only in binding mode 4. A null
     * lastOperationTime skips the check; any control touch resets it.
     */
    private fun checkAutoQuit() {
        lastOperationTime?.let {
            if (((System.currentTimeMillis() - it) / 1000).toInt() / 60 >= 3) {

                carInfo?.let { carInfo ->
                    //如果三分钟内未进行操作，弹出提示框，提示用户是否继续操作
                    if(carInfo.isBinding == 4) {
                        showQuitDialog()
                    }
                }
            }
        }
    }

    /**
     * With billingType 1, the limit is totalDriveTime minutes. For 10 that is 600 000 ms; at
     * countDriveTime 575 000, the 25 s left are under 30, so the over-time tip opens unless
     * ignored. At or past the limit, the page closes.
     */
    private fun checkLastTime() {
        if (billingType == 1) {
            val minFlash = totalDriveTime * 60 * 1000
            if (countDriveTime < minFlash) {
                val divider = (minFlash - countDriveTime).div(1000)
                if (divider < 30) {
                    if (!ignoreTip) {
                        showOverTip()
                    }
                }
            } else {
                closeHzCamera()
                finish()
            }
        } else {
            // Otherwise the charge so far is cell/totalDriveTime per minute times the minutes
            // elapsed, each division rounded to two decimals, then truncated. Cell 60,
            // totalDriveTime 60 and 1 800 000 ms give 1.00 × 30.00 = 30. Battery 31 leaves 1,
            // under 2, so a toast shows each second; at 30 or less the page closes.
            val computeBalance = BigDecimal(cell.toString())
                .divide(BigDecimal(totalDriveTime.toString()), 2, RoundingMode.HALF_UP)
                .multiply(
                    BigDecimal(countDriveTime.toString())
                        .divide(BigDecimal("1000"), 2, RoundingMode.HALF_UP)
                        .divide(BigDecimal("60"), 2, RoundingMode.HALF_UP)
                ).toInt()
            if (computeBalance < battery) {
                val divider = battery.minus(computeBalance)
                if (divider < 2) {
                    CustomToast.showToast(this, "余额不足")
                }
            } else {
                closeHzCamera()
                finish()
            }
        }
    }

    private fun showOverTip() {
        if (overTipDialog == null) overTipDialog = OverTipDialog()
        if (isDialogFragmentShowing(overTipDialog))
            overTipDialog?.show(supportFragmentManager, "OverTipDialog")
    }

    // Returns true when the dialog is not currently shown
    private fun isDialogFragmentShowing(dialogFragment: DialogFragment?): Boolean {
        return dialogFragment?.dialog == null || !dialogFragment.dialog!!.isShowing
    }

    private fun showQuitDialog() {
        if (autoQuitDialog == null) autoQuitDialog = AutoQuitDialog()
        if (isDialogFragmentShowing(autoQuitDialog))
            autoQuitDialog?.show(supportFragmentManager, "AutoQuitDialog")
    }

    /**
     * The text comes from BusinessUtils.computePowerPercentage with the raw value and the car's
     * batteryType. It is left unchanged while carInfo is null.
     */
    private fun changeCarTopState(battery: Float) {
        if (battery >= 10) {
            binding.tvCarBattery.setTextColor(Color.WHITE)
        } else {
            binding.tvCarBattery.setTextColor(Color.WHITE)
        }
        carInfo?.let {
            binding.tvCarBattery.text = BusinessUtils.computePowerPercentage(battery, it.batteryType)
        }
    }

    /**
     * Sets up both containers by firm code. Codes 1 and 3 use the plain SurfaceViews, played by
     * EZPlayer for 1 and btService for 3; code 2 uses a MultiWinLayout filled by initXMCamera. The
     * front feed starts in the big container and the rear in the small one.
     */
    private fun initCream() {
        val frontCameraFirm = carInfo?.frontCameraFirm
        if (frontCameraFirm == 1 || frontCameraFirm == 3) {
            binding.layoutPlayWnd.visibility = View.GONE
            binding.sfHolder.visibility = View.VISIBLE
        } else if (frontCameraFirm == 2) {
            binding.layoutPlayWnd.visibility = View.VISIBLE
            binding.sfHolder.visibility = View.GONE
            initXMCamera(1, carInfo?.frontCamera)
        }

        val rearCameraFirm = carInfo?.rearCameraFirm

        if (rearCameraFirm == 1 || rearCameraFirm == 3) {
            binding.layoutPlayWnd2.visibility = View.GONE
            // selectRearCamera 3 does not make the rear view visible. Any other value shows it and
            // places the small container on the chosen side.
            if (carInfo != null && 3 == carInfo!!.selectRearCamera) {
            } else {
                binding.sfTwo.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
            // Tapping the rear SurfaceView swaps the two containers.
            binding.sfTwo.setOnClickListener {
                changeViewLocation()
            }
        } else if (rearCameraFirm == 2) {
            binding.sfTwo.visibility = View.GONE
            if (carInfo != null && 3 == carInfo!!.selectRearCamera) {
            } else {
                binding.layoutPlayWnd2.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
            // The rear MultiWinLayout player is created and logged in even when selectRearCamera
            // is 3; only its visibility is skipped.
            initXMCamera(2, carInfo?.rearCamera)
            binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
        }

        initHzVideo()
        // The token observer runs checkYSY, so the EZPlayer instances are created only after the
        // access token has been set.
        if (carInfo?.frontCameraFirm == 1 || carInfo?.rearCameraFirm == 1) {
            viewModel.ysVideoToken.observe(this@DrivingExcavatorHydraulicActivity, {
                EZOpenSDK.getInstance().setAccessToken(it)
                checkYSY()
            })
            viewModel.getAccessToken()
        }
        // When the front uses a MultiWinLayout and the rear uses a SurfaceView, the rear surface
        // goes into the media overlay layer so it is drawn above the front view.
        if (carInfo?.frontCameraFirm == 2 && (carInfo?.rearCameraFirm == 1 || carInfo?.rearCameraFirm == 3)) {
            binding.sfTwo.setZOrderMediaOverlay(true)
        }
       // Value 1 places the small container at the start with a 60 dp margin, 2 places it at the
       // end, and 3 hides it entirely.
       if (CarLinearConstant.selectRearCamera == 3) {
           binding.rlSmallVideo.visibility = View.GONE
       } else {
           val params = binding.rlSmallVideo.getLayoutParams() as RelativeLayout.LayoutParams;
           when(CarLinearConstant.selectRearCamera) {
               1 -> {
                   params.removeRule(RelativeLayout.ALIGN_PARENT_END);
                   params.addRule(RelativeLayout.ALIGN_PARENT_START);
                   params.marginStart = Dp2PxUtils.dp2px(this@DrivingExcavatorHydraulicActivity, 60f)
               }
               2 -> {
                   params.removeRule(RelativeLayout.ALIGN_PARENT_START);
                   params.addRule(RelativeLayout.ALIGN_PARENT_END);
                   params.marginEnd = Dp2PxUtils.dp2px(this@DrivingExcavatorHydraulicActivity, 60f)
               }
           }
           binding.rlSmallVideo.setLayoutParams(params);
       }
    }

    //初始化视频画面
    private fun initHzVideo() {
        // Works on a new thread. The SurfaceView backgrounds are cleared on the UI thread,
        // btService is fetched and started once, and each firm-3 camera with a non-empty id is
        // opened on its own thread.
        object : Thread() {
            override fun run() {
                // Clear the default SurfaceView background colour
                runOnUiThread {
                    binding.sfHolder.setBackgroundColor(0)
                    binding.sfTwo.setBackgroundColor(0)
                }
                if (btService == null) {
                    btService = MyApplication.getInstance().btService
                    // Both channels 0 and 1 get the same orientation call before startTc. If
                    // startTc fails, only a toast is shown, and the camera opens below still run.
                    btService?.setOrientationPortait(false, 0)
                    btService?.setOrientationPortait(false, 1)
                    try {
                        btService?.startTc()
                    } catch (e: Exception) {
                        runOnUiThread { CustomToast.showToast(this@DrivingExcavatorHydraulicActivity, "摄像头启动失败") }
                    }
                }
                if (carInfo != null && carInfo!!.frontCameraFirm == 3 && !TextUtils.isEmpty(carInfo!!.frontCamera)) {
                    // The front opens at level 3 − videoDefinition: 1 gives 2, 2 gives 1 and 3
                    // gives 0. The rear below always opens at level 0 on channel 1.
                    val i = 3 - CarLinearConstant.videoDefinition
                    val rb = OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, i, 0)
                    Thread(rb).start()
                }
                if (carInfo != null && carInfo!!.rearCameraFirm == 3 && !TextUtils.isEmpty(carInfo!!.rearCamera)) {
                    val rb = OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 0, 1)
                    Thread(rb).start()
                }
                btService?.toggleSoundAPP()
            }
        }.start()
        // These icons are shown immediately, without waiting for the background thread to finish.
        binding.ivVolume.visibility = View.VISIBLE
        binding.ivMic.visibility = View.VISIBLE
    }

    /**
     * isChangeViewLocation false means the front feed fills rlBigVideo. This method swaps the
     * containers' size, side and child order, restarts each feed at the quality for its new size,
     * and flips the flag at the end.
     */
    private fun changeViewLocation() {
        if (isChangeViewLocation) {//如果是大窗口在大屏幕，需要进行切换
            val paramsBigVideo = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
            //视频窗口铺满屏幕
            paramsBigVideo.width = LinearLayout.LayoutParams.MATCH_PARENT
            paramsBigVideo.height = LinearLayout.LayoutParams.MATCH_PARENT
            paramsBigVideo.marginStart = 0
            paramsBigVideo.marginEnd = 0
            binding.rlBigVideo.layoutParams = paramsBigVideo
            // The full-screen container moves to index 0 and the small one to index 1, so the
            // small container is drawn on top of the large one.
            binding.rlBigVideo.bringToIndex(0)

            val paramsSmallVideo = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            //缩小为小窗口
            paramsSmallVideo.width = dp2px(this, 160f)
            paramsSmallVideo.height = dp2px(this, 90f)
            // The small container takes its side from selectRearCamera: 1 aligns it to the start
            // and 2 to the end, each with a 60 dp margin. Any other value keeps its previous
            // alignment rules.
            if (selectRearCamera == 1) {
                paramsSmallVideo.removeRule(RelativeLayout.ALIGN_PARENT_END)
                paramsSmallVideo.addRule(RelativeLayout.ALIGN_PARENT_START)
                paramsSmallVideo.marginStart = dp2px(this, 60f)
            } else if (selectRearCamera == 2) {
                paramsSmallVideo.removeRule(RelativeLayout.ALIGN_PARENT_START)
                paramsSmallVideo.addRule(RelativeLayout.ALIGN_PARENT_END)
                paramsSmallVideo.marginEnd = dp2px(this, 60f)
            }
            binding.rlSmallVideo.layoutParams = paramsSmallVideo
            binding.rlSmallVideo.bringToIndex(1)
            // The big SurfaceView leaves the overlay layer and reopens at level 3 −
            // videoDefinition. The small one joins the overlay, reopens at level 0 and becomes the
            // tap target for swapping back.
            btService?.run {
                binding.sfHolder.setZOrderMediaOverlay(false)
                binding.sfHolder.setOnClickListener {
                    //切换不处理
                }
                Thread(
                    OpenCamera(this, binding.sfHolder, carInfo?.frontCamera,
                        3-videoDefinition, 0)
                ).start()

                binding.sfTwo.setZOrderMediaOverlay(true)
                binding.sfTwo.setOnClickListener {
                    changeViewLocation()
                }
                Thread(OpenCamera(this@run, binding.sfTwo, carInfo?.rearCamera, 0, 1)).start()
            }

            // The MultiWinLayout player moving to the big container gets sound according to
            // isSound, a stream chosen by startMonitor, and loses the double-tap listener. The
            // other player is muted, uses stream 1 and gains the listener.
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val mediaPlayer = monitorManagers[binding.layoutPlayWnd.tag as String]
                if (mediaPlayer != null) {
                    if (isSound) {
                        mediaPlayer.openVoiceBySound()
                    } else {
                        mediaPlayer.closeVoiceBySound()
                    }
                    startMonitor(mediaPlayer, true)
                    binding.layoutPlayWnd.setOnMultiWndListener(null)
                }
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaPlayer = monitorManagers[binding.layoutPlayWnd2.tag as String]
                if (mediaPlayer != null) {
                    mediaPlayer.closeVoiceBySound()
                    startMonitor(mediaPlayer, false)
                    binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
                }
            }
        } else {
            // Swap branch: the rear container becomes full screen, and the front one shrinks to
            // 160×90 dp on the selectRearCamera side.
            val paramsSmallVideo = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            //视频窗口铺满屏幕
            paramsSmallVideo.width = LinearLayout.LayoutParams.MATCH_PARENT
            paramsSmallVideo.height = LinearLayout.LayoutParams.MATCH_PARENT
            paramsSmallVideo.marginStart = 0
            paramsSmallVideo.marginEnd = 0
            binding.rlSmallVideo.layoutParams = paramsSmallVideo
            binding.rlSmallVideo.bringToIndex(0)


            val paramsBigVideo = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
            //缩小为小窗口
            paramsBigVideo.width = dp2px(this, 160f)
            paramsBigVideo.height = dp2px(this, 90f)
            if (selectRearCamera == 1) {
                paramsBigVideo.removeRule(RelativeLayout.ALIGN_PARENT_END)
                paramsBigVideo.addRule(RelativeLayout.ALIGN_PARENT_START)
                paramsBigVideo.marginStart = dp2px(this, 60f)
            } else if (selectRearCamera == 2) {
                paramsBigVideo.removeRule(RelativeLayout.ALIGN_PARENT_START)
                paramsBigVideo.addRule(RelativeLayout.ALIGN_PARENT_END)
                paramsBigVideo.marginEnd = dp2px(this, 60f)
            }
            binding.rlBigVideo.layoutParams = paramsBigVideo
            binding.rlBigVideo.bringToIndex(1)
            btService?.run {
                //视频上浮
                binding.sfHolder.setZOrderMediaOverlay(true)
                binding.sfHolder.setOnClickListener {
                    changeViewLocation()
                }
                //显示前摄像头
                Thread(OpenCamera(this, binding.sfHolder,   carInfo?.frontCamera, 0, 0)).start()

                //后摄像头
                binding.sfTwo.setZOrderMediaOverlay(false)
                binding.sfTwo.setOnClickListener {
                    //切换不处理
                }
                Thread(
                    OpenCamera(this@run, binding.sfTwo,   carInfo?.rearCamera,
                        3-videoDefinition, 1)
                ).start()
            }

            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val mediaPlayer = monitorManagers[binding.layoutPlayWnd.tag as String]
                if (mediaPlayer != null) {
                    mediaPlayer.closeVoiceBySound()
                    startMonitor(mediaPlayer, false)
                    binding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener)
                }
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaPlayer = monitorManagers[binding.layoutPlayWnd2.tag as String]
                if (mediaPlayer != null) {
                    if (isSound) {
                        mediaPlayer.openVoiceBySound()
                    } else {
                        mediaPlayer.closeVoiceBySound()
                    }
                    startMonitor(mediaPlayer, true)
                    binding.layoutPlayWnd2.setOnMultiWndListener(null)
                }
            }
        }

        // The flag is flipped last, so startVoiceTalk, startVoiceVolume and changeVideoDefinition
        // see the new layout afterwards.
        isChangeViewLocation = !isChangeViewLocation
    }

    /**
     * Stops the player and picks its stream type: for the big container, 0 when videoDefinition is
     * 1 or 2 and 1 otherwise; for the small one, always 1. Small players go into the overlay
     * layer, and playback starts 500 ms later on this thread's looper, or the main looper when
     * there is none.
     */
    private fun startMonitor(mediaManager: MonitorManager?, isBigVideo: Boolean) {
        if (mediaManager != null) {
            mediaManager.stopPlay()
            if (isBigVideo) {
                if (videoDefinition == 1 || videoDefinition == 2) {
                    mediaManager.setStreamType(0)
                } else {
                    mediaManager.setStreamType(1)
                }
            } else {
                //小窗口固定码流类型1
                mediaManager.setStreamType(1)
            }

            mediaManager.setZOrderMediaOverlay(!isBigVideo)
            val looper = if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!
            //延迟0.5秒启动
            Handler(looper).postDelayed({
                mediaManager.startMonitor()
            }, 500)
        }
    }

    /**
     * 将一个View移动到指定索引处。
     * @param index 新索引值。如果小于0，则不执行移动逻辑。
     * 将 invalidate() 和 requestLayout() 做在这
     */
    private fun View.bringToIndex(index: Int) {
        // A ViewGroup draws its children in index order, so re-adding at index 0 draws the view
        // first, underneath the others. A negative index leaves the view where it is, and the cast
        // throws when the view has no parent.
        val parent = this.parent as ViewGroup
        if (index >= 0) {
            parent.removeView(this)
            parent.addView(this, index)
            parent.requestLayout()
            parent.invalidate()
        }
    }

    /**
     * 异步打开前后摄像头
     */
    inner class OpenCamera constructor(
        private val btService: HzhkYctcMultiService,
        private val surfaceView: SurfaceView,
        private val key: String?,
        private val btVideoLevel: Int,
        private val chn: Int
    ) : Runnable {
        /**
         * Runs startLinkPlus on a worker thread and drops any exception, so a failed open leaves
         * no message. Callers pass chn 0 for the front camera and 1 for the rear.
         */
        override fun run() {
            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 摄像头厂商为1且摄像头编号不为空时，初始化对应的SDK
     */
    private fun checkYSY() {
        // Type 1 makes player play on sfHolder for the front camera; type 2 makes player2 play on
        // sfTwo for the rear.
        if (carInfo?.frontCameraFirm == 1 && !TextUtils.isEmpty(carInfo?.frontCamera)) {
            initYSYSDK(1)
        }
        if (carInfo?.rearCameraFirm == 1 && !TextUtils.isEmpty(carInfo?.rearCamera)) {
            initYSYSDK(2)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val location = IntArray(2)
        binding.rlSmallVideo.getLocationInWindow(location)
    }

    /**
     * Talk goes to whichever camera fills the big container: the rear (layoutPlayWnd2 or player2)
     * when isChangeViewLocation is set, otherwise the front, and talk is stopped on the other.
     * btService talk starts only in the unswapped case with a firm-3 front camera.
     */
    private fun startVoiceTalk() {
        if (isChangeViewLocation){
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String
                monitorManagers[tag]?.stopTalkByDoubleDirection()
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                monitorManagers[tag]?.startTalkByDoubleDirection(this,true)
            }

            if (carInfo?.frontCameraFirm == 1) {//萤石云 对讲
                //打开或关闭全双工对讲
                player?.stopVoiceTalk()

            }
            if (carInfo?.rearCameraFirm == 1) {//萤石云 对讲
                //打开或关闭全双工对讲
                player2?.startVoiceTalk(true)

            }
        }else{
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String

                monitorManagers[tag]?.startTalkByDoubleDirection(this,true)
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String

                monitorManagers[tag]?.stopTalkByDoubleDirection()
            }

            if (carInfo?.frontCameraFirm == 1) {//萤石云 对讲
                //打开或关闭全双工对讲
                player?.startVoiceTalk(true)

            }
            if (carInfo?.rearCameraFirm == 1) {//萤石云 对讲
                //打开或关闭全双工对讲
                player2?.stopVoiceTalk()

            }

            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_up)
                    //打开或关闭全双工对讲
                    if (!btService!!.toggleSpeek()) {
                        btService?.toggleSpeek()
                    }

                }
            }
        }

    }

    /**
     * Stops talk on every MonitorManager and both EZPlayers, whatever the layout. btService
     * speaking is toggled a second time when the first toggle returns true, and the volume icon
     * turns off only when isSound is false.
     */
    private fun stopVoiceTalk() {

        if (monitorManagers.isNotEmpty()) {
            val iterator: Iterator<String> = monitorManagers.keys.iterator()
            while (iterator.hasNext()) {
                val key: String = iterator.next()
                val value = monitorManagers[key]
                value?.stopTalkByDoubleDirection()
            }
        }

        if (carInfo?.frontCameraFirm == 1) {//萤石云 对讲
            //打开或关闭全双工对讲
            player?.stopVoiceTalk()
        }
        if (carInfo?.rearCameraFirm == 1) {//萤石云 对讲
            //打开或关闭全双工对讲
            player2?.stopVoiceTalk()
        }

        if (btService != null) {

            if (!isSound) {
                binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_off)
            }
            if (btService!!.toggleSpeek()) {
                btService?.toggleSpeek()
            }
        }


    }

    /**
     * Opens sound for the big-container source and closes it for the small one, using the same
     * swap rule as startVoiceTalk. btService sound is toggled only when unswapped with a firm-3
     * front camera, with a second toggle when the first returns false.
     */
    private fun startVoiceVolume() {
        if (isChangeViewLocation){
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String
                monitorManagers[tag]?.closeVoiceBySound()
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String

                monitorManagers[tag]?.openVoiceBySound()
            }

            if (carInfo?.frontCameraFirm == 1) {//萤石云 声音
                player?.closeSound()

            }

            if (carInfo?.rearCameraFirm == 1) {//萤石云 声音
                player2?.openSound()

            }
        }else{
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String

                monitorManagers[tag]?.openVoiceBySound()
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                monitorManagers[tag]?.closeVoiceBySound()

            }

            if (carInfo?.frontCameraFirm == 1) {//萤石云 声音
                player?.openSound()

            }

            if (carInfo?.rearCameraFirm == 1) {//萤石云 声音
                player2?.closeSound()

            }

            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    if (!btService!!.toggleSoundAPP()) {
                        //打开或关闭广播
                        btService?.toggleSoundAPP()
                    }
                }
            }
        }

    }

    /**
     * Closes sound on every player. btService sound is toggled again when its first toggle returns
     * true.
     */
    private fun stopVoiceVolume() {

        if (monitorManagers.isNotEmpty()) {
            val iterator: Iterator<String> = monitorManagers.keys.iterator()
            while (iterator.hasNext()) {
                val key: String = iterator.next()
                val value = monitorManagers[key]
                value?.closeVoiceBySound()
            }
        }

        if (carInfo?.frontCameraFirm == 1) {//萤石云 声音
            player?.closeSound()

        }

        if (carInfo?.rearCameraFirm == 1) {//萤石云 声音
            player2?.closeSound()

        }

        if (btService != null) {
            if (btService!!.toggleSoundAPP()) {
                //打开或关闭广播
                btService?.toggleSoundAPP()
            }
        }

    }

    /**
     * 初始化萤石云播放器，type为1时用前摄像头，否则用后摄像头
     */
    private fun initYSYSDK(type: Int) {

        // The type checks split each step, but the order is fixed: create the player, set the
        // message handler, attach a DrivingExcavatorHydraulicSurfaceCallback to the holder, then
        // set the surface and verify code before startRealPlay.
        if (type == 1) {
            player = EZOpenSDK.getInstance().createPlayer(carInfo?.frontCamera, 1)
        } else {
            player2 = EZOpenSDK.getInstance().createPlayer(carInfo?.rearCamera, 1)
        }

        //设置播放器消息Handler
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

        //设置surface
        val surfaceCallback = DrivingExcavatorHydraulicSurfaceCallback(type, this)
        if (type == 1) {
            holder?.addCallback(surfaceCallback)
        } else {
            holder2?.addCallback(surfaceCallback)
        }

        //设置播放器surface 设置播放验证码，获取萤石云数据 进行播放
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

    //初始化雄迈摄像头
    private fun initXMCamera(type: Int, devId: String?) {

        // An empty id leaves an empty tag, which later lookups in monitorManagers do not find.
        if (TextUtils.isEmpty(devId)) {
            CustomToast.showToast(this, "未关联摄像头")
            if (type == 1) binding.layoutPlayWnd.tag = "" else binding.layoutPlayWnd2.tag = ""
            return
        }
        if (manager == null) {
            manager = DeviceManager.getInstance()
        }

        val tag = devId

        if (type == 1) {
            binding.layoutPlayWnd.tag = tag
        } else {
            binding.layoutPlayWnd2.tag = tag
        }


        // One view per layout; the first view returned by setViewCount hosts the player.
        val splitNum = 1
        var mediaManager: MonitorManager? = null
        // Players are cached per device id, so a second call for the same id reuses the cached
        // player and only logs in again.
        if (!monitorManagers.containsKey(tag)) {
            if (type == 1) {
                mediaManager = manager!!.createMonitorPlayer(binding.layoutPlayWnd.setViewCount(splitNum)[0], devId)
            } else {
                mediaManager = manager!!.createMonitorPlayer(binding.layoutPlayWnd2.setViewCount(splitNum)[0], devId)
            }
            mediaManager?.setHardDecode(false)//使用软解码
            mediaManager?.setChnId(0)//通道号
            monitorManagers[tag!!] = mediaManager
        } else {
            mediaManager = monitorManagers[tag!!]
        }
        // devId was checked as non-empty above, so the !! cannot fail here.
        setSteam(devId!!, mediaManager, type)

    }

    /**
     * 登录设备
     */
    private fun setSteam(devId: String, mediaManager2: MonitorManager?, type: Int) {
        // The login result goes to StreamSetupListener, together with the player and the type.
        manager?.loginDev(devId, StreamSetupListener(mediaManager2, type, this))
    }

    override fun onPause() {
        super.onPause()

        // Playback is stopped for both players and started again in onResume. They are released
        // in onDestroy.
        player?.stopRealPlay()
        player2?.stopRealPlay()
    }

    /**
     * Restarts both EZPlayer streams; a null player, present when no firm-1 camera exists, is
     * skipped.
     */
    override fun onResume() {
        super.onResume()
        player?.startRealPlay()
        player2?.startRealPlay()
    }

    /**
     * Back closes the cameras and finishes. Returning true stops the default back handling from
     * also running.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeHzCamera()
            finish()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * When toggleSoundAPP returns true, it is called again; then channels 0 and 1 are closed. Any
     * exception is printed and ignored. Every finish() call in this class is preceded by a call to
     * this method.
     */
    fun closeHzCamera() {
        try {
            if (btService != null) {
                // 关闭声音
                if (btService!!.toggleSoundAPP()) {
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
     * Ends the drive in the view model and clears all eight channel open flags, the same first
     * steps that onDestroy performs.
     */
    private fun finishDrive() {
        viewModel.endDrive(carId,yyId)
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
     * Ends the drive and clears the eight channel open flags in the shared CarLinearConstant, so a
     * later screen does not start with them set. It then closes the command channel and send task,
     * cancels polling, releases the players, stops the drive loop and unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.endDrive(carId,yyId)
        CarLinearConstant.isCH1Open = false
        CarLinearConstant.isCH2Open = false
        CarLinearConstant.isCH3Open = false
        CarLinearConstant.isCH4Open = false
        CarLinearConstant.isCH5Open = false
        CarLinearConstant.isCH6Open = false
        CarLinearConstant.isCH7Open = false
        CarLinearConstant.isCH8Open = false
        UdpUtilsLinear.getInstance().closCarCMD()
        UdpUtilsLinear.getInstance().closeSendCMDTask()
        timer?.cancel()
        timer = null
        updateDriveTimeTask?.cancel()
        updateDriveTimeTask = null

        fetchCarStateTask?.cancel(true)
        fetchCarStateTask = null


        player?.apply {
            closeSound()
            stopRealPlay()
            release()
        }
        player2?.apply {
            closeSound()
            stopRealPlay()
            release()
        }
        if(monitorManagers.isNotEmpty()){
            for (key in monitorManagers.keys){
                monitorManagers.get(key)?.apply {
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
     * Restarts every MonitorManager after choosing its stream. The player in the big container
     * (the front when isChangeViewLocation is false, the rear when true) uses 0 for
     * videoDefinition 1 or 2 and 1 otherwise; the small one always uses 1. Playback resumes after
     * 500 ms.
     */
    private fun changeVideoDefinition(){
        //重新开始视频
        monitorManagers.keys.forEach {
                key->
            monitorManagers.get(key)?.apply {
                //修改视频清晰度
                if(!isChangeViewLocation){
                    stopPlay()
                    if(this.devId == carInfo?.frontCamera){
                        when(CarLinearConstant.videoDefinition){
                            // 视频清晰度，1超清，2高清，3标清
                            1,2->{
                                this.setStreamType(0)
                            }
                            3->{
                                this.setStreamType(1)
                            }
                            else->{
                                this.setStreamType(1)
                            }
                        }
                    }else if(this.devId == carInfo?.rearCamera){
                        this.setStreamType(1)
                    }
                }else{
                    stopPlay()
                    if(this.devId == carInfo?.frontCamera){
                        this.setStreamType(1)
                    }else if(this.devId == carInfo?.rearCamera){
                        when(CarLinearConstant.videoDefinition){
                            // 视频清晰度，1超清，2高清，3标清
                            1,2->{
                                this.setStreamType(0)
                            }
                            3->{
                                this.setStreamType(1)
                            }
                            else->{
                                this.setStreamType(1)
                            }
                        }
                    }
                }
                Handler((if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!)).postDelayed({
                    startMonitor()
                },500)
            }
        }

        // For btService, only the big-container camera is reopened, at level 3 − videoDefinition:
        // 1 gives 2, 2 gives 1 and 3 gives 0.
        if(carInfo != null){
            // 重新开始视频
            //1超清  3标清
            if(isChangeViewLocation && btService != null && !TextUtils.isEmpty(carInfo?.rearCamera)){
                Thread(
                    OpenCamera(
                        btService!!,
                        binding.sfTwo!!,
                        carInfo?.rearCamera,
                        3-CarLinearConstant.videoDefinition,
                        1
                    )
                ).start()
            }
            if(!isChangeViewLocation && btService != null && !TextUtils.isEmpty(carInfo?.frontCamera)){
                Thread(
                    OpenCamera(
                        btService!!,
                        binding.sfHolder!!,
                        carInfo?.frontCamera,
                        3-CarLinearConstant.videoDefinition,
                        0
                    )
                ).start()
            }
        }

    }


    /**
     * Stores the new side choice. Value 3 hides whichever container is currently small (rlBigVideo
     * when swapped); 1 and 2 show that container and move it. The choice is saved through
     * personParamEdit, with carId under both the carId and id keys.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackCreamViewLocation(event: ChangeBackCreamLocationEvent){
        CarLinearConstant.selectRearCamera = event.tpye
        if(CarLinearConstant.selectRearCamera == 3){
            if(isChangeViewLocation){
                binding.rlBigVideo.visibility = View.GONE
            }else{
                binding.rlSmallVideo.visibility = View.GONE
            }
        }else{
            if(isChangeViewLocation){
                binding.rlBigVideo.visibility = View.VISIBLE
                changeBigCreamLocation()
            }else{
                binding.rlSmallVideo.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
        }
        val paramsMap = HashMap<String,Any?>()
        paramsMap["carId"] = carId
        paramsMap["id"] = carId
        paramsMap["selectRearCamera"] = CarLinearConstant.selectRearCamera
        viewModel.personParamEdit(paramsMap)

    }


    /**
     * Used when swapped, since rlBigVideo is then the small container. Value 1 aligns it to the
     * start and 2 to the end, each with a 60 dp margin; other values keep the current rules.
     */
    private fun changeBigCreamLocation(){
        val params = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
        if(CarLinearConstant.selectRearCamera == 1){
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            params.marginStart = Dp2PxUtils.dp2px(this, 60f)
        }else if(CarLinearConstant.selectRearCamera == 2){
            params.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlBigVideo.layoutParams = params
    }

    /**
     * Same placement rule as changeBigCreamLocation, applied to rlSmallVideo for the unswapped
     * layout.
     */
    private fun changeSmallCreamLocation(){
        val params = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
        if(CarLinearConstant.selectRearCamera == 1){
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            params.marginStart = Dp2PxUtils.dp2px(this, 60f)
        }else if(CarLinearConstant.selectRearCamera == 2){
            params.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlSmallVideo.layoutParams = params
    }

    /**
     * Stores and saves the new quality, shows its label (1, 2 and 3 have labels, any other value
     * gets an empty one), and restarts the feeds through changeVideoDefinition().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeVideoDefinition(event: ChangeVideoDefinitionEvent){
        CarLinearConstant.videoDefinition = event.type
        val paramsMap = HashMap<String,Any?>()
        paramsMap["carId"] = carId
        paramsMap["id"] = carId
        paramsMap["videoDefinition"] = CarLinearConstant.videoDefinition
        viewModel.personParamEdit(paramsMap)
        val type = when(CarLinearConstant.videoDefinition){
            1-> "超清"
            2-> "高清"
            3-> "标清"
            else ->  ""
        }
        CustomToast.showToast(this,"视频清晰度：$type")
        changeVideoDefinition()
    }

    /**
     * The new binding mode goes to CarLinearConstant, the car bean and the server.
     * changeBindResult then starts command sending for mode 4, or polling for any other mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCzType(event: ChangeCZTypeEvent){
        CarLinearConstant.isBinding = event.tpye
        carInfo?.isBinding = event.tpye
        viewModel.changeBinding(carId, event.tpye)
    }

    /**
     * Nothing is read from the event: the four reverse flags come from CarLinearConstant and are
     * sent as 1 when set and 2 when unset. setControl then re-applies the button visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeReverse(event: ChangeReverseEvent?){
        val paramsMap = HashMap<String,Any?>()
        paramsMap["id"] = carId
        paramsMap["advanceRetreatOperation"] = if(CarLinearConstant.isAcceleratorReverse) 1 else 2
        paramsMap["reverseOperation"] = if (CarLinearConstant.isDirectionReverse) 1 else 2
        paramsMap["rotateReverse"] = if (CarLinearConstant.isRotateReverse) 1 else 2
        paramsMap["operationSetting"] = if (CarLinearConstant.isOperationReverse) 1 else 2
        viewModel.personParamEdit(paramsMap)
        setControl()
    }

    /**
     * Only a true value is stored, so once the tip is ignored, a later false event does not bring
     * it back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveOverTipEvent(event:OverTipEvent){
        if(event.isIgnoreTip){
            ignoreTip = event.isIgnoreTip
        }
    }

    /**
     * isQuit closes the page; otherwise the idle timer restarts, allowing another three minutes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDriveQuitEvent(event: DriveQuitEvent){
        if(event.isQuit){
            closeHzCamera()
            finish()
        }else{
            lastOperationTime = System.currentTimeMillis()
        }
    }

    /**
     * An empty reason and remark together close the page without submitting. Otherwise the fault
     * is submitted, and submitFaultResult closes the page on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReportCarFaultEvent(event: ReportCarFaultEvent){
        if (TextUtils.isEmpty(event.reason) && TextUtils.isEmpty(event.remark)){
            closeHzCamera()
            finish()
        }else{
            viewModel.submitCarFault(carId,event.reason,event.remark)
        }
    }

    /**
     * EventBus picks this overload by its ShareReportCarFaultEvent parameter type. It first calls
     * startDriveing with "0", where the start tip's start action uses "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReportCarFaultEvent(event: ShareReportCarFaultEvent){
        viewModel.startDriveing(yyId,"0")
        // Once stopCoop reports, an empty reason closes the page and any other is submitted as a
        // fault. The observer is bound to this activity's lifecycle.
        viewModel.stopCoop.observe(this, ReportCarFaultCallback(event, this))
    }
}
