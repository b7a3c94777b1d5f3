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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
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
import com.yp.common.Constants;
import com.yp.common.utils.BusinessUtils;
import com.yp.common.utils.CustomToast;
import com.yp.common.utils.Dp2PxUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.base.MyApplication;
import com.rendavel.hzyk.databinding.ActivityDriveExcavatorPersonBinding;
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent;
import com.rendavel.hzyk.event.ChangeCZTypeEvent;
import com.rendavel.hzyk.event.ChangeCameraWifiEvent;
import com.rendavel.hzyk.event.ChangeControlSettingCustomEvent;
import com.rendavel.hzyk.event.ChangeReverseEvent;
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent;
import com.rendavel.hzyk.ui.view.ExcavatorControlSettingDialog;
import com.rendavel.hzyk.utils.CMDUtils;
import com.rendavel.hzyk.utils.ExcavatorConstant;
import com.rendavel.hzyk.utils.StatusBarUtil;
import com.rendavel.hzyk.utils.UdpUtilsExcavator;
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel;
import com.rendavel.hzyk.weight.rockerview.RockerCustomView;

import java.math.BigDecimal;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
 * The static fields here and in ExcavatorConstant are shared by every instance of this screen, so
 * a poll task or channel state left by one instance is seen by the next; onDestroy cancels the
 * poll and clears every channel's open flag before the screen goes.
 */
public class DrivingExcavatorPersonActivity extends AppCompatActivity {

    public static final String TAG = "DrivingExcavatorPersonActivity";

    /**
     * Handle of the 3 s getCarOnlookerData poll used when the car is not under app control. Being
     * static, it outlives the instance that scheduled it, and it is only scheduled while null,
     * which keeps a single poll running. It is cancelled and nulled when app control starts and in
     * onDestroy.
     */
    private static ScheduledFuture cmdTask; // 非APP控制时轮询车辆信息的任务
    /**
     * Created with eight threads on the first switch to polling and, being static, reused by every
     * later instance of this screen.
     */
    public static ScheduledExecutorService scheduledExecutor;

    /**
     * Taken from MyApplication on the first run of initHzVideo; the methods outside initHzVideo
     * that use it check for null first, so before that run their firm 3 camera, sound and talk
     * steps are skipped.
     */
    private HzhkYctcMultiService btService; // 自研摄像头服务

    private ActivityDriveExcavatorPersonBinding drivePageBinding;

    private DrivingPageViewModel viewModel; // 驾驶页视图模型
    /**
     * Car record from getCarInfoResult, null until that result arrives. Some handlers (settings
     * button, light switch, changeBinding observer, changeCzType) test for null, while the camera,
     * sound and talk methods read it directly and so expect it to be set.
     */
    private CarInfoBean.InfoDTO carInfo;

    /**
     * The "carid" extra; passed as the car id to the view model's car calls and also sent as "id"
     * in the parameter edits.
     */
    private String deviceID;

    /**
     * Runs updateDriveTimeTask every 15 s. Each car info result cancels the old Timer and builds a
     * new one, so only one drive-time loop runs at a time.
     */
    private Timer timer;

    private TimerTask updateDriveTimeTask;

    /**
     * True while the mic area is held down; it only decides which mic icon is shown.
     */
    private boolean isTalk = false; // 是否说话
    /**
     * Sound toggle state. Besides the icon, it decides whether a MonitorManager player that moves
     * into the big window, or restarts after a failure or pause, gets its sound reopened.
     */
    private boolean isSound = false; // 是否开启声音

    /**
     * The "id" extra, sent together with deviceID to updateDriveTime and endDrive.
     */
    private String yyID;

    /**
     * A new dialog is built on each settings click; the field only keeps the latest one.
     */
    private ExcavatorControlSettingDialog mDialog;//挖掘机控制对话框


