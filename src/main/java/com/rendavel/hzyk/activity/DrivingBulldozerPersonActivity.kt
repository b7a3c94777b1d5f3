/*
 * Drives one remote-controlled vehicle from a landscape screen. Two on-screen rockers write
 * channel values into the shared CarLinearConstant fields, and UdpUtilsLinear is prompted to send
 * them. Up to two camera feeds are shown, each through one of three back ends chosen by the car's
 * camera firm code. Startup is a chain: getIPConfigData sets Constants.IP_CONFIG, then the car
 * info is fetched, then the binding is changed, and only then is the UDP link or a 3-second status
 * poll started. EventBus events from the settings dialog are saved back to the server through
 * personParamEdit.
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
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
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
import com.rendavel.hzyk.databinding.ActivityDriveBulldozerPersonBinding
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent
import com.rendavel.hzyk.event.ChangeCZTypeEvent
import com.rendavel.hzyk.event.ChangeCameraWifiEvent
import com.rendavel.hzyk.event.ChangeControlSettingCustomEvent
import com.rendavel.hzyk.event.ChangeReverseEvent
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent
import com.rendavel.hzyk.ui.view.ControlSettingLinearDialog
import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import com.rendavel.hzyk.weight.rockerview.RockerCustomView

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
 * Lives from onCreate to onDestroy. carInfo is null until the server answers, so most handlers
 * check it before acting. The isChangeViewLocation flag decides which camera is full screen, and
 * voice, sound and stream quality all follow it. onDestroy tears down every timer, UDP task,
 * player and EventBus registration that the startup chain created.
 */
class DrivingBulldozerPersonActivity : AppCompatActivity() {
    lateinit var binding: ActivityDriveBulldozerPersonBinding
    lateinit var viewModel: DrivingPageViewModel
    /**
     * Created anew for each car-info result, with any earlier timer cancelled first. Runs
     * DrivingBulldozerPersonDriveTimeTask immediately and then every 15 seconds.
     */
    private var timer: Timer? = null
    private var updateDriveTimeTask: TimerTask? = null
    /**
     * Created lazily, with eight threads, the first time the car is not under app control. Only
     * cmdTask is scheduled on it.
     */
    private var scheduledExecutor: ScheduledExecutorService? = null
    /**
     * Taken from MyApplication on the first initHzVideo call and never replaced. It drives the
     * firm-3 cameras, their audio and their Wi-Fi settings.
     */
    private var btService: HzhkYctcMultiService? = null

    /**
     * Toggled by the volume button. changeViewLocation reads it to decide whether the camera that
     * becomes full screen gets its sound opened.
     */
    var isSound: Boolean = false
    /**
     * True only between ACTION_DOWN and ACTION_UP/CANCEL on the mic area. It selects the mic icon.
     */
    private var isTalk = false

