/*
 * Lists withdrawal records with amount, payment channel, time and review status. It keeps the list
 * given to the constructor and a Context used for inflating views and reading colours.
 * PayViewHolder holds no views, so onBindViewHolder looks up the four text views on every bind.
 */
package com.rendavel.hzyk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.WithdrawalBean;

import java.util.List;

/**
 * 提现记录列表
 */
public class PayOutAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; getItemCount reads its size, so changes to it appear once the adapter is
     * notified.
     */
    private List<WithdrawalBean.RecordsDTO> list;

    public PayOutAdapter(Context context, List<WithdrawalBean.RecordsDTO> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayViewHolder(LayoutInflater.from(context).inflate(R.layout.item_battery_out, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tvMoney = holder.itemView.findViewById(R.id.tv_money);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);

        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvState = holder.itemView.findViewById(R.id.tv_status);
        // The amount is shown through String.valueOf, with no formatting or currency sign.
        tvMoney.setText(String.valueOf(list.get(position).getMoney()));
        // Pay types 1 and 2 map to two named channels; every other value, including 0, shows the
        // bank-card label.
        if (list.get(position).getPayType() == 1) {
            tvName.setText("微信");
        } else if (list.get(position).getPayType() == 2) {
            tvName.setText("支付宝");
        } else {
            tvName.setText("银行卡");
        }
        tvTime.setText("时间:" + list.get(position).getCreateTime());
        // Status 0 shows under-review in the layout's own colour, 1 shows success in text_green,
        // and every other value shows not-passed in text_red.
        if (list.get(position).getStatus() == 0) {
            tvState.setText("审核中");
        } else if (list.get(position).getStatus() == 1) {
            tvState.setText("成功");
            tvState.setTextColor(context.getColor(R.color.text_green));
        } else {
            tvState.setText("未通过");
            tvState.setTextColor(context.getColor(R.color.text_red));
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Carries only the item view; all lookups happen in onBindViewHolder.
     */
    static class PayViewHolder extends RecyclerView.ViewHolder {

        public PayViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
