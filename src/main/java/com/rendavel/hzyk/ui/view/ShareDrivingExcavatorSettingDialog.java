/*
 * Settings panel for shared excavator driving. It reads the current options from static fields of
 * ExcavatorConstant and shows them. On each change it posts an EventBus event so that other code
 * can apply the change. For the operating side and the three reverse switches, the handler first
 * writes the new value back to its ExcavatorConstant field. initView restores the state and sets
 * the side and video-quality click handlers, and initListener adds the close button, the
 * remote-control radio group and the reverse switches. onStart docks the window to the end edge,
 * 415 dp wide and full height.
 */
package com.rendavel.hzyk.ui.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.databinding.LayoutShareDrivingExcavatorSettingBinding;
import com.rendavel.hzyk.event.ChangeCZTypeEvent;
import com.rendavel.hzyk.event.ChangeReverseEvent;
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent;
import com.rendavel.hzyk.utils.DensityUtil;
import com.rendavel.hzyk.utils.ExcavatorConstant;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ShareDrivingExcavatorSettingDialog extends DialogFragment {

    public static final String TAG = "ShareDrivingSettingDialog";

    private LayoutShareDrivingExcavatorSettingBinding binding;
    // 记录上次点击切换视频的时间
    private long lastClickVideoTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutShareDrivingExcavatorSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initListener. setChecked on the switches and radio buttons
        // would otherwise fire their change listeners and post events for values that were only
        // being restored.
        initView();
        initListener();
    }

    private void initView() {
        // 左/右开机
        if (ExcavatorConstant.isOperationReverse) {
            // Exactly one of the two side buttons starts selected: left when isOperationReverse is
            // true, right otherwise.
            binding.ctlLeft.setSelected(true);
        } else {
            binding.ctlRight.setSelected(true);
        }
        // The two side handlers keep exactly one button selected, store the flag, and post the
        // same data-free ChangeReverseEvent that the reverse switches use. Receivers therefore
        // have to read the flag from ExcavatorConstant.
        binding.ctlLeft.setOnClickListener(v -> {
            binding.ctlLeft.setSelected(true);
            binding.ctlRight.setSelected(false);
            ExcavatorConstant.isOperationReverse = true;
            EventBus.getDefault().post(new ChangeReverseEvent());
            CustomToast.showToast(requireActivity(), "切换成功！");
        });
        binding.ctlRight.setOnClickListener(v -> {
            binding.ctlLeft.setSelected(false);
            binding.ctlRight.setSelected(true);
            ExcavatorConstant.isOperationReverse = false;
            EventBus.getDefault().post(new ChangeReverseEvent());
            CustomToast.showToast(requireActivity(), "切换成功！");
        });
        // 初始化反选按钮
        binding.switchDirectionReverse.setChecked(ExcavatorConstant.isDirectionReverse);
        // This runs before the switch listeners are attached, so restoring the stored values posts
        // no ChangeReverseEvent.
        binding.switchAcceleratorReverse.setChecked(ExcavatorConstant.isAcceleratorReverse);
        binding.switchRotateReverse.setChecked(ExcavatorConstant.isRotateReverse);
        // 遥控器按钮切换（默认隐藏）
        if (ExcavatorConstant.operationSelection.contains("4")) {
            // APP
            binding.rbAppControl.setVisibility(View.VISIBLE);
        }
        // The control options start hidden and appear only when operationSelection contains their
        // code: "4" for APP, "1" for the handle, "5" for the steering wheel. The handle and
        // steering wheel also need a non-empty transmitter string. contains matches any substring,
        // so "1,4" with a handleTransmitter set shows both APP and the handle.
        if (ExcavatorConstant.operationSelection.contains("1") &&
                !TextUtils.isEmpty(ExcavatorConstant.handleTransmitter)) {
            // 手柄
            binding.rbHandleControl.setVisibility(View.VISIBLE);
        }
        if (ExcavatorConstant.operationSelection.contains("5")
                && !TextUtils.isEmpty(ExcavatorConstant.steeringTransmitter)) {
            // 方向盘
            binding.rbSteeringWheelControl.setVisibility(View.VISIBLE);
        }
        // 初始化当前控制状态
        switch (ExcavatorConstant.isBinding) {
            // isBinding uses the same codes 1, 4 and 5 to check the current option, and makes that
            // option visible even if the checks above left it hidden. Any other value leaves no
            // option checked.
            case 1:
                Log.w(TAG, "initView: 当前操作方式 >> " + " 遥控器");
                binding.rbHandleControl.setChecked(true);
                binding.rbHandleControl.setVisibility(View.VISIBLE);
                break;
            case 4:
                Log.w(TAG, "initView: 当前操作方式 >> " + " app");
                binding.rbAppControl.setChecked(true);
                binding.rbAppControl.setVisibility(View.VISIBLE);
                break;
            case 5:
                Log.w(TAG, "initView: 当前操作方式 >> " + " 方向盘");
                binding.rbSteeringWheelControl.setChecked(true);
                binding.rbSteeringWheelControl.setVisibility(View.VISIBLE);
                break;
        }
        // 根据可选的视频清晰度显示选项
        if (TextUtils.isEmpty(ExcavatorConstant.videoSelection)) {
            // An empty or null videoSelection falls back to normal definition only. Otherwise the
            // codes "1", "2" and "3" reveal super, high and normal, so "2,3" shows high and
            // normal. An option whose code is absent keeps the visibility it has in the layout.
            binding.rbNormalDefinition.setVisibility(View.VISIBLE);
            binding.rbSuperDefinition.setVisibility(View.GONE);
            binding.rbHighDefinition.setVisibility(View.GONE);
        } else {
            if (ExcavatorConstant.videoSelection.contains("1")) {
                binding.rbSuperDefinition.setVisibility(View.VISIBLE);
            }
            if (ExcavatorConstant.videoSelection.contains("2")) {
                binding.rbHighDefinition.setVisibility(View.VISIBLE);
            }
            if (ExcavatorConstant.videoSelection.contains("3")) {
                binding.rbNormalDefinition.setVisibility(View.VISIBLE);
            }
        }
        // 上次 视频质量 选择
        switch (ExcavatorConstant.videoDefinition) {
            // videoDefinition uses the same 1/2/3 codes. activeButton only changes styling, and a
            // value outside 1 to 3 leaves all three buttons as the layout styles them.
            case 1:
                activeButton(binding.rbSuperDefinition, binding.rbHighDefinition, binding.rbNormalDefinition);
                break;
            case 2:
                activeButton(binding.rbHighDefinition, binding.rbSuperDefinition, binding.rbNormalDefinition);
                break;
            case 3:
                activeButton(binding.rbNormalDefinition, binding.rbSuperDefinition, binding.rbHighDefinition);
                break;
        }

        // 点击切换视频清晰度
        binding.rbSuperDefinition.setOnClickListener(v -> {
            // The handler checks the throttle first, records the time only for an accepted click,
            // restyles the buttons, and posts ChangeVideoDefinitionEvent with code 1. The chosen
            // code is carried only in the event.
            if (openTooFrequency()) {
                return;
            }
            lastClickVideoTime = System.currentTimeMillis();
            activeButton(binding.rbSuperDefinition, binding.rbHighDefinition, binding.rbNormalDefinition);
            // 通知切换画面
            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(1));
        });
        binding.rbHighDefinition.setOnClickListener(v -> {
            if (openTooFrequency()) {
                return;
            }
            lastClickVideoTime = System.currentTimeMillis();
            activeButton(binding.rbHighDefinition, binding.rbSuperDefinition, binding.rbNormalDefinition);
            // 通知切换画面
            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(2));
        });
        binding.rbNormalDefinition.setOnClickListener(v -> {
            if (openTooFrequency()) {
                return;
            }
            lastClickVideoTime = System.currentTimeMillis();
            activeButton(binding.rbNormalDefinition, binding.rbSuperDefinition, binding.rbHighDefinition);
            // 通知切换画面
            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(3));
        });
    }

    // 激活按钮
    private void activeButton(AppCompatButton targetButton, AppCompatButton otherButton1, AppCompatButton otherButton2) {
        // The first argument gets the shape_white_bg_r6 background and #333333 text. The other two
        // get the shape_stroke_black999_r6 outline and #cccccc text, so callers can pass those two
        // in any order.
        targetButton.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_white_bg_r6));
        targetButton.setTextColor(Color.parseColor("#333333"));
        otherButton1.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6));
        otherButton1.setTextColor(Color.parseColor("#cccccc"));
        otherButton2.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6));
        otherButton2.setTextColor(Color.parseColor("#cccccc"));
    }

    // 距上次切换清晰度是否不足3秒
    public synchronized boolean openTooFrequency() {
        // lastClickVideoTime starts at 0 for each instance, so the first click is always accepted.
        // If the last accepted switch was at 10000 ms, a click at 12500 gives 2500 < 3000 and is
        // rejected without moving the timestamp, while a click at 13000 is accepted.
        long time = System.currentTimeMillis();
        return time - lastClickVideoTime < 3000;
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        // 遥控器按钮切换
        binding.rgRemoteControl.setOnCheckedChangeListener((group, checkedId) -> {
            // The radio ids map to ChangeCZTypeEvent codes 4, 1 and 5, the same codes used by
            // operationSelection and isBinding. No ExcavatorConstant field is written in this
            // handler.
            if (checkedId == R.id.rb_app_control) {
                // APP
                // 通知切换控制方式
                EventBus.getDefault().post(new ChangeCZTypeEvent(4));
            } else if (checkedId == R.id.rb_handle_control) {
                // 手柄
                // 通知切换控制方式
                EventBus.getDefault().post(new ChangeCZTypeEvent(1));
            } else if (checkedId == R.id.rb_steering_wheel_control) {
                // 方向盘
                // 通知切换控制方式
                EventBus.getDefault().post(new ChangeCZTypeEvent(5));
            }
        });
        // 反选按钮
        binding.switchDirectionReverse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each switch stores its flag before posting ChangeReverseEvent, so a receiver that
            // reads ExcavatorConstant when the event arrives sees the new value.
            ExcavatorConstant.isDirectionReverse = isChecked;
            // 通知当前反选状态变化
            EventBus.getDefault().post(new ChangeReverseEvent());
        });
        binding.switchAcceleratorReverse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ExcavatorConstant.isAcceleratorReverse = isChecked;
            // 通知当前反选状态变化
            EventBus.getDefault().post(new ChangeReverseEvent());
        });
        binding.switchRotateReverse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ExcavatorConstant.isRotateReverse = isChecked;
            // 通知当前反选状态变化
            EventBus.getDefault().post(new ChangeReverseEvent());
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no window to size when the fragment is shown without a dialog.
        if (getDialog() == null) {
            return;
        }
        Objects.requireNonNull(getDialog().getWindow()).addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        View decorView = getDialog().getWindow().getDecorView();
        decorView.setBackgroundColor(Color.TRANSPARENT);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // 415 dp is converted to pixels for the current density. With MATCH_PARENT height and END
        // gravity, the panel is a fixed-width, full-height strip on the trailing edge.
        params.width = DensityUtil.dp2px(requireContext(), 415f);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.END;

        getDialog().getWindow().setAttributes(params);
    }
}
