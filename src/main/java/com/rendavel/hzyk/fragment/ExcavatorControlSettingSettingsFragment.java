/*
 * Lets the user set four direction flags in ExcavatorConstant: a left/right pair of selectable
 * views for isOperationReverse and three toggles for isDirectionReverse, isAcceleratorReverse and
 * isRotateReverse. Each view is first set from its flag, then given a listener that writes the
 * flag and posts a ChangeReverseEvent with no payload, so the new value is carried only by the
 * static field.
 */
package com.rendavel.hzyk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentExcavatorControlSettingSettingsBinding;
import com.rendavel.hzyk.event.ChangeReverseEvent;
import com.rendavel.hzyk.utils.ExcavatorConstant;

import org.greenrobot.eventbus.EventBus;

public class ExcavatorControlSettingSettingsFragment extends BaseFragment {

	FragmentExcavatorControlSettingSettingsBinding binding;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentExcavatorControlSettingSettingsBinding.inflate(inflater,container,false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Left selected means isOperationReverse is true and right selected means false; the click
		// handlers keep exactly one of the two selected.
		if (ExcavatorConstant.isOperationReverse) {
			binding.ctlLeft.setSelected(true);
		} else {
			binding.ctlRight.setSelected(true);
		}

		binding.ctlLeft.setOnClickListener(v -> {
			binding.ctlLeft.setSelected(true);
			binding.ctlRight.setSelected(false);
			// The flag is written before the post, so anything reading it when the event arrives
			// sees the new value.
			ExcavatorConstant.isOperationReverse = true;
			EventBus.getDefault().post(new ChangeReverseEvent());
			CustomToast.showToast(requireActivity(),"切换成功！");
		});

		binding.ctlRight.setOnClickListener(v -> {
			binding.ctlLeft.setSelected(false);
			binding.ctlRight.setSelected(true);
			ExcavatorConstant.isOperationReverse = false;
			EventBus.getDefault().post(new ChangeReverseEvent());
			CustomToast.showToast(requireActivity(),"切换成功！");
		});

		// Each toggle is set before its listener is attached, so restoring the state neither posts
		// an event nor rewrites the flag.
		binding.tgOperatorReverse.setChecked(ExcavatorConstant.isDirectionReverse);
		binding.tgOperatorReverse.setOnCheckedChangeListener((buttonView, isChecked) -> {
			ExcavatorConstant.isDirectionReverse = isChecked;
			EventBus.getDefault().post(new ChangeReverseEvent());
		});

		binding.tgJinTuiReverse.setChecked(ExcavatorConstant.isAcceleratorReverse);
		binding.tgJinTuiReverse.setOnCheckedChangeListener((buttonView, isChecked) -> {
			ExcavatorConstant.isAcceleratorReverse = isChecked;
			EventBus.getDefault().post(new ChangeReverseEvent());

		});

		binding.tgRotateReverse.setChecked(ExcavatorConstant.isRotateReverse);
		binding.tgRotateReverse.setOnCheckedChangeListener((buttonView, isChecked) -> {
			ExcavatorConstant.isRotateReverse = isChecked;
			EventBus.getDefault().post(new ChangeReverseEvent());

		});


	}
}
