/*
 * Runs the remote-driving screen for one car. It loads server settings, then the car's record,
 * then chooses between UDP joystick control and periodic HTTP status polling, and plays up to two
 * camera feeds through three back ends: EZPlayer, MonitorManager and the HzhkYctcMultiService in
 * btService. onCreate chains observers so data arrives in order: IP config, car info, binding
 * result, and then cameras and a 15-second drive-time heartbeat. Controls write CarConstant
 * statics and restart UdpUtils' send task. isChangeViewLocation records whether the two video
 * windows are swapped, and that decides which camera gets HD, sound and talk.
 */
package com.rendavel.hzyk.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorsano.yctc.HzhkYctcMultiService;
import com.lib.MsgContent;
import com.manager.device.DeviceManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.monitor.MonitorManager;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.xm.ui.media.MultiWinLayout;
import com.yp.agential.util.SocketUtils;
import com.yp.common.ActivityManager;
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
import com.rendavel.hzyk.databinding.ActivityDrivePageBinding;
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent;
import com.rendavel.hzyk.event.ChangeCZTypeEvent;
import com.rendavel.hzyk.event.ChangeCameraWifiEvent;
import com.rendavel.hzyk.event.ChangeControlSettingCustomEvent;
import com.rendavel.hzyk.event.ChangeControlSettingParamEvent;
import com.rendavel.hzyk.event.ChangeGuideLineEvent;
import com.rendavel.hzyk.event.ChangeReverseEvent;
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent;
import com.rendavel.hzyk.ui.view.DriveControlSettingDialog;
import com.rendavel.hzyk.utils.CMDUtils;
import com.rendavel.hzyk.utils.CarConstant;
import com.rendavel.hzyk.utils.StatusBarUtil;
import com.rendavel.hzyk.utils.UdpUtils;
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

/**
 * 驾车活动页面
 */
public class DrivingPageActivity extends AppCompatActivity {

    public  static final String TAG = "DrivingPageActivity";

    /**
     * Static, so it is shared by every instance of this page. It is created with 8 threads only
     * while null, the first time a binding result selects HTTP polling, and later pages reuse the
     * same pool.
     */
    public static ScheduledExecutorService scheduledExecutor;
    public static int defalutLevea = 14;
    /**
     * Static handle of the 3-second getCarOnlookerData polling task. While non-null it blocks a
     * second task from being scheduled. It is cancelled and nulled when the binding switches to
     * APP control, and again in onDestroy.
     */
    private static  ScheduledFuture cmdTask;
    /**
     * True between ACTION_DOWN and ACTION_UP/CANCEL on the mic area; it selects the mic icon.
     */
    private boolean isTalk = false;
    /**
     * Flipped by the volume button. changeText and the MonitorManager restart listeners read it to
     * decide whether a restarted stream gets its sound back.
     */
    private boolean isSound = false;
    /**
     * Taken from MyApplication on the first initHzVideo run. Every firm-3 branch tests it for null
     * before using it.
     */
    private HzhkYctcMultiService btService;   //自研摄像头接口类
    /**
     * One MonitorManager per camera device id, filled by invite. The play layouts carry the same
     * id as their tag, so other methods find a side's manager with getTag. A front and rear camera
     * sharing one id share one entry.
     */
    private HashMap<String, MonitorManager> monitorManagers = new HashMap<>();
    /**
     * Both ids come from the extras written by jumpDrivingPageActivity. deviceID is the car id
     * sent with server calls; yyID goes only to updateDriveTime and endDrive.
     */
    private String deviceID;
    private String yyID;
    // 悬浮控件 定义
    private DefaultController mDriveControl;
    /**
     * Surface holders of sfHolder and sfTwo for the front (type 1) and rear (type 2) EZPlayer.
     * surfaceCreated replaces each with the holder it receives.
     */
    SurfaceHolder holder;
    SurfaceHolder holder2;
    // 萤石云播放器
    EZPlayer player = null;
    // 萤石云播放器
    EZPlayer player2 = null;
    /**
     * The same views as binding.layoutPlayWnd and layoutPlayWnd2, looked up by id. invite tags
     * each with its camera id and splits it into a single view for a MonitorManager.
     */
    private MultiWinLayout playWndLayout;
    private MultiWinLayout playWndLayout2;

    private float currentDownX;
    private float upOrDowmMoveY;
    private float upOrDowmMoveX;
    private int carType;

    /**
     * Heartbeat timer that calls updateDriveTime every 15 s. It is built when car info arrives.
     */
    private Timer timer;
    private TimerTask updateDriveTimeTask;
    private DrivingPageViewModel viewModel;
    /**
     * DeviceManager singleton, fetched lazily in invite. setSteam logs in through it, so invite
     * must run before setSteam.
     */
    DeviceManager manager;
    /**
     * Car record delivered by getCarInfoResult and null before that. The binding observer, the
     * settings button and the channel switches test it for null before use.
     */
    CarInfoBean.InfoDTO carInfo;

    /**
     * A new dialog is built on each settings click.
     */
    DriveControlSettingDialog mDialog;

    private ActivityDrivePageBinding drivePageBinding;

    /*跳转驾驶页面*/
    public static void jumpDrivingPageActivity(Context context, String deviceId,String yyID) {
        // onCreate reads the extras back under "carid" and "id", so these keys must match there.
        Intent intent = new Intent(context, DrivingPageActivity.class);
        intent.putExtra("carid",deviceId);
        intent.putExtra("id",yyID);
        context.startActivity(intent);
    }

