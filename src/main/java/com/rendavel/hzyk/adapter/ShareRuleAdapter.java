/*
 * Shows billing rules as selectable chips, each labelled with its start minutes, a cell value and
 * a unit word, and styled as highlighted from the rule's own selected flag. Row taps go to the
 * base class's onItemClickListener with the position, and setBattery switches the unit word for
 * every row.
 */
package com.rendavel.hzyk.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.base.RecycleHolder;
import com.rendavel.hzyk.base.RecyclerAdapter;

import java.util.List;

public class ShareRuleAdapter extends RecyclerAdapter<CarPayRuleBean.CarBillingRule> {
    public int seleIndex = -1;
    private boolean isShowBg = false;
    /**
     * When true the label ends with 电池, when false with 能量.
     */
    private boolean isBattery = true;//电池 or 能量

    public ShareRuleAdapter(Context context, List<CarPayRuleBean.CarBillingRule> mList, int mLayoutResId) {
        super(context, mList, mLayoutResId);
    }

    @Override
    public void convert(RecycleHolder holder, CarPayRuleBean.CarBillingRule item, int position) {
        String startTime = item.getStartTime();
        String cell = item.getCell();
        // For startTime "30" and cell "2" with isBattery true, the label reads "30分钟2电池"; a null
        // startTime or cell shows up as "null".
        holder.setText(R.id.itemTv, new SpannableStringBuilder("" + startTime).append("分钟").append(String.valueOf(cell)).append(isBattery ? "电池" : "能量"));
        if (item.isSelected()) {
            holder.setBackgroundRes(R.id.itemTv, R.drawable.sp_bg_00a0e9_10);
            holder.setTextColor(R.id.itemTv, R.color.cl_00a0e9);
        } else {
            holder.setBackgroundRes(R.id.itemTv, R.drawable.sp_bg_f7f8fa_10);
            holder.setTextColor(R.id.itemTv, R.color.black_333);
        }
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClickListener(null, position);
        });
    }

    public void setBattery(boolean isBattery) {
        this.isBattery = isBattery;
        // Every row is rebound so each label picks up the new unit word.
        notifyItemRangeChanged(0, getItemCount());
    }
}
