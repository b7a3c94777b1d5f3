package com.rendavel.hzyk.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;

import java.util.List;

/**
 * Binds one billing rule row with start time, end time and cell fields. Edits are written straight
 * into the rule object held in the adapter's list.
 */
public class CarBillingPlayItemAdapter extends BaseQuickAdapter<CarPayRuleBean.CarBillingRule, BaseViewHolder> {

    public CarBillingPlayItemAdapter(int layoutResId, @Nullable List<CarPayRuleBean.CarBillingRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CarPayRuleBean.CarBillingRule item) {
        EditText startTimeEt = holder.findView(R.id.startTimeEt);
        // The text is set before this bind adds its watcher, so this call does not trigger the new
        // watcher.
        startTimeEt.setText(item.getStartTime());
        startTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is never written back, so clearing the field leaves the previous
                // start time in the rule.
                if (!TextUtils.isEmpty(s.toString())) {
                    item.setStartTime(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EditText endTimeEt = holder.findView(R.id.endTimeEt);
        endTimeEt.setText(item.getEndTime());
        endTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as start time: clearing the field keeps the old end time.
                if (!TextUtils.isEmpty(s.toString())) {
                    item.setEndTime(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EditText cellEt = holder.findView(R.id.cellEt);
        cellEt.setText(item.getCell());
        cellEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as start time: clearing the field keeps the old cell value.
                if (!TextUtils.isEmpty(s.toString())) {
                    item.setCell(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
