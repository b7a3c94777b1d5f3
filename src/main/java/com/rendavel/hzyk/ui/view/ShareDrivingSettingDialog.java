/*
 * Shows a side-panel dialog that edits vehicle control settings held in static CarConstant fields:
 * the control mode, reverse options, guide line, video definition and three tuning values on seek
 * bars. Each change is written back to CarConstant and announced through EventBus, so other parts
 * of the app pick up the new value. onCreateView inflates the binding, onViewCreated fills views
 * from CarConstant and then attaches listeners, and onStart sizes the window. Holding a plus or
 * minus button starts a worker thread that posts a message to mHandler every 100 ms. The handler
 * moves the matching seek bar by one, and onProgressChanged then stores the new value.
 */
package com.rendavel.hzyk.ui.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.databinding.LayoutShareDrivingSettingBinding;
import com.rendavel.hzyk.event.ChangeCZTypeEvent;
import com.rendavel.hzyk.event.ChangeControlSettingParamEvent;
import com.rendavel.hzyk.event.ChangeGuideLineEvent;
import com.rendavel.hzyk.event.ChangeReverseEvent;
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent;
import com.rendavel.hzyk.utils.CarConstant;
import com.rendavel.hzyk.utils.DensityUtil;
import com.rendavel.hzyk.utils.UdpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both listener interfaces itself, so the three seek bars share onProgressChanged and
 * the three save labels share onClick; each callback tells the sender apart by view id.
 */
