/*
 * Shows a settings panel that reads and changes the shared vehicle-control settings held in
 * CarLinearConstant. onViewCreated first runs initView, which hides rows by type, shows the
 * control-mode and video-definition buttons allowed by CarLinearConstant's selection strings, and
 * restores the current state. It then runs initListener, which attaches the change listeners. Each
 * user change either writes a CarLinearConstant flag or posts an EventBus event
 * (ChangeReverseEvent, ChangeCZTypeEvent, ChangeVideoDefinitionEvent), and some do both. onStart
 * resizes the window into a fixed-width, full-height panel on the end edge.
 */
package com.rendavel.hzyk.ui.view

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.yp.agential.weight.clicks
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.R
import com.rendavel.hzyk.databinding.LayoutShareDrivingExcavatorSettingBinding
import com.rendavel.hzyk.event.ChangeCZTypeEvent
import com.rendavel.hzyk.event.ChangeReverseEvent
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent
import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.DensityUtil
import org.greenrobot.eventbus.EventBus

/**
 * The fragment framework recreates the dialog through this no-argument constructor, so any state
 * must live in the arguments.
 */
class ShareDrivingLinearSettingDialog() : DialogFragment() {

    // type travels in the arguments, which the dialog keeps across recreation.
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * This is 0 when there are no arguments or no "type" key, and then initView hides no rows.
     */
    val type get() = arguments?.getInt("type") ?: 0

    /**
     * This is assigned in onCreateView, so it is only usable from onViewCreated onward.
     */
    private lateinit var binding: LayoutShareDrivingExcavatorSettingBinding

    companion object {
        const val TAG = "ShareDrivingLinearSettingDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutShareDrivingExcavatorSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView sets the switches and radio buttons before initListener attaches their
        // listeners, so restoring the saved state does not post any events.
        initView()
        initListener()
    }

    private fun initView() {
        // Hide the setting rows that don't apply to the given type
        if (type == 1) {
            binding.llControl.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.llRotateReverse.visibility = View.GONE
            binding.line3.visibility = View.GONE
        } else if (type == 2) {
            binding.llControl.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.llDirection.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.llRetreat.visibility = View.GONE
            binding.line3.visibility = View.GONE
            binding.llRotateReverse.visibility = View.GONE
        }

        // Exactly one of the two options starts selected, mirroring isOperationReverse.
        if (CarLinearConstant.isOperationReverse) {
            binding.ctlLeft.isSelected = true
        } else {
            binding.ctlRight.isSelected = true
        }

        binding.ctlLeft.clicks {
            binding.ctlLeft.isSelected = true
            binding.ctlRight.isSelected = false
            CarLinearConstant.isOperationReverse = true
            // ChangeReverseEvent is built with no arguments, so receivers must read the new value
            // from CarLinearConstant. That is why the flag is written first.
            EventBus.getDefault().post(ChangeReverseEvent())
            CustomToast.showToast(requireActivity(), "切换成功！")
        }
        binding.ctlRight.clicks {
            binding.ctlLeft.isSelected = false
            binding.ctlRight.isSelected = true
            CarLinearConstant.isOperationReverse = false
            EventBus.getDefault().post(ChangeReverseEvent())
            CustomToast.showToast(requireActivity(), "切换成功！")
        }

        binding.switchDirectionReverse.isChecked = CarLinearConstant.isDirectionReverse
        binding.switchAcceleratorReverse.isChecked = CarLinearConstant.isAcceleratorReverse
        binding.switchRotateReverse.isChecked = CarLinearConstant.isRotateReverse

        // These checks test for substrings. For example, "14" shows the app button, and it also
        // shows the handle button if handleTransmitter is non-empty.
        if (CarLinearConstant.operationSelection.contains("4")) {
            binding.rbAppControl.visibility = View.VISIBLE
        }
        if (CarLinearConstant.operationSelection.contains("1") && !TextUtils.isEmpty(CarLinearConstant.handleTransmitter)) {
            binding.rbHandleControl.visibility = View.VISIBLE
        }
        if (CarLinearConstant.operationSelection.contains("5") && !TextUtils.isEmpty(CarLinearConstant.steeringTransmitter)) {
            binding.rbSteeringWheelControl.visibility = View.VISIBLE
        }

        // The current mode's button is checked and forced visible even if the selection string did
        // not list it. A value other than 1, 4 or 5 leaves every button unchecked.
        when (CarLinearConstant.isBinding) {
            1 -> {
                Log.w(TAG, "initView: 当前操作方式 >>  遥控器")
                binding.rbHandleControl.isChecked = true
                binding.rbHandleControl.visibility = View.VISIBLE
            }
            4 -> {
                Log.w(TAG, "initView: 当前操作方式 >>  app")
                binding.rbAppControl.isChecked = true
                binding.rbAppControl.visibility = View.VISIBLE
            }
            5 -> {
                Log.w(TAG, "initView: 当前操作方式 >>  方向盘")
                binding.rbSteeringWheelControl.isChecked = true
                binding.rbSteeringWheelControl.visibility = View.VISIBLE
            }
        }

        // With an empty selection only normal definition is offered. Otherwise the listed levels
        // are made visible, and unlisted ones keep the visibility the layout gives them.
        if (TextUtils.isEmpty(CarLinearConstant.videoSelection)) {
            binding.rbNormalDefinition.visibility = View.VISIBLE
            binding.rbSuperDefinition.visibility = View.GONE
            binding.rbHighDefinition.visibility = View.GONE
        } else {
            if (CarLinearConstant.videoSelection.contains("1")) {
                binding.rbSuperDefinition.visibility = View.VISIBLE
            }
            if (CarLinearConstant.videoSelection.contains("2")) {
                binding.rbHighDefinition.visibility = View.VISIBLE
            }
            if (CarLinearConstant.videoSelection.contains("3")) {
                binding.rbNormalDefinition.visibility = View.VISIBLE
            }
        }

        // A value outside 1 to 3 leaves all three buttons with their layout styling.
        when (CarLinearConstant.videoDefinition) {
            1 -> {
                activeButton(binding.rbSuperDefinition, binding.rbHighDefinition, binding.rbNormalDefinition)
            }
            2 -> {
                activeButton(binding.rbHighDefinition, binding.rbSuperDefinition, binding.rbNormalDefinition)
            }
            3 -> {
                activeButton(binding.rbNormalDefinition, binding.rbSuperDefinition, binding.rbHighDefinition)
            }
        }

        // The chosen level travels only in the event. This dialog does not write
        // CarLinearConstant.videoDefinition, which is what decides the highlight the next time it
        // opens.
        binding.rbSuperDefinition.clicks {
            activeButton(binding.rbSuperDefinition, binding.rbHighDefinition, binding.rbNormalDefinition)
            EventBus.getDefault().post(ChangeVideoDefinitionEvent(1))
        }
        binding.rbHighDefinition.clicks {
            activeButton(binding.rbHighDefinition, binding.rbSuperDefinition, binding.rbNormalDefinition)
            EventBus.getDefault().post(ChangeVideoDefinitionEvent(2))
        }
        binding.rbNormalDefinition.clicks {
            activeButton(binding.rbNormalDefinition, binding.rbSuperDefinition, binding.rbHighDefinition)
            EventBus.getDefault().post(ChangeVideoDefinitionEvent(3))
        }
    }

