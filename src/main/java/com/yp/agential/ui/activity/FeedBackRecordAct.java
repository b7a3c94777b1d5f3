/*
 * Shows a paged list of feedback records with pull-to-refresh and load-more. Each refresh or
 * load-more first moves the page field (back to 1, or up by one) and then asks the presenter for
 * the list, and getCurPage exposes that page through the view interface. Results arrive in
 * loadListSuccess, which replaces the adapter data for page 1 and appends it for later pages. On
 * failure, fail steps the page back so the next load-more asks for the same page again.
 */
package com.yp.agential.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.FeedBackRecordBean;
import com.yp.agential.ui.activity.adapter.FeedBackRecordAdapter;
import com.yp.agential.ui.presenter.FeedBackRecordPresenter;
import com.yp.agential.ui.view.IFeedBackRecordView;
import com.yp.agential.weight.Title;

import java.util.List;

public class FeedBackRecordAct extends BaseActivity<IFeedBackRecordView, FeedBackRecordPresenter> implements IFeedBackRecordView{


    SmartRefreshLayout smartRefreshLayout;
    FeedBackRecordAdapter adapter;

    /**
     * Page of the most recent request, 1-based; it is always changed before a fetch, never after.
     */
    private int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_record;
    }

    @Override
    protected FeedBackRecordPresenter createPresenter() {
        return new FeedBackRecordPresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title =  findViewById(R.id.title);
        title.setTitleTextContent("反馈记录");
        title.setBackOnClickListener(v->finish());

        smartRefreshLayout = findViewById(R.id.smart);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        adapter = new FeedBackRecordAdapter();
        RecyclerView rv = findViewById(R.id.ry_data);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // autoRefresh fires the refresh listener above, so the first page loads through the same
        // path as a manual pull, with page set to 1.
        smartRefreshLayout.autoRefresh();
    }


    /**
     * Passes no page number; the page to request is exposed separately through getCurPage.
     */
    private void getData(){
        mPresenter.getList();
    }

    @Override
    public int getCurPage() {
        return page;
    }

    @Override
    public void loadListSuccess(int count, List<FeedBackRecordBean> list) {
        // Returns early when initView has not yet assigned the refresh layout.
        if (smartRefreshLayout==null)return;
        if (list==null)
            adapter.setEmptyView(R.layout.un_emptyview);
        if (page ==1&&list.size()==0)
            adapter.setEmptyView(R.layout.un_emptyview);
        // Page 1 means a refresh, so the list is replaced and the header closed; for example, page
        // 3 appends its items to pages 1 and 2 and closes the footer.
        if (page ==1){
            adapter.setNewInstance(list);
            smartRefreshLayout.finishRefresh();
        }else {
            adapter.addData(list);
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void fail(String msg) {
        // Undoes the increment from onLoadMore, so a failure on page 4 leaves page at 3; page 1
        // stays at 1. Both indicators are closed because either kind of request may have failed.
        if (page > 1) page--;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}
