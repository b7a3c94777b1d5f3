/*
 * Switches between two car fragments stacked in one container, using a radio group. Both fragments
 * receive the activity's CarManagerViewModel, so they share one data source. On recreation, the
 * fragments the FragmentManager restored are found by their tags instead of being added again. An
 * EventBus subscriber running on the main thread shows a warning-count badge.
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.event.WarnBadgeEvent;
import com.rendavel.hzyk.fragment.CarOneFragment;
import com.rendavel.hzyk.fragment.CarTwoFragment;
import com.rendavel.hzyk.viewmodel.CarManagerViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarManagementActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton radio1, radio2;
    private RadioGroup carGroup;
    private ImageView back;
    private FrameLayout fragment;
    private TextView tvWarnBadge;

    private CarOneFragment carOneFragment;
    private CarTwoFragment carTwoFragment;
    CarManagerViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_management);
        viewModel = new ViewModelProvider(this).get(CarManagerViewModel.class);
        initView();

        // The checked id radio_1 shows the first fragment, and any other id shows the second;
        // hide/show keeps both fragments and their state alive instead of replacing them.
        carGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_1) {
                getSupportFragmentManager().beginTransaction().hide(carTwoFragment).show(carOneFragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(carOneFragment).show(carTwoFragment).commit();
            }
        });
    }

    private void initView() {
        back = findViewById(R.id.back);
        carGroup = findViewById(R.id.car_group);
        radio1 = findViewById(R.id.radio_1);
        radio2 = findViewById(R.id.radio_2);
        fragment = findViewById(R.id.fragment);
        tvWarnBadge = findViewById(R.id.tv_warn_badge);
        back.setOnClickListener(this);

        // After recreation (e.g. rotation) the FragmentManager has already re-added both fragments
        // under these tags, so they are looked up to avoid adding duplicates.
        carOneFragment = (CarOneFragment) getSupportFragmentManager().findFragmentByTag("car_one");
        carTwoFragment = (CarTwoFragment) getSupportFragmentManager().findFragmentByTag("car_two");
        // The state counts as restored only when both are found; if either is missing, both are
        // created new.
        boolean restored = carOneFragment != null && carTwoFragment != null;
        if (!restored) {
            carOneFragment = new CarOneFragment();
            carTwoFragment = new CarTwoFragment();
        }
        // Set on every creation, because fragments re-created by the framework do not carry a
        // reference to the new view model.
        carOneFragment.setViewModel(viewModel);
        carTwoFragment.setViewModel(viewModel);

        // On first creation both fragments are added in one transaction, with the second hidden so
        // the first matches the default tab.
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, carOneFragment, "car_one")
                    .add(R.id.fragment, carTwoFragment, "car_two")
                    .hide(carTwoFragment)
                    .show(carOneFragment).commit();
        }


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Badge rule: a null event or a count of 0 hides the badge, 1–99 shows the number, and 100 or
     * more shows "99+"; e.g. 150 gives "99+".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCarWarnBadgeEvent(WarnBadgeEvent event) {
        if (event != null) {
            if (event.getNum() == 0) {
                tvWarnBadge.setVisibility(View.GONE);
            } else {
                tvWarnBadge.setVisibility(View.VISIBLE);
                if (event.getNum() >= 100) {
                    tvWarnBadge.setText("99+");
                } else {
                    tvWarnBadge.setText(String.valueOf(event.getNum()));
                }
            }
        } else {
            tvWarnBadge.setVisibility(View.GONE);
        }
    }

}
