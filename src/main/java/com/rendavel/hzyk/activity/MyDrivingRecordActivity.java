/*
 * Shows the user's driving records as a paged list with pull-to-refresh and load-more. startAct
 * passes a record type, which goes both to the adapter and to every request. Each request sets
 * isLoadMore before it is sent, and the observer reads that flag to decide whether the new page is
 * appended to the rows already shown or replaces them. totalPage, taken from each response, limits
 * how far load-more can go.
 */
package com.rendavel.hzyk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.MyDrivingRecordAdapter;
import com.rendavel.hzyk.api.bean.DrivingRecordBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyDrivingRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * page is the last page requested; totalPage is 0 until the first response arrives.
     */
    private int page = 1, totalPage;
    private boolean isLoadMore = false;
    MyDrivingRecordAdapter mineAdapter;
    MineViewModel viewModel;
    private SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    private int recordType;

    public static void startAct(Context context, int type) {
        Intent intent = new Intent(context, MyDrivingRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_record);
        initView();
        initData();
    }

    private void initView() {
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView = findViewById(R.id.rv_list);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title)).setText("驾驶记录");
    }

    private void initData() {
        // The record type defaults to 1 when the Intent carries none.
        recordType = getIntent().getIntExtra("type", 1);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // Example: with 10 rows shown and isLoadMore true, a page of 10 more gives a list of 20;
        // on refresh only the new page's rows remain. An empty page adds nothing but still resets
        // the adapter.
        viewModel.getRecordData().observe(this, data -> {
            totalPage = Integer.parseInt(data.getPages());
            List<DrivingRecordBean.RecordsDTO> list = new ArrayList<>();
            if (isLoadMore) {
                list.addAll(mineAdapter.getData());
            }
            if (data.getRecords() != null && !data.getRecords().isEmpty()) {
                list.addAll(data.getRecords());
            }
            mineAdapter.setNewInstance(list);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mineAdapter = new MyDrivingRecordAdapter(recordType);
        recyclerView.setAdapter(mineAdapter);
        // autoRefresh calls onRefresh, which makes the first request.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        isLoadMore = false;
        viewModel.requestDrivingRecord(1, recordType);
        // The refresh indicator is stopped as soon as the request is sent, not when data arrives.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalPage 3, load-more asks for page 2, then page 3, and the next pull
        // ends with no more data. Before the first response totalPage is 0, so load-more stops at
        // once.
        if (page < totalPage) {
            isLoadMore = true;
            page++;
            viewModel.requestDrivingRecord(page, recordType);
            smartRefreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
