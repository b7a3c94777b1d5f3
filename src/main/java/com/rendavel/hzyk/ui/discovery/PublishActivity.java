/*
 * Report screen that lists report types for a single choice and, on publish, sends the chosen type
 * and the typed text for the user id from the launching intent. startAct puts that id in as an
 * extra. onCreate gets the view model, attaches the button listeners, then runs initData. initData
 * reads the id, sets up the option list, observes the type-list and submit results, and requests
 * the types. A successful submit shows a toast and closes the screen.
 */
package com.rendavel.hzyk.ui.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.adapter.ReportTypeItemAdapter;
import com.rendavel.hzyk.api.bean.SimpleOption;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityPublishBinding;
import com.rendavel.hzyk.viewmodel.MinePageViewModel;

import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends BaseActivity{

    public static final String TAG="PublishActivity";

    ActivityPublishBinding publishBinding;
    MinePageViewModel viewModel;

    /**
     * 0 means no id was passed, since that is the default in initData, and publish refuses to send
     * in that case.
     */
    private long userId;

    private List<SimpleOption> optionList = new ArrayList<>();
    /**
     * Null until the user taps an option; publish checks it before sending.
     */
    private SimpleOption selectedOption;


    public static void startAct(Context context, long userId) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishBinding=ActivityPublishBinding.inflate(getLayoutInflater());
        setContentView(publishBinding.getRoot());

        viewModel=new ViewModelProvider(this).get(MinePageViewModel.class);
        initListener();
        initData();
    }

    private void initData(){

        // initListener ran before this line, but no click can arrive until onCreate returns, so
        // userId is set by the time publish reads it.
        userId = getIntent().getLongExtra("userId",0L);

        ReportTypeItemAdapter itemAdapter = new ReportTypeItemAdapter();
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every flag and then setting the tapped one keeps exactly one option
                // selected. For example, tapping position 2 after position 0 leaves only 2
                // flagged. The full-range notify redraws every row because the previously selected
                // position is not tracked.
                selectedOption = itemAdapter.getData().get(position);
                //重置状态，单选
                for(SimpleOption option:itemAdapter.getData()){
                    Log.w(TAG,"onItemClick: "+ TextUtils.equals(option.getContent(),selectedOption.getContent()));
                    option.setSelected(false);
                }
                itemAdapter.getData().get(position).setSelected(true);
                itemAdapter.notifyItemRangeChanged(0,itemAdapter.getData().size());
            }
        });
        publishBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        publishBinding.recyclerView.setAdapter(itemAdapter);
        // setList replaces the adapter's data each time the type-list LiveData emits.
        viewModel.getReportTypeListResult().observe(this,itemAdapter::setList);
        viewModel.getSubmitReportResult().observe(this,result->{
            Log.i(TAG, "举报 result: "+result);
            // Only a true result reacts, and false leaves the screen open with no message. The
            // observed value is unboxed, so a null result would throw.
            if (result){
                CustomToast.showToast(this,"举报成功");
                finish();
            }
        });
        // Starts loading the report types, which the observer above passes into the adapter.
        viewModel.getReportTypeList();
    }

    private void initListener(){
        publishBinding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id check runs first, so a screen opened without an id reports that fault
                // even if no type is selected.
                if (userId==0){
                    CustomToast.showToast(PublishActivity.this, "用户不存在");
                    return;
                }
                if (selectedOption == null) {
                    CustomToast.showToast(PublishActivity.this, "请选择举报类型");
                    return;
                }
                // Sends the current text of the content field, which may be empty. The result
                // comes back through the submit observer set in initData.
                viewModel.reportUser(userId,selectedOption.getContent(), publishBinding.edPublishContent.getText().toString());
            }
        });

        //返回
        publishBinding.ivArrowLeft.setOnClickListener(v -> finish());
    }
}
