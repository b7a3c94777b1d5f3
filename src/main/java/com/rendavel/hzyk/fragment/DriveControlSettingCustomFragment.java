/*
 * Lets the user tune an open and a close value, each 0 to 2000, for one of six channels (ch3 to
 * ch8) at a time, and stores them straight into static fields of CarConstant. A radio group picks
 * the channel and loads its stored pair into two seek bars. Every seek bar change first clears all
 * flags through initSetControl, then writes back to that channel's fields and raises its change
 * flags. Plus and minus buttons step a bar by one, and while a button is held a background thread
 * posts a message every 100 ms to mHandler, which applies the step on the looper thread. Save
 * clears the flags and posts a ChangeControlSettingCustomEvent on EventBus; when
 * CarConstant.isBinding is 4, touches and drags also call UdpUtils' initSendCMDTask.
 */
package com.rendavel.hzyk.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentDriveControlSettingCustomBinding;
import com.rendavel.hzyk.event.ChangeControlSettingCustomEvent;
import com.rendavel.hzyk.utils.CarConstant;
import com.rendavel.hzyk.utils.UdpUtils;

import org.greenrobot.eventbus.EventBus;

public class DriveControlSettingCustomFragment extends BaseFragment {
    private SeekBar seekbarOpenValue;
    private SeekBar seekbarCloseValue;
    private TextView tvOpenValue;
    private TextView tvCloseValue;
    private ImageView ivOpenMinus;
    private ImageView ivOpenAdd;
    private ImageView ivCloseMinus;
    private ImageView ivCloseAdd;
    /**
     * Panel holding the channel controls, shown or hidden by the header click.
     */
    private ViewGroup tongDaoDetail;
    /**
     * Flipped by each header click; that one value then sets the panel visibility, the arrow icon
     * and the title text together.
     */
    private boolean tongDaoContentShow = false;
    FragmentDriveControlSettingCustomBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDriveControlSettingCustomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView reads binding, which onCreateView assigns, so it can only run after that call.
        initView();
    }

    private void initView() {
        tongDaoDetail = binding.clTongDaoDetail.getRoot();
        // These controls are looked up by id under the binding root rather than through binding
        // fields, so their ids must exist somewhere in the inflated layout, included layouts as
        // well.
        TextView tvSave = binding.getRoot().findViewById(R.id.tv_save);
        TextView tvSwitch = binding.getRoot().findViewById(R.id.tv_switch);
        ImageView ivUpDown = binding.getRoot().findViewById(R.id.iv_up_down);
        TextView tvReset = binding.getRoot().findViewById(R.id.tv_reset);
        RadioGroup rgChList = binding.getRoot().findViewById(R.id.rg_ch_list);
        tvOpenValue = binding.getRoot().findViewById(R.id.tv_td_open_val);
        ivOpenMinus = binding.getRoot().findViewById(R.id.iv_td_open_minus);
        seekbarOpenValue = binding.getRoot().findViewById(R.id.seekbar_td_open_val);
        ivOpenAdd = binding.getRoot().findViewById(R.id.iv_td_open_add);
        ivCloseMinus = binding.getRoot().findViewById(R.id.iv_td_close_minus);
        tvCloseValue = binding.getRoot().findViewById(R.id.tv_td_close_val);
        seekbarCloseValue = binding.getRoot().findViewById(R.id.seekbar_td_close_val);
        ivCloseAdd = binding.getRoot().findViewById(R.id.iv_td_close_add);

        // 2000 is also the upper bound checked by add and by mHandler, and setProgress clamps
        // larger values to it; the lower bound is the default 0.
        seekbarOpenValue.setMax(2000);
        seekbarCloseValue.setMax(2000);

        binding.llTdSet.setOnClickListener(view -> {
            tongDaoContentShow = !tongDaoContentShow;
            tongDaoDetail.setVisibility(tongDaoContentShow ? View.VISIBLE : View.GONE);
            binding.ivArrowTongDao.setImageResource(tongDaoContentShow ?
                    R.drawable.ic_drive_control_arrow_down : R.drawable.ic_drive_control_arrow_right);
            binding.tvTitle.setText(tongDaoContentShow ? "通道设置" : "自定义通道");
        });

        // selectTDIndex is assigned before setProgress on purpose: setProgress fires
        // onProgressChanged when the value changes, and that callback writes into the channel
        // named by selectTDIndex, so with the old index the new channel's values would overwrite
        // the previous channel. Index 0 to 5 maps to ch3 to ch8; an unmatched id changes nothing.
        rgChList.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (R.id.rbtn_ch3 == checkId) {
                selectTDIndex = 0;
                seekbarOpenValue.setProgress(CarConstant.ch3OpenVal);
                seekbarCloseValue.setProgress(CarConstant.ch3CloseVal);
            } else if (R.id.rbtn_ch4 == checkId) {
                selectTDIndex = 1;
                seekbarOpenValue.setProgress(CarConstant.ch4OpenVal);
                seekbarCloseValue.setProgress(CarConstant.ch4CloseVal);
            } else if (R.id.rbtn_ch5 == checkId) {
                selectTDIndex = 2;
                seekbarOpenValue.setProgress(CarConstant.ch5OpenVal);
                seekbarCloseValue.setProgress(CarConstant.ch5CloseVal);
            } else if (R.id.rbtn_ch6 == checkId) {
                selectTDIndex = 3;
                seekbarOpenValue.setProgress(CarConstant.ch6OpenVal);
                seekbarCloseValue.setProgress(CarConstant.ch6CloseVal);
            } else if (R.id.rbtn_ch7 == checkId) {
                selectTDIndex = 4;
                seekbarOpenValue.setProgress(CarConstant.ch7OpenVal);
                seekbarCloseValue.setProgress(CarConstant.ch7CloseVal);
            } else if (R.id.rbtn_ch8 == checkId) {
                selectTDIndex = 5;
                seekbarOpenValue.setProgress(CarConstant.ch8OpenVal);
                seekbarCloseValue.setProgress(CarConstant.ch8CloseVal);
            }
        });
        seekbarOpenValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for programmatic setProgress calls alike (channel
                // switch, reset, swap, held buttons); fromUser is not checked, so every one of
                // them stores the value.
                tvOpenValue.setText(String.valueOf(progress));
                // Clears every channel's flags first, so only the channel edited last is flagged;
                // for example, moving ch4 after ch3 leaves isCH3Set false and isCH4Set true.
                initSetControl();
                if (selectTDIndex == 0) {
                    CarConstant.ch3OpenVal = progress;
                    CarConstant.isCH3Set = true;
                    CarConstant.isCH3OpenSet = true;
                    CarConstant.ch3OpenSet = progress;
                } else if (1 == selectTDIndex) {
                    CarConstant.ch4OpenVal = progress;
                    CarConstant.isCH4Set = true;
                    CarConstant.isCH4OpenSet = true;
                    CarConstant.ch4OpenSet = progress;
                } else if (2 == selectTDIndex) {
                    CarConstant.ch5OpenVal = progress;
                    CarConstant.isCH5Set = true;
                    CarConstant.isCH5OpenSet = true;
                    CarConstant.ch5OpenSet = progress;
                } else if (3 == selectTDIndex) {
                    CarConstant.ch6OpenVal = progress;
                    CarConstant.isCH6Set = true;
                    CarConstant.isCH6OpenSet = true;
                    CarConstant.ch6OpenSet = progress;
                } else if (4 == selectTDIndex) {
                    CarConstant.ch7OpenVal = progress;
                    CarConstant.isCH7Set = true;
                    CarConstant.isCH7OpenSet = true;
                    CarConstant.ch7OpenSet = progress;
                } else if (5 == selectTDIndex) {
                    CarConstant.ch8OpenVal = progress;
                    CarConstant.isCH8Set = true;
                    CarConstant.isCH8OpenSet = true;
                    CarConstant.ch8OpenSet = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starts the UDP command task when a drag begins, only while the binding state is
                // 4.
                if (4 == CarConstant.isBinding) {
                    UdpUtils.getUdpUtils().initSendCMDTask();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekbarCloseValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same path as the open listener, but it stores the close value and raises only
                // isCHxSet; the open flag stays false after initSetControl, so a close change can
                // be told apart from an open change.
                tvCloseValue.setText(String.valueOf(progress));
                initSetControl();
                if (selectTDIndex == 0) {
                    CarConstant.ch3CloseVal = progress;
                    CarConstant.isCH3Set = true;
                    CarConstant.ch3CloseSet = progress;
                } else if (1 == selectTDIndex) {
                    CarConstant.ch4CloseVal = progress;
                    CarConstant.isCH4Set = true;
                    CarConstant.ch4CloseSet = progress;
                } else if (2 == selectTDIndex) {
                    CarConstant.ch5CloseVal = progress;
                    CarConstant.isCH5Set = true;
                    CarConstant.ch5CloseSet = progress;
                } else if (3 == selectTDIndex) {
                    CarConstant.ch6CloseVal = progress;
                    CarConstant.isCH6Set = true;
                    CarConstant.ch6CloseSet = progress;
                } else if (4 == selectTDIndex) {
                    CarConstant.ch7CloseVal = progress;
                    CarConstant.isCH7Set = true;
                    CarConstant.ch7CloseSet = progress;
                } else if (5 == selectTDIndex) {
                    CarConstant.ch8CloseVal = progress;
                    CarConstant.isCH8Set = true;
                    CarConstant.ch8CloseSet = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (4 == CarConstant.isBinding) {
                    UdpUtils.getUdpUtils().initSendCMDTask();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Initial selection is ch3. check() fires the group listener only if ch3 was not already
        // checked, so the explicit setProgress calls below load ch3 either way. Because progress
        // starts at 0, any nonzero stored value fires the seek bar listener and flags ch3 as set.
        selectTDIndex = 0;
        rgChList.check(R.id.rbtn_ch3);
        seekbarOpenValue.setProgress(CarConstant.ch3OpenVal);
        seekbarCloseValue.setProgress(CarConstant.ch3CloseVal);
        // One listener instance serves all four step buttons and tells them apart by view id.
        OnTouchListener onTouchListener = new OnTouchListener();
        ivOpenMinus.setOnTouchListener(onTouchListener);
        ivOpenAdd.setOnTouchListener(onTouchListener);
        ivCloseMinus.setOnTouchListener(onTouchListener);
        ivCloseAdd.setOnTouchListener(onTouchListener);

        tvReset.setOnClickListener(v -> {
            // Reset applies 800 and 1200 to the selected channel only, through the seek bar
            // listeners, so the values are stored and flagged like a manual change.
            seekbarOpenValue.setProgress(800);
            seekbarCloseValue.setProgress(1200);
        });

        tvSave.setOnClickListener(v -> {
            // Flags are cleared before the event is posted, so receivers see no pending
            // per-channel change.
            initSetControl();
            EventBus.getDefault().post(new ChangeControlSettingCustomEvent());
        });

        tvSwitch.setOnClickListener(v->{
            switchValue();
        });
        ivUpDown.setOnClickListener(v->{
            switchValue();
        });
    }

    /**
     * Swaps the selected channel's open and close values in CarConstant, then pushes them to the
     * bars. Example: open 800 and close 1200 become open 1200 and close 800. The open setProgress
     * flags the channel as an open change, then the close setProgress clears and re-flags it as a
     * close change, so isCHxOpenSet ends false. If both values are equal, neither callback fires
     * and nothing stays flagged.
     */
    private void switchValue() {
        initSetControl();
        if (selectTDIndex == 0) {
            int temp = CarConstant.ch3OpenVal;
            CarConstant.ch3OpenVal = CarConstant.ch3CloseVal;
            CarConstant.ch3CloseVal = temp;
            seekbarOpenValue.setProgress(CarConstant.ch3OpenVal);
            seekbarCloseValue.setProgress(CarConstant.ch3CloseVal);
        } else if (selectTDIndex == 1) {
            int temp = CarConstant.ch4OpenVal;
            CarConstant.ch4OpenVal = CarConstant.ch4CloseVal;
            CarConstant.ch4CloseVal = temp;
            seekbarOpenValue.setProgress(CarConstant.ch4OpenVal);
            seekbarCloseValue.setProgress(CarConstant.ch4CloseVal);
        } else if (selectTDIndex == 2) {
            int temp = CarConstant.ch5OpenVal;
            CarConstant.ch5OpenVal = CarConstant.ch5CloseVal;
            CarConstant.ch5CloseVal = temp;
            seekbarOpenValue.setProgress(CarConstant.ch5OpenVal);
            seekbarCloseValue.setProgress(CarConstant.ch5CloseVal);
        } else if (selectTDIndex == 3) {
            int temp = CarConstant.ch6OpenVal;
            CarConstant.ch6OpenVal = CarConstant.ch6CloseVal;
            CarConstant.ch6CloseVal = temp;
            seekbarOpenValue.setProgress(CarConstant.ch6OpenVal);
            seekbarCloseValue.setProgress(CarConstant.ch6CloseVal);
        } else if (selectTDIndex == 4) {
            int temp = CarConstant.ch7OpenVal;
            CarConstant.ch7OpenVal = CarConstant.ch7CloseVal;
            CarConstant.ch7CloseVal = temp;
            seekbarOpenValue.setProgress(CarConstant.ch7OpenVal);
            seekbarCloseValue.setProgress(CarConstant.ch7CloseVal);
        } else if (selectTDIndex == 5) {
            int temp = CarConstant.ch8OpenVal;
            CarConstant.ch8OpenVal = CarConstant.ch8CloseVal;
            CarConstant.ch8CloseVal = temp;
            seekbarOpenValue.setProgress(CarConstant.ch8OpenVal);
            seekbarCloseValue.setProgress(CarConstant.ch8CloseVal);
        }
    }

    /**
     * Resets every direction and per-channel flag; it is called before each edit, so at most one
     * channel carries a set flag from this screen.
     */
    private void initSetControl() {
        CarConstant.isDirectionLeftSet = false;
        CarConstant.isDirectionRightSet = false;
        CarConstant.isCH3Set = false;
        CarConstant.isCH4Set = false;
        CarConstant.isCH5Set = false;
        CarConstant.isCH6Set = false;
        CarConstant.isCH7Set = false;
        CarConstant.isCH8Set = false;
        CarConstant.isCH3OpenSet = false;
        CarConstant.isCH4OpenSet = false;
        CarConstant.isCH5OpenSet = false;
        CarConstant.isCH6OpenSet = false;
        CarConstant.isCH7OpenSet = false;
        CarConstant.isCH8OpenSet = false;
    }

    /**
     * Returns true for every event so the button keeps receiving MOVE, UP and CANCEL for the
     * gesture that DOWN started; without that, the release would not arrive and isOnLongClick
     * would stay true.
     */
    private class OnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            initSetControl();
            switch (view.getId()) {
                case R.id.iv_td_open_add:
                case R.id.iv_td_close_add:
                    if (4 == CarConstant.isBinding) {
                        UdpUtils.getUdpUtils().initSendCMDTask();
                    }
                    // Remembered so that mHandler knows which bar a repeated step targets; a later
                    // touch on the other plus button replaces it.
                    selectedAddViewId = view.getId();
                    onTouchChange("plus", motionEvent.getAction());
                    break;
                case R.id.iv_td_open_minus:
                case R.id.iv_td_close_minus:
                    if (4 == CarConstant.isBinding) {
                        UdpUtils.getUdpUtils().initSendCMDTask();
                    }
                    selectedMinusViewId = view.getId();
                    onTouchChange("minus", motionEvent.getAction());
                    break;
            }
            return true;
        }
    }

    /**
     * Index 0 to 5 of the selected channel, ch3 to ch8; read by both seek bar listeners and by
     * switchValue.
     */
    private int selectTDIndex = 0;

    /**
     * Loop condition shared by both repeat threads: DOWN sets it, UP or CANCEL clears it, and the
     * running thread exits at its next check.
     */
    private boolean isOnLongClick = false;

    private void onTouchChange(String flag, int action) {
        Log.w("[TAG]", "onTouchChange: " + action);

        if ("minus".equals(flag)) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A new thread per press. A quick tap still gives one step, because the thread
                    // sleeps 100 ms, posts a message, and only then sees the cleared flag; holding
                    // for one second gives about ten steps.
                    minusThread = new MinusThread();
                    isOnLongClick = true;
                    minusThread.start();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (minusThread != null) {
                        // MOVE only re-raises the flag, so sliding a finger over the button keeps
                        // the repeat going.
                        isOnLongClick = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (minusThread != null) {
                        isOnLongClick = false;
                    }
                    break;
            }
        } else if ("plus".equals(flag)) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    plusThread = new PlusThread();
                    isOnLongClick = true;
                    plusThread.start();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (plusThread != null) {
                        isOnLongClick = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (plusThread != null) {
                        isOnLongClick = false;
                    }
                    break;
            }
        }
    }

    private PlusThread plusThread;
    private MinusThread minusThread;
    private int selectedAddViewId;
    private int selectedMinusViewId;
    /**
     * Steps a bar up by one and stops at 2000, after starting the UDP send task in binding state
     * 4; mHandler applies the same bound for held buttons.
     */
    private void add(SeekBar bar) {
        if (4 == CarConstant.isBinding) {
            UdpUtils.getUdpUtils().initSendCMDTask();
        }
        if (bar.getProgress() == 2000) return;
        bar.setProgress(bar.getProgress() + 1);
    }

    /**
     * Steps a bar down by one and stops at 0, with the same binding-state check as add.
     */
    private void minus(SeekBar bar) {
        if (4 == CarConstant.isBinding) {
            UdpUtils.getUdpUtils().initSendCMDTask();
        }
        if (bar.getProgress() == 0) return;
        bar.setProgress(bar.getProgress() - 1);
    }

    class PlusThread extends Thread {
        @Override
        public void run() {
            // Sleeps before each post, so the first step comes 100 ms after the press; message 2
            // tells mHandler to step up.
            while (isOnLongClick) {
                try {
                    sleep(100);
                    mHandler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }
    }

    class MinusThread extends Thread {
        @Override
        public void run() {
            // Same timing as PlusThread, but message 1 tells mHandler to step down.
            while (isOnLongClick) {
                try {
                    sleep(100);
                    mHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }
    }

    // Message 1 steps the selected seek bar down, message 2 steps it up, while a button is held
    private final Handler mHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the looper current when the fragment was created, or on the main looper if
            // there was none, so seek bar updates happen there rather than on the repeat thread. A
            // return at a bound ends only this message; the thread keeps posting until release.
            switch (msg.what) {
                case 1:
                    switch (selectedMinusViewId) {
                        case R.id.iv_td_open_minus:
                            if (seekbarOpenValue.getProgress() == 0) return;
                            seekbarOpenValue.setProgress(seekbarOpenValue.getProgress() - 1);
                            break;
                        case R.id.iv_td_close_minus:
                            if (seekbarCloseValue.getProgress() == 0) return;
                            seekbarCloseValue.setProgress(seekbarCloseValue.getProgress() - 1);
                            break;
                    }
                    break;
                case 2:
                    switch (selectedAddViewId) {
                        case R.id.iv_td_open_add:
                            // 2000 matches setMax, so holding plus at the top leaves the value
                            // unchanged.
                            if (seekbarOpenValue.getProgress() == 2000) return;
                            seekbarOpenValue.setProgress(seekbarOpenValue.getProgress() + 1);
                            break;
                        case R.id.iv_td_close_add:
                            if (seekbarCloseValue.getProgress() == 2000) return;
                            seekbarCloseValue.setProgress(seekbarCloseValue.getProgress() + 1);
                            break;
                    }
                    break;
            }
        }
    };
}
