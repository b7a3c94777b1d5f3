/*
 * Shows a vertical list of blocked users. A tap on a row's button stores that record and creates a
 * cancel dialog. onCreate inflates the layout, then initView sets up the adapter and layout
 * manager, then initData gets the page view model. The activity itself is the adapter's click
 * listener.
 */
package com.rendavel.hzyk.ui.discovery;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavel.hzyk.api.bean.AttentionBlackListResponse;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityMyBlacklistBinding;
import com.rendavel.hzyk.ui.view.BlacklistCancelDialog;
import com.rendavel.hzyk.viewmodel.MinePageViewModel;

public class MyBlacklistActivity extends BaseActivity implements MyBlacklistRvAdapter.IItemClickListener {

    ActivityMyBlacklistBinding myBlacklistBinding;
    RecyclerView recyclerView;
    MyBlacklistRvAdapter adapter;
    MinePageViewModel viewModel;
    /**
     * Record from the latest tap, kept for later dialog handling; it is null until the first tap.
     */
    AttentionBlackListResponse.RecordsBean itemClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myBlacklistBinding = ActivityMyBlacklistBinding.inflate(getLayoutInflater());
        setContentView(myBlacklistBinding.getRoot());

        initView();
        initData();
    }

    private void initView() {
        recyclerView = myBlacklistBinding.rvMyBlacklist;
        // The adapter starts with an empty list, so no rows appear until setValues is called on
        // it.
        adapter = new MyBlacklistRvAdapter(this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initData() {
        // A provider scoped to this activity returns the same view model instance across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(MinePageViewModel.class);
    }

    @Override
    public void onItemClick(AttentionBlackListResponse.RecordsBean itemBean) {
        itemClicked = itemBean;
        showBlacklistCancelDialog(itemBean);
    }

    private void showBlacklistCancelDialog(AttentionBlackListResponse.RecordsBean bean) {
        new BlacklistCancelDialog(this);
    }
}
