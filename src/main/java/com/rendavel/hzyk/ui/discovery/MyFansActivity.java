/*
 * Shows the fans list in a vertical RecyclerView, with the activity serving as the adapter's
 * listener for button taps. onCreate inflates the binding, then runs initView before initData,
 * which gets the page view model.
 */
package com.rendavel.hzyk.ui.discovery;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavel.hzyk.api.bean.AttentionBlackListResponse;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityMyFansBinding;
import com.rendavel.hzyk.viewmodel.MinePageViewModel;

public class MyFansActivity extends BaseActivity implements MyFansRvAdapter.IItemClickListener {

    ActivityMyFansBinding myFansBinding;
    RecyclerView recyclerView;
    MyFansRvAdapter adapter;
    MinePageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myFansBinding = ActivityMyFansBinding.inflate(getLayoutInflater());
        setContentView(myFansBinding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        recyclerView = myFansBinding.rvMyFans;
        // The adapter starts empty, so rows appear only after setValues.
        adapter = new MyFansRvAdapter(this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(MinePageViewModel.class);
    }

    /**
     * Taps on a row's button arrive here with that row's record. The body is empty, so a tap has
     * no effect.
     */
    @Override
    public void onAttentionClick(AttentionBlackListResponse.RecordsBean bean) {

    }
}
