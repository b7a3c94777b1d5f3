/*
 * Edits six integer settings held in static CarConstant fields, each through a SeekBar, a pair of
 * press-and-hold minus/plus buttons and a save button. Every progress change, whether from
 * dragging or from hold-stepping, writes the value into CarConstant and into its text view.
 * Holding a button starts a worker thread that posts a message to mHandler every 100 ms, and the
 * handler moves the bar chosen by the last touched button one step, so the bar's listener does the
 * write. Touches first clear the CarConstant set flags through initSetControl and, for the
 * position settings when CarConstant.isBinding is 4, call UdpUtils initSendCMDTask. Save clicks
 * post a ChangeControlSettingParamEvent whose index names the setting.
 */
package com.rendavel.hzyk.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.yp.agential.weight.CarDetailBean;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentDriveControlSettingParamBinding;
import com.rendavel.hzyk.event.ChangeControlSettingParamEvent;
import com.rendavel.hzyk.utils.CarConstant;
import com.rendavel.hzyk.utils.UdpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 驾控-参数设置
 */
public class DriveControlSettingParamFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * View binding assigned in onCreateView; every handler reads widgets through it, so none of
     * them may run before inflation.
     */
    FragmentDriveControlSettingParamBinding binding;
    CarDetailBean bean;
    //记录选中的+ －控件ID
    private int selectedMinusViewId, selectedAddViewId;
    /**
     * Shared between the UI thread, which sets it on touch, and the MinusThread/PlusThread loops,
     * which keep stepping while it is true; one flag serves both directions.
     */
    private boolean isOnLongClick = false;
    /**
     * Last worker started for each direction; a non-null value is how onTouchChange tells that a
     * press began before an up or move event arrives.
     */
    private MinusThread minusThread;
    private PlusThread plusThread;
    /**
     * Bound to the constructing thread's looper, or to the main looper if that thread has none, so
     * the SeekBar updates run on that looper's thread rather than on the worker threads.
     */
    private final Handler mHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            //长按时逐步调整SeekBar进度
            switch (msg.what) {
                // what 1 comes from MinusThread: lower the bar of the last pressed minus button by
                // one, doing nothing once it reaches 0; each setProgress call goes on to
                // onProgressChanged, which writes the new value to CarConstant.
                case 1:
                    switch (selectedMinusViewId) {
                        case R.id.direction_middle_position_minus:
                            // Returning at 0 skips the call, so messages that keep arriving while
                            // the button is held at the bottom do nothing.
                            if (binding.seekbarDirectionMiddlePosition.getProgress() == 0) {
                                return;
                            }
                            binding.seekbarDirectionMiddlePosition.setProgress(binding.seekbarDirectionMiddlePosition.getProgress() - 1);
                            break;
                        case R.id.direction_left_position_minus:
                            if (binding.seekbarDirectionLeftPosition.getProgress() == 0) {
                                return;
                            }
                            binding.seekbarDirectionLeftPosition.setProgress(binding.seekbarDirectionLeftPosition.getProgress() - 1);
                            break;
                        case R.id.direction_right_position_minus:
                            if (binding.seekbarDirectionRightPosition.getProgress() == 0) {
                                return;
                            }
                            binding.seekbarDirectionRightPosition.setProgress(binding.seekbarDirectionRightPosition.getProgress() - 1);
                            break;
                        case R.id.accelerator_middle_position_minus:
                            if (binding.seekbarAcceleratorMiddlePosition.getProgress() == 0) {
                                return;
                            }
                            binding.seekbarAcceleratorMiddlePosition.setProgress(binding.seekbarAcceleratorMiddlePosition.getProgress() - 1);
                            break;
                        case R.id.direction_dynamics_minus:
                            if (binding.seekbarDirectionDynamics.getProgress() == 0) {
                                return;
                            }
                            binding.seekbarDirectionDynamics.setProgress(binding.seekbarDirectionDynamics.getProgress() - 1);
                            break;
                        case R.id.accelerator_dynamics_minus:
                            if (binding.seekbarAcceleratorDynamics.getProgress() == 0) {
                                return;
                            }
                            binding.seekbarAcceleratorDynamics.setProgress(binding.seekbarAcceleratorDynamics.getProgress() - 1);
                            break;
                    }
                    break;
                // what 2 comes from PlusThread: raise the bar of the last pressed plus button by
                // one, stopping at the maxima initData sets (1800 for the middle positions, 1000
                // for left/right, 100 for dynamics).
                case 2:
                    switch (selectedAddViewId) {
                        case R.id.direction_middle_position_add:
                            if (binding.seekbarDirectionMiddlePosition.getProgress() == 1800) {
                                return;
                            }
                            binding.seekbarDirectionMiddlePosition.setProgress(binding.seekbarDirectionMiddlePosition.getProgress() + 1);
                            break;
                        case R.id.direction_left_position_add:
                            if (binding.seekbarDirectionLeftPosition.getProgress() == 1000) {
                                return;
                            }else {
                                binding.seekbarDirectionLeftPosition.setProgress(binding.seekbarDirectionLeftPosition.getProgress() + 1);
                            }
                            break;
                        case R.id.direction_right_position_add:
                            if (binding.seekbarDirectionRightPosition.getProgress() == 1000) {
                                return;
                            }
                            binding.seekbarDirectionRightPosition.setProgress(binding.seekbarDirectionRightPosition.getProgress() + 1);
                            break;
                        case R.id.accelerator_middle_position_add:
                            if (binding.seekbarAcceleratorMiddlePosition.getProgress() == 1800) {
                                return;
                            }else {
                                binding.seekbarAcceleratorMiddlePosition.setProgress(binding.seekbarAcceleratorMiddlePosition.getProgress() + 1);
                            }
                            break;
                        case R.id.direction_dynamics_add:
                            if (binding.seekbarDirectionDynamics.getProgress() == 100) {
                                return;
                            }else {
                                binding.seekbarDirectionDynamics.setProgress(binding.seekbarDirectionDynamics.getProgress() + 1);
                            }
                            break;
                        case R.id.accelerator_dynamics_add:
                            if (binding.seekbarAcceleratorDynamics.getProgress() == 100) {
                                return;
                            }else {
                                binding.seekbarAcceleratorDynamics.setProgress(binding.seekbarAcceleratorDynamics.getProgress() + 1);
                            }
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment framework.
        binding = FragmentDriveControlSettingParamBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData needs the inflated binding, so it runs only once the view exists.
        initData();
    }

    private void initData() {
        // Ranges: the middle-position bars hold 0..1800, shown and stored with 100 added
        // (100..1900); left/right hold 0..1000; dynamics 0..100.
        binding.seekbarDirectionMiddlePosition.setMax(1800);
        binding.seekbarAcceleratorMiddlePosition.setMax(1800);
        binding.seekbarDirectionLeftPosition.setMax(1000);
        binding.seekbarDirectionRightPosition.setMax(1000);
        binding.seekbarDirectionDynamics.setMax(100);
        binding.seekbarAcceleratorDynamics.setMax(100);
        // Listeners are attached before the initial setProgress calls below, so restoring the
        // saved values also fills the text views through onProgressChanged.
        binding.seekbarDirectionMiddlePosition.setOnSeekBarChangeListener(this);
        binding.seekbarDirectionLeftPosition.setOnSeekBarChangeListener(this);
        binding.seekbarDirectionRightPosition.setOnSeekBarChangeListener(this);
        binding.seekbarAcceleratorMiddlePosition.setOnSeekBarChangeListener(this);
        binding.seekbarDirectionDynamics.setOnSeekBarChangeListener(this);
        binding.seekbarAcceleratorDynamics.setOnSeekBarChangeListener(this);
        binding.tvSaveDirectionMiddlePosition.setOnClickListener(this);
        binding.tvSaveDirectionLeftPosition.setOnClickListener(this);
        binding.tvSaveDirectionRightPosition.setOnClickListener(this);
        binding.tvSaveAcceleratorMiddlePosition.setOnClickListener(this);
        binding.tvSaveDirectionDynamics.setOnClickListener(this);
        binding.tvSaveAcceleratorDynamics.setOnClickListener(this);

        // Each minus/plus button gets its own listener instance; all of them share the fragment's
        // selected IDs, flag and threads.
        binding.directionMiddlePositionMinus.setOnTouchListener(new OnTouchListener());
        binding.directionMiddlePositionAdd.setOnTouchListener(new OnTouchListener());
        binding.acceleratorMiddlePositionMinus.setOnTouchListener(new OnTouchListener());
        binding.acceleratorMiddlePositionAdd.setOnTouchListener(new OnTouchListener());
        binding.directionDynamicsMinus.setOnTouchListener(new OnTouchListener());
        binding.directionDynamicsAdd.setOnTouchListener(new OnTouchListener());
        binding.acceleratorDynamicsMinus.setOnTouchListener(new OnTouchListener());
        binding.acceleratorDynamicsAdd.setOnTouchListener(new OnTouchListener());
        binding.directionLeftPositionMinus.setOnTouchListener(new OnTouchListener());
        binding.directionLeftPositionAdd.setOnTouchListener(new OnTouchListener());
        binding.directionRightPositionMinus.setOnTouchListener(new OnTouchListener());
        binding.directionRightPositionAdd.setOnTouchListener(new OnTouchListener());

        // Middle values are stored with an offset of 100, so it is taken off here and added back
        // in onProgressChanged: a stored direction of 1500 gives progress 1400, which displays and
        // re-stores 1500. SeekBar clamps values to 0..max and calls the listener only when
        // progress actually changes, so a saved value equal to the bar's current progress leaves
        // its text view as laid out.
        binding.seekbarDirectionMiddlePosition.setProgress(CarConstant.direction-100);
        binding.seekbarAcceleratorMiddlePosition.setProgress(CarConstant.accelerator-100);
        binding.seekbarDirectionDynamics.setProgress(CarConstant.directionDynamics);
        binding.seekbarAcceleratorDynamics.setProgress(CarConstant.acceleratorDynamics);
        binding.seekbarDirectionLeftPosition.setProgress(CarConstant.directionLeft);
        binding.seekbarDirectionRightPosition.setProgress(CarConstant.directionRight);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for drags and for the hold-step setProgress calls alike, since fromUser is not
        // checked, so CarConstant follows every step at once, before any save click.
        switch (seekBar.getId()) {
            // For example progress 0 shows and stores 100, and progress 1800 gives 1900.
            case R.id.seekbar_direction_middle_position:
                binding.tvDirectionMiddlePosition.setText(String.valueOf(seekBar.getProgress()+100));
                CarConstant.direction = seekBar.getProgress()+100;
                break;
            case R.id.seekbar_accelerator_middle_position:
                binding.tvAcceleratorMiddlePosition.setText(String.valueOf(seekBar.getProgress()+100));
                CarConstant.accelerator = seekBar.getProgress()+100;
                break;
            // Endpoint and dynamics bars show and store their progress unchanged.
            case R.id.seekbar_direction_left_position:
                binding.tvDirectionLeftPosition.setText(String.valueOf(seekBar.getProgress()));
                CarConstant.directionLeft = seekBar.getProgress();
                break;
            case R.id.seekbar_direction_right_position:
                binding.tvDirectionRightPosition.setText(String.valueOf(seekBar.getProgress()));
                CarConstant.directionRight = seekBar.getProgress();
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
        // Clears all CarConstant set flags first, so that at most the one flag set below stays
        // true for this drag.
        initSetControl();
        switch (seekBar.getId()) {
            case R.id.seekbar_direction_middle_position:
                // Only the four position bars call UdpUtils here, and only when isBinding is 4;
                // dragging a dynamics bar just clears the flags.
                if(4==CarConstant.isBinding){
                    UdpUtils.getUdpUtils().initSendCMDTask();
                }
                break;
            case R.id.seekbar_accelerator_middle_position:
                if(4==CarConstant.isBinding){
                    UdpUtils.getUdpUtils().initSendCMDTask();
                }
                break;
            case R.id.seekbar_direction_left_position:
                if(4==CarConstant.isBinding){
                    UdpUtils.getUdpUtils().initSendCMDTask();
                    // Raised after initSetControl cleared it, marking the left endpoint as the one
                    // being set.
                    CarConstant.isDirectionLeftSet = true;
                }
                break;
            case R.id.seekbar_direction_right_position:
                if(4==CarConstant.isBinding){
                    UdpUtils.getUdpUtils().initSendCMDTask();
                    CarConstant.isDirectionRightSet = true;
                }
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View view) {
        // Each save click clears the set flags, then posts one event whose index names the
        // setting: 0 direction middle, 1 accelerator middle, 2 direction dynamics, 3 accelerator
        // dynamics, 4 left, 5 right.
        initSetControl();
        switch (view.getId()) {
            case R.id.tv_save_direction_middle_position:
                EventBus.getDefault().post(new ChangeControlSettingParamEvent(0));
                break;
            case R.id.tv_save_accelerator_middle_position:
                EventBus.getDefault().post(new ChangeControlSettingParamEvent(1));
                break;
            case R.id.tv_save_direction_dynamics:
                EventBus.getDefault().post(new ChangeControlSettingParamEvent(2));
                break;
            case R.id.tv_save_accelerator_dynamics:
                EventBus.getDefault().post(new ChangeControlSettingParamEvent(3));
                break;
            case R.id.tv_save_direction_left_position:
                EventBus.getDefault().post(new ChangeControlSettingParamEvent(4));
                break;
            case R.id.tv_save_direction_right_position:
                EventBus.getDefault().post(new ChangeControlSettingParamEvent(5));
                break;
        }
    }

    /**
     * Touch handler for the twelve minus/plus buttons: it records which button was touched and
     * passes the action on to onTouchChange.
     */
    private class OnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Runs on every motion event (down, move, up, cancel), so the flags are cleared, and
            // for position buttons with isBinding 4 UdpUtils.initSendCMDTask is called, on each
            // event and not only on the first press.
            initSetControl();
            switch (view.getId()) {
                case R.id.direction_middle_position_minus:
                    if(4==CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                    }
                    // The ID is recorded before onTouchChange starts the worker, because mHandler
                    // reads it to choose the bar to step.
                    selectedMinusViewId = view.getId();
                    onTouchChange("minus", motionEvent.getAction());
                    return true;
                case R.id.direction_middle_position_add:
                    if(4==CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                    }
                    selectedAddViewId = view.getId();
                    onTouchChange("plus", motionEvent.getAction());
                    return true;
                case R.id.accelerator_middle_position_add:
                    if(4==CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                    }
                    selectedAddViewId = view.getId();
                    onTouchChange("plus", motionEvent.getAction());
                    return true;
                case R.id.accelerator_middle_position_minus:
                    if(4==CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                    }
                    selectedMinusViewId = view.getId();
                    onTouchChange("minus", motionEvent.getAction());
                    return true;
                // Dynamics buttons neither call UdpUtils nor raise a set flag.
                case R.id.direction_dynamics_minus:
                    selectedMinusViewId = view.getId();
                    onTouchChange("minus", motionEvent.getAction());
                    return true;
                case R.id.direction_dynamics_add:
                    selectedAddViewId = view.getId();
                    onTouchChange("plus", motionEvent.getAction());
                    return true;
                case R.id.accelerator_dynamics_add:
                    selectedAddViewId = view.getId();
                    onTouchChange("plus", motionEvent.getAction());
                    return true;
                case R.id.accelerator_dynamics_minus:
                    selectedMinusViewId = view.getId();
                    onTouchChange("minus", motionEvent.getAction());
                    return true;
                case R.id.direction_left_position_minus:
                    if(4==CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                        CarConstant.isDirectionLeftSet = true;
                    }
                    selectedMinusViewId = view.getId();
                    onTouchChange("minus", motionEvent.getAction());
                    return true;
                case R.id.direction_left_position_add:
                    if(4==CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                        CarConstant.isDirectionLeftSet = true;
                    }
                    selectedAddViewId = view.getId();
                    onTouchChange("plus", motionEvent.getAction());
                    return true;
                case R.id.direction_right_position_minus:
                    if(4==CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                        CarConstant.isDirectionRightSet = true;
                    }
                    selectedMinusViewId = view.getId();
                    onTouchChange("minus", motionEvent.getAction());
                    return true;
                case R.id.direction_right_position_add:
                    if(4==CarConstant.isBinding){
                        UdpUtils.getUdpUtils().initSendCMDTask();
                        CarConstant.isDirectionRightSet = true;
                    }
                    selectedAddViewId = view.getId();
                    onTouchChange("plus", motionEvent.getAction());
                    return true;
            }
            // Touches are consumed in every case so the view keeps receiving the move and up
            // events that end the hold.
            return true;
        }
    }

    /**
     * Turns a touch action into start or stop of the repeat loop: DOWN makes a new worker and sets
     * isOnLongClick, UP or CANCEL clears the flag so the worker exits after its current 100 ms
     * sleep, and MOVE sets it again. Holding for about one second thus gives roughly ten one-unit
     * steps.
     */
    private void onTouchChange(String type, int action) {
        if ("minus".equals(type)) {
            if (action == MotionEvent.ACTION_DOWN) {
                minusThread = new MinusThread();
                isOnLongClick = true;
                minusThread.start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // An up or cancel is ignored if no minus worker has been started yet.
                if (null == minusThread) {
                    return;
                }
                isOnLongClick = false;
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (null == minusThread) {
                    return;
                }
                isOnLongClick = true;
            }
        } else if ("plus".equals(type)) {
            // Same cycle as the minus branch, using plusThread and message 2.
            if (action == MotionEvent.ACTION_DOWN) {
                plusThread = new PlusThread();
                isOnLongClick = true;
                plusThread.start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (null == plusThread) {
                    return;
                }
                isOnLongClick = false;
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (null == plusThread) {
                    return;
                }
                isOnLongClick = true;
            }
        }
    }

    /**
     * Resets the left/right set flags and the CH3–CH8 set and open-set flags in CarConstant; the
     * start-of-drag, click and button-touch handlers here call it first, so at most one flag
     * raised afterwards is left true.
     */
    private void initSetControl() {
        CarConstant.isDirectionLeftSet=false;
        CarConstant.isDirectionRightSet=false;
        CarConstant.isCH3Set=false;
        CarConstant.isCH4Set=false;
        CarConstant.isCH5Set=false;
        CarConstant.isCH6Set=false;
        CarConstant.isCH7Set=false;
        CarConstant.isCH8Set=false;
        CarConstant.isCH3OpenSet=false;
        CarConstant.isCH4OpenSet=false;
        CarConstant.isCH5OpenSet=false;
        CarConstant.isCH6OpenSet=false;
        CarConstant.isCH7OpenSet=false;
        CarConstant.isCH8OpenSet=false;
    }

    /**
     * Worker for a held minus button: posts message 1 to mHandler every 100 ms while isOnLongClick
     * holds, and never touches the views itself.
     */
    class MinusThread extends Thread {
        @Override
        public void run() {
            while (isOnLongClick) {
                try {
                    // If the sleep is interrupted, the trace is printed, that round sends no
                    // message, and the loop goes on while the flag is set.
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
     * Same loop as MinusThread, posting message 2 to drive the plus steps.
     */
    class PlusThread extends Thread {
        @Override
        public void run() {
            while (isOnLongClick) {
                try {
                    Thread.sleep(100L);
                    mHandler.sendEmptyMessage(2);
                } catch (InterruptedException localInterruptedException) {
                    localInterruptedException.printStackTrace();
                }
                super.run();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops step messages still queued, so none reaches the handler after the fragment is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
