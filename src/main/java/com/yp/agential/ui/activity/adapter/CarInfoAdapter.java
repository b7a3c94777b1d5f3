/*
 * Renders a card for each car, showing its image, name, max speed, characteristic, battery
 * percentage, voltage, lock icon, queue size and status. A flag fixed at construction switches
 * every card between a management mode and a driving mode. In management mode the card shows
 * bind-site, detail and delete. In driving mode it shows start-drive and the queue count.
 * notifyData either appends a page of cars or replaces the whole list.
 */
package com.yp.agential.ui.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.CarInfo;
import com.yp.common.utils.BusinessUtils;

import java.util.List;

/**
 * @Description 车辆列表
 */
public class CarInfoAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {

    /**
     * True shows the start-drive and queue labels and hides state, detail and delete; false does
     * the reverse.
     */
    private boolean showStartDrive;

    public CarInfoAdapter(boolean showStartDrive) {
        super(R.layout.agential_item_car);
        this.showStartDrive = showStartDrive;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarInfo carInfo) {

        // The image corners are rounded with a radius of 15.
        Glide.with(getContext())//指定Context
                .load(carInfo.getImgStr())//指定图片的URL
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into((ImageView) holder.getView(R.id.iv_avatar));

        ImageView mIvLock = holder.getView(R.id.iv_lock);
        TextView mTvPlaceName = holder.getView(R.id.tv_place_name);
        TextView mTvSpeed = holder.getView(R.id.tv_car_speed);
        TextView mTvTip = holder.getView(R.id.tv_tip);
        TextView mTvPower = holder.getView(R.id.tv_car_power);
        TextView mTvDistance = holder.getView(R.id.tv_car_distance);
        TextView mTvCarStatus = holder.getView(R.id.tv_car_status);
        mTvPlaceName.setText(carInfo.getCarName());
        mTvSpeed.setText(getContext().getString(R.string.car_max_speed, carInfo.getMaxSpeed()));
        // A null or empty characteristic becomes an empty string, so the formatted label never
        // prints "null".
        String characteristic = TextUtils.isEmpty(carInfo.getCharacteristic()) ? "" : carInfo.getCharacteristic();
        mTvTip.setText(getContext().getString(R.string.car_character, characteristic));

        // Any exception from the percentage computation falls back to showing 0%.
        try {
            mTvPower.setText(getContext().getString(R.string.car_power, BusinessUtils.computePowerPercentage(carInfo.getElectricQuantity(), carInfo.getBatteryType())));
        } catch (Exception ex) {
            mTvPower.setText(getContext().getString(R.string.car_power, "0" + "%"));
        }
        // The view named for distance is filled with the raw electric quantity through the voltage
        // string.
        mTvDistance.setText(getContext().getString(R.string.car_volt, carInfo.getElectricQuantity()));

        TextView stateTv = holder.getView(R.id.tv_state);
        TextView detailTv = holder.getView(R.id.tv_detail);
        TextView delTv = holder.getView(R.id.tv_del);
        TextView startDriveTv = holder.getView(R.id.tv_start_drive);
        TextView lineUpNumTv = holder.getView(R.id.tv_line_up_num);
        stateTv.setVisibility(showStartDrive ? View.GONE : View.VISIBLE);
        detailTv.setVisibility(showStartDrive ? View.GONE : View.VISIBLE);
        delTv.setVisibility(showStartDrive ? View.GONE : View.VISIBLE);
        startDriveTv.setVisibility(showStartDrive ? View.VISIBLE : View.GONE);
        lineUpNumTv.setVisibility(showStartDrive ? View.VISIBLE : View.GONE);
        startDriveTv.setText("开始\n驾驶");
        stateTv.setText("绑定\n场地");

        // The lock icon is shown only when isSetPassword equals exactly 1.
        if (1 == carInfo.getIsSetPassword()) {
            mIvLock.setVisibility(View.VISIBLE);
        } else {
            mIvLock.setVisibility(View.GONE);
        }

        //lineUpNumber 排队人数  status状态（1：正在驾驶  2：在线 其他：离线）
        if (carInfo.getLineUpNumber() == 0) {
            // A queue of 0 shows "idle" in green; for example, a queue of 3 shows "当前3人排队" in
            // blue.
            lineUpNumTv.setText("空闲");
            lineUpNumTv.setTextColor(Color.parseColor("#3ABB07"));
        } else {
            lineUpNumTv.setText("当前" + carInfo.getLineUpNumber() + "人排队");
            lineUpNumTv.setTextColor(Color.parseColor("#00A0E9"));
        }

        // Status 1 and 2 share the white-on-blue style and differ only in text; any other value is
        // shown as offline in grey.
        if (carInfo.getStatus() == 1) {
            mTvCarStatus.setText("驾驶中");
            mTvCarStatus.setTextColor(Color.WHITE);
            mTvCarStatus.setBackgroundResource(R.drawable.bg_blue_lt15_rb15);
        } else if (carInfo.getStatus() == 2) {
            mTvCarStatus.setText("在线");
            mTvCarStatus.setTextColor(Color.WHITE);
            mTvCarStatus.setBackgroundResource(R.drawable.bg_blue_lt15_rb15);
        } else {
            mTvCarStatus.setText("离线");
            mTvCarStatus.setTextColor(Color.parseColor("#FF333333"));
            mTvCarStatus.setBackgroundResource(R.drawable.bg_grey_lt15_rb15);
        }
    }

    /**
     * When loading more, items are appended one by one after the existing cars; otherwise setList
     * replaces the list, so passing an empty list clears it.
     */
    public void notifyData(List<CarInfo> list, boolean isLoadMore) {
        if (isLoadMore) {
            for (CarInfo carInfo : list) {
                addData(carInfo);
            }
        } else {
            setList(list);
        }
    }

}
