/*
 * Shows a page-by-page bill list filtered by an income/expense type taken from the fragment index.
 * Refresh and load-more update page and isLoadMore and then call BillPresenter. The presenter
 * reads getCurPage and getExpensesType, and replies through loadDataSuccess or loadDataFail.
 * Pull-to-refresh is throttled by a counter that disables refreshing for five seconds after too
 * many pulls.
 */
package com.yp.agential.ui.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yp.agential.R;
import com.yp.agential.base.BaseFragment;
import com.yp.agential.bean.BillBean;
import com.yp.agential.ui.fragment.adapter.BIllAdapter;
import com.yp.agential.ui.presenter.BillPresenter;
import com.yp.agential.ui.view.IBillView;

import java.util.List;

public class BillFragment extends BaseFragment<IBillView, BillPresenter> implements IBillView {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView ryData;
    BIllAdapter adapter;

    private int page = 1;
    private int totalPage;



    private boolean isLoadMore = false;

    public static BillFragment getInstance(int index) {
        BillFragment fragment = new BillFragment();
        Bundle b = new Bundle();
        b.putInt("index", index);
        fragment.setArguments(b);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ui_swi_list;
    }

    @Override
    protected BillPresenter createPresenter() {
        return new BillPresenter();
    }

    @Override
    protected void initView(Bundle bundle) {

        int index = getArguments().getInt("index");

        // Index 0 maps to type -1, and any other index is passed through as the type. For example,
        // index 0 gives -1 and index 2 gives 2.
        if (index == 0) {
            incomeExpensesType = -1;
        } else {
            incomeExpensesType = index;
        }

        ryData = rootView.findViewById(R.id.ry_data);
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BIllAdapter();
        ryData.setAdapter(adapter);
        smartRefreshLayout = rootView.findViewById(R.id.smart);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // flag counts refreshes and never decays over time, and the first autoRefresh counts
            // too. The first five refreshes each increment flag and load data. The sixth sees flag
            // 5, shows a warning toast, resets flag to 0, and blocks refreshing for 5000 ms.
            if (flag >= 5) {
                ToastUtils.showShort("刷新太频繁了，请稍后再刷新");
                // The refresh spinner must be stopped by hand here, because no request is made on
                // this path.
                smartRefreshLayout.finishRefresh();
                flag = 0;
                smartRefreshLayout.setEnableRefresh(false);
                new Handler().postDelayed(() -> smartRefreshLayout.setEnableRefresh(true), 5000);
            } else {
                page = 1;
                flag ++;
                isLoadMore = false;
                mPresenter.getBillList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more follows the same rule as refresh: a page is fetched only while page <
            // totalPage. Otherwise, the footer is marked as having no more data.
            if (page < totalPage) {
                isLoadMore = true;
                page++;
                mPresenter.getBillList();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        smartRefreshLayout.autoRefresh();
    }



    @Override
    public int getExpensesType() {
        return incomeExpensesType;
    }

    @Override
    public int getCurPage() {
        return page;
    }

    @Override
    public void loadDataFail() {
        // After a failed append, page steps back by one so that a retry asks for the same page.
        // After a failed reload, the empty view is shown.
        if (isLoadMore) {
            page--;
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.un_emptyview);
        }
    }

    @Override
    public void loadDataSuccess(int totalPage, List<BillBean> list) {
        // Results that arrive before initView has set up the refresh layout are dropped.
        if (smartRefreshLayout == null) {
            return;
        }
        this.totalPage = totalPage;
        if (list != null) {
            adapter.notifyData(list, isLoadMore);
        }
        // The empty view is chosen from the adapter's total rows after merging, not from the size
        // of this response.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.un_emptyview);
        }
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }


    /**
     * The income/expense filter value that initView derives from the index argument, and that
     * getExpensesType returns.
     */
    private int incomeExpensesType;
    /**
     * The refresh throttle counter used by the refresh listener. It is reset to 0 only when it
     * reaches the limit.
     */
    private int flag;

}
