/*
 * Shows a paged list of notices with pull-to-refresh and load-more; tapping a row opens WebAct
 * with that notice's content. The paging state (page, totalPage, isLoadMore) lives on
 * NoticeViewModel. The refresh and load-more handlers set that state before calling getNoticeList.
 * The list observer reads isLoadMore to decide whether the returned page is appended to the
 * current rows or replaces them.
 */
package com.rendavel.hzyk.ui.homeshare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.NoticeItemAdapter;
import com.rendavel.hzyk.api.bean.NoticeResponse;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityNoticeBinding;
import com.rendavel.hzyk.ui.WebAct;
import com.rendavel.hzyk.viewmodel.NoticeViewModel;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener{

    private NoticeViewModel viewModel;
    private NoticeItemAdapter adapter;
    private ActivityNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(NoticeViewModel.class);

        ((TextView) binding.getRoot().findViewById(R.id.title)).setText("通知公告");
        findViewById(R.id.back).setOnClickListener((v)->finish());

        RecyclerView ui_listRv = binding.getRoot().findViewById(R.id.ui_listRv);
        ui_listRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NoticeItemAdapter();
        ui_listRv.setAdapter(adapter);
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing in onStart reloads from page 1 each time the screen comes back to the
        // foreground, not only on first creation.
        binding.smartRefreshLayout.autoRefresh();
    }

    private void initListener() {
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        viewModel.getListResult().observe(this, new Observer<List<NoticeResponse.NoticeDetail>>() {
            @Override
            public void onChanged(List<NoticeResponse.NoticeDetail> noticeDetails) {
                List<NoticeResponse.NoticeDetail> newList = new ArrayList<>();
                // When loading more, the old rows are copied first, so 20 shown rows plus a 20-row
                // page give 40. On refresh the old rows are dropped. A null or empty result
                // therefore keeps the existing rows when loading more and clears the list on
                // refresh.
                if (viewModel.isLoadMore) {
                    List<NoticeResponse.NoticeDetail> oldList = adapter.getData();
                    newList.addAll(oldList);
                }
                if (noticeDetails != null && noticeDetails.size() > 0) {
                    newList.addAll(noticeDetails);
                }
              adapter.setNewInstance(newList);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.page = 1;
        viewModel.isLoadMore = false;
        viewModel.getNoticeList();
        // Closes the refresh header after 300 ms whether or not the request has returned; the rows
        // change later when the observer fires.
        binding.smartRefreshLayout.finishRefresh(300);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only fetches while page is below totalPage. On page 3 of 3 the footer switches to the
        // no-more-data state and page is left unchanged.
        if (viewModel.page < viewModel.totalPage) {
            viewModel.isLoadMore = true;
            viewModel.page = viewModel.page + 1;
            viewModel.getNoticeList();
            binding.smartRefreshLayout.finishLoadMore(300);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The listener receives the adapter as a wildcard type, so the row is cast back to the
        // notice detail type it holds.
        NoticeResponse.NoticeDetail data = (NoticeResponse.NoticeDetail)adapter.getData().get(position);
        if (data != null) {
            // WebAct gets a fixed title, the notice body as content and type 0.
            Intent intent = new Intent(this, WebAct.class);
            intent.putExtra("title", "详情");
            intent.putExtra("content", data.getContent());
            intent.putExtra("type", 0);
            startActivity(intent);
        }
    }
}
