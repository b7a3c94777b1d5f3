/*
 * Shows the list of handled vehicle warnings in a vertical RecyclerView. The view model comes from
 * setViewModel, or otherwise from the hosting activity's ViewModelProvider, so it is shared with
 * the other car pages that do the same. onViewCreated observes the treated-warning LiveData and
 * gives each non-null response's records to the adapter. Every onResume asks the view model to
 * reload status 1, so the list refreshes whenever the page comes back to the foreground.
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
import com.rendavel.hzyk.adapter.CarChildFourAdapter;
import com.rendavel.hzyk.api.bean.WarningInfoListResponse;
import com.rendavel.hzyk.viewmodel.CarManagerViewModel;

public class CarChildFourFragment extends Fragment {
    public static final String TAG = "CarChildFourFragment";
    private CarManagerViewModel viewModel;
    private RecyclerView recyclerView;
    private CarChildFourAdapter adapter;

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
        // setViewModel only wins if it ran before the view was created; otherwise the
        // activity-scoped instance is used.
        if (viewModel == null) viewModel = new ViewModelProvider(requireActivity()).get(CarManagerViewModel.class);
        Log.i(TAG, "onViewCreated: ");
        // Registering before the adapter is assigned works because LiveData only calls observers
        // once the owner is started, and that happens after this method returns.
        viewModel.getTreatedWarningList().observe(this, new Observer<WarningInfoListResponse>() {
            @Override
            public void onChanged(WarningInfoListResponse warningInfoListResponse) {
                Log.i(TAG, "get treated warning list success ");
                // A null response leaves the records already shown in place.
                if (warningInfoListResponse != null) {
                    adapter.setValues(warningInfoListResponse.getRecords());
                }
            }
        });

        recyclerView = view.findViewById(R.id.rv);
        adapter = new CarChildFourAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);


    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w(TAG, "onResume: >>>>>>已处理报警");
        viewModel.getWarningList(1);//处理状态 1为已处理 0为未处理
    }
}
