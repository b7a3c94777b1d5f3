/*
 * Deposit audit screen with two tabs, unaudited and audited, each backed by an AuditFragment. The
 * tab strip and the adapter are filled in the same loop, so tab i, page i and the fragment built
 * with index i always match.
 */
package com.yp.agential.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.ui.fragment.AuditFragment;
import com.yp.agential.weight.Title;

public class YjAuditAct extends BaseActivity {


    TabSegment mTabSegment1;
    ViewPager mContentViewPager;


    /**
     * Tab titles; their order also sets the index passed to AuditFragment.getInstance.
     */
    String[] pages = {"未审核", "已审核"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yj_audit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("押金审核");
        title.setBackOnClickListener(v -> finish());
        title.setBackgroundColor(Color.WHITE);

        mTabSegment1 = findViewById(R.id.tabSegment1);
        mContentViewPager = findViewById(R.id.view_pager);


        FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager());
        for (int i = 0; i < pages.length; i++) {
            mTabSegment1.addTab(new TabSegment.Tab(pages[i]));
            adapter.addFragment(AuditFragment.getInstance(i), pages[i]);
        }

        mContentViewPager.setAdapter(adapter);
        mContentViewPager.setCurrentItem(0, false);
        // With the limit equal to the page count, both fragments stay alive while the user
        // switches tabs.
        mContentViewPager.setOffscreenPageLimit(pages.length);
        // Links the tab strip to the pager so that tab selection and page swipes follow each
        // other.
        mTabSegment1.setupWithViewPager(mContentViewPager, false);
        mTabSegment1.setMode(TabSegment.MODE_FIXED);
        mTabSegment1.notifyDataChanged();
        mTabSegment1.selectTab(0);


    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter backs this screen.
        return null;
    }
}
