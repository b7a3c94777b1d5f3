/*
 * Paged list of appeal records with pull-to-refresh and load-more. autoRefresh triggers onRefresh,
 * which requests page 1. Each result sets totalPage and, depending on isLoadMore, either replaces
 * the adapter data or is appended to it. Refreshing is throttled after five pulls in a row.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.AppointmentBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityRecordAppealBinding;
import com.rendavel.hzyk.ui.mine.adapter.AppealRecordAdapter;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class RecordAppealActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityRecordAppealBinding binding;
    private AppealRecordAdapter adapter;
    private MineViewModel viewModel;
    /**
     * The 1-based number of the last page requested.
     */
    private int page = 1;
    /**
     * Number of refreshes since the last throttle. The first autoRefresh also counts.
     */
    private int flag = 0;
    private boolean isLoadMore = false;
    /**
     * Stays 0 until the first result arrives, so a load-more before then ends with "no more data".
     */
    private int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordAppealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        ((TextView) binding.getRoot().findViewById(R.id.title)).setText("申诉记录");
        ImageView back = binding.getRoot().findViewById(R.id.back);
        back.setOnClickListener(view -> finish());

        adapter = new AppealRecordAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        binding.smartRefreshLayout.autoRefresh();
        viewModel.getAppealRecordData().observe(this, result -> {
            // The page count arrives as a string and is parsed here.
            totalPage = Integer.parseInt(result.getPages());

            List<AppointmentBean.RecordsDTO> data = new ArrayList<>();
            // Example: loading page 2 of 3 keeps the current items and appends the new ones. A
            // refresh shows only the new records.
            if (isLoadMore) {
                data.addAll(adapter.getData());
            }
            if (result.getRecords() != null && !result.getRecords().isEmpty()) {
                data.addAll(result.getRecords());
            }

            adapter.setNewInstance(data);
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with page 2 and totalPage 3, page 3 is requested; with page 3, the footer
        // switches to "no more data". finishLoadMore is called right after the request, without
        // waiting for its data.
        if (this.page < totalPage) {
            isLoadMore = true;
            this.page++;
            viewModel.getAppealRecord(this.page);
            binding.smartRefreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        /**
         * 连续刷新5次后，暂停下拉刷新5秒
         * */
        if (flag >= 5) {
            // Refreshes one to five raise flag to 5, and the sixth lands here: flag is reset and
            // pulling is disabled for 5000 ms.
            ToastUtils.showShort("刷新太频繁了，请稍后再刷新");
            binding.smartRefreshLayout.finishRefresh();
            this.flag = 0;
            binding.smartRefreshLayout.setEnableRefresh(false);
            // new Handler() uses the current thread's looper, here the main thread, so re-enabling
            // the refresh touches the view on that thread.
            new Handler().postDelayed(() ->
                    binding.smartRefreshLayout.setEnableRefresh(true), 5000);
        } else {
            // Resets to page 1 and to replace mode before requesting, so the observer discards the
            // old list.
            this.page = 1;
            this.flag++;
            isLoadMore = false;
            viewModel.getAppealRecord(this.page);
            binding.smartRefreshLayout.finishRefresh();
        }
    }
}
