/*
 * Side-panel settings dialog in which a radio group switches a ViewPager2 between five child
 * fragments. Swiping is turned off, so only the radios change pages. onViewCreated runs initData,
 * initView and initListener in that order: the first creates the adapter the second attaches, and
 * the second assigns the views the third uses. onStart docks the window to the end edge at full
 * height, and every dismissal resets the static channel and direction flags in CarConstant to
 * false.
 */
package com.rendavel.hzyk.ui.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.adapter.DriveControlFragmentPagerAdapter;
import com.rendavel.hzyk.databinding.LayoutDriveControlSettingBinding;
import com.rendavel.hzyk.fragment.DriveControlSettingCustomFragment;
import com.rendavel.hzyk.fragment.DriveControlSettingParamFragment;
import com.rendavel.hzyk.fragment.DriveControlSettingRemoteControlFragment;
import com.rendavel.hzyk.fragment.DriveControlSettingSettingsFragment;
import com.rendavel.hzyk.fragment.DriveControlSettingVideoFragment;
import com.rendavel.hzyk.utils.CarConstant;

import java.util.ArrayList;
import java.util.List;

public class DriveControlSettingDialog extends DialogFragment {
    public static final String TAG = "DriveControlSettingDialog";
    LayoutDriveControlSettingBinding binding;
    /**
     * Filled once per dialog instance and kept when the view is recreated, so the same fragment
     * objects go to each new adapter.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    ViewPager2 viewPager;
    RadioGroup radioGroup;
    DriveControlFragmentPagerAdapter pagerAdapter;

    public DriveControlSettingDialog() {
        super();
    }

    public DriveControlSettingDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutDriveControlSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        initListener();
    }

    private void initData() {
        // This guard stops a second view creation from adding five more fragments.
        if (fragmentList.isEmpty()) {
            fragmentList.add(new DriveControlSettingParamFragment());
            fragmentList.add(new DriveControlSettingVideoFragment());
            fragmentList.add(new DriveControlSettingRemoteControlFragment());
            fragmentList.add(new DriveControlSettingCustomFragment());
            fragmentList.add(new DriveControlSettingSettingsFragment());
        }
        // Rebuilt on every view creation, using the child fragment manager and this fragment's own
        // lifecycle.
        pagerAdapter = new DriveControlFragmentPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.setData(fragmentList);
    }

    private void initView() {
        radioGroup = binding.rgDriveControlSetting;
        viewPager = binding.viewPage;
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
    }

    private void initListener() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Radio child index i selects page i, so the radio order in the layout must match the
            // fragment order; the third radio, index 2, shows the remote-control page. Any
            // non-radio child in the group still counts toward the index.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() == checkedId) {
                    viewPager.setCurrentItem(i);
                }
            }
        });

        // dismiss() leads to onDismiss, which resets the flags.
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        Log.w(TAG, "onDismiss: >>>>>");

        // Runs on any dismissal, including the close icon, so the flags are cleared whenever the
        // panel closes.
        initSetControl();
    }

    private void initSetControl() {
        // These flags are static, so clearing them affects every other reader of CarConstant in
        // the process.
        CarConstant.isDirectionLeftSet = false;
        CarConstant.isDirectionRightSet = false;

        CarConstant.isCH3Set = false;
        CarConstant.isCH4Set = false;
        CarConstant.isCH5Set = false;
        CarConstant.isCH6Set = false;
        CarConstant.isCH7Set = false;
        CarConstant.isCH8Set = false;

        CarConstant.isCH3OpenSet = false;
        CarConstant.isCH4OpenSet = false;
        CarConstant.isCH5OpenSet = false;
        CarConstant.isCH6OpenSet = false;
        CarConstant.isCH7OpenSet = false;
        CarConstant.isCH8OpenSet = false;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // This flag lets the lock screen activate while the screen is on and this window is
            // visible.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            // Transparent decor background, so only the layout's own background shows.
            getDialog().getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            // Content width, full height and gravity END make the dialog a panel along the end
            // edge.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.END;
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
