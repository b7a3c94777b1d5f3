/*
 * Binds driving records into item_driving_record rows; BaseQuickAdapter inflates the layout and
 * calls convert once per item.
 */
package com.rendavel.hzyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.DrivingRecordBean;

public class DrivingRecordAdapter extends BaseQuickAdapter<DrivingRecordBean.RecordsDTO, BaseViewHolder> {

    public DrivingRecordAdapter() {
        super(R.layout.item_driving_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, DrivingRecordBean.RecordsDTO item) {
        // Each getter's value goes straight into its text view with no formatting, so dates and
        // amounts appear exactly as the bean holds them.
        holder.setText(R.id.recordBooking,item.getBeginDate());
        holder.setText(R.id.recordVenue,item.getSiteName());
        holder.setText(R.id.recordXiaofei,item.getConsumption());
        holder.setText(R.id.recordSy,item.getResidue());
        holder.setText(R.id.recordTime,item.getDurationTime());
        holder.setText(R.id.recordDate,item.getCreateDate());
    }
}
