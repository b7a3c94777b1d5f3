/*
 * Fills one card per driving record with user, record id, site, billing mode, car, times, cost and
 * remainder. The recordType passed to the constructor is fixed for the adapter's life and decides,
 * for every row, whether the remaining-amount row is shown.
 */
package com.rendavel.hzyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.DrivingRecordBean;

public class MyDrivingRecordAdapter extends BaseQuickAdapter<DrivingRecordBean.RecordsDTO, BaseViewHolder> {

    private int recordType;

    public MyDrivingRecordAdapter(int recordType) {
        super(R.layout.item_my_driving_record);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrivingRecordBean.RecordsDTO item) {
        ShapeableImageView iv_head = (ShapeableImageView) holder.findView(R.id.iv_head);
        LinearLayout ll_remain_battery = holder.findView(R.id.ll_remain_battery);

        holder.setText(R.id.tv_user_name, item.getUsername());
        holder.setText(R.id.tv_record_id, item.getSubscribeId());
        // A null or empty site name shows a fixed personal-shared-car label.
        holder.setText(R.id.tv_site, TextUtils.isEmpty(item.getSiteName()) ? "个人共享车辆" : item.getSiteName());
        // Charge mode 1 shows the per-use billing label; any other value shows the time-based
        // label.
        holder.setText(R.id.tv_appointment_type, 1 == item.getChargeMode() ? "按次计费" : "按时间计费");
        holder.setText(R.id.tv_car_name, item.getCarName());
        holder.setText(R.id.tv_record_time, item.getCreateDate());
        holder.setText(R.id.tv_drive_duration, item.getDurationTime());
        // Currency type 101 shows the consumption with a battery prefix; any other type shows the
        // paid energy with an energy prefix. The next block splits the remainder the same way.
        if (item.getPayCurrencyType() == 101) {
            holder.setText(R.id.tv_battery_cost, "电池" + item.getConsumption());
        } else {
            holder.setText(R.id.tv_battery_cost, "能量" + item.getPayEnergy());
        }
        if (item.getPayCurrencyType() == 101) {
            // An empty residue is shown as 0 after the battery prefix.
            holder.setText(R.id.tv_battery_left, "电池" + (TextUtils.isEmpty(item.getResidue()) ? "0" : item.getResidue()));
        } else {
            holder.setText(R.id.tv_battery_left, "能量" + item.getResidueEnergy());
        }
        // Only recordType 1 shows the remaining row. For other types it is GONE, but its text is
        // still filled.
        ll_remain_battery.setVisibility(1 == recordType ? View.VISIBLE : View.GONE);

        holder.setText(R.id.tv_start_time, item.getBeginDate());
        holder.setText(R.id.tv_end_time, item.getEndDate());
        GlideUtil.showCircular(getContext(), item.getImgStr(), iv_head, R.mipmap.ic_logo);
    }
}
