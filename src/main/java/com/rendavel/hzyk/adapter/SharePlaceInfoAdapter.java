/*
 * Binds each car entry to a row of a shared-car list through the RecyclerAdapter base's convert
 * hook, filling in name, queue state, battery reading, top speed, features, picture and lock icon.
 * Taps on the drive button and on the row go to the base class's onViewClickListener and
 * onItemClickListener, along with the row position. No member uses the type parameter T.
 */
package com.rendavel.hzyk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yp.common.utils.BusinessUtils;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.PlaceInfoBean;
import com.rendavel.hzyk.base.RecycleHolder;
import com.rendavel.hzyk.base.RecyclerAdapter;

import java.util.List;

public class SharePlaceInfoAdapter<T> extends RecyclerAdapter<PlaceInfoBean.CarInfoListDTO> {
    public SharePlaceInfoAdapter(Context context, List<PlaceInfoBean.CarInfoListDTO> mList, int mLayoutResId) {
        super(context, mList, mLayoutResId);
    }

    @Override
    public void convert(RecycleHolder holder, PlaceInfoBean.CarInfoListDTO item, int position) {
        holder.setText(R.id.tv_site_name, item.getCarName());
        TextView driveTv = holder.findView(R.id.tv_drive);
        // On its first bind the button stores its layout text as a tag under its own id, so a
        // recycled row that showed the queue text can be put back to that text.
        if (driveTv.getTag(R.id.tv_drive) == null) {
            driveTv.setTag(R.id.tv_drive, driveTv.getText());
        }
        // A value of 1 shows the two-line queuing label; any other value restores the saved
        // original text.
        if (item.getIsAdminUserReserved() == 1) {
            holder.setText(R.id.tv_drive, "正在\n排队");
        } else {
            driveTv.setText((CharSequence) driveTv.getTag(R.id.tv_drive));
        }
        Log.e("isAdminUserReserved", item.getIsAdminUserReserved() + "|" + position);
        // If computing the percentage throws, the row shows zero readings instead of failing the
        // whole bind.
        try {
            String degreeOfElectricity = BusinessUtils.computePowerPercentage(item.getElectricQuantity(), item.getBatteryType());
            holder.setText(R.id.electricQuantityTv, "电量:" + degreeOfElectricity + " " + "电压:" + item.getElectricQuantity() + "v");
        } catch (Exception e) {
            holder.setText(R.id.electricQuantityTv, "电量:0% 电压:0v");
        }

        holder.setText(R.id.maxSpeedTv, String.format("最高时速：%s km/h", item.getMaxSpeed()));
        holder.setText(R.id.characteristicTv, String.format("车辆特点: %s", TextUtils.isEmpty(item.getCharacteristic()) ? "" : item.getCharacteristic()));
        TextView lineUpNumTv = holder.findView(R.id.tv_line_up_num);
        // Zero waiting users shows 空闲 in green; any other count N shows "当前N人排队" in blue.
        if (item.getLineUpNumber() == 0) {
            lineUpNumTv.setText("空闲");
            lineUpNumTv.setTextColor(Color.parseColor("#3ABB07"));
        } else {
            lineUpNumTv.setText("当前" + item.getLineUpNumber() + "人排队");
            lineUpNumTv.setTextColor(Color.parseColor("#00A0E9"));
        }
        ImageView imageView = holder.findView(R.id.iv_site_pic);
        GlideUtil.showRoundedCorners(mContext, item.getImgStr(), 4, imageView, 0);

        ImageView lockImg = holder.findView(R.id.iv_lock);
        lockImg.setVisibility(item.getIsSetPassword() == 0 ? View.GONE : View.VISIBLE);
        //预约
        holder.findView(R.id.tv_drive).setOnClickListener(view -> {
            if (onViewClickListener != null)
                onViewClickListener.onViewClickListener(holder.findView(R.id.tv_drive), position);
        });
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClickListener(null, position);
        });
    }
}
