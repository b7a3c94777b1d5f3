package com.yp.agential.ui.activity;

import android.os.Bundle;

import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.ui.presenter.CooperationPresenter;
import com.yp.agential.util.LogUtils;
import com.yp.agential.weight.Title;

/**
 * 商务合作
 */
public class SwhzAct extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_swhz;
    }

    @Override
    protected CooperationPresenter createPresenter() {
        // The presenter is created, but this class never calls it.
        return new CooperationPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.d("onStart   ");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("商务合作");
        title.setBackOnClickListener(v -> finish());
    }
}
