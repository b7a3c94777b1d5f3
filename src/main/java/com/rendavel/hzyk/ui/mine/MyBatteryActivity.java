/*
 * Shows the battery balance above three tabbed lists, with one MyBatteryFragment per entry in
 * tabs, paged by a ViewPager linked to a TabSegment. initData builds the views and tabs. It must
 * run before initListener, since it creates the viewModel that initListener observes. onStart
 * requests the balance each time the screen becomes visible, and the observer writes it into
 * batteryTv.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityMyBatteryBinding;
import com.rendavel.hzyk.viewmodel.MineViewModel;

public class MyBatteryActivity extends BaseActivity {

    public static final String TAG = "MyBatteryActivity";
    TabSegment mTabSegment1;
    ViewPager mContentViewPager;
    /**
     * Order matters: each tab's index is passed to its fragment as the record type, and the
     * fragment turns index 0 into -1.
     */
    private final String[] tabs = new String[]{"全部", "充值", "消耗"};
    private TextView batteryTv;
    MineViewModel viewModel;
    ActivityMyBatteryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBatteryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initListener();
    }

    protected void initData() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mTabSegment1 = binding.tabSegment1;
        mContentViewPager = binding.viewPager;
        batteryTv = binding.batteryTv;
        binding.batterRecharge.setOnClickListener(v -> jumpToNewPage(BuyBatteryActivity.class));
        findViewById(R.id.back).setOnClickListener(v -> this.finish());
        ((TextView) binding.getRoot().findViewById(R.id.title)).setText("我的电池");
        FragmentAdapter<MyBatteryFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager());
        for (int i = 0; i < tabs.length; i++) {
            mTabSegment1.addTab(new TabSegment.Tab(tabs[i]));
            // Each fragment gets its tab index and pageType 1. Each builds its own fragment-scoped
            // MineViewModel, so the three lists load independently.
            adapter.addFragment(MyBatteryFragment.getInstance(i, 1), tabs[i]);
        }
        mContentViewPager.setAdapter(adapter);
        mContentViewPager.setCurrentItem(0, false);
        // A limit equal to the tab count keeps all three fragments alive while switching tabs, so
        // their loaded pages are not rebuilt.
        mContentViewPager.setOffscreenPageLimit(tabs.length);
        mTabSegment1.setupWithViewPager(mContentViewPager, false);
        mTabSegment1.setMode(1);
        mTabSegment1.notifyDataChanged();
        mTabSegment1.selectTab(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.getBalanceInfo();//获取余额
    }

    private void initListener() {
        viewModel.getBalanceInfoResult().observe(this, bean -> {
            batteryTv.setText(String.valueOf(bean.getBalance()));
        });
    }
}
