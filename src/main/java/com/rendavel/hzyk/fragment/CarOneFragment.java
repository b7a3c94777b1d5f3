/*
 * Shows the user's vehicles as a two-page pager, personal and shared, driven by a
 * CarManagerViewModel that must be handed in through setViewModel before the view is built.
 * onViewCreated finds the views and builds both child pages on the same view model. It then links
 * the pager with the two header labels, so selecting a page styles its label and tapping a label
 * switches pages. The fragment observes the view model's all-vehicles response, splits it into
 * personal and shared MutableLiveData lists and writes each list's size into its label. onStart
 * asks the view model to reload each time the fragment starts.
 */
package com.rendavel.hzyk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.CarChildAdapter;
import com.rendavel.hzyk.api.bean.CarInfoAllByUserResponse;
import com.rendavel.hzyk.viewmodel.CarManagerViewModel;

import java.util.ArrayList;
import java.util.List;

/*
 *@描述 车辆信息 子页面1
 */
public class CarOneFragment extends Fragment {
    private final String TAG = getClass().getName();
    private ViewPager2 viewPage2;
    private TextView textNum1;
    private View view1;
    private TextView textNum2;
    private View view2;
    //导航用到的集合
    private List<Fragment> fragments = new ArrayList<>();
    private CarChildAdapter carChildAdapter;
    private View inflate;
    CarManagerViewModel viewModel;    //数据操作核心

    /**
     * Must be called before onViewCreated: initData passes this instance to both child pages and
     * registers the response observer only when it is non-null.
     */
    public void setViewModel(CarManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    //用于存放个人车辆数据
    MutableLiveData<List<CarInfoAllByUserResponse.PersonageBean>> personalDataList = new MutableLiveData<>();
    //用于存放共享车辆数据
    MutableLiveData<List<CarInfoAllByUserResponse.PersonageBean>> shareDataList = new MutableLiveData<>();

    /**
     * Filled with postValue from the response observer, so an observer gets the list on a later
     * main-thread pass and sees nothing before the first non-null response.
     */
    public MutableLiveData<List<CarInfoAllByUserResponse.PersonageBean>> getPersonalDataList() {
        return personalDataList;
    }

    public MutableLiveData<List<CarInfoAllByUserResponse.PersonageBean>> getShareDataList() {
        return shareDataList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept so initView can look up the header and pager views after onCreateView has returned.
        inflate = inflater.inflate(R.layout.fragment_car_one, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        //导航条和子页面关联
        viewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 is the personal list: its label takes #FF6531 and its underline shows,
                // while the other label goes back to #333333 and its underline is GONE, so exactly
                // one underline is visible.
                if (position == 0) {
                    textNum1.setTextColor(Color.parseColor("#FF6531"));
                    view1.setVisibility(View.VISIBLE);
                    textNum2.setTextColor(Color.parseColor("#333333"));
                    view2.setVisibility(View.GONE);
                } else {
                    textNum2.setTextColor(Color.parseColor("#FF6531"));
                    view2.setVisibility(View.VISIBLE);
                    textNum1.setTextColor(Color.parseColor("#333333"));
                    view1.setVisibility(View.GONE);
                }
            }
        });
        textNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the item fires onPageSelected, which does the styling, so the click
                // handlers only move the pager.
                viewPage2.setCurrentItem(0);
            }
        });
        textNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPage2.setCurrentItem(1);
            }
        });
    }

    /**
     * @描述 寻找控件Id
     */
    private void initView() {
        viewPage2 = inflate.findViewById(R.id.viewPage);
        textNum1 = inflate.findViewById(R.id.text_num_1);
        view1 = inflate.findViewById(R.id.view_1);
        textNum2 = inflate.findViewById(R.id.text_num_2);
        view2 = inflate.findViewById(R.id.view_2);
    }

    /**
     * @描述 设置ViewPage的数据
     */
    private void initData() {
        // Both child pages get the same view model instance as this fragment, so all three share
        // its data.
        CarChildOneFragment carChildOneFragment = new CarChildOneFragment();
        carChildOneFragment.setViewModel(viewModel);
        CarChildTwoFragment carChildTwoFragment = new CarChildTwoFragment();
        carChildTwoFragment.setViewModel(viewModel);
        fragments.add(carChildOneFragment);
        fragments.add(carChildTwoFragment);
        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment
        // rather than to the activity.
        carChildAdapter = new CarChildAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        viewPage2.setAdapter(carChildAdapter);
        viewPage2.setCurrentItem(0);

        //用于设置车辆信息
        if (viewModel != null) {
            // Observed with this fragment as owner; a null response is skipped, leaving the
            // previous lists and counts in place.
            viewModel.getCarInfoByUserResponse().observe(this, new Observer<CarInfoAllByUserResponse>() {
                @Override
                public void onChanged(CarInfoAllByUserResponse carInfoAllByUserResponse) {
                    if (carInfoAllByUserResponse != null) {
                        personalDataList.postValue(carInfoAllByUserResponse.getPersonage());
                        shareDataList.postValue(carInfoAllByUserResponse.getShare());

                        // The count is formatted into the title string resource; for example, a
                        // response with three personal and one shared vehicle puts 3 in the first
                        // label and 1 in the second.
                        String format1 = String.format(getResources().getString(R.string.car_manager_personal_car_title), carInfoAllByUserResponse.getPersonage().size());
                        textNum1.setText(format1);
                        String format2 = String.format(getResources().getString(R.string.car_manager_share_car_title), carInfoAllByUserResponse.getShare().size());
                        textNum2.setText(format2);

                    }
                }
            });
        }
    }

    //数据初始化
    @Override
    public void onStart() {
        super.onStart();
        // Starts the request whose result arrives through getCarInfoByUserResponse and the
        // observer above, refreshing both lists and counts.
        viewModel.carInfoAllByUser();
    }
}
