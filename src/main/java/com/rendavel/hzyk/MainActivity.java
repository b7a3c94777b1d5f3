/*
 * Builds the three-page screen, picks the page from the bottom radio group, and starts its data
 * loads through the view model, whose results arrive through the observers set in initObserve.
 * Other activities are finished first so this one is left alone. The Discovery page is one
 * fragment kept for the life of the activity, and switchType rebuilds only the Home and Mine
 * pages.
 */
package com.rendavel.hzyk;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.yp.common.ActivityManager;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityMainBinding;
import com.rendavel.hzyk.databinding.HomeWindowLayoutBinding;
import com.rendavel.hzyk.ui.MainFragmentPagerAdapter;
import com.rendavel.hzyk.ui.discovery.DiscoveryFragment;
import com.rendavel.hzyk.ui.homepersonal.HomePersonalFragment;
import com.rendavel.hzyk.ui.homeshare.HomeShareFragment;
import com.rendavel.hzyk.ui.mine.MinePersonalFragment;
import com.rendavel.hzyk.ui.mine.MineShareFragment;
import com.rendavel.hzyk.utils.ThreadPoolManager;
import com.rendavel.hzyk.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: Home, Discovery and Mine. The mode (1 personal, 2 share) decides the Home and Mine pages.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    private MainViewModel viewModel;
    private MainFragmentPagerAdapter pagerAdapter;
    private final DiscoveryFragment discoveryFragment = new DiscoveryFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getInstance().finishOthersActivity(MainActivity.class);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
        binding.vpMain.setAdapter(pagerAdapter);
        // Swiping is off, so only the radio group moves the pager. With an offscreen limit of 2,
        // all three pages stay created.
        binding.vpMain.setUserInputEnabled(false);
        binding.vpMain.setOffscreenPageLimit(2);
        // rb_home gives page 0, rb_discovery gives 1, and anything else gives 2. false switches
        // without a scroll animation.
        binding.rgBottomNavi.setOnCheckedChangeListener((group, checkedId) -> binding.vpMain.setCurrentItem(
                checkedId == R.id.rb_home ? 0 : checkedId == R.id.rb_discovery ? 1 : 2, false));
        // Must come after the adapter is set, because switchType hands the fragments to
        // pagerAdapter. Checking rbHome then shows page 0.
        switchType(1);
        binding.rbHome.setChecked(true);

        initObserve();
        viewModel.getVersionCode();
        viewModel.getAnnouncementData();
        viewModel.getUserInfo();
        viewModel.giftRegisterEnergy();
        viewModel.requestAppointment();
        ThreadPoolManager.getInstance().handleOnlineTimeTask();
    }

    /**
     * 切换模式 1: 个人 2: 共享
     */
    public void switchType(int type) {
        List<Fragment> fragments = new ArrayList<>();
        // Any type other than 2 gets the personal pages, so 1 and unknown values look the same.
        fragments.add(type == 2 ? new HomeShareFragment() : new HomePersonalFragment());
        fragments.add(discoveryFragment);
        fragments.add(type == 2 ? new MineShareFragment() : new MinePersonalFragment());
        pagerAdapter.setData(fragments);
    }

    private void initObserve() {
        viewModel.getVersion().observe(this, bean -> {
            if (bean != null && bean.getVersionCode() != null) {
                // The version string must be numeric, and it is stored as an int under
                // app_http_version.
                SPUtils.getInstance().put("app_http_version", Integer.parseInt(bean.getVersionCode()));
            }
        });
        // Each user info result is passed straight to PreferencesUtils.setUserInfo.
        viewModel.getUserData().observe(this, PreferencesUtils::setUserInfo);
        viewModel.getAnnouncement().observe(this, bean -> {
            // Missing or empty content shows no dialog. Otherwise the content is rendered as HTML,
            // and each announcement opens a new dialog.
            if (bean == null || TextUtils.isEmpty(bean.getContent())) return;
            Dialog dialog = new Dialog(this, R.style.HomeDialog);
            HomeWindowLayoutBinding window = HomeWindowLayoutBinding.inflate(getLayoutInflater());
            window.tvTitle.setText(bean.getTitle());
            window.contentHome.setText(Html.fromHtml(bean.getContent()));
            window.close.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(window.getRoot());
            dialog.show();
        });
    }
}
