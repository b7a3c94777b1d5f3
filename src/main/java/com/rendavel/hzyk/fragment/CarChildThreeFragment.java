/*
 * Shows untreated vehicle warnings and lets the user mark one as handled. The untreated-warning
 * LiveData from the view model fills the adapter, and each onResume requests status 0 again. A
 * dispose tap from the adapter calls warningDispose with the record id. When the dispose result is
 * true, the fragment posts a CarWarningDisposeEvent on the default EventBus and reloads the
 * untreated list, so the handled record drops out of this page.
 */
package com.rendavel.hzyk.fragment;

import android.os.Bundle;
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

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.CarChildThreeAdapter;
import com.rendavel.hzyk.api.bean.WarningInfoListResponse;
import com.rendavel.hzyk.event.CarWarningDisposeEvent;
import com.rendavel.hzyk.viewmodel.CarManagerViewModel;

import org.greenrobot.eventbus.EventBus;

public class CarChildThreeFragment extends Fragment implements CarChildThreeAdapter.ItemClickListener {
    public static final String TAG = "CarChildThreeFragment";
    private CarManagerViewModel viewModel;
    private RecyclerView recyclerView;
    private CarChildThreeAdapter adapter;


    public CarChildThreeFragment() {
        Log.i(TAG, "CarChildThreeFragment: ");
    }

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
        // Uses the injected view model if setViewModel ran before the view was created, otherwise
        // the activity-scoped one.
        if (viewModel == null) viewModel = new ViewModelProvider(requireActivity()).get(CarManagerViewModel.class);
        Log.i(TAG, "onViewCreated: ");
        viewModel.getUntreatedWarningList().observe(this, new Observer<WarningInfoListResponse>() {
            @Override
            public void onChanged(WarningInfoListResponse warningInfoListResponse) {
                Log.i(TAG, "get untreated warning list success ");
                // A null response keeps the current rows.
                if (warningInfoListResponse != null) {
                    adapter.setValues(warningInfoListResponse.getRecords());
                }
            }
        });
        viewModel.getDisposeResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean is unboxed here, so the value must not be null. A false result does
                // nothing and leaves the list as it is.
                if (aBoolean) {
                    Log.i(TAG, "车辆报警 处理成功 >>>>>> success");
                    // Subscribers only get a notice with no data; the reload below is what
                    // refreshes this page.
                    EventBus.getDefault().post(new CarWarningDisposeEvent());
                    viewModel.getWarningList(0);//处理状态 1为已处理 0为未处理
                }
            }
        });

        recyclerView = view.findViewById(R.id.rv);
        adapter = new CarChildThreeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);


    }

    @Override
    public void onDispose(WarningInfoListResponse.RecordsBean bean) {
        // Only the id is sent here; the list changes when the dispose result arrives, not at this
        // point.
        viewModel.warningDispose(bean.getId());
    }
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getWarningList(0);//处理状态 1为已处理 0为未处理
    }
}
