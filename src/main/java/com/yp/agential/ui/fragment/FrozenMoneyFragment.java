/*
 * Shows a paged list of frozen money entries with pull-to-refresh and load-more. A refresh resets
 * the page to 1, and load-more raises it while it is below totalPage. The presenter reads the page
 * through getCurPage and answers through loadDataSuccess or loadDataFail. The isLoadMore flag, set
 * before each request, decides which indicator is closed and whether a failure rolls the page
 * back.
 */
package com.yp.agential.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.agential.R;
import com.yp.agential.base.BaseFragment;
import com.yp.agential.bean.FrozenMoneyInfo;
import com.yp.agential.ui.adapter.FrozenMoneyAdapter;
import com.yp.agential.ui.presenter.FrozenMoneyPresenter;
import com.yp.agential.ui.view.IFrozenMoneyView;

import java.util.List;

public class FrozenMoneyFragment extends BaseFragment<IFrozenMoneyView, FrozenMoneyPresenter> implements IFrozenMoneyView {
    /**
     * Comes from the last successful response; until then it is 0, so load-more finishes with no
     * more data.
     */
    private int totalPage;
    private int page = 1;
    RecyclerView ryData;
    private boolean isLoadMore = false;
    FrozenMoneyAdapter adapter;
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_fragment_frozen_money;
    }

    @Override
    protected FrozenMoneyPresenter createPresenter() {
        return new FrozenMoneyPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ryData = rootView.findViewById(R.id.rv_list);
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        ryData.setAdapter(adapter = new FrozenMoneyAdapter());

        smartRefreshLayout = rootView.findViewById(R.id.smart);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both the page and the flag are reset before the request, since the presenter
                // reads the page and the response reads the flag.
                page = 1;
                isLoadMore = false;
                mPresenter.getFrozenList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with page 1 and totalPage 2, page 2 is fetched; a further load-more
                // then ends with no more data.
                if (page < totalPage) {
                    isLoadMore = true;
                    page++;
                    mPresenter.getFrozenList();
                } else refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // Runs the refresh listener above, loading page 1 when the view is built.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getCurPage() {
        return page;
    }

    @Override
    public void loadDataFail() {
        if (isLoadMore) {
            // Rolls back the increment made in the load-more listener so the failed page is
            // retried next time.
            page--;
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.un_emptyview);
        }
    }

    @Override
    public void loadDataSuccess(int totalPage, List<FrozenMoneyInfo> list) {
        // Returns early when initView has not yet set the refresh layout, leaving totalPage and
        // the list unchanged.
        if (smartRefreshLayout == null) return;
        this.totalPage = totalPage;
        if (list != null) adapter.notifyData(list, isLoadMore);
        if (adapter.getData().size() == 0) adapter.setEmptyView(R.layout.un_emptyview);
        if (isLoadMore) smartRefreshLayout.finishLoadMore();
        else smartRefreshLayout.finishRefresh();
    }
}
