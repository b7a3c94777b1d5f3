/*
 * Shows the list of common questions. initView sets up the list with an IssueAdapter, then
 * initData observes SettingsViewModel and requests the records, which replace the adapter's
 * contents when they arrive. initView must run first, because the observer writes into the adapter
 * it creates.
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.IssueAdapter;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.viewmodel.SettingsViewModel;

/**
 * Describe: 常见问题
 */
public class IssueActivity extends BaseActivity {
    public static final String TAG = "IssueActivity";
    IssueAdapter adapter;
    SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        initView();
        initData();
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        // A null response, or one without records, leaves the list as it was.
        viewModel.getCommonProblemResult().observe(this, response -> {
            if (response != null) {
                if (response.getRecords() != null) {
                    adapter.setValues(response.getRecords());
                }
            }
        });
        // Fetched once with the arguments "1" and "100"; this screen has no refresh or paging.
        viewModel.getCommonProblem("1", "100");
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title)).setText("常见问题");
        RecyclerView rv = findViewById(R.id.rv);
        adapter = new IssueAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setAdapter(adapter);
        rv.setLayoutManager(mLayoutManager);
    }
}
