/*
 * Shows a paged list of places filtered by business status, with two tab labels that switch the
 * filter and show the count for each status. Every reload goes through
 * SmartRefreshLayout.autoRefresh, which calls onRefresh; that resets to page 1 and asks the
 * presenter for the list and the counts, while onLoadMore asks for the next page. The presenter
 * answers through loadDataSuccess, loadDataFail and loadBadgeSuccess. The fragment exposes its
 * filter and page through getCurStatus and getCurPage. isLoadMore is set before each request and
 * decides whether results replace or extend the rows, and which spinner is stopped.
 */
package com.yp.agential.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.agential.R;
import com.yp.agential.base.BaseFragment;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.event.PlaceRefreshEvent;
import com.yp.agential.ui.activity.PlaceInfoActivity;
import com.yp.agential.ui.activity.PlaceManagerAct;
import com.yp.agential.ui.fragment.adapter.PlaceManagerAdapter;
import com.yp.agential.ui.presenter.PlaceManagerPresenter;
import com.yp.agential.ui.view.IPlaceManagerView;
import com.yp.agential.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 场地管理列表
 */
public class PlaceManagerFragment extends BaseFragment<IPlaceManagerView, PlaceManagerPresenter> implements IPlaceManagerView, OnRefreshListener, OnLoadMoreListener {

    PlaceManagerAdapter adapter;
    RecyclerView ryData;
    TextView tvPlace1;
    TextView tvPlace2;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 记录当前是什么状态,1-已开业 0-未开业
     */
    private int curStatus = 1;

    /**
     * One-based page of the latest list request; refresh resets it to 1 and a failed load-more
     * steps it back.
     */
    private int currPage = 1;


    /**
     * True while the pending request is a load-more, so results are appended and the load-more
     * spinner is closed instead of the refresh one.
     */
    private boolean isLoadMore = false;
    /**
     * Page count from the last successful response; it stays 0 until one arrives, so a load-more
     * before that ends with no more data.
     */
    private int totalPage;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_fragment_place_manager;
    }

    @Override
    protected PlaceManagerPresenter createPresenter() {
        return new PlaceManagerPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        smartRefreshLayout = rootView.findViewById(R.id.age_smart_refresh_layout);

        smartRefreshLayout.setOnRefreshListener(this);

        smartRefreshLayout.setOnLoadMoreListener(this);

        tvPlace1 = rootView.findViewById(R.id.tv_place_1);

        tvPlace2 = rootView.findViewById(R.id.tv_place_2);

        rootView.findViewById(R.id.tv_add_place).setOnClickListener(this);

        tvPlace1.setOnClickListener(this);

        tvPlace2.setOnClickListener(this);


        ryData = rootView.findViewById(R.id.ry_data);

        ryData.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new PlaceManagerAdapter();

        ryData.setAdapter(adapter);

        adapter.setNewInstance(new ArrayList<>());

        // Only clicks on tv_start_open inside a row reach the child-click listener below; the
        // adapter shows that view only on rows whose status is not 1.
        adapter.addChildClickViewIds(R.id.tv_start_open);

        //开业
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            // Sends status "1" for the tapped place; the list reloads from page 1 once
            // changeBusinessStatusSuccess is called.
            mPresenter.changeBusinessStatus(this.adapter.getData().get(position).getId(),"1");

        });

        //点击条目
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            LogUtils.d("点击条目 >>>> "+position);

            Intent intent = new Intent(getContext(), PlaceInfoActivity.class);
            // PlaceInfoActivity receives the place's id under the "id" key.
            intent.putExtra("id",this.adapter.getData().get(position).getId());

            LogUtils.d("场地ID >>>> "+this.adapter.getData().get(position).getId());

            startActivity(intent);

        });

        // Triggers onRefresh, so the first page and the counts load as soon as the view is built.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.w("[车辆报警]", "setUserVisibleHint: "+isVisibleToUser);

        if (isVisibleToUser){
            // This callback can arrive before initView has run, while the refresh layout is still
            // null; in that case the first load comes from initView instead.
            if (smartRefreshLayout != null){
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public int getCurStatus() {
        return curStatus;
    }

    @Override
    public int getCurPage() {
        return currPage;
    }

    @Override
    public void loadDataSuccess(int totalPage, List<PlaceInfo> placeInfos) {

        this.totalPage = totalPage;

        // A null list leaves the rows unchanged, but the spinner below is still finished.
        if (placeInfos != null) {
            adapter.notifyData(placeInfos, isLoadMore);
        }

        // The empty view is set only when no rows remain after the merge, for example after a
        // refresh that returned an empty page.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.un_emptyview);
        }

        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }


    }

    @Override
    public void loadDataFail() {

        if (isLoadMore) {
            // Rolls back the page that onLoadMore advanced, so the next pull asks for it again;
            // e.g. page 3 fails, currPage returns to 2, and the retry requests 3.
            currPage = currPage - 1;
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
            // A failed refresh keeps the current rows and sets the empty view for the case that
            // there are none.
            adapter.setEmptyView(R.layout.un_emptyview);
        }

    }

    @Override
    public void loadBadgeSuccess(int badgeNum1, int badgeNum2) {

        // The open count goes on the first tab and the not-open count on the second, each
        // formatted with its own string resource.
        tvPlace1.setText(getString(R.string.place_open_num,badgeNum1));

        tvPlace2.setText(getString(R.string.place_close_num,badgeNum2));

    }

    @Override
    public void changeBusinessStatusSuccess() {
       // Reloads from page 1 so the changed place moves to the filter it now belongs to and the
       // counts are updated.
       smartRefreshLayout.autoRefresh();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Highlights the tapped tab, greys the other one, records the filter and reloads from page
        // 1 with it.
        if (v.getId() == R.id.tv_place_1){
            tvPlace1.setBackgroundResource(R.drawable.gen_white_90);

            tvPlace1.setTextColor(Color.BLACK);

            tvPlace2.setBackgroundColor(Color.parseColor("#FFF7F8FA"));

            tvPlace2.setTextColor(Color.parseColor("#FF666666"));

            curStatus = 1;

            smartRefreshLayout.autoRefresh();

        }else if (v.getId() == R.id.tv_place_2){
            tvPlace2.setBackgroundResource(R.drawable.gen_white_90);

            tvPlace2.setTextColor(Color.BLACK);

            tvPlace1.setBackgroundColor(Color.parseColor("#FFF7F8FA"));

            tvPlace1.setTextColor(Color.parseColor("#FF666666"));

            // The second tab selects status 0.
            curStatus = 0;

            smartRefreshLayout.autoRefresh();


        } else if (v.getId() == R.id.tv_add_place) {

            PlaceManagerAct.jumpPlaceManagerAct(requireContext(),"");

        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Both fields must be set before getList, because the page is read back through getCurPage
        // and isLoadMore decides in loadDataSuccess whether the response replaces the rows.
        currPage = 1;

        isLoadMore = false;

        mPresenter.getList();

        mPresenter.getBadgeNum();


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Example: with totalPage 3 and currPage 2, the page becomes 3 and is requested; the next
        // pull finds 3 < 3 false and ends with no more data.
        if (currPage < totalPage) {
            isLoadMore = true;

            currPage = currPage + 1;

            mPresenter.getList();

        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefresh(PlaceRefreshEvent event) {

        smartRefreshLayout.autoRefresh();
    }

}
