/*
 * Runs a shared remote-driving screen: it loads the car's settings, plays front and rear video
 * from each position's camera vendor, and writes joystick, constant-speed and channel inputs into
 * CarConstant for a UDP send task. Startup is a chain of DrivingPageViewModel results: IP config,
 * then car info, then a binding change that picks either UDP control with live telemetry or a
 * 3-second HTTP status poll. Accepting the start dialog begins a 15-second drive-time report, and
 * the first balance result starts a 1-second tick that enforces the time or balance limit and the
 * idle auto-quit. EventBus events from the dialogs change CarConstant and are saved through
 * personParamEdit.
 */
package com.rendavel.hzyk.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorsano.yctc.HzhkYctcMultiService;
import com.lib.MsgContent;
import com.lxj.xpopup.XPopup;
import com.manager.device.DeviceManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.monitor.MonitorManager;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.xm.ui.media.MultiWinLayout;
import com.yp.agential.util.LogUtils;
import com.yp.agential.util.SocketUtils;
import com.yp.common.Constants;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.BusinessUtils;
import com.yp.common.utils.CustomToast;
import com.yp.common.utils.Dp2PxUtils;
import com.yp.rockerview.controller.DefaultController;
import com.yp.rockerview.listener.JoystickTouchViewListener;
import com.yp.rockerview.model.PadStyle;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.base.MyApplication;
import com.rendavel.hzyk.databinding.ActivityShareDrivingBinding;
import com.rendavel.hzyk.dialog.AutoQuitDialog;
import com.rendavel.hzyk.dialog.OutScopeDialog;
import com.rendavel.hzyk.dialog.OverTipDialog;
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent;
import com.rendavel.hzyk.event.ChangeCZTypeEvent;
import com.rendavel.hzyk.event.ChangeControlSettingParamEvent;
import com.rendavel.hzyk.event.ChangeGuideLineEvent;
import com.rendavel.hzyk.event.ChangeReverseEvent;
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent;
import com.rendavel.hzyk.event.DriveQuitEvent;
import com.rendavel.hzyk.event.OverTipEvent;
import com.rendavel.hzyk.event.ReportCarFaultEvent;
import com.rendavel.hzyk.event.ShareReportCarFaultEvent;
import com.rendavel.hzyk.ui.view.ShareDrivingSettingDialog;
import com.rendavel.hzyk.utils.CMDUtils;
import com.rendavel.hzyk.utils.CarConstant;
import com.rendavel.hzyk.utils.DateUtil;
import com.rendavel.hzyk.utils.ScopeAreaUtil;
import com.rendavel.hzyk.utils.UdpUtils;
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDrivingActivity extends AppCompatActivity {
    public static final int DEFAULT_ZOOM = 14;
    public static final String TAG = "ShareDrivingActivity";
    /**
     * Set once the network-error confirm has opened and not cleared afterwards, so repeated error
     * signals from the view model show that confirm at most once per activity.
     */
    private boolean isShowDialog = false;
    //车辆信息
    private CarInfoBean.InfoDTO carInfo;
    private boolean isTalk = false;
    private boolean isSound = true;
    //车辆ID
    private String carId;
    private String yyId;
    //雄迈摄像头
    private MultiWinLayout playWndLayout;
    private MultiWinLayout playWndLayout2;
    /**
     * MonitorManager players keyed by device id. When the front and rear positions carry the same
     * id, they share one entry. onDestroy releases every entry and then clears the map; the
     * play-state callbacks check for an empty map so they stop restarting playback after teardown.
     */
    private HashMap<String, MonitorManager> monitorManagers = new HashMap<>();
    DeviceManager manager;
    //萤石摄像头
    EZPlayer player;
    EZPlayer player2;
    /**
     * Surface holders for the front (sfHolder) and rear (sfTwo) EZPlayer. The SurfaceHolder
     * callback replaces them when a surface is created again.
     */
    SurfaceHolder holder;
    SurfaceHolder holder2;
    //自研
    private HzhkYctcMultiService btService;
    //地理围栏
    private List<ScopeAreaUtil.JqPoint> areaList;
    public boolean isTouchMap = false;


    private ActivityShareDrivingBinding binding;
    private DrivingPageViewModel viewModel;

    //car speed level
    public Integer constSpeedLevel = null;

    /**
     * Elapsed drive time in milliseconds, shown in tvTimePast. It starts at 1000 and the first
     * tick runs at once, so the first value shown is 2000.
     */
    private int countDriveTime = 1000;
    /**
     * Handle of the HTTP status poll. It is non-null only while the poll is scheduled; the UDP
     * branch and onDestroy cancel it and set it back to null.
     */
    private ScheduledFuture<?> fetchCarStateTask;
    private Timer timer;
    private TimerTask updateDriveTimeTask;
    private Handler countDriveTimeHandler = new Handler(
        Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    /**
     * Static, so the pool of 8 threads is created the first time polling is needed and later
     * instances of the activity reuse it.
     */
    public static ScheduledExecutorService scheduledExecutor;

    private DefaultController mDriveControl;
    /**
     * Session limits read from the intent: the allowed minutes, the price (cell), and the balance
     * fetched from the server in the unit that payCurrencyType selects.
     */
    private int totalDriveTime;
    private int cell;
    private int battery;
    /**
     * A value of 1 counts down a fixed number of minutes. Any other value charges per minute
     * against the fetched balance; see checkLastTime.
     */
    private int billingType;
    private int payCurrencyType;
    private ArrayList<String> faultList = new ArrayList<>();
    private ReportFaultDialog reportFaultDialog;
    private ShareDrivingSettingDialog settingDialog;
    /**
     * Time of the last joystick input, used by checkAutoQuit. Setting it to null turns the idle
     * auto-quit off, which the HTTP polling branch does.
     */
    private Long lastOperationTime = System.currentTimeMillis();
    /**
     * Guards changeCarDriveTime so that only the first balance result starts the 1-second tick
     * loop.
     */
    private boolean isTurnOnTiming = false;
    private AutoQuitDialog autoQuitDialog;
    private OverTipDialog overTipDialog;
    /**
     * Set to true once the user dismisses the low-time tip and never set back, so the
     * under-30-second tip does not open again in this session.
     */
    private boolean ignoreTip;
    private OutScopeDialog outScopeDialog;

    private long checkGpsTime;

    /**
     * Starts the activity with the session arguments. yyId travels under the appointmentId key,
     * and onCreate reads each key with its own default.
     */
    public static void jumpDrivingPageActivity(Context context, String carId, String yyId, int billingType, int driveTime,
        int cell, int payCurrencyType) {
        Intent in = new Intent(context, ShareDrivingActivity.class);
        in.putExtra("carId", carId);
        in.putExtra("appointmentId", yyId);
        in.putExtra("billingType", billingType);
        in.putExtra("driveTime", driveTime);
        in.putExtra("cell", cell);
        in.putExtra("payCurrencyType", payCurrencyType);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created instance is not resumed: the self-developed camera link is closed and the
        // activity is finished.
        if (savedInstanceState != null) {
            closeHzCamera();
            this.finish();
        }
        LogUtils.d("ShareDrivingActivity=====>onCreate");
        // The window is set to full screen, kept on, and stripped of its bars before
        // setContentView, so the video fills the display.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarVisibility(this, false);
        BarUtils.setNavBarVisibility(this, false);
        binding = ActivityShareDrivingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(DrivingPageViewModel.class);
        // Starts the load chain. The IP config observer further down sets Constants.IP_CONFIG, and
        // only after that does it ask for car info.
        viewModel.getIPConfigData();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isTalk = false;
        isSound = false;
        monitorManagers = new HashMap<>();
        countDriveTimeHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        faultList = new ArrayList<>();
        lastOperationTime = System.currentTimeMillis();
        checkGpsTime = System.currentTimeMillis();
        countDriveTime = 1000;
        ignoreTip = false;

        // Missing extras fall back to billingType 2 (per-minute), one minute, price 1 and currency
        // type 101.
        carId = getIntent().getStringExtra("carId");
        yyId = getIntent().getStringExtra("appointmentId");
        billingType = getIntent().getIntExtra("billingType", 2);
        totalDriveTime = getIntent().getIntExtra("driveTime", 1);
        cell = getIntent().getIntExtra("cell", 1);
        payCurrencyType = getIntent().getIntExtra("payCurrencyType", 101);
        playWndLayout = (MultiWinLayout) findViewById(R.id.layoutPlayWnd);
        playWndLayout2 = (MultiWinLayout) findViewById(R.id.layoutPlayWnd2);

        binding.ivDrivePower.setOnClickListener(v -> showReportDialog());
        // The joystick pad starts hidden. It is shown only when the binding result selects UDP
        // control and the accelerator and direction values are all non-zero.
        mDriveControl = new DefaultController(this, binding.rlControlPanel, PreferencesUtils.getUserType());
        mDriveControl.createViews();
        mDriveControl.setPadStyle(PadStyle.FLOATING);
        mDriveControl.showViews(false);
        initView();
        initListener();
        // Fires after changeBinding; a true result decides the control path from carInfo. If
        // carInfo is missing, the binding is not 4, or the transmitter is 0, control falls back to
        // a fixed-delay HTTP poll of the car state. Otherwise the poll is cancelled, and UDP
        // commands and telemetry start.
        viewModel.getChangeBindResult().observe(this, aBoolean -> {
            if (aBoolean) {
                runOnUiThread(() -> {
                    try {
                        if (carInfo == null || !(4 == carInfo.getIsBinding()) || carInfo.getTransmitter() == 0) {
                            // A null value disables the idle auto-quit while the car is only being
                            // polled over HTTP.
                            lastOperationTime = null;
                            Log.i(TAG, "更换为其他方式,关闭UDP，开启HTTP");
                            mDriveControl.showViews(false);
                            mDriveControl.showLocation(CarConstant.isOperationReverse);
                            UdpUtils udpUtils = UdpUtils.getUdpUtils();
                            udpUtils.closCarCMD();
                            udpUtils.closeSendCMDTask();
                            // 防止创建重复线程
                            if (scheduledExecutor == null) {
                                scheduledExecutor = Executors.newScheduledThreadPool(8);
                            }
                            if (fetchCarStateTask == null) {
                                // The first poll runs at once, and each later poll starts 3000 ms
                                // after the previous one finishes. The null check keeps a repeated
                                // binding result from adding a second poll.
                                fetchCarStateTask = scheduledExecutor.scheduleWithFixedDelay(
                                    () -> viewModel.getCarOnlookerData(carId), 0, 3000, TimeUnit.MILLISECONDS);
                            }
                        } else {
                            // Reset on entering UDP control, so the 3-minute idle count starts
                            // from now.
                            lastOperationTime = System.currentTimeMillis();
                            Log.i(TAG, "更换为APP,开启UDP,关闭HTTP");
                            //停止
                            if (fetchCarStateTask != null) {
                                fetchCarStateTask.cancel(true);
                                fetchCarStateTask = null;
                            }
                            // The car's own accelerator and direction values and the CarConstant
                            // copies must all be non-zero before the pad is shown and UDP starts.
                            if (carInfo.getAccelerator() == 0 || carInfo.getDirection() == 0 || CarConstant.accelerator == 0
                                || CarConstant.direction == 0) {
                                CustomToast.showToast(ShareDrivingActivity.this, "获取车辆信息失败，请检查网络");
                            } else {
                                mDriveControl.showViews(true);
                                mDriveControl.showLocation(CarConstant.isOperationReverse);
                                if (carInfo == null || carInfo.getTransmitter() == 0) {
                                    CustomToast.showToast(ShareDrivingActivity.this, "获取车辆信息失败，请检查网络");
                                } else {
                                    // getUdpUtils closes any previous command socket and send task
                                    // before initialising again, so a repeated binding result
                                    // restarts UDP rather than duplicating it.
                                    getUdpUtils().initSendCMDTask();
                                }
                            }
                        }
                    } catch (SocketException e) {
                        e.printStackTrace();
                    }
                });
            }
        });
        // Status coming from the HTTP poll. A null result marks the car as disconnected and leaves
        // the battery label as it was.
        viewModel.getOnlookerCarInfoResult().observe(this, carInfo -> {
            if (carInfo != null) {
                changeCarTopState(carInfo.getSpeed(), carInfo.getVolt());
                binding.tvCarState.setTextColor(Color.WHITE);
                binding.tvCarState.setText("车已连接");
            } else {
                binding.tvCarState.setText("车未连接");
                binding.tvCarState.setTextColor(Color.parseColor("#FF5DD8FF"));
            }
        });
        viewModel.getFaultListData().observe(this, strings -> {
            // The list is replaced wholesale, so fault dialogs opened later get the latest list.
            // showReportDialog2 and ivRepairs pass this same list object to their dialog's
            // arguments.
            faultList.clear();
            faultList.addAll(strings);
        });
        // 展示开始拼车提示
        StartShareTipDialog tipDialog = getStartShareTipDialog();
        // 开始拼车
        viewModel.strtCoop.observe(this, unused -> {
            // On start, the drive-time report runs at once and then every 15 s, and the balance
            // fetch leads to the 1-second tick.
            tipDialog.dismiss();
            if (timer == null) {
                timer = new Timer();
            }
            if (updateDriveTimeTask == null) {
                updateDriveTimeTask = new TimerTask() {
                    @Override
                    public void run() {
                        viewModel.updateDriveTime(carId, yyId);
                    }
                };
            }
            // Timer.schedule throws IllegalStateException when the same task is already scheduled
            // or the timer is cancelled. The catch keeps a repeated strtCoop from crashing the
            // activity.
            try {
                //每15s调用更新驾驶时间接口
                timer.schedule(updateDriveTimeTask, 0, 15000);
            } catch (Exception ignored) {
            }
            viewModel.getBattery();
        });
        viewModel.getCarInfoResult().observe(this, carInfoDTO -> {
            //摄像头
            carInfoDTO.setVideoDefinition(3);
            carInfoDTO.setIsBinding(4);
            CarConstant.setDevalueValue(carInfoDTO);
            carInfo = carInfoDTO;
            //根据车辆信息，绑定车辆模式
            viewModel.changeBinding(carId, 4);
            runOnUiThread(() -> {
                initCream();
            });
        });
        //根据车辆ID 返回地理围栏
        viewModel.getCarAreaResult().observe(this, latLngInfos -> {
            Log.e("[获取地理围栏]", " >> 设置地理围栏");
            //地理围栏
            areaList = new ArrayList<>();
            for (CarInfoBean.LatLngInfo info : latLngInfos) {
                Log.e("[获取地理围栏]", " >> 纬度 " + info.getLatitude());
                Log.e("[获取地理围栏]", " >> 经度 " + info.getLongitude());
                // Locale.ROOT keeps the decimal separator a dot so parseDouble accepts the text.
                // Each coordinate is rounded to 6 decimals, for example 120.1234567 becomes
                // 120.123457.
                double lng = Double.parseDouble(String.format(Locale.ROOT, "%.6f", info.getLongitude()));
                double lat = Double.parseDouble(String.format(Locale.ROOT, "%.6f", info.getLatitude()));
                areaList.add(new ScopeAreaUtil.JqPoint(lng, lat));
            }
        });
        viewModel.getUpdateDriveTimeResult().observe(this, aBoolean -> {
            // A failed drive-time update ends the session: the self-developed cameras are closed,
            // and onDestroy does the rest.
            if (!aBoolean) {
                closeHzCamera();
                this.finish();
            }
        });
        viewModel.getIsShowDialog().observe(this, aBoolean -> {
            if (!isShowDialog) {
                isShowDialog = true;
                new XPopup.Builder(this).asConfirm("提示", "网络连接出现错误，是否退出避免产生额外计费？", () -> {
                    closeHzCamera();
                    this.finish();
                }, null).show();
            }
        });
        viewModel.getSaveControlParamResult().observe(this, aBoolean -> {
            if (aBoolean) {
                CustomToast.showToast(this, "保存成功");
            }
        });
        viewModel.getSubmitFaultResult().observe(this, aBoolean -> {
            // A successful fault submit ends the session in the same way as the back key.
            if (aBoolean) {
                closeHzCamera();
                this.finish();
            }
        });
        viewModel.getBatteryData().observe(this, v -> {
            Log.w("[获取余额]", ">>>>>>>>>> " + v.getBalance());
            // With payCurrencyType 101 the balance field is read; with any other value, energy is
            // read. Every result updates the limit that checkLastTime compares against, but only
            // the first result starts the tick.
            battery = payCurrencyType == 101 ? v.getBalance() : v.getEnergy();
            Log.w("[获取余额]", ">>>>>>>>>> " + battery);
            changeCarDriveTime();
        });
        Log.e("tenant_id", SPUtils.getInstance().getString("tenant_id"));
        viewModel.getIpconfigDataResult().observe(this, ipConfigDataBean -> {
            // The transfer server address must be stored before car info is requested, which is
            // why the car info request is made from inside this observer.
            Constants.IP_CONFIG = ipConfigDataBean.getIpTransferServer();
            viewModel.getInfoByCarId(carId);
        });
        viewModel.getCarFaultList();
    }

    /**
     * Returns the UdpUtils singleton bound to this car's transmitter. The previous command socket
     * and send task are closed first, so only this listener receives replies. carInfo must be set
     * before calling. Replies arrive off the UI thread and are posted to it before views are
     * touched.
     */
    private UdpUtils getUdpUtils() throws SocketException {
        UdpUtils udpUtils = UdpUtils.getUdpUtils();
        udpUtils.closCarCMD();
        udpUtils.closeSendCMDTask();
        Log.e("TAG", "Transmitter >> :" + carInfo.getTransmitter());
        udpUtils.init(carInfo.getTransmitter(), new SocketUtils.OnMsgReturnedListener() {
            @Override
            public void onMsgReturned(String msg) {
                Log.e("TAG",
                    "onMsgReturned >> : " + msg + "   接收: " + "transmitter >>>" + carInfo.getTransmitter());
                String cmdCode = CMDUtils.getCmdCode(msg);
                // The reply is handled as a hex string. The payload drops the first 30 and the
                // last 4 characters, and the speed offsets below count from the payload's start. A
                // message shorter than 34 characters is skipped.
                if (msg == null || msg.length() < 34) return;
                String substring = msg.substring(30, msg.length() - 4);
                runOnUiThread(() -> {
                    Log.e("TAG", "cmdCode >> : " + cmdCode);
                    // Only replies whose command code is "16" update the screen. Others are logged
                    // after the length check and otherwise ignored.
                    if ("16".equals(cmdCode)) {
                        binding.tvCarState.setText("车已连接");
                        binding.tvCarState.setTextColor(Color.WHITE);

                        try {
                            Double.longBitsToDouble(Long.valueOf(substring.substring(20, 36), 16));
                            Double.longBitsToDouble(Long.valueOf(substring.substring(38, 54), 16));
                        } catch (Exception e) {
                        }

                        // Each field is parsed in its own try block. A segment that is too short
                        // or not hex leaves that value at 0 while the other fields still parse.
                        int speed = 0;
                        try {
                            //车速度
                            String speed1 = substring.substring(56, 60);
                            // Four hex digits starting at payload offset 56 are read as the speed;
                            // for example "001E" gives 30.
                            speed = Integer.valueOf(speed1, 16);
                        } catch (Exception e) {
                        }

                        float voltage = 0;
                        try {
                            //电压
                            String b = msg.substring(30, 34);
                            voltage = new BigDecimal(String.valueOf(Integer.valueOf(b, 16)))
                                .divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).floatValue();
                        } catch (Exception e) {
                        }

                        changeCarTopState(speed, voltage);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                Log.i("TAG", e.getMessage().toString());
            }
        });
        return udpUtils;
    }

    /**
     * Builds and shows the modal start dialog and returns it so the strtCoop observer can dismiss
     * it. Outside touches are ignored.
     */
    private StartShareTipDialog getStartShareTipDialog() {
        StartShareTipDialog tipDialog = new StartShareTipDialog(this, new StartShareTipDialog.StartDriListener() {
            @Override
            public void report() {
                //开始故障上报
                showReportDialog2();
            }

            @Override
            public void start() {
                viewModel.startDriveing(yyId, "1");//开始拼车
            }
        });
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Back is consumed on key-up, which is where a Dialog acts on back, so the dialog
            // cannot be dismissed with the back key.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return event.getAction() == KeyEvent.ACTION_UP;
            }
            return false;
        });
        tipDialog.show();
        return tipDialog;
    }

    //展示 越界弹窗
    private void showOutScopeDialog() {
        // Created once and reused. The isShowing check keeps it from being shown twice, and the
        // dialog cannot be cancelled. While it is showing, both joystick listeners write 0 instead
        // of the stick value.
        if (outScopeDialog == null) {
            outScopeDialog = new OutScopeDialog(this);
        }
        if (isFinishing() || outScopeDialog.isShowing()) {
            return;
        }
        outScopeDialog.setCancelable(false);
        outScopeDialog.setCanceledOnTouchOutside(false);
        outScopeDialog.show();
    }

    //展示 拼车故障上报弹窗
    private void showReportDialog2() {
        // A new share fault dialog is created on each call with the current fault list under the
        // "data" key. The report flow ends in the ShareReportCarFaultEvent handler.
        ShareReportFaultDialog reportFaultDialog = new ShareReportFaultDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", faultList);
        reportFaultDialog.setArguments(bundle);
        reportFaultDialog.show(getSupportFragmentManager(), "ReportFaultDialog");
    }

    //展示故障上报弹窗
    private void showReportDialog() {
        // Opened from ivDrivePower with empty arguments, unlike the ivRepairs button, which passes
        // the fault list and showQuit set to false.
        reportFaultDialog = new ReportFaultDialog();
        Bundle bundle = new Bundle();
        reportFaultDialog.setArguments(bundle);
        reportFaultDialog.show(getSupportFragmentManager(), "ReportFaultDialog");
    }

    private void changeCarDriveTime() {
        if (!isTurnOnTiming) {
            countDriveTime = 1000;
            // A self-rescheduling runnable on countDriveTimeHandler. The first run is posted at
            // once, and each run posts the next one 1000 ms later; onDestroy stops it with
            // removeCallbacksAndMessages.
            Runnable mCountTask = new Runnable() {
                @Override
                public void run() {
                    countDriveTime += 1000;
                    binding.tvTimePast.setText(DateUtil.formatHHmmssTime(countDriveTime));
                    // The next run is posted before the checks, so a check that finishes the
                    // activity still leaves one run pending until onDestroy removes it.
                    countDriveTimeHandler.postDelayed(this, 1000);
                    checkLastTime();
                    checkAutoQuit();
                }
            };
            countDriveTimeHandler.post(mCountTask);
            isTurnOnTiming = true;
        }
    }

    private void checkAutoQuit() {
        // Counts whole minutes since the last input. From 3 minutes on, in binding mode 4, the
        // quit dialog is requested on every tick, and showQuitDialog skips it while it is visible.
        // Example: input at 10:00:00 and a tick at 10:03:05 gives 185000 ms, which is 3 minutes,
        // so the dialog opens.
        if (lastOperationTime != null) {
            // 距上次操作的分钟数
            int lastOperationHour =
                (int) ((System.currentTimeMillis() - lastOperationTime) / 1000 / 60);
            if (lastOperationHour >= 3 && carInfo != null && 4 == carInfo.getIsBinding()) {
                showQuitDialog();
            }
        }
    }

    private void checkLastTime() {
        // Fixed-time billing: the limit is totalDriveTime minutes in milliseconds. With 10 minutes
        // the limit is 600000. At countDriveTime 575000, 25 s remain, so the tip shows unless it
        // was ignored. At 600000 the session is closed.
        if (1 == billingType) {
            //按次计费
            int total = totalDriveTime * 60 * 1000;
            if (countDriveTime < total) {
                Log.w("[按次计费]", " >>>>> 没有到时间 判断剩余时间 ");
                int time = (total - countDriveTime) / 1000;
                if (time < 30 && !ignoreTip) {
                    Log.w("[按次计费]", " >>>>> 剩余时间小于30秒 ");
                    showOverTip();
                }
            } else {
                Log.w("[按次计费]", " >>>>> 已经到时间了 ");
                closeHzCamera();
                this.finish();
            }
        } else {
            //按时计费
            //计算总金额
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(cell)).divide(new BigDecimal(String.valueOf(totalDriveTime)), 2,
                RoundingMode.HALF_UP);
            // Per-minute billing: the rate is cell divided by minutes, and elapsed minutes are
            // rounded to two places at each step. Example: cell 10 over 5 minutes gives 2.00;
            // 181000 ms gives 181.00, then 3.02 minutes; the cost is 6.04, truncated to 6.
            int total = bigDecimal.multiply(
                new BigDecimal(String.valueOf(countDriveTime)).divide(new BigDecimal("1000"), 2, RoundingMode.HALF_UP)
                    .divide(new BigDecimal("60"), 2, RoundingMode.HALF_UP)).intValue();
            // With battery 7 and cost 6 the session goes on, but the low-balance toast repeats
            // every second. Once the cost reaches the balance (cost 6, battery 6), the session is
            // closed.
            if (total < battery) {
                if (battery - total < 2) {//提示
                    CustomToast.showToast(this, "余额不足");
                }
            } else {
                closeHzCamera();
                this.finish();
            }
        }
    }

    /**
     * The fragment is created once and shown only when isDialogFragmentShowing reports it absent
     * or hidden, so the per-second tick does not stack copies.
     */
    private void showOverTip() {
        if (overTipDialog == null) {
            overTipDialog = new OverTipDialog();
        }
        if (isDialogFragmentShowing(overTipDialog)) {
            Log.w(TAG, "showOverTip: >>>>> 开始显示驾驶时间即将结束提醒 >>>>");
            overTipDialog.show(getSupportFragmentManager(), "OverTipDialog");
        }
    }

    private boolean isDialogFragmentShowing(DialogFragment dialogFragment) {
        // Returns true when the fragment has no dialog yet or its dialog is not showing. Both
        // callers show the fragment only in that case.
        return dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing();
    }

    private void showQuitDialog() {
        if (autoQuitDialog == null) {
            autoQuitDialog = new AutoQuitDialog();
        }
        if (isDialogFragmentShowing(autoQuitDialog)) {
            Log.w(TAG, "showOverTip: >>>>> 开始显示即将退出提醒 >>>>");
            autoQuitDialog.show(getSupportFragmentManager(), "AutoQuitDialog");
        }
    }

    private void changeCarTopState(int speed, float voltage) {
        // The battery label is computed from voltage and the car's battery type. Before carInfo
        // arrives, only the label colour is set.
        if (voltage >= 10) {
            binding.tvCarBattery.setTextColor(Color.WHITE);
        } else {
            binding.tvCarBattery.setTextColor(Color.WHITE);
        }
        if (carInfo != null) {
            binding.tvCarBattery.setText(BusinessUtils.computePowerPercentage(voltage, carInfo.getBatteryType()));
        }
    }

    /**
     * Chooses the view for each camera by vendor code. Codes 1 and 3 draw into SurfaceViews
     * (sfHolder for the front, sfTwo for the rear). Code 2 uses a MultiWinLayout, and its player
     * is created at once. A car's selectRearCamera value of 3 keeps the rear view hidden.
     * Self-developed links start on every call, while EZ players wait for the access token.
     */
    private void initCream() {
        //摄像头
        switch (carInfo.getFrontCameraFirm()) {
            case 0:
                break;
            case 1: //萤石云
                binding.layoutPlayWnd.setVisibility(View.GONE);
                binding.sfHolder.setVisibility(View.VISIBLE);
                break;
            case 2: //雄迈
                binding.layoutPlayWnd.setVisibility(View.VISIBLE);
                binding.sfHolder.setVisibility(View.GONE);
                initXMCamera(1, carInfo.getFrontCamera());

                break;
            case 3: //自研
                binding.layoutPlayWnd.setVisibility(View.GONE);
                binding.sfHolder.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        switch (carInfo.getRearCameraFirm()) {
            case 0:
                break;
            case 1://萤石云
            case 3: //自研
                binding.layoutPlayWnd2.setVisibility(View.GONE);
                //后置位置 非消失的情况
                if (3 != carInfo.getSelectRearCamera()) {
                    binding.sfTwo.setVisibility(View.VISIBLE);
                    changeSmallCreamLocation();
                }
                // Tapping the rear surface swaps the two views. The listener is attached even when
                // the rear view stays hidden.
                binding.sfTwo.setOnClickListener(v -> changeViewLocation());
                break;
            case 2: //雄迈
                binding.sfTwo.setVisibility(View.GONE);
                //后置位置 非消失的情况
                if (3 != carInfo.getSelectRearCamera()) {
                    binding.layoutPlayWnd2.setVisibility(View.VISIBLE);
                    changeSmallCreamLocation();
                }
                initXMCamera(2, carInfo.getRearCamera());
                // Double-tapping the XM rear window swaps the views through onMultiWndListener.
                binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener);
                break;
            default:
                break;
        }

        initHzVideo();

        // The token observer is registered only when a position uses vendor 1. Each token result
        // is set on EZOpenSDK and then creates the players through checkYSY.
        if (carInfo.getFrontCameraFirm() == 1 || carInfo.getRearCameraFirm() == 1) {
            viewModel.getYSVideoToken().observe(this, s -> {
                EZOpenSDK.getInstance().setAccessToken(s);
                checkYSY();
            });
            viewModel.getAccessToken();
        }
        //重叠 摄像头 显示层级问题
        if (carInfo.getFrontCameraFirm() == 2) {
            // A front XM window combined with a rear SurfaceView needs the rear surface set as a
            // media overlay so that it draws above the front video.
            if (carInfo.getRearCameraFirm() == 1 || carInfo.getRearCameraFirm() == 3) {
                binding.sfTwo.setZOrderMediaOverlay(true);
            }
        }

        // selectRearCamera 1 places the inset at the start edge with a 60 dp margin, and 2 places
        // it at the end edge. With 3 the whole inset container is hidden.
        if (CarConstant.selectRearCamera == 3) {
            binding.rlSmallVideo.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) binding.rlSmallVideo.getLayoutParams();
            if (CarConstant.selectRearCamera == 1) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                layoutParams.setMarginStart(Dp2PxUtils.dp2px(this, 60));
            } else if (CarConstant.selectRearCamera == 2) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.setMarginEnd(Dp2PxUtils.dp2px(this, 60));
            }
            binding.rlSmallVideo.setLayoutParams(layoutParams);
        }
    }

    private void initHzVideo() {
        // The service start and the camera links run off the UI thread. Only the background-colour
        // change is posted back to the UI thread.
        new Thread() {
            @Override
            public void run() {
                Log.w(TAG, "run: 自研摄像头 hzCameraTask>>>>> ");
                runOnUiThread(() -> {
                    binding.sfHolder.setBackgroundColor(Color.TRANSPARENT);
                    binding.sfTwo.setBackgroundColor(Color.TRANSPARENT);
                });
                // btService is fetched and started only once. Later calls skip straight to
                // relinking the cameras.
                if (btService == null) {
                    btService = MyApplication.getInstance().btService;
                    btService.setOrientationPortait(false, 0);
                    btService.setOrientationPortait(false, 1);
                    try {
                        Log.w(TAG, "run: 摄像头启动 >>>>> ");
                        btService.startTc();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.w(TAG, "run: 摄像头启动失败 >>>>> " + e);
                        runOnUiThread(() -> CustomToast.showToast(ShareDrivingActivity.this, "摄像头启动失败"));
                    }
                }
                if (carInfo.getFrontCameraFirm() == 3 && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                    Log.w(TAG, "run: 自研摄像头 前置>>>>> ");
                    //前置
                    //清晰度
                    int videoType = 3 - CarConstant.videoDefinition;
                    // The quality level is 3 minus the chosen definition: definition 1 gives 2,
                    // and definition 3 gives 0. The rear link below uses level 0 while the views
                    // are not swapped.
                    final Thread linkThread = new Thread(
                        new OpenCamera(btService, binding.sfHolder, carInfo.getFrontCamera(), videoType, 0));
                    linkThread.start();
                }
                if (carInfo.getRearCameraFirm() == 3 && !TextUtils.isEmpty(carInfo.getRearCamera())) {
                    Log.w(TAG, "run: 自研摄像头 后置>>>>> ");
                    //后置
                    final Thread linkThread = new Thread(
                        new OpenCamera(btService, binding.sfTwo, carInfo.getRearCamera(), 0, 1));
                    linkThread.start();
                }
                // Runs right after both link threads are started, not after they finish.
                btService.toggleSoundAPP();
            }
        }.start();
        binding.ivVolume.setVisibility(View.VISIBLE);
        binding.ivMic.setVisibility(View.VISIBLE);
    }

    //摄像头点击事件
    private boolean isChangeViewLocation = false;
    private boolean isJump = false;
    /**
     * Attached to whichever XM window is currently the small one. Only a double-tap does anything:
     * it swaps the views. Every other callback returns false.
     */
    private final MultiWinLayout.OnMultiWndKeyListener onMultiWndListener = new MultiWinLayout.OnMultiWndKeyListener() {
        @Override
        public boolean onKey(final int index, final KeyEvent event, final boolean isDoubleClick) {
            return false;
        }

        @Override
        public boolean onDoubleTap(View view, MotionEvent motionEvent) {
            changeViewLocation();
            return false;
        }

        @Override
        public void onFling(View view, MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

        }

        @Override
        public void onLongPress(View view, MotionEvent motionEvent) {

        }

        @Override
        public boolean onSelectedWnd(int index, boolean isTalkBackMode) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(int index, boolean isTalkBackMode) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(int index, boolean isTalkBackMode) {
            return false;
        }

        @Override
        public boolean onSingleWnd(int index, boolean isTalkBackMode) {
            return false;
        }

        @Override
        public boolean onTouchEvent(int index, MotionEvent event) {
            return false;
        }

        @Override
        public boolean isDisableToChangeWndSize(int index) {
            return false;
        }
    };

    /**
     * Receives EZPlayer messages for both players. Only code 102 changes the UI, by making the mic
     * and volume controls visible.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 102:
                    binding.ivMic.setVisibility(View.VISIBLE);
                    binding.ivVolume.setVisibility(View.VISIBLE);

                    break;

                case 103:

                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;

                    int errorCode = errorInfo.errorCode;
                    String moduleCode = errorInfo.moduleCode;
                    String description = errorInfo.description;

                    break;
                case 134:
                    try {
                        String[] s1 = ((String) msg.obj).split(":");
                        int arg1 = Integer.parseInt(s1[0]);
                        int arg2 = Integer.parseInt(s1[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void changeViewLocation() {
        //交换大小显示
        if (isChangeViewLocation) {
            Log.w(TAG, "切换位置 复位  >>>>>>>>>");
            //正常显示
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlBigVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
            binding.rlBigVideo.setLayoutParams(layoutParams);
            //表层级
            bringToIndex(binding.rlBigVideo, 0);
            //小图尺寸
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlSmallVideo.getLayoutParams();
            params.width = Dp2PxUtils.dp2px(this, 160);
            params.height = Dp2PxUtils.dp2px(this, 90);
            // The inset's side follows selectRearCamera in the same way as in initCream.
            if (CarConstant.selectRearCamera == 1) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_END);
                params.addRule(RelativeLayout.ALIGN_PARENT_START);
                params.setMarginStart(Dp2PxUtils.dp2px(this, 60));
            } else if (CarConstant.selectRearCamera == 2) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_START);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.setMarginEnd(Dp2PxUtils.dp2px(this, 60));
            }
            binding.rlSmallVideo.setLayoutParams(params);
            bringToIndex(binding.rlSmallVideo, 1);

            //重叠显示
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(false);
                binding.sfHolder.setOnClickListener(v -> {
                });
                //清晰度
                int videoType = 3 - CarConstant.videoDefinition;
                final Thread linkThread = new Thread(
                    new OpenCamera(btService, binding.sfHolder, carInfo.getFrontCamera(), videoType, 0));
                linkThread.start();
                binding.sfTwo.setZOrderMediaOverlay(true);
                binding.sfTwo.setOnClickListener(v -> changeViewLocation());
                final Thread linkThread1 = new Thread(new OpenCamera(btService, binding.sfTwo, carInfo.getRearCamera(), 0, 1));
                linkThread1.start();
            }
            //雄迈
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd.getTag());
                if (monitorManager != null) {
                    //设置声音
                    if (isSound) {
                        monitorManager.openVoiceBySound();
                    } else {
                        monitorManager.closeVoiceBySound();
                    }
                    startMonitor(monitorManager, true);
                    binding.layoutPlayWnd.setOnMultiWndListener(null);
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd2.getTag());
                if (monitorManager != null) {
                    //设置声音
                    monitorManager.closeVoiceBySound();
                    startMonitor(monitorManager, false);
                    binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener);
                }
            }
        } else {
            Log.w(TAG, "切换位置  后置 换 前置 >>>>>>>>>");
            //正常显示
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlSmallVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
            binding.rlSmallVideo.setLayoutParams(layoutParams);
            //表层级
            bringToIndex(binding.rlSmallVideo, 0);
            //小图尺寸
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlBigVideo.getLayoutParams();
            params.width = Dp2PxUtils.dp2px(this, 160);
            params.height = Dp2PxUtils.dp2px(this, 90);
            if (CarConstant.selectRearCamera == 1) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_END);
                params.addRule(RelativeLayout.ALIGN_PARENT_START);
                params.setMarginStart(Dp2PxUtils.dp2px(this, 60));
            } else if (CarConstant.selectRearCamera == 2) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_START);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.setMarginEnd(Dp2PxUtils.dp2px(this, 60));
            }
            binding.rlBigVideo.setLayoutParams(params);
            bringToIndex(binding.rlBigVideo, 1);

            //重叠显示
            if (btService != null) {
                binding.sfHolder.setZOrderMediaOverlay(true);
                binding.sfHolder.setOnClickListener(v -> changeViewLocation());
                final Thread linkThread = new Thread(new OpenCamera(btService, binding.sfHolder, carInfo.getFrontCamera(), 0, 0));
                linkThread.start();
                binding.sfTwo.setZOrderMediaOverlay(false);
                binding.sfTwo.setOnClickListener(v -> {
                });
                //清晰度
                int videoType = 3 - CarConstant.videoDefinition;
                final Thread linkThread1 = new Thread(
                    new OpenCamera(btService, binding.sfTwo, carInfo.getRearCamera(), videoType, 1));
                linkThread1.start();
            }
            //雄迈
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd.getTag());
                if (monitorManager != null) {
                    //设置声音
                    monitorManager.closeVoiceBySound();
                    startMonitor(monitorManager, false);
                    binding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener);
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd2.getTag());
                if (monitorManager != null) {
                    //设置声音
                    if (isSound) {
                        monitorManager.openVoiceBySound();
                    } else {
                        monitorManager.closeVoiceBySound();
                    }
                    startMonitor(monitorManager, true);
                    binding.layoutPlayWnd2.setOnMultiWndListener(null);
                }
            }
        }
        isChangeViewLocation = !isChangeViewLocation;
    }

    public void startMonitor(MonitorManager monitorManager, boolean isBig) {
        // Restarts an XM player for a new role. A large view gets stream 0 for definitions 1 and 2
        // and stream 1 otherwise; a small view gets stream 1 and is made a media overlay. The
        // start runs 500 ms after stopPlay through a Handler on the calling thread's looper.
        if (monitorManager != null) {
            monitorManager.stopPlay();
            //设置码流
            if (isBig) {
                //非标清设置清晰度
                if (CarConstant.videoDefinition == 1 || CarConstant.videoDefinition == 2) {
                    monitorManager.setStreamType(0);
                } else {
                    monitorManager.setStreamType(1);
                }
            } else {
                monitorManager.setStreamType(1);
            }
            monitorManager.setZOrderMediaOverlay(!isBig);
            new Handler().postDelayed(monitorManager::startMonitor, 500);
        }
    }

    /**
     * Moves a view to a given child index by removing it and adding it back. Children are drawn in
     * index order, so index 1 draws above index 0. addView keeps the view's current layout params.
     * A negative index leaves the view where it is.
     */
    private void bringToIndex(View view, int index) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (index >= 0) {
            parent.removeView(view);
            parent.addView(view, index);
            parent.requestLayout();
            parent.invalidate();
        }
    }

    //检查摄像头是否是萤石云
    private void checkYSY() {
        // Creates a player only for positions with vendor 1 and a non-empty serial. It runs on
        // every token result, and each run replaces the player for that position.
        if (carInfo.getFrontCameraFirm() == 1 && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
            //前置视频
            initYSYSDK(1);
        }
        if (carInfo.getRearCameraFirm() == 1 && !TextUtils.isEmpty(carInfo.getRearCamera())) {
            //后置视频
            initYSYSDK(2);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //获取view在当前屏幕的位置
        int[] location = new int[2];//存放view的x，y位置信息
        binding.rlSmallVideo.getLocationInWindow(location);//获取view所处的位置
    }

    private void startVoiceTalk() {
        //对讲
        if (isChangeViewLocation) {
            //雄迈
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                // Talk turns on for whichever camera is large and off for the other one. When
                // swapped, the rear camera talks and the front stops, for both XM and EZ players.
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd.getTag());
                if (monitorManager != null) {
                    monitorManager.stopTalkByDoubleDirection();
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd2.getTag());
                if (monitorManager != null) {
                    monitorManager.startTalkByDoubleDirection(this, true);
                }
            }
            //萤石云
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置关闭 对讲  >>>> ");
                if (player != null) {
                    player.stopVoiceTalk();
                }
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置开启 对讲 >>> ");
                if (player2 != null) {
                    player2.startVoiceTalk(true);
                }
            }
        } else {
            //雄迈
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd.getTag());
                if (monitorManager != null) {
                    monitorManager.startTalkByDoubleDirection(this, true);
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd2.getTag());
                if (monitorManager != null) {
                    monitorManager.stopTalkByDoubleDirection();
                }
            }
            //萤石云
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置开启 对讲 >>>> ");
                if (player != null) {
                    player.startVoiceTalk(true);
                }
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置关闭 对讲>>> ");
                if (player2 != null) {
                    player2.stopVoiceTalk();
                }
            }

            //自研
            if (btService != null && carInfo.getFrontCameraFirm() == 3) {
                binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_up);
                boolean m_isTalk = btService.toggleSpeek();
                Log.w(TAG, "自研摄像头 对讲状态>>>>> " + m_isTalk);
                if (!m_isTalk) {
                    Log.w(TAG, "自研摄像头 开始对讲>>>>> ");
                    btService.toggleSpeek();
                }
            }
        }
    }

    private void stopVoiceTalk() {
        //雄迈
        if (monitorManagers != null && !monitorManagers.isEmpty()) {
            // Stops talk on every XM player and on both EZ players, whichever one is large.
            for (String key : monitorManagers.keySet()) {
                MonitorManager monitorManager = monitorManagers.get(key);
                if (monitorManager != null) {
                    monitorManager.stopTalkByDoubleDirection();
                }
            }
        }
        //萤石云
        if (carInfo.getFrontCameraFirm() == 1) {
            Log.i(TAG, "萤石云 前置 关闭对讲 >>>> ");
            if (player != null) {
                player.stopVoiceTalk();
            }
        }
        if (carInfo.getRearCameraFirm() == 1) {
            Log.i(TAG, "萤石云 后置 关闭对讲>>> ");
            if (player2 != null) {
                player2.stopVoiceTalk();
            }
        }
        //自研
        if (btService != null) {
            // The volume icon goes back to off only when sound is muted, since startVoiceTalk set
            // it to on.
            if (!isSound) {
                binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_off);
            }
            boolean m_isTalk = btService.toggleSpeek();
            Log.w(TAG, "自研摄像头 对讲状态>>>>> " + m_isTalk);
            if (m_isTalk) {
                Log.w(TAG, "自研摄像头 关闭对讲>>>>> ");
                btService.toggleSpeek();
            }
        }
    }

    //前后置摄像头
    private void startVoiceValume() {
        // Mirrors startVoiceTalk for sound: sound opens on the large camera and closes on the
        // small one. The self-developed sound toggle is touched only when not swapped and with a
        // vendor-3 front camera.
        if (isChangeViewLocation) {
            //雄迈
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd.getTag());
                if (monitorManager != null) {
                    monitorManager.closeVoiceBySound();
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd2.getTag());
                if (monitorManager != null) {
                    monitorManager.openVoiceBySound();
                }
            }
            //萤石云
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置 关闭声音 >>>> ");
                if (player != null) {
                    player.closeSound();
                }
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置 开启声音>>> ");
                if (player2 != null) {
                    player2.openSound();
                }
            }
        } else {
            //雄迈
            if (binding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd.getTag());
                if (monitorManager != null) {
                    monitorManager.openVoiceBySound();
                }
            }
            if (binding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitorManager = monitorManagers.get(binding.layoutPlayWnd2.getTag());
                if (monitorManager != null) {
                    monitorManager.closeVoiceBySound();
                }
            }
            //萤石云
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置 开启声音 >>>> ");
                if (player != null) {
                    player.openSound();
                }
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置 关闭声音>>> ");
                if (player2 != null) {
                    player2.closeSound();
                }
            }
            //自研
            if (btService != null && carInfo.getFrontCameraFirm() == 3) {
                boolean volumn = btService.toggleSoundAPP();
                if (!volumn) {
                    Log.w(TAG, "自研摄像头 声音开启>>>>> ");
                    btService.toggleSoundAPP();
                }
            }
        }
    }

    private void stopVoiceValume() {
        //雄迈
        if (monitorManagers != null && !monitorManagers.isEmpty()) {
            // Mutes every XM player and both EZ players. The self-developed sound is toggled a
            // second time only when the first toggleSoundAPP call returns true.
            for (String key : monitorManagers.keySet()) {
                MonitorManager monitorManager = monitorManagers.get(key);
                if (monitorManager != null) {
                    monitorManager.closeVoiceBySound();
                }
            }
        }
        //萤石云
        if (carInfo.getFrontCameraFirm() == 1) {
            Log.i(TAG, "萤石云 前置关闭声音 >>>> ");
            if (player != null) {
                player.closeSound();
            }
        }
        if (carInfo.getRearCameraFirm() == 1) {
            Log.i(TAG, "萤石云 后置关闭声音>>> ");
            if (player2 != null) {
                player2.closeSound();
            }
        }
        //自研
        if (btService != null) {
            boolean volumn = btService.toggleSoundAPP();
            if (volumn) {
                Log.w(TAG, "自研摄像头 前置 关闭声音>>>>> ");
                btService.toggleSoundAPP();
            }
        }
    }

    //萤石云
    private void initYSYSDK(int type) {
        // Type 1 binds the front serial to sfHolder; any other type binds the rear serial to
        // sfTwo. The new player replaces whatever player or player2 held before.
        if (type == 1) {
            player = EZOpenSDK.getInstance().createPlayer(carInfo.getFrontCamera(), 1);
        } else {
            player2 = EZOpenSDK.getInstance().createPlayer(carInfo.getRearCamera(), 1);
        }
        if (type == 1) {
            player.setHandler(mHandler);
        }
        if (type == 2) {
            player2.setHandler(mHandler);
        }
        if (type == 1) {
            holder = binding.sfHolder.getHolder();
        } else {
            holder2 = binding.sfTwo.getHolder();
        }
        // Rebinds the player to the holder on every surface change. When the surface is created,
        // playback starts again with sound closed, so sound stays off until the volume toggle
        // opens it.
        SurfaceHolder.Callback monitorHolder = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (type == 1) {
                    player.setSurfaceHold(holder);
                } else {
                    player2.setSurfaceHold(holder);
                }
                if (type == 1) {
                    ShareDrivingActivity.this.holder = holder;
                } else {
                    ShareDrivingActivity.this.holder2 = holder;
                }
                if (type == 1) {
                    player.startRealPlay();
                    player.closeSound();
                } else {
                    player2.startRealPlay();
                    player2.closeSound();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (type == 1) {
                    player.setSurfaceHold(holder);
                } else {
                    player2.setSurfaceHold(holder);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (type == 1) {
                    player.setSurfaceHold(holder);
                } else {
                    player2.setSurfaceHold(holder);
                }
            }
        };
        if (type == 1) {
            holder.addCallback(monitorHolder);
        } else {
            holder2.addCallback(monitorHolder);
        }
        // Playback also starts right away with the camera's verify code, without waiting for
        // surfaceCreated.
        if (type == 1) {
            player.setSurfaceHold(holder);
            Log.e(TAG, "initYSYSDK:CameraCode= " + carInfo.getFrontCameraCode());
            player.setPlayVerifyCode(carInfo.getFrontCameraCode());
            player.startRealPlay();
        } else {
            player2.setSurfaceHold(holder2);
            Log.e(TAG, "initYSYSDK:CameraCode= " + carInfo.getRearCameraCode());
            player2.setPlayVerifyCode(carInfo.getRearCameraCode());
            player2.startRealPlay();
        }
    }

    //雄迈设备初始化
    private void initXMCamera(int type, String devId) {
        // An empty device id only shows a toast. Otherwise the id is stored as the window's tag,
        // which the swap, voice and definition code later use to look up the player.
        if (TextUtils.isEmpty(devId)) {
            CustomToast.showToast(this, "未关联摄像头");
        } else {
            //视频
            if (manager == null) {
                manager = DeviceManager.getInstance();
            }
            if (type == 1) {
                playWndLayout.setTag(devId);
            } else {
                playWndLayout2.setTag(devId);
            }
            Log.i("[雄迈摄像头]", "----初始化-----" + devId);
            MonitorManager mediaManager;
            // Players are reused per device id. If the front and rear share an id, the rear call
            // gets the player already bound to the front window instead of creating a new one.
            if (!monitorManagers.containsKey(devId)) {
                //新建视频播放器
                mediaManager = manager.createMonitorPlayer(
                    (type == 1 ? playWndLayout.setViewCount(1)[0] : playWndLayout2.setViewCount(1)[0]), devId);
                mediaManager.setHardDecode(false);
                mediaManager.setChnId(0);
                monitorManagers.put(devId, mediaManager);
            } else {
                //devId是和视图绑定key
                mediaManager = monitorManagers.get(devId);
            }
            Log.i("[雄迈摄像头]", "----设备编码-----" + devId + "----前置/后置-----" + type + " >>>>>>setSteam");
            setSteam(devId, mediaManager, type);
        }
    }

    // 雄迈摄像头
    public void setSteam(String DevId, MonitorManager mediaManager2, int type) {
        // Logs in to the XM device asynchronously. Stream type, sound, restart handling and the
        // 500 ms delayed start are all set up only after a successful login.
        manager.loginDev(DevId, new DeviceManager.OnDevManagerListener() {
            @Override
            public void onSuccess(String devId, int cmdId, Object obj) {
                Log.i("[雄迈摄像头]", "----设备编码-----" + DevId + "----前置/后置---" + type + "--onSuccess--");
                mediaManager2.setStreamType(1);//1 = 标清  0 =  高清 超清
                mediaManager2.setRealTimeEnable(false);
                // The front gets stream 0 for definitions 1 and 2 and stream 1 otherwise. The rear
                // gets stream 1.
                if (type == 1) {
                    //非标清设置清晰度
                    if (CarConstant.videoDefinition == 1 || CarConstant.videoDefinition == 2) {
                        mediaManager2.setStreamType(0);
                    } else {
                        mediaManager2.setStreamType(1);
                    }
                } else {
                    Log.w(TAG, "雄迈摄像头>>>> : 标清");
                    mediaManager2.setStreamType(1);
                }
                new Handler().postDelayed(mediaManager2::startMonitor, 500);
                mediaManager2.closeVoiceBySound();
                mediaManager2.setOnMediaManagerListener(new MediaManager.OnMediaManagerListener() {
                    @Override
                    public void onPlayStateClick(View view) {

                    }

                    @Override
                    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean b, String s, long l) {
                    }

                    @Override
                    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {

                    }

                    @Override
                    public void onMediaPlayState(PlayerAttribute playAttr, int type) {
                        // Ignored once the map has been cleared in onDestroy or the activity is
                        // finishing, so no restart is posted after teardown.
                        if (monitorManagers == null || monitorManagers.isEmpty() || isFinishing()) {
                            return;
                        }
                        // Play states 4 and 8 restart playback after 1 s and reopen sound when
                        // isSound is set.
                        if (playAttr.getPlayState() == 4 || playAttr.getPlayState() == 8) {
                            // 重新开始播放
                            Log.w("[雄迈暂停]", " 重新开始>>>>> ");
                            new Handler().postDelayed(mediaManager2::startMonitor, 1000);
                            if (isSound) {
                                mediaManager2.openVoiceBySound();
                            }
                        }
                    }

                    @Override
                    public void onFailed(PlayerAttribute playAttr, int errorId, int type) {
                        //播放失败捕获
                        if (monitorManagers == null || monitorManagers.isEmpty() || isFinishing()) {
                            return;
                        }
                        Log.w("[雄迈播放失败]", " 重新开始>>>>> ");
                        // Any playback failure restarts the stream after 1 s, with no retry limit.
                        new Handler().postDelayed(mediaManager2::startMonitor, 1000);
                        if (isSound) {
                            mediaManager2.openVoiceBySound();
                        }
                    }
                });
                binding.ivVolume.setVisibility(View.VISIBLE);
                binding.ivMic.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String devId, int cmdId, String msg, int errorId) {
                Log.i("[雄迈摄像头]", "----设备编码-----" + DevId + "-----前置/后置-----" + type + "--onFailed--");
                // Only rear login failures are handled. When both positions use the same device
                // id, the shared player is started anyway with stream 1.
                if (type != 2) {
                    return;
                }
                if (carInfo.getFrontCamera().equals(carInfo.getRearCamera())) {
                    //如果后置失败但是和前置一个摄像头的话
                    mediaManager2.setStreamType(1);
                    mediaManager2.setRealTimeEnable(false);
                    mediaManager2.startMonitor();
                }
            }
        });
    }

    @Override
    protected void onPause() {

        // The EZOpenSDK players are stopped on every pause, started again in onResume and
        // released in onDestroy.
        super.onPause();
        //萤石云
        if (player != null) {
            player.stopRealPlay();
        }
        if (player2 != null) {
            player2.stopRealPlay();
        }
    }

    @Override
    protected void onResume() {
        // Restarts the EZ players that onPause stopped. They exist only after a token result has
        // created them.
        super.onResume();
        if (player != null) {
            player.startRealPlay();
        }
        if (player2 != null) {
            player2.startRealPlay();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the self-developed cameras and finishes at once; onDestroy then ends the
        // drive and releases the rest.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回键
            closeHzCamera();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeHzCamera() {
        // Turns self-developed audio off and closes channels 0 and 1. Each close has its own
        // catch, so a failure on one channel still lets the other close. Before btService is set,
        // this does nothing.
        if (btService != null) {
            Log.w(TAG, "closeHzCamera: >>>> 自研摄像头关闭");
            if (btService.toggleSoundAPP()) {
                btService.toggleSoundAPP();
            }
            try {
                btService.CloseCamera(0);
            } catch (Exception e) {
            }
            try {
                btService.CloseCamera(1);
            } catch (Exception e) {
            }
        }
    }

    private void finishDrive() {
        viewModel.endDrive(carId, yyId);
        CarConstant.isCH3Open = false;
        CarConstant.isCH4Open = false;
        CarConstant.isCH5Open = false;
        CarConstant.isCH6Open = false;
    }

    @Override
    protected void onDestroy() {
        // Ends the drive and releases resources in order: the end-drive call, the channel flags,
        // UDP, the timer and its task, the HTTP poll, the EZ players, the XM players, the tick
        // loop, and finally EventBus.
        super.onDestroy();
        if (viewModel != null) {
            //结束驾驶
            viewModel.endDrive(carId, yyId);
        }
        // The CarConstant channel flags are static, so they are cleared here to keep them from
        // carrying into the next session.
        CarConstant.isCH3Open = false;
        CarConstant.isCH4Open = false;
        CarConstant.isCH5Open = false;
        CarConstant.isCH6Open = false;
        UdpUtils.getUdpUtils().closCarCMD();
        UdpUtils.getUdpUtils().closeSendCMDTask();
        if (timer != null) {
            Log.e(TAG, "onDestroy:>>>>> 更新驾驶时间 Timer 结束");
            timer.cancel();
            timer = null;
        }
        if (updateDriveTimeTask != null) {
            Log.e(TAG, "onDestroy:>>>>> 更新驾驶时间 TimeTask 结束");
            updateDriveTimeTask.cancel();
            updateDriveTimeTask = null;
        }
        if (fetchCarStateTask != null) {
            fetchCarStateTask.cancel(true);
            fetchCarStateTask = null;
        }
        //萤石云
        if (player != null) {
            player.closeSound();
            player.stopRealPlay();
            player.release();
        }
        if (player2 != null) {
            player2.closeSound();
            player2.stopRealPlay();
            player2.release();
        }
        //雄迈
        if (monitorManagers != null && !monitorManagers.isEmpty()) {
            for (String key : monitorManagers.keySet()) {
                MonitorManager monitorManager = monitorManagers.get(key);
                if (monitorManager != null) {
                    monitorManager.closeVoiceBySound();
                    monitorManager.release();
                }
            }
            monitorManagers.clear();
        }
        if (countDriveTimeHandler != null) {
            // Removes the self-rescheduling tick, so checks stop running and no longer update the
            // destroyed binding.
            countDriveTimeHandler.removeCallbacksAndMessages(null);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    //region 控制端按钮
    private void initView() {
        //UI 日期
        binding.tvTime.setText(DateUtil.getDateyMdHms());
        // Battery shows 0% until the first telemetry or poll result arrives.
        binding.tvCarBattery.setText("0%");

        // The right stick drives X and hides the constant-speed panel. Each touch refreshes
        // lastOperationTime for auto-quit and starts the UDP send task. Releasing the stick writes
        // X back to 0.
        mDriveControl.setRightTouchViewListener(new JoystickTouchViewListener() {
            @Override
            public void onTouch(float x, float y) {
                binding.llConstSpeed.setVisibility(View.GONE);
                lastOperationTime = System.currentTimeMillis();
                Log.d(TAG, "操作 [方向]: " + lastOperationTime);
                UdpUtils.getUdpUtils().initSendCMDTask();
                if (outScopeDialog != null && outScopeDialog.isShowing()) {
                    CarConstant.setMoveX(0f);
                } else {
                    CarConstant.setMoveX(x);
                }
            }

            @Override
            public void onReset() {
                Log.d(TAG, "onReset: [方向]");
            }

            @Override
            public void onActionDown() {
                Log.d(TAG, "onActionDown: [方向]");
            }

            @Override
            public void onActionUp() {
                Log.d(TAG, "onActionUp: [方向]");
                CarConstant.setMoveX(0f);
            }
        });

        // The left stick drives Y, with the same idle refresh and UDP start as the right stick.
        mDriveControl.setLeftTouchViewListener(new JoystickTouchViewListener() {
            @Override
            public void onTouch(float x, float y) {
                lastOperationTime = System.currentTimeMillis();
                Log.d(TAG, "操作 [前进]: " + lastOperationTime);
                // Unchecking constant speed first runs its listener, which clears isConstSpeed and
                // sets Y to 0. The joystick value written below is then the value that stays.
                binding.btnConstSpeed.setChecked(false);
                UdpUtils.getUdpUtils().initSendCMDTask();
                if (outScopeDialog != null && outScopeDialog.isShowing()) {
                    CarConstant.setMoveY(0f);
                } else {
                    CarConstant.setMoveY(y);
                }
            }

            @Override
            public void onReset() {
                Log.d(TAG, "onReset: [前进]");
            }

            @Override
            public void onActionDown() {
                Log.d(TAG, "onActionDown: [前进]");
            }

            @Override
            public void onActionUp() {
                Log.d(TAG, "onActionUp: [前进]");
                CarConstant.setMoveY(0f);
            }
        });

        // The mic works as push-to-talk: talk is on between ACTION_DOWN and ACTION_UP or
        // ACTION_CANCEL. Returning true keeps the later events of the gesture coming to this
        // listener.
        binding.rlMicWrap.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.llConstSpeed.setVisibility(View.GONE);
                    isTalk = true;
                    binding.flMicAnimation.setVisibility(View.VISIBLE);
                    binding.flMicAnimation.startRippleAnimation();
                    // If either audio permission is missing, both are requested with code 1000,
                    // and talk does not start on this press.
                    List<String> permissionList = new ArrayList<>();
                    if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
                    }
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(Manifest.permission.RECORD_AUDIO);
                    }
                    if (permissionList.isEmpty()) {
                        startVoiceTalk();
                    } else {
                        String[] permissionArray = new String[permissionList.size()];
                        permissionList.toArray(permissionArray);
                        requestPermissions(permissionArray, 1000);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isTalk = false;
                    binding.flMicAnimation.stopAnimation();
                    binding.flMicAnimation.setVisibility(View.GONE);
                    stopVoiceTalk();
                    break;
            }
            Log.i("TAG", "----------------" + event.getAction());
            // The mic icon follows isTalk after every event, including moves, which change nothing
            // else.
            binding.ivMic.setImageResource(
                isTalk ? R.drawable.ic_drive_control_mic_on : R.drawable.ic_drive_control_mic_off);
            return true;
        });

        binding.ivVolume.setOnClickListener(v -> {
            binding.llConstSpeed.setVisibility(View.GONE);
            // Flips isSound and applies it to the cameras. isSound starts false in onCreate, so
            // the first tap turns sound on.
            isSound = !isSound;
            if (isSound) {
                startVoiceValume();
            } else {
                stopVoiceValume();
            }
            binding.ivVolume.setImageResource(
                isSound ? R.drawable.ic_drive_control_volume_up : R.drawable.ic_drive_control_volume_off);
        });
    }

    private void initListener() {
        // Hiding the panel by unchecking also ends constant speed and stops forward motion by
        // setting Y to 0.
        binding.btnConstSpeed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.llConstSpeed.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!isChecked) {
                CarConstant.isConstSpeed = false;
                CarConstant.setMoveY(0);
            }
        });
        binding.rgConstSpeedLevel.setOnCheckedChangeListener((group, checkedId) -> {
            // Picking a level turns constant speed on and fixes Y: high 0.6, mid 0.4, low 0.25.
            // The UDP send task is started only in binding mode 4.
            CarConstant.isConstSpeed = true;
            if (carInfo != null && 4 == carInfo.getIsBinding()) {
                UdpUtils.getUdpUtils().initSendCMDTask();
            }
            if (R.id.rbtn_high_level == checkedId) {
                Log.d("[定速]", "onCheckedChanged: >>>高速");
                CarConstant.setMoveY(0.6F);
            } else if (R.id.rbtn_mid_level == checkedId) {
                Log.d("[定速]", "onCheckedChanged: >>>中速");
                CarConstant.setMoveY(0.4F);
            } else if (R.id.rbtn_low_level == checkedId) {
                Log.d("[定速]", "onCheckedChanged: >>>低速");
                CarConstant.setMoveY(0.25F);
            }
        });
        // Progress from 0 to 100 maps to Y = progress / 100 at two decimals; for example, 37 gives
        // 0.37 and 100 gives 1.00.
        binding.seekbarConstSpeed.setMax(100);
        binding.seekbarConstSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CarConstant.isConstSpeed = true;
                if (carInfo != null && 4 == carInfo.getIsBinding()) {
                    UdpUtils.getUdpUtils().initSendCMDTask();
                }
                Log.d("[定速]", "滑杆: >>>" + progress);
                binding.tvConstSpeedVal.setText(String.valueOf(progress));
                CarConstant.setMoveY(
                        new BigDecimal(String.valueOf(progress))
                                .divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).floatValue());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.btnCh3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each channel switch writes its CarConstant flag, which onDestroy clears, and
            // highlights its label. UDP starts only in binding mode 4.
            CarConstant.isCH3Open = isChecked;
            if (carInfo != null && 4 == carInfo.getIsBinding()) {
                UdpUtils.getUdpUtils().initSendCMDTask();
            }
            binding.tvCh3.setTextColor(Color.parseColor(isChecked ? "#FF5DD8FF" : "#FFFFFFFF"));
        });
        binding.btnCh4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CarConstant.isCH4Open = isChecked;
            if (carInfo != null && 4 == carInfo.getIsBinding()) {
                UdpUtils.getUdpUtils().initSendCMDTask();
            }
            binding.tvCh4.setTextColor(Color.parseColor(isChecked ? "#FF5DD8FF" : "#FFFFFFFF"));
        });
        binding.btnCh5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CarConstant.isCH5Open = isChecked;
            if (carInfo != null && 4 == carInfo.getIsBinding()) {
                UdpUtils.getUdpUtils().initSendCMDTask();
            }
            binding.tvCh5.setTextColor(Color.parseColor(isChecked ? "#FF5DD8FF" : "#FFFFFFFF"));
        });
        binding.btnCh6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CarConstant.isCH6Open = isChecked;
            if (carInfo != null && 4 == carInfo.getIsBinding()) {
                UdpUtils.getUdpUtils().initSendCMDTask();
            }
            binding.tvCh6.setTextColor(Color.parseColor(isChecked ? "#FF5DD8FF" : "#FFFFFFFF"));
        });
        binding.ivRepairs.setOnClickListener(v -> {
            // The repair button passes the fault list and turns off the dialog's quit option. If
            // the user submits with no reason and no remark, receiveReportCarFaultEvent ends the
            // session.
            reportFaultDialog = new ReportFaultDialog();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("data", faultList);
            bundle.putBoolean("showQuit", false);
            reportFaultDialog.setArguments(bundle);
            reportFaultDialog.show(getSupportFragmentManager(), "ReportFaultDialog");
        });
        binding.ivDriveSetting.setOnClickListener(v -> {
            Log.i(TAG, "onClick: setting click >>>>>>>>>");
            // The settings dialog needs car info, so it is refused until the car info result has
            // arrived.
            if (carInfo == null) {
                CustomToast.showToast(this, "车辆信息获取失败，请检查网络");
            } else {
                settingDialog = new ShareDrivingSettingDialog();
                settingDialog.show(getSupportFragmentManager(), "ShareDrivingSettingDialog");
            }
        });
    }
    //endregion

    private void changeVideoDefinition() {
        // Reapplies stream types after a definition change. The XM player showing the large camera
        // gets stream 0 for definitions 1 and 2 and stream 1 otherwise; the other player gets
        // stream 1. Each player is restarted 500 ms later.
        for (String key : monitorManagers.keySet()) {
            MonitorManager monitorManager = monitorManagers.get(key);
            if (monitorManager != null) {
                if (!isChangeViewLocation) {
                    monitorManager.stopPlay();
                    if (monitorManager.getDevId().equals(carInfo.getFrontCamera())) {
                        //非标清设置清晰度
                        if (CarConstant.videoDefinition == 1 || CarConstant.videoDefinition == 2) {
                            Log.w("[前置雄迈]", "改变清晰度: 1-超清   当前清晰度" + monitorManager.getStreamType());
                            Log.w("[前置雄迈]", "改变清晰度: 2-高清   当前清晰度" + monitorManager.getStreamType());
                            monitorManager.setStreamType(0);
                        } else {
                            Log.w("[前置雄迈]", "改变清晰度: 3-标清    当前清晰度" + monitorManager.getStreamType());
                            Log.w("[前置雄迈]", "改变清晰度: default");
                            monitorManager.setStreamType(1);
                        }
                    } else if (monitorManager.getDevId().equals(carInfo.getRearCamera())) {
                        monitorManager.setStreamType(1);
                    }
                } else {
                    monitorManager.stopPlay();
                    if (monitorManager.getDevId().equals(carInfo.getFrontCamera())) {
                        //前置是标清
                        monitorManager.setStreamType(1);
                    } else if (monitorManager.getDevId().equals(carInfo.getRearCamera())) {
                        //非标清设置清晰度
                        if (CarConstant.videoDefinition == 1 || CarConstant.videoDefinition == 2) {
                            Log.w("[后置雄迈]", "改变清晰度: 1-超清，2-高清");
                            monitorManager.setStreamType(0);
                        } else {
                            Log.w("[后置雄迈]", "改变清晰度: 3-标清");
                            Log.w("[后置雄迈]", "改变清晰度: default");
                            monitorManager.setStreamType(1);
                        }
                    }
                }
                new Handler().postDelayed(monitorManager::startMonitor, 500);
            }
        }
        // Only the large self-developed link is opened again, at level 3 minus the definition. The
        // small link keeps its current level.
        if (carInfo != null) {
            if (isChangeViewLocation) {
                //自研
                if (btService != null && !TextUtils.isEmpty(carInfo.getRearCamera())) {
                    Log.w(TAG, "run: 自研摄像头 前置 切换清晰度>>>>> ");
                    //后置
                    //清晰度
                    final Thread linkThread = new Thread(
                        new OpenCamera(btService, binding.sfTwo, carInfo.getRearCamera(), 3 - CarConstant.videoDefinition, 1));
                    linkThread.start();
                }
            }
            if (!isChangeViewLocation) {
                //自研
                if (btService != null && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                    Log.w(TAG, "run: 自研摄像头 后置 切换清晰度>>>>> ");
                    //前置
                    final Thread linkThread = new Thread(
                        new OpenCamera(btService, binding.sfHolder, carInfo.getFrontCamera(), 3 - CarConstant.videoDefinition, 0));
                    linkThread.start();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBackCreamViewLocation(ChangeBackCreamLocationEvent event) {
        // Type 3 hides whichever container is currently the inset, which is rlBigVideo when
        // swapped. Types 1 and 2 show it on the start or end side. The choice is saved with carId
        // under both the carId and id keys.
        CarConstant.selectRearCamera = event.getTpye();
        if (CarConstant.selectRearCamera == 3) {
            if (isChangeViewLocation) {
                binding.rlBigVideo.setVisibility(View.GONE);
            } else {
                binding.rlSmallVideo.setVisibility(View.GONE);
            }
        } else {
            if (isChangeViewLocation) {
                binding.rlBigVideo.setVisibility(View.VISIBLE);
                changeBigCreamLocation();
            } else {
                binding.rlSmallVideo.setVisibility(View.VISIBLE);
                changeSmallCreamLocation();
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("carId", carId);
        map.put("id", carId);
        map.put("selectRearCamera", CarConstant.selectRearCamera);
        viewModel.personParamEdit(map);
    }

    private void changeBigCreamLocation() {
        // Same side placement as changeSmallCreamLocation, applied to rlBigVideo for when it is
        // the inset.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlBigVideo.getLayoutParams();
        if (CarConstant.selectRearCamera == 1) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.setMarginStart(Dp2PxUtils.dp2px(this, 60));
        } else if (CarConstant.selectRearCamera == 2) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.setMarginEnd(Dp2PxUtils.dp2px(this, 60));
        }
        binding.rlBigVideo.setLayoutParams(layoutParams);
    }

    private void changeSmallCreamLocation() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlSmallVideo.getLayoutParams();
        if (CarConstant.selectRearCamera == 1) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.setMarginStart(Dp2PxUtils.dp2px(this, 60));
        } else if (CarConstant.selectRearCamera == 2) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.setMarginEnd(Dp2PxUtils.dp2px(this, 60));
        }
        binding.rlSmallVideo.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeVideoDefinition(ChangeVideoDefinitionEvent event) {
        // The new definition is stored and saved first, because changeVideoDefinition() reads
        // CarConstant.videoDefinition. Values other than 1 to 3 give an empty label in the toast.
        CarConstant.videoDefinition = event.getType();
        Map<String, Object> map = new HashMap<>();
        map.put("carId", carId);
        map.put("id", carId);
        map.put("videoDefinition", CarConstant.videoDefinition);
        viewModel.personParamEdit(map);
        String content = CarConstant.videoDefinition == 1 ? "超清" :
            CarConstant.videoDefinition == 2 ? "高清" :
                CarConstant.videoDefinition == 3 ? "标清" : "";
        CustomToast.showToast(this, "视频清晰度：" + content);
        changeVideoDefinition();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCzType(ChangeCZTypeEvent event) {
        // The mode is updated on CarConstant and carInfo before changeBinding, because the binding
        // observer reads carInfo.getIsBinding() to choose between UDP and HTTP control.
        CarConstant.isBinding = event.getTpye();
        if (carInfo != null) {
            carInfo.setIsBinding(event.getTpye());
        }
        //根据车辆信息，绑定车辆模式
        viewModel.changeBinding(carId, event.getTpye());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeControlSettingParam(ChangeControlSettingParamEvent event) {
        Log.w(TAG, "changeControlSettingParam: >>>>>  改变控制参数");
        event.getSaveType();
        Map<String, Object> map = new HashMap<>();
        // Saves the current CarConstant control values; the event only signals that they changed.
        map.put("id", carId);
        map.put("acceleratorDynamics", CarConstant.acceleratorDynamics);
        map.put("direction", CarConstant.direction);
        map.put("directionDynamics", CarConstant.directionDynamics);
        viewModel.personParamEdit(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeReverse(ChangeReverseEvent event) {
        Log.w(TAG, "changeControlSettingParam: >>>>>  改变反向控制");
        Map<String, Object> map = new HashMap<>();
        map.put("id", carId);
        // Reverse flags are encoded as 1 when reversed and 2 otherwise, except operationSetting,
        // which is 2 when reversed and 1 otherwise. The pad layout is switched before saving.
        map.put("advanceRetreatOperation", CarConstant.isAcceleratorReverse ? 1 : 2);
        map.put("reverseOperation", CarConstant.isDirectionReverse ? 1 : 2);
        map.put("operationSetting", CarConstant.isOperationReverse ? 2 : 1);
        map.put("accelerationUnit", CarConstant.speedMode);
        mDriveControl.showLocation(CarConstant.isOperationReverse);
        viewModel.personParamEdit(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveOverTipEvent(OverTipEvent event) {
        Log.w(TAG, "receiveOverTipEvent: >>>>>  监听忽略驾驶时间不足事件");
        // Only a true value is stored, so once the tip is ignored it stays ignored.
        if (event.isIgnoreTip()) {
            ignoreTip = event.isIgnoreTip();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDriveQuitEvent(DriveQuitEvent event) {
        Log.w(TAG, "receiveDriveQuitEvent: >>>>>  监听长时间挂机事件");
        // Quitting closes the session. Staying restarts the 3-minute idle count from now.
        if (event.isQuit()) {
            closeHzCamera();
            this.finish();
        } else {
            lastOperationTime = System.currentTimeMillis();
            Log.d(TAG, "重新计算操作时间: " + lastOperationTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveReportCarFaultEvent(ReportCarFaultEvent event) {
        Log.w(TAG, "receiveReportCarFaultEvent: >>>>>  监听上报故障事件");
        // An empty reason with an empty remark means quit without reporting. Otherwise the fault
        // is sent, and the submit observer closes the session on success.
        if (TextUtils.isEmpty(event.getReason()) && TextUtils.isEmpty(event.getRemark())) {
            closeHzCamera();
            this.finish();
        } else {
            viewModel.submitCarFault(carId, event.getReason(), event.getRemark());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveReportCarFaultEvent(ShareReportCarFaultEvent event) {
        Log.w(TAG, "receiveReportCarFaultEvent: >>>>>  监听上报故障事件");
        // Stops the share with startDriveing(yyId, "0"). When stopCoop emits, the session either
        // closes (empty reason) or submits the fault.
        viewModel.startDriveing(yyId, "0");
        viewModel.stopCoop.observe(this, aBoolean -> {
            if (TextUtils.isEmpty(event.getReason())) {
                closeHzCamera();
                this.finish();
            } else {
                viewModel.submitCarFault(carId, event.getReason(), event.getRemark());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeGuideLine(ChangeGuideLineEvent event) {
        Log.w(TAG, "changeGuideLine: >>>>>  是否开启 车辆指引线" + event.isShow());
        // Shows or hides the guide-line overlay on the video.
        binding.ivGuideLine.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs one startLinkPlus call on its own thread. Throughout the activity, chn 0 is used with
     * sfHolder and chn 1 with sfTwo. Exceptions are caught and logged, so a failed link does not
     * end the thread with an uncaught exception.
     */
    private class OpenCamera implements Runnable {

        private HzhkYctcMultiService btService;
        private SurfaceView surfaceView;
        private String key;
        private int btVideoLevel;
        private int chn;

        public OpenCamera(HzhkYctcMultiService btService, SurfaceView sv, String key, int btVideoLevel, int chn) {
            this.btService = btService;
            this.btVideoLevel = btVideoLevel;
            this.key = key;
            this.surfaceView = sv;
            this.chn = chn;
        }

        @Override
        public void run() {
            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true);
            } catch (Exception e) {
                Log.w(TAG, "run: 自研摄像头 startLink >>>>> " + e);
            }
        }
    }

    private void changeLocation() {
    }

    private void checkArea() {
    }
}
