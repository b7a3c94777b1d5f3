/*
 * Binds one deposit detail line per row for the nested list inside DepositAdapter. Each row shows
 * the content and the money marked as a deduction.
 */
package com.rendavel.hzyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.DepositBean;

public class DepositDetailsItemRvAdapter extends BaseQuickAdapter<DepositBean.RecordsDTO.DetailListDTO, BaseViewHolder> {

    public DepositDetailsItemRvAdapter() {
        super(R.layout.item_deposit_details);
    }


    @Override
    protected void convert(BaseViewHolder holder, DepositBean.RecordsDTO.DetailListDTO item) {
        holder.setText(R.id.tv_title,item.getContent());
        // The money string is inserted as-is after "-￥", so "5" shows as "-￥5".
        holder.setText(R.id.tv_money,"-￥"+item.getMoney());
    }
}
