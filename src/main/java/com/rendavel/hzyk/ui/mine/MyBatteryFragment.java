/*
 * Shows one tab of battery records as a paged, pull-to-refresh list. Arguments from getInstance
 * pick the record type and the adapter's pageType. Refresh and load-more call
 * MineViewModel.requestDepositData with that type and a page number. The getDepositData observer
 * replaces or appends the adapter's rows according to isLoadMore. Refreshes are counted; after
 * five, the next pull is refused and refresh is turned off for five seconds.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.rendavel.hzyk.api.bean.WalletDetailBean;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentMyBatteryBinding;
import com.rendavel.hzyk.ui.mine.adapter.BatteryAdapter;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyBatteryFragment extends BaseFragment {
    private FragmentMyBatteryBinding binding;
    private int incomeExpensesType;
    private int totalPage;
    RecyclerView batteryRv;
    MineViewModel viewModel;
    private BatteryAdapter adapter;
    private int page = 1;
    /**
     * Counts refreshes since the last throttle; it goes back to 0 only when it reaches 5, not as
     * time passes.
     */
    private int flag = 0;
    private boolean isLoadMore=false;

    /**
     * The type and pageType live in the arguments Bundle, which Android restores when the fragment
     * is re-created, and onViewCreated reads them back from there.
     */
    public static MyBatteryFragment getInstance(int incomeExpensesType,int pageType) {
        MyBatteryFragment fragment = new MyBatteryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", incomeExpensesType);
        bundle.putInt("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyBatteryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        int incomeExpensesType = getArguments().getInt("index", 0);
        // Example: index 0 (the first tab) is sent as -1, while index 1 is sent as 1 and index 2
        // as 2.
        if (incomeExpensesType == 0){
            this.incomeExpensesType = -1;
        }else{
            this.incomeExpensesType =  incomeExpensesType;
        }
        initView(getArguments().getInt("pageType", 1));
        initListener();
        // Runs after initListener so onRefresh is set and loads page 1; this first automatic pull
        // also raises flag to 1.
        binding.smart.autoRefresh();
    }

    private void initView(int pageType) {
        batteryRv = binding.batteryRv;
        batteryRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BatteryAdapter(pageType);
        batteryRv.setAdapter(adapter);
    }

    private void initListener() {
        viewModel.getDepositData().observe(this, bean -> {
            totalPage = bean.getPages();
            List<WalletDetailBean.RecordsDTO> data = new ArrayList<>();
            // Load-more keeps the current rows and adds the new page after them, while a refresh
            // starts from an empty list.
            if (isLoadMore){
                data.addAll(adapter.getData());
            }
            if (bean.getRecords() != null && bean.getRecords().size() > 0){
                data.addAll(bean.getRecords());

            }
            adapter.setNewInstance(data);
        });

        binding.smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // totalPage is 0 before the first reply, so a load-more then ends with no more
                // data.
                if (page < totalPage){
                    isLoadMore = true;
                    page++;
                    viewModel.requestDepositData(incomeExpensesType,page);
                    binding.smart.finishLoadMore(300);
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Example: five refreshes raise flag to 5. The sixth shows the toast, resets flag
                // to 0 and disables refresh, and the Handler enables it again 5000 ms later.
                if (flag>=5){
                    ToastUtils.showShort("刷新太频繁了，请稍后再刷新");
                    binding.smart.finishRefresh();
                    flag =0;
                    binding.smart.setEnableRefresh(false);
                    // the view may be gone by the time the delay ends
                    new Handler().postDelayed(() -> {
                        if (binding != null) {
                            binding.smart.setEnableRefresh(true);
                        }
                    }, 5000);

                }else {
                    page = 1;
                    flag++;
                    isLoadMore = false;
                    viewModel.requestDepositData(incomeExpensesType,page);
                    binding.smart.finishRefresh(300);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
