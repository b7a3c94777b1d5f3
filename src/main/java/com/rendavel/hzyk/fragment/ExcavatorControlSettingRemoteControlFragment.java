/*
 * Shows a radio group for choosing a value kept in ExcavatorConstant.isBinding and reports each
 * new choice by posting a ChangeCZTypeEvent on the default EventBus. onCreateView inflates the
 * view binding, then onViewCreated hides options whose transmitter string is empty, restores the
 * checked button from isBinding, and only afterwards attaches the listener.
 */
package com.rendavel.hzyk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentDriveControlSettingRemoteControlBinding;
import com.rendavel.hzyk.event.ChangeCZTypeEvent;
import com.rendavel.hzyk.utils.ExcavatorConstant;

import org.greenrobot.eventbus.EventBus;

public class ExcavatorControlSettingRemoteControlFragment extends BaseFragment{

	FragmentDriveControlSettingRemoteControlBinding binding;



	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentDriveControlSettingRemoteControlBinding.inflate(inflater,container,false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);


		// An empty or null handleTransmitter hides the button mapped to code 1; an empty or null
		// steeringTransmitter hides the one mapped to code 5.
		if (TextUtils.isEmpty(ExcavatorConstant.handleTransmitter)) {
			binding.rgRightTop.setVisibility(View.GONE);
		}

		if (TextUtils.isEmpty(ExcavatorConstant.steeringTransmitter)) {
			binding.rdClose.setVisibility(View.GONE);
		}

		// Codes 1, 4 and 5 each check one button; any other value leaves none checked. Checking
		// happens before the listener exists, so restoring the state does not post an event.
		switch (ExcavatorConstant.isBinding){
			case 1:
				binding.rgRightTop.setChecked(true);
				break;
			case 4:
				binding.rgLeftTop.setChecked(true);
				break;
			case 5:
				binding.rdClose.setChecked(true);
				break;
		}

		binding.rgCameraPosition.setOnCheckedChangeListener((group, checkedId) -> {

			if (checkedId==R.id.rg_left_top){
				EventBus.getDefault().post(new ChangeCZTypeEvent(4));
			}else if (checkedId==R.id.rg_right_top){
				EventBus.getDefault().post(new ChangeCZTypeEvent(1));
			}else if (checkedId==R.id.rd_close){
				EventBus.getDefault().post(new ChangeCZTypeEvent(5));
			}
		});

	}

}
