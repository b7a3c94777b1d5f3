/*
 * Shows the user's feedback records. onCreate requests page 1 once, and each result from the view
 * model replaces the adapter's whole list. There is no refresh or load-more here.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityRecordFeedbackBinding;
import com.rendavel.hzyk.ui.mine.adapter.RecordFeedbackAdapter;
import com.rendavel.hzyk.viewmodel.FeedbackViewModel;

public class RecordFeedbackActivity extends BaseActivity  {

    ActivityRecordFeedbackBinding binding;
    RecordFeedbackAdapter adapter;
    FeedbackViewModel viewModel;

    /**
     * Always 1 here; it is the page number sent in the single request.
     */
    int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =  ActivityRecordFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // initView must run first because it creates viewModel. The observer is attached after the
        // request, and LiveData still delivers its latest value once the observer becomes active.
        initData();
        initListener();
    }

    public void initView(){
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        binding.recordfeedRecy.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecordFeedbackAdapter();
        binding.recordfeedRecy.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(view -> finish());
        TextView title = binding.getRoot().findViewById(R.id.title);
        title.setText("反馈记录");
    }

    public void initData(){
        viewModel.getFeedbackPage(page);
    }

    private void initListener(){
        viewModel.getFeedbackData().observe(this, feedBack -> {
            // The list is replaced, not appended, each time a result arrives.
            adapter.setNewInstance(feedBack);
        });
    }


}