    /**
     * Makes the window full screen and keeps it on, builds the binding and control pad, then
     * starts the data chain. getIPConfigData's result triggers getInfoByCarId, and that result
     * triggers changeBinding, the heartbeat timer and initCream. Observers are added after
     * getIPConfigData is called. LiveData hands the latest value to a new active observer, so an
     * early result is still seen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //始终保持屏幕亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 隐藏【系统托盘】 和状态栏
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarVisibility(this, false);
        BarUtils.setNavBarVisibility(this, false);
        drivePageBinding = ActivityDrivePageBinding.inflate(getLayoutInflater());
        setContentView(drivePageBinding.getRoot());
        /* 隐藏底部虚拟按键*/
        StatusBarUtil.setFullScreen(this);
        this.viewModel = new ViewModelProvider(this).get(DrivingPageViewModel.class);
        viewModel.getIPConfigData();
        //注册广播
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, hence the isRegistered
            // check.
            EventBus.getDefault().register(this);
        }
        isTalk = false;
        isSound = false;
        monitorManagers = new HashMap<>();
        playWndLayout = (MultiWinLayout) findViewById(R.id.layoutPlayWnd);
        playWndLayout2 = (MultiWinLayout) findViewById(R.id.layoutPlayWnd2);

        // The power button closes the firm-3 camera links right away, before finish leads to
        // onDestroy.
        drivePageBinding.ivDrivePower.setOnClickListener(v -> {
            closeHzCamera();
            finish();
        });

        // Each id is null if the page was started without that extra.
        deviceID = getIntent().getStringExtra("carid");
        yyID = getIntent().getStringExtra("id");

        // The pad is created inside rl_control_panel but hidden. It is shown only when the binding
        // result selects APP (UDP) control.
        mDriveControl = new DefaultController(this,
                (RelativeLayout) findViewById(R.id.rl_control_panel),PreferencesUtils.getUserType());
        mDriveControl.createViews();
        mDriveControl.setPadStyle(PadStyle.FLOATING);
        mDriveControl.showViews(false); // 开始驾驶模式 不展示 控制按钮
        drivePageBinding.ivSx.setOnClickListener(v-> drivePageBinding.rlBigMap.setVisibility(View.GONE));
        initView();
        initListener();
        // Press-to-talk. Returning true claims the whole gesture, so UP and CANCEL also arrive
        // here and talk stops on release. On DOWN, talk starts only when both audio permissions
        // are already granted. Otherwise they are requested with code 1000, and that press shows
        // the ripple without starting talk.
        drivePageBinding.rlMicWrap.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTalk = true;
                    drivePageBinding.root.setVisibility(View.VISIBLE);
                    drivePageBinding.root.startRippleAnimation();
                    List<String> permissions = new ArrayList<>();
                    if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
                    }
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.RECORD_AUDIO);
                    }
                    if (permissions.isEmpty()) {
                        startVoiceTalk();
                    } else {
                        String[] requestPermissions = new String[permissions.size()];
                        permissions.toArray(requestPermissions);
                        requestPermissions(requestPermissions, 1000);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isTalk = false;
                    drivePageBinding.root.stopAnimation();
                    drivePageBinding.root.setVisibility(View.GONE);
                    stopVoiceTalk();
                    break;
            }
            Log.i("TAG","----------------"+event.getAction());
            drivePageBinding.ivDriveControlMicOn.setImageResource(isTalk ? R.drawable.ic_drive_control_mic_on : R.drawable.ic_drive_control_mic_off);
            return true;
        });
        // Each tap flips isSound. On, sound goes to the camera in the big window; off, every
        // camera is muted. The icon follows the new state.
        drivePageBinding.ivDriveControlVolume.setOnClickListener(v -> {
            isSound = !isSound;
            if (isSound) {
                startVoiceVolume();
            } else {
                stopVoiceVolume();
            }
            drivePageBinding.ivDriveControlVolume.setImageResource(isSound ? R.drawable.ic_drive_control_volume_up : R.drawable.ic_drive_control_volume_off);
        });

        /*修改绑定 控制 结果*/
         viewModel.getChangeBindResult().observe(this, aBoolean -> {
            // Runs after a binding change succeeds and picks the control path. Binding 4 with a
            // nonzero transmitter is APP control: polling stops, the pad shows, and UdpUtils opens
            // on the transmitter with a reply listener. Any other binding hides the pad, closes
            // UDP and polls getCarOnlookerData instead.
            if (aBoolean) {
                initCzType();
                runOnUiThread(() -> {
                    try {
                        if (carInfo!=null && 4 == carInfo.getIsBinding() && carInfo.getTransmitter() != 0 ){
                            Log.i( "DrivingPageActivity","更换为APP,开启UDP,关闭HTTP");
                            if (null != cmdTask){
                                cmdTask.cancel(true);
                                cmdTask = null;
                            }
                            // A zero accelerator or direction center value, either in the record
                            // or in CarConstant, is treated as a failed load. A toast is shown,
                            // and the pad stays hidden without opening UDP.
                            if (carInfo.getAccelerator()==0 || carInfo.getDirection()==0 || CarConstant.accelerator ==0 || CarConstant.direction ==0) {
                                CustomToast.showToast(this,"获取车辆信息失败，请检查网络");
                                return;
                            }
                             // showLocation lays the pad out according to the reverse-operation
                             // setting loaded into CarConstant.
                             mDriveControl.showViews(true);
                            mDriveControl.showLocation(CarConstant.isOperationReverse);
                            if (null != carInfo && carInfo.getTransmitter()!=0) {
                                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                                Log.w(TAG, "run: >>>>> APP 发射机 >> " + carInfo.getTransmitter());
                                Log.w(TAG, "run: >>>>> APP 接收机 >> " + carInfo.getReceiver());
                                // Replies come in on the UDP side, so parsing and all view updates
                                // are posted with runOnUiThread. Errors are only logged.
                                udpUtils.init(carInfo.getTransmitter(), new SocketUtils.OnMsgReturnedListener() {
                                    @Override
                                    public void onMsgReturned(String msg) {
                                        String code = CMDUtils.getCmdCode(msg);
                                        runOnUiThread(() -> {
                                                // Only replies whose command code is "16" touch the
                                                // panel. Such a reply marks the car connected even
                                                // if it is shorter than 34 characters, in which case
                                                // parsing stops there.
                                                if ("16".equals(code)){
                                                    drivePageBinding.tvCarState.setText("车已连接");
                                                    drivePageBinding.tvCarState.setTextColor(-1);
                                                    if (msg == null || msg.length() < 34) return;
                                                    // data drops the first 30 and the last 4 characters,
                                                    // and the offsets below are into data. The voltage
                                                    // instead reads msg at 30..34, which is the first
                                                    // four characters of data whenever msg has at least
                                                    // 38.
                                                    String data = msg.substring(30, msg.length()-4);
                                                    try {
                                                        double d1 = Double.longBitsToDouble(Long.valueOf(data.substring(20, 36),16));
                                                        double d2 = Double.longBitsToDouble(Long.valueOf(data.substring(38, 54),16));
                                                    }catch (Exception e){
                                                    }
                                                    BigDecimal bigSpeed;
                                                    try {
                                                        // Four hex digits at data 56..60 hold the raw speed.
                                                        // A message too short for that slice, or a bad
                                                        // digit, makes the speed 0.
                                                        bigSpeed = new BigDecimal(String.valueOf(Integer.valueOf(data.substring(56, 60),16)));
                                                    } catch (Exception e) {
                                                        bigSpeed= new BigDecimal("0");
                                                    }
                                                    // speedMode 1 divides by 1000; any other mode
                                                    // divides by 3600. Both round half up to a whole
                                                    // number. Raw 12500 shows 13km/h (12.5 rounds up) or
                                                    // 3m/s (3.47 rounds down).
                                                    if (CarConstant.speedMode == 1) {
                                                        // km/h
                                                        int speed = bigSpeed.divide(new BigDecimal("1000"), 0, RoundingMode.HALF_UP).intValue();
                                                        drivePageBinding.tvDriveSpeed.setText(speed+"km/h");
                                                    } else {
                                                        // m/s
                                                        int speed = bigSpeed.divide(new BigDecimal("3600"), 0, RoundingMode.HALF_UP).intValue();
                                                        drivePageBinding.tvDriveSpeed.setText(speed+"m/s");
                                                    }
                                                    BigDecimal volt;
                                                    try {
                                                        // The four hex digits are read as an integer and
                                                        // divided by 100 to two decimals. For example,
                                                        // "04B0" is 1200, which gives 12. A malformed field
                                                        // returns here, leaving the voltage and battery text
                                                        // as they were.
                                                        volt = BusinessUtils.div(BusinessUtils.strToBigDecimal(Integer.valueOf(msg.substring(30, 34),16)+""),BusinessUtils.strToBigDecimal("100"),2,true);
                                                    } catch (NumberFormatException e) {
                                                        return;
                                                    }
                                                    if(volt.intValue() >= 10){
                                                        drivePageBinding.tvCarBattery.setTextColor(-1);
                                                    }else{
                                                        drivePageBinding.tvCarBattery.setTextColor(-1);
                                                    }
                                                    drivePageBinding.tvCarVolt.setText("电压" + BusinessUtils.bigDecimalToStr(volt)+ "v");
                                                    // The battery percentage text is derived from this
                                                    // voltage and the car's battery type.
                                                    drivePageBinding.tvCarBattery.setText(BusinessUtils.computePowerPercentage(volt.floatValue(),carInfo.getBatteryType()));
                                                }
                                        });
                                    }
                                    @Override
                                    public void onError(Exception e) {
                                        Log.i("TAG",e.toString());
                                    }
                                });
                                // The send task starts after the listener is in place; the
                                // joystick and cruise controls also call initSendCMDTask to re-arm
                                // it.
                                udpUtils.initSendCMDTask();
                            } else {
                                CustomToast.showToast(this,"车辆未连接！");
                            }
                        }else {
                            Log.i( "DrivingPageActivity","更换为其他方式,关闭UDP，开启HTTP");
                            mDriveControl.showViews(false);
                            mDriveControl.showLocation(CarConstant.isOperationReverse);
                            UdpUtils udpUtils = UdpUtils.getUdpUtils();
                            udpUtils.closCarCMD();
                            udpUtils.closeSendCMDTask();
                            // The executor is only created while null and is static, so pages
                            // share it. The cmdTask null check keeps a repeated non-APP result
                            // from stacking a second poll. scheduleWithFixedDelay runs the first
                            // poll at once, then waits 3000 ms after each poll finishes.
                            if (scheduledExecutor == null){
                                scheduledExecutor = Executors.newScheduledThreadPool(8);
                            }
                            if (cmdTask == null){
                                cmdTask = scheduledExecutor.scheduleWithFixedDelay(() -> viewModel.getCarOnlookerData(deviceID), 0, 3000, TimeUnit.MILLISECONDS);
                            }
                        }
                    }  catch (SocketException e) {
                        // A socket failure from udpUtils.init is printed; the pad has already been
                        // shown at this point.
                        e.printStackTrace();
                    }
                });
            }
        });

        /*旁观者视角 车信息 */
         viewModel.getOnlookerCarInfoResult().observe(this, carOnlookerData -> {
            // Status from HTTP polling. A non-null result marks the car connected and fills in
            // voltage, battery and speed, rounding speed as the UDP path does: 7200 shows 7km/h or
            // 2m/s. A null result shows "not connected" in orange. The battery text also needs
            // carInfo for the battery type, so it is skipped until the record exists.
            if (carOnlookerData!=null) {
                if(carOnlookerData.getVolt() >= 10){
                    drivePageBinding.tvCarBattery.setTextColor(-1);
                }else{
                    drivePageBinding.tvCarBattery.setTextColor(-1);
                }
                drivePageBinding.tvCarVolt.setText("电压" + carOnlookerData.getVolt()+ "v");
                if (null != carInfo) {
                    drivePageBinding.tvCarBattery.setText(BusinessUtils.computePowerPercentage(carOnlookerData.getVolt(),carInfo.getBatteryType()));
                }
                BigDecimal bigSpeed = new BigDecimal(carOnlookerData.getSpeed());
                if (CarConstant.speedMode == 1) {
                    // km/h
                    int speed = bigSpeed.divide(new BigDecimal("1000"), 0, RoundingMode.HALF_UP).intValue();
                    drivePageBinding.tvDriveSpeed.setText(speed+"km/h");
                } else {
                    // m/s
                    int speed = bigSpeed.divide(new BigDecimal("3600"), 0, RoundingMode.HALF_UP).intValue();
                    drivePageBinding.tvDriveSpeed.setText(speed+"m/s");
                }
                drivePageBinding.tvCarState.setTextColor(-1);
                drivePageBinding.tvCarState.setText("车已连接");
            } else {
                drivePageBinding.tvCarState.setText("车未连接");
                drivePageBinding.tvCarState.setTextColor(Color.parseColor("#ffff6531"));
            }
        });

        // Runs when the car record arrives.
        viewModel.getCarInfoResult().observe(this, carInfo ->{
            /*获取车辆信息*/
            Log.w("[车辆中位值]","默认 油门中位值 >>>  "+CarConstant.accelerator);
            Log.w("[车辆中位值]","默认 方向中位值 >>>  "+ CarConstant.direction);
            // CarConstant is loaded from the record first, so the center values, definition and
            // rear-window settings read later belong to this car. Sending the binding again then
            // leads to the changeBindResult observer.
            CarConstant.setDevalueValue(carInfo);
            this.carInfo = carInfo;
            viewModel.changeBinding(deviceID,carInfo.getIsBinding());
            // A new Timer is created each time car info arrives (again after a recreate), and the one
            // it replaces is cancelled; onDestroy cancels the last.
            if (timer != null) timer.cancel();
            timer = new Timer();
            updateDriveTimeTask = new TimerTask() {
                @Override
                public void run() {
                    viewModel.updateDriveTime(deviceID,yyID);
                }
            };
            try {
                // The first heartbeat fires immediately on the Timer thread, then every 15000 ms.
                // A false updateDriveTime result closes the page through the observer below.
                timer.schedule(updateDriveTimeTask, 0, 15000);
            } catch (Exception e) {
            }
            // initCream reads this.carInfo, so it must run after the assignment above.
            runOnUiThread(this::initCream);
        });
        /*更新行驶时间*/
        this.viewModel.getUpdateDriveTimeResult().observe(this, aBoolean -> {
            // A failed heartbeat ends the session: the firm-3 cameras close and the page finishes.
            if (!aBoolean) {
                closeHzCamera();
                finish();
            }
        });
        /*保存控制参数*/
        this.viewModel.getSaveControlParamResult().observe(this, aBoolean -> {
            if (aBoolean) {
                CustomToast.showToast(this,"保存成功");
            }
        });
        /*获取IP信息*/
        this.viewModel.getIpconfigDataResult().observe(this, ipConfigData -> {
            // The car-info request is sent only after IP_CONFIG holds the transfer server from
            // this result.
            Constants.IP_CONFIG = ipConfigData.getIpTransferServer();
            viewModel.getInfoByCarId(deviceID);
        });
        Log.e("tenant_id", SPUtils.getInstance().getString("tenant_id"));

        Log.w(TAG, "onCreate: >>>>>" + this.getClass().getName());
        Log.w(TAG, "onCreate: >>>>>" + this.getClass().getSimpleName());
        Log.w(TAG, "onCreate: >>>>>" + "DrivingPageActivity");
        Log.w(TAG, "onCreate: >>>>>" + ActivityManager.getInstance().getCurrentActivity().getClass().getName());
        Log.w(TAG, "onCreate: >>>>>" + ActivityManager.getInstance().getCurrentActivity().getClass().getSimpleName());
        Log.w(TAG, "onCreate: >>>>>" + TextUtils.equals(this.getClass().getSimpleName(),  ActivityManager.getInstance().getCurrentActivity().getClass().getSimpleName()));

    }

    /**
     * Labels the control mode from isBinding: 4, 1 and 5 each have a label. Any other value leaves
     * the text unchanged, and a null carInfo does nothing.
     */
    private void initCzType() {
        if (null != carInfo) {
            if (carInfo.getIsBinding() == 4) {
                drivePageBinding.tvTimePast.setText("APP遥控");
            } else if (carInfo.getIsBinding() == 1) {
                drivePageBinding.tvTimePast.setText("遥控器遥控");
            } else if (carInfo.getIsBinding() == 5) {
                drivePageBinding.tvTimePast.setText("方向盘遥控");
            }
        }
    }

    /**
     * Picks the view for each camera by firm code. Firms 1 and 3 draw into the SurfaceViews
     * sfHolder and sfTwo; firm 2 uses the MultiWinLayouts through invite. It then starts the
     * firm-3 links, requests an EZ token if either side is firm 1, and places the small window. An
     * unknown firm code leaves that side's views as they are.
     */
    private void initCream() {
        int frontCameraFirm = carInfo.getFrontCameraFirm();  // 1-萤石云 2-雄迈   3-自研
        switch (frontCameraFirm) {
            case 1:
                drivePageBinding.layoutPlayWnd.setVisibility(View.GONE);
                drivePageBinding.sfHolder.setVisibility(View.VISIBLE);
                break;
            case 2:
                drivePageBinding.layoutPlayWnd.setVisibility(View.VISIBLE);
                drivePageBinding.sfHolder.setVisibility(View.GONE);
                invite(1, carInfo.getFrontCamera());
                break;
            case 3:
                drivePageBinding.layoutPlayWnd.setVisibility(View.GONE);
                drivePageBinding.sfHolder.setVisibility(View.VISIBLE);
                break;
        }
        int rearCameraFirm = carInfo.getRearCameraFirm();
        switch (rearCameraFirm) {
            case 1:
            case 3:
                // Rear selection 3 keeps the rear window hidden. Otherwise it is shown and pinned
                // by changeSmallCreamLocation. In every firm 1 or 3 case the rear SurfaceView's
                // click swaps the windows.
                if (3 != carInfo.getSelectRearCamera()){
                    drivePageBinding.sfTwo.setVisibility(View.VISIBLE);
                    changeSmallCreamLocation();
                }
                drivePageBinding.layoutPlayWnd2.setVisibility(View.GONE);
                drivePageBinding.sfTwo.setOnClickListener(v -> changeViewLocation());
                break;
            case 2:
                if (3 != carInfo.getSelectRearCamera()) {
                    drivePageBinding.layoutPlayWnd2.setVisibility(View.VISIBLE);
                    changeSmallCreamLocation();
                }
                // A firm-2 rear camera is logged in and started even when its layout stays hidden
                // because the rear selection is 3.
                invite(2, carInfo.getRearCamera());
                drivePageBinding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener);
                drivePageBinding.sfTwo.setVisibility(View.GONE);
                break;
        }
        // 加载自研摄像头
        initHzVideo();
        // 加载萤石云摄像头
        if (carInfo.getFrontCameraFirm() == 1 || carInfo.getRearCameraFirm() == 1) {
            // checkYSY needs the access token set first, so it runs from the token observer.
            // getAccessToken is called only after the observer is attached.
            this.viewModel.getYSVideoToken().observe(this, s -> {
                EZOpenSDK.getInstance().setAccessToken(s);
                checkYSY();
            });
            viewModel.getAccessToken();
        }
        if (carInfo.getFrontCameraFirm() == 2 && (carInfo.getRearCameraFirm() == 1 || carInfo.getRearCameraFirm() == 3)) {
            // With the front in a MultiWinLayout and the rear in sfTwo, the rear SurfaceView
            // becomes a media overlay so its surface draws above the other video.
            drivePageBinding.sfTwo.setZOrderMediaOverlay(true);
        }
        // Placement follows CarConstant.selectRearCamera. 3 hides rlSmallVideo. 1 pins it to the
        // start edge and 2 to the end edge, each with a 60dp margin, removing the opposing rule so
        // the view does not stretch between both edges.
        if (3 == CarConstant.selectRearCamera){
            drivePageBinding.rlSmallVideo.setVisibility(View.GONE);
        }else {
            RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlSmallVideo.getLayoutParams();
            if (CarConstant.selectRearCamera == 1){
                viewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                viewLayoutParams.setMarginStart(Dp2PxUtils.dp2px(this,60));
            }else if (CarConstant.selectRearCamera == 2){
                viewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                viewLayoutParams.setMarginEnd(Dp2PxUtils.dp2px(this,60));
            }
            drivePageBinding.rlSmallVideo.setLayoutParams(viewLayoutParams);
        }
    }
    private void requestPermissions() {
        String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
        int checkPermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                CustomToast.showToast(this,"用户曾拒绝录音权限");
            } else {
                ActivityCompat.requestPermissions(this, permissions, 1000);
            }
        }
    }
    /**
     * Sets up the firm-3 camera service on a new thread and posts view changes back with
     * runOnUiThread. The volume and mic buttons are shown at once, without waiting for the thread.
     */
    private void initHzVideo() {

        new Thread(){
            public void run() {
                Log.w(TAG, "run: 自研摄像头 hzCameraTask>>>>> ");
                runOnUiThread(() -> {
                    drivePageBinding.sfHolder.setBackgroundColor(Color.TRANSPARENT);
                    drivePageBinding.sfTwo.setBackgroundColor(Color.TRANSPARENT);
                });
                // btService is set only while null, so one service instance serves both links for
                // this page. Both orientations are set to landscape before startTc, and a startTc
                // failure is logged and does not stop the links from opening.
                if (btService == null) {
                    btService = MyApplication.getInstance().btService;
                    btService.setOrientationPortait(false, 0);
                    btService.setOrientationPortait(false, 1);
                    try {
                        btService.startTc();
                    } catch (Exception e) {
                        Log.w(TAG, "run: 自研摄像头 startTc ERROR>>>>> " + e);
                    }
                    // 打开前置摄像头
                    if (carInfo.getFrontCameraFirm() == 3 && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                        Log.w(TAG, "run: 自研摄像头 前置>>>>> ");
                        int btVideoLevel;
                        // Definition is mapped to a link level. 4 gives 99; otherwise the level is
                        // 3 minus the definition, so 1 gives 2, 2 gives 1 and 3 gives 0. The rear
                        // link here is opened at level 0.
                        if (CarConstant.videoDefinition == 4) {
                            btVideoLevel = 99;
                        } else {
                            btVideoLevel = 3 - CarConstant.videoDefinition;
                        }
                        new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), btVideoLevel, 0)).start();
                    }
                    // 打开后置摄像头
                    if (carInfo.getRearCameraFirm() == 3 && !TextUtils.isEmpty(carInfo.getRearCamera())) {
                        Log.w(TAG, "run: 自研摄像头 后置>>>>> ");
                        // Each link opens on its own thread through OpenCamera. Channel 0 is the
                        // front and 1 the rear, the same numbers closeHzCamera passes to
                        // CloseCamera.
                        new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), 0, 1)).start();
                    }
                    // 切换声音
                    btService.toggleSoundAPP();
                }
                Log.w(TAG, "run: 自研摄像头 hzCameraTask>>>>> ");
                runOnUiThread(() -> {
                    drivePageBinding.sfHolder.setBackgroundColor(Color.TRANSPARENT);
                    drivePageBinding.sfTwo.setBackgroundColor(Color.TRANSPARENT);
                });
                if (btService == null) {
                    btService = MyApplication.getInstance().btService;
                    btService.setOrientationPortait(false, 0);
                    btService.setOrientationPortait(false, 1);
                    try {
                        btService.startTc();
                    } catch (Exception e) {
                        Log.w(TAG, "run: 自研摄像头 startTc ERROR>>>>> " + e);
                    }
                    if (carInfo.getFrontCameraFirm() == 3 && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                        Log.w(TAG, "run: 自研摄像头 前置>>>>> ");
                        int btVideoLevel;
                        if (CarConstant.videoDefinition == 4) {
                            btVideoLevel = 99;
                        } else {
                            btVideoLevel = 3 - CarConstant.videoDefinition;
                        }
                        new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), btVideoLevel, 0)).start();
                    }
                    if (carInfo.getRearCameraFirm() == 3 && !TextUtils.isEmpty(carInfo.getRearCamera())) {
                        Log.w(TAG, "run: 自研摄像头 后置>>>>> ");
                        new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), 0, 1)).start();
                    }
                    btService.toggleSoundAPP();
                }
            }
        }.start();

        drivePageBinding.ivDriveControlVolume.setVisibility(View.VISIBLE);
        drivePageBinding.ivDriveControlMicOn.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the front and rear view by firm (2 means the MultiWinLayout, otherwise the
     * SurfaceView) and passes them to changeText, which performs the swap. It is the click handler
     * of the small SurfaceView and the double-tap handler of the small MultiWinLayout.
     */
    private void changeViewLocation() {
        View viewTag;
        View viewUnTag;
        if (carInfo.getFrontCameraFirm() == 2) {
            viewUnTag = drivePageBinding.layoutPlayWnd;
        } else {
            viewUnTag = drivePageBinding.sfHolder;
        }
        if (carInfo.getRearCameraFirm() == 2) {
            viewTag = drivePageBinding.layoutPlayWnd2;
        } else {
            viewTag = drivePageBinding.sfTwo;
        }
        changeText(viewUnTag, viewTag);
    }
    /**
     * Creates an EZPlayer for each firm-1 camera that has a non-empty id: type 1 for the front and
     * 2 for the rear.
     */
    private void checkYSY() {
        if (carInfo.getFrontCameraFirm() == 1) {
            if (!TextUtils.isEmpty(carInfo.getFrontCamera())) {
                initYSYSDK(1);
            }
        }
        if (carInfo.getRearCameraFirm() == 1) {
            if (!TextUtils.isEmpty(carInfo.getRearCamera())) {
                initYSYSDK(2);
            }
        }
    }
    /**
     * isJump is set once while the map is not being touched; nothing here clears it.
     */
    private void changeLocation() {
        if (!isTouchMap && !isJump) {
            isJump = true;
        }
    }
    private boolean isJump = false;
    /**
     * false means rlBigVideo is full screen and rlSmallVideo is the 160x90dp window; true means
     * their sizes are exchanged. changeText flips it. The voice, sound and definition methods read
     * it to know which camera is currently full screen.
     */
    private boolean isChangeViewLocation = false;
    /**
     * 切换前置、后置摄像头的大小窗口位置
     * @param viewUnTag
     * @param viewTag
     */
    private void changeText(View viewUnTag, View viewTag) {
        RelativeLayout.LayoutParams viewLayoutParams;
        // If the windows are already swapped, this branch restores them: rlBigVideo goes back to
        // full screen at child index 0, and rlSmallVideo to 160x90dp at index 1, placed by the
        // rear selection.
        if (isChangeViewLocation){
            Log.w(TAG, "切换位置 复位  >>>>>>>>>");
            viewLayoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlBigVideo.getLayoutParams();
            viewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            viewLayoutParams.setMarginStart(0);
            viewLayoutParams.setMarginEnd(0);
            drivePageBinding.rlBigVideo.setLayoutParams(viewLayoutParams);
            // Children later in the parent's list draw on top, so index 0 puts the full-screen
            // container behind the small window.
            bringToIndex(drivePageBinding.rlBigVideo, 0);
            // 层级调整
            viewLayoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlSmallVideo.getLayoutParams();
            viewLayoutParams.width = Dp2PxUtils.dp2px(this,160);
            viewLayoutParams.height = Dp2PxUtils.dp2px(this,90);
            if (CarConstant.selectRearCamera == 1){
                viewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                viewLayoutParams.setMarginStart(Dp2PxUtils.dp2px(this,60));
            }else if (CarConstant.selectRearCamera == 2){
                viewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                viewLayoutParams.setMarginEnd(Dp2PxUtils.dp2px(this,60));
            }
            drivePageBinding.rlSmallVideo.setLayoutParams(viewLayoutParams);
            bringToIndex(drivePageBinding.rlSmallVideo, 1);

            // 自研摄像头
            if (btService != null) {
                // 前置摄像头
                drivePageBinding.sfHolder.setZOrderMediaOverlay(false);
                // Firm-3 links are reopened so the big-window camera gets the definition level and
                // the small one gets level 0. The small SurfaceView gets the overlay Z-order and
                // the click that swaps back; the big one gets an empty click.
                drivePageBinding.sfHolder.setOnClickListener(v -> {});
                int btVideoLevel;
                if (CarConstant.videoDefinition == 4) {
                    btVideoLevel = 99;
                } else {
                    btVideoLevel = 3 - CarConstant.videoDefinition;
                }
                new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), btVideoLevel, 0)).start();
                // 后置摄像头
                drivePageBinding.sfTwo.setZOrderMediaOverlay(true);
                drivePageBinding.sfTwo.setOnClickListener(v -> changeViewLocation());
                new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), 0, 1)).start();
            }
            // 雄迈摄像头
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                // The front MonitorManager becomes the HD feed again. Its sound follows isSound,
                // startMonitor picks its stream type, and its double-tap listener is removed
                // because only the small window carries the swap gesture.
                MonitorManager monitor1 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (monitor1 != null) {
                    if (isSound) {
                        monitor1.openVoiceBySound();
                    } else {
                        monitor1.closeVoiceBySound();
                    }
                    startMonitor(monitor1, true);
                    drivePageBinding.layoutPlayWnd.setOnMultiWndListener(null);
                }
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                // The rear MonitorManager goes back to the small window: it is muted, restarted at
                // stream type 1, and gets the swap gesture.
                MonitorManager monitor2 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (monitor2 != null) {
                    monitor2.closeVoiceBySound();
                    startMonitor(monitor2, false);
                    drivePageBinding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener);
                }
            }
        }else {
            // Swap direction: rlSmallVideo grows to full screen at index 0, and rlBigVideo becomes
            // the 160x90dp window at index 1, placed by the same rear-selection rule.
            Log.w(TAG, "切换位置  后置 换 前置 >>>>>>>>>");
            // 层级调整  大换小
            viewLayoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlSmallVideo.getLayoutParams();
            viewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            viewLayoutParams.setMarginStart(0);
            viewLayoutParams.setMarginEnd(0);
            drivePageBinding.rlSmallVideo.setLayoutParams(viewLayoutParams);
            bringToIndex(drivePageBinding.rlSmallVideo, 0);

            viewLayoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlBigVideo.getLayoutParams();
            viewLayoutParams.width = Dp2PxUtils.dp2px(this,160);
            viewLayoutParams.height = Dp2PxUtils.dp2px(this,90);
            if (CarConstant.selectRearCamera == 1){
                viewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                viewLayoutParams.setMarginStart(Dp2PxUtils.dp2px(this,60));
            }else if (CarConstant.selectRearCamera == 2){
                viewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                viewLayoutParams.setMarginEnd(Dp2PxUtils.dp2px(this,60));
            }
            drivePageBinding.rlBigVideo.setLayoutParams(viewLayoutParams);
            bringToIndex(drivePageBinding.rlBigVideo, 1);

            // 自研摄像头
            if (btService != null) {
                // 前置摄像头
                drivePageBinding.sfHolder.setZOrderMediaOverlay(true);
                drivePageBinding.sfHolder.setOnClickListener(v -> changeViewLocation());
                // Mirrored: the front link reopens at level 0 as the overlay with the swap click,
                // and the rear link reopens at the definition level.
                new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), 0, 0)).start();

                // 后置摄像头
                drivePageBinding.sfTwo.setZOrderMediaOverlay(false);
                drivePageBinding.sfTwo.setOnClickListener(v -> {});
                int btVideoLevel;
                if (CarConstant.videoDefinition == 4) {
                    btVideoLevel = 99;
                } else {
                    btVideoLevel = 3 - CarConstant.videoDefinition;
                }
                new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), btVideoLevel, 1)).start();
            }
            // 雄迈摄像头
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitor1 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (monitor1 != null) {
                    monitor1.closeVoiceBySound();
                    startMonitor(monitor1, false);
                    drivePageBinding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener);
                }
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitor2 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (monitor2 != null) {
                    if (isSound) {
                        monitor2.openVoiceBySound();
                    } else {
                        monitor2.closeVoiceBySound();
                    }
                    startMonitor(monitor2, true);
                    drivePageBinding.layoutPlayWnd2.setOnMultiWndListener(null);
                }
            }
        }
        // The flag flips only after the views are rebuilt, so each branch above reads the state it
        // is leaving.
        isChangeViewLocation = !isChangeViewLocation;
    }

    /**
     * Restarts a MonitorManager stream. After stopPlay, an HD (big-window) feed gets stream type 0
     * for definition 1 or 2 and 1 otherwise; a non-HD feed always gets 1. The restart waits 500 ms
     * on a Handler bound to the calling thread's Looper.
     */
    public void startMonitor(MonitorManager manager, boolean isHD) {
        if (manager != null) {
            manager.stopPlay();
            if (isHD){
                if (CarConstant.videoDefinition == 1 || CarConstant.videoDefinition == 2){
                    manager.setStreamType(0);
                }else{
                    manager.setStreamType(1);
                }
            }else{
                manager.setStreamType(1);
            }
            // The small, non-HD feed becomes a media overlay so its surface draws above the
            // full-screen one.
            manager.setZOrderMediaOverlay(!isHD);
            // 增加延迟获取流模式
            new android.os.Handler().postDelayed(manager::startMonitor,500);
        }
    }

    /**
     * Moves a view to a child index of its parent by removing and re-adding it; a negative index
     * does nothing. The view must already have a ViewGroup parent.
     */
    private void bringToIndex(View view,int index) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (index >= 0 ) {
            parent.removeView(view);
            parent.addView(view, index);
            parent.requestLayout();
            parent.invalidate();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] location = new int[2];
        int x = location[0];
        int y = location[1];
        location = new int[2];
        drivePageBinding.rlSmallVideo.getLocationInWindow(location);
        int x1 = location[0];
        int y1 = location[1];
    }
    /**
     * 改变图片样式
     */
    private void changeIcon(){
        // Sets the mic and volume icons from isTalk and isSound.
        drivePageBinding.ivDriveControlMicOn.setImageResource(isTalk ? R.drawable.ic_drive_control_mic_on : R.drawable.ic_drive_control_mic_off);
        drivePageBinding.ivDriveControlVolume.setImageResource(isSound ? R.drawable.ic_drive_control_volume_up :R.drawable.ic_drive_control_volume_off);
    }

    /**
     * 开启大窗口摄像头对讲，关闭小窗口摄像头对讲
     */
    private void startVoiceTalk() {
        drivePageBinding.llConstSpeed.setVisibility(View.GONE);
        // Swapped means the rear feed is full screen, so rear MonitorManager or EZPlayer talk
        // starts and front talk stops; unswapped is the reverse. The firm-3 service is handled
        // only in the unswapped branch, and only for a firm-3 front camera.
        if (isChangeViewLocation) {
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitor1 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (monitor1 != null) {
                    monitor1.stopTalkByDoubleDirection();
                }
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitor2 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (monitor2 != null) {
                    monitor2.startTalkByDoubleDirection(this, true);
                }
            }
            // 萤石云 前置
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置关闭 对讲  >>>> ");
                if (player != null){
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
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitor1 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (monitor1 != null) {
                    monitor1.startTalkByDoubleDirection(this, true);
                }
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitor2 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (monitor2 != null) {
                    monitor2.stopTalkByDoubleDirection();
                }
            }
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置开启 对讲 >>>> ");
                if (player != null){
                    player.startVoiceTalk(true);
                }
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置关闭 对讲>>> ");
                if (player2 != null){
                    player2.stopVoiceTalk();
                }
            }
            // 自研摄像头
            if (btService != null && carInfo.getFrontCameraFirm() == 3) {
                // Talk also turns on audio, so the speaker icon shows on. toggleSpeek flips talk
                // and returns a flag. Treating that flag as the new state, a false result gets a
                // second toggle so the call ends with talk on.
                drivePageBinding.ivDriveControlVolume.setImageResource(R.drawable.ic_drive_control_volume_up);
                boolean isSpeek = btService.toggleSpeek();
                Log.w(TAG, "自研摄像头 对讲状态>>>>> " + isSpeek);
                if (!isSpeek) {
                    Log.w(TAG, "自研摄像头 开始对讲>>>>> ");
                    btService.toggleSpeek();
                }
            }
        }
    }

    /**
     * Stops talk on every camera regardless of layout. It also hides the cruise panel, as the
     * other voice methods do.
     */
    private  void stopVoiceTalk() {
        drivePageBinding.llConstSpeed.setVisibility(View.GONE);
        if (null != monitorManagers && !monitorManagers.isEmpty()) {
            for (String key : monitorManagers.keySet()) {
                MonitorManager manager = monitorManagers.get(key);
                if (manager != null) {
                    manager.stopTalkByDoubleDirection();
                }
            }
        }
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
        // The volume icon returns to off only if the user has not turned sound on. The firm-3
        // toggle uses the reverse check: a true result is toggled again, so the call ends with
        // talk off.
        if (btService != null) {
            if (!isSound) {
                drivePageBinding.ivDriveControlVolume.setImageResource(R.drawable.ic_drive_control_volume_off);
            }

            boolean isSpeek = btService.toggleSpeek();
            Log.w(TAG, "自研摄像头 对讲状态>>>>> " + isSpeek);
            if (isSpeek) {
                Log.w(TAG, "自研摄像头 关闭对讲>>>>> ");
                btService.toggleSpeek();
            }
        }
    }

    /**
     * Sends sound to the big-window camera and mutes the small one, following
     * isChangeViewLocation, for both MonitorManager and EZPlayer. Firm-3 sound is forced on only
     * in the unswapped state with a firm-3 front.
     */
    private  void startVoiceVolume() {
        drivePageBinding.llConstSpeed.setVisibility(View.GONE);
        if (isChangeViewLocation) {
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitor1 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (monitor1 != null) {
                    monitor1.closeVoiceBySound();
                }
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitor2 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (monitor2 != null) {
                    monitor2.openVoiceBySound();
                }
            }
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置关闭声音 >>>> ");
                if (player != null) {
                    player.closeSound();
                }
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置开启声音>>> ");
                if (player2 != null) {
                    player2.openSound();
                }
            }
        } else {
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager monitor1 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (monitor1 != null) {
                    monitor1.openVoiceBySound();
                }
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager monitor2 = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (monitor2 != null) {
                    monitor2.closeVoiceBySound();
                }
            }
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置开启声音 >>>> ");
                if (player != null) {
                    player.openSound();
                }
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置关闭声音>>> ");
                if (player2 != null) {
                    player2.closeSound();
                }
            }
            // 自研摄像头
            if (btService != null && carInfo.getFrontCameraFirm() == 3) {
                // Same double-toggle rule as talk: if toggleSoundAPP reports off, it is toggled
                // once more.
                boolean isOpen = btService.toggleSoundAPP();
                if (!isOpen) {
                    Log.w(TAG, "自研摄像头 声音开启>>>>> ");
                    btService.toggleSoundAPP();
                }
            }
        }
    }

    /**
     * Mutes everything. Firm-3 sound is toggled again if the first toggle reports it on; then
     * every MonitorManager and both EZ players are muted.
     */
    private void stopVoiceVolume() {
        drivePageBinding.llConstSpeed.setVisibility(View.GONE);
        if (btService!=null){
            boolean isOpen = btService.toggleSoundAPP();
            if (isOpen) {
                Log.w(TAG, "自研摄像头 前置 关闭声音>>>>> ");
                btService.toggleSoundAPP();
            }
        }
        if (null != monitorManagers && !monitorManagers.isEmpty()) {
            for (String key : monitorManagers.keySet()) {
                MonitorManager manager = monitorManagers.get(key);
                if (manager != null) {
                    manager.closeVoiceBySound();
                }
            }
        }
        if (carInfo.getFrontCameraFirm() == 1) {
            Log.i(TAG, "萤石云 前置 关闭声音 >>>> ");
            if (player != null) {
                player.closeSound();
            }
        }
        if (carInfo.getRearCameraFirm() == 1) {
            Log.i(TAG, "萤石云 后置 关闭声音>>> ");
            if (player2 != null) {
                player2.closeSound();
            }
        }
    }

    /**
     * Builds the EZPlayer for one side, camera number 1: type 1 is the front on sfHolder, any
     * other type the rear on sfTwo. Play events go to mHandler. Playback starts at once on the
     * current holder and again from surfaceCreated, which rebinds the new surface and mutes, so a
     * surface created later still shows video.
     */
    private void initYSYSDK(final int type) {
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
            holder = drivePageBinding.sfHolder.getHolder();
        } else {
            holder2 = drivePageBinding.sfTwo.getHolder();
        }
        // Every surface event rebinds the player to the holder it reports, so a recreated surface
        // keeps the stream.
        SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holderP) {
                if (type == 1) {
                    player.setSurfaceHold(holderP);
                } else {
                    player2.setSurfaceHold(holderP);
                }
                if (type == 1) {
                    holder = holderP;
                } else {
                    holder2 = holderP;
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
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                if (type == 1) {
                    player.setSurfaceHold(holder);
                } else {
                    player2.setSurfaceHold(holder);
                }
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                if (type == 1) {
                    player.setSurfaceHold(holder);
                } else {
                    player2.setSurfaceHold(holder);
                }
            }
        };
        if (type == 1) {
            holder.addCallback(callback);
        } else {
            holder2.addCallback(callback);
        }
        if (type == 1) {
            // The side's verify code is set before startRealPlay so the player has it when the
            // stream opens.
            player.setSurfaceHold(holder);
            Log.e(TAG, "initYSYSDK:CameraCode set");
            player.setPlayVerifyCode(carInfo.getFrontCameraCode());
            // 开始播放
            player.startRealPlay();
        } else {
            player2.setSurfaceHold(holder2);
            Log.e(TAG, "initYSYSDK:CameraCode set");
            player2.setPlayVerifyCode(carInfo.getRearCameraCode());
            player2.startRealPlay();
        }
    }

