/*
 * Shows and changes video settings held in ExcavatorConstant: camera name labels, a three-way rear
 * camera position choice, four definition buttons, and a camera Wi-Fi name and password form.
 * Choices are posted on the default EventBus as ChangeBackCreamLocationEvent,
 * ChangeVideoDefinitionEvent or ChangeCameraWifiEvent; the fragment does not write those constants
 * itself. The definition buttons act as a hand-made radio group styled by activeButton, and clicks
 * on them share one 3000 ms throttle through lastOpenTime and openTooFrequency.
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
import com.rendavel.hzyk.databinding.FragmentExcavatorControlSettingVideoBinding;
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent;
import com.rendavel.hzyk.event.ChangeCameraWifiEvent;
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent;
import com.rendavel.hzyk.utils.ExcavatorConstant;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ExcavatorControlSettingVideoFragment extends BaseFragment {

	FragmentExcavatorControlSettingVideoBinding binding;
	/**
	 * Time in milliseconds of the last accepted definition click; it starts at 0, so the first
	 * click is always accepted.
	 */
	private long lastOpenTime;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentExcavatorControlSettingVideoBinding.inflate(inflater,container,false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Each label keeps its layout text when its camera string is null or empty.
		if (!TextUtils.isEmpty(ExcavatorConstant.frontCamera)){
			binding.tvFrontCameraVal.setText("前置摄像头 "+ExcavatorConstant.frontCamera);
		}
		if (!TextUtils.isEmpty(ExcavatorConstant.rearCamera)){
			binding.tvRearCameraVal.setText("后置摄像头 "+ExcavatorConstant.rearCamera);
		}
		// selectRearCamera values 1, 2 and 3 map to left, right and close; other values check
		// nothing. The buttons are checked before the listener is set, so restoring does not post
		// an event.
		if (ExcavatorConstant.selectRearCamera==1){
			binding.rgLeftTop.setChecked(true);
		}else if (ExcavatorConstant.selectRearCamera==2){
			binding.rgRightTop.setChecked(true);
		}else if (ExcavatorConstant.selectRearCamera==3){
			binding.rgClose.setChecked(true);
		}

		binding.rgCameraPosition.setOnCheckedChangeListener((group, checkedId) -> {
			if (checkedId==R.id.rg_left_top){
				EventBus.getDefault().post(new ChangeBackCreamLocationEvent(1));
			}else if (checkedId==R.id.rg_right_top){
				EventBus.getDefault().post(new ChangeBackCreamLocationEvent(2));
			}else if (checkedId==R.id.rg_close){
				EventBus.getDefault().post(new ChangeBackCreamLocationEvent(3));
			}
		});
		
		// Restores the highlighted definition button; a videoDefinition outside 1 to 4 leaves all
		// four buttons in their layout style.
		if (ExcavatorConstant.videoDefinition==1){
			activeButton(binding.rdSuperDefinition,binding.rdHighDefinition,binding.rdNormalDefinition,binding.rdOutdoorDefinition);
		}else if (ExcavatorConstant.videoDefinition==2){
			activeButton(binding.rdHighDefinition,binding.rdSuperDefinition,binding.rdNormalDefinition,binding.rdOutdoorDefinition);
		}else if (ExcavatorConstant.videoDefinition==3){
			activeButton(binding.rdNormalDefinition,binding.rdSuperDefinition,binding.rdHighDefinition,binding.rdOutdoorDefinition);
		}else if (ExcavatorConstant.videoDefinition==4){
			activeButton(binding.rdOutdoorDefinition,binding.rdNormalDefinition,binding.rdSuperDefinition,binding.rdHighDefinition);
		}

		binding.rdSuperDefinition.setOnClickListener(v -> {
			// A rejected click changes neither the highlight nor lastOpenTime, so repeated clicks
			// do not extend the wait.
			if (openTooFrequency()){
				return;
			}

			lastOpenTime = System.currentTimeMillis();
			activeButton(binding.rdSuperDefinition,binding.rdHighDefinition,binding.rdNormalDefinition,binding.rdOutdoorDefinition);
			EventBus.getDefault().post(new ChangeVideoDefinitionEvent(1));
		});

		binding.rdHighDefinition.setOnClickListener(v -> {
			if (openTooFrequency()){
				return;
			}
			lastOpenTime = System.currentTimeMillis();
			activeButton(binding.rdHighDefinition,binding.rdSuperDefinition,binding.rdNormalDefinition,binding.rdOutdoorDefinition);
			EventBus.getDefault().post(new ChangeVideoDefinitionEvent(2));
		});

		binding.rdNormalDefinition.setOnClickListener(v -> {
			if (openTooFrequency()){
				return;
			}
			lastOpenTime = System.currentTimeMillis();
			activeButton(binding.rdNormalDefinition,binding.rdSuperDefinition,binding.rdHighDefinition,binding.rdOutdoorDefinition);
			EventBus.getDefault().post(new ChangeVideoDefinitionEvent(3));
		});

		binding.rdOutdoorDefinition.setOnClickListener(v -> {
			if (openTooFrequency()){
				return;
			}
			lastOpenTime = System.currentTimeMillis();
			activeButton(binding.rdOutdoorDefinition,binding.rdNormalDefinition,binding.rdSuperDefinition,binding.rdHighDefinition);
			EventBus.getDefault().post(new ChangeVideoDefinitionEvent(4));
		});

		binding.tvWifiSave.setOnClickListener(v -> {
			// Only the emptiness checks use trim; the posted name and password keep any
			// surrounding spaces. A name of three spaces shows a toast and posts nothing.
			String wifiName = Objects.requireNonNull(binding.etWifiName.getText()).toString();
			String wifiPwd = Objects.requireNonNull(binding.etWifiPwd.getText()).toString();
			if (TextUtils.isEmpty(wifiName.trim())){
				CustomToast.showToast(requireContext(),"请输入wifi名称");
				return;
			}

			if (TextUtils.isEmpty(wifiPwd.trim())){
				CustomToast.showToast(requireContext(),"请输入wifi密码");
				return;
			}

			EventBus.getDefault().post(new ChangeCameraWifiEvent(wifiName,wifiPwd));


		});
	}

	/**
	 * Highlights root with a white background and dark text and dims the other three with a
	 * stroked background and light gray text; callers pass all four buttons, the active one first.
	 */
	private void activeButton(AppCompatButton root, AppCompatButton b1, AppCompatButton b2, AppCompatButton b3){
		root.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_white_bg_r6));
		root.setTextColor(Color.parseColor("#333333"));
		b1.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6));
		b1.setTextColor(Color.parseColor("#cccccc"));
		b2.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6));
		b2.setTextColor(Color.parseColor("#cccccc"));
		b3.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6));
		b3.setTextColor(Color.parseColor("#cccccc"));
	}


	/**
	 * True when less than 3000 ms have passed since lastOpenTime. Example: lastOpenTime 10000 and
	 * now 12500 give 2500, below 3000, so the click is ignored; at 13000 the difference equals
	 * 3000 and the click is accepted.
	 */
	public synchronized boolean openTooFrequency() {
		if (System.currentTimeMillis() - lastOpenTime < 3000) {
			return true;
		}
		return false;
	}


}
