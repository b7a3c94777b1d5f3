/*
 * Shows a ranking board with four tabs, fed by LeagueViewModel's rank LiveData. The first three
 * rank entries fill a fixed podium of avatar, name and value views, entries from the fourth on go
 * to a RankAdapter list, and the user's own ranking fills a separate footer. The int field type (1
 * to 4) picks which metric every row shows. A tab selection sets type to the tab position plus
 * one, pushes it into the adapter and requests that type's data. The observer reads type only when
 * a response arrives, so the labels follow the tab selected at that moment.
 */
package com.rendavel.hzyk.ui.homeshare;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.RankBean;
import com.rendavel.hzyk.api.bean.RankResponse;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.ActivityLeagueTablesBinding;
import com.rendavel.hzyk.utils.StatusBarUtil;
import com.rendavel.hzyk.viewmodel.LeagueViewModel;

import java.util.ArrayList;
import java.util.List;

public class LeagueTablesActivity extends BaseActivity {

    ActivityLeagueTablesBinding binding;
    LeagueViewModel model;
    RankAdapter adapter;
    /**
     * Starts at 1 to match the first request made for the default tab; a value outside 1 to 4
     * leaves every value view untouched.
     */
    private int type=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setTextColor(this,true);
        super.onCreate(savedInstanceState);
        binding = ActivityLeagueTablesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        model = new LeagueViewModel();

        binding.dataRecy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter();
        binding.dataRecy.setAdapter(adapter);
        // With no item animator, the full-range change notice sent on a tab switch rebinds the
        // rows without the default change animation.
        binding.dataRecy.setItemAnimator(null);