    /**
     * Starts this screen with the car id under "carid" and a second id under "id"; onCreate reads
     * both back into deviceID and yyID.
     */
    public static void jumpDrivingExcavatorPersonActivity(Context context, String carId, String id) {
        Intent intent = new Intent(context, DrivingExcavatorPersonActivity.class);
        intent.putExtra("carid", carId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * Makes the window full screen and keeps the screen on, binds the layout, and starts the
     * startup chain with getIPConfigData. The observers registered here and in initListener react
     * as each result arrives.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppCompat requires window features to be requested before setContentView, which comes a
        // few lines below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarVisibility(this, false);
        BarUtils.setNavBarVisibility(this, false);
        drivePageBinding = ActivityDriveExcavatorPersonBinding.inflate(getLayoutInflater());
        setContentView(drivePageBinding.getRoot());
        StatusBarUtil.setFullScreen(this);
        viewModel = new ViewModelProvider(this).get(DrivingPageViewModel.class);
        // First step of the startup chain. Its result, handled further down, sets
        // Constants.IP_CONFIG and only then asks for car info, so no car request goes out before
        // the server address is stored.
        viewModel.getIPConfigData();
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // onDestroy unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isTalk = false;
        isSound = false;
        // Fresh map of MonitorManager players keyed by device id. invite fills it, and onDestroy
        // releases and clears it; after that the player callbacks see it empty and stop
        // restarting.
        monitorManagers = new HashMap<>();
        playWndLayout = findViewById(R.id.layoutPlayWnd);
        playWndLayout2 = findViewById(R.id.layoutPlayWnd2);

        // The power button closes the firm 3 camera channels right away. The rest of the teardown
        // (end drive, UDP, timers, players) happens in onDestroy after finish.
        drivePageBinding.ivDrivePower.setOnClickListener(v -> {
            closeHzCamera();
            finish();
        });
        deviceID = this.getIntent().getStringExtra("carid");
        yyID = this.getIntent().getStringExtra("id");
        initView();
        initListener();
        // Result of the 15 s drive-time update: false ends the session by closing the firm 3
        // cameras and finishing, and true changes nothing.
        viewModel.getUpdateDriveTimeResult().observe(this, endDrive -> {
            if (!endDrive) {
                closeHzCamera();
                finish();
            }

        });

        viewModel.getSaveControlParamResult().observe(this, mNext -> {
            if (mNext) {
                CustomToast.showToast(DrivingExcavatorPersonActivity.this, "保存成功");
            }
        });

        viewModel.getIpconfigDataResult().observe(this, mNext -> {
            Constants.IP_CONFIG = mNext.getIpTransferServer(); // 设置IP配置
            // Car info is requested only after the server address is stored; its result, observed
            // in initListener, drives control mode, timer and camera setup.
            viewModel.getInfoByCarId(deviceID);
        });
    }
//设置电压和电量
    private void initView() {
        // Placeholder voltage and percentage, shown until the first UDP battery reply or poll
        // result replaces them.
        drivePageBinding.tvCarVolt.setText("电压0v");
        drivePageBinding.tvCarBattery.setText("0%");
    }

    /**
     * Every control writes into the static channel fields of ExcavatorConstant: a press sets
     * isCHnOpen and chnOpenVal, and a release clears isCHnOpen and sets chnCloseVal to 1000. The
     * values used are 700, 1000 and 1300; isAcceleratorReverse swaps 700 and 1300 on the drive
     * buttons, and isRotateReverse does the same on the left stick's sideways channel. After the
     * controls, this method registers the observers that switch between UDP and HTTP, show
     * telemetry and react to car info.
     */
    private void initListener() {

        // 左侧上按钮
        drivePageBinding.btnSpeedLeftUp.setOnTouchListener((v, event) -> {
            // Press on the left up button. In normal operation mode it opens both CH1 and CH2 with
            // the same value: 1300, or 700 when acceleration is reversed. In reversed operation
            // mode it opens one channel only, CH1 normally or CH2 when direction is reversed,
            // because the right-hand up/down pair then drives the other channel.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下推油
                if (!ExcavatorConstant.isOperationReverse) {//操作模式不反转
                    int val = 1300;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 700;
                    }
                    ExcavatorConstant.isCH1Open=true;
                    ExcavatorConstant.ch1OpenVal=val;

                    int valRight = 1300;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        valRight = 700;
                    }
                    ExcavatorConstant.isCH2Open=true;
                    ExcavatorConstant.ch2OpenVal=valRight;

                } else {//操作模式反转
                    if (!ExcavatorConstant.isDirectionReverse) {//方向不反转
                        int val = 1300;
                        if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                            val = 700;
                        }
                        ExcavatorConstant.isCH1Open=true;
                        ExcavatorConstant.ch1OpenVal=val;

                    } else {//方向反转
                        int valRight = 1300;
                        if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                            valRight = 700;
                        }
                        ExcavatorConstant.isCH2Open=true;
                        ExcavatorConstant.ch2OpenVal=valRight;
                    }
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// 松开推油
                if (!ExcavatorConstant.isOperationReverse) {//操作模式不反转
                    ExcavatorConstant.isCH2Open=false;
                    ExcavatorConstant.ch2CloseVal=1000;
                    ExcavatorConstant.isCH1Open=false;
                    ExcavatorConstant.ch1CloseVal=1000;

                } else {//操作模式反转
                    if (ExcavatorConstant.isDirectionReverse) {//方向反转
                        ExcavatorConstant.isCH2Open=false;
                        ExcavatorConstant.ch2CloseVal=1000;
                    }else {//方向不反转
                        ExcavatorConstant.isCH1Open=false;
                        ExcavatorConstant.ch1CloseVal=1000;
                    }
                }

            }
            // Reached for every touch event the button receives. Returning true consumes the down
            // event, so the matching up or cancel is delivered to this listener.
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
            return true;
        });

        // 左侧下按钮
        drivePageBinding.btnSpeedLeftDown.setOnTouchListener((v, event) -> {
            // Mirror of the left up button with the values swapped: 700 by default and 1300 when
            // acceleration is reversed. Example in normal mode with no reversal: CH1 and CH2 both
            // open at 700, where the up button gives both 1300. In reversed mode it picks the same
            // channel as the up button.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下推油
                if (!ExcavatorConstant.isOperationReverse) {//操作模式不反转
                    int val = 700;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 1300;
                    }
                    ExcavatorConstant.isCH1Open=true;
                    ExcavatorConstant.ch1OpenVal=val;

                    int valRight = 700;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        valRight = 1300;
                    }
                    ExcavatorConstant.isCH2Open=true;
                    ExcavatorConstant.ch2OpenVal=valRight;

                } else {//操作模式反转
                    if (ExcavatorConstant.isDirectionReverse) {//方向反转
                        int val = 700;
                        if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                            val = 1300;
                        }
                        ExcavatorConstant.isCH2Open=true;
                        ExcavatorConstant.ch2OpenVal=val;
                    } else {//方向不反转
                        int valRight = 700;
                        if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                            valRight = 1300;
                        }
                        ExcavatorConstant.isCH1Open=true;
                        ExcavatorConstant.ch1OpenVal=valRight;
                    }

                }

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// 松开推油
                if (!ExcavatorConstant.isOperationReverse) {//操作模式不反转
                    ExcavatorConstant.isCH2Open=false;
                    ExcavatorConstant.ch2CloseVal=1000;
                    ExcavatorConstant.isCH1Open=false;
                    ExcavatorConstant.ch1CloseVal=1000;
                } else {//操作模式反转
                    if (ExcavatorConstant.isDirectionReverse) {//方向反转
                        ExcavatorConstant.isCH2Open=false;
                        ExcavatorConstant.ch2CloseVal=1000;

                    }else {//方向不反转
                        ExcavatorConstant.isCH1Open=false;
                        ExcavatorConstant.ch1CloseVal=1000;
                    }
                }
            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
            return true;
        });


        // 右侧上按钮（操作模式反转时显示）
        drivePageBinding.btnSpeedRightUp.setOnTouchListener((v, event) -> {
            // Shown only in reversed operation mode (see setControl). It opens CH2 at 1300 (700
            // with acceleration reversed), or CH1 when direction is reversed, which is in every
            // case the channel the left-hand buttons are not driving in that mode.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下推油
                if (ExcavatorConstant.isDirectionReverse) {
                    int val = 1300;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 700;
                    }
                    ExcavatorConstant.isCH1Open=true;
                    ExcavatorConstant.ch1OpenVal=val;
                } else {
                    int val = 1300;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 700;
                    }
                    ExcavatorConstant.isCH2Open=true;
                    ExcavatorConstant.ch2OpenVal=val;
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// 松开推油
                if (ExcavatorConstant.isDirectionReverse) {//方向反转
                    ExcavatorConstant.isCH1Open=false;
                    ExcavatorConstant.ch1CloseVal=1000;
                } else {//方向不反转
                    ExcavatorConstant.isCH2Open=false;
                    ExcavatorConstant.ch2CloseVal=1000;
                }

            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
            return true;
        });

        // 右侧下按钮（操作模式反转时显示）
        drivePageBinding.btnSpeedRightDown.setOnTouchListener((v, event) -> {
            // Same channel choice as the right up button, with 700 by default and 1300 when
            // acceleration is reversed; a release closes that same channel.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下推油
                if (ExcavatorConstant.isDirectionReverse) {
                    int val = 700;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 1300;
                    }
                    ExcavatorConstant.isCH1Open=true;
                    ExcavatorConstant.ch1OpenVal=val;

                } else {
                    int val = 700;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 1300;
                    }
                    ExcavatorConstant.isCH2Open=true;
                    ExcavatorConstant.ch2OpenVal=val;
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// 松开推油
                if (ExcavatorConstant.isDirectionReverse) {//方向反转
                    ExcavatorConstant.isCH1Open=false;
                    ExcavatorConstant.ch1CloseVal=1000;
                } else {//方向不反转
                    ExcavatorConstant.isCH2Open=false;
                    ExcavatorConstant.ch2CloseVal=1000;
                }

            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
            return true;
        });

        // 右侧按钮1（操作模式不反转时显示）
        drivePageBinding.btnSpeedRightUp1.setOnTouchListener((v, event) -> {
            // Shown only in normal operation mode. It opens CH1 at 1300 (700 with acceleration
            // reversed), or CH2 when direction is reversed. While the left buttons drive both
            // channels together in this mode, this button and the next drive one channel each, and
            // only with the up value.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下推油
                if (ExcavatorConstant.isDirectionReverse) {
                    int val = 1300;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 700;
                    }
                    ExcavatorConstant.isCH2Open=true;
                    ExcavatorConstant.ch2OpenVal=val;

                } else {
                    int val = 1300;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 700;
                    }
                    ExcavatorConstant.isCH1Open=true;
                    ExcavatorConstant.ch1OpenVal=val;
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// 松开推油
                if (ExcavatorConstant.isDirectionReverse) {//方向反转
                    ExcavatorConstant.isCH2Open=false;
                    ExcavatorConstant.ch2CloseVal=1000;
                } else {
                    ExcavatorConstant.isCH1Open=false;
                    ExcavatorConstant.ch1CloseVal=1000;
                }

            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
            return true;
        });

        // 右侧按钮2（操作模式不反转时显示）
        drivePageBinding.btnSpeedRightUp2.setOnTouchListener((v, event) -> {
            // Counterpart of the first right button: CH2 normally and CH1 when direction is
            // reversed, so the two buttons cover different channels under either direction
            // setting.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下推油
                if (ExcavatorConstant.isDirectionReverse) {
                    int val = 1300;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 700;
                    }
                    ExcavatorConstant.isCH1Open=true;
                    ExcavatorConstant.ch1OpenVal=val;

                } else {
                    int val = 1300;
                    if (ExcavatorConstant.isAcceleratorReverse) {//加减速反转
                        val = 700;
                    }
                    ExcavatorConstant.isCH2Open=true;
                    ExcavatorConstant.ch2OpenVal=val;
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {// 松开推油
                if (ExcavatorConstant.isDirectionReverse) {//方向反转
                    ExcavatorConstant.isCH1Open=false;
                    ExcavatorConstant.ch1CloseVal=1000;
                } else {
                    ExcavatorConstant.isCH2Open=false;
                    ExcavatorConstant.ch2CloseVal=1000;
                }
            }
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
            return true;
        });
        //摇杆控制
        drivePageBinding.rvLeft.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE);
        // Left stick in eight directions: the vertical axis goes to CH5 (up 1300, down 700), and
        // the horizontal axis goes to CH3 (left 700, right 1300, swapped when isRotateReverse is
        // set).
        drivePageBinding.rvLeft.setOnShakeListener(RockerCustomView.DirectionMode.DIRECTION_8,
                new RockerCustomView.OnShakeListener() {
                    @Override
                    public void onStart() {
                    }

                    // Each direction sets both channels. A pure up or down closes CH3, a pure left
                    // or right closes CH5, and a diagonal opens both. Example: up-left with no
                    // rotate reversal gives CH5 1300 and CH3 700. The centre closes both, and the
                    // send task is started after every callback.
                    @Override
                    public void direction(RockerCustomView.Direction direction, float angle, float distance) {
                        switch (direction) {
                            case DIRECTION_CENTER://中
                                ExcavatorConstant.isCH5Open=false;
                                ExcavatorConstant.ch5CloseVal=1000;
                                ExcavatorConstant.isCH3Open=false;
                                ExcavatorConstant.ch3CloseVal=1000;
                                break;
                            case DIRECTION_UP:
                                ExcavatorConstant.ch5OpenVal=1300;
                                ExcavatorConstant.isCH5Open=true;
                                ExcavatorConstant.ch3CloseVal=1000;
                                ExcavatorConstant.isCH3Open=false;
                                break;
                            case DIRECTION_UP_LEFT://上左
                                ExcavatorConstant.ch5OpenVal=1300;
                                ExcavatorConstant.isCH5Open=true;
                                if (!ExcavatorConstant.isRotateReverse) {//不反转
                                    ExcavatorConstant.ch3OpenVal=700;
                                } else {//旋转反转
                                    ExcavatorConstant.ch3OpenVal=1300;
                                }
                                ExcavatorConstant.isCH3Open=true;
                                break;
                            case DIRECTION_DOWN_LEFT://下左
                                ExcavatorConstant.ch5OpenVal=700;
                                ExcavatorConstant.isCH5Open=true;
                                if (!ExcavatorConstant.isRotateReverse) {//不反转
                                    ExcavatorConstant.ch3OpenVal=700;
                                } else {//旋转反转
                                    ExcavatorConstant.ch3OpenVal=1300;
                                }
                                ExcavatorConstant.isCH3Open=true;
                                break;
                            case DIRECTION_UP_RIGHT:
                                ExcavatorConstant.ch5OpenVal=1300;
                                ExcavatorConstant.isCH5Open=true;
                                if (!ExcavatorConstant.isRotateReverse) {//不反转
                                    ExcavatorConstant.ch3OpenVal=1300;
                                } else {//旋转反转
                                    ExcavatorConstant.ch3OpenVal=700;
                                }
                                ExcavatorConstant.isCH3Open=true;
                                break;
                            case DIRECTION_DOWN:
                                ExcavatorConstant.ch5OpenVal=700;
                                ExcavatorConstant.isCH5Open=true;
                                ExcavatorConstant.ch3CloseVal=1000;
                                ExcavatorConstant.isCH3Open=false;
                                break;
                            case DIRECTION_LEFT:
                                ExcavatorConstant.ch5CloseVal=1000;
                                ExcavatorConstant.isCH5Open=false;
                                if (!ExcavatorConstant.isRotateReverse) {//不反转
                                    ExcavatorConstant.ch3OpenVal=700;
                                } else {//旋转反转
                                    ExcavatorConstant.ch3OpenVal=1300;
                                }
                                ExcavatorConstant.isCH3Open=true;
                                break;
                            case DIRECTION_RIGHT:
                                ExcavatorConstant.ch5CloseVal=1000;
                                ExcavatorConstant.isCH5Open=false;
                                if (!ExcavatorConstant.isRotateReverse) {//不反转
                                    ExcavatorConstant.ch3OpenVal=1300;
                                } else {//旋转反转
                                    ExcavatorConstant.ch3OpenVal=700;
                                }
                                ExcavatorConstant.isCH3Open=true;
                                break;
                            case DIRECTION_DOWN_RIGHT:
                                ExcavatorConstant.ch5OpenVal=700;
                                ExcavatorConstant.isCH5Open=true;
                                if (!ExcavatorConstant.isRotateReverse) {//不反转
                                    ExcavatorConstant.ch3OpenVal=1300;
                                } else {//旋转反转
                                    ExcavatorConstant.ch3OpenVal=700;
                                }
                                ExcavatorConstant.isCH3Open=true;
                                break;
                            default:
                                break;
                        }
                        UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                    }

                    // Releasing the stick closes CH5 and CH3 to 1000, whether or not a centre
                    // direction was reported first.
                    @Override
                    public void onFinish() {//复位

                        ExcavatorConstant.isCH5Open=false;
                        ExcavatorConstant.ch5CloseVal=1000;
                        ExcavatorConstant.isCH3Open=false;
                        ExcavatorConstant.ch3CloseVal=1000;
                        UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                    }
                });


        // Right stick: the vertical axis goes to CH4 (up 1300, down 700) and the horizontal axis
        // to CH6 (right 1300, left 700), with no reverse flag applied. Example: down-right opens
        // CH6 at 1300 and CH4 at 700.
        drivePageBinding.rvRight.setCallBackMode(RockerCustomView.CallBackMode.CALL_BACK_MODE_MOVE);
        drivePageBinding.rvRight.setOnShakeListener(RockerCustomView.DirectionMode.DIRECTION_8,
                new RockerCustomView.OnShakeListener() {
                    @Override
                    public void onStart() {
                    }

                    // The cases are listed in a different order from the left stick, but each of
                    // the nine sets both channels, closing an axis to 1000 when the direction has
                    // no component on it.
                    @Override
                    public void direction(RockerCustomView.Direction direction, float angle, float distance) {
                        switch (direction) {
                            case DIRECTION_UP_RIGHT://右上
                                ExcavatorConstant.ch6OpenVal=1300;
                                ExcavatorConstant.isCH6Open=true;
                                ExcavatorConstant.ch4OpenVal=1300;
                                ExcavatorConstant.isCH4Open=true;
                                break;

                            case DIRECTION_UP://上
                                ExcavatorConstant.ch6CloseVal=1000;
                                ExcavatorConstant.isCH6Open=false;
                                ExcavatorConstant.ch4OpenVal=1300;
                                ExcavatorConstant.isCH4Open=true;
                                break;
                            case DIRECTION_LEFT://左
                                ExcavatorConstant.ch6OpenVal=700;
                                ExcavatorConstant.isCH6Open=true;
                                ExcavatorConstant.ch4CloseVal=1000;
                                ExcavatorConstant.isCH4Open=false;
                                break;
                            case DIRECTION_DOWN_LEFT://左下
                                ExcavatorConstant.ch6OpenVal=700;
                                ExcavatorConstant.isCH6Open=true;
                                ExcavatorConstant.ch4OpenVal=700;
                                ExcavatorConstant.isCH4Open=true;
                                break;
                            case DIRECTION_CENTER:
                                ExcavatorConstant.isCH6Open=false;
                                ExcavatorConstant.ch6CloseVal=1000;
                                ExcavatorConstant.isCH4Open=false;
                                ExcavatorConstant.ch4CloseVal=1000;
                                break;
                            case DIRECTION_UP_LEFT://左上
                                ExcavatorConstant.ch6OpenVal=700;
                                ExcavatorConstant.isCH6Open=true;
                                ExcavatorConstant.ch4OpenVal=1300;
                                ExcavatorConstant.isCH4Open=true;
                                break;
                            case DIRECTION_RIGHT://右
                                ExcavatorConstant.ch6OpenVal=1300;
                                ExcavatorConstant.isCH6Open=true;
                                ExcavatorConstant.ch4CloseVal=1000;
                                ExcavatorConstant.isCH4Open=false;
                                break;
                            case DIRECTION_DOWN:
                                ExcavatorConstant.ch6CloseVal=1000;
                                ExcavatorConstant.isCH6Open=false;
                                ExcavatorConstant.ch4OpenVal=700;
                                ExcavatorConstant.isCH4Open=true;
                                break;
                            case DIRECTION_DOWN_RIGHT://右下
                                ExcavatorConstant.ch6OpenVal=1300;
                                ExcavatorConstant.isCH6Open=true;
                                ExcavatorConstant.ch4OpenVal=700;
                                ExcavatorConstant.isCH4Open=true;
                                break;
                            default:
                                break;
                        }
                        UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                    }

                    @Override
                    public void onFinish() {
                        // Release closes CH6 and CH4 to 1000 and starts the send task, as on the
                        // left stick.
                        ExcavatorConstant.isCH6Open=false;
                        ExcavatorConstant.ch6CloseVal=1000;
                        ExcavatorConstant.isCH4Open=false;
                        ExcavatorConstant.ch4CloseVal=1000;
                        UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                    }
                });


        //灯光
        drivePageBinding.cbLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The CH7 open flag follows the switch, while its value is 1300 when on and 700 when
            // off. The send task starts only under app control (binding 4); in other modes the
            // state is only stored. This listener also runs when the car info observer changes the
            // switch to the saved light state.
            ExcavatorConstant.isCH7Open=isChecked;
            ExcavatorConstant.ch7OpenVal=isChecked ? 1300 : 700;
            if (carInfo != null && 4 == carInfo.getIsBinding()) {// APP 控制
                UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
            }
        });

        // Settings need car info; without it a toast is shown and no dialog opens. The @Subscribe
        // methods at the end of this class handle the settings change events.
        drivePageBinding.ivDriveSetting.setOnClickListener(v -> {
            Log.i(TAG, "onClick: setting click");
            if (carInfo == null) {
                CustomToast.showToast(DrivingExcavatorPersonActivity.this, "车辆信息获取失败，请检查网络");
                return;
            }
            mDialog = new ExcavatorControlSettingDialog(R.layout.layout_excavator_control_setting);
            mDialog.show(getSupportFragmentManager(), "1");

        });

        // Press-and-hold talk. On down, the ripple shows and talk starts only when both audio
        // permissions are already granted; otherwise the missing ones are requested with code 1000
        // and this press does not start talk. Up or cancel hides the ripple and stops talk, and
        // returning true keeps the up event coming here.
        drivePageBinding.rlMicWrap.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isTalk = true;
                drivePageBinding.root.setVisibility(View.VISIBLE);
                drivePageBinding.root.startRippleAnimation();
                List<String> swPermission = new ArrayList<>();
                if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {//修改音频设置权限
                    swPermission.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
                }
                if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {//录音权限
                    swPermission.add(Manifest.permission.RECORD_AUDIO);
                }
                if (swPermission.isEmpty()) {
                    startVoiceTalk();
                } else {
                    String[] texts = new String[swPermission.size()];
                    swPermission.toArray(texts);
                    requestPermissions(texts, 1000);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                isTalk = false;
                drivePageBinding.root.stopAnimation();
                drivePageBinding.root.setVisibility(View.GONE);
                stopVoiceTalk();
            }
            Log.i("TAG", "----------------" + event.getAction());
            drivePageBinding.ivDriveControlMicOn.setImageResource(isTalk ? R.drawable.ic_drive_control_mic_on : R.drawable.ic_drive_control_mic_off);
            return true;
        });

        // Each click flips isSound, applies it to the cameras through startVoiceVolume or
        // stopVoiceVolume, then updates the icon.
        drivePageBinding.ivDriveControlVolume.setOnClickListener(v -> {
            isSound = !isSound;
            if (isSound) {
                startVoiceVolume();
            } else {
                stopVoiceVolume();
            }
            drivePageBinding.ivDriveControlVolume.setImageResource(isSound ? R.drawable.ic_drive_control_volume_up : R.drawable.ic_drive_control_volume_off);
        });


        // 切换控制方式成功
        viewModel.getChangeBindResult().observe(this, mNext -> {
            // Runs after changeBinding succeeds, both at startup and after a control mode event.
            // App control needs binding 4 and a non-zero transmitter: the HTTP poll is cancelled
            // and the UDP helper is bound to that transmitter. Any other case closes UDP and
            // starts the 3 s poll if none is scheduled.
            if (mNext) {
                initCzType();
                runOnUiThread(() -> {
                    try {
                        if (carInfo != null && 4 == carInfo.getIsBinding() && 0 != carInfo.getTransmitter()) {// app 控制
                            Log.i(TAG, "更换为APP,开启UDP,关闭HTTP");
                            if (cmdTask != null) {
                                cmdTask.cancel(true);
                                cmdTask = null;
                            }
                            if (carInfo == null || 0 == carInfo.getTransmitter()) {
                                CustomToast.showToast(DrivingExcavatorPersonActivity.this, "车辆未连接！");
                                return;
                            }
                            // The reply listener parses each message and touches views only inside
                            // runOnUiThread.
                            UdpUtilsExcavator mRcTool = UdpUtilsExcavator.getUdpUtils();
                            Log.w(TAG, "run: >>>>> APP 发射机 >> " + carInfo.getTransmitter());
                            mRcTool.init(carInfo.getTransmitter(), new SocketUtils.OnMsgReturnedListener() {
                                @Override
                                public void onMsgReturned(String msg) {
                                    String cmdCode = CMDUtils.getCmdCode(msg);
                                    runOnUiThread(() -> {
                                        // Only replies with command code "16" carry the battery
                                        // reading and mark the car connected; other codes leave
                                        // the screen unchanged.
                                        if ("16".equals(cmdCode)) {
                                            drivePageBinding.tvCarState.setText("车已连接");
                                            drivePageBinding.tvCarState.setTextColor(Color.WHITE);
                                            // A reply shorter than 34 characters or not hex is
                                            // skipped. Characters 30 to 33 are read as a 4-digit
                                            // hex number. Example: "04B0" gives 1200.
                                            if (msg == null || msg.length() < 34) return;
                                            int battery;
                                            try {
                                                battery = Integer.valueOf(msg.substring(30, 34), 16);
                                            } catch (NumberFormatException e) {
                                                return;
                                            }
                                            // The parsed number is in hundredths of a volt: 1200
                                            // divided by 100 to two places gives 12.00. That value
                                            // is shown as the voltage and turned into a percentage
                                            // using the car's battery type.
                                            BigDecimal volt = BusinessUtils.div(BusinessUtils.strToBigDecimal("" + battery), BusinessUtils.strToBigDecimal("100"), 2, true);
                                            if (volt.intValue() >= 10) {// 两种情况均显示白色
                                                drivePageBinding.tvCarBattery.setTextColor(Color.WHITE);
                                            } else {
                                                drivePageBinding.tvCarBattery.setTextColor(Color.WHITE);
                                            }
                                            drivePageBinding.tvCarVolt.setText("电压" + BusinessUtils.bigDecimalToStr(volt) + "v");
                                            drivePageBinding.tvCarBattery.setText(BusinessUtils.computePowerPercentage(volt.floatValue(), carInfo.getBatteryType()));
                                        }
                                    });
                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.i("TAG", e.toString());
                                }
                            });
                            // Called once right after binding, as the controls do after each
                            // change, so the stored channel states go out without waiting for a
                            // control event.
                            mRcTool.initSendCMDTask();
                            //设置摄像头仰角
                            if (ExcavatorConstant.ch8OpenSet < ExcavatorConstant.ch8CloseSet) {
                                setSeekbarCamera();
                            } else {
                                CustomToast.showToast(DrivingExcavatorPersonActivity.this, "摄像头仰角open需小于close");
                            }
                        } else {
                            Log.i(TAG, "更换为其他方式,关闭UDP，开启HTTP");
                            UdpUtilsExcavator mRcTool = UdpUtilsExcavator.getUdpUtils();
                            // Leaving app control closes the UDP command link and its send task
                            // before polling starts.
                            mRcTool.closCarCMD();
                            mRcTool.closeSendCMDTask();
                            if (scheduledExecutor == null) {
                                scheduledExecutor = Executors.newScheduledThreadPool(8);
                            }
                            if (cmdTask == null) {
                                // The poll starts with no initial delay and then waits 3 s between
                                // runs. It is skipped when a poll is already scheduled, including
                                // one left by an earlier instance, because the field is static.
                                cmdTask = scheduledExecutor.scheduleWithFixedDelay(() -> viewModel.getCarOnlookerData(deviceID), 0, 3 * 1000, TimeUnit.MILLISECONDS);
                            }
                        }
                    } catch (SocketException e) {
                        e.printStackTrace();
                    }
                });
            }
        });

        // 监管端车辆信息
        viewModel.getOnlookerCarInfoResult().observe(this, carOnlookerData -> {
            // Poll result. A non-null record marks the car connected and shows its voltage, plus
            // the percentage once car info is known. A null record marks the car disconnected in a
            // different colour.
            if (carOnlookerData != null) {
                if (carOnlookerData.getVolt() >= 10) {
                    drivePageBinding.tvCarBattery.setTextColor(Color.WHITE);
                } else {
                    drivePageBinding.tvCarBattery.setTextColor(Color.WHITE);
                }
                drivePageBinding.tvCarVolt.setText("电压" + carOnlookerData.getVolt() + "v");
                if (carInfo != null)
                    drivePageBinding.tvCarBattery.setText(BusinessUtils.computePowerPercentage(carOnlookerData.getVolt(), carInfo.getBatteryType()));
                drivePageBinding.tvCarState.setTextColor(Color.WHITE);
                drivePageBinding.tvCarState.setText("车已连接");
            } else {
                drivePageBinding.tvCarState.setText("车未连接");
                drivePageBinding.tvCarState.setTextColor(Color.parseColor("#ffff6531"));
            }
        });

        // Car info arrival. setDevalueValue runs before anything below reads ExcavatorConstant.
        // changeBinding then reports the current mode, and its result picks UDP or HTTP. The
        // drive-time timer is rebuilt here, so a second car info result replaces the old timer
        // instead of adding one.
        viewModel.getCarInfoResult().observe(this, infoDTO -> {
            ExcavatorConstant.setDevalueValue(infoDTO);//先设置默认数据
            carInfo = infoDTO;
            // 修正车辆控制方式
            viewModel.changeBinding(deviceID, carInfo.getIsBinding());
            if (timer != null) timer.cancel();
            timer = new Timer();
            updateDriveTimeTask = new TimerTask() {
                @Override
                public void run() {
                    viewModel.updateDriveTime(deviceID, yyID);
                }
            };
            try {
                // The first update runs at once, then every 15 s. An exception from scheduling is
                // swallowed, so the camera and control setup below still runs.
                timer.schedule(updateDriveTimeTask, 0, 15 * 1000);
            } catch (Exception ignore) {
            }
            // LiveData observers already run on the main thread, so initCream runs immediately
            // here.
            runOnUiThread(this::initCream);
            drivePageBinding.cbLight.setChecked(ExcavatorConstant.isCH7Open);
            setControl();
        });


    }

    //设置控制
    private void setControl() {
        // Normal operation mode shows the two right buttons that open one channel each; reversed
        // mode shows the right up/down pair. INVISIBLE keeps the hidden buttons' space, so the
        // layout does not shift when the mode changes.
        drivePageBinding.btnSpeedRightUp1.setVisibility(ExcavatorConstant.isOperationReverse ? View.INVISIBLE : View.VISIBLE);
        drivePageBinding.btnSpeedRightUp2.setVisibility(ExcavatorConstant.isOperationReverse ? View.INVISIBLE : View.VISIBLE);
        drivePageBinding.btnSpeedRightUp.setVisibility(ExcavatorConstant.isOperationReverse ? View.VISIBLE : View.INVISIBLE);
        drivePageBinding.btnSpeedRightDown.setVisibility(ExcavatorConstant.isOperationReverse ? View.VISIBLE : View.INVISIBLE);
    }

    //设置摄像头仰角;
    private void setSeekbarCamera() {
        // The slider range runs from ch8OpenSet to ch8CloseSet, and both callers check open <
        // close first. Moving it opens CH8, puts the same value into its open and close values,
        // and starts the send task. Example: a value of 1200.7 becomes 1200 for both, since the
        // float is cast to int.
        drivePageBinding.seekbarCamera.setValueTo(ExcavatorConstant.ch8CloseSet);
        drivePageBinding.seekbarCamera.setValueFrom(ExcavatorConstant.ch8OpenSet);
        drivePageBinding.seekbarCamera.addOnChangeListener((slider, value, fromUser) -> {
            ExcavatorConstant.isCH8Open=true;
            ExcavatorConstant.ch8OpenVal= (int) value;
            ExcavatorConstant.ch8CloseVal= (int) value;
            //设置通道值
            UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
        });
        // The slider starts at the open end of the range.
        drivePageBinding.seekbarCamera.setValue(ExcavatorConstant.ch8OpenSet);
    }

    // 初始化驾驶方式展示
    private void initCzType() {
        // Shows the control mode: 4 app, 1 remote controller, 5 steering wheel. Any other value,
        // or missing car info, leaves the label unchanged.
        if (carInfo != null) {
            if (carInfo.getIsBinding() == 4) {
                drivePageBinding.tvTimePast.setText("APP遥控");
            } else if (carInfo.getIsBinding() == 1) {
                drivePageBinding.tvTimePast.setText("遥控器遥控");
            } else if (carInfo.getIsBinding() == 5) {
                drivePageBinding.tvTimePast.setText("方向盘遥控");
            }
        }
    }

