/*
 * Wallet screen showing the balance, the frozen amount with its frozen time, and a tabbed
 * ViewPager of records. It has four pages: three MyBatteryFragment pages for all, income and
 * expense, each built from its tab index and 2, plus a FrozenBatteryFragment page. initView
 * creates the ViewModel before initListener observes it. onStart then asks for the balance, so the
 * figures reload each time the screen comes back, for example after the withdraw screen.
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.ui.mine.FrozenBatteryFragment;
import com.rendavel.hzyk.ui.mine.MyBatteryFragment;
import com.rendavel.hzyk.viewmodel.MineViewModel;

/**
 * Describe: 我的钱包
 */
public class MyWalletActivity extends BaseActivity {
    public static final String TAG = "MyWalletActivity";
    /**
     * Tab titles; the index of each one is passed to its MyBatteryFragment, and the frozen tab is
     * added separately after them.
     */
    private static final String[] tabs = new String[]{"全部", "收入", "支出"};
    TabSegment mTabSegment1;

    ViewPager mContentViewPager;
    MineViewModel viewModel;
    private TextView tvFrozenMoney;
    private TextView tvFrozenTime;
    private TextView moneyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.getBalanceInfo();
    }

    private void initView() {
        ((TextView) findViewById(R.id.title)).setText("我的钱包");
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        findViewById(R.id.withdraw).setOnClickListener(view -> startActivity(new android.content.Intent(this, WithdrawActivity.class)));
        mTabSegment1 = findViewById(R.id.tabSegment1);
        mContentViewPager = findViewById(R.id.view_pager);

        tvFrozenMoney = findViewById(R.id.tv_frozen_money);
        tvFrozenTime = findViewById(R.id.tv_frozen_time);
        moneyTv = findViewById(R.id.moneyTv);
    }

    private void initData() {
        FragmentAdapter<Fragment> adapter = new FragmentAdapter<>(getSupportFragmentManager());
        // Each tab is added to the tab bar and the pager adapter in the same order, so tab i
        // matches page i.
        for (int i = 0; i < tabs.length; i++) {
            mTabSegment1.addTab(new TabSegment.Tab(tabs[i]));
            Fragment fragment = MyBatteryFragment.getInstance(i, 2);
            adapter.addFragment(fragment, tabs[i]);
        }
        mTabSegment1.addTab(new TabSegment.Tab("冻结"));
        adapter.addFragment(new FrozenBatteryFragment(), "冻结");
        mContentViewPager.setAdapter(adapter);
        mContentViewPager.setCurrentItem(0, false);
        // A limit of 3 keeps all four pages loaded from any position, so switching tabs does not
        // recreate them.
        mContentViewPager.setOffscreenPageLimit(tabs.length);

        mTabSegment1.setupWithViewPager(mContentViewPager, false);
        mTabSegment1.setMode(TabSegment.MODE_FIXED);
        mTabSegment1.notifyDataChanged();
        mTabSegment1.selectTab(0);
    }

    private void initListener() {
        // Fills in the balance and the frozen amount; the frozen time is shown with an hours
        // suffix.
        viewModel.getBalanceInfoResult().observe(this, data -> {
            moneyTv.setText(String.valueOf(data.getBalance()));
            Log.w(TAG, "initListener: >>>>> " + data.getFrozenMoney());
            tvFrozenMoney.setText("冻结金额：￥" + data.getFrozenMoney());
            tvFrozenTime.setText("冻结时间：" + data.getTime() + "小时");
        });
    }
}