        // The first load asks for type 1. LiveData hands the latest value to an observer once it
        // becomes active, so requesting before observing still reaches the observer.
        model.requestRankData(1);
        model.getRankData().observe(this, new androidx.lifecycle.Observer<RankResponse>() {
            @Override
            public void onChanged(RankResponse rankResponse) {

                List<RankBean> data = rankResponse.getRankingList();

                int size = data.size();

                // Resets all three podium slots to placeholder text and the default avatar first,
                // so a shorter list does not leave an earlier entry on screen. For example, two
                // entries after three leave the third slot on the placeholder.
                binding.tvOne.setText("暂无");
                binding.tvTwo.setText("暂无");
                binding.tvThree.setText("暂无");

                GlideUtil.showCircular(LeagueTablesActivity.this, "https://assets.example/temp/Frame_1702984515749.png", binding.phOne,R.mipmap.ic_logo);
                GlideUtil.showCircular(LeagueTablesActivity.this,  "https://assets.example/temp/Frame_1702984515749.png", binding.phTwo,R.mipmap.ic_logo);
                GlideUtil.showCircular(LeagueTablesActivity.this, "https://assets.example/temp/Frame_1702984515749.png", binding.phThree,R.mipmap.ic_logo);

                // Each slot is filled only when the list reaches that index: a size of 2 fills the
                // first and second slots and skips the third.
                if (size >= 1) {
                    GlideUtil.showCircular(LeagueTablesActivity.this, data.get(0).getIconStr(), binding.phOne,R.mipmap.ic_logo);
                    binding.tvOne.setText(data.get(0).getUsername());
                    if (1 == type){
                        binding.tvRankOneValue.setText("充值" + data.get(0).getPayAmount());
                    }else if (2 == type){
                        binding.tvRankOneValue.setText("驾驶" + data.get(0).getTotal() + "分钟");
                    }else if (3 == type){
                        binding.tvRankOneValue.setText("共享" + data.get(0).getTotal() + "辆");
                    }else if (4 == type){
                        binding.tvRankOneValue.setText("在线" + data.get(0).getTotal() + "分钟");
                    }
                }
                if (size >= 2) {
                    GlideUtil.showCircular(LeagueTablesActivity.this,data.get(1).getIconStr(), binding.phTwo,R.mipmap.ic_logo);
                    binding.tvTwo.setText(data.get(1).getUsername());
                    if (1 == type){
                        binding.tvRankTwoValue.setText("充值" + data.get(1).getPayAmount());
                    }else if (2 == type){
                        binding.tvRankTwoValue.setText("驾驶" + data.get(1).getTotal() + "分钟");
                    }else if (3 == type){
                        binding.tvRankTwoValue.setText("共享" + data.get(1).getTotal() + "辆");
                    }else if (4 == type){
                        binding.tvRankTwoValue.setText("在线" + data.get(1).getTotal() + "分钟");
                    }
                }
                if (size >= 3) {
                    GlideUtil.showCircular(LeagueTablesActivity.this,data.get(2).getIconStr(), binding.phThree,R.mipmap.ic_logo);
                    binding.tvThree.setText(data.get(2).getUsername());
                    if (1 == type){
                        binding.tvRankThreeValue.setText("充值" + data.get(2).getPayAmount());
                    }else if (2 == type){
                        binding.tvRankThreeValue.setText("驾驶" + data.get(2).getTotal() + "分钟");
                    }else if (3 == type){
                        binding.tvRankThreeValue.setText("共享" + data.get(2).getTotal() + "辆");
                    }else if (4 == type){
                        binding.tvRankThreeValue.setText("在线" + data.get(2).getTotal() + "分钟");
                    }
                }

                // Rows after the podium go to the adapter. For example, size 10 gives subList(3,
                // 10), which is entries four to ten, seven rows. Three or fewer entries give an
                // empty list, which clears the adapter.
                List<RankBean> list = new ArrayList<>();
                if (size >= 4) {
                    list = data.subList(3,data.size());
                }

                adapter.setNewInstance(list);

                adapter.setOnItemClickListener((adapter, view, position) -> {
                    // Reads the row from the adapter's current data, so position indexes the
                    // entries after the podium rather than the full response list.
                    RankBean item = LeagueTablesActivity.this.adapter.getData().get(position);
                    if(item != null) {
                        JumpActivity.jumpMinePageActivity(LeagueTablesActivity.this,item.getId());
                    }
                });

                binding.tvMyRank.setText(rankResponse.getMyRanking().getShowNumber());
                // Both footer value views are hidden first, then only the one matching type is
                // shown. Type 1 uses the consume view with the pay amount; types 2 to 4 use the
                // drive-time view with getTotal and a unit suffix.
                binding.tvMyDriveTime.setVisibility(View.GONE);
                binding.tvMyConsume.setVisibility(View.GONE);

                if (1 == type){
                    binding.tvMyConsume.setText("充值" + rankResponse.getMyRanking().getPayAmount());
                    binding.tvMyConsume.setVisibility(View.VISIBLE);
                }else if (2 == type){
                    binding.tvMyDriveTime.setText("驾驶" + rankResponse.getMyRanking().getTotal() + "分钟");
                    binding.tvMyDriveTime.setVisibility(View.VISIBLE);
                }else if (3 == type){
                    binding.tvMyDriveTime.setText("共享" + rankResponse.getMyRanking().getTotal() + "辆");
                    binding.tvMyDriveTime.setVisibility(View.VISIBLE);
                }else if (4 == type){
                    binding.tvMyDriveTime.setText("在线" + rankResponse.getMyRanking().getTotal() + "分钟");
                    binding.tvMyDriveTime.setVisibility(View.VISIBLE);
                }

            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab position 0 maps to type 1 and position 3 to type 4, matching the branches in
                // the observer and in RankAdapter.
                type = position + 1;
                Log.w("[排行榜]", "onTabSelected: " + type);
                adapter.setType(type);
                // Rebinds the rows already shown with the new label at once, before the new tab's
                // data arrives and replaces them.
                adapter.notifyItemRangeChanged(0,adapter.getItemCount());
                model.requestRankData(type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }
}
