/*
 * Offers three radio choices for the control mode and reports the user's pick as a
 * ChangeCZTypeEvent carrying 4, 1 or 5, the same codes that CarConstant.isBinding holds and that
 * preselect the choice.
 */
package com.rendavel.hzyk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentDriveControlSettingRemoteControlBinding;
import com.rendavel.hzyk.event.ChangeCZTypeEvent;
import com.rendavel.hzyk.utils.CarConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * 驾控-遥控设置
 */
public class DriveControlSettingRemoteControlFragment extends BaseFragment {
    FragmentDriveControlSettingRemoteControlBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDriveControlSettingRemoteControlBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A choice is hidden when its transmitter string in CarConstant is null or empty.
        if(TextUtils.isEmpty(CarConstant.handleTransmitter)){
            binding.rgRightTop.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(CarConstant.steeringTransmitter)){
            binding.rdClose.setVisibility(View.GONE);
        }
        // The current isBinding value preselects its button, and any other value leaves none
        // checked; this runs before the listener is set, so preselecting posts no event.
        switch (CarConstant.isBinding){
            case 4:
                binding.rgLeftTop.setChecked(true);
                break;
            case 1:
                binding.rgRightTop.setChecked(true);
                break;
            case 5:
                binding.rdClose.setChecked(true);
                break;
        }
        // Each later change posts the code of the new choice; IDs other than these three are
        // ignored.
        binding.rgCameraPosition.setOnCheckedChangeListener((radioGroup, i) -> {
            if(i==R.id.rg_left_top){
               EventBus.getDefault().post(new ChangeCZTypeEvent(4));
            }else if(i==R.id.rg_right_top){
                EventBus.getDefault().post(new ChangeCZTypeEvent(1));
            }else if(i==R.id.rd_close){
                EventBus.getDefault().post(new ChangeCZTypeEvent(5));
            }
        });
    }
}
