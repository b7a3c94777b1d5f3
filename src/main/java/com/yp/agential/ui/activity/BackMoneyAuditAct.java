/*
 * Shows one deposit record, received as the YJBean extra "data", and lets the user pick deduction
 * items and submit them. On start, the presenter loads the item list, and loadDataSuccess puts it
 * into the adapter. The adapter reports a running total to tvKK through its listener. On submit,
 * the presenter reads getItemId and getPledgeList. Success posts a PledgeSuccessBus event and
 * closes the screen.
 */
package com.yp.agential.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.BackMoneyListBean;
import com.yp.agential.bean.KKDetail;
import com.yp.agential.bean.YJBean;
import com.yp.agential.event.PledgeSuccessBus;
import com.yp.agential.ui.activity.adapter.KKDetailAdapter;
import com.yp.agential.ui.presenter.BackMoneyPresenter;
import com.yp.agential.ui.view.BackMoneyVIew;
import com.yp.agential.weight.Title;
import com.yp.common.utils.CustomToast;
import com.yp.common.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackMoneyAuditAct extends BaseActivity<BackMoneyVIew, BackMoneyPresenter> implements BackMoneyVIew {

    RecyclerView ryData;
    KKDetailAdapter adapter;
    ImageView ivDetailShow;
    TextView tvKK;
    /**
     * Starts false to match ryData starting as GONE; each tap on iv_detail_show flips it.
     */
    private boolean isShowDetail = false;
    YJBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_money_audit;
    }

    @Override
    protected BackMoneyPresenter createPresenter() {
        return new BackMoneyPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initView reads this bean's getters right away and getItemId reads it at submit time, so
        // the screen relies on the "data" extra being present.
        bean = (YJBean) getIntent().getSerializableExtra("data");
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("押金明细");
        title.setBackOnClickListener(v -> finish());
        GlideUtil.showImageCir(this, findViewById(R.id.iv_head), bean.getIconStr());
        setTextViewStr(R.id.tv_nickname, bean.getUserName());
        setTextViewStr(R.id.tv_id, "用户ID:" + bean.getUserId());
        setTextViewStr(R.id.tv_type, bean.getBillingTypeName());
        setTextViewStr(R.id.tv_place, bean.getSiteName());
        setTextViewStr(R.id.tv_car_name, bean.getCarName());
        setTextViewStr(R.id.tv_time, bean.getBeginDateStr() + "\n" + bean.getEndDateStr());
        setTextViewStr(R.id.tv_money, "￥" + bean.getMoney());
        // The same amount is shown twice, once with the "￥" prefix and once without.
        setTextViewStr(R.id.tv_zf_money, bean.getMoney());
        tvKK = findViewById(R.id.tv_kk);
        ivDetailShow = findViewById(R.id.iv_detail_show);
        ryData = findViewById(R.id.ry_data);
        ryData.setLayoutManager(new LinearLayoutManager(this));
        ryData.setVisibility(View.GONE);
        ryData.setAdapter(adapter = new KKDetailAdapter());
        List<KKDetail> list = new ArrayList<>();
        list.add(new KKDetail("111", 11));
        list.add(new KKDetail("111", 112));
        list.add(new KKDetail("111", 113));
        list.add(new KKDetail("111", 114));
        list.add(new KKDetail("111", 15));
        list.add(new KKDetail("111", 16));
        list.add(new KKDetail("111", 17));
        // Whenever the adapter computes a total, it lands here; a total of 25 reads "总计:￥25".
        adapter.setBosListener(total -> tvKK.setText("总计:￥" + total));
        ivDetailShow.setOnClickListener(this);
        // The request runs through the presenter, and its result arrives in loadDataSuccess.
        mPresenter.getBackMoneyList();
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_detail_show) {
            // The first tap shows the item list, the second hides it again.
            isShowDetail = !isShowDetail;
            ryData.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
        } else if (R.id.tv_submit == v.getId()) {
            mPresenter.submitBackMoney();
        }
    }

    @Override
    public void reqFail(String msg) {
        CustomToast.showToast(this, msg);
    }

    @Override
    public void loadDataSuccess(List<BackMoneyListBean> list) {
        // setNewInstance replaces the whole adapter list rather than appending.
        adapter.setNewInstance(list);
    }

    @Override
    public String getItemId() {
        return bean.getId();
    }

    @Override
    public ArrayList<String> getPledgeList() {
        // The ids the user selected in the adapter are sent with getItemId when submitBackMoney
        // runs.
        return adapter.getSelectIds();
    }

    @Override
    public void submitSuccess() {
        CustomToast.showToast(this, "操作成功");
        // The event is posted before finish, so subscribers learn of the change while this screen
        // closes.
        EventBus.getDefault().post(new PledgeSuccessBus());
        finish();
    }
}
