/*
 * Lists the user's personal vehicles and handles the unbind, share and detail actions that the
 * adapter reports back through ItemClickListener. Rows come from the parent CarOneFragment's
 * personal data LiveData, not from this fragment's own view model. Unbinding goes through a reused
 * confirmation dialog whose confirm calls unbindCar, and any unbind result makes a CarOneFragment
 * parent reload all cars. Sharing shows a loading popup, marks a pending request and calls
 * startDrive. The start-drive observer then closes the popup and opens ShareCarActivity with the
 * returned id.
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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.activity.ShareCarActivity;
import com.rendavel.hzyk.adapter.CarChildOneAdapter;
import com.rendavel.hzyk.api.bean.CarInfoAllByUserResponse;
import com.rendavel.hzyk.ui.homepersonal.CarInfoActivity;
import com.rendavel.hzyk.ui.view.RemoveBindingDialog;
import com.rendavel.hzyk.viewmodel.CarManagerViewModel;

public class CarChildOneFragment extends Fragment implements CarChildOneAdapter.ItemClickListener {
    public static final String TAG = "CarChildOneFragment";
    private CarManagerViewModel viewModel;
    private RecyclerView recyclerView;
    private CarChildOneAdapter adapter;
    private RemoveBindingDialog removeBindingDialog;
    private LoadingPopupView loadingPopup;
    private static final int RESULT = 1110;
    // 当前要解绑的车辆, 对话框复用时每次更新
    private CarInfoAllByUserResponse.PersonageBean removeBindingBean;
    // 是否有等待结果的共享请求, 共享的 viewModel 会把上次的结果再发给新的观察者
    private boolean sharePending;

    /**
     * Optional injection that only takes effect if called before onViewCreated, because that
     * method fills viewModel only when it is still null.
     */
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
        if (viewModel == null) viewModel = new ViewModelProvider(requireActivity()).get(CarManagerViewModel.class);

        viewModel.getUnbundleResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This runs for both true and false, so the parent reloads its car list whatever
                // the unbind outcome. Nothing happens if the parent is not a CarOneFragment.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof CarOneFragment) {
                    CarOneFragment carOneFragment = (CarOneFragment) parentFragment;
                    carOneFragment.viewModel.carInfoAllByUser();
                }
                Log.i(TAG, "unbundle result : " + aBoolean);
            }
        });

        // Every result closes the loading popup opened in onShare. An empty or null id means no
        // navigation, and only a result requested through onShare navigates.
        viewModel.getStartDriveResult().observe(this, s -> {
            dismissLoading();
            if (!sharePending) {
                return;
            }
            // Cleared before navigating so that a later replay of the same value cannot open
            // ShareCarActivity a second time.
            sharePending = false;
            if (!TextUtils.isEmpty(s)) {
                Intent intent = new Intent();
                intent.setClass(requireActivity(), ShareCarActivity.class);
                // The extra holds the string returned through startDrive, not the car id that was
                // sent; for example, a result of "abc" opens ShareCarActivity with id "abc".
                intent.putExtra("id", s);
                startActivity(intent);
            }
        });

        recyclerView = view.findViewById(R.id.rv);
        adapter = new CarChildOneAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Only a CarOneFragment parent supplies rows; with any other parent the list stays empty.
        Fragment father = getParentFragment();
        if (father instanceof CarOneFragment) {
            CarOneFragment carOneFragment = (CarOneFragment) father;
            carOneFragment.getPersonalDataList().observe(this, list -> adapter.setValues(list));
        }


    }

    private void removeBindingShow(CarInfoAllByUserResponse.PersonageBean bean) {
        // Stored in a field because the confirm listener is created once and reads the bean at
        // click time. For example, open the dialog for car A, close it, open it for car B and
        // confirm: car B is unbound.
        removeBindingBean = bean;
        if (removeBindingDialog == null) {
            removeBindingDialog = new RemoveBindingDialog(requireActivity());
            removeBindingDialog.setClickListener(new RemoveBindingDialog.OnViewClickListener() {
                @Override
                public void onConfirm() {
                    viewModel.unbindCar(removeBindingBean.getId());
                }
            });
        }

        // A dialog already on screen is not shown again, but the bean above has still been
        // replaced, so confirm acts on the latest car.
        boolean showing = removeBindingDialog.isShowing();
        if (!showing) {
            removeBindingDialog.show();
        }
    }

    @Override
    public void onRemoveBinding(CarInfoAllByUserResponse.PersonageBean bean) {
        removeBindingShow(bean);
    }

    //开启共享 ShareCarActivity
    @Override
    public void onShare(CarInfoAllByUserResponse.PersonageBean bean) {
        Log.w(TAG, "onShareParams: >>>>>点击共享按钮");
        // The popup and the flag are set before the request so the observer can close the popup
        // and accept this result.
        showLoading();
        sharePending = true;
        viewModel.startDrive(bean.getId());//接口成功后跳转到 共享车辆界面 (ShareCarActivity) 传递 id
    }

    @Override
    public void onItemClick(CarInfoAllByUserResponse.PersonageBean bean) {
        Intent intent = new Intent(requireActivity(), CarInfoActivity.class);
        intent.putExtra("CAR_ID", bean.getId());
        startActivity(intent);
    }

    /**
     * Builds the XPopup loading view on first use and shows the same instance on later calls.
     */
    protected void showLoading() {
        if (loadingPopup == null)
            loadingPopup = (LoadingPopupView) new XPopup.Builder(requireContext())
                    .isLightNavigationBar(true)
                    .isViewMode(true)
                    .asLoading()
                    .show();
        else loadingPopup.show();
    }

    /**
     * Does nothing before the first showLoading, for example when a stored result is replayed as
     * the view is created.
     */
    protected void dismissLoading() {
        if (loadingPopup != null)
            loadingPopup.smartDismiss();
    }
}
