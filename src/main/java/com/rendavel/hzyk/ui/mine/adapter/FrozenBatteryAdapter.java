/*
 * Reuses the item_battery row layout for frozen wallet records. The code view shows "预约编号:" plus
 * the reservation number, the name view shows the username, and the money view shows the pay
 * amount.
 */
package com.rendavel.hzyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.WalletFrozenResponse;

public class FrozenBatteryAdapter extends BaseQuickAdapter<WalletFrozenResponse.RecordsDTO, BaseViewHolder> {
    public FrozenBatteryAdapter(){
        super(R.layout.item_battery);
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletFrozenResponse.RecordsDTO item) {
        holder.setGone(R.id.tv_code, false);
        holder.setText(R.id.tv_code, "预约编号:" + item.getReservationNumber());
        holder.setText(R.id.tv_name, item.getUsername());
        // The time view is set to empty, so this layout shows no time.
        holder.setText(R.id.tv_time, "");
        // String.valueOf turns the pay amount into the text shown.
        holder.setText(R.id.tv_money, String.valueOf(item.getPayMoney()));
    }
}
