package com.rendavel.hzyk.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.lorsano.yctc.HzhkYctcMultiService
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.videogo.openapi.EZPlayer
import com.xm.ui.media.MultiWinLayout
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorHydraulicBinding
import com.rendavel.hzyk.dialog.AutoQuitDialog
import com.rendavel.hzyk.dialog.OverTipDialog
import com.rendavel.hzyk.ui.view.ShareDrivingLinearSettingDialog
import com.rendavel.hzyk.utils.DateUtil
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import org.greenrobot.eventbus.EventBus

class DrivingExcavatorHydraulicActivity : AppCompatActivity() {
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
    var carInfo: CarInfoBean.InfoDTO? = null
    private var fetchCarStateTask: ScheduledFuture<*>? = null
    var timer: Timer? = null
    var updateDriveTimeTask: TimerTask? = null
    private var scheduledExecutor: ScheduledExecutorService? = null

    // ---- 倒计时相关 ----
    /**
     * 剩余单位
     */
    private var cell = 0
    private var totalDriveTime = 0

    /**
     * 预约id
     */
    var yyId: String? = null

    /**
     * 是否是语音对讲
     */
    private var isTalk = false

    var isSound = false
    private var isShowDialog = false

    private var manager: DeviceManager? = null
    private var settingDialog: ShareDrivingLinearSettingDialog? = null
    private var player: EZPlayer? = null
    private var player2: EZPlayer? = null
    private var holder: SurfaceHolder? = null
    private var holder2: SurfaceHolder? = null

    private var ignoreTip = false
    private val monitorManagers = HashMap<String, MonitorManager?>()

    /**
     * 是否切换
     */
    private var isChangeViewLocation = false

    private var overTipDialog: OverTipDialog? = null
    private var countDriveTime = 1000
    /**
     * Bound to the creating thread's looper, or to the main looper if that thread has none, so
     * posted work runs on that thread.
     */
    private val countDriveTimeHandler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private var payCurrencyType = 0

    /**
     * 报修故障信息列表
     */
    private val faultList: ArrayList<String> = ArrayList()
    private var reportFaultDialog: ReportFaultDialog? = null

    /**
     * 上次操作时间
     */
    private var lastOperationTime: Long? = System.currentTimeMillis()
    private var autoQuitDialog: AutoQuitDialog? = null
    lateinit var viewModel: DrivingPageViewModel
    lateinit var binding: ActivityDrivingExcavatorHydraulicBinding

    private val onMultiWndListener: MultiWinLayout.OnMultiWndKeyListener =
        object : MultiWinLayout.OnMultiWndKeyListener {
            override fun onSingleTapUp(id: Int, isSingleWnd: Boolean): Boolean {
                return false
            }

            override fun onSingleTapConfirmed(id: Int, isSingleWnd: Boolean): Boolean {
                return false
            }

            // A double tap swaps the view locations through changeViewLocation.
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
            // Only message 102 is acted on; any other what value is ignored.
            if (msg.what == 102) {
                binding.ivMic.visibility = View.VISIBLE
                binding.ivVolume.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules the close, so initView and the steps after it still run for this
        // instance after the camera is closed.
        if (savedInstanceState != null) { //从低内存杀掉后重新开启app时savedInstanceState不为空，
            closeHzCamera() //关闭宏泽相机
            finish()
        }
        // Must run first: it sets the lateinit binding and viewModel, and reading either one
        // earlier throws UninitializedPropertyAccessException.
        this.initView()
        initClick()
        initModel()
        initData()
    }

    private fun initView() {
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        // The binding must be inflated and set as content before any view below is touched.
        binding = ActivityDrivingExcavatorHydraulicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[DrivingPageViewModel::class.java]
        viewModel.getIPConfigData() //获取Iot设备的接口数据
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val intent = intent
        carId = intent.getStringExtra("carId")
        yyId = intent.getStringExtra("appointmentId")
        // When the extras are absent, the defaults apply: billingType 2, driveTime 1, cell 1 and
        // payCurrencyType 101.
        billingType = intent.getIntExtra("billingType", 2)
        totalDriveTime = intent.getIntExtra("driveTime", 1)
        cell = intent.getIntExtra("cell", 1)
        payCurrencyType = intent.getIntExtra(
            "payCurrencyType",
            101
        )
        // Shows 0% until a battery reading arrives, matching the battery field's starting value.
        binding.tvCarBattery.text = "0%"
        binding.tvTime.text = DateUtil.getDateyMdHms()
    }
}
