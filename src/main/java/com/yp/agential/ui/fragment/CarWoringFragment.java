/*
 * Shows a paged list of car warnings, filtered by the unhandled or handled tab, with
 * pull-to-refresh and load-more through a SmartRefreshLayout. A refresh resets to page 1 and asks
 * the presenter for both the list and the badge counts. The presenter reads the page and status
 * back through getCurPage and getCurStatus. It then answers through loadDataSuccess, loadDataFail,
 * loadBadgeSuccess, delSuccess or disposeSuccess. The isLoadMore flag, set before each list
 * request, decides how a response is handled and which loading indicator is closed.
 */
package com.yp.agential.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.agential.R;
import com.yp.agential.base.BaseFragment;
import com.yp.agential.bean.CarWarningInfo;
import com.yp.agential.event.WarnNumEvent;
import com.yp.agential.ui.fragment.adapter.CarWoringAdapter;
import com.yp.agential.ui.presenter.CarWarningPresenter;
import com.yp.agential.ui.view.ICarWarningView;
import com.yp.agential.util.LogUtils;
import com.yp.common.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarWoringFragment extends BaseFragment<ICarWarningView, CarWarningPresenter> implements ICarWarningView, OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {
    /**
     * True while the pending list request is a next-page load; the response callbacks read it to
     * pick finishLoadMore or finishRefresh and to decide whether to roll back currPage.
     */
    private boolean isLoadMore = false;
    TextView tvPlace1, tvPlace2;
    CarWoringAdapter adapter;
    RecyclerView ryData;
    /**
     * Stays 0 until the first successful load, so any load-more before then ends at once with no
     * more data.
     */
    private int totalPage;//总页数
    //0 未处理 1 已处理
    private int curStatus = 0;
    /**
     * 1-based page the presenter requests, read through getCurPage; a refresh sets it to 1 and
     * load-more raises it.
     */
    private int currPage = 1;

    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_fragment_car_woring;
    }

    @Override
    protected CarWarningPresenter createPresenter() {
        return new CarWarningPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvPlace1 = rootView.findViewById(R.id.tv_place_1);
        tvPlace2 = rootView.findViewById(R.id.tv_place_2);
        // Both status tabs go to onClick below, which switches curStatus and reloads.
        tvPlace1.setOnClickListener(this);
        tvPlace2.setOnClickListener(this);
        ryData = rootView.findViewById(R.id.ry_data);

        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        ryData.setAdapter(adapter = new CarWoringAdapter());
        adapter.setNewInstance(new ArrayList<>());
        // Only these two child views reach onItemChildClick: tv_state handles the warning and
        // tv_state_2 deletes it.
        adapter.addChildClickViewIds(R.id.tv_state, R.id.tv_state_2);
        adapter.setOnItemChildClickListener(this);
        smartRefreshLayout = rootView.findViewById(R.id.age_smart_refresh_layout);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // autoRefresh runs onRefresh, so the first page and the badge counts load as soon as the
        // view is built.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.w("[车辆报警]", "setUserVisibleHint: " + isVisibleToUser);
        // smartRefreshLayout is null until initView has run, and the visibility hint can arrive
        // before that.
        if (isVisibleToUser && smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_place_1) {
            tvPlace1.setBackgroundResource(R.drawable.gen_white_90);
            tvPlace1.setTextColor(0xFF000000);
            tvPlace2.setBackgroundColor(Color.parseColor("#FFF7F8FA"));
            tvPlace2.setTextColor(Color.parseColor("#FF666666"));
            // curStatus must change before autoRefresh, because the request reads it through
            // getCurStatus; the second tab sets it first for the same reason.
            curStatus = 0;
            smartRefreshLayout.autoRefresh();
        } else if (view.getId() == R.id.tv_place_2) {
            curStatus = 1;
            tvPlace2.setBackgroundResource(R.drawable.gen_white_90);
            tvPlace2.setTextColor(0xFF000000);
            tvPlace1.setBackgroundColor(Color.parseColor("#FFF7F8FA"));
            tvPlace1.setTextColor(Color.parseColor("#FF666666"));
            smartRefreshLayout.autoRefresh();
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
    public void loadDataSuccess(int totalPage, List<CarWarningInfo> list) {
        this.totalPage = totalPage;
        // A null list leaves the current items untouched; the empty view is set only when the
        // adapter ends up with no items.
        if (list != null) adapter.notifyData(list, isLoadMore);
        if (adapter.getData().size() == 0) adapter.setEmptyView(R.layout.un_emptyview);
        if (isLoadMore) smartRefreshLayout.finishLoadMore();
        else smartRefreshLayout.finishRefresh();
    }

    @Override
    public void loadDataFail() {
        if (isLoadMore) {
            // Undoes the increment from onLoadMore so the same page is asked for again: a failed
            // load of page 3 returns currPage to 2, and the next load-more requests 3 again.
            currPage--;
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
            // A failed refresh keeps any items already shown and sets the empty view for the case
            // where the list is empty.
            adapter.setEmptyView(R.layout.un_emptyview);
        }
    }

    @Override
    public void loadBadgeSuccess(int openNum, int closeNum) {
        // The open and closed counts are formatted into the two tab titles, and the open count is
        // also posted on the default EventBus as a WarnNumEvent.
        tvPlace1.setText(getString(R.string.place_woring_open_num, openNum));
        tvPlace2.setText(getString(R.string.place_woring_close_num, closeNum));
        //更新报警的状况
        EventBus.getDefault().post(new WarnNumEvent(openNum));
    }

    @Override
    public void delSuccess() {
        CustomToast.showToast(requireContext(), "删除成功");
        // Reloads page 1 and the badge counts so both reflect the deleted item; disposeSuccess
        // does the same after handling.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void disposeSuccess() {
        CustomToast.showToast(requireContext(), "处理成功");
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page and the flag are reset before the requests, because the presenter reads the
        // page and the response handling reads the flag.
        currPage = 1;
        isLoadMore = false;
        mPresenter.getList();
        mPresenter.getBadgeNum();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With currPage 2 and totalPage 3, page 3 is requested; once currPage reaches 3, the
        // layout is told no more data exists.
        if (currPage < totalPage) {
            isLoadMore = true;
            currPage++;
            mPresenter.getList();
        } else refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position indexes the fragment's own adapter field, not the generic adapter parameter.
        LogUtils.d("点击了Item >>> " + this.adapter.getData().get(position));
        if (view.getId() == R.id.tv_state) {//处理
            mPresenter.dispose(this.adapter.getData().get(position).getId());
        } else if (view.getId() == R.id.tv_state_2) {
            mPresenter.del(this.adapter.getData().get(position).getId());
        }
    }
}
