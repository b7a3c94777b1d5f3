/*
 * Video settings page that shows the camera names, the rear camera position, four
 * stream-definition buttons and a camera WiFi form. Initial selections are read from CarConstant,
 * but this fragment never writes CarConstant itself. Every user choice is posted as an EventBus
 * event: ChangeBackCreamLocationEvent, ChangeVideoDefinitionEvent or ChangeCameraWifiEvent.
 * Definition clicks pass through a 3-second throttle: openTooFrequency checks lastOpenTime and
 * each click handler stamps it. activeButton handles the highlighting.
 */
package com.rendavel.hzyk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;

import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentDriveControlSettingVideoBinding;
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent;
import com.rendavel.hzyk.event.ChangeCameraWifiEvent;
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent;
import com.rendavel.hzyk.utils.CarConstant;

import org.greenrobot.eventbus.EventBus;

public class DriveControlSettingVideoFragment extends BaseFragment {
    FragmentDriveControlSettingVideoBinding binding;
    /**
     * Starts at 0, so the first definition click always passes the 3000 ms throttle, because the
     * current epoch time is far larger.
     */
    private long lastOpenTime; // 上次切换清晰度的时间

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDriveControlSettingVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The camera labels are replaced only when a name is known; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(CarConstant.frontCamera)) {
            binding.tvFrontCameraVal.setText("前置摄像头 " + CarConstant.frontCamera);
        }
        if (!TextUtils.isEmpty(CarConstant.rearCamera)) {
            binding.tvRearCameraVal.setText("后置摄像头 " + CarConstant.rearCamera);
        }
        // The codes 1, 2 and 3 map to the three radio ids. Checking happens before the listener is
        // attached, so opening the page posts no position event.
        if (CarConstant.selectRearCamera == 1) {
            binding.rgLeftTop.setChecked(true);
        } else if (CarConstant.selectRearCamera == 2) {
            binding.rgRightTop.setChecked(true);
        } else if (CarConstant.selectRearCamera == 3) {
            binding.rgClose.setChecked(true);
        }
        // Posts the same 1, 2 or 3 code that was used to preselect above;
        // CarConstant.selectRearCamera is not updated here.
        binding.rgCameraPosition.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rg_left_top) {
                EventBus.getDefault().post(new ChangeBackCreamLocationEvent(1));
            } else if (i == R.id.rg_right_top) {
                EventBus.getDefault().post(new ChangeBackCreamLocationEvent(2));
            } else if (i == R.id.rg_close) {
                EventBus.getDefault().post(new ChangeBackCreamLocationEvent(3));
            }
        });
        // Codes 1 to 4 map to the super, high, normal and outdoor buttons. Any other value leaves
        // every button in its layout styling.
        if (CarConstant.videoDefinition == 1) {
            activeButton(binding.rdSuperDefinition, binding.rdHighDefinition, binding.rdNormalDefinition, binding.rdOutdoorDefinition);
        } else if (CarConstant.videoDefinition == 2) {
            activeButton(binding.rdHighDefinition, binding.rdSuperDefinition, binding.rdNormalDefinition, binding.rdOutdoorDefinition);
        } else if (CarConstant.videoDefinition == 3) {
            activeButton(binding.rdNormalDefinition, binding.rdSuperDefinition, binding.rdHighDefinition, binding.rdOutdoorDefinition);
        } else if (CarConstant.videoDefinition == 4) {
            activeButton(binding.rdOutdoorDefinition, binding.rdNormalDefinition, binding.rdSuperDefinition, binding.rdHighDefinition);
        }
        // Checks, then stamps, before acting. A click within 3 s of the last accepted one is
        // dropped entirely, with no highlight and no event. Example: accepted at t=10000 ms, a
        // click at 12500 is ignored (2500 < 3000), and a click at 13000 is accepted.
        binding.rdSuperDefinition.setOnClickListener(view1 -> {
            if (openTooFrequency()) {
                return;
            }
            lastOpenTime = System.currentTimeMillis();
            // 超清
            activeButton(binding.rdSuperDefinition, binding.rdHighDefinition, binding.rdNormalDefinition, binding.rdOutdoorDefinition);
            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(1));
        });
        binding.rdHighDefinition.setOnClickListener(view12 -> {
            if (openTooFrequency()) {
                return;
            }
            lastOpenTime = System.currentTimeMillis();
            // 高清
            activeButton(binding.rdHighDefinition, binding.rdSuperDefinition, binding.rdNormalDefinition, binding.rdOutdoorDefinition);
            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(2));
        });
        binding.rdNormalDefinition.setOnClickListener(view13 -> {
            if (openTooFrequency()) {
                return;
            }
            lastOpenTime = System.currentTimeMillis();
            // 标清
            activeButton(binding.rdNormalDefinition, binding.rdSuperDefinition, binding.rdHighDefinition, binding.rdOutdoorDefinition);
            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(3));
        });
        binding.rdOutdoorDefinition.setOnClickListener(view14 -> {
            if (openTooFrequency()) {
                return;
            }
            lastOpenTime = System.currentTimeMillis();
            // 户外
            activeButton(binding.rdOutdoorDefinition, binding.rdNormalDefinition, binding.rdSuperDefinition, binding.rdHighDefinition);
            EventBus.getDefault().post(new ChangeVideoDefinitionEvent(4));
        });
        // Posts nothing unless both fields pass the checks below.
        binding.tvWifiSave.setOnClickListener(view15 -> {
            String wifiName = binding.etWifiName.getText().toString();
            String wifiPwd = binding.etWifiPwd.getText().toString();
            // Trimming only affects validation: a name of only spaces is rejected, but accepted
            // values are posted untrimmed, including any leading or trailing spaces.
            if (TextUtils.isEmpty(wifiName.trim())) {
                CustomToast.showToast(requireContext(), "请输入wifi名称");
                return;
            }
            if (TextUtils.isEmpty(wifiPwd.trim())) {
                CustomToast.showToast(requireContext(), "请输入wifi密码");
                return;
            }
            EventBus.getDefault().post(new ChangeCameraWifiEvent(wifiName, wifiPwd));
        });
    }

    /**
     * Gives the first button the white rounded background with dark #333333 text, and the other
     * three the outlined background with light #cccccc text. Each call loads fresh drawables from
     * requireContext, so it must only run while the fragment is attached.
     */
    private void activeButton(AppCompatButton focus, AppCompatButton normal, AppCompatButton normal1, AppCompatButton normal2) {
        focus.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_white_bg_r6));
        focus.setTextColor(Color.parseColor("#333333"));
        normal.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6));
        normal.setTextColor(Color.parseColor("#cccccc"));
        normal1.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6));
        normal1.setTextColor(Color.parseColor("#cccccc"));
        normal2.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6));
        normal2.setTextColor(Color.parseColor("#cccccc"));
    }


    /**
     * Read-only check: it returns true when fewer than 3000 ms have passed since lastOpenTime and
     * never updates the stamp; callers do that. If the clock moves back below lastOpenTime, the
     * difference is negative and clicks stay blocked until the clock passes the stamp again.
     */
    public synchronized boolean openTooFrequency() {
        long interval = 3000L;
        long current = System.currentTimeMillis();
        if ((current - lastOpenTime < interval)) {
            return true;
        }
        return false;
    }
}
