/*
 * Shows report types as rows with a radio-style image, picking radio_true or radio_false from each
 * option's selected flag on every bind.
 */
package com.rendavel.hzyk.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.SimpleOption;

public class ReportTypeItemAdapter extends BaseQuickAdapter<SimpleOption, BaseViewHolder> {
    public ReportTypeItemAdapter() {
        super(R.layout.item_report_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleOption simpleOption) {
        holder.setText(R.id.tv_content, simpleOption.getContent());
        AppCompatImageView rbCheck = holder.findView(R.id.rb_check);
        // Both states set an image, so a recycled row always matches its current option's flag.
        if (simpleOption.isSelected()) {
            rbCheck.setImageResource(R.drawable.radio_true);
        } else {
            rbCheck.setImageResource(R.drawable.radio_false);
        }
    }
}
