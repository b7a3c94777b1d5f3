package com.yp.agential.ui.activity.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.UploadBillingDataBean;

import java.util.List;

/**
 * Rows with start, end and cell fields. Each field's raw text is copied into the row bean on every
 * change, without parsing or range checks.
 */
public class BillingRandomAdapter extends BaseQuickAdapter<UploadBillingDataBean, BaseViewHolder> {

    public BillingRandomAdapter(int layoutResId, List<UploadBillingDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadBillingDataBean uploadBillingDataBean) {
        EditText startTimeEt = holder.findView(R.id.startTimeEt);
        startTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input is stored as "" and numeric checks are left to whoever reads the
                // bean.
                uploadBillingDataBean.setStartTime(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EditText endTimeEt = holder.findView(R.id.endTimeEt);
        endTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                uploadBillingDataBean.setEndTime(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EditText cellEt = holder.findView(R.id.cellEt);
        cellEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                uploadBillingDataBean.setCell(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

}
