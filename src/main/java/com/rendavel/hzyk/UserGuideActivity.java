/*
 * Shows a ViewPager guide whose pages come from UserGuideViewModel, with a dot indicator below it.
 * A java.util.Timer drives a five-second CountDownTask. Its callbacks arrive on the timer thread,
 * so UI work is posted with runOnUiThread. Either the countdown finishing or a tap on the button
 * opens LoginActivity and finishes this screen. Page scrolling slides a black dot across the gray
 * dots using the pixel spacing measured after layout.
 */
package com.rendavel.hzyk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityUserGuideBinding;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.rendavel.hzyk.ui.userguide.CountDownTask;
import com.rendavel.hzyk.ui.userguide.PagerAdapter;
import com.rendavel.hzyk.ui.userguide.UserGuideViewModel;

import java.util.Timer;

public class UserGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CountDownTask.ICountListener {

    public static final String TAG = "UserGuideActivity";

    private ActivityUserGuideBinding binding;

    PagerAdapter pagerAdapter;

    UserGuideViewModel viewModel;

    /**
     * Recreated on every onResume and cancelled in onDestroy; each cancel ends that timer's thread
     * and its scheduled task.
     */
    private Timer timer;

    /**
     * Pixel distance between the left edges of adjacent dots; it stays 0 until the layout pass
     * measures it, and until then the black dot does not move.
     */
    private int mPointWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting here means the five-second count begins again each time the activity returns
        // to the foreground.
        initTimerTask();
        viewModel.requestPageData();
    }

    private void initData() {
        pagerAdapter = new PagerAdapter(UserGuideActivity.this);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(UserGuideViewModel.class);
        viewModel.getGuideData().observe(this, bannerResponses -> {
            Log.i(TAG, "initData: " + bannerResponses.size());
            pagerAdapter.setData(bannerResponses);
            initDot(bannerResponses.size());
        });
    }

    private void initView() {

        // Navigation happens first and the timer is cancelled afterwards, so the countdown stops
        // sending updates once the user has skipped.
        binding.btnCountDown.setOnClickListener(v -> {
            Log.i(TAG, "count down click ");
            guideToNextPage();
            if (timer != null) {
                timer.cancel();
            }
        });

        binding.vpGuide.setAdapter(pagerAdapter);
        binding.vpGuide.addOnPageChangeListener(this);

    }

    private void initTimerTask() {
        // 停止上一次的倒计时
        if (timer != null) {
            timer.cancel();
        }
        // 5秒倒计时
        timer = new Timer(true);
        // Timer(true) uses a daemon thread. With a zero delay and a 1000 ms period, CountDownTask
        // receives 5 as its start value and runs once immediately, then once per second.
        timer.scheduleAtFixedRate(new CountDownTask(5, this),0, 1000);
    }


    /**
     * 初始化底部指示器
     * @param count 根据分页数量
     */
    private void initDot(int count) {
        for (int i = 0; i < count; i++) {
            // 创建灰色点
            View view = new View(this);
            view.setBackgroundResource(R.drawable.shape_dot_gray);

            // 设置布局参数
            int mPointSize = (int) (10 * this.getResources().getDisplayMetrics().density); // 将 dp 转换为像素
            // Each dot is 10 dp square (30 px at density 3.0), and every dot after the first gets
            // a left margin of the same size, so their left edges are 60 px apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mPointSize, mPointSize);

            // 从第二个点开始设置左边距
            if (i > 0) {
                params.leftMargin = mPointSize;
            }
            view.setLayoutParams(params);

            // 添加点到布局
            binding.llPointGroup.addView(view);
        }

        // getLeft() is 0 until layout has happened, so the spacing is measured in a one-shot
        // global layout callback.
        binding.llPointGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除全局布局监听器，避免多次触发
                binding.llPointGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 少于两个点时没有间距可计算
                if (binding.llPointGroup.getChildCount() < 2) {
                    return;
                }
                // 计算左边距
                mPointWidth = binding.llPointGroup.getChildAt(1).getLeft() - binding.llPointGroup.getChildAt(0).getLeft();
            }
        });
    }

    /**
     * The black dot's margin is mPointWidth × (position + positionOffset); e.g. position 1, offset
     * 0.5 and a width of 60 give 90 px, halfway between dots 2 and 3.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 移动黑点
        int leftMargin = (int) (mPointWidth * positionOffset + position * mPointWidth);
        // 获取布局参数
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.pointBlack.getLayoutParams();
        // The cast requires pointBlack to sit inside a RelativeLayout; any other parent would
        // throw ClassCastException here.
        params.leftMargin = leftMargin;
        // 设置新的布局参数
        binding.pointBlack.setLayoutParams(params);
    }

    @Override
    public void onPageSelected(int position) {
        // 当页面选择时的逻辑（可选）
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 页面滚动状态改变的逻辑（可选）
    }

    @Override
    public void onCountChange(int countdownTime) {
        Log.i(TAG, "onCountChange: " + countdownTime);
        // The text is formatted on the timer thread; only the setText call is moved to the UI
        // thread, because views may only be touched there.
        final String text = String.format( getResources().getString(R.string.guide_page_count), countdownTime);
        this.runOnUiThread(() -> {
            binding.btnCountDown.setText(text);
        });
    }

    @Override
    public void onCountFinish() {
        Log.i(TAG, "onCountFinish: ");
        // Navigation is posted to the UI thread, since starting an activity from the timer thread
        // would run off the main looper.
        this.runOnUiThread(() -> {
            guideToNextPage();
        });
    }

    /**
     * Finishing removes the guide from the back stack, so Back from LoginActivity does not return
     * here.
     */
    private void guideToNextPage() {
        Intent intent = new Intent();
        // 设置跳转的目标 Activity
        intent.setClass(this, LoginActivity.class);
        // 启动目标 Activity
        startActivity(intent);
        this.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further countdown callbacks from reaching a destroyed activity; clearing the field
        // lets a later initTimerTask skip the cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
