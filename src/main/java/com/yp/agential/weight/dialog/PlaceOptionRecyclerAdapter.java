/*
 * Binds PlaceOption items to rows that show the place name, a total-vehicle label and a check
 * icon. Each row reflects isSelected() at bind time, so a change only shows after the owner flags
 * the option and notifies the adapter, as ChoosePlaceDialog does.
 */
package com.yp.agential.weight.dialog;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.PlaceOption;

import java.util.ArrayList;
import java.util.Locale;

public class PlaceOptionRecyclerAdapter extends BaseQuickAdapter<PlaceOption, BaseViewHolder> {

    public PlaceOptionRecyclerAdapter(
            ArrayList<PlaceOption> data
    ) {
        super(R.layout.agential_item_place_option, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlaceOption placeOption) {
        AppCompatTextView placeName = baseViewHolder.getView(R.id.tv_place_name);
        AppCompatTextView tvTotalNum = baseViewHolder.getView(R.id.tv_total_num);
        AppCompatImageView ivCheck = baseViewHolder.getView(R.id.iv_check);

        placeName.setText(placeOption.getName());

        // Formats getTotal() into the label with %d, using the device's default locale for the
        // digits.
        tvTotalNum.setText(String.format(Locale.getDefault(),"总车辆（%d）", placeOption.getTotal()));

        // Every bind sets one of the two icons, so a recycled row never keeps the previous item's
        // check state.
        if (placeOption.isSelected()) {
            ivCheck.setImageResource(R.mipmap.icon_check_c);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_check_n);
        }
    }
}
