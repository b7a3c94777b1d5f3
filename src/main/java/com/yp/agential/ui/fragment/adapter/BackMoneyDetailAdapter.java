/*
 * Binds the detail entries of YJBean into rows, showing each entry's content and its money
 * prefixed with a minus sign and the yuan symbol, so every amount reads as a deduction.
 */
package com.yp.agential.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.YJBean;

/**
 * 回账明细适配器
 */
public class BackMoneyDetailAdapter extends BaseQuickAdapter<YJBean.DetailListDTO, BaseViewHolder> {
    public BackMoneyDetailAdapter() {
        super(R.layout.agential_item_yj_detial);
    }

    @Override
    protected void convert(BaseViewHolder holder, YJBean.DetailListDTO model) {
        holder.setText(R.id.tv_title, model.getContent());
        holder.setText(R.id.tv_money, "-￥" + model.getMoney());
    }

}
