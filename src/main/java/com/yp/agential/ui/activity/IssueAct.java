/*
 * Shows a paged list of common questions and opens a detail screen when an item is tapped.
 * Pull-to-refresh resets the page to 1 and load-more increments it before each presenter call,
 * while getCurPage reports that page back through the view interface. loadListSuccess replaces the
 * list for page 1 and appends for later pages, closing the matching indicator. A tap sends the
 * item's content as the title and its reply as the body to an activity named by explicit package
 * and class.
 */
package com.yp.agential.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.IssueBean;
import com.yp.agential.ui.activity.adapter.IssueAdapter;
import com.yp.agential.ui.presenter.IssuePresenter;
import com.yp.agential.ui.view.IssureView;
import com.yp.agential.weight.Title;

import java.util.List;

public class IssueAct extends BaseActivity<IssureView, IssuePresenter> implements IssureView {

    SmartRefreshLayout smartRefreshLayout;

    /**
     * Current 1-based page, set before each fetch by the refresh or load-more listener.
     */
    int page = 1;

    IssueAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_activity_issue;
    }

    @Override
    protected IssuePresenter createPresenter() {
        return new IssuePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("常见问题");
        title.setBackOnClickListener(v -> finish());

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


        adapter = new IssueAdapter();
        // The lambda's adapter parameter shadows the field; its getData returns untyped items,
        // hence the cast to IssueBean.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            IssueBean issueBean = (IssueBean) adapter.getData().get(position);

            Intent intent = new Intent();
            // The target is picked by explicit package and class name, so startActivity throws
            // ActivityNotFoundException when no such activity is installed.
            intent.setClassName("com.rendavel.hzyk","com.rendavel.hzyk.ui.WebAct");
            intent.putExtra("title",issueBean.getContent());
            intent.putExtra("content",issueBean.getReply());
            startActivity(intent);
        });


        RecyclerView recyclerView = findViewById(R.id.ry_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        // Starts the first load through the refresh listener, with page at 1.
        smartRefreshLayout.autoRefresh();

    }

    private void getData() {
        mPresenter.getList();
    }

    @Override
    public int getCurPage() {
        return page;
    }

    @Override
    public void loadListSuccess(int count, List<IssueBean> list) {
        if (smartRefreshLayout == null) return;
        if (list == null)
            adapter.setEmptyView(R.layout.un_emptyview);
        // Only an empty first page sets the empty-view layout; an empty later page just appends
        // nothing.
        if (page == 1 && list.size() == 0)
            adapter.setEmptyView(R.layout.un_emptyview);
        // Page 1 replaces the whole list and closes the refresh header; any later page appends and
        // closes the load-more footer.
        if (page == 1) {
            adapter.setNewInstance(list);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(list);
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void fail(String msg) {
        // Steps the page back after a failed load-more, so for example a failed page 3 leaves page
        // at 2 and the next load-more asks for 3 again.
        if (page > 1) page--;
    }
}
