/*
 * Shows one page-by-page list of deposit audit entries, which uses the index it is created with.
 * Pull-to-refresh and load-more set page and isLoadMore and then ask YJPresenter for data. The
 * presenter reads the page and state through getCurPage and getState. The result comes back
 * through loadDataSuccess or loadDataFail, which read isLoadMore to decide whether to append or
 * replace rows and which spinner to stop. A PledgeSuccessBus event reloads page one, but only for
 * the state-1 list.
 */
package com.yp.agential.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.yp.agential.bean.YJBean;
import com.yp.agential.event.PledgeSuccessBus;
import com.yp.agential.ui.activity.BackMoneyAuditAct;
import com.yp.agential.ui.fragment.adapter.YjAuditAdapter;
import com.yp.agential.ui.presenter.YJPresenter;
import com.yp.agential.ui.view.IYJView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditFragment extends BaseFragment<IYJView, YJPresenter> implements IYJView {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView ryData;
    YjAuditAdapter adapter;

    /**
     * The page to request next. It starts at 1 and is reset to 1 on every refresh.
     */
    private int page = 1;
    private int totalPage;
    /**
     * Filter value passed to the presenter. It is 1 for index 0 and 2 for every other index.
     */
    private int state = 1;



    /**
     * Records whether the request in flight is an append (true) or a full reload (false). The
     * result callbacks depend on it.
     */
    private boolean isLoadMore = false;

    public static AuditFragment getInstance(int index) {
        AuditFragment fragment = new AuditFragment();
        Bundle b = new Bundle();
        b.putInt("index", index);
        // Index 0 maps to state 1 and any other index maps to 2. For example, getInstance(0) gives
        // state 1, while getInstance(1) and getInstance(3) both give state 2.
        b.putInt("state", (index == 0 ? 1 : 2));
        fragment.setArguments(b);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ui_swi_list;
    }

    @Override
    protected YJPresenter createPresenter() {
        return new YJPresenter();
    }

    @Override
    protected void initView(Bundle bundle) {

        // The arguments must have been set by getInstance, because both state and the adapter
        // index are read from them here.
        state = getArguments().getInt("state");

        smartRefreshLayout = rootView.findViewById(R.id.smart);
        ryData = rootView.findViewById(R.id.ry_data);
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YjAuditAdapter(getArguments().getInt("index"));
        ryData.setAdapter(adapter);


        // Only the back-money button is registered as a clickable child, so the listener below
        // receives clicks from that view alone.
        adapter.addChildClickViewIds(R.id.bt_back_money);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The bean is fetched from the adapter's data using the clicked position, and is
                // then sent to BackMoneyAuditAct as the "data" extra.
                YJBean bean = (YJBean) adapter.getData().get(position);
                if (view.getId() == R.id.bt_back_money) {
                    //申请退保证金
                    Intent it = new Intent(getContext(), BackMoneyAuditAct.class);
                    it.putExtra("data", bean);
                    requireContext().startActivity(it);
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // New pages are requested only while page < totalPage. For example, with totalPage
                // 3, load-more from page 2 fetches page 3, and the next load-more shows no more
                // data.
                if (page < totalPage) {
                    isLoadMore = true;
                    page++;
                    getData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // autoRefresh fires the refresh listener above, which triggers the first page load.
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
    public int getState() {
        return state;
    }

    /**
     * When a load-more fails, page is decremented back to the last page that loaded, so the next
     * attempt asks for the same page again. When a refresh fails, only the empty view is shown.
     */
    @Override
    public void loadDataFail() {
        if (isLoadMore) {
            page--;
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.un_emptyview);

        }
    }

    @Override
    public void loadDataSuccess(int totalPage, List<YJBean> list) {
        // If the view has not been set up yet, the result is ignored. The empty view and the
        // spinner calls below all need it.
        if (smartRefreshLayout == null) {
            return;
        }
        this.totalPage = totalPage;
        if (list != null) {
            adapter.notifyData(list, isLoadMore);
        }
        // The check runs on the adapter's merged data, not on the incoming list, so the empty view
        // appears only when no rows remain at all.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(R.layout.un_emptyview);
        }
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewData(PledgeSuccessBus messageEvent) {
        // Only the state-1 list reloads. It calls the presenter directly from page one, without
        // running autoRefresh, so no refresh animation plays.
        if (state == 1) {
            page = 1;
            isLoadMore = false;
            mPresenter.getList();
        }
    }


}
