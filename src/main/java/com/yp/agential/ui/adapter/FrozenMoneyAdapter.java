/*
 * Binds frozen-money records into list rows, showing each record's reservation number, user name
 * and paid amount, with the time field cleared. notifyData either appends rows or replaces the
 * whole list.
 */
package com.yp.agential.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.FrozenMoneyInfo;

import java.util.List;

public class FrozenMoneyAdapter extends BaseQuickAdapter<FrozenMoneyInfo, BaseViewHolder> {
    public FrozenMoneyAdapter() {
        super(R.layout.agential_item_frozen_money);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable FrozenMoneyInfo frozenMoneyInfo) {
        // The reservation number is shown after a fixed label prefix. The pay amount is converted
        // with String.valueOf, so it is shown unformatted.
        baseViewHolder.setText(R.id.tv_code, "预约编号:" + frozenMoneyInfo.getReservationNumber());
        baseViewHolder.setText(R.id.tv_name, frozenMoneyInfo.getUsername());
        baseViewHolder.setText(R.id.tv_time, "");
        baseViewHolder.setText(R.id.tv_money, String.valueOf(frozenMoneyInfo.getPayMoney()));
    }

    /**
     * When isLoadMore is true, each item is appended to the current rows in order. Otherwise
     * setList replaces every row, so an empty list clears the view.
     */
    public void notifyData(List<FrozenMoneyInfo> data, boolean isLoadMore) {
        if (isLoadMore) {
            for (FrozenMoneyInfo datum : data) {
                addData(datum);
            }
        } else {
            setList(data);
        }
    }
}