    /**
     * Keyed by camera device id. initXMCamera creates at most one manager per id and reuses it
     * after that. onDestroy releases all of them and clears the map.
     */
    val monitorManagers = HashMap<String, MonitorManager?>()
    var player: EZPlayer? = null
    var holder: SurfaceHolder? = null
    /**
     * Uses the creating thread's looper, falling back to the main looper. It delays startMonitor
     * by 500 ms after a stream type change, and onDestroy removes those pending posts.
     */
    val handler = Handler(if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!)
    var player2: EZPlayer? = null
    var holder2: SurfaceHolder? = null
    /**
     * Passed to both EZPlayer instances through setHandler, so their messages land here.
     */
    var mHandler: Handler =
        object : Handler(if (Looper.myLooper() == null) this.mainLooper else Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // Message 102 makes the volume and mic buttons visible. Other message codes
                    // are ignored.
                    102 -> {
                        binding.ivDriveControlVolume.visibility = View.VISIBLE
                        binding.ivDriveControlMicOn.visibility = View.VISIBLE
                    }
                }
            }
        }
    /**
     * False means the front camera fills the screen and the rear camera is in the small window.
     * True means the two are swapped. Every call to changeViewLocation flips it.
     */
    private var isChangeViewLocation = false
    private var manager: DeviceManager? = null

    /**
     * Null until carInfoResult arrives. Camera firm codes in it (1, 2, 3) choose the back end: 1
     * uses EZPlayer on the SurfaceViews, 2 uses DeviceManager/MonitorManager windows, and 3 uses
     * btService.startLinkPlus.
     */
    var carInfo: CarInfoBean.InfoDTO? = null
    /**
     * Read from the "carid" intent extra. It serves as the car id for every server call and as the
     * "id" field in saved parameters.
     */
    var deviceID: String? = null
    var yyID: String? = null
    /**
     * The repeating getCarOnlookerData poll, running while the car is not in app-control mode. It
     * is cancelled when UDP control starts and in onDestroy.
     */
    private var cmdTask: ScheduledFuture<*>? = null

    private var mDialog: ControlSettingLinearDialog? = null

    /**
     * The order matters. initView creates the binding and viewModel that the others use. initModel
     * registers observers before initData triggers the first request, so the first result is not
     * missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
        initModel()
        initData()
    }

    /**
     * Keeps the screen on and hides the status and navigation bars before inflating the layout. It
     * also reads the two ids from the intent and shows zero voltage and battery until status data
     * arrives.
     */
    private fun initView() {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        binding = ActivityDriveBulldozerPersonBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        viewModel = ViewModelProvider(this)[DrivingPageViewModel::class.java]
        // The guard avoids registering twice, since EventBus rejects a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // "carid" becomes deviceID. "id" becomes yyID, which is used only when the drive is ended.
        val intent = getIntent()
        deviceID = intent.getStringExtra("carid")
        yyID = intent.getStringExtra("id")

        //未连接
        binding.tvCarVolt.text = "电压0v"
        binding.tvCarBattery.text = "0%"
    }

    /**
     * Wires both rockers in move-callback mode with eight directions. It also sets up push-to-talk
     * on the mic area, the volume toggle, the settings dialog and the power button.
     */
    private fun initClick() {
        binding.rvLeft.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        binding.rvLeft.setOnShakeListener(RockerCustomView.DirectionMode.DIRECTION_8, LeftRockerShakeListener())

        binding.rvRight.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        // The right rocker drives channels 3 (x axis) and 4 (y axis). For each direction it stores
        // a scaled value, sets the open/close flag for the side being used, and marks each
        // untouched axis as centered.
        binding.rvRight.setOnShakeListener(
            RockerCustomView.DirectionMode.DIRECTION_8,
            object : RockerCustomView.OnShakeListener {
                override fun onStart() {}
                override fun direction(direction: RockerCustomView.Direction, xDistance: Float, yDistance: Float) {
                    when (direction) {
                        // Up moves channel 4 toward its close setting. Channel 3 is marked
                        // centered, so only channel 4 is sent off-center.
                        RockerCustomView.Direction.DIRECTION_UP -> {
                            // The result is a linear step from the center toward the close
                            // setting. For example, with center 1500, close setting 2000 and
                            // yDistance 0.5, it gives 1500 + 500 × 0.5 = 1750. A distance of 0
                            // yields the center value and 1 yields the setting itself.
                            CarLinearConstant.ch4CloseVal =
                                (CarLinearConstant.ch4Center + (CarLinearConstant.ch4CloseSet - CarLinearConstant.ch4Center) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = false
                            CarLinearConstant.isCh3Center = true
                            CarLinearConstant.isCh4Center = false
                            // For car sub type "401201", any off-center movement also turns
                            // channel 5 on. Centering turns it off again unless the oil checkbox
                            // is ticked.
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }
                        // This is the same interpolation toward the open setting, written as a
                        // subtraction. For example, with center 1500, open setting 1000 and
                        // yDistance 0.5, it gives 1500 − 500 × 0.5 = 1250.
                        RockerCustomView.Direction.DIRECTION_DOWN -> {
                            CarLinearConstant.ch4OpenVal =
                                (CarLinearConstant.ch4Center - (CarLinearConstant.ch4Center - CarLinearConstant.ch4OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = true
                            CarLinearConstant.isCh3Center = true
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }
                        // Left drives channel 3 toward its open setting using xDistance. Channel 4
                        // is marked centered.
                        RockerCustomView.Direction.DIRECTION_LEFT -> {
                            CarLinearConstant.ch3OpenVal =
                                (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = true
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = true
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }
                        RockerCustomView.Direction.DIRECTION_RIGHT -> {
                            CarLinearConstant.ch3CloseVal =
                                (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = true
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }
                        // Centering marks both axes as centered but leaves the last computed
                        // values in place. Channel 5 is released only when the oil checkbox is not
                        // ticked.
                        RockerCustomView.Direction.DIRECTION_CENTER -> {
                            CarLinearConstant.isCh3Center = true
                            CarLinearConstant.isCh4Center = true
                            if (!binding.cbOil.isChecked) {
                                if ("401201" == carInfo?.carSubType) {
                                    CarLinearConstant.isCH5Open = false
                                }
                            }
                        }
                        // Diagonals update both channels at once, with x scaling channel 3 and y
                        // scaling channel 4. Neither axis is marked centered.
                        RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                            CarLinearConstant.ch3OpenVal =
                                (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = true
                            CarLinearConstant.ch4CloseVal =
                                (CarLinearConstant.ch4Center + (CarLinearConstant.ch4CloseSet - CarLinearConstant.ch4Center) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }
                        RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                            CarLinearConstant.ch3CloseVal =
                                (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = false
                            CarLinearConstant.ch4CloseVal =
                                (CarLinearConstant.ch4Center + (CarLinearConstant.ch4CloseSet - CarLinearConstant.ch4Center) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = false
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                            CarLinearConstant.ch3OpenVal =
                                (CarLinearConstant.ch3Center - (CarLinearConstant.ch3Center - CarLinearConstant.ch3OpenSet) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = true
                            CarLinearConstant.ch4OpenVal =
                                (CarLinearConstant.ch4Center - (CarLinearConstant.ch4Center - CarLinearConstant.ch4OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = true
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }
                        RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                            CarLinearConstant.ch3CloseVal =
                                (CarLinearConstant.ch3Center + (CarLinearConstant.ch3CloseSet - CarLinearConstant.ch3Center) * xDistance).toInt()
                            CarLinearConstant.isCH3Open = false
                            CarLinearConstant.ch4OpenVal =
                                (CarLinearConstant.ch4Center - (CarLinearConstant.ch4Center - CarLinearConstant.ch4OpenSet) * yDistance).toInt()
                            CarLinearConstant.isCH4Open = true
                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCh4Center = false
                            if ("401201" == carInfo?.carSubType) {
                                CarLinearConstant.isCH5Open = true
                            }
                        }
                        else -> {}
                    }
                    // Every rocker update ends here, so UdpUtilsLinear picks up the new
                    // CarLinearConstant values. The rocker never sends values itself.
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }

                // Releasing the rocker centers both axes and, like DIRECTION_CENTER, releases
                // channel 5 unless oil is held. It then prompts a send.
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
        // Push-to-talk. Talking starts on press and stops on release or cancel. Returning true
        // consumes the whole gesture, which is what lets ACTION_UP reach this listener.
        binding.rlMicWrap.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTalk = true
                    binding.root.setVisibility(View.VISIBLE)
                    binding.root.startRippleAnimation()
                    // Both permissions are checked on every press. Only the ones not yet granted
                    // are requested.
                    val permissionList: MutableList<String> = java.util.ArrayList()
                    if ((checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                                != PackageManager.PERMISSION_GRANTED)
                    ) {
                        permissionList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    }
                    if ((checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED)
                    ) {
                        permissionList.add(Manifest.permission.RECORD_AUDIO)
                    }
                    // Talking starts only when nothing needed to be requested. On the request
                    // branch, startVoiceTalk is not called for this press.
                    if (permissionList.isEmpty()) { //已获得录音权限
                        startVoiceTalk()
                        //开始录音
                    } else { //请求权限方法
                        val permissions = permissionList.toTypedArray()
                        // Request code 1000 identifies this permission request.
                        requestPermissions(permissions, 1000)
                    }
                }
                // Cancel is handled like release, so talking also stops when the gesture is taken
                // away from the view.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isTalk = false
                    binding.root.stopAnimation()
                    binding.root.setVisibility(View.GONE)
                    stopVoiceTalk()
                }
            }
            // The icon is set after each touch event from isTalk, so it reflects the state just
            // decided above.
            binding.ivDriveControlMicOn.setImageResource(
                if (isTalk) R.drawable.ic_drive_control_mic_on else R.drawable.ic_drive_control_mic_off
            )
            true
        }
        // Flips isSound and opens or closes camera audio to match, then swaps the icon.
        binding.ivDriveControlVolume.clicks {
            isSound = !isSound
            if (isSound) {
                startVoiceVolume()
            } else {
                stopVoiceVolume()
            }
            binding.ivDriveControlVolume.setImageResource(
                if (isSound) R.drawable.ic_drive_control_volume_up else R.drawable.ic_drive_control_volume_off
            )
        }
        // The settings dialog needs the car type and sub type, so it is refused with a toast until
        // carInfo has loaded.
        binding.ivDriveSetting.clicks {
            if (carInfo == null){
                CustomToast.showToast(this, "车辆信息获取失败，请检查网络")
            }else{
                mDialog = ControlSettingLinearDialog(
                    carInfo?.carType,
                    carInfo?.carSubType,
                    R.layout.layout_excavator_control_setting
                )
                mDialog?.show(supportFragmentManager, "1")
            }
        }
        // Closes the firm-3 cameras before finishing. onDestroy then does the rest of the
        // teardown.
        binding.ivDrivePower.clicks {
            closeHzCamera()
            finish()
        }
    }

    /**
     * Each observer advances the startup chain or reflects status in the UI: IP config, then car
     * info, then binding change, then either UDP control or status polling. The remaining
     * observers handle drive-time expiry, save confirmations and live voltage.
     */
    private fun initModel() {
        // Constants.IP_CONFIG must be set before the car info request, because that request is
        // issued only here after the address is known.
        viewModel.ipconfigDataResult.observe(this) {
            Constants.IP_CONFIG = it.ipTransferServer
            viewModel.getInfoByCarId(deviceID)
        }
        // Loads the channel defaults into CarLinearConstant, keeps the car info, and asks the
        // server to confirm the current binding mode. It also restarts the drive-time timer and
        // sets up cameras and the channel-5 checkbox.
        viewModel.carInfoResult.observe(this) {
            CarLinearConstant.setDevalueValue(it!!)
            carInfo = it
            viewModel.changeBinding(deviceID, it.isBinding)
            // Cancelling first keeps a second car-info result from leaving an older timer running
            // alongside the new one.
            timer?.cancel()
            timer = Timer()
            updateDriveTimeTask = DrivingBulldozerPersonDriveTimeTask(this)
            try { //每15秒
                // Delay 0 and period 15 × 1000 = 15000 ms. Any exception from scheduling is
                // printed and ignored.
                timer?.schedule(updateDriveTimeTask, 0, 15 * 1000.toLong())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            runOnUiThread {
                initCream()
            }
            Log.e("TAG", it.carSubType)
            // Sub type "401201" shows the oil checkbox, and every other sub type shows the light
            // checkbox. Both drive channel 5.
            if ("401201" == it.carSubType) {
                binding.cbOil.visibility = View.VISIBLE
                binding.tvOil.visibility = View.VISIBLE
                binding.cbLight.visibility = View.GONE
                binding.tvLight.visibility = View.GONE
                // The checkbox is set from the stored channel-5 state before its listener is
                // attached, so restoring it does not trigger a send or a save.
                binding.cbOil.isChecked = CarLinearConstant.isCH5Open
                // Toggling oil sends channel 5 at once and posts ChangeControlSettingCustomEvent.
                // That event saves the full channel setup together with mixedControl.
                binding.cbOil.setOnCheckedChangeListener { _, isChecked ->
                    CarLinearConstant.isCh5Center = false
                    CarLinearConstant.isCH5Open = isChecked
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                    EventBus.getDefault().post(ChangeControlSettingCustomEvent())
                }
            } else {
                binding.cbOil.visibility = View.GONE
                binding.tvOil.visibility = View.GONE
                binding.cbLight.visibility = View.VISIBLE
                binding.tvLight.visibility = View.VISIBLE
                // A channel 5 restored as open is marked not centered, so it is sent as open
                // rather than at its center value.
                if (CarLinearConstant.isCH5Open) {
                    CarLinearConstant.isCh5Center = false
                }
                binding.cbLight.isChecked = CarLinearConstant.isCH5Open
                binding.cbLight.setOnCheckedChangeListener { _, isChecked ->
                    CarLinearConstant.isCh5Center = false
                    CarLinearConstant.isCH5Open = isChecked
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }
            }
        }
        // When the server reports false for the drive time, cameras are closed and the screen
        // ends.
        viewModel.updateDriveTimeResult.observe(this) {
            if (!it) {
                closeHzCamera()
                finish()
            }
        }
        viewModel.saveControlParamResult.observe(this) {
            if (it) {
                CustomToast.showToast(this, "保存成功")
            }
        }
        // Runs after the server accepts a binding change, both at startup and after
        // ChangeCZTypeEvent. Binding 4 with a non-zero transmitter starts UDP control; any other
        // state stops UDP and polls status.
        viewModel.changeBindResult.observe(this) {
            if (it) {
                initCzType()
                runOnUiThread {
                    try {
                        // App control (binding 4) with a transmitter starts direct control. The
                        // status poll is cancelled first, so the two do not run together.
                        if (carInfo != null && carInfo?.isBinding == 4 && carInfo?.transmitter != 0) {
                            if (cmdTask != null) {
                                cmdTask?.cancel(true)
                                cmdTask = null
                            }
                            if (carInfo != null && carInfo?.transmitter != 0) {
                                // The transmitter number and a listener for returned messages are
                                // given to UdpUtilsLinear before its send task starts.
                                val instance = UdpUtilsLinear.getInstance()
                                carInfo?.let { info ->
                                    instance.init(
                                        info.transmitter,
                                        DrivingBulldozerPersonMsgReturnedListener(this)
                                    )
                                }
                                instance.initSendCMDTask()
                            } else {
                                CustomToast.showToast(this, "车辆未连接！")
                            }
                        } else {
                            // Any other binding mode, or a transmitter of 0, shuts down UDP
                            // control and falls back to polling.
                            UdpUtilsLinear.getInstance().closCarCMD()
                            UdpUtilsLinear.getInstance().closeSendCMDTask()
                            // The executor is created once and kept. The poll is scheduled only if
                            // it is not already running, so repeated results do not stack polls.
                            if (scheduledExecutor == null) {
                                scheduledExecutor = Executors.newScheduledThreadPool(8)
                            }
                            if (cmdTask == null) {
                                cmdTask = scheduledExecutor?.scheduleWithFixedDelay(
                                    { viewModel.getCarOnlookerData(deviceID) },
                                    0,
                                    3000,
                                    TimeUnit.MILLISECONDS
                                )
                            }
                        }
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // A null result means the car is offline: only the state text changes, and the voltage and
        // battery keep their last values.
        viewModel.onlookerCarInfoResult.observe(this) {
            if (it != null) {
                binding.tvCarBattery.setTextColor(Color.WHITE)
                binding.tvCarVolt.text = "电压" + it.volt + "v"
                if (carInfo != null) {
                    // The battery percentage comes from voltage and battery type. If batteryType
                    // is null, the text becomes null.
                    binding.tvCarBattery.text = carInfo?.batteryType?.let { it1 ->
                        BusinessUtils.computePowerPercentage(
                            it.volt.toFloat(),
                            it1
                        )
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
     * Starts the chain that initModel's observers continue.
     */
    private fun initData() {
        viewModel.getIPConfigData()
    }

    /**
     * Picks the view and back end for each camera from carInfo's firm codes. It starts the firm-3
     * stream and fetches an EZOpenSDK token when firm 1 is present. Then it hides or pins the
     * small window according to the rear-camera setting.
     */
    private fun initCream() {
        //视频
        if (carInfo?.frontCameraFirm == 1 || carInfo?.frontCameraFirm == 3) {
            binding.layoutPlayWnd.visibility = View.GONE
            binding.sfHolder.visibility = View.VISIBLE
        } else if (carInfo?.frontCameraFirm == 2) { //小米
            binding.layoutPlayWnd.visibility = View.VISIBLE
            binding.sfHolder.visibility = View.GONE
            initXMCamera(1, carInfo?.frontCamera)
        }
        // A rear camera on SurfaceView (firm 1 or 3) stays hidden when selectRearCamera is 3.
        // Tapping it swaps the two windows.
        if (carInfo?.rearCameraFirm == 1 || carInfo?.rearCameraFirm == 3) {
            if (carInfo?.selectRearCamera != 3) {
                binding.sfTwo.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
            binding.layoutPlayWnd2.visibility = View.GONE
            binding.sfTwo.clicks {
                changeViewLocation()
            }
        } else if (carInfo?.rearCameraFirm == 2) {
            if (carInfo?.selectRearCamera != 3) {
                binding.layoutPlayWnd2.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
            initXMCamera(2, carInfo?.rearCamera)
            binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
            binding.sfTwo.visibility = View.GONE
        }
        // Called whatever the firm codes are. Inside, it opens only the cameras whose firm is 3.
        initHzVideo()
        // The token observer is registered before getAccessToken runs, so the token reaches
        // checkYSY. The SDK gets the token before any player is created.
        if (carInfo?.frontCameraFirm == 1 || carInfo?.rearCameraFirm == 1) {
            viewModel.ysVideoToken.observe(this) {
                EZOpenSDK.getInstance().setAccessToken(it)
                checkYSY()
            }
            viewModel.getAccessToken()
        }
        // When the front camera is a DeviceManager window and the rear is a SurfaceView, the rear
        // surface is lifted above the front media so it remains visible as the small window.
        if (carInfo?.frontCameraFirm == 2) { //小米
            if (carInfo?.rearCameraFirm == 1 || carInfo?.rearCameraFirm == 3) {
                binding.sfTwo.setZOrderMediaOverlay(true)
            }
        }
        // 3 hides the small window. 1 pins it to the start edge and 2 to the end edge, each with a
        // 60 dp margin. The opposite rule is removed first, because a RelativeLayout child with
        // both rules would stretch between the two edges.
        if (CarLinearConstant.selectRearCamera == 3) {
            binding.rlSmallVideo.setVisibility(View.GONE)
        } else {
            val layoutParams = binding.rlSmallVideo.getLayoutParams() as RelativeLayout.LayoutParams
            when (CarLinearConstant.selectRearCamera) {
                1 -> {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams.marginStart = Dp2PxUtils.dp2px(this, 60f)
                }
                2 -> {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    layoutParams.marginEnd = Dp2PxUtils.dp2px(this, 60f)
                }
            }
            binding.rlSmallVideo.layoutParams = layoutParams
        }
    }

    /**
     * Runs startLinkPlus on its own thread for one channel: 0 is front and 1 is rear. An exception
     * there is printed, so a failed channel does not stop the other one.
     */
    inner class OpenCamera constructor(
        private var btService: HzhkYctcMultiService,
        private var surfaceView: SurfaceView,
        private var key: String?,
        private var btVideoLevel: Int,
        private var chn: Int
    ) : Runnable {
        override fun run() {
            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets up the firm-3 service off the main thread. Only the background colour change is posted
     * back to the UI thread. The volume and mic buttons are shown right away, without waiting for
     * the thread.
     */
    private fun initHzVideo() {
        object : Thread() {
            override fun run() {
                runOnUiThread {
                    binding.sfHolder.setBackgroundColor(Color.TRANSPARENT)
                    binding.sfTwo.setBackgroundColor(Color.TRANSPARENT)
                }
                // The null check makes this setup run once per activity. A later call leaves the
                // existing service and streams alone.
                if (btService == null) {
                    btService = MyApplication.getInstance().btService
                    // Both channels, 0 and 1, are set to landscape before any stream is opened.
                    btService?.setOrientationPortait(false, 0)
                    btService?.setOrientationPortait(false, 1)

                    try {
                        // Failure to start is printed and does not stop the camera openings below.
                        btService?.startTc()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (carInfo?.frontCameraFirm == 3) {
                        if (!TextUtils.isEmpty(carInfo?.frontCamera)) { //开启第一路摄像头
                            // The front camera starts full screen, so it gets the chosen quality
                            // level. Definitions 1, 2 and 3 map to 3 − d = 2, 1, 0, and definition
                            // 4 maps to 99.
                            val btVideoLevel: Int =
                                if (CarLinearConstant.videoDefinition != 4) (3 - CarLinearConstant.videoDefinition) else 99
                            Thread(
                                OpenCamera(
                                    btService!!,
                                    binding.sfHolder,
                                    carInfo?.frontCamera,
                                    btVideoLevel,
                                    0
                                )
                            ).start()
                        }
                    }
                    if (carInfo?.rearCameraFirm == 3) {
                        if (!TextUtils.isEmpty(carInfo?.rearCamera)) { //开启第二路摄像头
                            // The rear camera starts in the small window, so it is opened at level
                            // 0.
                            Thread(
                                OpenCamera(
                                    btService!!,
                                    binding.sfTwo,
                                    carInfo?.rearCamera,
                                    0,
                                    1
                                )
                            ).start()
                        }
                    }
                    // Toggles the service's app sound once after opening the streams.
                    btService?.toggleSoundAPP()
                }
            }
        }.start()
        binding.ivDriveControlVolume.visibility = View.VISIBLE
        binding.ivDriveControlMicOn.visibility = View.VISIBLE
    }

    /**
     * Only a double tap does anything, swapping the two windows. Every other callback returns
     * false so the window's default handling continues.
     */
    private val onMultiWndListener: MultiWinLayout.OnMultiWndKeyListener = object : MultiWinLayout.OnMultiWndKeyListener {
        override fun onTouchEvent(id: Int, event: MotionEvent): Boolean {
            return false
        }

        override fun onSingleTapUp(id: Int, isSingleWnd: Boolean): Boolean {
            return false
        }

        override fun onLongPress(view: View, e: MotionEvent) {}
        override fun onSingleTapConfirmed(id: Int, isSingleWnd: Boolean): Boolean {
            return false
        }

        // Swaps the windows and still returns false, so the event is not consumed.
        override fun onDoubleTap(view: View, e: MotionEvent): Boolean {
            //双击切换大小窗口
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

        override fun isDisableToChangeWndSize(id: Int): Boolean {
            return false
        }

        override fun onSelectedWnd(id: Int, isSelected: Boolean): Boolean {
            return false
        }

        override fun onKey(keyCode: Int, event: KeyEvent, isToTheBorder: Boolean): Boolean {
            return false
        }

        override fun onSingleWnd(id: Int, isSingleWnd: Boolean): Boolean {
            return false
        }
    }

    /**
     * Sets up a DeviceManager camera for window 1 (front) or 2 (rear). An empty id shows a toast
     * and leaves the window without a player. Otherwise it stores the id as the window tag, which
     * the voice and swap code use to look up the manager.
     */
    private fun initXMCamera(type: Int, devId: String?) {
        if (TextUtils.isEmpty(devId)) {
            CustomToast.showToast(this, "未关联摄像头")
            // The tag is still set, so the later `getTag() as String` casts on this window find a
            // String.
            if (type == 1) binding.layoutPlayWnd.setTag("") else binding.layoutPlayWnd2.setTag("")
        } else {
            // The DeviceManager singleton is fetched on first use and shared by both windows.
            if (manager == null) {
                manager = DeviceManager.getInstance()
            }
            if (type == 1) {
                binding.layoutPlayWnd.setTag(devId)
            } else {
                binding.layoutPlayWnd2.setTag(devId)
            }
            val mediaManager: MonitorManager?
            if (!monitorManagers.containsKey(devId)) {
                mediaManager = manager!!.createMonitorPlayer(
                    if (type == 1) binding.layoutPlayWnd.setViewCount(1)[0] else binding.layoutPlayWnd2.setViewCount(
                        1
                    )[0], devId
                )
                // Software decoding on channel 0, set once when the player is created.
                mediaManager?.setHardDecode(false)
                //设置为0通道
                mediaManager?.setChnId(0)
                // The map entry is what changeVideoDefinition, the voice methods and onDestroy
                // iterate over.
                monitorManagers[devId!!] = mediaManager
            } else {
                mediaManager = monitorManagers[devId]
            }
            // Logs into the device. Playback starts only in SteamDevListener.onSuccess.
            setSteam(devId!!, mediaManager, type)
        }
    }

    //监听
    private fun setSteam(devId: String, mediaManager: MonitorManager?, type: Int) {
        //登录设备
        manager?.loginDev(devId, SteamDevListener(mediaManager, type, this))
    }

    /**
     * Creates an EZPlayer only for a camera whose firm is 1 and whose id is not empty. It is
     * called from the token observer, after the SDK has a token.
     */
    private fun checkYSY() { //摄像头
        if (carInfo?.frontCameraFirm == 1) {
            if (!TextUtils.isEmpty(carInfo?.frontCamera)) { //开启第一路摄像头
                initYSYSDK(1)
            }
        }
        //判断是否有后摄
        if (carInfo?.rearCameraFirm == 1) {
            if (!TextUtils.isEmpty(carInfo?.rearCamera)) { //开启第二路摄像头
                initYSYSDK(2)
            }
        }
    }

    /**
     * Type 1 builds the front player on sfHolder and type 2 the rear player on sfTwo. Each uses
     * channel 1 of the device, the shared mHandler and the camera's verify code, and then starts
     * live play.
     */
    private fun initYSYSDK(type: Int) {
        if (type == 1) player = EZOpenSDK.getInstance()
            .createPlayer(carInfo?.frontCamera, 1) else player2 =
            EZOpenSDK.getInstance().createPlayer(carInfo?.rearCamera, 1)
        // Both players report to the same mHandler, so message 102 from either shows the volume
        // and mic buttons.
        if (type == 1) player?.setHandler(mHandler)
        if (type == 2) player2?.setHandler(mHandler)
        if (type == 1) holder = binding.sfHolder.getHolder() else holder2 = binding.sfTwo.getHolder()
        //添加回调函数，监听surface状态发生改变
        val sf = if (type == 1) holder else holder2
        // The callback lets the player take over a new surface whenever this SurfaceView recreates
        // it.
        sf?.addCallback(YsSurfaceCallback(type, this))
        if (type == 1) {
            player?.setSurfaceHold(holder)
            // The verify code must be set before startRealPlay so the stream can be decoded.
            player?.setPlayVerifyCode(carInfo?.frontCameraCode)
            player?.startRealPlay()
        } else {
            player2?.setSurfaceHold(holder2)
            player2?.setPlayVerifyCode(carInfo?.rearCameraCode)
            player2?.startRealPlay()
        }
    }

    /**
     * Keeps the player for its type bound to the current surface. type 1 maps to player and 2 to
     * player2.
     */
    private inner class YsSurfaceCallback constructor(private val type: Int, val activity: DrivingBulldozerPersonActivity) :
        SurfaceHolder.Callback {
        /**
         * A recreated surface has to be handed to the player again, or playback would target the
         * destroyed one.
         */
        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            //表示surface view被创建时被回调；
            if (type == 1) {
                if (player != null) {
                    player!!.setSurfaceHold(surfaceHolder)
                }
            } else {
                if (player2 != null) {
                    player2!!.setSurfaceHold(surfaceHolder)
                }
            }
        }

        override fun surfaceChanged(
            surfaceHolder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) { //表示surface view上内容发生改变时被回调；
        }

        /**
         * Only logs. The player is stopped in onPause and released in onDestroy, not here.
         */
        override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) { //表示surface view被摧毁时被回调；
            if (type == 1) {
                if (player != null) {
                    Log.e("TAG", "surfaceDestroyed: " + type)
                }
            } else {
                if (player2 != null) {
                    Log.e("TAG", "surfaceDestroyed: " + type)
                }
            }
        }
    }

    /**
     * Pins the small rear window to the start edge (1) or end edge (2) with a 60 dp margin. Any
     * other value leaves its rules unchanged.
     */
    private fun changeSmallCreamLocation() { //后摄
        val layoutParams = binding.rlSmallVideo.getLayoutParams() as RelativeLayout.LayoutParams
        if (CarLinearConstant.selectRearCamera == 1) { //左
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.marginStart = Dp2PxUtils.dp2px(this, 60f)
        } else if (CarLinearConstant.selectRearCamera == 2) { //右
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlSmallVideo.layoutParams = layoutParams
    }

    /**
     * Same pinning, applied to rlBigVideo. changeBackCreamViewLocation uses it when the windows
     * are swapped, so rlBigVideo is then the small one.
     */
    private fun changeBigCreamLocation() { //后摄
        val layoutParams3 = binding.rlBigVideo.getLayoutParams() as RelativeLayout.LayoutParams
        if (CarLinearConstant.selectRearCamera == 1) { //左
            layoutParams3.removeRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams3.marginStart = Dp2PxUtils.dp2px(this, 60f)
        } else if (CarLinearConstant.selectRearCamera == 2) { //右
            layoutParams3.removeRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams3.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlBigVideo.layoutParams = layoutParams3
    }

    /**
     * Swaps which container fills the screen and which becomes the 160×90 dp window on the chosen
     * side. It then reopens streams so the full-screen camera gets the chosen quality and the
     * small one gets the low setting. Sound follows the full-screen camera.
     */
    private fun changeViewLocation() { // 全屏 播放器点击切换状态
        // True means the rear camera is currently full screen, so this branch puts the front
        // camera back to full screen.
        if (isChangeViewLocation) {
            val layoutParams = binding.rlBigVideo.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            binding.rlBigVideo.layoutParams = layoutParams
            // Index 0 is drawn first, so the full-screen container sits behind the small one
            // placed at index 1.
            bringToIndex(binding.rlBigVideo, 0)

            val layoutParams2 = binding.rlSmallVideo.getLayoutParams() as RelativeLayout.LayoutParams
            // 160 × 90 dp keeps the small window at 16:9.
            layoutParams2.width = Dp2PxUtils.dp2px(this, 160f)
            layoutParams2.height = Dp2PxUtils.dp2px(this, 90f)
            when (CarLinearConstant.selectRearCamera) {
                1 -> {
                    layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_END)
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams2.marginStart = Dp2PxUtils.dp2px(this, 60f)
                }
                2 -> {
                    layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_END)
                    layoutParams2.marginEnd = Dp2PxUtils.dp2px(this, 60f)
                }
            }
            binding.rlSmallVideo.setLayoutParams(layoutParams2)
            bringToIndex(binding.rlSmallVideo, 1)
            // firm 3: the front surface drops its overlay, the rear surface gets it, and both
            // streams are reopened. Front uses the quality level and rear uses 0. With definition
            // 2, for example, front opens at level 1.
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(false)
                val btVideoLevel: Int =
                    if (CarLinearConstant.videoDefinition != 4) 3 - CarLinearConstant.videoDefinition else 99
                Thread(
                    OpenCamera(
                        btService!!, binding.sfHolder,
                        carInfo?.frontCamera, btVideoLevel, 0
                    )
                ).start()
                // The click is set on the surface that is now small, so tapping it swaps back.
                binding.sfTwo.setZOrderMediaOverlay(true)
                binding.sfTwo.clicks {
                    changeViewLocation()
                }

                Thread(
                    OpenCamera(
                        btService!!, binding.sfTwo,
                        carInfo?.rearCamera, 0, 1
                    )
                ).start()
            }
            //小米
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                // The window tag holds the device id set by initXMCamera and is used as the key
                // into monitorManagers.
                val deviceSerial = binding.layoutPlayWnd.getTag() as String
                val manager = monitorManagers[deviceSerial]
                if (manager != null) {
                    // Only the full-screen camera may play sound, and only when the volume toggle
                    // is on.
                    if (isSound) {
                        manager.openVoiceBySound()
                    } else {
                        manager.closeVoiceBySound()
                    }
                    startMonitor(manager, true)
                    // The full-screen window drops the double-tap listener. The small window below
                    // receives it, so only the small one swaps on double tap.
                    binding.layoutPlayWnd.setOnMultiWndListener(null)
                }
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val deviceSerial = binding.layoutPlayWnd2.tag as String
                val manager = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.closeVoiceBySound()
                    startMonitor(manager, false)
                    // The small camera is muted, restarted at stream type 1 and made swappable by
                    // double tap.
                    binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
                }
            }
        } else {
            // Mirror of the branch above: the rear container fills the screen and the front
            // container becomes the small window.
            val layoutParams = binding.rlSmallVideo.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            binding.rlSmallVideo.layoutParams = layoutParams
            bringToIndex(binding.rlSmallVideo, 0)

            val layoutParams2 = binding.rlBigVideo.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams2.width = Dp2PxUtils.dp2px(this, 160f)
            layoutParams2.height = Dp2PxUtils.dp2px(this, 90f)
            when (CarLinearConstant.selectRearCamera) {
                1 -> {
                    layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_END)
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams2.marginStart = Dp2PxUtils.dp2px(this, 60f)
                }
                2 -> {
                    layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_END)
                    layoutParams2.marginEnd = Dp2PxUtils.dp2px(this, 60f)
                }
            }
            binding.rlBigVideo.layoutParams = layoutParams2
            bringToIndex(binding.rlBigVideo, 1)
            // Reversed firm-3 levels: front at 0 as the small window, and rear at the
            // definition-based level.
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(true)
                binding.sfHolder.clicks {
                    changeViewLocation()
                }
                Thread(
                    OpenCamera(
                        btService!!, binding.sfHolder,
                        carInfo?.frontCamera, 0, 0
                    )
                ).start()
                // With definition 3, for example, the rear stream opens at level 0, the same as
                // the small front stream.
                binding.sfTwo.setZOrderMediaOverlay(false)
                val one: Int =
                    if (CarLinearConstant.videoDefinition != 4) 3 - CarLinearConstant.videoDefinition else 99
                Thread(
                    OpenCamera(
                        btService!!, binding.sfTwo,
                        carInfo?.rearCamera, one, 1
                    )
                ).start()
            }
            //小米
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                val deviceSerial = binding.layoutPlayWnd.getTag() as String
                val manager = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.closeVoiceBySound()
                    startMonitor(manager, false)
                    binding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener)
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                val deviceSerial = binding.layoutPlayWnd2.getTag() as String
                val manager = monitorManagers[deviceSerial]
                if (manager != null) {
                    if (isSound) {
                        manager.openVoiceBySound()
                    } else {
                        manager.closeVoiceBySound()
                    }
                    startMonitor(manager, true)
                    binding.layoutPlayWnd2.setOnMultiWndListener(null)
                }
            }
        }
        // Flipped after both branches, so the flag describes the layout just applied.
        isChangeViewLocation = !isChangeViewLocation
    }

    /**
     * 开启实时监控，并开启实时视频
     *
     * @param mediaManager 监控管理器
     */
    private fun startMonitor(mediaManager: MonitorManager?, isBigVideo: Boolean) {
        // Each stream type change stops play first and restarts it 500 ms later through handler.
        // The full-screen camera uses type 0 only for definitions 1 and 2. Every other case,
        // including the small window, uses type 1.
        if (mediaManager != null) {
            mediaManager.stopPlay()
            if (isBigVideo) { //大窗口
                val videoDefinition: Int = CarLinearConstant.videoDefinition
                if (videoDefinition == 1 || videoDefinition == 2) {
                    mediaManager.setStreamType(0)
                } else {
                    mediaManager.setStreamType(1)
                }
            } else { //小窗口
                mediaManager.setStreamType(1)
            }
            // Only the small window is drawn as a media overlay, so it stays above the full-screen
            // video.
            mediaManager.setZOrderMediaOverlay(!isBigVideo)
            // onDestroy removes this pending start if the activity ends within the 500 ms.
            handler.postDelayed({ mediaManager.startMonitor() }, 500)
        }
    }

    /**
     * 设置新的摄像头视频流
     */
    private fun changeVideoDefinition() {
        // Re-applies CarLinearConstant.videoDefinition to every DeviceManager stream and then to
        // both firm-3 channels. The camera currently full screen gets the chosen quality and the
        // other gets the low setting.
        for (deviceId in monitorManagers.keys) {
            val manager = monitorManagers[deviceId]
            if (manager != null) {
                // Not swapped: the front camera is full screen and follows the definition, and the
                // rear stays at type 1. A manager whose id matches neither camera is stopped and
                // restarted with no type change.
                if (!isChangeViewLocation) { //大视窗
                    manager.stopPlay()
                    if (manager.devId == carInfo?.frontCamera) {
                        when (CarLinearConstant.videoDefinition) {
                            1, 2 -> {
                                //超清、高清
                                manager.setStreamType(0)
                            }
                            3 -> {
                                //标清
                                manager.setStreamType(1)
                            }
                            else -> {
                                //户外
                                manager.setStreamType(1)
                            }
                        }
                    } else if (manager.devId == carInfo?.rearCamera) {
                        manager.setStreamType(1)
                    }
                } else {
                    // Swapped: the rear camera follows the definition, and the front stays at type
                    // 1.
                    manager.stopPlay()
                    if (manager.devId == carInfo?.frontCamera) {
                        manager.setStreamType(1)
                    } else if (manager.devId == carInfo?.rearCamera) {
                        when (CarLinearConstant.videoDefinition) {
                            1, 2 -> {
                                //超清、高清
                                manager.setStreamType(0)
                            }
                            3 -> {
                                //标清
                                manager.setStreamType(1)
                            }
                            else -> {
                                //户外
                                manager.setStreamType(1)
                            }
                        }
                    }
                }
                // The restart is delayed 500 ms for every manager, including those stopped without
                // a type change.
                handler.postDelayed({ manager.startMonitor() }, 500)
            }
        }
        //本地视频启动
        if (carInfo == null) return
        // firm-3 streams are reopened only when both camera ids are present. The full-screen
        // channel gets 3 − definition, or 99 for definition 4, and the small channel gets 0.
        if (isChangeViewLocation) {
            if (btService != null) {
                if (!TextUtils.isEmpty(carInfo?.rearCamera) && !TextUtils.isEmpty(carInfo?.frontCamera)) {
                    val btVideoLevel: Int =
                        if (CarLinearConstant.videoDefinition != 4) 3 - CarLinearConstant.videoDefinition else 99
                    Thread(
                        OpenCamera(
                            btService!!, binding.sfTwo,
                            carInfo?.rearCamera, btVideoLevel, 1
                        )
                    ).start()
                    Thread(
                        OpenCamera(
                            btService!!, binding.sfHolder,
                            carInfo?.frontCamera, 0, 0
                        )
                    ).start()
                }
            }
        } else {
            if (btService != null) {
                if (!TextUtils.isEmpty(carInfo?.rearCamera) && !TextUtils.isEmpty(carInfo?.frontCamera)) {
                    Thread(
                        OpenCamera(
                            btService!!, binding.sfTwo,
                            carInfo?.rearCamera, 0, 1
                        )
                    ).start()
                    val btVideoLevel: Int =
                        if (CarLinearConstant.videoDefinition != 4) 3 - CarLinearConstant.videoDefinition else 99
                    Thread(
                        OpenCamera(
                            btService!!, binding.sfHolder,
                            carInfo?.frontCamera, btVideoLevel, 0
                        )
                    ).start()
                }
            }
        }
    }

    /**
     * Turns off firm-3 app sound if it is on, then closes channel 0 and channel 1. Each step has
     * its own try, so a failure in one still lets the rest run.
     */
    private fun closeHzCamera() {
        if (btService != null) {
            try {
                // The first toggle's result decides whether a second toggle runs. Stop paths
                // repeat it when it returns true, and start paths repeat it when it returns false.
                if (btService?.toggleSoundAPP() == true) {
                    btService?.toggleSoundAPP()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                btService?.CloseCamera(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //关闭第二路
            try {
                btService?.CloseCamera(1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 开启免提
     */
    private fun startVoiceTalk() {
        // Two-way talk goes to the camera that is full screen, and talk on the other camera is
        // stopped. Only in the unswapped layout is firm-3 speech also turned on for a firm-3 front
        // camera.
        if (isChangeViewLocation) {
            // In the swapped layout the rear camera is full screen, so the front DeviceManager
            // camera stops talking and the rear one starts.
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) { // 小米摄像头
                val deviceSerial = binding.layoutPlayWnd.getTag() as String
                var manager: MonitorManager? = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.stopTalkByDoubleDirection()
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) { // 小米
                val deviceSerial = binding.layoutPlayWnd2.getTag() as String
                var manager: MonitorManager? = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.startTalkByDoubleDirection(this, true)
                }
            }
            // EZPlayer cameras follow the same rule: the front stops and the rear talks.
            if (carInfo?.frontCameraFirm == 1) {
                player?.stopVoiceTalk()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.startVoiceTalk(true)
            }
        } else { // 大视图小米
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) { // 小米摄像头
                val deviceSerial = binding.layoutPlayWnd.getTag() as String
                var manager: MonitorManager? = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.startTalkByDoubleDirection(this, true)
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                val deviceSerial = binding.layoutPlayWnd2.getTag() as String
                var manager: MonitorManager? = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.stopTalkByDoubleDirection()
                }
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.startVoiceTalk(true)
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.stopVoiceTalk()
            }
            // For a firm-3 front camera the volume icon shows on while talking. toggleSpeek is
            // repeated when it returns false.
            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    binding.ivDriveControlVolume
                        .setImageResource(R.drawable.ic_drive_control_volume_up)
                    if (btService?.toggleSpeek() == false) {
                        btService?.toggleSpeek()
                    }
                }
            }
        }
    }

    /**
     * Stops talk on every DeviceManager camera and both EZPlayer cameras, whatever the layout.
     * firm-3 speech is turned off by repeating toggleSpeek when it returns true.
     */
    private fun stopVoiceTalk() {
        if (monitorManagers.isNotEmpty()) {
            for (str in monitorManagers.keys) {
                val manager = monitorManagers[str]
                if (manager != null) {
                    manager.stopTalkByDoubleDirection()
                }
            }
        }
        if (carInfo?.frontCameraFirm == 1) {
            player?.stopVoiceTalk()
        }
        if (carInfo?.rearCameraFirm == 1) {
            player2?.stopVoiceTalk()
        }
        if (btService != null) {
            //关闭app视频喊话
            if (!isSound) binding.ivDriveControlVolume.setImageResource(R.drawable.ic_drive_control_volume_off)
            // The volume icon goes back to off only if the volume toggle is not on.
            if (btService?.toggleSpeek() == true) {
                btService?.toggleSpeek()
            }
        }
    }

    /**
     * 开启监听(仅限单向语音)
     */
    private fun startVoiceVolume() {
        // One-way listening on the full-screen camera. The mirror camera's sound is closed. Firm-3
        // app sound is turned on only in the unswapped layout.
        if (isChangeViewLocation) {
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) { // 小米摄像头
                val deviceSerial = binding.layoutPlayWnd.getTag() as String
                var manager: MonitorManager? = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.closeVoiceBySound()
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) { // 小米
                val deviceSerial = binding.layoutPlayWnd2.getTag() as String
                var manager: MonitorManager? = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.openVoiceBySound()
                }
            }
            if (carInfo?.frontCameraFirm == 1) { //萤石云
                player?.closeSound()
            }
            if (carInfo?.rearCameraFirm == 1) { //萤石云
                player2?.openSound()
            }
        } else { // 大视图小米
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) { // 小米摄像头
                val deviceSerial = binding.layoutPlayWnd.getTag() as String
                var manager: MonitorManager? = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.openVoiceBySound()
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                val deviceSerial = binding.layoutPlayWnd2.getTag() as String
                var manager: MonitorManager? = monitorManagers[deviceSerial]
                if (manager != null) {
                    manager.closeVoiceBySound()
                }
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.openSound()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.closeSound()
            }
            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    // Repeating the toggle when it returns false settles the app sound on.
                    if (btService?.toggleSoundAPP() == false) {
                        btService?.toggleSoundAPP()
                    }
                }
            }
        }
    }

    /**
     * Closes sound on every camera back end regardless of layout.
     */
    private fun stopVoiceVolume() {
        // firm-3 app sound is turned off by repeating the toggle when it returns true.
        if (btService != null && btService?.toggleSoundAPP() == true) {
            btService?.toggleSoundAPP()
        }
        if (monitorManagers.isNotEmpty()) {
            for (str in monitorManagers.keys) {
                val manager = monitorManagers[str]
                if (manager != null) {
                    manager.closeVoiceBySound()
                }
            }
        }
        if (carInfo?.frontCameraFirm == 1) { //萤石云
            player?.closeSound()
        }
        if (carInfo?.rearCameraFirm == 1) { //萤石云
            player2?.closeSound()
        }
    }

    /**
     * Labels the control mode: 4 is app, 1 is remote controller, 5 is steering wheel. Other values
     * leave the label unchanged.
     */
    private fun initCzType() {
        if (carInfo != null) {
            if (carInfo?.isBinding== 4) {  //APP遥控
                binding.tvTimePast.text = "APP遥控"
            } else if (carInfo?.isBinding == 1) {  //遥控器遥控
                binding.tvTimePast.text = "遥控器遥控"
            } else if (carInfo?.isBinding == 5){
                binding.tvTimePast.text = "方向盘遥控"
            }
        }
    }

    /**
     * Re-inserts child at index in its parent to set drawing order, since a ViewGroup draws its
     * children in index order. A negative index does nothing.
     */
    private fun bringToIndex(child: View, index: Int) {
        val parent = child.parent as ViewGroup
        if (index >= 0) {
            // Removing before adding is needed because addView rejects a view that already has a
            // parent.
            parent.removeView(child)
            parent.addView(child, index)
            parent.requestLayout()
            parent.invalidate()
        }
    }

    /**
     * EZPlayer playback is stopped on every pause and started again in onResume. The players are
     * released in onDestroy.
     */
    override fun onPause() {
        // Only EZPlayer streams are paused here. The firm-3 and DeviceManager streams keep
        // running.
        super.onPause()
        player?.stopRealPlay()

        player2?.stopRealPlay()
    }

    /**
     * Restarts only the players that exist, so a resume before initYSYSDK does nothing here.
     */
    override fun onResume() {
        super.onResume()
        player?.startRealPlay()
        player2?.startRealPlay()
    }

    /**
     * Ends the drive on the server and clears channel flags, then closes the firm-3 cameras and
     * UDP. It cancels the timer and poll, releases the EZPlayer and DeviceManager players, drops
     * queued handler work, and unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs first so the server is told and channels are cleared before the rest of the
        // teardown.
        finishDrive()
        closeHzCamera()
        UdpUtilsLinear.getInstance().closCarCMD()
        UdpUtilsLinear.getInstance().closeSendCMDTask()
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        if (updateDriveTimeTask != null) {
            updateDriveTimeTask!!.cancel()
            updateDriveTimeTask = null
        }
        if (cmdTask != null) {
            // cancel(true) also interrupts a poll already in progress.
            cmdTask!!.cancel(true)
        }
        cmdTask = null
        if (player != null) {
            player?.closeSound()
            player?.stopRealPlay()
            player?.release()
        }
        if (player2 != null) {
            player2?.closeSound()
            player2?.stopRealPlay()
            player2?.release()
        }
        // Sound is closed before each release, and the map is emptied so no later code reaches a
        // released manager.
        if (monitorManagers.isNotEmpty()) {
            for (deviceId in monitorManagers.keys) {
                val manager = monitorManagers[deviceId]
                if (manager != null) {
                    manager.closeVoiceBySound()
                    manager.release()
                }
            }
            monitorManagers.clear()
        }

        // Removes delayed startMonitor posts and EZPlayer messages that would otherwise run after
        // teardown.
        handler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reports the drive's end with the car id and yyID. These flags live in CarLinearConstant
     * rather than the activity, so without this reset channels 1 to 8 would keep their last open
     * state after the activity is gone.
     */
    private fun finishDrive() {
        viewModel.endDrive(deviceID, yyID)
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
     * Login result for one DeviceManager camera. On success, playback starts on the manager given
     * at login.
     */
    private inner class SteamDevListener constructor(
        private val mediaManager1: MonitorManager?,
        private val type: Int,
        private val activity: DrivingBulldozerPersonActivity
    ) : DeviceManager.OnDevManagerListener<Any> {
        override fun onSuccess(devId: String?, operationType: Int, result: Any?) { // 设备登录成功
            mediaManager1?.let {
                // The rear camera (type 2) draws as an overlay above the front.
                it.setZOrderMediaOverlay(type == 2)
                it.startMonitor()
            }
        }

        /**
         * A failed login only shows a toast. The window stays without video.
         */
        override fun onFailed(devId: String?, msgId: Int, jsonName: String?, errorId: Int) {
            CustomToast.showToast(activity, "摄像头连接失败，请稍后重试")
        }
    }

    /**
     * The left rocker drives channel 1 (y axis, forward and back) and channel 2 (x axis, left and
     * right). It uses the same center-to-setting interpolation as the right rocker and prompts
     * UdpUtilsLinear after each change.
     */
    private fun LeftRockerShakeListener(): RockerCustomView.OnShakeListener {
        return object : RockerCustomView.OnShakeListener {
            override fun onStart() {}

            override fun direction(direction: RockerCustomView.Direction, xDistance: Float, yDistance: Float) {
                when (direction) {
                    // Forward moves channel 1 toward its open setting. Channel 2 keeps its current
                    // centered flag.
                    RockerCustomView.Direction.DIRECTION_UP -> {
                        //前进
                        CarLinearConstant.ch1OpenVal =
                            (CarLinearConstant.ch1Center + (CarLinearConstant.ch1OpenSet - CarLinearConstant.ch1Center) * yDistance).toInt()
                        CarLinearConstant.isCH1Open = true
                        CarLinearConstant.isCh1Center = false
                    }
                    // Back moves channel 1 toward its close setting. For example, with center
                    // 1500, close setting 1000 and yDistance 0.4, it gives 1500 + (−500) × 0.4 =
                    // 1300.
                    RockerCustomView.Direction.DIRECTION_DOWN -> {
                        //后退
                        CarLinearConstant.ch1CloseVal =
                            (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * yDistance).toInt()
                        CarLinearConstant.isCH1Open = false
                        CarLinearConstant.isCh1Center = false
                    }
                    // Left moves channel 2 toward its open setting. With center 1500, open setting
                    // 2000 and xDistance 0.5, it gives 1500 − (−500) × 0.5 = 1750.
                    RockerCustomView.Direction.DIRECTION_LEFT -> {
                        //左转
                        CarLinearConstant.ch2OpenVal =
                            (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * xDistance).toInt()
                        CarLinearConstant.isCH2Open = true
                        CarLinearConstant.isCh2Center = false
                    }
                    RockerCustomView.Direction.DIRECTION_RIGHT -> {
                        //右转
                        CarLinearConstant.ch2CloseVal =
                            (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * xDistance).toInt()
                        CarLinearConstant.isCH2Open = false
                        CarLinearConstant.isCh2Center = false
                    }
                    // Unlike the right rocker, centering here has no channel-5 side effect.
                    RockerCustomView.Direction.DIRECTION_CENTER -> {
                        CarLinearConstant.isCh1Center = true
                        CarLinearConstant.isCh2Center = true
                    }
                    // Diagonals set both channels. Y drives channel 1 and x drives channel 2, and
                    // neither is marked centered.
                    RockerCustomView.Direction.DIRECTION_UP_LEFT -> {
                        //左前进
                        CarLinearConstant.ch1OpenVal =
                            (CarLinearConstant.ch1Center + (CarLinearConstant.ch1OpenSet - CarLinearConstant.ch1Center) * yDistance).toInt()
                        CarLinearConstant.isCH1Open = true
                        CarLinearConstant.ch2OpenVal =
                            (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * xDistance).toInt()
                        CarLinearConstant.isCH2Open = true
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCh2Center = false
                    }
                    RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {
                        //右前进
                        CarLinearConstant.ch1OpenVal =
                            (CarLinearConstant.ch1Center + (CarLinearConstant.ch1OpenSet - CarLinearConstant.ch1Center) * yDistance).toInt()
                        CarLinearConstant.isCH1Open = true
                        CarLinearConstant.ch2CloseVal =
                            (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * xDistance).toInt()
                        CarLinearConstant.isCH2Open = false
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCh2Center = false
                    }
                    RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                        //左后退
                        CarLinearConstant.ch1CloseVal =
                            (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * yDistance).toInt()
                        CarLinearConstant.isCH1Open = false
                        CarLinearConstant.ch2OpenVal =
                            (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center - CarLinearConstant.ch2OpenSet) * xDistance).toInt()
                        CarLinearConstant.isCH2Open = true
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCh2Center = false
                    }
                    RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                        //右后退
                        CarLinearConstant.ch1CloseVal =
                            (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet - CarLinearConstant.ch1Center) * yDistance).toInt()
                        CarLinearConstant.isCH1Open = false
                        CarLinearConstant.ch2CloseVal =
                            (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet - CarLinearConstant.ch2Center) * xDistance).toInt()
                        CarLinearConstant.isCH2Open = false
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCh2Center = false
                    }
                    else -> {}
                }
                UdpUtilsLinear.getInstance().initSendCMDTask()
            }

            /**
             * Release centers both drive channels and prompts a send.
             */
            override fun onFinish() {
                CarLinearConstant.isCh1Center = true
                CarLinearConstant.isCh2Center = true
                UdpUtilsLinear.getInstance().initSendCMDTask()
            }
        }
    }

    /**
     * Every settings event saves through this, and viewModel.saveControlParamResult reports the
     * result.
     */
    private fun personalParamEdit(map: Map<String, Any?>) { //修改
        viewModel.personParamEdit(map)
    }

    /**
     * Changes the control mode. It stores the new mode in CarLinearConstant and carInfo, then asks
     * the server to change the binding. Its success runs the changeBindResult observer again,
     * which switches between UDP control and polling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCzType(event: ChangeCZTypeEvent) {
        CarLinearConstant.isBinding = event.tpye
        if (carInfo != null) {
            carInfo?.isBinding = event.tpye
        }
        viewModel.changeBinding(deviceID, event.tpye)
    }

    /**
     * Applies the rear-window position (1 start, 2 end, 3 hidden) to whichever container is small
     * right now, then saves it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackCreamViewLocation(event: ChangeBackCreamLocationEvent) { //视角切换
        CarLinearConstant.selectRearCamera = event.tpye

        // When swapped, rlBigVideo is the small window, so that is the one hidden or moved.
        if (CarLinearConstant.selectRearCamera == 3) { //关闭
            if (isChangeViewLocation) {
                binding.rlBigVideo.setVisibility(View.GONE)
            } else {
                binding.rlSmallVideo.setVisibility(View.GONE)
            }
        } else {
            if (isChangeViewLocation) {
                binding.rlBigVideo.setVisibility(View.VISIBLE)
                changeBigCreamLocation()
            } else {
                binding.rlSmallVideo.setVisibility(View.VISIBLE)
                changeSmallCreamLocation()
            }
        }
        // Both "carId" and "id" are set to deviceID. The `!!` throws if deviceID is null.
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map["carId"] = deviceID!!
        map["id"] = deviceID!!
        map["selectRearCamera"] = CarLinearConstant.selectRearCamera
        personalParamEdit(map)
    }

    /**
     * Stores the new definition (1 to 4), saves it, names it in a toast, and reapplies it to every
     * running stream.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeVideoDefinition(event: ChangeVideoDefinitionEvent) {
        CarLinearConstant.videoDefinition = event.type
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map["carId"] = deviceID
        map["id"] = deviceID
        map["videoDefinition"] = event.type
        personalParamEdit(map)
        // A value outside 1 to 4 leaves the label empty, but it is still saved and applied.
        var str = ""
        when (event.type) {
            1 -> {
                str = "超清"
            }
            2 -> {
                str = "高清"
            }
            3 -> {
                str = "标清"
            }
            4 -> {
                str = "户外"
            }
        }
        CustomToast.showToast(this, "视频清晰度：$str")
        // Runs after CarLinearConstant.videoDefinition is updated, because changeVideoDefinition()
        // reads it from there.
        changeVideoDefinition()
    }

    /**
     * Saves the reverse settings as they already are in CarLinearConstant. The event carries
     * nothing that is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeReverse(event: ChangeReverseEvent?) {
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map["id"] = deviceID
        // advanceRetreatOperation is 1 when isAcceleratorReverse is true and 2 otherwise.
        // reverseOperation is 1 when isDirectionReverse is true and 2 otherwise.
        map["advanceRetreatOperation"] = if (CarLinearConstant.isAcceleratorReverse) 1 else 2
        map["reverseOperation"] = if (!CarLinearConstant.isDirectionReverse) 2 else 1
        personalParamEdit(map)
    }

    /**
     * Saves the current open, close and center values for channels 1 to 5, plus open and close for
     * channel 7, from CarLinearConstant. The oil toggle posts this event, so its state is saved
     * along with the rest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeControlSettingCustom(event: ChangeControlSettingCustomEvent?) {
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map["id"] = deviceID
        map["chOneO"] = CarLinearConstant.ch1OpenSet
        map["chOneC"] = CarLinearConstant.ch1CloseSet
        map["chOneDefault"] = CarLinearConstant.ch1Center
        map["chTwoO"] = CarLinearConstant.ch2OpenSet
        map["chTwoC"] = CarLinearConstant.ch2CloseSet
        map["chTwoDefault"] = CarLinearConstant.ch2Center

        map["chThreeO"] = CarLinearConstant.ch3OpenSet
        map["chThreeC"] = CarLinearConstant.ch3CloseSet
        map["chThreeDefault"] = CarLinearConstant.ch3Center

        map["chFourO"] = CarLinearConstant.ch4OpenSet
        map["chFourC"] = CarLinearConstant.ch4CloseSet
        map["chFourDefault"] = CarLinearConstant.ch4Center

        map["chFiveO"] = CarLinearConstant.ch5OpenSet
        map["chFiveC"] = CarLinearConstant.ch5CloseSet
        map["chFiveDefault"] = CarLinearConstant.ch5Center

        map["chSevenO"] = CarLinearConstant.ch7OpenSet
        map["chSevenC"] = CarLinearConstant.ch7CloseSet


        // mixedControl is 1 when the oil checkbox is ticked and 2 otherwise, whether or not the
        // checkbox is visible.
        map["mixedControl"] = if (binding.cbOil.isChecked) 1 else 2
        personalParamEdit(map)
    }

    /**
     * Shows the saved toast first. The new Wi-Fi name and password reach firm-3 channels 0 and 1
     * only when both are non-empty and the service exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCameraWifi(event: ChangeCameraWifiEvent) {
        CustomToast.showToast(this, "保存成功")
        if (!TextUtils.isEmpty(event.wifiName) && !TextUtils.isEmpty(event.wifiPwd)) {
            if (btService != null) {
                btService?.ChangeWIFI(event.wifiName, event.wifiPwd, 0)
                btService?.ChangeWIFI(event.wifiName, event.wifiPwd, 1)
            }
        }
    }


}
