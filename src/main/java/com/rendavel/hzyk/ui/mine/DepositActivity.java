/*
 * Shows the user's deposit total and a paged deposit history with pull-to-refresh and load-more.
 * Refresh resets to page 1 and also requests the total. Load-more asks for the next page while
 * page is below the server's page count. Both replies arrive through MineViewModel LiveData, where
 * isLoadMore decides whether new records are appended to the adapter's list or replace it. A
 * counter throttles refreshing by briefly disabling the gesture.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.DepositBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityDepositBinding;
import com.rendavel.hzyk.ui.mine.adapter.DepositAdapter;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class DepositActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    ActivityDepositBinding binding;
    MineViewModel viewModel;

    TextView depositMoney;
    RecyclerView depositRecy;
    private SmartRefreshLayout smartRefreshLayout;
    private int page = 1;
    private int totalPage;
    private DepositAdapter adapter;

    /**
     * Counts refreshes since the last throttle. It resets only when the throttle triggers.
     */
    private int flag = 0;
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData must run first, because autoRefresh in initView calls onRefresh, which uses the
        // ViewModel.
        initData();
        initView();
        initListener();
    }

    protected void initData() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        ((TextView) binding.getRoot().findViewById(R.id.title)).setText("我的押金");
    }

    private void initView() {
        depositMoney = binding.depositMoney;
        depositRecy = binding.depositRecy;

        ((ImageView) binding.getRoot().findViewById(R.id.back)).setOnClickListener(view -> finish());

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        depositRecy.setLayoutManager(new LinearLayoutManager(mContext));
        depositRecy.setAdapter(adapter = new DepositAdapter());


        smartRefreshLayout.autoRefresh();
    }

    private void initListener() {
        viewModel.getMyDepositData().observe(this, depositBean -> {
            // totalPage comes from the response and sets the limit checked in onLoadMore.
            totalPage = Integer.parseInt(depositBean.getPages());
            List<DepositBean.RecordsDTO> ls = new ArrayList<>();
            // On load-more the existing rows are copied first, so the new page is appended. On
            // refresh the list starts empty and replaces what was shown.
            if (isLoadMore){
                ls.addAll(adapter.getData());
            }
            if (depositBean.getRecords() != null && !depositBean.getRecords().isEmpty()) {
                ls.addAll(depositBean.getRecords());
            }
            adapter.setNewInstance(ls);
        });
        viewModel.getTotalDepositResult().observe(this, s -> {
            depositMoney.setText(s);
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refreshes 1 to 5 go through and raise flag to 5. The sixth shows the warning, resets the
        // counter and disables refresh for 5000 ms.
        if (flag >= 5){
            ToastUtils.showShort("刷新太频繁了，请稍后再刷新");
            binding.smartRefreshLayout.finishRefresh();
            flag = 0;
            binding.smartRefreshLayout.setEnableRefresh(false);
            new Handler().postDelayed(() -> binding.smartRefreshLayout.setEnableRefresh(true),5000);
        }else {
            // Resets page to 1 and clears isLoadMore, so the next data reply replaces the list.
            page = 1;
            flag+=1;
            isLoadMore = false;
            viewModel.requestMyDepositData(1);
            viewModel.getTotalDeposit();
            // The spinner closes as soon as the requests are sent, not when the data arrives.
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with totalPage 3 the next two pulls request pages 2 and 3, and the third
        // pull reports no more data.
        if (page < totalPage) {
            isLoadMore = true;
            page+=1;
            viewModel.requestMyDepositData(page);
            smartRefreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