//初始化摄像头
    private void initCream() {
        // Front camera firm: 1 (EZOpenSDK) and 3 (HzhkYctcMultiService) draw into the sfHolder
        // SurfaceView, and 2 plays through MonitorManager in layoutPlayWnd, started here with
        // invite. Other values change nothing.
        if (carInfo.getFrontCameraFirm() == 1) {
            drivePageBinding.layoutPlayWnd.setVisibility(View.GONE);
            drivePageBinding.sfHolder.setVisibility(View.VISIBLE);
        } else if (carInfo.getFrontCameraFirm() == 2) {
            drivePageBinding.layoutPlayWnd.setVisibility(View.VISIBLE);
            drivePageBinding.sfHolder.setVisibility(View.GONE);
            invite(1, carInfo.getFrontCamera());
        } else if (carInfo.getFrontCameraFirm() == 3) {
            drivePageBinding.layoutPlayWnd.setVisibility(View.GONE);
            drivePageBinding.sfHolder.setVisibility(View.VISIBLE);
        }

        // Rear camera: firm 1 or 3 uses the sfTwo SurfaceView, and firm 2 uses layoutPlayWnd2. A
        // rear selection of 3 leaves its view unshown. A click on sfTwo or a double tap on
        // layoutPlayWnd2 swaps the windows. For firm 2 the player is started even when its view
        // stays hidden.
        if (carInfo.getRearCameraFirm() == 1 || carInfo.getRearCameraFirm() == 3) {
            if (3 != carInfo.getSelectRearCamera()) {
                drivePageBinding.sfTwo.setVisibility(View.VISIBLE);
                changeSmallCreamLocation();
            }
            drivePageBinding.layoutPlayWnd2.setVisibility(View.GONE);
            drivePageBinding.sfTwo.setOnClickListener(v -> changeViewLocation());
        } else if (carInfo.getRearCameraFirm() == 2) {
            if (3 != carInfo.getSelectRearCamera()) {
                drivePageBinding.layoutPlayWnd2.setVisibility(View.VISIBLE);
                changeSmallCreamLocation();
            }
            invite(2, carInfo.getRearCamera());
            drivePageBinding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener);
            drivePageBinding.sfTwo.setVisibility(View.GONE);
        }
        // Called for every firm mix. The service is started on the first call, while streams are
        // opened only for firm 3 cameras.
        initHzVideo();
        // EZ playback needs the access token. The observer stores it in EZOpenSDK and only then
        // creates the players in checkYSY; getAccessToken triggers that result.
        if (carInfo.getFrontCameraFirm() == 1 || carInfo.getRearCameraFirm() == 1) {
            viewModel.getYSVideoToken().observe(this, token -> {
                EZOpenSDK.getInstance().setAccessToken(token);
                checkYSY();
            });
            viewModel.getAccessToken();
        }
        // With a MonitorManager front and a SurfaceView rear, the small sfTwo surface is put in
        // the media overlay layer so it shows above the front window.
        if (carInfo.getFrontCameraFirm() == 2 && (carInfo.getRearCameraFirm() == 1 || carInfo.getRearCameraFirm() == 3)) {
            drivePageBinding.sfTwo.setZOrderMediaOverlay(true);
        }


        // Positions the small container from ExcavatorConstant.selectRearCamera: 1 at the start
        // side with a 60 dp margin, 2 at the end side with 60 dp, and 3 hides it. The visibility
        // checks above read the car record's own getSelectRearCamera.
        if (ExcavatorConstant.selectRearCamera == 3) {
            drivePageBinding.rlSmallVideo.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlSmallVideo.getLayoutParams();
            if (ExcavatorConstant.selectRearCamera == 1) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                layoutParams.setMarginStart(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
            } else if (ExcavatorConstant.selectRearCamera == 2) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.setMarginEnd(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
            }
            drivePageBinding.rlSmallVideo.setLayoutParams(layoutParams);

        }
    }

    private void requestPermissions() {
        String[] mPermissionList = new String[]{Manifest.permission.RECORD_AUDIO};
        if (ContextCompat.checkSelfPermission(DrivingExcavatorPersonActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // 检查权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(DrivingExcavatorPersonActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CustomToast.showToast(DrivingExcavatorPersonActivity.this, "用户曾拒绝录音权限");
            } else {
                ActivityCompat.requestPermissions(DrivingExcavatorPersonActivity.this, mPermissionList, 1000);
            }
        }
    }


    /**
     * Runs the firm 3 camera setup on a new thread. The first run fetches the service, sets both
     * channels to non-portrait and starts it. The front opens on channel 0 into sfHolder at the
     * chosen level and the rear on channel 1 into sfTwo at level 0, each on its own OpenCamera
     * thread. The volume and mic buttons are shown at once, whatever the camera kinds.
     */
    private void initHzVideo() {
        Thread hzCameraTask = new Thread() {
            @Override
            public void run() {
                Log.w(TAG, "run: 自研摄像头 hzCameraTask>>>>> ");
                runOnUiThread(() -> {
                    // Background changes are posted to the main thread because this code runs on
                    // the worker thread.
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
                        // A failed start is only logged, and the streams below are still
                        // requested.
                        Log.w(TAG, "run: 自研摄像头 startTc ERROR>>>>> " + e);
                    }
                    // 判断摄像头类型为自研时，播放视频
                    if (carInfo.getFrontCameraFirm() == 3 && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                        Log.w(TAG, "run: 自研摄像头 前置>>>>> ");
                        // Front level: videoDefinition 4 gives 99; otherwise the level is 3 minus
                        // the definition, so 1 gives 2, 2 gives 1 and 3 gives 0. The rear always
                        // opens at level 0.
                        int btVideoLevel = 3;
                        if (ExcavatorConstant.videoDefinition == 4) {// 户外模式
                            btVideoLevel = 99;
                        } else {// 其他清晰度取值
                            btVideoLevel = 3 - ExcavatorConstant.videoDefinition;
                        }
                        new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), btVideoLevel, 0)).start();
                    }
                    if (carInfo.getRearCameraFirm() == 3 && !TextUtils.isEmpty(carInfo.getRearCamera())) {
                        Log.w(TAG, "run: 自研摄像头 后置>>>>> ");
                        new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), 0, 1)).start();
                    }
                    // toggleSoundAPP flips the service's sound state; the other methods treat its
                    // return value as the state after the flip.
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
                    // 判断摄像头类型为自研时，播放视频
                    if (carInfo.getFrontCameraFirm() == 3 && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                        Log.w(TAG, "run: 自研摄像头 前置>>>>> ");
                        int btVideoLevel = 3;
                        if (ExcavatorConstant.videoDefinition == 4) {// 户外模式
                            btVideoLevel = 99;
                        } else {// 其他清晰度取值
                            btVideoLevel = 3 - ExcavatorConstant.videoDefinition;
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
        };
        hzCameraTask.start();
        drivePageBinding.ivDriveControlVolume.setVisibility(View.VISIBLE);
        drivePageBinding.ivDriveControlMicOn.setVisibility(View.VISIBLE);
    }

    private void changeViewLocation() {
        // Picks the front and rear views by firm, the MultiWinLayout for firm 2 and the
        // SurfaceView otherwise, and swaps them with changeText.
        changeText(carInfo.getFrontCameraFirm() == 2 ? drivePageBinding.layoutPlayWnd : drivePageBinding.sfHolder,
                carInfo.getRearCameraFirm() == 2 ? drivePageBinding.layoutPlayWnd2 : drivePageBinding.sfTwo);
    }

    private void checkYSY() {
        // Creates an EZ player for each side whose firm is 1 and whose serial is not empty; the
        // front is type 1 and the rear type 2.
        if (carInfo.getFrontCameraFirm() == 1 && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
            initYSYSDK(1);
        }
        if (carInfo.getRearCameraFirm() == 1 && !TextUtils.isEmpty(carInfo.getRearCamera())) {
            initYSYSDK(2);
        }
    }

    private void changeText(View v1, View v2) {
        // When isChangeViewLocation is true the swap is undone: rlBigVideo goes back to full size
        // at child index 0, and rlSmallVideo to 160 x 90 dp at index 1 on the side chosen by
        // selectRearCamera. Otherwise the roles are reversed. Streams are restarted so the
        // full-screen camera gets the chosen quality and sound, and the flag flips at the end.
        if (isChangeViewLocation) {
            Log.w(TAG, "切换位置 复位  >>>>>>>>>");
            // 主视图设置
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) drivePageBinding.rlBigVideo.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.setMarginStart(0);
            lp.setMarginEnd(0);
            drivePageBinding.rlBigVideo.setLayoutParams(lp);
            bringToIndex(drivePageBinding.rlBigVideo, 0);
            // 侧视图设置
            RelativeLayout.LayoutParams lpSmall = (RelativeLayout.LayoutParams) drivePageBinding.rlSmallVideo.getLayoutParams();
            lpSmall.width = Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 160);
            lpSmall.height = Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 90);
            if (ExcavatorConstant.selectRearCamera == 1) {
                lpSmall.removeRule(RelativeLayout.ALIGN_PARENT_END);
                lpSmall.addRule(RelativeLayout.ALIGN_PARENT_START);
                lpSmall.setMarginStart(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
            } else if (ExcavatorConstant.selectRearCamera == 2) {
                lpSmall.removeRule(RelativeLayout.ALIGN_PARENT_START);
                lpSmall.addRule(RelativeLayout.ALIGN_PARENT_END);
                lpSmall.setMarginEnd(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
            }
            drivePageBinding.rlSmallVideo.setLayoutParams(lpSmall);
            bringToIndex(drivePageBinding.rlSmallVideo, 1);

            // Firm 3 streams. The full-screen surface leaves the overlay layer and gets an empty
            // click listener, and the small one goes on top and swaps on click. Both streams
            // reopen: the big one at the chosen level and the small one at level 0.
            if (btService != null) {
                drivePageBinding.sfHolder.setZOrderMediaOverlay(false);
                drivePageBinding.sfHolder.setOnClickListener(v -> {

                });
                int btVideoLevel = 3;
                if (ExcavatorConstant.videoDefinition == 4) {// 户外模式
                    btVideoLevel = 99;
                } else {// 其他清晰度取值
                    btVideoLevel = 3 - ExcavatorConstant.videoDefinition;
                }
                new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), btVideoLevel, 0)).start();
                drivePageBinding.sfTwo.setZOrderMediaOverlay(true);
                drivePageBinding.sfTwo.setOnClickListener(v -> changeViewLocation());
                new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), 0, 1)).start();
            }
            // MonitorManager players. The one returning to the big window gets sound per isSound
            // and the main or sub stream from startMonitor, and loses the double-tap listener. The
            // one in the small window is muted, uses the sub stream and gets the listener, so a
            // double tap swaps again.
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {// 前置雄迈回到大窗口
                // The player is looked up by the device id that invite stored as the window's tag;
                // an unknown tag gives null, and that player is skipped.
                MonitorManager mediaPlayer = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (mediaPlayer != null) {
                    if (isSound) {
                        mediaPlayer.openVoiceBySound();
                    } else {
                        mediaPlayer.closeVoiceBySound();
                    }
                    startMonitor(mediaPlayer, true);
                    drivePageBinding.layoutPlayWnd.setOnMultiWndListener(null);
                }
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {// 后置雄迈回到小窗口
                MonitorManager mediaPlayer = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (mediaPlayer != null) {
                    mediaPlayer.closeVoiceBySound();

                    startMonitor(mediaPlayer, false);
                    drivePageBinding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener);
                }
            }
        } else {
            // Same steps with the roles reversed: the rear container fills the screen, and the
            // front one becomes the 160 x 90 dp window on the selected side.
            Log.w(TAG, "切换位置  后置 换 前置 >>>>>>>>>");
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) drivePageBinding.rlSmallVideo.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.setMarginStart(0);
            lp.setMarginEnd(0);
            drivePageBinding.rlSmallVideo.setLayoutParams(lp);
            bringToIndex(drivePageBinding.rlSmallVideo, 0);

            RelativeLayout.LayoutParams lpSmall = (RelativeLayout.LayoutParams) drivePageBinding.rlBigVideo.getLayoutParams();
            lpSmall.width = Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 160);
            lpSmall.height = Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 90);
            if (ExcavatorConstant.selectRearCamera == 1) {
                lpSmall.removeRule(RelativeLayout.ALIGN_PARENT_END);
                lpSmall.addRule(RelativeLayout.ALIGN_PARENT_START);
                lpSmall.setMarginStart(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
            } else if (ExcavatorConstant.selectRearCamera == 2) {
                lpSmall.removeRule(RelativeLayout.ALIGN_PARENT_START);
                lpSmall.addRule(RelativeLayout.ALIGN_PARENT_END);
                lpSmall.setMarginEnd(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
            }
            drivePageBinding.rlBigVideo.setLayoutParams(lpSmall);
            bringToIndex(drivePageBinding.rlBigVideo, 1);

            if (btService != null) {
                drivePageBinding.sfHolder.setZOrderMediaOverlay(true);
                drivePageBinding.sfHolder.setOnClickListener(v -> changeViewLocation());
                // In the swapped state the front firm 3 stream runs at level 0 and the rear one at
                // the chosen level.
                new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), 0, 0)).start();
                drivePageBinding.sfTwo.setZOrderMediaOverlay(false);
                drivePageBinding.sfTwo.setOnClickListener(v -> {

                });
                int btVideoLevel = 3;
                if (ExcavatorConstant.videoDefinition == 4) {// 户外模式
                    btVideoLevel = 99;
                } else {// 其他清晰度取值
                    btVideoLevel = 3 - ExcavatorConstant.videoDefinition;
                }
                new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), btVideoLevel, 1)).start();
            }
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager mediaPlayer = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (mediaPlayer != null) {// 前置雄迈移到小窗口
                    mediaPlayer.closeVoiceBySound();

                    startMonitor(mediaPlayer, false);
                    drivePageBinding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener);
                }

            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {// 后置雄迈移到大窗口
                MonitorManager mediaPlayer = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (mediaPlayer != null) {
                    if (isSound) {
                        mediaPlayer.openVoiceBySound();
                    } else {
                        mediaPlayer.closeVoiceBySound();
                    }
                    startMonitor(mediaPlayer, true);

                    drivePageBinding.layoutPlayWnd2.setOnMultiWndListener(null);
                }
            }
        }

        // The flag records the new state; the sound, talk, definition and rear-position code read
        // it to find the big-window camera.
        isChangeViewLocation = !isChangeViewLocation;
    }

    /**
     * Restarts a MonitorManager player for its window. It is stopped first. In the big window it
     * uses the main stream (0) for definitions 1 and 2 and the sub stream (1) otherwise; in the
     * small window it always uses the sub stream and sits in the overlay layer. Play starts 500 ms
     * later through a Handler on the calling thread's looper.
     */
    public void startMonitor(MonitorManager mediaPlayer, boolean isBig) {
        if (mediaPlayer != null) {
            mediaPlayer.stopPlay();
            if (isBig) {//大图
                if (ExcavatorConstant.videoDefinition == 1 || ExcavatorConstant.videoDefinition == 2) {// 超清高清 主码流
                    mediaPlayer.setStreamType(0);
                } else {// 其他子码流
                    mediaPlayer.setStreamType(1);
                }
            } else {//小图子码流
                mediaPlayer.setStreamType(1);
            }
            mediaPlayer.setZOrderMediaOverlay(!isBig);
            new Handler().postDelayed(() -> mediaPlayer.startMonitor(), 500);
        }


    }

    /**
     * Moves a view to a child position in its parent by removing and re-adding it. With the
     * default drawing order, a later child draws over an earlier one, so index 1 lands on top of
     * index 0. A negative index changes nothing, and the parent must be a ViewGroup.
     */
    private void bringToIndex(View v, int index) {
        ViewGroup parent = (ViewGroup) v.getParent();
        if (index >= 0) {
            parent.removeView(v);
            parent.addView(v, index);
            parent.requestLayout();
            parent.invalidate();
        }
    }

