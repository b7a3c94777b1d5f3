/*
 * Wallet screen that shows balance and frozen-money details and hosts four tabbed pages. initView
 * builds the tabs and the pager together: one BillFragment per entry in pages, created with
 * indexes 0 to 2, followed by a FrozenMoneyFragment. It also wires the withdraw and
 * withdrawal-record buttons and then asks the presenter for the balance. The result comes back in
 * loadDataSuccess, which fills three text views.
 */
package com.yp.agential.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.BalanceInfo;
import com.yp.agential.ui.fragment.BillFragment;
import com.yp.agential.ui.fragment.FrozenMoneyFragment;
import com.yp.agential.ui.presenter.PacketPresenter;
import com.yp.agential.ui.view.IPacketView;
import com.yp.agential.weight.Title;

/**
 * 我的钱包
 */
public class PacketAct extends BaseActivity<IPacketView, PacketPresenter> implements IPacketView {


    TabSegment mTabSegment1;
    ViewPager mContentViewPager;
    /**
     * Labels of the bill tabs; each position is also the index passed to BillFragment.getInstance,
     * so reordering changes which list each tab shows.
     */
    String[] pages = new String[]{"全部", "收入", "支出"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_packet;
    }

    @Override
    protected PacketPresenter createPresenter() {
        return new PacketPresenter();
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("我的钱包");
        title.setBackgroundColor(Color.WHITE);
        TextView rightText =  findViewById(R.id.rightText);
        rightText.setText("提现记录");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Launched by an implicit action with the default category, so whichever activity
            // declares that action in its intent filter handles it.
            intent.setAction("com.yp.action.activity.PayoutsActivity");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(intent);
        });

        title.setBackOnClickListener(v -> finish());

        mTabSegment1 = (TabSegment) findViewById(R.id.tabSegment1);
        mContentViewPager = (ViewPager) findViewById(R.id.view_pager);
        FragmentAdapter<Fragment> adapter = new FragmentAdapter<>(getSupportFragmentManager());
        // Tabs and fragments are added in the same order, so tab i always matches pager page i.
        for (int i = 0; i < pages.length; i++) {
            mTabSegment1.addTab(new TabSegment.Tab(pages[i]));
            adapter.addFragment(BillFragment.getInstance(i), pages[i]);
        }
        // The frozen-money tab is added after the loop and becomes index 3.
        mTabSegment1.addTab(new TabSegment.Tab("冻结"));
        adapter.addFragment(new FrozenMoneyFragment(), "冻结");
        mContentViewPager.setAdapter(adapter);
        mContentViewPager.setCurrentItem(0, false);
        // Keeps up to 3 pages on each side of the current one alive, so with four pages none are
        // destroyed when switching tabs.
        mContentViewPager.setOffscreenPageLimit(pages.length);
        // Passing false keeps the tabs added by hand instead of rebuilding them from the adapter's
        // titles.
        mTabSegment1.setupWithViewPager(mContentViewPager, false);
        mTabSegment1.setMode(TabSegment.MODE_FIXED);
        mTabSegment1.notifyDataChanged();
        mTabSegment1.selectTab(0);

        findViewById(R.id.tv_withdraw).setOnClickListener(v -> {
            startActivity(new Intent(this,WithdrawAct.class));
        });
        mPresenter.getBlance();
    }

    @Override
    public void loadDataSuccess(BalanceInfo info) {
        // Values are shown in their plain string form with no number formatting; the frozen time
        // gets a unit suffix.
        setTextViewStr(R.id.tv_balance, info.getBalance() + "");
        setTextViewStr(R.id.tv_frozen_money, "冻结金额：￥" + info.getFrozenMoney());
        setTextViewStr(R.id.tv_frozen_time, "冻结时间：" + info.getTime() + "小时");
    }

    @Override
    public void loadDataFail() {

    }
}
