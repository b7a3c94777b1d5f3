/*
 * Shows vehicle alarms as two pages, unhandled and handled, under header labels that carry each
 * count. The pager and labels are linked both ways: selecting a page styles its label, and tapping
 * a label switches pages. Counts come from the view model's warning-badge LiveData; each update
 * rewrites both labels and posts a WarnBadgeEvent with the unhandled count over EventBus. The
 * badge request runs in onResume and again whenever a CarWarningDisposeEvent arrives. EventBus
 * registration spans from onViewCreated to onDestroy.
 */
package com.rendavel.hzyk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.CarChildAdapter;
import com.rendavel.hzyk.api.bean.WarningQuantityData;
import com.rendavel.hzyk.event.CarWarningDisposeEvent;
import com.rendavel.hzyk.event.WarnBadgeEvent;
import com.rendavel.hzyk.viewmodel.CarManagerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆报警 未处理/已处理 页面
 */
public class CarTwoFragment extends Fragment {

    /**
     * Fixed tag used by the log call in the badge observer.
     */
    public static final String TAG = "gww CarTwoFragment";


    private ViewPager2 viewPage2;
    private TextView textNum1;
    private View view1;
    private TextView textNum2;
    private View view2;


    //导航用到的集合
    private List<Fragment> fragments = new ArrayList<>();
    private CarChildAdapter carChildAdapter;
    private View inflate;
    private CarManagerViewModel viewModel;


    /**
     * Must be set before onViewCreated, which dereferences it to register the badge observer and
     * passes it to both child pages.
     */
    public void setViewModel(CarManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_car_two, container, false);
        return inflate;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again on the same instance while it is still registered, and
        // EventBus throws on a second register, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        //导航条和子页面关联


        viewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    textNum1.setTextColor(Color.parseColor("#FF6531"));
                    view1.setVisibility(View.VISIBLE);
                    // The unselected colour is resolved with the current theme; requireNonNull
                    // throws if the fragment has no context when the callback fires.
                    textNum2.setTextColor(getResources().getColor(R.color.black_333, Objects.requireNonNull(getContext()).getTheme()));
                    view2.setVisibility(View.GONE);
                } else {
                    textNum2.setTextColor(Color.parseColor("#FF6531"));
                    view2.setVisibility(View.VISIBLE);
                    textNum1.setTextColor(getResources().getColor(R.color.black_333, Objects.requireNonNull(getContext()).getTheme()));
                    view1.setVisibility(View.GONE);
                }
            }
        });

        textNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPage2.setCurrentItem(0);
            }
        });

        textNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPage2.setCurrentItem(1);
            }
        });

        // 设置报警列表的报警汇总信息
        viewModel.getWarningBadgeResponse().observe(this, warningQuantityDataResponse -> {
            Log.w(TAG, "获取车辆报警数量: >>>>>> ");
            WarningQuantityData data = warningQuantityDataResponse;
            textNum1.setText(String.format(Locale.getDefault(), "未处理（%d）", data.getStay()));
            textNum2.setText(String.format(Locale.getDefault(), "已处理（%d）", data.getYet()));
            // 更新徽标数量
            EventBus.getDefault().post(new WarnBadgeEvent(data.getStay()));
        });
    }


    /**
     * @描述 设置ViewPage的数据
     */
    private void initData() {
        // Both alarm pages get the same view model as this fragment.
        CarChildThreeFragment carChildThreeFragment = new CarChildThreeFragment();
        carChildThreeFragment.setViewModel(viewModel);
        CarChildFourFragment carChildFourFragment = new CarChildFourFragment();
        carChildFourFragment.setViewModel(viewModel);
        fragments.add(carChildThreeFragment);
        fragments.add(carChildFourFragment);
        carChildAdapter = new CarChildAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        viewPage2.setAdapter(carChildAdapter);
        viewPage2.setCurrentItem(0);

    }

    /**
     * @描述 寻找控件Id
     */
    private void initView() {
        textNum1 = inflate.findViewById(R.id.text_num_1);
        view1 = inflate.findViewById(R.id.view_1);
        textNum2 = inflate.findViewById(R.id.text_num_2);
        view2 = inflate.findViewById(R.id.view_2);
        viewPage2 = inflate.findViewById(R.id.viewPage);
    }

    /**
     * Delivered on the main thread; requesting the badge again makes the labels and the posted
     * badge count follow the changed alarm state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCarWarningDispose(CarWarningDisposeEvent event) {
        viewModel.getCarWarningBadge();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counts on every resume; the result returns through getWarningBadgeResponse
        // to the observer registered in onViewCreated.
        viewModel.getCarWarningBadge();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated, so dispose events still trigger a refresh
        // while the fragment is stopped but not destroyed.
        EventBus.getDefault().unregister(this);
    }
}