//=================================================================
    // 雄迈摄像头
    //=================================================================
    private void invite(final int monitorCount, String deviceId) {
        // Prepares one side: monitorCount 1 is the front in playWndLayout, 2 the rear in
        // playWndLayout2. An empty id only shows a toast. The layout is tagged before the manager
        // exists, so getTag lookups resolve the id. A manager is created only for a new id; an id
        // shared by both sides reuses the first manager and its view.
        if (TextUtils.isEmpty(deviceId)) {
            CustomToast.showToast(this,"未关联摄像头");
            return;
        }
        if (manager == null) {
            manager = DeviceManager.getInstance();
        }
        if (monitorCount == 1) {
            playWndLayout.setTag(deviceId);
        } else {
            playWndLayout2.setTag(deviceId);
        }
        View[] views=null;
        Log.i("TAG","2222222222222222222222222"+deviceId);
        MonitorManager monitorManager;
        if (!monitorManagers.containsKey(deviceId)) {
            //创建视频播放参数配置
            new PlayerAttribute<>(deviceId);
            if (monitorCount == 1) {
                views = playWndLayout.setViewCount(1);
            } else {
                views = playWndLayout2.setViewCount(1);
            }
            monitorManager = manager.createMonitorPlayer(views[0], deviceId);
            //soft decode 软解   hard decode 硬解
            monitorManager.setHardDecode(false);
            // Manager setup for a new id: software decoding on channel 0, then the manager is
            // stored under the device id.
            monitorManager.setChnId(0);
            monitorManagers.put(deviceId, monitorManager);
        } else {
            monitorManager = monitorManagers.get(deviceId);
        }
        Log.i("TAG", deviceId+"-------------1111111111.//////////////" + monitorCount);
        setSteam(deviceId, monitorManager, monitorCount);
    }
    /**
     * 开始播放
     *
     */
    public void setSteam(String deviceId, MonitorManager monitorManager, int chn) {
        // Logs into the camera device and configures the stream only in onSuccess. chn 1 (front)
        // gets stream type 0 for definition 1 or 2 and 1 otherwise; chn 2 always gets 1. The
        // earlier setStreamType(0) is overwritten by these branches.
        manager.loginDev(deviceId, new DeviceManager.OnDevManagerListener() {
            @Override
            public void onSuccess(String devId, int count, Object userId) {
                Log.i("TAG", deviceId+"-------------2222222222222/////////////////////////////" + chn);
                monitorManager.setStreamType(0);
                monitorManager.setRealTimeEnable(false);
                // 清晰度
                if (chn == 1) {
                    if (CarConstant.videoDefinition == 1 || CarConstant.videoDefinition == 2){
                        // 1-超清 , 2-高清
                        monitorManager.setStreamType(0);
                    }else{
                        // 标清
                        monitorManager.setStreamType(1);
                    }
                } else {
                    // 标清
                    Log.w(TAG, "雄迈摄像头>>>> : " + "标清");
                    monitorManager.setStreamType(1);
                }
                // The stream starts 500 ms after login; sound is closed now, and the voice methods
                // or restart listener turn it on later.
                new android.os.Handler().postDelayed(monitorManager::startMonitor,500);
                monitorManager.closeVoiceBySound();
                //监听设备播放状态
                monitorManager.setOnMediaManagerListener(new MediaManager.OnMediaManagerListener() {
                    @Override
                    public void onMediaPlayState(PlayerAttribute playerAttribute, int state) {
                        // onDestroy clears monitorManagers, so an empty map stops restarts after
                        // teardown, together with the isFinishing check.
                        if (null != monitorManagers && !monitorManagers.isEmpty()){
                            Log.w("[雄迈]","播放状态: " + playerAttribute.getPlayState());
                            Log.w("[雄迈]","清晰度: " + playerAttribute.getStreamType());
                            // 页面关闭时不执行
                            if (isFinishing())
                                return;
                            // Play state 4 or 8 triggers a restart after 1000 ms, and sound is
                            // reopened if the user turned it on.
                            if (playerAttribute.getPlayState() == 4 || playerAttribute.getPlayState() == 8){
                                Log.w("[雄迈暂停]", " 重新开始>>>>> ");
                                // 延迟1000毫秒后重新获取流
                                new android.os.Handler().postDelayed(monitorManager::startMonitor,1000);
                                if (isSound) {
                                    monitorManager.openVoiceBySound();
                                }
                            }
                        }

                    }

                    @Override
                    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean androidPlay, String playRate, long timeStatus) {

                    }

                    @Override
                    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {

                    }

                    @Override
                    public void onPlayStateClick(View view) {

                    }

                    @Override
                    public void onFailed(PlayerAttribute playerAttribute, int type, int id) {
                        // A playback failure restarts after 1000 ms, unless the map is cleared or
                        // the activity is finishing.
                        if (null == monitorManagers || monitorManagers.isEmpty() || isFinishing())
                            return;
                        Log.w("[雄迈播放失败]"," 重新开始>>>>> ");
                        new android.os.Handler().postDelayed(monitorManager::startMonitor,1000);
                        if (isSound) {
                            monitorManager.openVoiceBySound();
                        }
                    }
                });
                // The volume and mic buttons appear once a camera logs in.
                drivePageBinding.ivDriveControlVolume.setVisibility(View.VISIBLE);
                drivePageBinding.ivDriveControlMicOn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String devId, int count, String msg, int id) {
                Log.i("TAG", deviceId+"-------------333333333333333/////////////////////////////" + chn);
                // A failed login acts only for the rear side, and only when both sides share one
                // camera id. The shared manager is then started directly at stream type 0. In
                // every other case that side stays blank.
                if (chn == 2 ){
                    if (carInfo.getFrontCamera().equals(carInfo.getRearCamera())){
                        monitorManager.setStreamType(0);
                        monitorManager.setRealTimeEnable(false);
                        monitorManager.startMonitor();
                    }
                }
            }
        });

    }

    // =================================================================
    // 切换摄像头清晰度
    // =================================================================
    private void changeVideoDefinition() {
        // Reapplies the definition to every MonitorManager. Each is stopped; the big-window camera
        // (front unswapped, rear swapped) gets stream type 0 for definition 1 or 2 and 1
        // otherwise, while the other camera gets 1. Each restarts 500 ms later.
        for (String key : monitorManagers.keySet()) {
            MonitorManager manager = monitorManagers.get(key);
            if (manager!=null){
                if (!isChangeViewLocation){
                    manager.stopPlay();
                    if (manager.getDevId().equals(carInfo.getFrontCamera())) {
                        if (CarConstant.videoDefinition == 1 || CarConstant.videoDefinition == 2){
                            // 1-超清 , 2-高清
                            Log.w("[前置雄迈]","改变清晰度: 1-超清   当前清晰度"+ manager.getStreamType());
                            Log.w("[前置雄迈]","改变清晰度: 2-高清   当前清晰度"+ manager.getStreamType());
                            manager.setStreamType(0);
                        }else{
                            // 标清
                            Log.w("[前置雄迈]","改变清晰度: 3-标清    当前清晰度"+ manager.getStreamType());
                            Log.w("[前置雄迈]","改变清晰度: default");
                            manager.setStreamType(1);
                        }
                    }else if (manager.getDevId().equals(carInfo.getRearCamera())){
                        manager.setStreamType(1);
                    }
                }else {
                    manager.stopPlay();
                    if (manager.getDevId().equals(carInfo.getFrontCamera())) {
                        manager.setStreamType(1);
                    }else if (manager.getDevId().equals(carInfo.getRearCamera())){
                        if (CarConstant.videoDefinition == 1 || CarConstant.videoDefinition == 2){
                            // 1-超清 , 2-高清
                            Log.w("[后置雄迈]","改变清晰度: 1-超清，2-高清");
                            manager.setStreamType(0);
                        }else{
                            // 标清
                            Log.w("[后置雄迈]","改变清晰度: 3-标清");
                            Log.w("[后置雄迈]","改变清晰度: default");
                            manager.setStreamType(1);
                        }
                    }
                }
                // 增加延迟获取流模式
                new android.os.Handler().postDelayed(() -> {
                    Log.w("[雄迈]","当前清晰度" + manager.getStreamType());
                    manager.startMonitor();
                },500);
            }
        }
        // Firm-3 links are reopened with the big-window camera at the new level (4 gives 99,
        // otherwise 3 minus it) and the small one at 0. This happens only when both camera ids are
        // set.
        if (null != carInfo){
           if (isChangeViewLocation){
               if (btService != null && !TextUtils.isEmpty(carInfo.getRearCamera()) && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                   int btVideoLevel;
                   if (CarConstant.videoDefinition == 4) {
                       btVideoLevel = 99;
                   } else {
                       btVideoLevel = 3 - CarConstant.videoDefinition;
                   }
                   new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), btVideoLevel, 1)).start();
                   new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), 0, 0)).start();
               }
           }else{
               if (btService != null && !TextUtils.isEmpty(carInfo.getRearCamera()) && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                   new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), 0, 1)).start();
                   int btVideoLevel;
                   if (CarConstant.videoDefinition == 4) {
                       btVideoLevel = 99;
                   } else {
                       btVideoLevel = 3 - CarConstant.videoDefinition;
                   }
                   new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), btVideoLevel, 0)).start();
               }
           }
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both EZ players are stopped on every pause.
        if (player != null) {
            player.stopRealPlay();
        }
        if (player2 != null) {
            player2.stopRealPlay();
        }
    }

    /**
     * Restarts both EZ players after a pause. On first resume the players do not exist yet, and
     * the null checks skip them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.startRealPlay();
        }
        if (player2 != null) {
            player2.startRealPlay();
        }
    }

    /**
     * Mutes firm-3 audio with the double-toggle check (the local isSound hides the field here),
     * then closes channels 0 and 1. Each close swallows its own exception, so a failure on one
     * does not skip the other.
     */
    private void closeHzCamera() {
        if (btService != null) {
            boolean isSound = btService.toggleSoundAPP();
            if (isSound) {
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

    /**
     * Reports the drive's end to the server and clears the CH3 to CH8 switch flags. They are
     * static in CarConstant and would otherwise carry into the next drive page.
     */
    private void finishDrive()  {
       if (viewModel!=null){
           viewModel.endDrive(deviceID,yyID);
       }
        CarConstant.isCH3Open = false;
        CarConstant.isCH4Open = false;
        CarConstant.isCH5Open = false;
        CarConstant.isCH6Open = false;
        CarConstant.isCH7Open = false;
        CarConstant.isCH8Open = false;
    }

    /**
     * Teardown order: end the drive, close the firm-3 links, stop UDP sending, cancel the
     * heartbeat and the static polling task, release both EZ players, release and clear the
     * MonitorManagers (which also stops their restart listeners), then unregister from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishDrive();
        closeHzCamera();
        UdpUtils udpUtils = UdpUtils.getUdpUtils();
        udpUtils.closCarCMD();
        udpUtils.closeSendCMDTask();
        if (null != timer) {
            Log.e(TAG, "onDestroy:>>>>> 更新驾驶时间 Timer 结束");
            timer.cancel();
            timer = null;
        }
        if (null != updateDriveTimeTask) {
            Log.e(TAG, "onDestroy:>>>>> 更新驾驶时间 TimeTask 结束");
            updateDriveTimeTask.cancel();
            updateDriveTimeTask = null;
        }
        if (null!=cmdTask){
            cmdTask.cancel(true);
        }
        cmdTask = null;
        if (player != null) {
            Log.w(TAG, "onDestroy: >>>> 萤石云摄像头关闭");
            player.closeSound();
            player.stopRealPlay();
            player.release();
        }
        if (player2 != null) {
            Log.w(TAG, "onDestroy: >>>> 萤石云摄像头关闭");
            player2.closeSound();
            player2.stopRealPlay();
            player2.release();
        }
        if (null != monitorManagers && !monitorManagers.isEmpty()) {
            for (String key : monitorManagers.keySet()) {
                MonitorManager manager = monitorManagers.get(key);
                Log.w(TAG, "onDestroy: >>>> 雄迈摄像头关闭");
                if (manager != null) {
                    manager.closeVoiceBySound();
                    manager.release();
                }
            }
            monitorManagers.clear();
        }
        //取消广播
        if (EventBus.getDefault().isRegistered(DrivingPageActivity.this)) {
            EventBus.getDefault().unregister(DrivingPageActivity.this);
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
//========================================================================
//  以下是悬浮View控制项
//========================================================================

    public boolean isTouchMap = false;

    public Integer constSpeedLevel = null;

    /**
     * Resets the readouts and wires the two joysticks. The right stick writes moveX and the left
     * writes moveY. Each touch re-arms the UDP send task, and lifting the finger sets that axis
     * back to 0.
     */
    private void initView() {
        drivePageBinding.tvDriveSpeed.setText("0km/h");
        drivePageBinding.tvCarVolt.setText("电压0v");
        drivePageBinding.tvCarBattery.setText("0%");
        mDriveControl.setRightTouchViewListener(new JoystickTouchViewListener() {
            @Override
            public void onTouch(float mX, float mY) {
                // Steering input hides the cruise panel but leaves cruise settings alone.
                drivePageBinding.llConstSpeed.setVisibility(View.GONE);
                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                udpUtils.initSendCMDTask();
                CarConstant.setMoveX(mX);
            }
            @Override
            public void onReset() {
                //端口恢复原位了的回调
                //方向
                Log.d(TAG, "onReset: [方向]");
            }
            @Override
            public void onActionDown() {
                //开始移动的回调,当手指按下的时候开始计算
                Log.d(TAG, "onActionDown: [方向]");
            }
            @Override
            public void onActionUp() {
                //手指抬起的回调
                Log.d(TAG, "onActionUp: [方向]");
                CarConstant.setMoveX(0);
            }
        });
        mDriveControl.setLeftTouchViewListener(new JoystickTouchViewListener() {
            @Override
            public void onTouch(float mX, float mY) {
                // Unchecking cruise runs its listener, which clears isConstSpeed and zeroes moveY.
                // setMoveY(mY) then sets the stick value, so manual throttle replaces cruise.
                drivePageBinding.btnConstSpeed.setChecked(false);
                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                udpUtils.initSendCMDTask();
                CarConstant.setMoveY(mY);
            }
            @Override
            public void onReset() {
                //端口恢复原位了的回调
                Log.d(TAG, "onReset: [前进]");
            }
            @Override
            public void onActionDown() {
                //开始移动的回调,当手指按下的时候开始计算
                Log.d(TAG, "onActionDown: [前进]");
            }
            @Override
            public void onActionUp() {
                //手指抬起的回调
                Log.d(TAG, "onActionUp: [前进]");
                CarConstant.setMoveY(0);
            }
        });
    }

    /**
     * Wires cruise, the channel switches and the settings button. Each control writes a
     * CarConstant static and, under APP binding (4), re-arms initSendCMDTask so the change is
     * sent.
     */
    private void initListener() {
        drivePageBinding.btnConstSpeed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            drivePageBinding.llConstSpeed.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!isChecked) {
                CarConstant.isConstSpeed = false;
                CarConstant.setMoveY(0);
            }
        });
        drivePageBinding.rgConstSpeedLevel.setOnCheckedChangeListener((group, checkedId) -> {
            CarConstant.isConstSpeed = true;
            if (null != carInfo && 4 == carInfo.getIsBinding()){
                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                udpUtils.initSendCMDTask();
            }
            // Preset cruise levels: high sets moveY to 0.6, mid to 0.4 and low to 0.25. Any other
            // checked id only sets isConstSpeed.
            if (R.id.rbtn_high_level== checkedId) {
                Log.d("[定速]", "onCheckedChanged: >>>高速");
                CarConstant.setMoveY(0.6f);
            } else if (R.id.rbtn_mid_level == checkedId) {
                Log.d("[定速]", "onCheckedChanged: >>>中速");
                CarConstant.setMoveY(0.4f);
            } else if (R.id.rbtn_low_level == checkedId) {
                Log.d("[定速]", "onCheckedChanged: >>>低速");
                CarConstant.setMoveY(0.25f);
            }
        });
        drivePageBinding.seekbarConstSpeed.setMax(100);
        drivePageBinding.seekbarConstSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CarConstant.isConstSpeed = true;
                if (null != carInfo && 4 == carInfo.getIsBinding()){
                    UdpUtils udpUtils = UdpUtils.getUdpUtils();
                    udpUtils.initSendCMDTask();
                }
                Log.d("[定速]", "滑杆: >>>"+ progress);
                drivePageBinding.tvConstSpeedVal.setText(String.valueOf(progress));
                BigDecimal bigValue = new BigDecimal(String.valueOf(progress));
                // Progress from 0 to 100 becomes moveY with two decimals, rounded half up: 37
                // gives 0.37 and 100 gives 1.00. fromUser is not checked, so programmatic changes
                // also enable cruise.
                float fValue = bigValue.divide(new BigDecimal("100"),2, RoundingMode.HALF_UP).floatValue();
                CarConstant.setMoveY(fValue);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each channel switch stores its state in the matching CarConstant flag; finishDrive
        // clears all six when the page is destroyed.
        drivePageBinding.btnCh3.setOnCheckedChangeListener((buttonView, isCH3Open) -> {
            CarConstant.isCH3Open = isCH3Open;
            if (null != carInfo && 4 == carInfo.getIsBinding()){
                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                udpUtils.initSendCMDTask();
            }
        });
        drivePageBinding.btnCh4.setOnCheckedChangeListener((buttonView, isCH4Open) -> {
            CarConstant.isCH4Open = isCH4Open;
            if (null != carInfo && 4 == carInfo.getIsBinding()){
                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                udpUtils.initSendCMDTask();
            }
        });
        drivePageBinding.btnCh5.setOnCheckedChangeListener((buttonView, isCH5Open) -> {
            CarConstant.isCH5Open = isCH5Open;
            if (null != carInfo && 4 == carInfo.getIsBinding()){
                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                udpUtils.initSendCMDTask();
            }
        });
        drivePageBinding.btnCh6.setOnCheckedChangeListener((buttonView, isCH6Open) -> {
            CarConstant.isCH6Open = isCH6Open;
            if (null != carInfo && 4 == carInfo.getIsBinding()){
                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                udpUtils.initSendCMDTask();
            }
        });
        drivePageBinding.btnCh7.setOnCheckedChangeListener((buttonView, isCH7Open) -> {
            CarConstant.isCH7Open = isCH7Open;
            if (null != carInfo && 4 == carInfo.getIsBinding()){
                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                udpUtils.initSendCMDTask();
            }
        });
        drivePageBinding.btnCh8.setOnCheckedChangeListener((buttonView, isCH8Open) -> {
            CarConstant.isCH8Open = isCH8Open;
            if (null != carInfo && 4 == carInfo.getIsBinding()){
                UdpUtils udpUtils = UdpUtils.getUdpUtils();
                udpUtils.initSendCMDTask();
            }
        });
        // The dialog opens only after the car record has loaded.
        drivePageBinding.ivDriveSetting.setOnClickListener(v -> {
            Log.i(TAG, "onClick: setting click");
            if (carInfo == null) {
                CustomToast.showToast(this,"车辆信息获取失败，请检查网络");
            } else {
                mDialog = new DriveControlSettingDialog(R.layout.layout_drive_control_setting);
                mDialog.show(getSupportFragmentManager(),"1");
            }
        });
    }

