/*
 * Shows the control settings. It reads reverse flags from CarLinearConstant to show their current
 * state and writes them back when the user changes them. After every change it posts a
 * ChangeReverseEvent so subscribers can read the new flags. The type argument only changes the
 * layout: "401" hides the rotate-reverse row and the operator section, while "301", null and any
 * other value show everything. ctlLeft and ctlRight act as a two-way choice for
 * isOperationReverse. Each toggle maps to one flag.
 */
package com.rendavel.hzyk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.yp.agential.weight.clicks
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentExcavatorControlSettingSettingsBinding
import com.rendavel.hzyk.event.ChangeReverseEvent
import com.rendavel.hzyk.utils.CarLinearConstant
import org.greenrobot.eventbus.EventBus

/**
 * 控制设置
 */
class ExcavatorHydraulicControlSettingSettingsFragment() : BaseFragment() {

    // type travels in the arguments, which the fragment keeps across recreation.
    constructor(type: String?) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * Read from arguments on each access. It is null when the fragment was built with no type, and
     * then no when branch matches.
     */
    val type get() = arguments?.getString("type")

    lateinit var binding: FragmentExcavatorControlSettingSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            FragmentExcavatorControlSettingSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (type) {
            "301" -> {

            }

            "401" -> {
                binding.divider2.visibility = View.GONE
                binding.tvRotateReverse.visibility = View.GONE
                binding.tgRotateReverse.visibility = View.GONE
                binding.tvOperatorSet.visibility = View.GONE
                binding.ll.visibility = View.GONE
                binding.divider3.visibility = View.GONE
            }
        }

        // Exactly one of the two options starts selected, matching the stored flag.
        if (CarLinearConstant.isOperationReverse) {
            binding.ctlLeft.isSelected = true
        } else {
            binding.ctlRight.isSelected = true
        }

        // Each handler sets both selection states so the two options stay mutually exclusive. The
        // flag is written before the event is posted, so subscribers see the new value.
        binding.ctlLeft.clicks {
            binding.ctlLeft.isSelected = true
            binding.ctlRight.isSelected = false
            CarLinearConstant.isOperationReverse = true
            EventBus.getDefault().post(ChangeReverseEvent())
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            CustomToast.showToast(requireActivity(), "切换成功！")
        }

        binding.ctlRight.clicks {
            binding.ctlLeft.isSelected = false
            binding.ctlRight.isSelected = true
            CarLinearConstant.isOperationReverse = false
            EventBus.getDefault().post(ChangeReverseEvent())
            CustomToast.showToast(requireActivity(), "切换成功！")
        }

        // The checked state is set before the listener is attached, so syncing from the flag does
        // not post an event.
        binding.tgOperatorReverse.isChecked = CarLinearConstant.isDirectionReverse
        binding.tgOperatorReverse.setOnCheckedChangeListener { _, isChecked ->
            CarLinearConstant.isDirectionReverse = isChecked
            EventBus.getDefault().post(ChangeReverseEvent())
        }
        binding.tgJinTuiReverse.isChecked = CarLinearConstant.isAcceleratorReverse
        binding.tgJinTuiReverse.setOnCheckedChangeListener { _, isChecked ->
            CarLinearConstant.isAcceleratorReverse = isChecked
            EventBus.getDefault().post(ChangeReverseEvent())
        }
        // The rotate toggle is still wired when "401" hides it, so its flag simply keeps whatever
        // value it had.
        binding.tgRotateReverse.isChecked = CarLinearConstant.isRotateReverse
        binding.tgRotateReverse.setOnCheckedChangeListener { _, isChecked ->
            CarLinearConstant.isRotateReverse = isChecked
            EventBus.getDefault().post(ChangeReverseEvent())
        }
    }

}
