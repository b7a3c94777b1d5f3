/*
 * Builds the home screen: a ViewPager with three tabbed pages for places, car management and car
 * warnings, the user's name and round avatar, and a warning badge. The badge is set from the
 * presenter's loadBadgeSuccess, requested on resume and when the fragment is shown again. It is
 * also set from WarnNumEvent, which CarWoringFragment posts. Both paths hide the badge when the
 * count is 0. A LoginResponse event redraws the user display.
 */
package com.yp.agential.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.yp.agential.R;
import com.yp.agential.base.BaseFragment;
import com.yp.agential.event.WarnNumEvent;
import com.yp.agential.ui.presenter.HomePresenter;
import com.yp.agential.ui.view.IHomeView;
import com.yp.common.Bean.LoginResponse;
import com.yp.common.preferences.PreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<IHomeView, HomePresenter> implements IHomeView {
    TextView tvNickName;
    ImageView ivUserHead;
    EasyIndicator easyIndicator;
    ViewPager mContentViewPager;
    /**
     * Tab titles, indexed in the same order as the fragments added in initView.
     */
    String[] pages = {"我的场地", "车辆管理", "车辆报警"};
    TextView tvWarnBadge;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvWarnBadge = rootView.findViewById(R.id.tv_warn_badge);
        tvNickName = rootView.findViewById(R.id.tv_nickname);
        ivUserHead = rootView.findViewById(R.id.iv_user_head);
        easyIndicator = rootView.findViewById(R.id.easy_indicator);
        mContentViewPager = rootView.findViewById(R.id.vp_page);

        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        adapter.addFragment(new PlaceManagerFragment(), pages[0]);
        adapter.addFragment(new CarManagerFragment(), pages[1]);
        adapter.addFragment(new CarWoringFragment(), pages[2]);
        mContentViewPager.setCurrentItem(0, false);
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // rebuild them.
        mContentViewPager.setOffscreenPageLimit(pages.length);
        easyIndicator.setTabTitles(pages);
        easyIndicator.setViewPager(mContentViewPager, adapter);

        initUserDisplay(PreferencesUtils.getUserInfo());
    }

    private void initUserDisplay(LoginResponse response) {
        // Without a user or an image path, the name stays empty and the avatar load falls back to
        // the error logo.
        String userName = "";
        String fileImg = "";
        if (response != null) {
            userName = response.getUsername();
            if (response.getFileImg() != null) {
                fileImg = response.getFileImg().getAttDir();
            }
        }
        tvNickName.setText(userName);
        // The avatar is circle-cropped, and any load error shows the agent logo.
        Glide.with(this).load(fileImg).error(R.mipmap.ic_agent_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserHead);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("[代理商首页]", "onResume: ");
        // The badge count is fetched again each time the fragment resumes.
        mPresenter.getBadgeNum();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the badge is fetched here as well.
        if (!hidden) {
            Log.w("[代理商首页]", "显示 >>>> : ");
            mPresenter.getBadgeNum();
        }
    }

    //获取用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(LoginResponse response) {
        if (response != null) {
            initUserDisplay(response);
        }
    }

    //修改报警数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeWarnNum(WarnNumEvent event) {
        // A null event or a count of 0 hides the badge; any other count is shown as text.
        if (event != null && event.getNum() != 0) {
            tvWarnBadge.setVisibility(View.VISIBLE);
            tvWarnBadge.setText(String.valueOf(event.getNum()));
        } else tvWarnBadge.setVisibility(View.GONE);
    }

    @Override
    public void loadBadgeSuccess(int openNum, int closeNum) {
        if (openNum != 0) {
            tvWarnBadge.setVisibility(View.VISIBLE);
            tvWarnBadge.setText(String.valueOf(openNum));

        } else tvWarnBadge.setVisibility(View.GONE);
    }
}