//========================================================================
//  以下是EventBus事件消息
//========================================================================

    // 个人配置修改
    private void personalParamEdit(Map<String,Object> params ) {
        // Settings maps go to the server through the view model; each handler below sends only the
        // keys it changed.
        viewModel.personParamEdit(params);
    }
    // 修改驾驶模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCzType(ChangeCZTypeEvent event) {
        // Stores the new binding globally and on carInfo, then sends it. The changeBindResult
        // observer then switches between UDP and polling.
        CarConstant.isBinding = event.getTpye();
        if(null != carInfo){
            carInfo.setIsBinding(event.getTpye());
        }
        viewModel.changeBinding(deviceID,event.getTpye());
    }
    // 修改后置摄像头位置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBackCreamViewLocation(ChangeBackCreamLocationEvent event) {
        // Applies a new rear-window position. 3 hides whichever container is currently the small
        // window (rlBigVideo when swapped). 1 or 2 shows it and pins it to an edge. The choice is
        // saved with both carId and id set to deviceID.
        CarConstant.selectRearCamera = event.getTpye();
        if (3 == CarConstant.selectRearCamera){
            if (isChangeViewLocation){
                drivePageBinding.rlBigVideo.setVisibility(View.GONE);
            }else {
                drivePageBinding.rlSmallVideo.setVisibility(View.GONE);
            }
        }else{
            if (isChangeViewLocation){
                drivePageBinding.rlBigVideo.setVisibility(View.VISIBLE);
                changeBigCreamLocation();
            }else {
                drivePageBinding.rlSmallVideo.setVisibility(View.VISIBLE);
                changeSmallCreamLocation();
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("carId", deviceID);
        map.put("id", deviceID);
        map.put("selectRearCamera", CarConstant.selectRearCamera);
        personalParamEdit(map);
    }
    // 修改视频清晰度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeVideoDefinition(ChangeVideoDefinitionEvent event) {
        // Stores and saves the new definition, shows its name, then reapplies every stream through
        // the no-argument changeVideoDefinition.
        CarConstant.videoDefinition = event.getType();
        Map<String, Object> map = new HashMap<>();
        map.put("carId", deviceID);
        map.put("id", deviceID);
        map.put("videoDefinition", event.getType());
        personalParamEdit(map);
        // 改变清晰度
        String mixedDefinition = "";
        // Types 1 to 4 name the setting; any other value leaves the name empty in the toast.
        switch (event.getType()) {
            case 1:
                mixedDefinition = "超清";
                break;
            case 2:
                mixedDefinition = "高清";
                break;
            case 3:
                mixedDefinition = "标清";
                break;
            case 4:
                mixedDefinition = "户外";
                break;
        }
        CustomToast.showToast(this,"视频清晰度："+ mixedDefinition);
        changeVideoDefinition();
    }
    // 重新调整小窗口位置
    private void changeSmallCreamLocation(){
        // Pins rlSmallVideo to the start edge (1) or the end edge (2) with a 60dp margin, removing
        // the opposite rule first so the view does not stretch. Other values leave the rules
        // unchanged.
        RelativeLayout.LayoutParams smallViewLayoutParams;
        smallViewLayoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlSmallVideo.getLayoutParams();
        if (CarConstant.selectRearCamera == 1){
            smallViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            smallViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            smallViewLayoutParams.setMarginStart(Dp2PxUtils.dp2px(this,60));
        }else if (CarConstant.selectRearCamera == 2){
            smallViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            smallViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            smallViewLayoutParams.setMarginEnd(Dp2PxUtils.dp2px(this,60));
        }
        drivePageBinding.rlSmallVideo.setLayoutParams(smallViewLayoutParams);
    }

    /**
     * Applies the same placement to rlBigVideo, which is the small window after a swap.
     */
    private void changeBigCreamLocation(){
        RelativeLayout.LayoutParams bigViewLayoutParams;
        bigViewLayoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlBigVideo.getLayoutParams();
        if (CarConstant.selectRearCamera == 1){
            bigViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            bigViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            bigViewLayoutParams.setMarginStart(Dp2PxUtils.dp2px(this,60));
        }else if (CarConstant.selectRearCamera == 2){
            bigViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            bigViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            bigViewLayoutParams.setMarginEnd(Dp2PxUtils.dp2px(this,60));
        }
        drivePageBinding.rlBigVideo.setLayoutParams(bigViewLayoutParams);
    }
    // 修改控制参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeControlSettingParam(ChangeControlSettingParamEvent event) {
        // The values are taken from the current CarConstant fields, not from the event, and saved
        // as one map.
        Log.w(TAG, "changeControlSettingParam: >>>>>  改变控制参数");
        int saveType =  event.getSaveType();
        Map<String, Object> map = new HashMap<>();
        map.put("id", deviceID);
        map.put("accelerator", CarConstant.accelerator);
        map.put("acceleratorDynamics", CarConstant.acceleratorDynamics);
        map.put("direction", CarConstant.direction);
        map.put("directionDynamics", CarConstant.directionDynamics);
        map.put("directionLeft", CarConstant.directionLeft);
        map.put("directionRight", CarConstant.directionRight);
        personalParamEdit(map);
    }
    // 修改正反向控制
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeReverse(ChangeReverseEvent event) {
        // Maps the reverse flags to server codes. Accelerator and direction reverse send 1 when
        // true and 2 when false, while operation reverse is inverted (2 when true). The pad layout
        // is refreshed before saving.
        Log.w(TAG, "changeControlSettingParam: >>>>>  改变反向控制");
        Map<String, Object> map = new HashMap<>();
        map.put("id", deviceID);
        map.put("advanceRetreatOperation", CarConstant.isAcceleratorReverse ? 1 : 2);
        map.put("reverseOperation", CarConstant.isDirectionReverse ? 1 : 2);
        map.put("operationSetting", CarConstant.isOperationReverse ? 2 : 1);
        map.put("accelerationUnit", CarConstant.speedMode);
        mDriveControl.showLocation(CarConstant.isOperationReverse);
        personalParamEdit(map);
    }
    // 修改通道参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeControlSettingCustom(ChangeControlSettingCustomEvent event) {
        // Saves the open and close values of channels 3 to 8 as currently held in CarConstant.
        Log.w(TAG, "changeControlSettingCustom: >>>>>  改变通道参数");
        Map<String, Object> map = new HashMap<>();
        map.put("id", deviceID);
        map.put("chThreeO", CarConstant.ch3OpenVal);
        map.put("chThreeC", CarConstant.ch3CloseVal);
        map.put("chFourO", CarConstant.ch4OpenVal);
        map.put("chFourC", CarConstant.ch4CloseVal);
        map.put("chFiveO", CarConstant.ch5OpenVal);
        map.put("chFiveC", CarConstant.ch5CloseVal);
        map.put("chSixO", CarConstant.ch6OpenVal);
        map.put("chSixC", CarConstant.ch6CloseVal);
        map.put("chSevenO", CarConstant.ch7OpenVal);
        map.put("chSevenC", CarConstant.ch7CloseVal);
        map.put("chEightO", CarConstant.ch8OpenVal);
        map.put("chEightC", CarConstant.ch8CloseVal);
        personalParamEdit(map);
    }
    // 修改自研摄像头WiFi参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCameraWifi(ChangeCameraWifiEvent event) {
        // The success toast shows before the check. The Wi-Fi change is sent to both firm-3
        // channels only when name and password are both non-empty and the service exists.
        Log.w(TAG, "changeCameraWifi: >>>>>  改变自研摄像头WiFi参数");
        CustomToast.showToast(this,"保存成功");
        if (!TextUtils.isEmpty(event.getWifiName()) && !TextUtils.isEmpty(event.getWifiPwd()) ){
            if (btService!=null){
                btService.ChangeWIFI(event.getWifiName(),event.getWifiPwd(),0);
                btService.ChangeWIFI(event.getWifiName(),event.getWifiPwd(),1);
            }
        }

    }

    // 是否开启车辆指引线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeGuideLine(ChangeGuideLineEvent event) {
        // Shows or hides the guide-line overlay; its image depends on user type: 1 is orange, any
        // other type blue.
        Log.w(TAG, "changeGuideLine: >>>>>  是否开启 车辆指引线" +  event.isShow());
        drivePageBinding.ivGuideLine.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
        if (1 == PreferencesUtils.getUserType()){
            drivePageBinding.ivGuideLine.setImageResource(R.mipmap.ic_orange_guide_line);
        }else {
            drivePageBinding.ivGuideLine.setImageResource(R.mipmap.ic_blue_guide_line);
        }
    }

