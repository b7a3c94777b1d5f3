package com.rendavel.hzyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;

import java.util.List;

/**
 * Binds nothing per item, so each row shows the item_choose_car_view layout unchanged. The list
 * given is the initial data.
 */
public class ChooseCarAdapter extends BaseQuickAdapter <String, BaseViewHolder> {

    public ChooseCarAdapter(List<String> list) {
        super(R.layout.item_choose_car_view,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }


}
