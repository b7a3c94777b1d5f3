/*
 * Shows a paged list of WalletFrozenResponse records in a pull-to-refresh RecyclerView. Refresh
 * and load-more ask MineViewModel.getFrozenList for a page. A single observer on
 * getWalletFrozenResult then either replaces the adapter's list or appends to it, based on the
 * isLoadMore flag set just before the request. The page and totalPage fields carry the paging
 * state between the refresh listener and that observer.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.rendavel.hzyk.api.bean.WalletFrozenResponse;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentFrozenBatteryBinding;
import com.rendavel.hzyk.ui.mine.adapter.FrozenBatteryAdapter;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class FrozenBatteryFragment extends BaseFragment {

    private FragmentFrozenBatteryBinding binding;
    /**
     * Page count from the latest response; it stays 0 until a reply arrives, so a load-more before
     * then reports no more data.
     */
    private int totalPage;
    private int page = 1;
    MineViewModel viewModel;
    private FrozenBatteryAdapter adapter;
    /**
     * Set by the refresh listener before each request and read by the observer to choose between
     * appending and replacing.
     */
    private boolean isLoadMore = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFrozenBatteryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        initView();
        initListener();
        // Runs after initListener so the refresh listener is already in place, and its onRefresh
        // issues the first page-1 request.
        binding.smart.autoRefresh();

    }

    private void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FrozenBatteryAdapter();
        binding.rvList.setAdapter(adapter);
    }

    private void initListener() {
        viewModel.getWalletFrozenResult().observe(this, bean -> {
            totalPage = bean.getPages();
            // A new list is built on every reply; with isLoadMore false the old rows are dropped,
            // so a refresh shows only page 1.
            List<WalletFrozenResponse.RecordsDTO> data = new ArrayList<>();
            if (isLoadMore) {
                data.addAll(adapter.getData());
            }
            if (bean.getRecords() != null && !bean.getRecords().isEmpty()) {
                data.addAll(bean.getRecords());

            }
            adapter.setNewInstance(data);
        });

        binding.smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages = 3 the user can load pages 2 and 3; once page is 3, the
                // else branch ends loading with no more data.
                if (page < totalPage) {
                    isLoadMore = true;
                    page++;
                    viewModel.getFrozenList(page);
                    binding.smart.finishLoadMore(300);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                viewModel.getFrozenList(page);
                binding.smart.finishRefresh(300);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