//开始对讲
    private void startVoiceTalk() {
        // Talk goes to the camera in the big window and is stopped on the other. When swapped, the
        // rear MonitorManager or EZ player talks; otherwise the front one does. The firm 3 service
        // is switched only in the unswapped branch with a firm 3 front, and toggleSpeek is called
        // a second time when the first call leaves talk off, so talk ends on.
        if (isChangeViewLocation) {// 切换位置
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager mediaManager = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (mediaManager != null) mediaManager.stopTalkByDoubleDirection();
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager mediaManager = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (mediaManager != null) mediaManager.startTalkByDoubleDirection(this, true);
            }
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置关闭 对讲  >>>> ");
                if (player != null) player.stopVoiceTalk();
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置开启 对讲 >>> ");
                if (player2 != null) player2.startVoiceTalk(true);
            }
        } else {
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager mediaManager = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (mediaManager != null) mediaManager.startTalkByDoubleDirection(this, true);
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager mediaManager = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (mediaManager != null) mediaManager.stopTalkByDoubleDirection();
            }
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置开启 对讲 >>>> ");
                if (player != null) player.startVoiceTalk(true);
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置关闭 对讲>>> ");
                if (player2 != null) player2.stopVoiceTalk();
            }
            if (btService != null && carInfo.getFrontCameraFirm() == 3) {
                drivePageBinding.ivDriveControlVolume.setImageResource(R.drawable.ic_drive_control_volume_up);
                boolean speek = btService.toggleSpeek();
                Log.w(TAG, "自研摄像头 对讲状态>>>>> " + speek);
                if(!speek){
                    Log.w(TAG, "自研摄像头 开始对讲>>>>> ");
                    btService.toggleSpeek();
                }

            }
        }
    }

    /**
     * Stops talk on every MonitorManager player and on the EZ player of each firm 1 side,
     * regardless of window. For the firm 3 service, a toggle that leaves talk on is undone, so
     * talk ends off. The volume icon is reset only when sound is off.
     */
    private void stopVoiceTalk() {
        if (monitorManagers != null && !monitorManagers.isEmpty()) {
            for (String monitorKey : monitorManagers.keySet()) {
                MonitorManager mediaPlayer = monitorManagers.get(monitorKey);
                if (mediaPlayer != null) {
                    mediaPlayer.stopTalkByDoubleDirection();
                }
            }
        }
        if (carInfo.getFrontCameraFirm() == 1) {
            Log.i(TAG, "萤石云 前置 关闭对讲 >>>> ");
            if (player != null) player.stopVoiceTalk();
        }
        if (carInfo.getRearCameraFirm() == 1) {
            Log.i(TAG, "萤石云 后置 关闭对讲>>> ");
            if (player2 != null) player2.stopVoiceTalk();
        }
        if (btService != null) {
            if (!isSound) {
                drivePageBinding.ivDriveControlVolume.setImageResource(R.drawable.ic_drive_control_volume_off);
            }
            boolean speek = btService.toggleSpeek();
            Log.w(TAG, "自研摄像头 对讲状态>>>>> " + speek);
            if(speek){
                Log.w(TAG, "自研摄像头 关闭对讲>>>>> ");
                btService.toggleSpeek();
            }
        }
    }