public class ShareDrivingSettingDialog extends DialogFragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    public static final String TAG = "ShareDrivingSettingDialog";

    /**
     * Assigned in onCreateView; every other method dereferences it, so none may run before the
     * view is created.
     */
    private LayoutShareDrivingSettingBinding binding;

    /**
     * One flag shared by the UI thread, which sets it from touch events, and by whichever repeat
     * thread is running, which polls it; minus and plus use the same flag.
     */
    private boolean isOnLongClick = false;
    /**
     * Written by the touch listener before each gesture step and read later by mHandler to decide
     * which seek bar to move.
     */
    private int selectedAddViewId, selectedMinusViewId;
    private MinusThread minusThread;
    private PlusThread plusThread;
    /**
     * Time of the last accepted video definition click; it starts at 0, so the first click is
     * always far more than 3000 ms later and is accepted.
     */
    private long lastClickVideoTime;

    public ShareDrivingSettingDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned root view in its
        // own window.
        binding = LayoutShareDrivingSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView restores the switch and radio states before initListener attaches their change
        // listeners, so opening the dialog posts no ChangeReverseEvent or ChangeCZTypeEvent.
        initView();
        initListener();
    }

    private void initView() {
        /**
         * 初始化操作方式设置
         */
        initOperationSetting();

        // Restored here, before initListener adds the change listeners, so setting the initial
        // state does not write CarConstant or post an event.
        binding.switchDirectionReverse.setChecked(CarConstant.isDirectionReverse);
        binding.switchAcceleratorReverse.setChecked(CarConstant.isAcceleratorReverse);

        /**
         * 遥控操作方式
         */
        if (CarConstant.operationSelection.contains("4")){
            // operationSelection is searched as a string of digit codes: 4 reveals the app option,
            // 1 the handle option and 5 the steering wheel option; the last two also need a
            // non-empty transmitter string. Options whose code is missing keep the visibility set
            // in the layout.
            binding.rbAppControl.setVisibility(View.VISIBLE);
        }
        if (CarConstant.operationSelection.contains("1") && !TextUtils.isEmpty(CarConstant.handleTransmitter)){
            binding.rbHandleControl.setVisibility(View.VISIBLE);
        }
        if (CarConstant.operationSelection.contains("5") && !TextUtils.isEmpty(CarConstant.steeringTransmitter)){
            binding.rbSteeringWheelControl.setVisibility(View.VISIBLE);
        }
        // The active mode is checked and forced visible even if operationSelection omits it. A
        // value other than 1, 4 or 5 leaves no option checked by this code.
        switch (CarConstant.isBinding){
            case 1:// 遥控器
                Log.w(TAG, "initView: 当前操作方式 >>  遥控器");
                binding.rbHandleControl.setChecked(true);
                binding.rbHandleControl.setVisibility(View.VISIBLE);
                break;
            case 4:// app
                Log.w(TAG, "initView: 当前操作方式 >>  app");
                binding.rbAppControl.setChecked(true);
                binding.rbAppControl.setVisibility(View.VISIBLE);
                break;
            case 5: // 方向盘
                Log.w(TAG, "initView: 当前操作方式 >>  方向盘");
                binding.rbSteeringWheelControl.setChecked(true);
                binding.rbSteeringWheelControl.setVisibility(View.VISIBLE);
                break;
        }

        /**
         * 视频清晰度选择
         */
        if (TextUtils.isEmpty(CarConstant.videoSelection)){
            // With no videoSelection, only the normal option is offered. Otherwise codes 1, 2 and
            // 3 reveal super, high and normal respectively, and unlisted ones keep their layout
            // visibility.
            binding.rbNormalDefinition.setVisibility(View.VISIBLE);
            binding.rbSuperDefinition.setVisibility(View.GONE);
            binding.rbHighDefinition.setVisibility(View.GONE);
        } else {
            if (CarConstant.videoSelection.contains("1")){
                binding.rbSuperDefinition.setVisibility(View.VISIBLE);
            }
            if (CarConstant.videoSelection.contains("2")){
                binding.rbHighDefinition.setVisibility(View.VISIBLE);
            }
            if (CarConstant.videoSelection.contains("3")){
                binding.rbNormalDefinition.setVisibility(View.VISIBLE);
            }
        }
        // Highlights the stored definition using the same codes 1, 2 and 3 that the click handlers
        // post. Any other value leaves all three buttons with their layout styling.
        switch (CarConstant.videoDefinition){
            case 3:
                activeButton(binding.rbNormalDefinition,binding.rbSuperDefinition,binding.rbHighDefinition);
                break;
            case 2:
                activeButton(binding.rbHighDefinition,binding.rbSuperDefinition,binding.rbNormalDefinition);
                break;
            case 1:
                activeButton(binding.rbSuperDefinition,binding.rbHighDefinition,binding.rbNormalDefinition);
                break;
        }
        // Each definition button follows the same steps: it drops the click if within the throttle
        // window, records the time, restyles the three buttons and posts its code.
        binding.rbSuperDefinition.setOnClickListener(view -> {
            // Example: a click 2000 ms after the last accepted one is ignored, and
            // lastClickVideoTime is not updated, so the window is not extended.
            if (openTooFrequency()){
                return;
            }
            lastClickVideoTime= System.currentTimeMillis();
            activeButton(binding.rbSuperDefinition,binding.rbHighDefinition,binding.rbNormalDefinition);

            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(1));
        });
        binding.rbHighDefinition.setOnClickListener(view -> {
            if (openTooFrequency()){
                return;
            }
            lastClickVideoTime= System.currentTimeMillis();
            activeButton(binding.rbHighDefinition,binding.rbSuperDefinition,binding.rbNormalDefinition);

            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(2));
        });
        binding.rbNormalDefinition.setOnClickListener(view -> {
            if (openTooFrequency()){
                return;
            }
            lastClickVideoTime= System.currentTimeMillis();
            activeButton(binding.rbNormalDefinition,binding.rbSuperDefinition,binding.rbHighDefinition);

            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(3));
        });
        // The middle position bar spans 0 to 1000 and stands for values 500 to 1500; the two
        // dynamics bars start at 100, and their max is replaced further down.
        binding.seekbarDirectionMiddlePosition.setMax(1000);
        binding.seekbarDirectionDynamics.setMax(100);
        binding.seekbarAcceleratorDynamics.setMax(100);
        // The listener is attached before the initial setProgress calls, so a progress that
        // differs from the current one fires onProgressChanged, which fills the value labels.
        binding.seekbarDirectionMiddlePosition.setOnSeekBarChangeListener(this);
        binding.seekbarDirectionDynamics.setOnSeekBarChangeListener(this);
        binding.seekbarAcceleratorDynamics.setOnSeekBarChangeListener(this);

        binding.tvSaveDirectionMiddlePosition.setOnClickListener(this);
        binding.tvSaveDirectionDynamics.setOnClickListener(this);
        binding.tvSaveAcceleratorDynamics.setOnClickListener(this);

        // 长按快捷滑动处理
        OnTouchListener touchListener = new OnTouchListener();
        // One listener instance serves all six buttons and tells them apart by view id.
        binding.directionMiddlePositionMinus.setOnTouchListener(touchListener);   //向左 返回false：按下和移动只执行一次  返回true：按下和移动都执行
        binding.directionMiddlePositionAdd.setOnTouchListener(touchListener);   //向右
        binding.directionDynamicsMinus.setOnTouchListener(touchListener);   //向左
        binding.directionDynamicsAdd.setOnTouchListener(touchListener);   //向右
        binding.acceleratorDynamicsMinus.setOnTouchListener(touchListener);   //向左
        binding.acceleratorDynamicsAdd.setOnTouchListener(touchListener);   //向右

        // The stored direction is offset by 500. Example: direction 1200 gives progress 700, and
        // onProgressChanged maps 700 back to 1200.
        binding.seekbarDirectionMiddlePosition.setProgress(CarConstant.direction-500);
        binding.seekbarDirectionDynamics.setProgress(CarConstant.directionDynamics);
        // The dynamics bars take their upper bound from the init values, the same bounds that
        // mHandler enforces when stepping up.
        binding.seekbarDirectionDynamics.setMax(CarConstant.initDirectionDynamics);
        binding.tvDirectionMax.setText(String.valueOf(CarConstant.directionDynamics));
        binding.seekbarAcceleratorDynamics.setProgress(CarConstant.acceleratorDynamics);
        binding.seekbarAcceleratorDynamics.setMax(CarConstant.initAcceleratorDynamics);
        binding.tvAcceleratorMax.setText(String.valueOf(CarConstant.acceleratorDynamics));
    }

    /**
     * The first button gets the white background and dark text; the other two get the outlined
     * background and light gray text, so exactly one of the three looks selected.
     */
    private void activeButton(AppCompatButton activeButton,AppCompatButton unActiveButton,AppCompatButton unActiveButton2){
        activeButton.setBackground(AppCompatResources.getDrawable(requireContext(),R.drawable.shape_white_bg_r6));
        activeButton.setTextColor(Color.parseColor("#333333"));
        unActiveButton.setBackground(AppCompatResources.getDrawable(requireContext(),R.drawable.shape_stroke_black999_r6));
        unActiveButton.setTextColor(Color.parseColor("#cccccc"));
        unActiveButton2.setBackground(AppCompatResources.getDrawable(requireContext(),R.drawable.shape_stroke_black999_r6));
        unActiveButton2.setTextColor(Color.parseColor("#cccccc"));
    }

    /**
     * Returns true while fewer than 3000 ms have passed since the last accepted definition click.
     */
    public synchronized boolean openTooFrequency(){
        return System.currentTimeMillis() - lastClickVideoTime < 3000;
    }

    private void initListener(){
        // Close icon dismisses the dialog; no setting is saved or posted by closing.
        binding.ivClose.setOnClickListener(v-> dismiss());
        // Maps the checked radio id to the same mode codes used by isBinding and
        // operationSelection: app 4, handle 1, steering wheel 5.
        binding.rgRemoteControl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_app_control) {
                    EventBus.getDefault().post(new ChangeCZTypeEvent(4));
                } else if (i == R.id.rb_handle_control) {
                    EventBus.getDefault().post(new ChangeCZTypeEvent(1));
                } else if (i == R.id.rb_steering_wheel_control){
                    EventBus.getDefault().post(new ChangeCZTypeEvent(5));
                }
            }
        });
        // The two modality tiles act as a pair. Tapping one highlights it, dims the other and sets
        // isOperationReverse. ChangeReverseEvent carries no value, so receivers must read the
        // flags from CarConstant.
        binding.layoutUplr.modality1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutUplr.modality1.setBackgroundResource(R.drawable.shape_uplr_focus_blue);
                binding.layoutLrup.modality2.setBackgroundResource(R.drawable.shape_uplr_normal);
                CarConstant.isOperationReverse = false;
                EventBus.getDefault().post(new ChangeReverseEvent());
            }
        });
        binding.layoutLrup.modality2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutLrup.modality2.setBackgroundResource(R.drawable.shape_uplr_focus_blue);
                binding.layoutUplr.modality1.setBackgroundResource(R.drawable.shape_uplr_normal);
                CarConstant.isOperationReverse = true;
                EventBus.getDefault().post(new ChangeReverseEvent());
            }
        });
        // Each reverse switch writes its own CarConstant flag before posting the shared
        // payload-less ChangeReverseEvent, so the flag is already current when subscribers run.
        binding.switchDirectionReverse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CarConstant.isDirectionReverse = b;
                EventBus.getDefault().post(new ChangeReverseEvent());
            }
        });
        binding.switchAcceleratorReverse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CarConstant.isAcceleratorReverse = b;
                EventBus.getDefault().post(new ChangeReverseEvent());
            }
        });
        // Restored just before the listener is attached so the initial state is not posted; unlike
        // the reverse events, ChangeGuideLineEvent carries the new value.
        binding.switchGuideLine.setChecked(CarConstant.showGuideLine);
        binding.switchGuideLine.setOnCheckedChangeListener((compoundButton, b) -> {
            Log.w("[车辆指引线]", "点击 >>>>" + b);
            CarConstant.showGuideLine = b;
            EventBus.getDefault().post(new ChangeGuideLineEvent(b));
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, once the dialog window exists. The panel is
        // 415 dp wide, full height and pinned to the end edge, over a transparent decor
        // background.
        if (getDialog() != null){
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            getDialog().getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = DensityUtil.dp2px(requireContext(),415);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.END;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Applies the same highlight pair as the modality click handlers, chosen by the stored
     * isOperationReverse flag.
     */
    private void initOperationSetting(){
        if (CarConstant.isOperationReverse){
            binding.layoutLrup.modality2.setBackgroundResource(R.drawable.shape_uplr_focus_blue);
            binding.layoutUplr.modality1.setBackgroundResource(R.drawable.shape_uplr_normal);
        } else {
            binding.layoutUplr.modality1.setBackgroundResource(R.drawable.shape_uplr_focus_blue);
            binding.layoutLrup.modality2.setBackgroundResource(R.drawable.shape_uplr_normal);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Runs for user drags, for setProgress during initView and for each mHandler step. It
        // reads getProgress rather than the passed value and writes the result straight into
        // CarConstant.
        switch (seekBar.getId()){
            case R.id.seekbar_direction_middle_position:
                binding.tvDirectionMiddlePosition.setText(
                        String.valueOf(seekBar.getProgress()+500));
                // Example: progress 700 is stored as direction 1200 and shown as 1200.
                CarConstant.direction = seekBar.getProgress()+500;
                break;
            case R.id.seekbar_direction_dynamics:
                binding.tvDirectionDynamics.setText(String.valueOf(seekBar.getProgress()));
                CarConstant.directionDynamics = seekBar.getProgress();
                break;
            case R.id.seekbar_accelerator_dynamics:
                binding.tvAcceleratorDynamics.setText(String.valueOf(seekBar.getProgress()));
                CarConstant.acceleratorDynamics = seekBar.getProgress();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only a drag of the middle position bar in app mode (code 4) calls initSendCMDTask; the
        // other bars and modes skip it.
        if (R.id.seekbar_direction_middle_position == seekBar.getId() && 4 == CarConstant.isBinding){
            UdpUtils.getUdpUtils().initSendCMDTask();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View view) {
        // Values are already in CarConstant from onProgressChanged; each save label only posts a
        // code naming which setting to apply.
        switch (view.getId()){
            case R.id.tv_save_direction_middle_position:
                EventBus.getDefault().post(new ChangeControlSettingParamEvent(0));
                break;
            case R.id.tv_save_direction_dynamics:
                EventBus.getDefault().post(new ChangeControlSettingParamEvent(2));
                break;
            case R.id.tv_save_accelerator_dynamics:
                EventBus.getDefault().post(new ChangeControlSettingParamEvent(3));
                break;
        }
    }

    /**
     * Routes touches from the six plus and minus buttons into onTouchChange after recording which
     * button is active.
     */
    private class OnTouchListener implements View.OnTouchListener{

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (view.getId()){
                case R.id.direction_middle_position_minus:
                    // In app mode this runs on every touch event of the middle position buttons,
                    // including MOVE and UP, not only on the first press.
                    if (4 == CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                    }
                    selectedMinusViewId = view.getId();
                    onTouchChange("minus", motionEvent.getAction());
                    break;
                case R.id.direction_middle_position_add:
                    if (4 == CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                    }
                    selectedAddViewId = view.getId();
                    onTouchChange("plus", motionEvent.getAction());
                    break;
                case R.id.direction_dynamics_minus:
                case R.id.accelerator_dynamics_minus:
                    selectedMinusViewId = view.getId();
                    onTouchChange("minus", motionEvent.getAction());
                    break;
                case R.id.direction_dynamics_add:
                case R.id.accelerator_dynamics_add:
                    selectedAddViewId = view.getId();
                    onTouchChange("plus", motionEvent.getAction());
                    break;
            }
            // Returning true consumes the gesture, so MOVE, UP and CANCEL keep arriving; without
            // it the view would not receive the release that stops the repeat thread.
            return true;
        }
    }

    // 长按快捷滑动处理
    private void onTouchChange(String type, int ac) {
        //type== minus  代表是减操作
        if ("minus".equals(type)) {
            // DOWN creates a new thread for each press and sets the flag before start, so the loop
            // runs at least once. UP or CANCEL clears the flag once a thread exists, and MOVE sets
            // it again. Example: holding for about 550 ms gives roughly five steps.
            if (ac == MotionEvent.ACTION_DOWN) {
                minusThread = new MinusThread();
                isOnLongClick = true;
                minusThread.start();
            } else if (ac == MotionEvent.ACTION_UP || ac == MotionEvent.ACTION_CANCEL) {
                if (minusThread != null) {
                    isOnLongClick = false;
                }
            } else if (ac == MotionEvent.ACTION_MOVE) {
                if (minusThread == null) {
                } else {
                    isOnLongClick = true;
                }
            }
        } else if ("plus".equals(type)) {
            if (ac == MotionEvent.ACTION_DOWN) {
                plusThread = new PlusThread();
                isOnLongClick = true;
                plusThread.start();
            } else if (ac == MotionEvent.ACTION_UP || ac == MotionEvent.ACTION_CANCEL) {
                if (plusThread != null) {
                    isOnLongClick = false;
                }
            } else if (ac == MotionEvent.ACTION_MOVE) {
                if (plusThread == null) {
                } else {
                    isOnLongClick = true;
                }
            }
        }
    }

    // 长按快捷滑动处理
    class MinusThread extends Thread {
        @Override
        public void run() {
            // Polls the shared flag, sleeps 100 ms, then posts message 1. A release during the
            // sleep still lets that pass post one last step before the loop ends.
            while (isOnLongClick) {
                try {
                    Thread.sleep(100);
                    mHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }
    }

    /**
     * Same loop as MinusThread, but it posts message 2 so mHandler steps the selected bar up.
     */
    class PlusThread extends Thread {
        @Override
        public void run() {
            while (isOnLongClick) {
                try {
                    Thread.sleep(100);
                    mHandler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }
    }

    // 控制-设备 设置 长按快速滑动处理
    private final Handler mHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the looper it was built with, which is the constructing thread's looper or
            // the main one, so seek bar changes happen there and not on the worker threads.
            // Message 1 steps down and 2 steps up.
            switch (msg.what) {
                case 1:
                    switch (selectedMinusViewId){
                        case R.id.direction_middle_position_minus:
                            // At 0, the bar is re-set to 0 and nothing else happens. Otherwise it
                            // moves down one, and setProgress triggers onProgressChanged, which
                            // updates the label and CarConstant. Example: 3 becomes 2.
                            if (binding.seekbarDirectionMiddlePosition.getProgress() <= 0) {
                                binding.seekbarDirectionMiddlePosition.setProgress(0);
                                return;
                            }
                            binding.seekbarDirectionMiddlePosition.setProgress(
                                    binding.seekbarDirectionMiddlePosition.getProgress() - 1);
                            break;
                        case R.id.direction_dynamics_minus:
                            if (binding.seekbarDirectionDynamics.getProgress() <= 0) {
                                binding.seekbarDirectionDynamics.setProgress(0);
                                return;
                            }
                            binding.seekbarDirectionDynamics.setProgress(
                                    binding.seekbarDirectionDynamics.getProgress() - 1);
                            break;
                        case R.id.accelerator_dynamics_minus:
                            if (binding.seekbarAcceleratorDynamics.getProgress() <= 0) {
                                binding.seekbarAcceleratorDynamics.setProgress(0);
                                return;
                            }
                            binding.seekbarAcceleratorDynamics.setProgress(
                                    binding.seekbarAcceleratorDynamics.getProgress() - 1);
                            break;
                    }
                    break;
                case 2:
                    switch (selectedAddViewId){
                        case R.id.direction_middle_position_add:
                            // The upper bound of 1000 matches the max set in initView, which
                            // stands for a stored direction of 1500.
                            if (binding.seekbarDirectionMiddlePosition.getProgress() >= 1000) {
                                binding.seekbarDirectionMiddlePosition.setProgress(1000);
                                return;
                            }
                            binding.seekbarDirectionMiddlePosition.setProgress(
                                    binding.seekbarDirectionMiddlePosition.getProgress() + 1);
                            break;
                        case R.id.direction_dynamics_add:
                            // The bound is initDirectionDynamics, the same value initView set as
                            // this bar's max.
                            if (binding.seekbarDirectionDynamics.getProgress() >= CarConstant.initDirectionDynamics) {
                                binding.seekbarDirectionDynamics.setProgress(CarConstant.initDirectionDynamics);
                                return;
                            }
                            binding.seekbarDirectionDynamics.setProgress(
                                    binding.seekbarDirectionDynamics.getProgress() + 1);
                            break;
                        case R.id.accelerator_dynamics_add:
                            // Stepping stops only when the progress equals
                            // initAcceleratorDynamics, the max that initView gave this bar.
                            if (binding.seekbarAcceleratorDynamics.getProgress() == CarConstant.initAcceleratorDynamics) {
                                binding.seekbarAcceleratorDynamics.setProgress(CarConstant.initAcceleratorDynamics);
                                return;
                            }
                            binding.seekbarAcceleratorDynamics.setProgress(
                                    binding.seekbarAcceleratorDynamics.getProgress() + 1);
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Adds nothing to the superclass; a running repeat thread stops only when isOnLongClick
        // becomes false.
        super.onDestroy();
    }
}
