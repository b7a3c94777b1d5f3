/*
 * Runs a remote-drive screen that turns an on-screen joystick and a hold button into channel
 * values in CarLinearConstant and hands them to the UdpUtilsLinear singleton, while showing a
 * front and a rear camera feed. Setup is a ViewModel chain: IP config, then car info, then a
 * binding change whose result decides between direct UDP control (binding 4 with a transmitter)
 * and polling the car state every three seconds. Each camera slot is played by one of three
 * backends chosen by its firm code (1 EZOpenSDK, 2 DeviceManager/MonitorManager, 3 the
 * application's HzhkYctcMultiService), and changeViewLocation swaps which feed fills the screen. A
 * one-second counter meters drive time or fee against the intent's limits and the battery data,
 * and EventBus events from the dialogs feed settings back and end the drive.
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
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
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
import com.rendavel.hzyk.databinding.ActivityClawMachineBinding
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
import com.rendavel.hzyk.utils.DateUtil
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import com.rendavel.hzyk.weight.rockerview.RockerCustomView
import java.math.BigDecimal
import java.math.RoundingMode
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

class ClawMachineActivity : AppCompatActivity() {

    /**
     * False while the front feed's container rlBigVideo fills the screen; true after
     * changeViewLocation has made rlSmallVideo (rear) the full-screen one. Talk, sound and
     * definition code read it to decide which device counts as the big feed, and only
     * changeViewLocation flips it.
     */
    private var isChangeViewLocation = false
    var carId: String? = null
    var yyId: String? = null
    private var settingDialog: ShareDrivingLinearSettingDialog? = null
    private var scheduledExecutor: ScheduledExecutorService? = null
    var isSound = false
    private var isTalk = false
    var timer: Timer? = null
    var updateDriveTimeTask: TimerTask? = null
    var carInfo: CarInfoBean.InfoDTO? = null
    var holder: SurfaceHolder? = null
    var holder2: SurfaceHolder? = null
    var player: EZPlayer? = null
    var player2: EZPlayer? = null
    private var btService: HzhkYctcMultiService? = null
    var manager: DeviceManager? = null
    /**
     * Keyed by camera device id, the same id stored as the tag of layoutPlayWnd or layoutPlayWnd2;
     * filled by initXMCamera, which reuses an existing entry for a repeated id, and released and
     * cleared in onDestroy.
     */
    val monitorManagers = HashMap<String, MonitorManager?>()
    private var reportFaultDialog: ReportFaultDialog? = null

    /**
     * Elapsed drive time in milliseconds; changeCarDriveTime resets it to 1000 and its runnable
     * adds 1000 per tick before checkLastTime compares it with the limits.
     */
    private var countDriveTime = 1000;
    private lateinit var countDriveTimeHandler: Handler;
    /**
     * 1 means a fixed time limit of totalDriveTime minutes; any other value (default 2) meters a
     * fee against battery instead.
     */
    private var billingType = 0;
    /**
     * Holds balance when payCurrencyType is 101 and energy otherwise, as set by the batteryData
     * observer; it is the ceiling for the fee computed in checkLastTime.
     */
    private var battery = 0;
    /**
     * Minutes from the intent (default 1): the time limit in billing type 1, and the divisor of
     * cell in the fee formula otherwise.
     */
    private var totalDriveTime = 0;
    private var payCurrencyType = 0;
    private var cell = 0;
    private var isShowDialog = false;

    private var overTipDialog: OverTipDialog? = null;

    private var autoQuitDialog: AutoQuitDialog? = null;
    private var fetchCarStateTask: ScheduledFuture<*>? = null
    private var ignoreTip: Boolean = false
    /**
     * Refreshed on every control input; checkAutoQuit measures idle time from it, and setting it
     * to null (spectator mode) switches the idle check off.
     */
    private var lastOperationTime: Long? = System.currentTimeMillis();
    lateinit var binding: ActivityClawMachineBinding
    lateinit var viewModel: DrivingPageViewModel
    /**
     * Filled from faultListData and handed to the report dialogs under the "data" key.
     */
    private val faultList = ArrayList<String>()

    // Double tapping a monitor window swaps the big and small video
    private val onMultiWndListener = object : MultiWinLayout.OnMultiWndKeyListener {
        override fun onDoubleTap(view: View, e: MotionEvent): Boolean {
            changeViewLocation()
            return false
        }

        override fun isDisableToChangeWndSize(id: Int): Boolean {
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

        override fun onKey(keyCode: Int, event: KeyEvent, isToTheBorder: Boolean): Boolean {
            return false
        }

        override fun onLongPress(view: View, e: MotionEvent) {
        }

        override fun onSelectedWnd(id: Int, isSelected: Boolean): Boolean {
            return false
        }

        override fun onSingleTapConfirmed(id: Int, isSingleWnd: Boolean): Boolean {
            return false
        }

        override fun onSingleTapUp(id: Int, isSingleWnd: Boolean): Boolean {
            return false
        }

        override fun onSingleWnd(id: Int, isSingleWnd: Boolean): Boolean {
            return false
        }

        override fun onTouchEvent(id: Int, event: MotionEvent): Boolean {
            return false
        }
    }

    var mHandler: Handler

    /**
     * Runs at construction, before onCreate, so both handlers exist before any callback can use
     * them; they bind to the constructing thread's looper, or the main looper when that thread has
     * none.
     */
    init {
        val mainLooper =
            if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!
        countDriveTimeHandler = Handler(mainLooper)
        mHandler =  object : Handler(mainLooper) {
            // mHandler is given to the EZOpenSDK players in initYSYSDK, so those players are the
            // senders; message 102 only makes the mic and volume icons visible.
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    102 -> {
                        binding.ivMic.visibility = View.VISIBLE
                        binding.ivVolume.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance closes the cameras and finishes at once, but the init calls below
        // still run; finishDrive copes because viewModel may not be initialised at that point.
        savedInstanceState?.let {
            closeHzCamera()
            finish()
        }
        // initView must come first, since it creates binding and viewModel and fires
        // getIPConfigData; initModel attaches observers afterwards, which still receive the IP
        // result because LiveData delivers the latest value to new observers once the lifecycle is
        // active.
        initView()
        initClick()
        initModel()
        initData()
    }

    private fun initView() {
        // Keeps the screen awake and hides the status and navigation bars for a full-screen drive
        // view.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        binding = ActivityClawMachineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[DrivingPageViewModel::class.java]
        // Start of the setup chain continued by the ipconfigDataResult observer in initModel.
        viewModel.getIPConfigData();
        // EventBus throws when the same subscriber registers twice, hence the guard; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) // 注册事件
        }
        val intent = intent
        carId = intent.getStringExtra("carId")
        yyId = intent.getStringExtra("appointmentId")
        // Defaults when extras are absent: billing type 2 (fee mode), 1 minute, cell 1, pay
        // currency 101 (balance).
        billingType = intent.getIntExtra("billingType", 2)
        totalDriveTime = intent.getIntExtra("driveTime", 1)//分钟
        cell = intent.getIntExtra("cell", 1)
        payCurrencyType = intent.getIntExtra("payCurrencyType", 101)
        binding.tvCarBattery.text = "0%"

    }


    private fun initClick() {
        binding.rvLeft.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE)
        // Eight-direction joystick; each callback rewrites the shared channel state in
        // CarLinearConstant and then pokes the UDP sender.
        binding.rvLeft.setOnShakeListener(RockerCustomView.DirectionMode.DIRECTION_8, object :
            RockerCustomView.OnShakeListener {
            override fun onStart() {
            }

            override fun direction(
                direction: RockerCustomView.Direction,
                xprogress: Float,
                yprogress: Float
            ) {
                // Any joystick movement counts as activity and postpones the idle quit dialog.
                lastOperationTime = System.currentTimeMillis()
                when (direction) {
                    RockerCustomView.Direction.DIRECTION_LEFT -> {
                        // Interpolates from ch1Center toward ch1OpenSet by xprogress; e.g. with a
                        // center of 1500, an open set of 1000 and xprogress 0.5, the value is 1500
                        // - 500 * 0.5 = 1250.
                        CarLinearConstant.ch1OpenVal =
                            (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center -
                                    CarLinearConstant.ch1OpenSet) * xprogress).toInt()
                        CarLinearConstant.isCH1Open = true
                        CarLinearConstant.isCh1Center = false
                        // A pure horizontal push marks channel 2 as centered, so vertical output
                        // returns to neutral.
                        CarLinearConstant.isCh2Center = true
                    }
                    RockerCustomView.Direction.DIRECTION_RIGHT -> {
                        CarLinearConstant.ch1CloseVal =
                            (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet -
                                    CarLinearConstant.ch1Center) * xprogress).toInt()
                        CarLinearConstant.isCH1Open = false
                        CarLinearConstant.isCh1Center = false
                        CarLinearConstant.isCh2Center = true
                    }
                    RockerCustomView.Direction.DIRECTION_UP -> {
                        // Up drives channel 2 toward ch2CloseSet; e.g. center 1500, close set
                        // 2000, yprogress 0.4 gives 1500 + 500 * 0.4 = 1700.
                        CarLinearConstant.ch2CloseVal =
                            (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet -
                                    CarLinearConstant.ch2Center) * yprogress).toInt()
                        CarLinearConstant.isCH2Open = false
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCh1Center = true
                    }
                    RockerCustomView.Direction.DIRECTION_DOWN -> {
                        // Down drives channel 2 toward ch2OpenSet, mirroring the left case on
                        // channel 1.
                        CarLinearConstant.ch2OpenVal =
                            (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center -
                                    CarLinearConstant.ch2OpenSet) * yprogress).toInt()
                        CarLinearConstant.isCH2Open = true
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCh1Center = true
                    }
                    RockerCustomView.Direction.DIRECTION_UP_LEFT -> {

                        // Diagonals set both channels from their own progress values and clear
                        // both center flags, unlike the straight directions, which recenter the
                        // other axis.
                        CarLinearConstant.ch1OpenVal =
                            (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center -
                                    CarLinearConstant.ch1OpenSet) * xprogress).toInt()
                        CarLinearConstant.isCH1Open = true

                        CarLinearConstant.ch2CloseVal =
                            (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet -
                                    CarLinearConstant.ch2Center) * yprogress).toInt()
                        CarLinearConstant.isCH2Open = false
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCh1Center = false
                    }
                    RockerCustomView.Direction.DIRECTION_UP_RIGHT -> {

                        CarLinearConstant.ch1CloseVal =
                            (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet -
                                    CarLinearConstant.ch1Center) * xprogress).toInt()
                        CarLinearConstant.isCH1Open = false

                        CarLinearConstant.ch2CloseVal =
                            (CarLinearConstant.ch2Center + (CarLinearConstant.ch2CloseSet -
                                    CarLinearConstant.ch2Center) * yprogress).toInt()
                        CarLinearConstant.isCH2Open = false
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCh1Center = false
                    }
                    RockerCustomView.Direction.DIRECTION_DOWN_LEFT -> {
                        CarLinearConstant.ch1OpenVal =
                            (CarLinearConstant.ch1Center - (CarLinearConstant.ch1Center -
                                    CarLinearConstant.ch1OpenSet) * xprogress).toInt()
                        CarLinearConstant.isCH1Open = true

                        CarLinearConstant.ch2OpenVal =
                            (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center -
                                    CarLinearConstant.ch2OpenSet) * yprogress).toInt()
                        CarLinearConstant.isCH2Open = true
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCh1Center = false
                    }
                    RockerCustomView.Direction.DIRECTION_DOWN_RIGHT -> {
                        CarLinearConstant.ch1CloseVal =
                            (CarLinearConstant.ch1Center + (CarLinearConstant.ch1CloseSet -
                                    CarLinearConstant.ch1Center) * xprogress).toInt()
                        CarLinearConstant.isCH1Open = false
                        CarLinearConstant.ch2OpenVal =
                            (CarLinearConstant.ch2Center - (CarLinearConstant.ch2Center -
                                    CarLinearConstant.ch2OpenSet) * yprogress).toInt()
                        CarLinearConstant.isCH2Open = true
                        CarLinearConstant.isCh2Center = false
                        CarLinearConstant.isCh1Center = false
                    }
                    RockerCustomView.Direction.DIRECTION_CENTER -> {
                        // The neutral position only raises the center flags; the last open and
                        // close values stay stored.
                        CarLinearConstant.isCh1Center = true
                        CarLinearConstant.isCh2Center = true
                    }
                    else -> {}
                }

                // The channel values live only in CarLinearConstant; this call on the singleton is
                // the hand-off to the UDP sender after each change.
                val instance = UdpUtilsLinear.getInstance()
                instance.initSendCMDTask()
            }

            // Releasing the joystick recenters both axes and pokes the sender once more so the
            // neutral state goes out.
            override fun onFinish() {
                CarLinearConstant.isCh2Center = true
                CarLinearConstant.isCh1Center = true
                val instance = UdpUtilsLinear.getInstance()
                instance.initSendCMDTask()
            }
        })

        // Returning true consumes the whole gesture, which is needed for UP and CANCEL to reach
        // this listener after DOWN.
        binding.btnRight.setOnTouchListener { v, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { //手指按在android view边界内时. touch 开始
                    v.background = ResourcesCompat.getDrawable(resources,
                        R.mipmap.btn_shooting_click, null)
                    // While held, channel 3 is open and off center; the button image shows the
                    // pressed state.
                    CarLinearConstant.isCH3Open = true
                    CarLinearConstant.isCh3Center = false
                    val instance = UdpUtilsLinear.getInstance()
                    instance.initSendCMDTask()
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    v.background = ResourcesCompat.getDrawable(resources,
                        R.mipmap.btn_shooting, null)
                    // Release only recenters channel 3; isCH3Open stays true until finishDrive
                    // clears every channel flag.
                    CarLinearConstant.isCh3Center = true
                    val instance = UdpUtilsLinear.getInstance()
                    instance.initSendCMDTask()
                }
                else -> {
                }
            }
            true
        }
        // Opens the shared report dialog with only type 2, without the fault list.
        binding.ivDrivePower.setOnClickListener {
            showReportDialog()
        }
        binding.ivRepairs.setOnClickListener {
            // One ReportFaultDialog instance is reused; its arguments are replaced on each tap
            // with the current fault list and showQuit false.
            if (reportFaultDialog == null) {
                reportFaultDialog = ReportFaultDialog()
            }
            val bundle = Bundle()
            bundle.putStringArrayList("data", faultList)
            bundle.putBoolean("showQuit", false)
            bundle.putInt("type", 2)
            reportFaultDialog?.arguments = bundle
            reportFaultDialog?.show(supportFragmentManager, "ReportFaultDialog")
        }

        binding.ivDriveSetting.setOnClickListener {
            lastOperationTime = System.currentTimeMillis()
            // Settings need carInfo from getInfoByCarId; until it arrives only a network-error
            // toast is shown.
            if(carInfo == null){
                CustomToast.showToast(this,"信息获取失败，请检查网络")
            }else{
                if (settingDialog == null) {
                    settingDialog = ShareDrivingLinearSettingDialog(2)
                }
                settingDialog?.show(supportFragmentManager, "ShareDrivingSettingDialog")
            }
        }

        // Hold-to-talk: DOWN starts the ripple and talk, UP or CANCEL stops both; consuming the
        // event keeps the UP coming.
        binding.rlMicWrap.setOnTouchListener { v, event ->
            lastOperationTime = System.currentTimeMillis()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { //手指按在android view边界内时. touch 开始
                    isTalk = true
                    binding.flMicAnimation.visibility = View.VISIBLE
                    binding.flMicAnimation.startRippleAnimation()
                    val permissionArr = ArrayList<String>()
                    // Talk starts right away only when both audio permissions are already granted;
                    // otherwise the missing ones are requested with request code 1000.
                    if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                        permissionArr.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    }
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        permissionArr.add(Manifest.permission.RECORD_AUDIO)
                    }
                    if (permissionArr.isEmpty()) {
                        startVoiceTalk()
                    } else {
                        val permissionArray = permissionArr.toTypedArray()
                        requestPermissions(permissionArray, 1000)
                    }
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    isTalk = false
                    binding.flMicAnimation.stopAnimation()
                    binding.flMicAnimation.visibility = View.GONE
                    stopVoiceTalk()
                }
                else -> {
                }
            }
            // The mic icon follows isTalk after every touch event, including moves.
            binding.ivMic.setImageResource(if (isTalk) R.drawable.ic_drive_control_mic_on else R.drawable.ic_drive_control_mic_off)
            true
        }

        binding.ivVolume.setOnClickListener {
            lastOperationTime = System.currentTimeMillis()
            // Toggles playback sound; isSound is also read by changeViewLocation to decide whether
            // the new big feed gets sound.
            isSound = !isSound
            if (isSound) {
                startVoiceVolume()
            } else {
                stopVoiceVolume()
            }
            binding.ivVolume.setImageResource(if (isSound) R.drawable.ic_drive_control_volume_up else R.drawable.ic_drive_control_volume_off)
        }



    }

    private fun initModel() {
        viewModel.ipconfigDataResult.observe(this) {
            // Step two of setup: store the transfer server address globally, then load the car by
            // carId.
            Constants.IP_CONFIG = it.ipTransferServer
            viewModel.getInfoByCarId(carId);
        }

        // Reached after every changeBinding call (from carInfoResult and from ChangeCZTypeEvent);
        // it picks control or spectator mode.
        viewModel.changeBindResult.observe(this) {
            if (it) {
                runOnUiThread(
                    Runnable {
                        try {
                        // Binding 4 with a non-zero transmitter means direct control: polling
                        // stops and a freshly initialised UDP sender starts its send task.
                        if (carInfo?.isBinding == 4 && carInfo?.transmitter != 0) {
                            lastOperationTime = System.currentTimeMillis()
                            fetchCarStateTask?.cancel(true)
                            fetchCarStateTask = null
                            if(carInfo == null || carInfo?.transmitter !=0){
                                getUdpUtils().initSendCMDTask()
                                return@Runnable
                            }else{
                                CustomToast.showToast(this, "获取信息失败，请检查网络")
                                return@Runnable
                            }
                        } else {
                            // Any other binding state is spectator mode: the idle check is
                            // disabled, UDP output is closed, and car state is polled instead.
                            lastOperationTime = null
                            val instance = UdpUtilsLinear.getInstance()
                            instance.closCarCMD()
                            instance.closeSendCMDTask()
                                if (scheduledExecutor == null) {
                                    // The pool is created lazily on the first switch to spectator
                                    // mode and reused afterwards.
                                    scheduledExecutor = Executors.newScheduledThreadPool(8)
                                }
                                if (fetchCarStateTask == null) {
                                    // Runs immediately, then 3000 ms after each run finishes; the
                                    // null check keeps a single polling task, which is cancelled
                                    // on returning to binding 4 and in onDestroy.
                                    fetchCarStateTask = scheduledExecutor?.scheduleWithFixedDelay(
                                        Runnable {
                                            viewModel.getCarOnlookerData(carId)
                                        },
                                        0,
                                        3000,
                                        TimeUnit.MILLISECONDS,
                                    )
                                }
                            }

                        } catch (e: SocketException) {
                            e.printStackTrace()
                        }
                    }
                )
            }
        }

        viewModel.onlookerCarInfoResult.observe(this) {
            // A non-null result counts as connected and updates the battery label from its
            // voltage; null shows the disconnected label in a light blue.
            if(it != null){
                changeCarTopState(it.volt.toFloat())
                binding.tvCarState.setTextColor(-0x1)
                binding.tvCarState.text = "已连接"
            }else{
                binding.tvCarState.text = "未连接"
                binding.tvCarState.setTextColor(Color.parseColor("#FF5DD8FF"))
            }
        }
        viewModel.faultListData.observe(this) {
            faultList.clear()
            faultList.addAll(it)
        }
        // The start dialog is created and shown here during setup, before car info has arrived.
        val startShareTipDialog = getStartShareTipDialog()
        viewModel.strtCoop.observe(this) {
            // The start-cooperation result is passed to DriveTimerStarter with that dialog, and
            // any open report dialog is dismissed and dropped so the next tap builds a fresh one.
            DriveTimerStarter(startShareTipDialog, this)(it)
            if (reportFaultDialog != null) {
                reportFaultDialog?.dismiss()
                reportFaultDialog = null
            }
        }



        viewModel.carInfoResult.observe(this) {
            // Every loaded car is forced to definition 3 and binding 4 before its values are
            // copied into CarLinearConstant; the !! throws if the result is null.
            it!!.videoDefinition = 3 //默认为标清
            it!!.isBinding = 4
            CarLinearConstant.setDevalueValue(it!!)
            carInfo = it!!
            // Requests binding 4, whose result drives the changeBindResult observer above; the
            // cameras are set up right after.
            viewModel.changeBinding(carId, 4)
            runOnUiThread(Runnable {
                initCream()
            })
        }

        viewModel.updateDriveTimeResult.observe(this) {
            // A false result from the drive-time update ends the session.
            if (!it) {
                closeHzCamera()
                finish()
            }
        }

        viewModel.isShowDialog.observe(this) {
            // The flag stays true once set, so this network error prompt appears at most once per
            // activity; confirming it quits.
            if (!isShowDialog) {
                isShowDialog = true;
                XPopup.Builder(this)
                    .asConfirm("提示",
                        "网络连接出现错误，是否退出避免产生额外计费？") {
                        closeHzCamera();
                        finish();
                    }
                    .show();
            }
        }

        viewModel.saveControlParamResult.observe(this) {
            if (it) {
                CustomToast.showToast(this, "保存成功");

            }
        }
        viewModel.submitFaultResult.observe(this) {
            if (it) {
                closeHzCamera();
                finish();
            }
        }
        viewModel.batteryData.observe(this) {
            // Choosing balance or energy depends on payCurrencyType; each emission also restarts
            // the drive counter at 1000 ms.
            battery = if (payCurrencyType == 101) {
                it.balance
            } else {
                it.energy
            };
            changeCarDriveTime();
        }
    }

    private fun initData() {
        viewModel.getCarFaultList();
    }

    @Throws(SocketException::class)
    private fun getUdpUtils(): UdpUtilsLinear {
        val instance = UdpUtilsLinear.getInstance()
        instance.closCarCMD()
        instance.closeSendCMDTask()
        carInfo?.let {
            instance.init(it.transmitter, object : SocketUtils.OnMsgReturnedListener {
                override fun onMsgReturned(s: String?) {
                    val cmdCode = CMDUtils.getCmdCode(s)
                    runOnUiThread {
                        // Only reply code "16" is handled: it marks the car connected and reads
                        // the voltage.
                        if("16" == cmdCode){
                            binding.tvCarState.text = "已连接"
                            binding.tvCarState.setTextColor(-0x1)
                            binding.tvCarBattery.setTextColor(-0x1)
                            var vol = 0f
                            try {
                                // Characters 30 to 33 are parsed as a hex number and divided by
                                // 100 to two decimals, e.g. "04B0" gives 1200 and then 12.00; any
                                // parse failure leaves vol at 0.
                                val voltStr = s!!.substring(30, 34)
                                val voltStrHex = BigDecimal(Integer.valueOf(voltStr, 16).toString())
                                vol = voltStrHex.divide(BigDecimal("100"), 2,
                                    RoundingMode.HALF_UP).toFloat()
                            }catch (e : Exception){

                            }
                            changeCarTopState(vol)
                        }
                    }
                }
                override fun onError(e: Exception?) {

                }
            })
        }
        return instance
    }

    private fun getStartShareTipDialog(): StartShareTipDialog {
        // The start button requests startDriveing with "1"; the report button opens the shared
        // fault dialog.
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
        // Touching outside is disabled and back is swallowed on key-up, so the dialog can only be
        // left through its own buttons.
        startShareTipDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@OnKeyListener true
            }
            false
        })
        startShareTipDialog.show()
        return startShareTipDialog
    }

    private fun showReportDialog2() {
        // A new ShareReportFaultDialog is made on each call, carrying the fault list and type 2.
        val dialog = ShareReportFaultDialog()
        val bundle = Bundle()
        bundle.putStringArrayList("data", faultList)
        bundle.putInt("type", 2)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "ReportFaultDialog")
    }

    private fun showReportDialog() {
        if (reportFaultDialog == null) {
            reportFaultDialog = ReportFaultDialog()
        }
        val bundle = Bundle()
        bundle.putInt("type", 2)
        reportFaultDialog?.arguments = bundle
        reportFaultDialog?.show(supportFragmentManager, "ReportFaultDialog")
    }


    /**
     * Starts a self-rescheduling one-second tick that shows elapsed time and runs the limit and
     * idle checks; onDestroy removes it through removeCallbacksAndMessages.
     */
    private fun changeCarDriveTime() {
        val runnable: Runnable = object : Runnable {
            override fun run() {
                countDriveTime += 1000
                binding.tvTimePast.text = DateUtil.formatHHmmssTime(countDriveTime)
                // The next tick is posted before the checks, so a finish triggered inside them
                // relies on onDestroy to stop the loop.
                countDriveTimeHandler.postDelayed(this, 1000)
                checkLastTime()
                checkAutoQuit();
            }
        }
        countDriveTime = 1000;
        countDriveTimeHandler.post(runnable)
    }

    private fun checkAutoQuit() {  //三分钟无操作自动弹框
        // Skipped entirely while lastOperationTime is null.
        lastOperationTime?.let {
            var diffInSec: Long = 0
            val currentTime = System.currentTimeMillis()
            diffInSec = (currentTime - it) / 1000
            val diffInMin: Long = diffInSec / 60
            // Whole minutes only: 185 s of idleness is 185 / 60 = 3 and shows the dialog; 179 s
            // gives 2 and does not.
            if (diffInMin >= 3) {
                run {
                    // Only a car in binding 4 (direct control) gets the idle quit prompt.
                    if (carInfo?.isBinding == 4) {
                        showQuitDialog()
                    }
                }
            }
        }
    }

    private fun checkLastTime() {   //检测用户还剩余使用时间（在30秒内会弹框）
        if (1 == billingType) {
            // Time mode example: 10 minutes give 600000 ms; at 575000 ms, (600000 - 575000) / 1000
            // = 25 < 30, so the tip shows unless ignored.
            val totalTime = totalDriveTime * 60 * 1000
            if (countDriveTime < totalTime) {
                if ((totalTime - countDriveTime) / 1000 < 30) {
                    if (!ignoreTip) {
                        showOverTip()
                    }
                }
            } else {
                // Reaching or passing the limit closes the cameras and ends the drive.
                closeHzCamera();
                finish();
            }
        } else {
            // Fee so far is cell / totalDriveTime times elapsed minutes, each step rounded to two
            // decimals; e.g. cell 5, 1 minute, 90000 ms: 5.00 * 1.50 = 7.50, truncated to 7.
            val driveFeeSec = BigDecimal(cell.toString())
                .divide(BigDecimal(totalDriveTime.toString()), 2, RoundingMode.HALF_UP)
                .multiply(BigDecimal(countDriveTime
                    .toString()).divide(BigDecimal("1000"), 2, RoundingMode.HALF_UP)
                    .divide(BigDecimal("60"), 2, RoundingMode.HALF_UP))
                .toInt()
            // With battery 8 and a fee of 7, 8 - 7 = 1 < 2 gives the low-balance toast on every
            // tick; a fee at or above battery ends the drive.
            if (driveFeeSec < battery) {
                if (battery - driveFeeSec < 2) {
                    CustomToast.showToast(this, "余额不足")
                }
            } else {
                closeHzCamera();
                finish();
            }
        }
    }

    /**
     * ignoreTip, set by OverTipEvent, suppresses this for the rest of the session.
     */
    private fun showOverTip() {
        if (overTipDialog == null) {
            overTipDialog = OverTipDialog()
        }

        if (isDialogFragmentShowing(overTipDialog)) {
            overTipDialog?.show(supportFragmentManager, "OverTipDialog")
        }
    }

    /**
     * Returns true when the fragment has no Dialog yet or its Dialog is not showing, so callers
     * show it only then and avoid stacking it on every tick.
     */
    private fun isDialogFragmentShowing(mDialogFragment: DialogFragment?): Boolean {
        return mDialogFragment?.dialog == null || !mDialogFragment.dialog!!.isShowing
    }

    private fun showQuitDialog() {
        // Same lazy-create-then-show-if-hidden pattern as showOverTip, called from the per-second
        // idle check.
        if (autoQuitDialog == null) {
            autoQuitDialog = AutoQuitDialog()
        }
        if (isDialogFragmentShowing(autoQuitDialog)) {
            autoQuitDialog?.show(supportFragmentManager, "AutoQuitDialog")
        }
    }

    private fun changeCarTopState(vol: Float) {
        // Both branches set the same opaque white; the label text comes from BusinessUtils using
        // the car's batteryType, and nothing is written without carInfo.
        if (vol >= 10) {
            binding.tvCarBattery.setTextColor(-0x1)
        } else {
            binding.tvCarBattery.setTextColor(-0x1)
        }
        carInfo?.let {
            binding.tvCarBattery.text = BusinessUtils.computePowerPercentage(vol,  carInfo!!.batteryType)
        }
    }

    private fun initCream() {
        // Firm codes 1 and 3 play on the SurfaceView sfHolder, code 2 plays in the MultiWinLayout
        // through DeviceManager; any other code changes no visibility here.
        val frontCameraFirm = carInfo?.frontCameraFirm;
        if (frontCameraFirm == 1 || frontCameraFirm == 3) {
            binding.layoutPlayWnd.visibility = View.GONE
            binding.sfHolder.visibility = View.VISIBLE
        } else if (frontCameraFirm == 2) {
            binding.layoutPlayWnd.visibility = View.VISIBLE
            binding.sfHolder.visibility = View.GONE
            initXMCamera(1, carInfo?.frontCamera)
        }

        val rearCamera = carInfo?.rearCameraFirm;
        // The rear slot follows the same firm codes with sfTwo and layoutPlayWnd2; a
        // selectRearCamera of 3 on the car keeps the rear view hidden.
        if (rearCamera == 1 || rearCamera == 3) {
            binding.layoutPlayWnd2.visibility = View.GONE
            if(carInfo?.selectRearCamera != 3){
                binding.sfTwo.visibility = View.VISIBLE
                //更改位置
                changeSmallCreamLocation()
            }
            binding.sfTwo.setOnClickListener{
                changeViewLocation()
            }
        } else if (rearCamera == 2) {
            binding.sfTwo.visibility = View.GONE
            if(carInfo?.selectRearCamera != 3) {
                binding.layoutPlayWnd2.visibility = View.VISIBLE;
                //更改位置
                changeSmallCreamLocation()
            }
            initXMCamera(2, carInfo?.rearCamera)
            binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
        }
        // Runs for every car; firm-3 cameras are opened inside it.
        initHzVideo()
        // Firm-1 cameras need an EZOpenSDK access token first; its observer sets it and then
        // creates the players in checkYSY.
        if (carInfo?.frontCameraFirm == 1 || carInfo?.rearCameraFirm == 1) {
            viewModel.ysVideoToken.observe(this) {
                EZOpenSDK.getInstance().setAccessToken(it)
                checkYSY()
            }
            viewModel.getAccessToken()
        }

        // With a firm-2 front and a SurfaceView rear, sfTwo is raised to the media overlay layer
        // so it draws above the front feed.
        if(carInfo?.frontCameraFirm == 2 && (carInfo?.rearCameraFirm == 1 || carInfo?.rearCameraFirm == 3)){
            binding.sfTwo.setZOrderMediaOverlay(true)
        }
        // Rear placement: 3 hides the small window, 1 pins it to the start edge and 2 to the end
        // edge, each 60 dp in.
        if (CarLinearConstant.selectRearCamera == 3) {
            binding.rlSmallVideo.visibility = View.GONE
        } else {
            val layoutParams = binding.rlSmallVideo.layoutParams
            val params = layoutParams as RelativeLayout.LayoutParams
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

    private fun initHzVideo() {
        // Runs on a worker thread because starting the service and its streams can block; view
        // changes go back through runOnUiThread.
        object : Thread() {
            override fun run() {

                runOnUiThread {
                    binding.sfHolder.setBackgroundColor(Color.TRANSPARENT)
                    binding.sfTwo.setBackgroundColor(Color.TRANSPARENT)
                }
                // The service is taken from the application once per activity, configured for
                // channels 0 and 1, then started; a failure only shows a toast.
                if (btService == null) {
                    btService = MyApplication.getInstance().btService;
                    btService?.setOrientationPortait(false,0)
                    btService?.setOrientationPortait(false,1)
                    try {
                        btService?.startTc()
                    } catch (e : Exception) {
                        runOnUiThread { CustomToast.showToast(this@ClawMachineActivity,"摄像头启动失败") }
                    }
                }
                // Front firm-3 stream opens on channel 0 at level 2, rear on channel 1 at level 0,
                // each on its own thread; !! throws here if the application returned no service.
                if (carInfo?.frontCameraFirm == 3 && !TextUtils.isEmpty(carInfo?.frontCamera)) {
                    Thread(
                        OpenCamera(
                            btService!!,
                            binding.sfHolder,
                            carInfo?.frontCamera,
                            2,
                            0
                        )
                    ).start()
                }
                if (carInfo?.rearCameraFirm == 3 && !TextUtils.isEmpty(carInfo?.rearCamera)) {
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
                btService?.toggleSoundAPP()
            }
        }.start()
        // Mic and volume icons are shown immediately, independent of the worker thread.
        binding.ivVolume.visibility = View.VISIBLE
        binding.ivMic.visibility = View.VISIBLE
    }

    private fun changeViewLocation() {
        // True means the rear is currently big, so this branch restores the front to full screen
        // and the rear to the 160x90 dp inset.
        if (isChangeViewLocation) {
            val layoutParams = binding.rlBigVideo.layoutParams
            val params = layoutParams as RelativeLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.marginStart = 0
            params.marginEnd = 0
            binding.rlBigVideo.layoutParams = params
            // Index 0 is drawn first, so the full-screen container must sit behind the inset at
            // index 1.
            bringToIndex(binding.rlBigVideo, 0)

            val layoutParams1 = binding.rlSmallVideo.layoutParams
            val params1 = layoutParams1 as RelativeLayout.LayoutParams
            params1.width = Dp2PxUtils.dp2px(this, 160f)
            params1.height = Dp2PxUtils.dp2px(this, 90f)
            if (CarLinearConstant.selectRearCamera == 1) {
                params1.removeRule(RelativeLayout.ALIGN_PARENT_END)
                params1.addRule(RelativeLayout.ALIGN_PARENT_START)
                params1.marginStart = Dp2PxUtils.dp2px(this, 60f)
            } else if (CarLinearConstant.selectRearCamera == 2) {
                params1.removeRule(RelativeLayout.ALIGN_PARENT_START)
                params1.addRule(RelativeLayout.ALIGN_PARENT_END)
                params1.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
            binding.rlSmallVideo.layoutParams = params1
            bringToIndex(binding.rlSmallVideo, 1)
            // The big front stream uses level 3 - videoDefinition (definition 3 gives 0,
            // definition 1 gives 2) and the small rear uses 0; only the inset stays clickable to
            // swap back.
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(false)
                binding.sfHolder.setOnClickListener { }
                Thread(
                    OpenCamera(
                        btService!!,
                        binding.sfHolder,
                        carInfo?.frontCamera,
                        3 - CarLinearConstant.videoDefinition,
                        0
                    )
                ).start()

                binding.sfTwo.setZOrderMediaOverlay(true)
                binding.sfTwo.setOnClickListener {
                    changeViewLocation()
                }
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
            // The big feed regains sound only if isSound is on, and restarts with the big-stream
            // choice; its double-tap listener is removed so only the inset swaps.
            if (binding.layoutPlayWnd.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd.tag as String;
                val mediaManager = monitorManagers[devId];
                if (mediaManager != null){
                    if (isSound){
                        mediaManager.openVoiceBySound()
                    }else{
                        mediaManager.closeVoiceBySound()
                    }
                    startMonitor(mediaManager, true);
                    binding.layoutPlayWnd.setOnMultiWndListener(null);
                }
            }
            // The small feed is muted, restarted on stream 1, and given the double-tap listener.
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd2.tag as String;
                val mediaManager = monitorManagers[devId];
                if (mediaManager != null){
                    mediaManager.closeVoiceBySound()
                    startMonitor(mediaManager, false);
                    binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener);
                }
            }
        } else {
            // Mirror of the branch above with roles swapped: the rear container fills the screen
            // and the front becomes the inset.
            val layoutParams = binding.rlSmallVideo.layoutParams
            val params = layoutParams as RelativeLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.marginStart = 0
            params.marginEnd = 0
            binding.rlSmallVideo.layoutParams = params
            bringToIndex(binding.rlSmallVideo, 0)

            val layoutParams1 = binding.rlBigVideo.layoutParams
            val params1 = layoutParams1 as RelativeLayout.LayoutParams
            params1.width = Dp2PxUtils.dp2px(this, 160f)
            params1.height = Dp2PxUtils.dp2px(this, 90f)
            if (CarLinearConstant.selectRearCamera == 1) {
                params1.removeRule(RelativeLayout.ALIGN_PARENT_END)
                params1.addRule(RelativeLayout.ALIGN_PARENT_START)
                params1.marginStart = Dp2PxUtils.dp2px(this, 60f)
            } else if (CarLinearConstant.selectRearCamera == 2) {
                params1.removeRule(RelativeLayout.ALIGN_PARENT_START)
                params1.addRule(RelativeLayout.ALIGN_PARENT_END)
                params1.marginEnd = Dp2PxUtils.dp2px(this, 60f)
            }
            binding.rlBigVideo.layoutParams = params1
            bringToIndex(binding.rlBigVideo, 1)
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(true)
                binding.sfHolder.setOnClickListener {
                    changeViewLocation()
                }
                Thread(
                    OpenCamera(
                        btService!!,
                        binding.sfHolder,
                        carInfo?.frontCamera,
                        0,
                        0
                    )
                ).start()

                binding.sfTwo.setZOrderMediaOverlay(false)
                binding.sfTwo.setOnClickListener { }
                Thread(
                    OpenCamera(
                        btService!!,
                        binding.sfTwo,
                        carInfo?.rearCamera,
                        3 - CarLinearConstant.videoDefinition,
                        1
                    )
                ).start()
            }
            if (binding.layoutPlayWnd.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd.tag as String;
                val mediaManager = monitorManagers[devId];
                if (mediaManager != null){
                    mediaManager.closeVoiceBySound()
                    startMonitor(mediaManager, false);
                    binding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener);
                }
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd2.tag as String;
                val mediaManager = monitorManagers[devId];
                if (mediaManager != null){
                    if (isSound){
                        mediaManager.openVoiceBySound()
                    }else{
                        mediaManager.closeVoiceBySound()
                    }
                    startMonitor(mediaManager, true);
                    binding.layoutPlayWnd2.setOnMultiWndListener(null);
                }
            }

        }
        // Flipped only after all layout and stream changes, so everything above reads the old
        // state.
        isChangeViewLocation = !isChangeViewLocation
    }

    /**
     * 开始视频监控。
     */
    private fun startMonitor(mediaManager: MonitorManager?, isBigVideo: Boolean) {
        // Null managers (failed creation) are skipped; playback is stopped before the stream type
        // changes.
        mediaManager?.let {
            mediaManager.stopPlay()
            if (isBigVideo){
                // Big feed uses stream type 0 for definitions 1 and 2 and type 1 otherwise; the
                // small feed always uses 1.
                mediaManager.setStreamType(when(CarLinearConstant.videoDefinition){
                    1,2 -> {0}
                    else ->{
                        1
                        }
                })
            }else{
                mediaManager.setStreamType(1);
            }
            // The small feed is placed on the overlay layer so it draws above the big one.
            mediaManager.setZOrderMediaOverlay(!isBigVideo)
            val mainLooper = if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!
            // Playback restarts 500 ms later on the current thread's looper, or the main looper
            // when it has none.
            Handler(mainLooper).postDelayed({
                mediaManager.startMonitor()
            }, 500)
        }
    }


    private fun bringToIndex(child: View, index: Int) {
        // Removing and re-adding the child at index sets its drawing order; a negative index
        // leaves it alone.
        val parent =  child.parent as ViewGroup
        if (index >= 0) {
            parent.removeView(child)
            parent.addView(
                child, index
            )
            parent.requestLayout()
            parent.invalidate()
        }
    }


    private fun checkYSY() {
        // Each EZOpenSDK player is created only for a firm-1 slot with a non-empty camera id.
        if (carInfo?.frontCameraFirm == 1) {
            if (!TextUtils.isEmpty(carInfo?.frontCamera)) {
                initYSYSDK(1)
            }
        }
        if (carInfo?.rearCameraFirm == 1) {
            if (!TextUtils.isEmpty(carInfo?.rearCamera)) {
                initYSYSDK(2)
            }
        }

    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val location = IntArray(2)
        binding.rlSmallVideo.getLocationInWindow(location)
    }

    private fun startVoiceTalk() {
        // Only the device in the full-screen view talks: its manager or player starts two-way
        // talk, and the other one's talk is stopped.
        if (isChangeViewLocation) {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd.tag as String;
                val mediaManager = monitorManagers[devId];
                mediaManager?.stopTalkByDoubleDirection()
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd2.tag as String
                val mediaManager = monitorManagers[devId]
                mediaManager?.startTalkByDoubleDirection(this, true)
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.stopVoiceTalk()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.startVoiceTalk(true)
            }
        } else {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd.tag as String;
                val mediaManager = monitorManagers[devId];
                mediaManager?.startTalkByDoubleDirection(this,true)
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd2.tag as String;
                val mediaManager = monitorManagers[devId];
                mediaManager?.stopTalkByDoubleDirection()
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.startVoiceTalk(true)
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.stopVoiceTalk()
            }
            // The service speaker is handled only with the front as big feed and a firm-3 front;
            // the volume icon is shown as on.
            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_up)
                    // A false return from the first toggleSpeek triggers a second call.
                    if (!btService!!.toggleSpeek()) {
                        btService?.toggleSpeek()
                    }
                }
            }
        }
    }

    private fun stopVoiceTalk() {
        // Stopping covers every manager and both players, whichever feed is big.
        if (monitorManagers.isNotEmpty()) {
            for (key in monitorManagers.keys) {
                val mediaManager = monitorManagers[key];
                mediaManager?.stopTalkByDoubleDirection();
            }
        }
        if (carInfo?.frontCameraFirm == 1) {
            player?.stopVoiceTalk()
        }
        if (carInfo?.rearCameraFirm == 1) {
            player2?.stopVoiceTalk()
        }
        if (btService != null) {
            if (!isSound) {
                binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_off)
            }
            // Mirror of the start case: a true return from toggleSpeek triggers a second call.
            if (btService!!.toggleSpeek()) {
                btService?.toggleSpeek()
            }
        }
    }

    private fun startVoiceVolume() {
        // Sound follows the full-screen feed: it is opened on that device and closed on the other.
        if (isChangeViewLocation) {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd.tag as String;
                val mediaManager = monitorManagers[devId];
                mediaManager?.closeVoiceBySound();
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd2.tag as String;
                val mediaManager = monitorManagers[devId];
                mediaManager?.openVoiceBySound();
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.closeSound()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.openSound()
            }
        } else {
            if (binding.layoutPlayWnd.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd.tag as String;
                val mediaManager = monitorManagers[devId];
                mediaManager?.openVoiceBySound();
            }
            if (binding.layoutPlayWnd2.visibility == View.VISIBLE){
                val devId = binding.layoutPlayWnd2.tag as String;
                val mediaManager = monitorManagers[devId];
                mediaManager?.closeVoiceBySound();
            }
            if (carInfo?.frontCameraFirm == 1) {
                player?.openSound()
            }
            if (carInfo?.rearCameraFirm == 1) {
                player2?.closeSound()
            }
            // Service audio is toggled only with the front big and a firm-3 front; a false return
            // triggers a second toggleSoundAPP.
            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    if (!btService!!.toggleSoundAPP()) {
                        btService?.toggleSoundAPP()
                    }
                }
            }
        }
    }

    private fun stopVoiceVolume() {
        // Mutes every manager and player, then toggles service audio again when the first toggle
        // returns true.
        if (monitorManagers.isNotEmpty()) {
            for (key in monitorManagers.keys) {
                val mediaManager = monitorManagers[key];
                mediaManager?.closeVoiceBySound();
            }
        }
        if (carInfo?.frontCameraFirm == 1) {
            player?.closeSound()
        }
        if (carInfo?.rearCameraFirm == 1) {
            player2?.closeSound()
        }
        if (btService != null) {
            if (btService!!.toggleSoundAPP()) {
                btService?.toggleSoundAPP()
            }
        }
    }


    private fun initYSYSDK(type: Int) {
        // type 1 is the front slot on sfHolder, any other value is the rear slot on sfTwo; each
        // player gets mHandler for its messages.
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
        // Keeps the player bound to the surface while it exists
        val callback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                if (type == 1) {
                    player?.setSurfaceHold(surfaceHolder)
                } else {
                    player2?.setSurfaceHold(surfaceHolder)
                }
            }

            override fun surfaceChanged(
                surfaceHolder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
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
        // The player is bound to the current holder immediately, in case the surface already
        // exists, then given the camera code and started.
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

    private fun initXMCamera(type: Int, devId: String?) {
        // An empty device id tags the window with an empty string, so later casts of the tag to
        // String still succeed, and shows a toast.
        var devId = devId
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
            var mediaManager2: MonitorManager? = null
            // A manager is created once per device id, on the single view obtained from
            // setViewCount(1), with software decoding on channel 0.
            if (!monitorManagers.containsKey(devId)) {
                mediaManager2 = manager!!.createMonitorPlayer(
                    if (type == 1) binding.layoutPlayWnd.setViewCount(1)[0] else binding.layoutPlayWnd2.setViewCount(
                        1
                    )[0], devId!!
                )
                if (mediaManager2 != null) {
                    mediaManager2.setHardDecode(false)
                }
                mediaManager2?.setChnId(0)
                monitorManagers[devId!!] = mediaManager2
            } else {
                mediaManager2 = monitorManagers[devId]
            }
            // Playback starts only after a device login.
            setSteam(devId!!, mediaManager2,type)
        }
    }

    private fun setSteam(devId: String, mediaManager2: MonitorManager?,type: Int) {
        // Starts playback once the device login succeeds
        manager?.loginDev(devId, object : DeviceManager.OnDevManagerListener<Any> {
            // Success starts the monitor as big feed for the front slot and small for the rear;
            // failures are ignored, so the feed stays blank.
            override fun onSuccess(loginDevId: String?, operationType: Int, result: Any?) {
                startMonitor(mediaManager2, type == 1)
            }

            override fun onFailed(loginDevId: String?, msgId: Int, jsonName: String?, errorId: Int) {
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

    override fun onResume() {
        super.onResume()
        player?.startRealPlay()
        player2?.startRealPlay()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the cameras and ends the drive instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeHzCamera()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        // finishDrive runs here and again in onDestroy.
        finishDrive()
        super.finish()
    }

    /**
     * Runs one startLinkPlus call on its own thread; exceptions are swallowed so a failed stream
     * does not crash the activity.
     */
    inner class OpenCamera(
        private var btService: HzhkYctcMultiService,
        private var surfaceView: SurfaceView,
        private var key: String?,
        private var btVideoLevel: Int,
        private var chn: Int
    ) :Runnable{
        override fun run() {
            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true)
            } catch (_: Exception) {}
        }
    }

    internal fun closeHzCamera() {
        // Service audio is toggled off if the first toggle reports on, then both camera channels 0
        // and 1 are closed; errors are only printed.
        try {
            if (btService != null) {
                if (btService!!.toggleSoundAPP()) {
                    btService?.toggleSoundAPP()
                }
                btService?.CloseCamera(0)
                btService?.CloseCamera(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun finishDrive() {
        // finish can be called from onCreate before initView creates viewModel, hence the check.
        if (::viewModel.isInitialized) {
            viewModel.endDrive(carId, yyId)
        }
        // All eight channel flags are cleared so stale open states do not carry into the next
        // session.
        CarLinearConstant.isCH1Open = false
        CarLinearConstant.isCH2Open = false
        CarLinearConstant.isCH3Open = false
        CarLinearConstant.isCH4Open = false
        CarLinearConstant.isCH5Open = false
        CarLinearConstant.isCH6Open = false
        CarLinearConstant.isCH7Open = false
        CarLinearConstant.isCH8Open = false
    }

    override fun onDestroy() {
        super.onDestroy()
        finishDrive()
        // Stops UDP output, polling, both EZOpenSDK players, all monitor managers, the drive-time
        // tick and the EventBus subscription.
        val instance = UdpUtilsLinear.getInstance()
        instance.closCarCMD()
        instance.closeSendCMDTask()
        timer?.cancel()
        updateDriveTimeTask?.cancel()
        fetchCarStateTask?.cancel(true)
        fetchCarStateTask = null
        timer = null
        updateDriveTimeTask = null
        player?.closeSound()
        player?.stopRealPlay()
        player?.release()
        player2?.closeSound()
        player2?.stopRealPlay()
        player2?.release()

        if (monitorManagers.isNotEmpty()){
            for (key in monitorManagers.keys) {
                val mediaManager = monitorManagers[key];
                mediaManager?.closeVoiceBySound();
                mediaManager?.release();
            }
            monitorManagers.clear();
        }

        countDriveTimeHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this) // 反注册事件
        }
    }

    private fun changeVideoDefinition() {
        // Reapplies stream types with the same rule as startMonitor: the device in the big view
        // gets 0 for definitions 1 and 2, otherwise 1, and the small one gets 1, each restarting
        // after 500 ms.
        for (key in monitorManagers.keys) {
            val mediaManager = monitorManagers[key];
            if (mediaManager != null) {
                if(!isChangeViewLocation){
                    mediaManager.stopPlay()
                    if (mediaManager.devId == carInfo?.frontCamera) {
                        when (CarLinearConstant.videoDefinition) {
                            1, 2 -> {
                                mediaManager.setStreamType(0)
                            }
                            3 -> {
                                mediaManager.setStreamType(1)
                            }
                            else -> {
                                mediaManager.setStreamType(1)
                            }
                        }
                    } else if (mediaManager.devId == carInfo?.rearCamera) {
                        mediaManager.setStreamType(1)
                    }
                }else{
                    mediaManager.stopPlay()
                    if (mediaManager.devId == carInfo?.frontCamera) {
                        mediaManager.setStreamType(1)
                    }else if(mediaManager.devId == carInfo?.rearCamera){
                        when (CarLinearConstant.videoDefinition) {
                            1, 2 -> {
                                mediaManager.setStreamType(0)
                            }
                            3 -> {
                                mediaManager.setStreamType(1)
                            }
                            else -> {
                                mediaManager.setStreamType(1)
                            }
                        }
                    }
                }
                val mainLooper = if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!
                Handler(mainLooper).postDelayed({
                    mediaManager.startMonitor()
                }, 500)
            }
        }

        // Service streams restart only when both camera ids are set; the big one uses level 3 -
        // videoDefinition and the small one 0.
        if (carInfo != null) {
            if(isChangeViewLocation){
                if (btService != null && !TextUtils.isEmpty(carInfo?.rearCamera)){
                    if (!TextUtils.isEmpty(carInfo?.frontCamera)){
                        Thread(
                            OpenCamera(btService!!,
                                binding.sfTwo,
                                carInfo?.rearCamera,
                                3 - CarLinearConstant.videoDefinition,
                                1
                            )
                        ).start()
                        Thread(
                            OpenCamera(btService!!,
                                binding.sfHolder,
                                carInfo?.frontCamera,
                                0,
                                0
                            )
                        ).start()
                    }
                }
            }else{
                if (btService != null && !TextUtils.isEmpty(carInfo?.rearCamera)){
                    if (!TextUtils.isEmpty(carInfo?.frontCamera)){
                        Thread(
                            OpenCamera(btService!!,
                                binding.sfTwo,
                                carInfo?.rearCamera,
                                0,
                                1
                            )
                        ).start()
                        Thread(
                            OpenCamera(btService!!,
                                binding.sfHolder,
                                carInfo?.frontCamera,
                                3 - CarLinearConstant.videoDefinition,
                                0
                            )
                        ).start()
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackCreamViewLocation(event: ChangeBackCreamLocationEvent) {
        // Type 3 hides whichever container is currently the inset; 1 or 2 shows it and moves it to
        // that side; the choice is saved through personParamEdit.
        CarLinearConstant.selectRearCamera = event.tpye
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
        val param = HashMap<String, Any?>()
        param["carId"] = carId
        param["id"] = carId
        param["selectRearCamera"] = CarLinearConstant.selectRearCamera
        viewModel.personParamEdit(param)
    }

    private fun changeBigCreamLocation() {
        // Pins rlBigVideo, when it is the inset, to the start (1) or end (2) edge with a 60 dp
        // margin; other values leave the rules unchanged.
        val layoutParams = binding.rlBigVideo.layoutParams
        val params = layoutParams as RelativeLayout.LayoutParams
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

    private fun changeSmallCreamLocation() {
        // Same placement rule as changeBigCreamLocation, applied to rlSmallVideo.
        val layoutParams = binding.rlSmallVideo.layoutParams
        val params = layoutParams as RelativeLayout.LayoutParams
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeVideoDefinition(event: ChangeVideoDefinitionEvent) {
        // Saves the definition, shows its label (1 super, 2 high, 3 standard) in a toast, then
        // restarts every stream with the new settings.
        CarLinearConstant.videoDefinition = event.type
        val param = HashMap<String, Any?>()
        param["carId"] = carId
        param["id"] = carId
        param["videoDefinition"] = CarLinearConstant.videoDefinition
        viewModel.personParamEdit(param)
        val qxd = when (CarLinearConstant.videoDefinition) {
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
        CustomToast.showToast(this, "视频清晰度：$qxd")
        changeVideoDefinition()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCzType(event: ChangeCZTypeEvent) {
        // Updates the binding in both places and asks the server; the changeBindResult observer
        // then switches between control and spectator mode.
        CarLinearConstant.isBinding = event.tpye
        carInfo?.isBinding = event.tpye;
        viewModel.changeBinding(carId, event.tpye)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeReverse(event: ChangeReverseEvent?) {
        // Saves the current reverse settings as 1 for enabled and 2 for disabled.
        val param = HashMap<String, Any?>()
        param["id"] = carId
        param["advanceRetreatOperation"] =if (CarLinearConstant.isAcceleratorReverse) 1 else 2
        param["reverseOperation"] = if (CarLinearConstant.isDirectionReverse) 1 else 2
        viewModel.personParamEdit(param)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveOverTipEvent(event: OverTipEvent) {
        // Only a true value is applied, so once the tip is ignored it stays ignored.
        if (event.isIgnoreTip) ignoreTip = event.isIgnoreTip;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDriveQuitEvent(event: DriveQuitEvent) {
        // The quit dialog either ends the drive or counts as activity, restarting the idle timer.
        if (event.isQuit) {
            closeHzCamera();
            finish();
        } else {
            lastOperationTime = System.currentTimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReportCarFaultEvent(event: ReportCarFaultEvent) {
        // Empty reason and remark mean leave without reporting; otherwise the fault is submitted
        // and the submitFaultResult observer ends the drive on success.
        if (TextUtils.isEmpty(event.reason) && TextUtils.isEmpty(event.remark)) {
            closeHzCamera();
            finish();
        } else {
            viewModel.submitCarFault(carId, event.reason, event.remark);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReportCarFaultEvent(event: ShareReportCarFaultEvent) {
        // Sends startDriveing with "0", then attaches the stopCoop observer each time this event
        // arrives.
        viewModel.startDriveing(yyId, "0")
        viewModel.stopCoop.observe(this) {
            CustomToast.showToast(this, "已通知车主!");
            ReportCarFaultAction(event, this)(it)
        }
    }

}
