/*
 * Binds wallet detail records into rows showing a direction label, the type name, a time prefixed
 * with "时间：" and the amount. The pageType given to the constructor picks which pair of direction
 * labels is used.
 */
package com.rendavel.hzyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.WalletDetailBean;

public class BatteryAdapter extends BaseQuickAdapter<WalletDetailBean.RecordsDTO, BaseViewHolder> {

    private int pageType;

    public BatteryAdapter(int type) {
        super(R.layout.item_battery);
        this.pageType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletDetailBean.RecordsDTO item) {
        // An incomeExpensesType of 1 maps to the first label of the pair: 充值 on page type 1, 收入 on
        // any other page type. Every other value gets the second label.
        if (pageType == 1) {
            holder.setGone(R.id.tv_code, false);
            holder.setText(R.id.tv_code, item.getIncomeExpensesType() == 1 ? "充值" : "消耗");
            holder.setText(R.id.tv_name, item.getTypeName());
        } else {
            holder.setGone(R.id.tv_code, false);
            holder.setText(R.id.tv_code, item.getIncomeExpensesType() == 1 ? "收入" : "支出");
            holder.setText(R.id.tv_name, item.getTypeName());
        }

        holder.setText(R.id.tv_time, "时间：" + item.getCreateDate());
        // The amount is shown exactly as the record's string, with no formatting added.
        holder.setText(R.id.tv_money, item.getMoney());

    }

}
