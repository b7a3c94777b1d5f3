/*
 * Shows one driving record per row, with the driver's avatar and name, booking id, site, car,
 * billing mode, dates, duration, amount paid and amount remaining. The payment currency type picks
 * the units: 101 shows battery figures, and any other value shows energy figures. A reason row
 * appears only when something was deducted. notifyData appends a page of records or replaces the
 * list.
 */
package com.yp.agential.ui.activity.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.DrivingRecord;

import java.util.List;

/**
 * @Description 驾驶记录
 */
public class DrivingRecordAdapter extends BaseQuickAdapter<DrivingRecord, BaseViewHolder> {


    public DrivingRecordAdapter() {
        super(R.layout.agential_item_driving_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, DrivingRecord drivingRecord) {
        // The avatar is cropped to a circle; a failed load shows the app logo instead.
        Glide.with(getContext())
                .load(drivingRecord.getImgStr())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.ic_agent_logo)
                .into((ImageView) holder.getView(R.id.iv_avatar));

        TextView mTvName = holder.getView(R.id.tv_name);
        TextView mTvReservationNumber = holder.getView(R.id.tv_reservation_number);
        TextView mTvDrivingPlace = holder.getView(R.id.tv_driving_place);
        TextView mTvDrivingCar = holder.getView(R.id.tv_driving_car);
        TextView mTvReservationType = holder.getView(R.id.tv_reservation_type);
        TextView mTvReservationDate = holder.getView(R.id.tv_reservation_date);
        TextView mTvDrivingTime = holder.getView(R.id.tv_driving_time);
        TextView mTvConsumption = holder.getView(R.id.tv_consumption);
        TextView mTvRemain = holder.getView(R.id.tv_remain);
        TextView mTvStartTime = holder.getView(R.id.tv_start_time);
        TextView mTvEndTime = holder.getView(R.id.tv_end_time);
        TextView mTvReason = holder.getView(R.id.tv_reason);

        mTvName.setText(drivingRecord.getUsername());
        mTvReservationNumber.setText(drivingRecord.getSubscribeId());
        mTvDrivingPlace.setText(drivingRecord.getSiteName());
        mTvDrivingCar.setText(drivingRecord.getCarName());
        // Charge mode 1 is labelled per-use; any other value is labelled time-based.
        mTvReservationType.setText(1 == drivingRecord.getChargeMode() ? "按次计费" : "按时间计费");
        mTvReservationDate.setText(drivingRecord.getCreateDate());
        mTvDrivingTime.setText(drivingRecord.getDurationTime());
        // Example: type 101 with consumption 3 shows "电池3"; any other type shows "能量" followed by
        // the pay energy.
        String usePower = drivingRecord.getPayCurrencyType() == 101 ? "电池" + drivingRecord.getConsumption() : "能量" + drivingRecord.getPayEnergy();
        mTvConsumption.setText(usePower);
        // Only the battery branch replaces an empty residue with 0; the energy branch prints
        // residueEnergy as it is.
        String remainPower = drivingRecord.getPayCurrencyType() == 101 ? "电池" + (TextUtils.isEmpty(drivingRecord.getResidue()) ? "0" : drivingRecord.getResidue()) : "能量" + drivingRecord.getResidueEnergy();
        mTvRemain.setText(remainPower);
        mTvStartTime.setText(drivingRecord.getBeginDate());
        mTvEndTime.setText(drivingRecord.getEndDate());

        // This is an exact float compare, so only a deduction of exactly 0 hides the reason row.
        // Any other amount shows the owner's reason, or 无 when that reason is empty.
        if (0f == drivingRecord.getDeductMoney()) {
            holder.setGone(R.id.ll_reason, true);
        } else {
            mTvReason.setText(TextUtils.isEmpty(drivingRecord.getCarOwenReason()) ? "无" : drivingRecord.getCarOwenReason());
            holder.setGone(R.id.ll_reason, false);
        }
    }

    /**
     * Load-more appends the records after the current ones; otherwise the list is replaced.
     */
    public void notifyData(List<DrivingRecord> list, boolean isLoadMore) {
        if (isLoadMore) {
            for (DrivingRecord drivingRecord : list) {
                addData(drivingRecord);
            }
        } else {
            setList(list);
        }
    }

}
