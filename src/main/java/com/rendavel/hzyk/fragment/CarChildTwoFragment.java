/*
 * Lists the user's shared vehicles with actions to take one off sharing, open its share parameters
 * or view its details. Rows come from the parent CarOneFragment's share data LiveData. Taking a
 * car off goes through a reused SoldOutDialog whose confirm calls sharePutAway. A true result
 * shows a success toast and makes the parent reload all cars, and a false one shows a failure
 * toast. The share-parameters tap shows a loading popup, flags the request and calls startDrive,
 * and the start-drive observer closes the popup and opens ShareCarActivity with the returned id.
 */
package com.rendavel.hzyk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.activity.ShareCarActivity;
import com.rendavel.hzyk.adapter.CarChildTwoAdapter;
import com.rendavel.hzyk.api.bean.CarInfoAllByUserResponse;
import com.rendavel.hzyk.ui.homepersonal.CarInfoActivity;
import com.rendavel.hzyk.ui.view.SoldOutDialog;
import com.rendavel.hzyk.viewmodel.CarManagerViewModel;

public class CarChildTwoFragment extends Fragment implements CarChildTwoAdapter.ItemClickListener {
    public static final String TAG = "CarChildTwoFragment";
    private CarManagerViewModel viewModel;
    private RecyclerView recyclerView;
    private CarChildTwoAdapter adapter;
    private SoldOutDialog soldInDialog;
    private LoadingPopupView loadingPopup;
    // 当前要下架的车辆, 对话框复用时每次更新
    private CarInfoAllByUserResponse.PersonageBean soldOutBean;
    // 仅处理本页发起的请求结果, 共享的 viewModel 会把上次的结果再发给新的观察者
    private boolean startDriveRequested;

    public void setViewModel(CarManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_car_child, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to the activity-scoped view model only when setViewModel has not supplied
        // one.
        if (viewModel == null) viewModel = new ViewModelProvider(requireActivity()).get(CarManagerViewModel.class);
        // On this page, unbind results are only logged.
        viewModel.getUnbundleResult().observe(this, aBoolean -> Log.i(TAG, "unbundle result : " + aBoolean));

        viewModel.getPutAwayResult().observe(this, aBoolean -> {
            Log.i(TAG, "put away result: " + aBoolean);
            // The value is unboxed, so a null result would throw; any value other than true takes
            // the failure branch.
            if (aBoolean) {
                CustomToast.showToast(requireContext(), "下架成功");
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof CarOneFragment) {
                    CarOneFragment carOneFragment = (CarOneFragment) parentFragment;
                    carOneFragment.viewModel.carInfoAllByUser();
                }
            } else {
                CustomToast.showToast(requireContext(), "下架失败");
            }
        });

        recyclerView = view.findViewById(R.id.rv);
        adapter = new CarChildTwoAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        Fragment father = getParentFragment();
        if (father instanceof CarOneFragment) {
            CarOneFragment carOneFragment = (CarOneFragment) father;
            carOneFragment.getShareDataList().observe(this, list -> adapter.setValues(list));
        }
        viewModel.getStartDriveResult().observe(this, s -> {
            // The popup is closed for every delivered value, even one this page did not request.
            dismissLoading();
            if (!startDriveRequested) return;
            // Reset before navigating so each request opens ShareCarActivity at most once.
            startDriveRequested = false;
            if (!TextUtils.isEmpty(s)) {
                Intent intent = new Intent();
                intent.setClass(requireActivity(), ShareCarActivity.class);
                intent.putExtra("id", s);
                startActivity(intent);
            }
        });
    }

    private void soldOutShow(CarInfoAllByUserResponse.PersonageBean bean) {
        // Kept in a field because the listener is created once and reads it on confirm, so a
        // reused dialog acts on the most recent car.
        soldOutBean = bean;
        if (soldInDialog == null) {
            soldInDialog = new SoldOutDialog(requireActivity());

            SoldOutDialog.OnViewClickListener listener = new SoldOutDialog.OnViewClickListener() {
                @Override
                public void onConfirm() {
                    // The id is turned into text with String.valueOf before the call; a numeric id
                    // of 42, for example, is sent as "42".
                    viewModel.sharePutAway(String.valueOf(soldOutBean.getId()));
                }
            };
            soldInDialog.setClickListener(listener);
        }

        // A dialog that is already visible is left as it is; only the target car above changes.
        boolean showing = soldInDialog.isShowing();
        if (!showing) {
            soldInDialog.show();
        }
    }

    //开启共享ShareCarActivity
    @Override
    public void onShareParams(CarInfoAllByUserResponse.PersonageBean bean) {
        Log.w(TAG, "onShareParams: >>>>>点击共享参数");
        showLoading();
        // Set after the popup appears and before the request, so the observer accepts the reply
        // and closes the popup.
        startDriveRequested = true;
        viewModel.startDrive(bean.getId());//接口成功后跳转到 共享车辆界面 (ShareCarActivity) 传递 id
    }

    @Override
    public void onSoldOut(CarInfoAllByUserResponse.PersonageBean bean) {
        Log.w(TAG, "onSoldOut: >>>>>点击下架");
        soldOutShow(bean);
    }


    @Override
    public void onItemClick(CarInfoAllByUserResponse.PersonageBean bean) {
        Intent intent = new Intent(requireActivity(), CarInfoActivity.class);
        // Opens the detail screen directly, with no request and no loading popup.
        intent.putExtra("CAR_ID",bean.getId());
        startActivity(intent);
    }

    /**
     * Creates the loading popup once and shows the same instance on later calls.
     */
    protected void showLoading() {
        if (loadingPopup == null) loadingPopup = (LoadingPopupView) new XPopup.Builder(requireContext())
                .isLightNavigationBar(true)
                .isViewMode(true)
                .asLoading().show();
        else loadingPopup.show();
    }

    /**
     * Does nothing if showLoading has never run.
     */
    protected void dismissLoading() {
        if (loadingPopup != null) loadingPopup.smartDismiss();
    }
}