    /**
     * Restyles all three buttons on every call, so exactly one looks active: bt1 gets the white
     * background with dark text, and bt2 and bt3 get the outlined background with light text.
     */
    private fun activeButton(bt1: AppCompatButton, bt2: AppCompatButton, bt3: AppCompatButton) {
        bt1.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_white_bg_r6)
        bt1.setTextColor(Color.parseColor("#333333"))
        bt2.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6)
        bt2.setTextColor(Color.parseColor("#cccccc"))
        bt3.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6)
        bt3.setTextColor(Color.parseColor("#cccccc"))
    }

    private fun initListener() {
        binding.ivClose.clicks {
            dismiss()
        }

        // This fires for any check change after it is attached, including programmatic ones. An ID
        // other than the three listed posts nothing.
        binding.rgRemoteControl.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_app_control) {
                EventBus.getDefault().post(ChangeCZTypeEvent(4))
            } else if (checkedId == R.id.rb_handle_control) {
                EventBus.getDefault().post(ChangeCZTypeEvent(1))
            } else if (checkedId == R.id.rb_steering_wheel_control) {
                EventBus.getDefault().post(ChangeCZTypeEvent(5))
            }
        }

        // Each switch stores its new state in CarLinearConstant before posting the payload-less
        // ChangeReverseEvent, so receivers see the updated flag.
        binding.switchDirectionReverse.setOnCheckedChangeListener { buttonView, isChecked ->
            CarLinearConstant.isDirectionReverse = isChecked
            EventBus.getDefault().post(ChangeReverseEvent())
        }

        binding.switchAcceleratorReverse.setOnCheckedChangeListener { buttonView, isChecked ->
            CarLinearConstant.isAcceleratorReverse = isChecked
            EventBus.getDefault().post(ChangeReverseEvent())
        }
        binding.switchRotateReverse.setOnCheckedChangeListener { buttonView, isChecked ->
            CarLinearConstant.isRotateReverse = isChecked
            EventBus.getDefault().post(ChangeReverseEvent())
        }
    }

    /**
     * Window attributes are set here because the dialog's window exists by onStart.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.addFlags(Window.FEATURE_NO_TITLE)
            // A transparent decor view lets the layout's own background show instead of the
            // default dialog frame.
            dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
            val layoutParams: WindowManager.LayoutParams? = dialog.window?.attributes

            layoutParams?.apply {
                // The 415 dp width is converted to pixels through DensityUtil. Together with full
                // height and END gravity, this makes the dialog a side panel.
                width = DensityUtil.dp2px(requireContext(), 415f)
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.END
            }
            // The changed parameters take effect only when they are assigned back to the window.
            dialog.window?.attributes = layoutParams
        }
    }
}
