/*
 * Edits the open and close values of one custom channel, ch8, in the range 0 to 2000, stored as
 * static fields on ExcavatorConstant. The seekbars are the single write path. Every change,
 * whether from a drag, the minus and plus buttons, reset, swap or channel selection, goes through
 * onProgressChanged, which stores the value and sets the isCH8Set and isCH8OpenSet flags.
 * initSetControl clears both flags at the start of each interaction, so they describe only the
 * latest change. Holding a minus or plus image starts a background thread that sends a Handler
 * message every 100 ms. The Handler then steps the remembered seekbar by one on the looper's
 * thread. A header row collapses or expands the channel detail panel, and Save posts
 * ChangeControlSettingCustomEvent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentExcavatorControlSettingCustomBinding;
import com.rendavel.hzyk.event.ChangeControlSettingCustomEvent;
import com.rendavel.hzyk.utils.ExcavatorConstant;
import com.rendavel.hzyk.utils.UdpUtilsExcavator;

import org.greenrobot.eventbus.EventBus;

public class ExcavatorControlSettingCustomFragment extends BaseFragment {

    FragmentExcavatorControlSettingCustomBinding binding;
    /**
     * Tracks the expanded state toggled by llTdSet; the panel's starting visibility comes from the
     * layout, not from this field.
     */
    private boolean tongDaoContentShow = false;
    private ViewGroup tongDaoDetail;
    private TextView tvOpenSetue;
    private ImageView ivOpenMinus;
    private SeekBar seekbarOpenSetue;
    private ImageView ivOpenAdd;
    private ImageView ivCloseMinus;
    private TextView tvCloseSetue;
    private SeekBar seekbarCloseSetue;
    private ImageView ivCloseAdd;
    /**
     * Only index 0 (ch8) exists. Every write path checks it, so any other value makes the seekbars
     * stop updating ExcavatorConstant.
     */
    private int selectTDIndex = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExcavatorControlSettingCustomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        tongDaoDetail = binding.clTongDaoDetail.getRoot();

        TextView tvSave = binding.getRoot().findViewById(R.id.tv_save);
        TextView tvSwitch = binding.getRoot().findViewById(R.id.tv_switch);
        ImageView ivUpDown = binding.getRoot().findViewById(R.id.iv_up_down);
        TextView tvReset = binding.getRoot().findViewById(R.id.tv_reset);
        RadioGroup rbTongDao = binding.getRoot().findViewById(R.id.rg_ch_list);
        tvOpenSetue = binding.getRoot().findViewById(R.id.tv_td_open_val);
        ivOpenMinus = binding.getRoot().findViewById(R.id.iv_td_open_minus);
        seekbarOpenSetue = binding.getRoot().findViewById(R.id.seekbar_td_open_val);
        ivOpenAdd = binding.getRoot().findViewById(R.id.iv_td_open_add);
        ivCloseMinus = binding.getRoot().findViewById(R.id.iv_td_close_minus);
        tvCloseSetue = binding.getRoot().findViewById(R.id.tv_td_close_val);
        seekbarCloseSetue = binding.getRoot().findViewById(R.id.seekbar_td_close_val);
        ivCloseAdd = binding.getRoot().findViewById(R.id.iv_td_close_add);
        // The max is raised before setProgress; with SeekBar's default max of 100, stored values
        // such as 800 would be clamped.
        seekbarOpenSetue.setMax(2000);
        seekbarCloseSetue.setMax(2000);
        seekbarOpenSetue.setProgress(ExcavatorConstant.ch8OpenSet);
        tvOpenSetue.setText(String.valueOf(ExcavatorConstant.ch8OpenSet));
        seekbarCloseSetue.setProgress(ExcavatorConstant.ch8CloseSet);
        tvCloseSetue.setText(String.valueOf(ExcavatorConstant.ch8CloseSet));

        binding.llTdSet.setOnClickListener(v -> {
            tongDaoContentShow = !tongDaoContentShow;
            tongDaoDetail.setVisibility(tongDaoContentShow ? View.VISIBLE : View.GONE);
            binding.ivArrowTongDao.setImageResource(tongDaoContentShow ? R.drawable.ic_drive_control_arrow_down : R.drawable.ic_drive_control_arrow_right);
            binding.tvTitle.setText(tongDaoContentShow ? "通道设置" : "自定义通道");
        });

        // Only the ch8 button is handled. Reloading the seekbars fires onProgressChanged whenever
        // a value differs, which writes the same value back and sets the flags.
        rbTongDao.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.rbtn_ch8 == checkedId) {
                selectTDIndex = 0;
                seekbarOpenSetue.setProgress(ExcavatorConstant.ch8OpenSet);
                seekbarCloseSetue.setProgress(ExcavatorConstant.ch8CloseSet);
            }
        });
        seekbarOpenSetue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires for programmatic setProgress calls. An open change clears both
                // flags and then sets both to true, whereas a close change leaves only isCH8Set
                // true.
                tvOpenSetue.setText(String.valueOf(progress));
                initSetControl();
                if (selectTDIndex == 0) {
                    ExcavatorConstant.isCH8Set = true;
                    ExcavatorConstant.isCH8OpenSet = true;
                    ExcavatorConstant.ch8OpenSet = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // When isBinding equals 4, the send task is restarted as soon as a drag begins.
                if (4 == ExcavatorConstant.isBinding) {
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarCloseSetue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvCloseSetue.setText(String.valueOf(progress));
                initSetControl();
                if (selectTDIndex == 0) {
                    ExcavatorConstant.isCH8Set = true;
                    ExcavatorConstant.ch8CloseSet = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (4 == ExcavatorConstant.isBinding) {
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // check() fires the listener above, which loads the stored ch8 values into both seekbars.
        selectTDIndex = 0;
        rbTongDao.check(R.id.rbtn_ch8);

        // One listener instance serves all four step images and dispatches on the view id.
        OnTouchListener onTouchListener = new OnTouchListener();
        ivOpenMinus.setOnTouchListener(onTouchListener);
        ivOpenAdd.setOnTouchListener(onTouchListener);
        ivCloseMinus.setOnTouchListener(onTouchListener);
        ivCloseAdd.setOnTouchListener(onTouchListener);
        // The values go through the seekbars, so their listeners store them. With the close bar
        // changed last, the flags end as isCH8Set true and isCH8OpenSet false.
        tvReset.setOnClickListener(v -> {
            seekbarOpenSetue.setProgress(800);
            seekbarCloseSetue.setProgress(1200);
        });
        // The values are already stored by the seekbar listeners; Save only clears the flags and
        // announces the change.
        tvSave.setOnClickListener(v -> {
            initSetControl();
            EventBus.getDefault().post(new ChangeControlSettingCustomEvent());
        });
        tvSwitch.setOnClickListener(v -> switchValue());
        ivUpDown.setOnClickListener(v -> switchValue());
    }

    /**
     * Example: open 800 and close 1200 become open 1200 and close 800. The two setProgress calls
     * re-run the listeners, leaving isCH8Set true and isCH8OpenSet false.
     */
    private void switchValue() {
        initSetControl();
        if (selectTDIndex == 0) {
            int out = ExcavatorConstant.ch8OpenSet;
            ExcavatorConstant.ch8OpenSet = ExcavatorConstant.ch8CloseSet;
            ExcavatorConstant.ch8CloseSet = out;
            seekbarOpenSetue.setProgress(ExcavatorConstant.ch8OpenSet);
            seekbarCloseSetue.setProgress(ExcavatorConstant.ch8CloseSet);
        }
    }

    /**
     * Called at the start of every interaction so that a previous change's flags do not carry
     * over.
     */
    private void initSetControl() {
        ExcavatorConstant.isCH8Set = false;
        ExcavatorConstant.isCH8OpenSet = false;
    }

    /**
     * Returning true consumes every touch event, so the images get no click handling. Every event,
     * including each MOVE, clears the flags. DOWN starts repeating and UP or CANCEL stops it.
     */
    private class OnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent mEvent) {
            initSetControl();
            switch (v.getId()) {
                case R.id.iv_td_open_minus:
                case R.id.iv_td_close_minus:
                    if (4 == ExcavatorConstant.isBinding) {
                        UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                    }
                    selectedMinusViewId = v.getId();
                    onTouchChange("minus", mEvent.getAction());
                    break;
                case R.id.iv_td_open_add:
                case R.id.iv_td_close_add:
                    if (4 == ExcavatorConstant.isBinding) {
                        UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                    }
                    selectedAddViewId = v.getId();
                    onTouchChange("plus", mEvent.getAction());
                    break;

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Shared by the UI thread and the repeat threads: it is the loop condition that the threads
     * poll every 100 ms.
     */
    private boolean isOnLongClick = false;

    /**
     * These ids tell the Handler which seekbar a message 1 or message 2 should step.
     */
    private int selectedMinusViewId;
    private int selectedAddViewId;
    private MinusThread minusThread;
    private PlusThread plusThread;

    /**
     * 执行延时减操作
     */
    class MinusThread extends Thread {
        @Override
        public void run() {
            // The thread sleeps before sending, and checks the flag only after sending. So every
            // press yields at least one step even if released within 100 ms, and holding for about
            // one second gives roughly ten steps.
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

    class PlusThread extends Thread {
        @Override
        public void run() {
            // Same timing as MinusThread, but sends message 2 for the add images.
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

    // 1: 长按减一, 2: 长按加一
    private final Handler mHandler = new Handler(null == Looper.myLooper() ? Looper.getMainLooper() : Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Message 1 steps the remembered minus target down by 1 and stops at 0. Message 2
            // steps the add target up by 1 and stops at 2000, matching setMax. Each setProgress
            // triggers onProgressChanged, which stores the value.
            switch (msg.what) {
                case 1: {
                    // 上次选中的ViewId
                    switch (selectedMinusViewId) {
                        case R.id.iv_td_open_minus:
                            if (seekbarOpenSetue.getProgress() == 0) {
                                return;
                            }
                            seekbarOpenSetue.setProgress(seekbarOpenSetue.getProgress() - 1);
                            break;
                        case R.id.iv_td_close_minus:
                            if (seekbarCloseSetue.getProgress() == 0) {
                                return;
                            }
                            seekbarCloseSetue.setProgress(seekbarCloseSetue.getProgress() - 1);
                            break;
                    }
                    break;
                }
                case 2: {
                    // 上次选中的ViewId
                    switch (selectedAddViewId) {
                        case R.id.iv_td_open_add:
                            if (seekbarOpenSetue.getProgress() == 2000) {
                                return;
                            }
                            seekbarOpenSetue.setProgress(seekbarOpenSetue.getProgress() + 1);
                            break;
                        case R.id.iv_td_close_add:
                            if (seekbarCloseSetue.getProgress() == 2000) {
                                return;
                            }
                            seekbarCloseSetue.setProgress(seekbarCloseSetue.getProgress() + 1);
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * DOWN creates and starts a new thread and raises the shared flag. UP or CANCEL lowers it, so
     * the running thread exits after its current sleep and one final message. MOVE raises the flag
     * again while a thread exists. The minus and plus buttons share the same flag.
     */
    private void onTouchChange(String btn, int action) {
        Log.w("[TAG]", "onTouchChange: " + action);
        if ("minus".equals(btn)) {
            if (action == MotionEvent.ACTION_DOWN) {
                minusThread = new MinusThread();
                isOnLongClick = true;
                minusThread.start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (minusThread != null) {
                    isOnLongClick = false;
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (minusThread != null) {
                    isOnLongClick = true;
                }
            }
        } else if ("plus".equals(btn)) {
            if (action == MotionEvent.ACTION_DOWN) {
                plusThread = new PlusThread();
                isOnLongClick = true;
                plusThread.start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (plusThread != null) {
                    isOnLongClick = false;
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (plusThread != null) {
                    isOnLongClick = true;
                }
            }
        }
    }
}
