/*
 * Shows driving records page by page, with pull-to-refresh and load-more. Each request goes
 * through getList, which reads the page through getCurPage; results come back in loadListSuccess
 * or loadListFail. isLoadMore records which gesture started the request, and that decides which
 * finish call is made and whether a failed page is rolled back. Refreshing is throttled by a
 * counter that disables pull-to-refresh for five seconds.
 */
package com.yp.agential.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.DrivingRecord;
import com.yp.agential.ui.activity.adapter.DrivingRecordAdapter;
import com.yp.agential.ui.presenter.DrivingRecordPresenter;
import com.yp.agential.ui.view.IDrivingRecordView;
import com.yp.agential.weight.Title;

import java.util.ArrayList;
import java.util.List;

public class DrivingRecordAct extends BaseActivity<IDrivingRecordView, DrivingRecordPresenter> implements IDrivingRecordView, OnRefreshListener, OnLoadMoreListener {

    private DrivingRecordAdapter rvAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based; onRefresh resets it to 1 and onLoadMore advances it before each request.
     */
    private int currPage = 1;
    /**
     * Set by each successful load, and 0 until the first one arrives.
     */
    private int totalPage;
    /**
     * Counts refreshes; it is reset only when the throttle triggers, not with time.
     */
    private int flag = 0;
    private boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_activity_driving_record;
    }

    @Override
    protected DrivingRecordPresenter createPresenter() {
        return new DrivingRecordPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.age_title);
        title.setBackgroundColor(Color.WHITE);
        title.setTitleTextContent("驾驶记录");
        title.setBackOnClickListener(v -> finish());

        RecyclerView ryData = findViewById(R.id.ry_data);
        ryData.setLayoutManager(new LinearLayoutManager(this));
        ryData.setAdapter(rvAdapter = new DrivingRecordAdapter());
        // An empty list is set first, so getData is non-null before the first page arrives.
        rvAdapter.setNewInstance(new ArrayList<>());

        smartRefreshLayout = findViewById(R.id.age_smart_refresh_layout);
        smartRefreshLayout.setEnableNestedScroll(false);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Starts the first load by running onRefresh.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getCurPage() {
        return currPage;
    }

    @Override
    public void loadListSuccess(int totalPage, List<DrivingRecord> list) {
        this.totalPage = totalPage;
        if (list != null) {
            rvAdapter.notifyData(list, isLoadMore);
        }
        // The empty view is shown only when the adapter holds no rows after this page is applied.
        if (rvAdapter.getData().isEmpty()) {
            rvAdapter.setEmptyView(R.layout.un_emptyview);
        }
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void loadListFail() {
        if (isLoadMore) {
            // Rolls back the increment from onLoadMore, so the next load-more asks for the same
            // page again.
            currPage--;
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
            rvAdapter.setEmptyView(R.layout.un_emptyview);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // After five refreshes, flag is 5, so the sixth attempt shows a toast, resets flag to 0
        // and disables refresh for 5000 ms.
        if (flag >= 5) {
            ToastUtils.showShort("刷新太频繁了，请稍后再刷新");
            smartRefreshLayout.finishRefresh();
            flag = 0;
            smartRefreshLayout.setEnableRefresh(false);
            new Handler().postDelayed(() -> smartRefreshLayout.setEnableRefresh(true), 5000);
        } else {
            currPage = 1;
            flag++;
            isLoadMore = false;
            mPresenter.getList();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With currPage 3 and totalPage 3, no request is made. Before any success, totalPage is 0,
        // so load-more ends at once.
        if (currPage < totalPage) {
            isLoadMore = true;
            currPage++;
            mPresenter.getList();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
