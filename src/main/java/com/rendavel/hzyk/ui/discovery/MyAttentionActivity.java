/*
 * Lists the current user's follows, fans or blacklist in pages, chosen by the int extra under TYPE
 * (1, 2 or 3, defaulting to 1). Rows live in the datas list shared with MyAttentionRvAdapter; each
 * page response rebuilds that list in place, keeping the old rows only during a load-more. Every
 * onStart starts an automatic refresh, and every successful follow, unfollow or unblock refreshes
 * again. Row taps arrive through IItemClickListener: on follows and blacklist they open a
 * confirmation dialog, and on fans they follow the row's user directly.
 */
package com.rendavel.hzyk.ui.discovery;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.rendavel.hzyk.api.bean.AttentionBlackListResponse;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityMyCaresBinding;
import com.rendavel.hzyk.ui.view.AttentionCancelDialog;
import com.rendavel.hzyk.viewmodel.MinePageViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends BaseActivity implements MyAttentionRvAdapter.IItemClickListener {
    ActivityMyCaresBinding myCaresBinding;
    RecyclerView recyclerView;
    MyAttentionRvAdapter adapter;
    MinePageViewModel viewModel;
    private AttentionCancelDialog cancelDialog;
    // user the cancel dialog currently acts on
    private String pendingAdverseId;
    private int page=1;
    /**
     * Page count from the last response, used to stop load-more. Before the first response it is
     * 0, so load-more only reports that there is no more data.
     */
    private int totalPage;
    /**
     * Set by load-more and cleared by refresh. It tells the response observer whether to keep the
     * rows already shown.
     */
    private boolean isLoadMore = false;
    private int type = 1;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private List<AttentionBlackListResponse.RecordsBean> datas = new ArrayList<>();
    public static final String TYPE = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myCaresBinding = ActivityMyCaresBinding.inflate(getLayoutInflater());
        setContentView(myCaresBinding.getRoot());
        initView();
        initData();

    }

    private void initView() {
        type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {
            myCaresBinding.titleTv.setText("我的关注");
        } else if (type == 2) {
            myCaresBinding.titleTv.setText("我的粉丝");
        } else if (type == 3) {
            myCaresBinding.titleTv.setText("我的拉黑");
        }
        recyclerView = myCaresBinding.rvMyCares;
        adapter = new MyAttentionRvAdapter(this,datas,type);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        myCaresBinding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, page 2 requests page 3, and page 3 reports that there is no
                // more data.
                if (page < totalPage) {
                    isLoadMore = true;
                    page++;
                    viewModel.queryAttentionBlackList(type, page);
                    // The indicator closes as soon as the request is sent, not when its data
                    // arrives.
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                viewModel.queryAttentionBlackList(type, page);
                refreshLayout.finishRefresh();
            }
        });
        myCaresBinding.ivArrowLeft.setOnClickListener(view -> {
            finish();
        });
    }
    private void initData() {
        viewModel=new ViewModelProvider(this).get(MinePageViewModel.class);
        viewModel.getAttentionCancelResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    myCaresBinding.refreshView.autoRefresh();
                }
            }
        });
        viewModel.getBlockCancelResult().observe(this,aBoolean -> {
            if (aBoolean){
                myCaresBinding.refreshView.autoRefresh();
            }
        });
        viewModel.getAttentionResult().observe(this, aBoolean -> {
            if (aBoolean){
                myCaresBinding.refreshView.autoRefresh();
            }
        });
        // A failed load-more steps back, so the next one asks for the same page again.
        viewModel.getListFail().observe(this, fail -> {
            if (page > 1) page--;
        });
        viewModel.getAttentionData().observe(this, new Observer<AttentionBlackListResponse>() {
            @Override
            public void onChanged(AttentionBlackListResponse attentionBlackListResponse) {
                totalPage = Integer.parseInt(attentionBlackListResponse.getPages());
                List<AttentionBlackListResponse.RecordsBean> data = new ArrayList<>();
                // On a load-more, 10 shown rows plus 10 new ones make 20. On a refresh, only the
                // new rows remain.
                if (isLoadMore){
                    data.addAll(datas);
                }
                if (attentionBlackListResponse.getRecords() != null && attentionBlackListResponse.getRecords().size() > 0){
                    data.addAll(attentionBlackListResponse.getRecords());
                }
                // The new rows are assembled in a separate list first, then copied into datas in
                // place, so the adapter keeps its list instance.
                datas.clear();
                datas.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // autoRefresh goes through onRefresh, which resets to page 1.
        myCaresBinding.refreshView.autoRefresh();
    }

    @Override
    public void onItemClick(AttentionBlackListResponse.RecordsBean bean) {
        // Follows (1) and blacklist (3) ask for confirmation first. On fans, the row's user is
        // followed directly unless its id is empty or its isAttention is already "1".
        if (type == 3 || type == 1){
            showAttentionCancelDialog(bean.getAdverseId());
        }else {
            if (TextUtils.isEmpty(bean.getCreateUserId())){
                return;
            }
            if (TextUtils.equals("1",bean.getIsAttention())){
                return;
            }
            viewModel.attentionUser(bean.getCreateUserId());
        }
    }
    private void showAttentionCancelDialog(String adverseId) {
        // The dialog and its listener are built once, so the confirm handler reads this field to
        // act on the row tapped most recently.
        pendingAdverseId = adverseId;
        if (cancelDialog == null) {
            cancelDialog = new AttentionCancelDialog(this);
            cancelDialog.setClickListener(new AttentionCancelDialog.OnViewClickListener() {
                @Override
                public void onConfirmClick() {
                    // On the blacklist page this unblocks and on the other pages it unfollows. A
                    // successful result triggers a refresh through the observers in initData.
                    if (type == 3) {
                        viewModel.cancelBlock(pendingAdverseId);
                    } else {
                        viewModel.cancelAttention(pendingAdverseId);
                    }
                }
            });
        }
        cancelDialog.show();
        if (type == 3) {
            cancelDialog.setTitleAndContent("取消拉黑", "确认取消拉黑");
        } else {
            cancelDialog.setTitleAndContent("取消关注", "确认取消关注");
        }
    }
}