//========================================================================
//   以下是 自研摄像头
//========================================================================

    private class OpenCamera implements Runnable {
        /**
         * Holds the arguments of one startLinkPlus call so each camera link opens on its own
         * thread. Errors are logged and dropped, leaving that view empty.
         */
        HzhkYctcMultiService btService;
        SurfaceView surfaceView;
        String deviceId;
        int btVideoLevel;
        int chn;
        public OpenCamera(HzhkYctcMultiService btService, SurfaceView surfaceView, String deviceId, int btVideoLevel, int chn) {
            this.btService = btService;
            this.btVideoLevel = btVideoLevel;
            this.deviceId = deviceId;
            this.surfaceView = surfaceView;
            this.chn = chn;
        }
        @Override
        public void run() {
            try {
                btService.startLinkPlus(surfaceView, deviceId, btVideoLevel, chn ,true);
            } catch (Exception e) {
                Log.w(TAG, "run: 自研摄像头 startLink >>>>> " + e);
            }

        }
    }

//========================================================================
//  以下是萤石云视频
//========================================================================

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        // Receives EZPlayer messages registered with setHandler. 102 shows the volume and mic
        // buttons, and 103 logs the ErrorInfo description. 134 splits a string on ':' into two
        // ints that are only logged; a malformed string is printed and ignored.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 102: // 播放成功
                    drivePageBinding.ivDriveControlVolume.setVisibility(View.VISIBLE);
                    drivePageBinding.ivDriveControlMicOn.setVisibility(View.VISIBLE);
                    Log.w(TAG, "萤石云 播放成功 >>>>>>> ");
                    break;
                case 103: // 播放失败
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    int errorCode = errorInfo.errorCode;
                    String moduleCode = errorInfo.moduleCode;
                    Log.w(TAG, "萤石云 播放失败 >>>>>>> " + errorInfo.description);
                    break;
                case 134:
                    try {
                        String yy = (String) msg.obj;
                        String[] temp = yy.split(":");
                        int videoRate = Integer.parseInt(temp[0]);
                        int antFlowRate = Integer.parseInt(temp[1]);
                        Log.w(TAG, "萤石云 播放分辨率 >>>>>>> " + videoRate);
                        Log.w(TAG, "萤石云 播放分辨率 >>>>>>> " + antFlowRate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

//========================================================================
//  以下是 雄迈 播放监听事件
//========================================================================

    // 此处2个分屏是布局中得分屏组件
    private final MultiWinLayout.OnMultiWndKeyListener onMultiWndListener = new MultiWinLayout.OnMultiWndKeyListener() {

        // Only onDoubleTap acts: it swaps the big and small windows. changeText attaches this
        // listener to whichever MultiWinLayout is small and removes it from the big one. Every
        // other callback returns false.
        @Override
        public boolean onSingleTapUp(int position, boolean hasSelectedWindow) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(int position, boolean selected) {
            return false;
        }

        @Override
        public boolean onSelectedWnd(int position, boolean selected) {
            return false;
        }

        @Override
        public boolean onKey(int keyCode, KeyEvent keyEvent, boolean selected) {
            return false;
        }

        @Override
        public void onLongPress(View view, MotionEvent motionEvent) {
        }

        @Override
        public void onFling(View view, MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        }

        @Override
        public boolean onDoubleTap(View view, MotionEvent motionEvent) {
            changeViewLocation();
            return false;
        }

        @Override
        public boolean isDisableToChangeWndSize(int position) {
            return false;
        }

        @Override
        public boolean onTouchEvent(int position, MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onSingleWnd(int position, boolean selected) {
            return false;
        }
    };
}
