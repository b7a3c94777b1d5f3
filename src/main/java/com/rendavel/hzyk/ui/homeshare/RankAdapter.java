/*
 * Binds each ranking row from item_rank: a circular avatar (falling back to the app logo), the
 * rank number, the user name and one metric chosen by type. Type 1 shows the pay amount in the
 * money view. Types 2 to 4 show getTotal with a unit suffix in the time view.
 */
package com.rendavel.hzyk.ui.homeshare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.RankBean;

public class RankAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {

    /**
     * Set by the ranking screen on each tab switch; the screen then notifies a range change so the
     * rows already shown rebind.
     */
    private int type=1;

    public RankAdapter() {
        super(R.layout.item_rank);
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankBean item) {
        GlideUtil.showCircular(getContext(), item.getIconStr(), (ImageView)holder.getView(R.id.iv_head),R.mipmap.ic_logo);
        holder.setText(R.id.tv_rank, item.getShowNumber());
        holder.setText(R.id.tv_nickname, item.getUsername());

        TextView  tv_money = holder.findView(R.id.tv_money);
        // Both metric views are hidden on every bind because holders are recycled, and a row last
        // bound under another type could still show the other view.
        tv_money.setVisibility(View.GONE);

        TextView  tv_time = holder.findView(R.id.tv_time);
        tv_time.setVisibility(View.GONE);

        if (1 == type){
        holder.setText(R.id.tv_money,"充值" + item.getPayAmount());
           tv_money.setVisibility(View.VISIBLE);
        }
        else if (2 == type){
            holder.setText(R.id.tv_time,"驾驶" + item.getTotal() +"分钟");
            tv_time.setVisibility(View.VISIBLE);
        }else if (3 == type){
            holder.setText(R.id.tv_time,"共享" + item.getTotal() +"辆");
            tv_time.setVisibility(View.VISIBLE);
        }
        else if (4 == type){
            holder.setText(R.id.tv_time,"在线" + item.getTotal() +"分钟");
            tv_time.setVisibility(View.VISIBLE);

        }

    }

}
