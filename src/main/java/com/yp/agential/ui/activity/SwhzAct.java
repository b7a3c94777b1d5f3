/*
 * Shows business-cooperation contact details: initView sets up the title bar and calls
 * mPresenter.getData, and the presenter reports back through the ICooperationView callbacks,
 * either filling the phone and email labels or showing the error message as a toast.
 */
package com.yp.agential.ui.activity;

import android.os.Bundle;

import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.CooperateBean;
import com.yp.agential.ui.presenter.CooperationPresenter;
import com.yp.agential.ui.view.ICooperationView;
import com.yp.agential.util.LogUtils;
import com.yp.agential.weight.Title;
import com.yp.common.utils.CustomToast;

/**
 * 商务合作
 */
public class SwhzAct extends BaseActivity<ICooperationView, CooperationPresenter> implements ICooperationView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_swhz;
    }

    @Override
    protected CooperationPresenter createPresenter() {
        // initView asks the presenter for the phone and email shown here.
        return new CooperationPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logs each time the activity becomes visible; it has no other effect.
        LogUtils.d("onStart   ");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("商务合作");
        title.setBackOnClickListener(v -> finish());
        mPresenter.getData();
    }

    @Override
    public void loadDataSuccess(CooperateBean info) {
        // Each label gets a fixed prefix before the value, so a null field would show as the text
        // "null".
        setTextViewStr(R.id.tv_phone, "电话：" + info.getPhone());
        setTextViewStr(R.id.tv_email, "邮箱：" + info.getEmail());
    }

    @Override
    public void loadDataFail(String s) {
        CustomToast.showToast(this, s);
    }
}
