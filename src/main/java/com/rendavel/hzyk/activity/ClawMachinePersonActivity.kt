/*
 * Runs a remote-driving screen that sends joystick and fire-button input to a vehicle and shows
 * its front and rear cameras, using one of three video paths per camera by its firm code: 1 uses
 * EZOpenSDK players, 2 uses DeviceManager MonitorManager windows, and 3 uses the btService link on
 * a SurfaceView. Startup is a chain of LiveData results: the IP config sets Constants.IP_CONFIG
 * and requests car info. Car info then starts a 15-second DriveTimeTask timer, asks changeBinding,
 * and builds the camera views in initCream. The binding result either starts UDP control through
 * UdpUtilsLinear or polls onlooker status every 3 seconds. isChangeViewLocation records whether
 * the two video containers are swapped, and it decides which feed gets the higher stream quality,
 * sound and talk. EventBus events from the settings dialog write into CarLinearConstant and save
 * the values through personParamEdit.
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
import androidx.core.content.res.ResourcesCompat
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
import com.rendavel.hzyk.databinding.ActivityClawMachinePersonBinding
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.SocketException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ClawMachinePersonActivity : AppCompatActivity() {

    /**
     * Null until carInfoResult arrives. Most calls read it with safe calls, so camera, voice and
     * battery logic do nothing before then, and the settings button shows a toast instead of
     * opening the dialog.
     */
    var carInfo: CarInfoBean.InfoDTO? = null
    /**
     * Read from the "id" intent extra. It is only passed to endDrive.
     */
    var yyID: String? = null
    /**
     * Read from the "carid" intent extra. It is the key for every view-model request about this
     * car and for the saved parameter maps.
     */
    var deviceID: String? = null
    /**
     * Set the first time initXMCamera runs, and used later by setSteam to log in to a device.
     */
    private var manager: DeviceManager? = null
    lateinit var viewModel: DrivingPageViewModel
    /**
     * Built anew on each settings click, so it is only initialised once carInfo is known.
     */
    private lateinit var mDialog: ControlSettingLinearDialog
    /**
     * Replaced each time car info arrives, after the old timer is cancelled, so only one
     * DriveTimeTask schedule is active. Cleared in onDestroy.
     */
    private var timer: Timer? = null
    private var updateDriveTimeTask: TimerTask? = null
    lateinit var binding: ActivityClawMachinePersonBinding

    /**
     * Toggled by the volume button. It decides which feed plays sound after a swap, and whether
     * stopVoiceTalk resets the volume icon to off.
     */
    var isSound = false
    /**
     * Holders for sfHolder and sfTwo. They are only set for EZOpenSDK players in initYSYSDK.
     */
    var holder: SurfaceHolder? = null
    var holder2: SurfaceHolder? = null
    /**
     * false means rlBigVideo fills the screen and front feeds get the configured definition. true
     * means rlSmallVideo fills the screen and rear feeds get it. Flipped at the end of every
     * changeViewLocation.
     */
    private var isChangeViewLocation = false


    /**
     * EZOpenSDK players for the front and rear camera. They stop in onPause, restart in onResume
     * and are released in onDestroy.
     */
    var player: EZPlayer? = null
    var player2: EZPlayer? = null
    /**
     * One MonitorManager per distinct device id. The play windows store that id in their tag, so
     * later code looks the manager up with the tag; an empty tag finds nothing and that window is
     * skipped.
     */
    val monitorManagers = HashMap<String, MonitorManager?>()
    /**
     * Used only to delay startMonitor by 500 ms after a stream change. Its pending posts are
     * removed in onDestroy.
     */
    val handler =
        Handler(if (Looper.myLooper() == null) Looper.getMainLooper()!! else Looper.myLooper()!!)
    /**
     * Given to both EZOpenSDK players. Only message code 102 is handled, and it makes the volume
     * and mic icons visible again.
     */
    var mHandler: Handler = object :
        Handler(if (Looper.myLooper() == null) Looper.getMainLooper()!! else Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 102) {
                binding.ivDriveControlVolume.visibility = View.VISIBLE
                binding.ivDriveControlMicOn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * initView must run first because it assigns binding and viewModel. initModel registers the
     * observers before initData sends the request that starts the chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initClick()
        initModel()
        initData()
    }

    /**
     * Sets window flags and hides the bars before inflating the layout. Registration is guarded
     * because EventBus rejects registering the same subscriber twice. The voltage and battery
     * texts show zero values until onlooker data arrives.
     */
    private fun initView() {
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //隐藏状态栏
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)

        binding = ActivityClawMachinePersonBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        viewModel = ViewModelProvider(this)[DrivingPageViewModel::class.java]
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // If an extra is missing, the field stays null and is still sent with later requests.
        intent.getStringExtra("carid").also {
            deviceID = it
        }
        intent.getStringExtra("id").also {
            yyID = it
        }
        binding.tvCarVolt.text = "电压0v"
        binding.tvCarBattery.text = "0%"
    }

    private fun initClick() {
        // MOVE mode reports while the stick is dragged. ClawMachineShakeListener receives the
        // eight-direction results.
        binding.rvLeft.callBackMode = RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE
        //八方向滑动
        binding.rvLeft.setOnShakeListener(
            RockerCustomView.DirectionMode.DIRECTION_8,
            ClawMachineShakeListener()
        )

        // Press sets isCH3Open and clears isCh3Center; release or cancel only sets isCh3Center
        // back, so isCH3Open stays true. initSendCMDTask is called after each change. Returning
        // true consumes ACTION_DOWN, which Android needs before it delivers the matching ACTION_UP
        // or ACTION_CANCEL.
        binding.btnRight.setOnTouchListener { v, event ->
            val action = event?.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    v?.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.btn_shooting_click,
                            null
                        )

                    CarLinearConstant.isCH3Open = true
                    CarLinearConstant.isCh3Center = false

                    //去发
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v?.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.btn_shooting,
                            null
                        )
                    CarLinearConstant.isCh3Center = true
                    UdpUtilsLinear.getInstance().initSendCMDTask()
                }
            }

            true
        }
        // Hold to talk. If either audio permission is missing, requestPermissions is called with
        // code 1000 and this press does not start talking. Release always runs stopVoiceTalk, even
        // when talking never began.
        binding.rlMicWrap.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTalk = true
                    binding.root.visibility = View.VISIBLE
                    binding.root.startRippleAnimation()
                    val irr = java.util.ArrayList<String>()
                    if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) irr.add(
                        Manifest.permission.MODIFY_AUDIO_SETTINGS
                    )
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) irr.add(
                        Manifest.permission.RECORD_AUDIO
                    )
                    if (irr.isEmpty()) startVoiceTalk() else requestPermissions(
                        irr.toTypedArray(),
                        1000
                    )
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    isTalk = false
                    binding.root.stopAnimation()
                    binding.root.visibility = View.GONE
                    stopVoiceTalk()
                }
            }
            // The mic icon is refreshed after every touch event from isTalk, so a press without
            // permission still shows the mic as on until release.
            binding.ivDriveControlMicOn.setImageResource(
                if (isTalk) R.drawable.ic_drive_control_mic_on else R.drawable.ic_drive_control_mic_off
            )
            true
        }
        // Each tap flips isSound, routes audio through startVoiceVolume or stopVoiceVolume, and
        // then updates the icon to match.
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

        // Needs carInfo for carType and carSubType, so it stops with a toast while car info has
        // not loaded.
        binding.ivDriveSetting.clicks {
            if (carInfo == null) {
                CustomToast.showToast(this, "车辆信息获取失败，请检查网络")
                return@clicks
            }
            mDialog = ControlSettingLinearDialog(
                carInfo?.carType,
                carInfo?.carSubType,
                R.layout.layout_excavator_control_setting
            )
            mDialog.show(supportFragmentManager, "1")

        }
        // Cameras are closed before finish. The overridden finish then runs finishDrive.
        binding.ivDrivePower.clicks {
            closeHzCamera()
            finish()
        }

    }


    private fun initModel() {
        // The server address is stored globally before getInfoByCarId, so the car-info request
        // uses the new config.
        viewModel.ipconfigDataResult.observe(this) {
            Constants.IP_CONFIG = it.ipTransferServer
            viewModel.getInfoByCarId(deviceID)
        }
        // The bean goes to CarLinearConstant.setDevalueValue before initCream runs, because
        // initCream reads CarLinearConstant.selectRearCamera and videoDefinition.
        viewModel.carInfoResult.observe(this) {
            CarLinearConstant.setDevalueValue(it)
            carInfo = it
            viewModel.changeBinding(deviceID, it.isBinding)
            // Cancelling the previous timer keeps a repeated car-info result from leaving two
            // DriveTimeTask schedules. The new task runs at once and then every 15000 ms.
            timer?.cancel()
            timer = Timer().also { timer ->
                updateDriveTimeTask = DriveTimeTask(this)
                try {
                    updateDriveTimeTask?.let {
                        timer.schedule(it, 0L, 15000L)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            runOnUiThread {
                initCream()
            }
            Log.e("TAG", it.carSubType)
        }
        // A false result ends the session: the btService cameras are closed and the activity
        // finishes.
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
        // On success there are two outcomes. If isBinding is 4 and transmitter is non-zero, the
        // onlooker polling is cancelled and UDP control starts on that transmitter. Otherwise the
        // UDP command and send tasks are closed and polling starts instead. For example, isBinding
        // 4 with transmitter 0 takes the polling path.
        viewModel.changeBindResult.observe(this) {
            if (it) {
                runOnUiThread {
                    try {
                        if (carInfo != null && carInfo?.isBinding == 4 && carInfo?.transmitter != 0) {
                            if (cmdTask != null) {
                                cmdTask?.cancel(true)
                                cmdTask = null
                            }
                            if (carInfo != null && carInfo?.transmitter != 0) {
                                UdpUtilsLinear.getInstance().init(carInfo!!.transmitter,CarMsgListener(this))
                                UdpUtilsLinear.getInstance().initSendCMDTask()
                            }else{
                                CustomToast.showToast(this, "车辆未连接！")
                            }
                            return@runOnUiThread
                        }
                        //关闭操纵任务
                        UdpUtilsLinear.getInstance().closCarCMD()
                        UdpUtilsLinear.getInstance().closeSendCMDTask()
                        // The pool is created once with 8 threads and reused on later binding
                        // changes.
                        if (null == scheduledExecutor) {
                            scheduledExecutor = Executors.newScheduledThreadPool(8)
                        }
                        // The cmdTask null check stops repeated results from stacking polls.
                        // getCarOnlookerData runs every 3000 ms with fixed delay, starting at
                        // once.
                        if (null == cmdTask) {
                            cmdTask = scheduledExecutor?.scheduleWithFixedDelay(
                                {
                                    viewModel.getCarOnlookerData(deviceID)
                                },
                                0,
                                3000,
                                TimeUnit.MILLISECONDS
                            )
                        }
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Non-null data shows the voltage and the connected state. The battery percentage needs
        // carInfo.batteryType, so it stays at its old text until car info is known. Null data
        // shows the disconnected state in the warning color.
        viewModel.onlookerCarInfoResult.observe(this) {
            if (it != null) {
                binding.tvCarBattery.setTextColor(Color.WHITE)
                binding.tvCarVolt.text = "电压${it.volt}v"

                if (carInfo != null) {
                    binding.tvCarBattery.text =
                        carInfo?.let { info -> BusinessUtils.computePowerPercentage(it.volt.toFloat(), info.batteryType) }
                }



                binding.tvCarState.setTextColor(Color.WHITE)
                binding.tvCarState.text = "已连接"
            } else {
                binding.tvCarState.text = "未连接"
                binding.tvCarState.setTextColor(Color.parseColor("#ffff6531"))
            }
        }

    }

    private fun initData() {
        viewModel.getIPConfigData()
    }

    /**
     * Picks a view per camera by firm code. Codes 1 and 3 use a SurfaceView, code 2 uses a
     * MultiWinLayout with a MonitorManager, and any other code changes no visibility. A
     * selectRearCamera value of 3 keeps the rear view hidden.
     */
    private fun initCream() {
        if (carInfo?.frontCameraFirm == 1 || carInfo?.frontCameraFirm == 3) {
            binding.layoutPlayWnd.setVisibility(View.GONE)
            binding.sfHolder.setVisibility(View.VISIBLE)
        } else if (carInfo?.frontCameraFirm == 2) {
            binding.layoutPlayWnd.setVisibility(View.VISIBLE)
            binding.sfHolder.setVisibility(View.GONE)
            initXMCamera(1, carInfo?.frontCamera)
        }
        //显示后摄像头还是前摄像头
        if (carInfo?.rearCameraFirm == 1 || carInfo?.rearCameraFirm == 3) {
            if (carInfo?.selectRearCamera != 3) {
                binding.sfTwo.setVisibility(View.VISIBLE)
                changeSmallCreamLocation()
            }
            binding.layoutPlayWnd2.setVisibility(View.GONE)
            // With a rear SurfaceView, tapping sfTwo swaps the two video containers.
            binding.sfTwo.clicks {
                changeViewLocation()
            }
        } else if (carInfo?.rearCameraFirm == 2) {
            if (carInfo?.selectRearCamera != 3) {
                binding.layoutPlayWnd2.setVisibility(View.VISIBLE)
                changeSmallCreamLocation()
            }
            initXMCamera(2, carInfo?.rearCamera)
            //设置监听
            binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
            binding.sfTwo.setVisibility(View.GONE)
        }
        //初始化摇杆摄像头
        initHzVideo()

        // The EZOpenSDK token is only requested when some camera uses firm 1. checkYSY starts the
        // players once the token is set.
        if (carInfo?.frontCameraFirm == 1 || carInfo?.rearCameraFirm == 1) {
            viewModel.ysVideoToken.observe(this) {
                EZOpenSDK.getInstance().setAccessToken(it)
                checkYSY()
            }
            viewModel.getAccessToken()
        }
        //设置surfaceview图层在屏幕最上层
        if (carInfo?.frontCameraFirm == 2 && (carInfo?.rearCameraFirm == 1 || carInfo?.rearCameraFirm == 3)) {
            binding.sfTwo.setZOrderMediaOverlay(true)
        }
        // Places the small container: 1 puts it at the start edge with a 60 dp margin, 2 at the
        // end edge with a 60 dp margin, and 3 hides it. Any other value keeps the layout rules it
        // already had.
        if (CarLinearConstant.selectRearCamera == 3) {
            binding.rlSmallVideo.visibility = View.GONE
        } else {
            val lp = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            when (CarLinearConstant.selectRearCamera) {
                1 -> {
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_END)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                    lp.marginStart = Dp2PxUtils.dp2px(this, 60f)
                }
                2 -> {
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                    lp.marginEnd = Dp2PxUtils.dp2px(this, 60f)
                }
            }
            binding.rlSmallVideo.layoutParams = lp
        }
    }

    /**
     * 初始化3通道
     */
    private fun initHzVideo() {
        // Runs on a background thread, and backgrounds are cleared on the UI thread. The btService
        // null check means the service is started only once per activity.
        Thread {

            runOnUiThread {
                binding.sfHolder.setBackgroundColor(0);
                binding.sfTwo.setBackgroundColor(0);
            }
            if (btService == null) {
                //初始化海泽服务
                btService = MyApplication.getInstance().btService
                btService?.setOrientationPortait(false, 0)                                            //设置方向为横向  通道1前摄像头
                btService?.setOrientationPortait(false, 1)            //设置方向为横向  通道2后摄像头

                try {
                    btService?.startTc()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Level mapping: videoDefinition 4 gives 99, otherwise 3 minus the value, so 1
                // gives 2, 2 gives 1 and 3 gives 0. The rear channel always opens at level 0. Each
                // channel opens on its own thread.
                if (carInfo != null && carInfo!!.frontCameraFirm == 3 && !TextUtils.isEmpty(carInfo!!.frontCamera)) {
                    val videoDefinition =
                        if (CarLinearConstant.videoDefinition == 4) 99 else 3 - CarLinearConstant.videoDefinition
                    //通道1 前摄像头
                    OpenCamera(
                        btService!!,
                        binding.sfHolder,
                        carInfo?.frontCamera,
                        videoDefinition,
                        0
                    ).run {
                        Thread(this).start()
                    }
                }
                if (carInfo != null && carInfo!!.rearCameraFirm == 3 && !TextUtils.isEmpty(carInfo!!.rearCamera)) {
                    //通道2 后摄像头
                    OpenCamera(
                        btService!!,
                        binding.sfTwo,
                        carInfo?.rearCamera,
                        0,
                        1
                    ).run {
                        Thread(this).start()
                    }
                }
                // Toggled once after the channels are started. The final sound state depends on
                // btService's current state.
                btService?.toggleSoundAPP()
            }
        }.start()
        // These run on the calling thread right after the worker starts, without waiting for the
        // service.
        binding.ivDriveControlVolume.visibility = View.VISIBLE
        binding.ivDriveControlMicOn.visibility = View.VISIBLE

    }

    /**
     * 初始化雄迈摄像头
     * type 1 前摄像头 2 后摄像头
     * devId 设备id
     */
    private fun initXMCamera(type: Int, devId: String?) {
        // An empty or null id shows a toast and tags the window with an empty string. Later tag
        // lookups then find no manager, so that window is skipped.
        if (TextUtils.isEmpty(devId)) {
            CustomToast.showToast(this, "未关联摄像头")
            if (type == 1) binding.layoutPlayWnd.tag = "" else binding.layoutPlayWnd2.tag = ""
            return
        }
        if (manager == null) {
            manager = DeviceManager.getInstance()
        }
        if (type == 1) {
            binding.layoutPlayWnd.tag = devId
        } else {
            binding.layoutPlayWnd2.tag = devId
        }
        var mediaManager: MonitorManager?
        if (devId != null && !monitorManagers.containsKey(devId)) {
            val wnds: Array<ViewGroup>
            mediaManager = if (type == 1) {
                wnds = binding.layoutPlayWnd.setViewCount(1)
                manager!!.createMonitorPlayer(wnds[0], devId)
            } else {
                wnds = binding.layoutPlayWnd2.setViewCount(1)
                manager!!.createMonitorPlayer(wnds[0], devId)
            }
            mediaManager?.setHardDecode(false)
            mediaManager?.setChnId(0)
            monitorManagers[devId] = mediaManager
        } else {
            mediaManager = if (devId != null) {
                monitorManagers[devId]
            } else {
                null
            }
        }
        // devId is non-null here because TextUtils.isEmpty returns true for null, so the early
        // return has already handled that case.
        setSteam(devId!!, mediaManager, type)
    }

    /**
     * Called from the token observer. It starts an EZOpenSDK player only for firm-1 cameras with a
     * non-empty serial.
     */
    private fun checkYSY() {
        if (carInfo?.frontCameraFirm == 1) {
            if (!TextUtils.isEmpty(carInfo?.frontCamera)) {
                //初始化萤石云摄像头
                initYSYSDK(1)
            }
        }
        if (carInfo?.rearCameraFirm == 1) {
            if (!TextUtils.isEmpty(carInfo?.rearCamera)) {
                //初始化萤石云摄像头
                initYSYSDK(2)
            }
        }
    }

    /**
     * 初始化萤石云SDK
     * type 1 前视摄像头 2 后视摄像头
     */
    private fun initYSYSDK(type: Int) {
        // Order matters. The player is created and given mHandler, the view's holder gets
        // ClawMachinePersonSurfaceCallback, and the holder is attached before the verify code is
        // set and startRealPlay is called.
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
        val surfaceCallback: SurfaceHolder.Callback = ClawMachinePersonSurfaceCallback(type, this)
        if (type == 1) {
            holder?.addCallback(surfaceCallback)
        } else {
            holder2?.addCallback(surfaceCallback)
        }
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
     * 视频小窗口位置切换 如果选择一边切换到相反一边时需要
     */
    private fun changeSmallCreamLocation() {
        // Each case removes the opposite alignment rule before adding its own, so the container is
        // never aligned to both edges. Values other than 1 and 2 leave the rules as they are.
        val lp = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
        when (CarLinearConstant.selectRearCamera) {
            1 -> {// 前摄像头添加在右边，后摄像头添加到左边
                lp.removeRule(RelativeLayout.ALIGN_PARENT_END)
                lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                lp.marginStart = Dp2PxUtils.dp2px(this, 60f)
            }
            2 -> {//后摄像头在右边，前摄像头在左边
                lp.removeRule(RelativeLayout.ALIGN_PARENT_START)
                lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                lp.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
        }
        binding.rlSmallVideo.layoutParams = lp
    }

    /**
     * Applies the same edge placement to rlBigVideo. The position event uses it when the
     * containers are swapped and rlBigVideo is the small one.
     */
    private fun changeBigCreamLocation() {
        val lp = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
        when (CarLinearConstant.selectRearCamera) {
            1 -> {
                lp.removeRule(RelativeLayout.ALIGN_PARENT_END)
                lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                lp.marginStart = Dp2PxUtils.dp2px(this, 60f)
            }
            2 -> {
                lp.removeRule(RelativeLayout.ALIGN_PARENT_START)
                lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                lp.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
        }
        binding.rlBigVideo.layoutParams = lp
    }

    /**
     * 点击方法，改变视频位置
     */
    private fun changeViewLocation() {
        // Swapped back: rlBigVideo fills the screen at child index 0, and rlSmallVideo shrinks to
        // 160 by 90 dp at index 1 so it draws above. Margins are zeroed on the full-size container
        // so it covers the whole parent.
        if (isChangeViewLocation) {//当前视频在小窗口
            var lp = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT
            lp.marginStart = 0
            lp.marginEnd = 0
            binding.rlBigVideo.layoutParams = lp
            bringToIndex(binding.rlBigVideo, 0)
            //小视频切换为大视频
            lp = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            lp.width = Dp2PxUtils.dp2px(this, 160f)
            lp.height = Dp2PxUtils.dp2px(this, 90f)

            when (CarLinearConstant.selectRearCamera) {
                1 -> {
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_END)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                    lp.marginStart = Dp2PxUtils.dp2px(this, 60f)
                }
                2 -> {
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                    lp.marginEnd = Dp2PxUtils.dp2px(this, 60f)
                }
            }
            binding.rlSmallVideo.layoutParams = lp
            bringToIndex(binding.rlSmallVideo, 1)
            // btService channels are reopened so the front gets the configured level and the rear
            // gets 0. The overlay flags put sfTwo above sfHolder.
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(false)
                val videoDefinition =
                    if (CarLinearConstant.videoDefinition == 4) 99 else 3 - CarLinearConstant.videoDefinition
                //通道1 前摄像头
                OpenCamera(
                    btService!!,
                    binding.sfHolder,
                    carInfo?.frontCamera,
                    videoDefinition,
                    0
                ).run {
                    Thread(this).start()
                }
                binding.sfTwo.setZOrderMediaOverlay(true)
                //通道2 后摄像头
                binding.sfTwo.clicks {
                    changeViewLocation()
                }
                OpenCamera(
                    btService!!,
                    binding.sfTwo,
                    carInfo?.rearCamera,
                    0,
                    1
                ).run {
                    Thread(this).start()
                }
            }
            // The window in the big position plays sound only if isSound is on and gets the
            // big-window stream. Its double-tap listener is removed, so only the small window can
            // trigger the next swap.
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    if (isSound) {
                        mediaManager.openVoiceBySound()
                    } else {
                        mediaManager.closeVoiceBySound()
                    }
                    startMonitor(mediaManager, true)
                    //设置监听
                    binding.layoutPlayWnd.setOnMultiWndListener(null)
                }
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.closeVoiceBySound()
                    startMonitor(mediaManager, false)
                    //设置监听
                    binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
                }
            }


        } else {
            // Swapping: rlSmallVideo becomes full size at index 0, and rlBigVideo becomes the 160
            // by 90 dp window on top, placed by selectRearCamera.
            var lp = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT
            lp.marginStart = 0
            lp.marginEnd = 0
            binding.rlSmallVideo.layoutParams = lp
            bringToIndex(binding.rlSmallVideo, 0)
            //大视频切换为小视频
            lp = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
            lp.width = Dp2PxUtils.dp2px(this, 160f)
            lp.height = Dp2PxUtils.dp2px(this, 90f)
            when (CarLinearConstant.selectRearCamera) {
                1 -> {
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_END)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                    lp.marginStart = Dp2PxUtils.dp2px(this, 60f)
                }
                2 -> {
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                    lp.marginEnd = Dp2PxUtils.dp2px(this, 60f)
                }
            }
            binding.rlBigVideo.layoutParams = lp
            bringToIndex(binding.rlBigVideo, 1)
            // Reversed from the other branch: the rear channel gets the configured level, the
            // front gets 0, and sfHolder becomes the overlay surface that takes taps.
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(true)
                //通道1 前摄像头
                binding.sfHolder.clicks {
                    changeViewLocation()
                }
                OpenCamera(
                    btService!!,
                    binding.sfHolder,
                    carInfo?.frontCamera,
                    0,
                    0
                ).run {
                    Thread(this).start()
                }
                binding.sfTwo.setZOrderMediaOverlay(false)
                //通道2 后摄像头
                val videoDefinition =
                    if (CarLinearConstant.videoDefinition == 4) 99 else 3 - CarLinearConstant.videoDefinition
                OpenCamera(
                    btService!!,
                    binding.sfTwo,
                    carInfo?.rearCamera,
                    videoDefinition,
                    1
                ).run {
                    Thread(this).start()
                }

            }
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.closeVoiceBySound()
                    startMonitor(mediaManager, false)
                    //设置监听
                    binding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener)
                }
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    if (isSound) {
                        mediaManager.openVoiceBySound()
                    } else {
                        mediaManager.closeVoiceBySound()
                    }
                    startMonitor(mediaManager, true)
                    //设置监听
                    binding.layoutPlayWnd2.setOnMultiWndListener(null)
                }
            }

        }
        // Flipped last, so every check above reads the state from before the swap.
        isChangeViewLocation = !isChangeViewLocation
    }

    /**
     * Stops the stream and picks a stream type. In the big window, videoDefinition 1 or 2 gives 0
     * and anything else gives 1; the small window always gets 1. For example, big with definition
     * 3 gives 1. The small window is set as overlay, and play restarts after 500 ms through
     * handler.
     */
    private fun startMonitor(mediaManager: MonitorManager?, isBigVideo: Boolean) {
        mediaManager?.let {
            it.stopPlay()
            if (isBigVideo) {
                if (CarLinearConstant.videoDefinition == 1 || CarLinearConstant.videoDefinition == 2) {
                    it.streamType = 0
                } else {
                    it.streamType = 1
                }
            } else {
                it.streamType = 1
            }
            it.setZOrderMediaOverlay(!isBigVideo)
            handler.postDelayed({ it.startMonitor() }, 500)
        }
    }

    // 设置码流 streamType 0是比较高清的码流 1是比较低清的码流
    private fun setSteam(devId: String, mediaManager2: MonitorManager?, type: Int) {
        // Only logs the device in. SetSteamDeviceListener gets the manager and the type for what
        // follows; if manager was never set, nothing is called.
        manager?.loginDev(devId, SetSteamDeviceListener(mediaManager2, type, this))
    }

    /**
     * 视频清晰度切换
     */
    private fun changeVideoDefinition() {
        // Each manager is stopped and its stream type reset by matching devId against the front
        // and rear camera ids and the swap state. A manager matching neither keeps its type but is
        // still restarted after 500 ms. If both ids are equal, the front branch wins.
        val keys: Iterator<String> = monitorManagers.keys.iterator()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = monitorManagers[key]
            if (value != null) {
                if (!isChangeViewLocation) {//非上下切换状态
                    value.stopPlay()
                    val devID = value.devId
                    if (devID == carInfo?.frontCamera) {
                        when (CarLinearConstant.videoDefinition) {
                            1, 2 -> {
                                value.streamType = 0
                            }
                            3 -> {
                                value.streamType = 1
                            }
                            else -> {
                                value.streamType = 1
                            }
                        }
                    } else if (devID == carInfo?.rearCamera) {
                        value.streamType = 1
                    }

                } else {//上下切换状态
                    value.stopPlay()
                    val devID = value.devId
                    if (devID == carInfo?.frontCamera) {
                        value.streamType = 1
                    } else if (devID == carInfo?.rearCamera) {
                        when (CarLinearConstant.videoDefinition) {
                            1, 2 -> {
                                value.streamType = 0
                            }
                            3 -> {
                                value.streamType = 1
                            }
                            else -> {
                                value.streamType = 1
                            }
                        }
                    }
                }
                handler.postDelayed({ value.startMonitor() }, 500)
            }

        }
        // btService channels are reopened only when both camera ids are non-empty. The channel in
        // the large view gets the mapped level (for example definition 2 gives 1) and the other
        // gets 0.
        if (carInfo != null) {
            if (isChangeViewLocation) {
                if (btService != null && !TextUtils.isEmpty(carInfo!!.rearCamera) && !TextUtils.isEmpty(
                        carInfo!!.frontCamera
                    )
                ) {
                    val videoDefinition =
                        if (CarLinearConstant.videoDefinition == 4) 99 else 3 - CarLinearConstant.videoDefinition
                    //通道2 后摄像头
                    OpenCamera(
                        btService!!,
                        binding.sfTwo,
                        carInfo?.rearCamera,
                        videoDefinition,
                        1
                    ).run {
                        Thread(this).start()
                    }
                    //通道1 前摄像头
                    OpenCamera(
                        btService!!,
                        binding.sfHolder,
                        carInfo?.frontCamera,
                        0,
                        0
                    ).run {
                        Thread(this).start()
                    }

                }
            } else {
                if (btService != null && !TextUtils.isEmpty(carInfo!!.rearCamera) && !TextUtils.isEmpty(
                        carInfo!!.frontCamera
                    )
                ) {
                    //通道2 后摄像头
                    OpenCamera(
                        btService!!,
                        binding.sfTwo,
                        carInfo?.rearCamera,
                        0,
                        1
                    ).run {
                        Thread(this).start()
                    }
                    val videoDefinition =
                        if (CarLinearConstant.videoDefinition == 4) 99 else 3 - CarLinearConstant.videoDefinition
                    OpenCamera(
                        btService!!,
                        binding.sfHolder,
                        carInfo?.frontCamera,
                        videoDefinition,
                        0
                    ).run {
                        Thread(this).start()
                    }
                }
            }
        }

    }

    /**
     * Runnable run on its own thread. It passes the surface, camera key, level and channel (0
     * front, 1 rear) to startLinkPlus, and any exception is printed instead of rethrown.
     */
    inner class OpenCamera(private val btService: HzhkYctcMultiService, private val surfaceView: SurfaceView, private val key: String?, level: Int, private val chn: Int):
        Runnable {
        private val btVideoLevel: Int = level
        override fun run() {
            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * finishDrive runs before super.finish, so endDrive is requested on every finish path,
     * including the power button and a failed drive-time update.
     */
    override fun finish() {
        finishDrive()
        super.finish()
    }

    /**
     * Tears down in order: end the drive, close the btService cameras, stop the UDP tasks, stop
     * the timer and the polling future, release the EZOpenSDK players and every MonitorManager,
     * then clear handler posts and unregister from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        finishDrive()
        closeHzCamera()
        //关闭操纵任务
        UdpUtilsLinear.getInstance().closCarCMD()
        UdpUtilsLinear.getInstance().closeSendCMDTask()
        timer?.cancel()
        timer = null
        updateDriveTimeTask?.cancel()
        updateDriveTimeTask = null
        cmdTask?.cancel(true)
        cmdTask = null
        //关闭萤石云播放器
        player?.closeSound()
        player?.stopRealPlay()
        player?.release()
        player2?.closeSound()
        player2?.stopRealPlay()
        player2?.release()
        //关闭雄迈播放器
        if (monitorManagers.isNotEmpty()) {
            for (key in monitorManagers.keys) {
                monitorManagers[key]?.let {
                    it.closeVoiceBySound()
                    it.release()
                }
            }
            monitorManagers.clear()
        }
        // Removing pending posts stops a delayed startMonitor from running on a MonitorManager
        // that was just released.
        handler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Written by the mic touch handler and read right after to choose the mic icon.
     */
    private var isTalk = false
    private fun startVoiceTalk() {
        // Talk follows the feed in the large view. Two-way talk starts on that window or player
        // and stops on the other one.
        if (isChangeViewLocation) {//当前视频在小窗口,需关闭代表中心视频的语音，开启小窗口视频的语音
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.stopTalkByDoubleDirection()
                }
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.startTalkByDoubleDirection(this, true)
                }
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.stopVoiceTalk()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.startVoiceTalk(true)
            }
        } else {//当前视频为中心
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.startTalkByDoubleDirection(this, true)
                }
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.stopTalkByDoubleDirection()
                }
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.startVoiceTalk(true)
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.stopVoiceTalk()
            }
            // btService talk is only turned on when not swapped and the front camera uses firm 3.
            // toggleSpeek is called again when its first call returns false, so the code reads the
            // return value as the state after toggling.
            if (btService != null){
                //如果是海泽云栖，需要开启海泽的声音
                if (carInfo != null && carInfo?.frontCameraFirm == 3){
                    binding.ivDriveControlVolume.setImageResource(R.drawable.ic_drive_control_volume_up)
                    if (btService?.toggleSpeek() == false) {
                        btService?.toggleSpeek()
                    }
                }
            }

        }
    }

    /**
     * Stops talk on every manager and both players, whatever the swap state. For btService, the
     * volume icon returns to off only when isSound is off, and toggleSpeek is called again when it
     * returns true.
     */
    private fun stopVoiceTalk() {
        if (monitorManagers.isNotEmpty()) {
            for (key in monitorManagers.keys) {
                monitorManagers[key]?.stopTalkByDoubleDirection()
            }
        }
        if (carInfo?.frontCameraFirm == 1) {
            player?.stopVoiceTalk()
        }
        if (carInfo?.rearCameraFirm == 1) {
            player2?.stopVoiceTalk()
        }
        if (btService != null){
            //如果海泽此时需要静音，并关闭麦克风
            if (!isSound) {
                binding.ivDriveControlVolume.setImageResource(R.drawable.ic_drive_control_volume_off)
            }
            if (btService?.toggleSpeek() == true) {
                btService?.toggleSpeek()
            }
        }
    }


    /**
     * 开启声音监听
     */
    private fun startVoiceVolume() {
        // Sound follows the feed in the large view, using the same swap logic as talk. For
        // btService, sound is only forced on in the non-swapped state with a firm-3 front camera,
        // calling toggleSoundAPP a second time when it returns false.
        if (isChangeViewLocation) {//当前视频在小窗口
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.closeVoiceBySound()
                }
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.openVoiceBySound()
                }
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.closeSound()
            }
            if (carInfo != null && carInfo?.rearCameraFirm == 1) {
                player2?.openSound()
            }
        } else {//当前视频为中心
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.openVoiceBySound()
                }
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val devId: String = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[devId]
                if (mediaManager != null) {
                    mediaManager.closeVoiceBySound()
                }
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.openSound()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.closeSound()
            }
            if (btService != null) {
                if (carInfo != null && carInfo?.frontCameraFirm == 3 ) { //只有海泽的视频流才需要开启海泽的音频流
                    if (btService?.toggleSoundAPP() == false) {
                        btService?.toggleSoundAPP()
                    }
                }
            }
        }
    }

    /**
     * Turns off all sound sources whatever the swap state. toggleSoundAPP is called a second time
     * when the first call returns true.
     */
    private fun stopVoiceVolume() {
        //关闭海泽云栖服务
        if (btService != null) {
            if (btService?.toggleSoundAPP() == true) {
                btService?.toggleSoundAPP()
            }
        }
        if (monitorManagers.isNotEmpty()) {
            for (key in monitorManagers.keys) {
                monitorManagers[key]?.closeVoiceBySound()
            }
        }
        if (carInfo?.frontCameraFirm == 1) {
            player?.closeSound()
        }
        if (carInfo?.rearCameraFirm == 1) {
            player2?.closeSound()
        }
    }




    /**
     * 调用父容器移动视图至指定层级
     * @param index 指定层级
     */
    private fun bringToIndex(child: View, index: Int) {
        // The child must have a ViewGroup parent or the cast throws. A negative index does
        // nothing. Re-adding at index sets drawing order: 0 draws first, behind; 1 draws above it.
        // addView keeps the child's existing layout params.
        val parent = child.parent as ViewGroup
        if (index >= 0) {
            parent.removeView(child)
            parent.addView(child, index)
            parent.requestLayout()
            parent.invalidate()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the EZOpenSDK players are paused here; MonitorManager and btService streams keep
        // running while the activity is paused.
        player?.stopRealPlay()
        player2?.stopRealPlay()

    }

    override fun onResume() {
        super.onResume()
        player?.startRealPlay()
        player2?.startRealPlay()
    }

    /**
     * Each step has its own try, so a failure turning off sound or closing channel 0 still lets
     * channel 1 close.
     */
    private fun closeHzCamera() {
        if (btService != null) {
            //关闭海泽云栖服务
            try {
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
            try {
                btService?.CloseCamera(1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun finishDrive() {
        // Asks the server to end the drive for this car and id, and clears the three channel-open
        // flags held in CarLinearConstant.
        viewModel.endDrive(deviceID, yyID)
        CarLinearConstant.isCH1Open = false
        CarLinearConstant.isCH2Open = false
        CarLinearConstant.isCH3Open = false
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCzType(event: ChangeCZTypeEvent) {
        CarLinearConstant.isBinding = event.tpye
        if (carInfo != null) {
            carInfo?.isBinding = event.tpye
        }
        viewModel.changeBinding(deviceID, event.tpye)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackCreamViewLocation(event: ChangeBackCreamLocationEvent) {
        CarLinearConstant.selectRearCamera = event.tpye
        //显示后摄像头还是前摄像头
        if (CarLinearConstant.selectRearCamera == 3) {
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
        val objectMap: MutableMap<String, Any?> = HashMap()
        objectMap["carId"] = deviceID!!
        objectMap["id"] = deviceID!!
        objectMap["selectRearCamera"] = CarLinearConstant.selectRearCamera
        personalParamEdit(objectMap)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeVideoDefinition(event: ChangeVideoDefinitionEvent) {
        CarLinearConstant.videoDefinition = event.type
        val objectMap: MutableMap<String, Any?> = HashMap()
        objectMap["carId"] = deviceID
        objectMap["id"] = deviceID
        objectMap["videoDefinition"] = event.type
        personalParamEdit(objectMap)
        var definition = ""
        when (event.type) {
            1 ->
                definition = "超清"
            2 ->
                definition = "高清"
            3 ->
                definition = "标清"
            4 ->
                definition = "户外"
        }
        CustomToast.showToast(this, "视频清晰度：$definition")
        changeVideoDefinition()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeReverse(event: ChangeReverseEvent?) {
        val objectMap: MutableMap<String, Any?> = HashMap()
        objectMap["id"] = deviceID
        objectMap["advanceRetreatOperation"] =
            if (CarLinearConstant.isAcceleratorReverse) 1 else 2
        objectMap["reverseOperation"] = if (CarLinearConstant.isDirectionReverse) 1 else 2
        personalParamEdit(objectMap)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeControlSettingCustom(event: ChangeControlSettingCustomEvent?) {
        val objectMap: MutableMap<String, Any?> = HashMap()
        objectMap["id"] = deviceID
        objectMap["chOneO"] = CarLinearConstant.ch1OpenSet
        objectMap["chOneC"] = CarLinearConstant.ch1CloseSet
        objectMap["chOneDefault"] = CarLinearConstant.ch1Center
        objectMap["chTwoO"] = CarLinearConstant.ch2OpenSet
        objectMap["chTwoC"] = CarLinearConstant.ch2CloseSet
        objectMap["chTwoDefault"] = CarLinearConstant.ch2Center
        objectMap["chThreeO"] = CarLinearConstant.ch3OpenSet
        objectMap["chThreeC"] = CarLinearConstant.ch3CloseSet
        objectMap["chThreeDefault"] = CarLinearConstant.ch3Center
        personalParamEdit(objectMap)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCameraWifi(event: ChangeCameraWifiEvent) {
        CustomToast.showToast(this, "保存成功")
        if (!TextUtils.isEmpty(event.wifiName) && !TextUtils.isEmpty(event.wifiPwd)) {
            //如果wifi 名称和wifi 密码不为空，修改wfif
            if (btService != null) {
                btService?.ChangeWIFI(event.wifiName, event.wifiPwd, 0) //0，1为摄像头通道
                btService?.ChangeWIFI(event.wifiName, event.wifiPwd, 1) //0，1为摄像头通道
            }
        }
    }

    private fun personalParamEdit(param: Map<String, Any?>) {
        viewModel.personParamEdit(param)
    }

    /**
     * scheduledExecutor is created lazily in the binding observer. cmdTask is the 3-second
     * onlooker poll, cancelled when UDP control starts and in onDestroy.
     */
    private var scheduledExecutor: ScheduledExecutorService? = null
    private var cmdTask: ScheduledFuture<*>? = null

    /**
     * Attached only to the play window in the small position. Double tap swaps the containers;
     * every other callback does nothing and returns false.
     */
    private val onMultiWndListener: MultiWinLayout.OnMultiWndKeyListener =
        object : MultiWinLayout.OnMultiWndKeyListener {
            override fun onKey(i: Int, keyEvent: KeyEvent, b: Boolean): Boolean {
                return false
            }

            override fun onTouchEvent(i: Int, motionEvent: MotionEvent): Boolean {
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

            override fun onSelectedWnd(i: Int, b: Boolean): Boolean {
                return false
            }


            override fun onSingleTapUp(i: Int, b: Boolean): Boolean {

                return false
            }


            override fun onSingleTapConfirmed(i: Int, b: Boolean): Boolean {
                return false
            }


            override fun isDisableToChangeWndSize(i: Int): Boolean {
                return false
            }


            override fun onSingleWnd(i: Int, b: Boolean): Boolean {
                return false
            }
        }

    /**
     * Taken from MyApplication once, on the initHzVideo worker thread. Being non-null is the
     * condition the channel, sound, talk and WiFi code checks before using the firm-3 path.
     */
    private var btService: HzhkYctcMultiService? = null

}
