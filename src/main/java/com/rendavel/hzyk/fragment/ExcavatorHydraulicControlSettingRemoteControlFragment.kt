/*
 * Lets the user pick a remote-control mode from a radio group. On start it checks the button that
 * matches the code in CarLinearConstant.isBinding. When the user picks a different button, it
 * posts that mode's code in a ChangeCZTypeEvent on EventBus. Buttons whose transmitter value is
 * empty are hidden. This fragment never writes isBinding itself and only announces the choice.
 */
package com.rendavel.hzyk.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendavel.hzyk.R
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentDriveControlSettingRemoteControlBinding
import com.rendavel.hzyk.event.ChangeCZTypeEvent
import com.rendavel.hzyk.utils.CarLinearConstant
import org.greenrobot.eventbus.EventBus

/**
 * 遥控设置
 */
class ExcavatorHydraulicControlSettingRemoteControlFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentDriveControlSettingRemoteControlBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            FragmentDriveControlSettingRemoteControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no handle transmitter, the button for mode 1 is hidden.
        if (TextUtils.isEmpty(CarLinearConstant.handleTransmitter)) {
            binding.rgRightTop.visibility = View.GONE
        }
        if (TextUtils.isEmpty(CarLinearConstant.steeringTransmitter)) {
            binding.rdClose.visibility = View.GONE
        }

        // Codes 1, 4 and 5 map to the three buttons, and any other code leaves nothing checked. A
        // hidden button can still be checked here if isBinding names it.
        when (CarLinearConstant.isBinding) {
            1 -> {
                binding.rgRightTop.isChecked = true
            }

            4 -> {
                binding.rgLeftTop.isChecked = true
            }

            5 -> {
                binding.rdClose.isChecked = true
            }
        }

        // The listener is attached after the preselection above, so restoring the saved mode posts
        // no event. Only a later user change posts one.
        binding.rgCameraPosition.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rg_right_top -> {
                    EventBus.getDefault().post(ChangeCZTypeEvent(1))
                }

                R.id.rg_left_top -> {
                    EventBus.getDefault().post(ChangeCZTypeEvent(4))
                }

                R.id.rd_close -> {
                    EventBus.getDefault().post(ChangeCZTypeEvent(5))
                }
            }
        }
    }

}
