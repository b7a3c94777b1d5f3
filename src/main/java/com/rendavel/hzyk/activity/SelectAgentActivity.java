/*
 * Lets the user pick a zone from a grid, then either bind to it for the first time or switch to
 * it. Tapping a tile stores the chosen id and name in SPUtils preferences, and the select button
 * reads them back for the confirmation popup. Key 0 binds the zone and continues to the main
 * screen. Any other key changes the zone and then logs the user out to the login screen.
 */
package com.rendavel.hzyk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.adapter.SelectAdapter;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivitySelectAgentBinding;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.rendavel.hzyk.utils.CacheUtil;
import com.rendavel.hzyk.utils.DensityUtil;
import com.rendavel.hzyk.utils.ThreadPoolManager;
import com.rendavel.hzyk.utils.UserTypeUtils;
import com.rendavel.hzyk.viewmodel.SelectAgentViewModel;
import com.rendavel.hzyk.weight.GridSpacingItemDecoration;

public class SelectAgentActivity extends BaseActivity {
    private ActivitySelectAgentBinding binding;
    /**
     * Holds the selected position plus one, so 0 means no tile has been picked; tapping the first
     * tile sets it to 1.
     */
    private int checked = 0;
    /**
     * The "key" intent extra defaults to 0, the first-time selection, which also hides the back
     * button.
     */
    private int key;
    SelectAgentViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = getIntent().getIntExtra("key", 0);
        binding = ActivitySelectAgentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        binding.tvTitle.setText(key == 0 ? "选择专区" : "变更专区");
        binding.btnBack.setVisibility(key == 0 ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSelect.setOnClickListener(v -> {
            if (checked == 0) {
                toast("请选择分区方可进行下一步");
                return;
            }
            new XPopup.Builder(this).asConfirm("提示",
                    key == 0 ? "您确定选择“" + SPUtils.getInstance().getString("agent_name") + "”吗？" :
                            ("您确定要变更专区到“" + SPUtils.getInstance().getString("agent_name") + "”吗？变更专区后您所有的账户数据将不会转移到新专区\n(您稍后也可自行变更回到该专区)"),
                    "我再想想","确定", () -> {
                        // These are read at confirmation time, so they reflect the last tile
                        // tapped.
                        String id = String.valueOf(SPUtils.getInstance().getLong("user_only_id"));
                        String agent_id = SPUtils.getInstance().getString("agent_id");
                        if (key == 0) {
                            // The observer is attached before the bind request is sent; on a
                            // result it opens the main screen and stores the new zone as
                            // tenant_id.
                            viewModel.BindUserAgent().observe(this, data -> {
                                UserTypeUtils.userJumpMain(mContext);
                                SPUtils.getInstance().put("tenant_id",agent_id);
                            });
                            //绑定专区
                            viewModel.BindAgent(agent_id, id);
                        } else {
                            viewModel.ChangeAgent().observe(this, data -> {
                                // Blocks touch input for the 3 s delay; logout clears the flag
                                // again.
                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                toast("操作成功，即将跳转到登录界面重新登录...");
                                new Handler().postDelayed(this::logout, 3000);
                            });
                            //变更专区
                            viewModel.changeAgents(agent_id, id);
                        }

                    }, null, false).show();
        });
    }
    private void initData() {
        viewModel = new ViewModelProvider(this).get(SelectAgentViewModel.class);
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), true, true));
        viewModel.getAgentData().observe(this, bean -> {
            // A new adapter is built each time the list arrives, given the current tenant_id to
            // mark the zone the user is in now.
            SelectAdapter adapter = new SelectAdapter(this, bean.getRecords(), SPUtils.getInstance().getString("tenant_id"));
            binding.rv.setAdapter(adapter);
            adapter.setOnItemClickListener((v, position) -> {
                // Tapping the zone the user is already in only shows a toast and leaves checked
                // and the stored agent unchanged.
                if (!bean.getRecords().get(position).getTenantId().equals(SPUtils.getInstance().getString("tenant_id"))) {
                    adapter.setSelectedIndex(position);
                    checked = position + 1;
                    SPUtils.getInstance().put("agent_id", bean.getRecords().get(position).getTenantId());
                    SPUtils.getInstance().put("agent_name", bean.getRecords().get(position).getUsername());
                } else {
                    toast("您当前已经在“" + bean.getRecords().get(position).getUsername() + "”了");
                }
            });
        });

        viewModel.requestSiteData();
    }
    private void logout() {
        ThreadPoolManager.getInstance().shutDownFetchDetailTask();
        ThreadPoolManager.getInstance().shutDownOnlineTimeTask();
        // Clears every SPUtils key, including tenant_id, agent_id and the user id, so the next
        // login starts with empty preferences.
        SPUtils.getInstance().clear();
        CacheUtil.deleteForumData();
        CacheUtil.deleteHomeData();
        PreferencesUtils.setLogin(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // CLEAR_TASK together with NEW_TASK removes the existing activities, so Back cannot return
        // here after logout.
        startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

}
