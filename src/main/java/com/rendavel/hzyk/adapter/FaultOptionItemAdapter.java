/*
 * Renders fault options as selectable rows, switching background and text colour by each
 * SimpleOption's selected flag.
 */
package com.rendavel.hzyk.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.SimpleOption;

public class FaultOptionItemAdapter extends BaseQuickAdapter<SimpleOption, BaseViewHolder> {
    public FaultOptionItemAdapter() {
        super(R.layout.item_fault_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleOption simpleOption) {
        holder.setText(R.id.tv_content, simpleOption.getContent());
        // The flag is read on every bind, so a changed selection shows only once that item is
        // rebound. Both branches set the background and the colour, so a recycled row never keeps
        // the other state's look.
        if (simpleOption.isSelected()) {
            holder.setBackgroundResource(R.id.ll_root, R.drawable.sto_blue_90);
            holder.setTextColor(R.id.tv_content, Color.parseColor("#FF00A0E9"));
        } else {
            holder.setBackgroundResource(R.id.ll_root, R.drawable.sp_border_black_60);
            holder.setTextColor(R.id.tv_content, Color.parseColor("#FF333333"));
        }
    }
}
