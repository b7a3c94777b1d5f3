/*
 * Shows the video settings panel: camera labels, the rear camera position radio group and the four
 * definition buttons are first filled from the shared CarLinearConstant values, then user choices
 * become EventBus posts. A position change posts a code from 1 to 3, a definition click posts a
 * code from 1 to 4 after a 3-second throttle, and the WiFi save button posts the entered name and
 * password once both are non-blank. The fragment only reads CarLinearConstant, so whichever
 * subscribers receive these events are what apply the changes.
 */
package com.rendavel.hzyk.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import com.yp.agential.weight.clicks
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.R
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentExcavatorControlSettingVideoBinding
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent
import com.rendavel.hzyk.event.ChangeCameraWifiEvent
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent
import com.rendavel.hzyk.utils.CarLinearConstant
import org.greenrobot.eventbus.EventBus

class ExcavatorHydraulicControlSettingVideoFragment : BaseFragment() {
    lateinit var binding: FragmentExcavatorControlSettingVideoBinding
    /**
     * Time of the last accepted definition click. Starting at 0 means the first click always
     * passes, since the current time minus 0 is far above 3000 ms.
     */
    private var lastOpenTime = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExcavatorControlSettingVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //摄像头
        if(!TextUtils.isEmpty(CarLinearConstant.frontCamera))binding.tvFrontCameraVal.text = "前置摄像头 ${CarLinearConstant.frontCamera}"
        if(!TextUtils.isEmpty(CarLinearConstant.rearCamera))binding.tvRearCameraVal.text = "后置摄像头 ${CarLinearConstant.rearCamera}"
        // The saved position is checked before the listener below is attached, so restoring it
        // posts no event. Values other than 1 to 3 leave the group as inflated.
        when(CarLinearConstant.selectRearCamera){
            1 -> binding.rgLeftTop.isChecked = true
            2 -> binding.rgRightTop.isChecked = true
            3 -> binding.rgClose.isChecked = true
        }
        // Codes match the restore mapping above: left top 1, right top 2, close 3.
        binding.rgCameraPosition.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rg_left_top ->  EventBus.getDefault().post(ChangeBackCreamLocationEvent(1))
                R.id.rg_right_top ->  EventBus.getDefault().post(ChangeBackCreamLocationEvent(2))
                R.id.rg_close ->  EventBus.getDefault().post(ChangeBackCreamLocationEvent(3))
            }
        }
        //视频分辨率
        when(CarLinearConstant.videoDefinition){
            1 ->activeButton(binding.rdSuperDefinition, binding.rdHighDefinition, binding.rdNormalDefinition, binding.rdOutdoorDefinition)
            2 ->activeButton(binding.rdHighDefinition ,binding.rdSuperDefinition, binding.rdNormalDefinition, binding.rdOutdoorDefinition)
            3 ->activeButton(binding.rdNormalDefinition, binding.rdSuperDefinition, binding.rdHighDefinition, binding.rdOutdoorDefinition)
            4 ->activeButton(binding.rdOutdoorDefinition, binding.rdNormalDefinition, binding.rdSuperDefinition, binding.rdHighDefinition)
        }
        binding.rdSuperDefinition.clicks {
            // Clicks within 3000 ms of the last accepted one are dropped. For example, an accepted
            // click at 8,500 ms followed by one at 10,000 ms gives 1,500, so the second is
            // ignored. A rejected click never updates lastOpenTime, so it does not extend the
            // window.
            if(openTooFrequency())return@clicks
            lastOpenTime = System.currentTimeMillis()
            activeButton(binding.rdSuperDefinition, binding.rdHighDefinition, binding.rdNormalDefinition, binding.rdOutdoorDefinition)
            EventBus.getDefault().post(ChangeVideoDefinitionEvent(1))
        }
        binding.rdHighDefinition.clicks {
            if(openTooFrequency())return@clicks
            lastOpenTime = System.currentTimeMillis()
            activeButton(binding.rdHighDefinition ,binding.rdSuperDefinition, binding.rdNormalDefinition, binding.rdOutdoorDefinition)
            EventBus.getDefault().post(ChangeVideoDefinitionEvent(2))
        }
        binding.rdNormalDefinition.clicks {
            if(openTooFrequency())return@clicks
            lastOpenTime = System.currentTimeMillis()
            activeButton(binding.rdNormalDefinition, binding.rdSuperDefinition, binding.rdHighDefinition, binding.rdOutdoorDefinition)
            EventBus.getDefault().post(ChangeVideoDefinitionEvent(3))
        }
        binding.rdOutdoorDefinition.clicks {
            if(openTooFrequency())return@clicks
            lastOpenTime = System.currentTimeMillis()
            activeButton(binding.rdOutdoorDefinition, binding.rdNormalDefinition, binding.rdSuperDefinition, binding.rdHighDefinition)
            EventBus.getDefault().post(ChangeVideoDefinitionEvent(4))
        }
        // This button has no throttle, so each valid press posts a new event.
        binding.tvWifiSave.clicks {
            val name = binding.etWifiName.text.toString()
            val pwd = binding.etWifiPwd.text.toString()
            // The trim removes spaces and control characters only for this check. A
            // whitespace-only entry is rejected, but the posted name and password keep their
            // untrimmed text.
            if(TextUtils.isEmpty(name.trim { it <= ' ' })){
                CustomToast.showToast(requireContext(), "请输入wifi名称")
                return@clicks
            }
            if(TextUtils.isEmpty(pwd.trim { it <= ' ' })){
                CustomToast.showToast(requireContext(), "请输入wifi密码")
                return@clicks
            }
            EventBus.getDefault().post(ChangeCameraWifiEvent(name, pwd))
        }
    }

    /**
     * The first button gets the selected background and dark text, and the other three get the
     * outlined style and light text. All four must be passed so that no button keeps a stale
     * selected look.
     */
    private fun activeButton(bt1: AppCompatButton, bt2: AppCompatButton, bt3: AppCompatButton, bt4: AppCompatButton) {
        bt1.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_white_bg_r6)
        bt1.setTextColor(Color.parseColor("#333333"))
        bt2.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6)
        bt2.setTextColor(Color.parseColor("#cccccc"))
        bt3.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6)
        bt3.setTextColor(Color.parseColor("#cccccc"))
        bt4.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_stroke_black999_r6)
        bt4.setTextColor(Color.parseColor("#cccccc"))
    }

    /**
     * Returns true while fewer than 3000 ms have passed since lastOpenTime. It locks on this
     * fragment instance.
     */
    @Synchronized
    fun openTooFrequency(): Boolean{
        val last = System.currentTimeMillis() - lastOpenTime
        return last < 3000
    }

}
