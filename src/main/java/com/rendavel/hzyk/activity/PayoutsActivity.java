/*
 * Shows the signed-in user's withdrawal records as a paged list with pull-to-refresh and
 * load-more. The refresh and load-more handlers set the page number and call the view model. A
 * single observer on the withdrawal LiveData merges each delivered page into the list given to the
 * adapter: page 1 replaces the rows and later pages append. A refresh counter locks
 * pull-to-refresh for five seconds after every fifth refresh.
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.PayOutAdapter;
import com.rendavel.hzyk.api.bean.WithdrawalBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityPayOutsBinding;
import com.rendavel.hzyk.viewmodel.PayOutsViewModel;

import java.util.ArrayList;
import java.util.List;

public class PayoutsActivity extends BaseActivity {
    private ActivityPayOutsBinding binding;
    PayOutsViewModel viewModel;
    /**
     * Page number of the last request; the observer reads it to choose between replacing and
     * appending, so it must be set before each request is sent.
     */
    private int page = 1;
    private String userOnlyId;
    /**
     * Counts refreshes since the last lockout and is not time-based, so five refreshes spread over
     * any period still trigger the lockout on the sixth.
     */
    private int flag = 0; //5次就不让刷新了

    private List<WithdrawalBean.RecordsDTO> datas=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("PayoutsActivity", "onCreate: >>>>>>>>>>>>" );
        viewModel = new ViewModelProvider(this).get(PayOutsViewModel.class);
        // Read once here; every page request uses this same value.
        userOnlyId=String.valueOf(SPUtils.getInstance().getLong("user_only_id"));
        binding = ActivityPayOutsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .init();

    }

    private void initData() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        PayOutAdapter adapter = new PayOutAdapter(PayoutsActivity.this,datas);
        binding.rvList.setAdapter(adapter);
        binding.smartRefreshLayout.autoRefresh();
        viewModel.getWithdrawalData().observe(PayoutsActivity.this,list ->{

            // Page 1 means a fresh load, so old rows are dropped before the new ones are added.
            if (page == 1){
                datas.clear();
            }

            datas.addAll(list.getRecords());
            // Checked after merging, so a later page with no records keeps the existing rows and
            // does not show the empty tip.
            if (datas.isEmpty()) {
                binding.ivTip.setVisibility(View.VISIBLE);
                binding.smartRefreshLayout.setVisibility(View.GONE);
            } else {
                binding.ivTip.setVisibility(View.GONE);
                binding.smartRefreshLayout.setVisibility(View.VISIBLE);
            }
            //通知UI刷新
            adapter.notifyDataSetChanged();
        });
        load_refresh();

        TextView title=binding.getRoot().findViewById(R.id.title);
        title.setText("提现记录");
        ImageView back=binding.getRoot().findViewById(R.id.back);
        back.setOnClickListener(view -> {
            finish();
        });
    }

    private void load_refresh() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, with no check for a last page.
                page++;
                viewModel.getPayoutData(userOnlyId,page);
                // Closes the footer after 200 ms whether or not data has arrived; rows appear
                // later, when the observer runs.
                binding.smartRefreshLayout.finishLoadMore(200);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Example: pulls one to five run normally and raise flag to 5; the sixth pull is
                // refused, flag returns to 0 and refresh is switched off for 5000 ms, after which
                // five more pulls work.
                if (flag >= 5) {
                    ToastUtils.showShort("刷新太频繁了，请稍后再刷新");
                    binding.smartRefreshLayout.finishRefresh();
                    flag = 0;
                    binding.smartRefreshLayout.setEnableRefresh(false);
                    new Handler().postDelayed(() -> binding.smartRefreshLayout.setEnableRefresh(true), 5000);
                } else {
                    // Page is reset before the request so that the observer clears the list for
                    // this result.
                    page = 1;
                    flag++;
                    viewModel.getPayoutData(userOnlyId,page);
                    binding.smartRefreshLayout.finishRefresh(200);
                }

            }
        });
    }

}