//开启声音
    private void startVoiceVolume() {
        // Same window rule as talk: only the big-window camera gets sound, and the other is muted.
        // The firm 3 sound is turned on only in the unswapped branch with a firm 3 front, using
        // the same double-toggle check.
        if (isChangeViewLocation) {// 切换位置
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager mediaManager = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (mediaManager != null) mediaManager.closeVoiceBySound();
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager mediaManager = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (mediaManager != null) mediaManager.openVoiceBySound();
            }
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置关闭声音 >>>> ");
                if (player != null) player.closeSound();
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置开启声音>>> ");
                if (player2 != null) player2.openSound();
            }
        } else {
            if (drivePageBinding.layoutPlayWnd.getVisibility() == View.VISIBLE) {
                MonitorManager mediaManager = monitorManagers.get((String) drivePageBinding.layoutPlayWnd.getTag());
                if (mediaManager != null) mediaManager.openVoiceBySound();
            }
            if (drivePageBinding.layoutPlayWnd2.getVisibility() == View.VISIBLE) {
                MonitorManager mediaManager = monitorManagers.get((String) drivePageBinding.layoutPlayWnd2.getTag());
                if (mediaManager != null) mediaManager.closeVoiceBySound();
            }
            if (carInfo.getFrontCameraFirm() == 1) {
                Log.i(TAG, "萤石云 前置开启声音 >>>> ");
                if (player != null) player.openSound();
            }
            if (carInfo.getRearCameraFirm() == 1) {
                Log.i(TAG, "萤石云 后置关闭声音>>> ");
                if (player2 != null) player2.closeSound();
            }
            if (btService != null && carInfo.getFrontCameraFirm() == 3) {
                boolean soundAPP = btService.toggleSoundAPP();
                if (!soundAPP) {// 如非开启 开启声音
                    Log.w(TAG, "自研摄像头 声音开启>>>>> ");
                    btService.toggleSoundAPP();
                }
            }
        }
    }

    /**
     * Mutes every source regardless of window. For the firm 3 service, a toggle that turns sound
     * on is undone, so the sound ends off.
     */
    private void stopVoiceVolume() {
        if (btService != null) {
            if (btService.toggleSoundAPP()) {
                Log.w(TAG, "自研摄像头 前置 关闭声音>>>>> ");
                btService.toggleSoundAPP();
            }
        }
        if (monitorManagers != null && !monitorManagers.isEmpty()) {
            for (String monitorKey : monitorManagers.keySet()) {
                MonitorManager mediaPlayer = monitorManagers.get(monitorKey);
                if (mediaPlayer != null) {
                    mediaPlayer.closeVoiceBySound();
                }
            }
        }
        if (carInfo.getFrontCameraFirm() == 1) {
            Log.i(TAG, "萤石云 前置 关闭声音 >>>> ");
            if (player != null) player.closeSound();
        }
        if (carInfo.getRearCameraFirm() == 1) {
            Log.i(TAG, "萤石云 后置 关闭声音>>> ");
            if (player2 != null) player2.closeSound();
        }
    }

    // 萤石云实现
    SurfaceHolder holder; // 前置画面
    /**
     * Surface holders of sfHolder and sfTwo, stored by initYSYSDK and replaced whenever a surface
     * is created.
     */
    SurfaceHolder holder2; // 后置画面
    /**
     * EZ player for the front camera (type 1), with the next field for the rear (type 2). A player
     * stays null unless its side's firm is 1, which onPause, onResume and onDestroy check for.
     */
    EZPlayer player = null; // 播放器
    EZPlayer player2 = null; // 播放器

    /**
     * Type 1 builds the front player on sfHolder, and any other type builds the rear one on sfTwo,
     * both with camera number 1 and mHandler for play messages. The surface callback rebinds the
     * player when the surface is created or changes, and starts muted play on creation. The lines
     * after it bind the current holder, set the verify code from the car record and start play at
     * once.
     */
    private void initYSYSDK(int type) {
        if (type == 1) {
            player = EZOpenSDK.getInstance().createPlayer(carInfo.getFrontCamera(), 1);
        } else {
            player2 = EZOpenSDK.getInstance().createPlayer(carInfo.getRearCamera(), 1);
        }

        if (type == 1) player.setHandler(mHandler);
        if (type == 2) player2.setHandler(mHandler);
        if (type == 1) holder = drivePageBinding.sfHolder.getHolder();
        else holder2 = drivePageBinding.sfTwo.getHolder();
        SurfaceHolder.Callback scb = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                if (type == 1)
                    player.setSurfaceHold(holder);
                else {
                    player2.setSurfaceHold(holder);
                }
                if (type == 1) DrivingExcavatorPersonActivity.this.holder = holder;
                else holder2 = holder;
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
                if (type == 1) player.setSurfaceHold(holder);
                else player2.setSurfaceHold(holder);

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
        if (type == 1) holder.addCallback(scb);
        else {
            holder2.addCallback(scb);
        }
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

    // 萤石云播放消息：102 播放成功，103 播放失败，134 分辨率
    Handler mHandler = new Handler(Looper.myLooper() == null ? getMainLooper() : Objects.requireNonNull(Looper.myLooper())) {
        // Messages from both EZ players arrive here: success shows the sound and mic buttons,
        // while failure and resolution are only logged. The handler uses the looper of the thread
        // that builds the activity, or the main looper when that thread has none.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 102: {
                    drivePageBinding.ivDriveControlVolume.setVisibility(View.VISIBLE);
                    drivePageBinding.ivDriveControlMicOn.setVisibility(View.VISIBLE);
                    Log.w(TAG, "萤石云 播放成功 >>>>>>> ");
                    break;
                }
                case 103: {
                    ErrorInfo info = (ErrorInfo) msg.obj;
                    int errorCode = info.errorCode;
                    String moduleCode = info.moduleCode;
                    Log.w(TAG, "萤石云 播放失败 >>>>>>> " + info.description);
                    break;
                }
                case 134:
                    try {
                        // The payload is expected as two integers separated by a colon; a
                        // malformed one is caught and printed.
                        String[] timeArr = ((String) msg.obj).split(":");
                        int time = Integer.parseInt(timeArr[0]);
                        int rate = Integer.parseInt(timeArr[1]);
                        Log.w(TAG, "萤石云 播放分辨率 >>>>>>> " + time);
                        Log.w(TAG, "萤石云 播放分辨率 >>>>>>> " + rate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * MonitorManager windows for the front and rear cameras. invite tags each with its device id,
     * so other methods can find the player from the tag.
     */
    private MultiWinLayout playWndLayout;// 雄迈摄像头播放窗口
    private MultiWinLayout playWndLayout2;
    /**
     * Players by device id. A second invite with an id already present reuses that player instead
     * of creating one for the other window. An empty map tells the player callbacks that the
     * screen has been released.
     */
    private HashMap<String, MonitorManager> monitorManagers = new HashMap<>();
    /**
     * DeviceManager singleton, fetched on the first invite.
     */
    DeviceManager manager;
    /**
     * Read by the sound, talk, definition and rear-position code to tell which camera fills the
     * big window.
     */
    private boolean isChangeViewLocation = false; // 前后画面是否已互换
    // 多窗口手势监听，双击切换前后画面
    private final MultiWinLayout.OnMultiWndKeyListener onMultiWndListener = new MultiWinLayout.OnMultiWndKeyListener() {

        @Override
        public boolean isDisableToChangeWndSize(int wndCount) {
            return false;
        }

        @Override
        public boolean onSelectedWnd(int selWnd, boolean isLongClick) {
            return false;
        }

        @Override
        public boolean onSingleWnd(int selWnd, boolean isLongClick) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(int selWnd, boolean isLongClick) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(int selWnd, boolean isLongClick) {
            return false;
        }

        // The only callback that acts. The listener is set on whichever MonitorManager window is
        // small and removed from the big one, so only the small window swaps on a double tap.
        @Override
        public boolean onDoubleTap(View views, MotionEvent e) {
            changeViewLocation();
            return false;
        }

        @Override
        public void onLongPress(View views, MotionEvent e) {

        }

        @Override
        public void onFling(View views, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        }

        @Override
        public boolean onTouchEvent(int viewIndex, MotionEvent e) {
            return false;
        }

        @Override
        public boolean onKey(int viewIndex, KeyEvent event, boolean isBack) {
            return false;
        }
    };

    /**
     * Prepares a MonitorManager player for device id etNumber in the front window (type 1) or rear
     * window (any other type). An empty id shows a toast and stops. The window is tagged with the
     * id. A new player draws into the first view from setViewCount(1), uses soft decoding and
     * channel 0, and is cached; setSteam then logs in and starts play.
     */
    private void invite(int type, String etNumber) {
        if (TextUtils.isEmpty(etNumber)) {
            CustomToast.showToast(DrivingExcavatorPersonActivity.this, "未关联摄像头");
            return;
        }
        if (manager == null) {
            manager = DeviceManager.getInstance();
        }
        if (type == 1) playWndLayout.setTag(etNumber);
        else playWndLayout2.setTag(etNumber);
        Log.i("TAG", "2222222222222222222222222" + etNumber);
        MonitorManager monitorManager;
        if (!monitorManagers.containsKey(etNumber)) {

            new PlayerAttribute<>(etNumber);
            monitorManager = manager.createMonitorPlayer(type == 1 ? playWndLayout.setViewCount(1)[0] : playWndLayout2.setViewCount(1)[0], etNumber);
            monitorManager.setHardDecode(false);
            monitorManager.setChnId(0);
            monitorManagers.put(etNumber, monitorManager);
        } else {
            monitorManager = monitorManagers.get(etNumber);
        }
        Log.i("TAG", etNumber + "-------------1111111111.//////////////" + type);
        setSteam(etNumber, monitorManager, type);
    }


    /**
     * Logs in to the device. On success it picks the stream: the front uses main (0) for
     * definitions 1 and 2 and sub (1) otherwise, and the rear always uses sub. Play starts 500 ms
     * later with sound closed, and the buttons appear. A login failure is ignored, except for a
     * rear player whose id equals the front's, which is started on the main stream without login.
     */
    public void setSteam(String DevId, MonitorManager mediaManager2, int type) {
        manager.loginDev(DevId, new DeviceManager.OnDevManagerListener() {
            @Override
            public void onSuccess(String devId, int operationType, Object result) {
                Log.i("TAG", DevId + "-------------2222222222222/////////////////////////////" + type);
                mediaManager2.setStreamType(0);
                mediaManager2.setRealTimeEnable(false);
                if (type == 1) {// 前置
                    if (ExcavatorConstant.videoDefinition == 1 || ExcavatorConstant.videoDefinition == 2) {// 超清高清 主码流
                        mediaManager2.setStreamType(0);
                    } else {// 其他子码流
                        mediaManager2.setStreamType(1);
                    }
                } else {// 雄迈低码流
                    Log.w(TAG, "雄迈摄像头>>>> : " + "标清");
                    mediaManager2.setStreamType(1);
                }

                // Sound is closed straight away. The volume toggle, a window swap or a restart
                // while isSound is set can open it again.
                new Handler().postDelayed(mediaManager2::startMonitor, 500);
                mediaManager2.closeVoiceBySound();
                mediaManager2.setOnMediaManagerListener(new MediaManager.OnMediaManagerListener() {
                    @Override
                    public void onPlayStateClick(View view) {

                    }

                    @Override
                    public void onMediaPlayState(PlayerAttribute playerAttribute, int state) {
                        if (monitorManagers == null || monitorManagers.isEmpty()) return;// 已释放
                        Log.w("[雄迈]", "播放状态: " + playerAttribute.getPlayState());
                        Log.w("[雄迈]", "清晰度: " + playerAttribute.getStreamType());
                        if (isFinishing()) return;
                        // Play states 4 and 8 schedule a restart 1 s later and reopen sound when
                        // isSound is set; other states are only logged.
                        if (playerAttribute.getPlayState() == 4 || playerAttribute.getPlayState() == 8) {
                            Log.w("[雄迈暂停]", " 重新开始>>>>> ");
                            new Handler().postDelayed(mediaManager2::startMonitor, 1000);
                            if (isSound) mediaManager2.openVoiceBySound();// 开启声音
                        }
                    }

                    @Override
                    public void onFailed(PlayerAttribute playerAttribute, int msgId, int errorId) {
                        // A play failure restarts after 1 s, unless the players are released or the
                        // activity is finishing.
                        if (monitorManagers == null || monitorManagers.isEmpty() || isFinishing()) return;
                        Log.w("[雄迈播放失败]", " 重新开始>>>>> ");
                        new Handler().postDelayed(mediaManager2::startMonitor, 1000);
                        if (isSound) mediaManager2.openVoiceBySound();// 开启声音
                    }

                    @Override
                    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean isShowTime, String time, long rate) {
                    }

                    @Override
                    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {

                    }
                });
                drivePageBinding.ivDriveControlVolume.setVisibility(View.VISIBLE);
                drivePageBinding.ivDriveControlMicOn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorId) {
                Log.i("TAG", DevId + "-------------333333333333333/////////////////////////////" + type);
                if (type == 2 && carInfo.getFrontCamera().equals(carInfo.getRearCamera())) {//两个摄像头相同直接播放
                    mediaManager2.setStreamType(0);
                    mediaManager2.setRealTimeEnable(false);
                    mediaManager2.startMonitor();
                }

            }
        });
    }

    /**
     * Every MonitorManager player is stopped, set to main (0) for definitions 1 and 2 or sub (1)
     * otherwise if it is in the big window, or to sub if it is in the small one, and restarted 500
     * ms later. The side is found by comparing the player's device id with the car's front and
     * rear ids; a player matching neither keeps its stream type but is still restarted.
     */
    private void changeVideoDefinition() {

        for (String monitorKey : monitorManagers.keySet()) {
            MonitorManager mediaPlayer = monitorManagers.get(monitorKey);
            if (mediaPlayer == null) continue;
            if (!isChangeViewLocation) {// 原位置
                mediaPlayer.stopPlay();
                if (mediaPlayer.getDevId().equals(carInfo.getFrontCamera())) {// 前置
                    if (ExcavatorConstant.videoDefinition == 1 || ExcavatorConstant.videoDefinition == 2) {// 超清高清 主码流
                        Log.w("[前置雄迈]", "改变清晰度: " + "1-超清   当前清晰度" + mediaPlayer.getStreamType());
                        Log.w("[前置雄迈]", "改变清晰度: " + "2-高清   当前清晰度" + mediaPlayer.getStreamType());
                        mediaPlayer.setStreamType(0);
                    } else {// 其他子码流
                        Log.w("[前置雄迈]", "改变清晰度: " + "3-标清    当前清晰度" + mediaPlayer.getStreamType());
                        Log.w("[前置雄迈]", "改变清晰度: " + "default");
                        mediaPlayer.setStreamType(1);
                    }
                } else if (mediaPlayer.getDevId().equals(carInfo.getRearCamera())) {// 后置
                    mediaPlayer.setStreamType(1);
                }
            } else {// 切换位置后
                mediaPlayer.stopPlay();
                if (mediaPlayer.getDevId().equals(carInfo.getFrontCamera())) {// 前置
                    mediaPlayer.setStreamType(1);
                } else if (mediaPlayer.getDevId().equals(carInfo.getRearCamera())) {// 后置
                    if (ExcavatorConstant.videoDefinition == 1 || ExcavatorConstant.videoDefinition == 2) {// 超清高清 主码流
                        Log.w("[后置雄迈]", "改变清晰度: " + "1-超清，2-高清");
                        mediaPlayer.setStreamType(0);
                    } else {// 其他子码流
                        Log.w("[后置雄迈]", "改变清晰度: " + "3-标清");
                        Log.w("[后置雄迈]", "改变清晰度: " + "default");
                        mediaPlayer.setStreamType(1);
                    }
                }
            }
            // Each player restarts 500 ms after its own stop, through a Handler on the calling
            // thread's looper.
            new Handler().postDelayed(() -> {
                Log.w("[雄迈]", "当前清晰度" + mediaPlayer.getStreamType());
                mediaPlayer.startMonitor();
            }, 500);
        }
        // Firm 3 streams are reopened only when the service exists and both camera ids are set:
        // the big window at the definition's level and the small one at level 0. Example:
        // definition 2 gives level 1, and definition 4 gives 99.
        if (carInfo != null) {
            if (isChangeViewLocation) {// 切换位置后 前置使用子码流
                if (btService != null) {
                    if (!TextUtils.isEmpty(carInfo.getRearCamera()) && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                        int btVideoLevel = 3;
                        if (ExcavatorConstant.videoDefinition == 4) {// 户外模式
                            btVideoLevel = 99;
                        } else {// 其他清晰度取值
                            btVideoLevel = 3 - ExcavatorConstant.videoDefinition;
                        }
                        new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), btVideoLevel, 1)).start();
                        new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), 0, 0)).start();
                    }
                }
            } else {// 原位置 后置使用子码流
                if (btService != null) {
                    if (!TextUtils.isEmpty(carInfo.getRearCamera()) && !TextUtils.isEmpty(carInfo.getFrontCamera())) {
                        new Thread(new OpenCamera(btService, drivePageBinding.sfTwo, carInfo.getRearCamera(), 0, 1)).start();
                        int btVideoLevel = 3;
                        if (ExcavatorConstant.videoDefinition == 4) {// 户外模式
                            btVideoLevel = 99;
                        } else {// 其他清晰度取值
                            btVideoLevel = 3 - ExcavatorConstant.videoDefinition;
                        }
                        new Thread(new OpenCamera(btService, drivePageBinding.sfHolder, carInfo.getFrontCamera(), btVideoLevel, 0)).start();
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The EZ players are stopped on every pause, started again in onResume and released in
        // onDestroy.
        if (player != null) {
            player.stopRealPlay();
        }
        if (player2 != null) {
            player2.stopRealPlay();
        }
    }

    @Override
    protected void onResume() {
        // Restarts whichever EZ players exist; before car info arrives both are null and nothing
        // happens.
        super.onResume();
        if (player != null) {
            player.startRealPlay();
        }
        if (player2 != null) {
            player2.startRealPlay();
        }
    }

    // 关闭自研摄像头
    private void closeHzCamera() {
        // Turns the service's sound off with the toggle-and-undo check, then closes channels 0 and
        // 1. Errors from either close are ignored, so the second close still runs. Nothing happens
        // before the service has been fetched.
        if (btService != null) {
            boolean soundAPP = btService.toggleSoundAPP();
            if (soundAPP) {
                btService.toggleSoundAPP();// 关闭声音
            }
            try {
                btService.CloseCamera(0);
            } catch (Exception ignore) {
            }
            try {
                btService.CloseCamera(1);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Reports the end of the drive and clears the open flag of all eight channels. The stored
     * values stay, but the shared static state no longer marks any channel open.
     */
    private void finishDrive() {
        if (viewModel != null) {
            viewModel.endDrive(deviceID, yyID);
        }
        ExcavatorConstant.isCH1Open=false;
        ExcavatorConstant.isCH2Open=false;
        ExcavatorConstant.isCH3Open=false;
        ExcavatorConstant.isCH4Open=false;
        ExcavatorConstant.isCH5Open=false;
        ExcavatorConstant.isCH6Open=false;
        ExcavatorConstant.isCH7Open=false;
        ExcavatorConstant.isCH8Open=false;
    }

    /**
     * Teardown order: end the drive and clear the channels, close the firm 3 cameras, close the
     * UDP link and send task, cancel the drive-time timer, cancel the poll with interruption
     * allowed, release the EZ and MonitorManager players, then unregister from EventBus. Clearing
     * monitorManagers makes later player callbacks return without restarting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishDrive();
        closeHzCamera();
        UdpUtilsExcavator.getUdpUtils().closCarCMD();
        UdpUtilsExcavator.getUdpUtils().closeSendCMDTask();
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
        if (cmdTask != null) {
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
        if (monitorManagers != null && !monitorManagers.isEmpty()) {
            for (String monitorKey : monitorManagers.keySet()) {
                MonitorManager mediaPlayer = monitorManagers.get(monitorKey);
                Log.w(TAG, "onDestroy: >>>> 雄迈摄像头关闭");
                if (mediaPlayer != null) {
                    mediaPlayer.closeVoiceBySound();
                    mediaPlayer.release();
                }
            }
            monitorManagers.clear();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Single path for saving parameter changes; each event handler builds its own map.
     */
    private void personalParamEdit(Map<String, Object> params) {
        viewModel.personParamEdit(params);
    }

    // 通讯方式事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCzType(ChangeCZTypeEvent event) {
        // The new mode is stored in ExcavatorConstant and in the car record before the server
        // call, so the changeBinding observer reads the new value when it picks UDP or HTTP.
        ExcavatorConstant.isBinding=event.getTpye();
        if (carInfo != null) {
            carInfo.setIsBinding(event.getTpye());
        }
        viewModel.changeBinding(deviceID, event.getTpye());//把当前选择项传到服务器
    }

    // 后置摄像头更改位置事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBackCreamViewLocation(ChangeBackCreamLocationEvent event) {
        // The selection applies to the container that is currently small: rlBigVideo after a swap,
        // rlSmallVideo otherwise. Selection 3 hides it, and 1 or 2 shows it on the start or end
        // side. The choice is saved with deviceID under both "carId" and "id".
        ExcavatorConstant.selectRearCamera=event.getTpye();
        if (ExcavatorConstant.selectRearCamera == 3) {
            if (isChangeViewLocation) {
                drivePageBinding.rlBigVideo.setVisibility(View.GONE);
            } else {
                drivePageBinding.rlSmallVideo.setVisibility(View.GONE);
            }

        } else {
            if (isChangeViewLocation) {
                drivePageBinding.rlBigVideo.setVisibility(View.VISIBLE);
                changeBigCreamLocation();
            } else {
                drivePageBinding.rlSmallVideo.setVisibility(View.VISIBLE);
                changeSmallCreamLocation();
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("carId", deviceID);
        params.put("id", deviceID);
        params.put("selectRearCamera", ExcavatorConstant.selectRearCamera);
        personalParamEdit(params);
    }

    // 视频清晰度事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeVideoDefinition(ChangeVideoDefinitionEvent event) {
        // Stores and saves the definition, shows its label in a toast (a value outside 1 to 4 gets
        // an empty label), then restarts the streams through changeVideoDefinition.
        ExcavatorConstant.videoDefinition=event.getType();
        Map<String, Object> params = new HashMap<>();
        params.put("carId", deviceID);
        params.put("id", deviceID);
        params.put("videoDefinition", event.getType());
        personalParamEdit(params);
        String definition = "";
        switch (event.getType()) {
            case 1:
                definition = "超清";
                break;
            case 2:
                definition = "高清";
                break;
            case 3:
                definition = "标清";
                break;
            case 4:
                definition = "户外";
                break;
            default:
                break;
        }
        CustomToast.showToast(DrivingExcavatorPersonActivity.this, "视频清晰度：" + definition);
        changeVideoDefinition();
    }


    private void changeSmallCreamLocation() {
        // Selection 1 anchors rlSmallVideo to the start with a 60 dp start margin, and 2 anchors
        // it to the end with a 60 dp end margin. Other values keep the current rules.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlSmallVideo.getLayoutParams();
        if (ExcavatorConstant.selectRearCamera == 1) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.setMarginStart(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
        } else if (ExcavatorConstant.selectRearCamera == 2) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.setMarginEnd(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
        }
        drivePageBinding.rlSmallVideo.setLayoutParams(layoutParams);

    }

    private void changeBigCreamLocation() {
        // Same placement rules for rlBigVideo, which is the small window after a swap.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) drivePageBinding.rlBigVideo.getLayoutParams();
        if (ExcavatorConstant.selectRearCamera == 1) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.setMarginStart(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
        } else if (ExcavatorConstant.selectRearCamera == 2) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.setMarginEnd(Dp2PxUtils.dp2px(DrivingExcavatorPersonActivity.this, 60));
        }
        drivePageBinding.rlBigVideo.setLayoutParams(layoutParams);
    }

    // 改变反向控制
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeReverse(ChangeReverseEvent event) {
        // The reverse flags are read from ExcavatorConstant, not from the event, and saved as 1
        // for set and 2 for not set. setControl then refreshes which right-hand buttons show.
        Log.w(TAG, "changeControlSettingParam: >>>>>  改变反向控制");

        Map<String, Object> params = new HashMap<>();
        params.put("id", deviceID);
        params.put("advanceRetreatOperation", ExcavatorConstant.isAcceleratorReverse ? 1 : 2);
        params.put("reverseOperation", ExcavatorConstant.isDirectionReverse ? 1 : 2);
        params.put("rotateReverse", ExcavatorConstant.isRotateReverse ? 1 : 2);
        params.put("operationSetting", ExcavatorConstant.isOperationReverse ? 1 : 2);

        personalParamEdit(params);

        setControl();
    }

    // 改变挖掘机控制设置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeControlSettingCustom(ChangeControlSettingCustomEvent event) {
        // The tilt range is saved and the slider rebuilt only when the open end is below the close
        // end; otherwise only a toast is shown and nothing is saved.
        Log.w(TAG, "changeControlSettingCustom: >>>>>  改变通道参数");
        if (ExcavatorConstant.ch8OpenSet < ExcavatorConstant.ch8CloseSet) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", deviceID);
            params.put("chEightO", ExcavatorConstant.ch8OpenSet);
            params.put("chEightC", ExcavatorConstant.ch8CloseSet);
            personalParamEdit(params);
            setSeekbarCamera();
        } else {
            CustomToast.showToast(DrivingExcavatorPersonActivity.this, "摄像头仰角open需小于close");
        }


    }

    // 改变自研摄像头wifi
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCameraWifi(ChangeCameraWifiEvent event) {
        // The success toast is shown first, whatever follows. The new name and password go to both
        // service channels only when both are non-empty and the service exists.
        Log.w(TAG, "changeCameraWifi: >>>>>  改变自研摄像头WiFi参数");
        CustomToast.showToast(DrivingExcavatorPersonActivity.this, "保存成功");
        if (!TextUtils.isEmpty(event.getWifiName()) && !TextUtils.isEmpty(event.getWifiPwd())) {
            if (btService != null) {
                btService.ChangeWIFI(event.getWifiName(), event.getWifiPwd(), 0);
                btService.ChangeWIFI(event.getWifiName(), event.getWifiPwd(), 1);
            }
        }
    }


    /**
     * Carries one stream request to a background thread: startLinkPlus opens camera key on channel
     * chn into surfaceView at level btVideoLevel. Any exception ends the thread silently. In this
     * class, channel 0 is always paired with sfHolder and channel 1 with sfTwo.
     */
    private class OpenCamera implements Runnable {
        private HzhkYctcMultiService btService;
        private int btVideoLevel;
        private String key;
        private SurfaceView surfaceView;
        private int chn;

        public OpenCamera(HzhkYctcMultiService btService, SurfaceView surfaceView, String key, int btVideoLevel, int chn) {
            this.btService = btService;
            this.btVideoLevel = btVideoLevel;
            this.key = key;
            this.surfaceView = surfaceView;
            this.chn = chn;
        }

        @Override
        public void run() {

            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true);
            } catch (Exception ignore) {
            }
        }
    }
}
