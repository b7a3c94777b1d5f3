/*
 * Binds vehicle warning records into rows showing the car image, name, site, admin id, and the
 * warning text with its description on a second line. A status of 0 shows the tv_state label and
 * hides tv_state_2; any other status does the reverse. notifyData either appends a load-more page
 * or replaces the list.
 */
package com.yp.agential.ui.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.CarWarningInfo;

import java.util.List;

/**
 * 车辆报警适配器
 */
public class CarWoringAdapter extends BaseQuickAdapter<CarWarningInfo, BaseViewHolder> {

    public CarWoringAdapter() {
        super(R.layout.agential_item_car_woring);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarWarningInfo model) {

        // Rounded-corner image with a 30 px radius; a fixed fallback image is shown when the load
        // fails.
        Glide.with(getContext())
                .load(model.getImgStr())
                .error("https://img.3dmgame.com/uploads/allimg/170506/316-1F506111943.jpg")
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into((ImageView) holder.getView(R.id.iv_avatar));

        TextView tv = holder.getView(R.id.tv_msg_name);

        TextView tvPlaceName = holder.getView(R.id.tv_place_name);
        TextView tvMsg = holder.getView(R.id.tv_msg);
        TextView tvId = holder.getView(R.id.tv_id);

        tv.setText(model.getName());
        tvPlaceName.setText(model.getSiteName());
        tvId.setText("ID：" + model.getAdminId());

        tvMsg.setText(model.getWarningInfo() + "\n" + model.getDescription());


        // Both views are set in each branch because a recycled holder keeps the visibility left by
        // the row it showed before.
        if (model.getStatus() == 0) {
            holder.setVisible(R.id.tv_state, true);
            holder.setGone(R.id.tv_state_2, true);

        } else {
            holder.setGone(R.id.tv_state, true);
            holder.setVisible(R.id.tv_state_2, true);
        }

    }

    public void notifyData(List<CarWarningInfo> result, boolean isLoadMore) {
        // Load-more pages are appended one item at a time; any other page replaces all rows.
        if (isLoadMore) {
            for (CarWarningInfo info : result) {
                addData(info);
            }
        } else {
            setList(result);
        }


    }


}
