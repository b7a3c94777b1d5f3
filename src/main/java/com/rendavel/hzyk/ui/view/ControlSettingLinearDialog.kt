/*
 * Shows excavator control settings as a side dialog with a row of radio buttons and a paged set of
 * fragments. The constructor stores type and typeItem in the arguments, and the lifecycle then
 * runs in order. onViewCreated builds the page list, attaches it to a ViewPager2 with swiping
 * turned off, and links the radio group to the pages. onStart docks the window to the end edge at
 * 415dp wide and full height. Dismissing the dialog resets the shared channel flags in
 * CarLinearConstant.
 */
package com.rendavel.hzyk.ui.view

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.rendavel.hzyk.adapter.DriveControlFragmentPagerAdapter
import com.rendavel.hzyk.databinding.LayoutExcavatorControlSettingBinding
import com.rendavel.hzyk.fragment.ExcavatorHydraulicControlSettingCustomFragment
import com.rendavel.hzyk.fragment.ExcavatorHydraulicControlSettingRemoteControlFragment
import com.rendavel.hzyk.fragment.ExcavatorHydraulicControlSettingSettingsFragment
import com.rendavel.hzyk.fragment.ExcavatorHydraulicControlSettingVideoFragment
import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.DensityUtil
import com.rendavel.hzyk.weight.clicks

class ControlSettingLinearDialog : DialogFragment {

    /**
     * With this constructor and no arguments set, type and typeItem read null. The dialog then
     * takes the non-901 path and shows four pages.
     */
    constructor() : super()

    // type and typeItem travel in the arguments, which the dialog keeps across recreation.
    constructor(type: String?, typeItem: String?, contentLayoutId: Int) : super(contentLayoutId) {
        arguments = bundleOf("type" to type, "typeItem" to typeItem)
    }

    /**
     * The arguments are read again on every access. The value is null when there are no arguments
     * or the key is missing.
     */
    private val type get() = arguments?.getString("type")
    private val typeItem get() = arguments?.getString("typeItem")

    private lateinit var binding: LayoutExcavatorControlSettingBinding

    private lateinit var pagerAdapter: DriveControlFragmentPagerAdapter
    /**
     * This list outlives the dialog's view. The isEmpty guard in initData keeps a recreated view
     * from adding the pages a second time.
     */
    private val fragmentList = ArrayList<Fragment>()

    companion object {
        const val TAG = "ControlSettingLinearDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutExcavatorControlSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        initView()
        initListener()
    }

    private fun initData() {
        if (fragmentList.isEmpty()) {
            fragmentList.add(ExcavatorHydraulicControlSettingVideoFragment())
            fragmentList.add(ExcavatorHydraulicControlSettingRemoteControlFragment())
            fragmentList.add(ExcavatorHydraulicControlSettingCustomFragment(type, typeItem))
            // Type "901" hides the settings tab and leaves out the fourth page, giving three
            // pages. Any other type, null included, gives four.
            when (type) {
                "901" -> binding.rdDriveControlSettings.visibility = View.GONE
                else -> {
                    binding.rdDriveControlSettings.visibility = View.VISIBLE
                    fragmentList.add(ExcavatorHydraulicControlSettingSettingsFragment(type))
                }
            }
        }

        // A new adapter is built each time the view is created. It uses the dialog's child
        // fragment manager, so the pages belong to this dialog.
        pagerAdapter = DriveControlFragmentPagerAdapter(childFragmentManager, lifecycle)
        pagerAdapter.setData(fragmentList)
    }

    private fun initView() {
        // With swiping turned off, only the radio group can change the page.
        binding.viewPage.isUserInputEnabled = false
        binding.viewPage.adapter = pagerAdapter
    }

    private fun initListener() {
        // The page index is the checked button's child position in the group. The group's child
        // order must therefore match fragmentList, and a hidden child still takes up its index.
        binding.rgDriveControlSetting.setOnCheckedChangeListener { group, checkedId ->
            for (i in 0 until group.childCount) {
                if (group.getChildAt(i).id == checkedId) {
                    binding.viewPage.currentItem = i
                }
            }
        }
        binding.ivClose.clicks {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.w(TAG, "onDismiss: >>>>>")
        // The reset runs on every dismissal, whether it comes from the close icon or another way
        // of closing the dialog.
        initSetControl()
    }

    // Clears all channel setting flags once the dialog is closed.
    private fun initSetControl() {
        CarLinearConstant.isCH1Set = false
        CarLinearConstant.isCH2Set = false
        CarLinearConstant.isCH3Set = false
        CarLinearConstant.isCH4Set = false
        CarLinearConstant.isCH5Set = false
        CarLinearConstant.isCH6Set = false
        CarLinearConstant.isCH7Set = false
        CarLinearConstant.isCH8Set = false

        // The open-setting flags are cleared as well, so no channel stays in a setting state once
        // the dialog is gone.
        CarLinearConstant.isCH1OpenSet = false
        CarLinearConstant.isCH2OpenSet = false
        CarLinearConstant.isCH3OpenSet = false
        CarLinearConstant.isCH4OpenSet = false
        CarLinearConstant.isCH5OpenSet = false
        CarLinearConstant.isCH6OpenSet = false
        CarLinearConstant.isCH7OpenSet = false
        CarLinearConstant.isCH8OpenSet = false
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its size and position are applied here rather than in
        // onCreateView.
        dialog?.let { dialog ->
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
            // The transparent decor view removes the default dialog background, so only the
            // content layout is drawn.
            dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
            dialog.window?.attributes?.let { lp ->
                lp.width = DensityUtil.dp2px(requireContext(), 415F)
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.END
                dialog.window?.attributes = lp
            }
        }
    }
}
