/*
 * Side-panel DialogFragment that holds four settings pages in a ViewPager2 and switches between
 * them only through a RadioGroup. onViewCreated runs initData, initView and initListener in that
 * order. The adapter must exist before initView attaches it, and the views must be bound before
 * the listeners are set. onStart docks the window to the end edge at full height with a
 * transparent background. Every dismissal resets the shared static flag
 * ExcavatorConstant.isCH8OpenSet to false.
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

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.adapter.DriveControlFragmentPagerAdapter;
import com.rendavel.hzyk.databinding.LayoutExcavatorControlSettingBinding;
import com.rendavel.hzyk.fragment.ExcavatorControlSettingCustomFragment;
import com.rendavel.hzyk.fragment.ExcavatorControlSettingRemoteControlFragment;
import com.rendavel.hzyk.fragment.ExcavatorControlSettingSettingsFragment;
import com.rendavel.hzyk.fragment.ExcavatorControlSettingVideoFragment;
import com.rendavel.hzyk.utils.ExcavatorConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExcavatorControlSettingDialog extends DialogFragment {

    public static final String TAG = "ExcavatorControlSettingDialog";
    private LayoutExcavatorControlSettingBinding binding;

    private RadioGroup radioGroup;
    private ViewPager2 viewPager;
    /**
     * The list belongs to the dialog instance, not to the view, so it survives the view being
     * created again on the same instance.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private DriveControlFragmentPagerAdapter pagerAdapter;

    public ExcavatorControlSettingDialog() {
        super();
    }

    public ExcavatorControlSettingDialog(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutExcavatorControlSettingBinding.inflate(inflater, container, false);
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
        // Filling the list only when it is empty keeps it at four pages if the view is rebuilt;
        // otherwise a second set would be appended. A new adapter is still built each time, tied
        // to the child fragment manager and this fragment's lifecycle.
        if (fragmentList.isEmpty()) {
            fragmentList.add(new ExcavatorControlSettingVideoFragment());
            fragmentList.add(new ExcavatorControlSettingRemoteControlFragment());
            fragmentList.add(new ExcavatorControlSettingCustomFragment());
            fragmentList.add(new ExcavatorControlSettingSettingsFragment());
        }
        pagerAdapter = new DriveControlFragmentPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.setData(fragmentList);
    }

    private void initView() {
        radioGroup = binding.rgDriveControlSetting;
        viewPager = binding.viewPage;
        // Swiping is disabled, so the radio buttons are the only way to change page, and the
        // checked button and the shown page cannot drift apart.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
    }

    private void initListener() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The page index is the checked button's position among the group's children, so the
            // child order in the layout must match the order of fragmentList. For example,
            // checking the third child shows index 2, the ExcavatorControlSettingCustomFragment.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() == checkedId) {
                    viewPager.setCurrentItem(i);
                }
            }
        });

        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.w(TAG, "onDismiss: >>>>>");
        // This runs on every dismissal, whether it came from the close icon or any other path, and
        // only after the superclass has handled the dismissal.
        initSetControl();
    }

// ---------------处理业务逻辑--------------
    /**
     * 关闭弹窗恢复设置界面
     */
    private void initSetControl() {
        ExcavatorConstant.isCH8OpenSet = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when this fragment is shown without a dialog, and then there is
        // no window to adjust.
        if (getDialog() == null) {
            return;
        }
        Objects.requireNonNull(getDialog().getWindow()).addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        View decorView = getDialog().getWindow().getDecorView();
        decorView.setBackgroundColor(Color.TRANSPARENT);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // WRAP_CONTENT width, MATCH_PARENT height and END gravity make the panel a full-height
        // strip on the trailing edge, as wide as its content.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.END;

        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
