/*
 * Shows the drive-control options stored as static fields on CarConstant and lets the user change
 * them: the speed mode, which of two operation layouts is active, direction reverse, accelerator
 * reverse and the vehicle guide line. Each control first takes its current value from CarConstant,
 * then gets a listener that writes the new value back. The listener also posts an EventBus event
 * so subscribers can react. Because initial state is applied before listeners are attached,
 * opening the page writes nothing back and posts no events.
 */
package com.rendavel.hzyk.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentDriveControlSettingSettingsBinding;
import com.rendavel.hzyk.event.ChangeGuideLineEvent;
import com.rendavel.hzyk.event.ChangeReverseEvent;
import com.rendavel.hzyk.utils.CarConstant;

import org.greenrobot.eventbus.EventBus;

public class DriveControlSettingSettingsFragment extends BaseFragment {
    FragmentDriveControlSettingSettingsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDriveControlSettingSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only values 1 and 2 preselect a button; any other speedMode leaves the group unchecked
        // until the user picks one.
        switch (CarConstant.speedMode) {
            case 1:
                binding.rgLeftTop.setChecked(true);
                break;
            case 2:
                binding.rdClose.setChecked(true);
                break;
        }
        // Unlike the toggles below, a speed mode change only updates CarConstant.speedMode and
        // posts no event.
        binding.rgServer.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rg_left_top) {
                CarConstant.speedMode = 1;
            } else if (i == R.id.rd_close) {
                CarConstant.speedMode = 2;
            }
        });
        // Paints the two layout tiles from isOperationReverse before their click handlers exist.
        initOperationSetting();
        // Each tile's handler repaints both tiles so exactly one shows the focus background, then
        // flips isOperationReverse and posts ChangeReverseEvent.
        binding.layoutUplr.modality1.setOnClickListener(view1 -> {
            binding.layoutUplr.modality1.setBackgroundResource(R.drawable.shape_uplr_focus);
            binding.layoutLrup.modality2.setBackgroundResource(R.drawable.shape_uplr_normal);
            CarConstant.isOperationReverse = false;
            EventBus.getDefault().post(new ChangeReverseEvent());
        });
        binding.layoutLrup.modality2.setOnClickListener(view12 -> {
            binding.layoutLrup.modality2.setBackgroundResource(R.drawable.shape_uplr_focus);
            binding.layoutUplr.modality1.setBackgroundResource(R.drawable.shape_uplr_normal);
            CarConstant.isOperationReverse = true;
            EventBus.getDefault().post(new ChangeReverseEvent());
        });
        // setChecked runs before the listener is attached; in the other order, a stored value that
        // differs from the layout default would post a ChangeReverseEvent every time the view is
        // created.
        binding.tgOperatorReverse.setChecked(CarConstant.isDirectionReverse);
        binding.tgOperatorReverse.setOnCheckedChangeListener((compoundButton, isDirectionReverse) -> {
            CarConstant.isDirectionReverse = isDirectionReverse;
            EventBus.getDefault().post(new ChangeReverseEvent());
        });
        binding.tgJinTuiReverse.setChecked(CarConstant.isAcceleratorReverse);
        binding.tgJinTuiReverse.setOnCheckedChangeListener((compoundButton, isAcceleratorReverse) -> {
            CarConstant.isAcceleratorReverse = isAcceleratorReverse;
            EventBus.getDefault().post(new ChangeReverseEvent());
        });
        binding.tgCarAheadLine.setChecked(CarConstant.showGuideLine);
        binding.tgCarAheadLine.setOnCheckedChangeListener((compoundButton, showGuideLine) -> {
            Log.w("[车辆指引线]", "点击 >>>>" + showGuideLine);
            CarConstant.showGuideLine = showGuideLine;
            // ChangeGuideLineEvent carries the new boolean, whereas ChangeReverseEvent carries no
            // data.
            EventBus.getDefault().post(new ChangeGuideLineEvent(showGuideLine));
        });
    }


    /**
     * 初始化操作设置
     */
    private void initOperationSetting() {
        // Uses the same focus and normal pairing as the click handlers, so reopening the page
        // shows the layout that was last chosen.
        if (CarConstant.isOperationReverse) {
            binding.layoutLrup.modality2.setBackgroundResource(R.drawable.shape_uplr_focus);
            binding.layoutUplr.modality1.setBackgroundResource(R.drawable.shape_uplr_normal);
        } else {
            binding.layoutUplr.modality1.setBackgroundResource(R.drawable.shape_uplr_focus);
            binding.layoutLrup.modality2.setBackgroundResource(R.drawable.shape_uplr_normal);
        }
    }
}
