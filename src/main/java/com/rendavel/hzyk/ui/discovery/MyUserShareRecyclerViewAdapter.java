/*
 * Renders shared-vehicle records into the fragment_user_share_item layout through
 * BaseQuickAdapter, which inflates rows and calls convert for each record. showEmpty installs a
 * placeholder view with a tip text for the adapter to use when it has no data.
 */
package com.rendavel.hzyk.ui.discovery;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.ShareCarListBean;

public class MyUserShareRecyclerViewAdapter extends BaseQuickAdapter<ShareCarListBean.RecordsDTO, BaseViewHolder> {

    public MyUserShareRecyclerViewAdapter() {
        super(R.layout.fragment_user_share_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShareCarListBean.RecordsDTO itemValue) {
        ImageView ivCarPic = (ImageView) holder.findView(R.id.iv_car_pic);
        ImageView ivCarMask = (ImageView) holder.findView(R.id.iv_car_mask);
        // Any nonzero password flag shows the mask. A flag of 0 hides it with GONE, so it takes no
        // space.
        ivCarMask.setVisibility(itemValue.getIsSetPassword() != 0 ? View.VISIBLE : View.GONE);

        holder.setText(R.id.tv_car_name, itemValue.getName());
        // A null or empty province or city becomes an empty string before joining. Example:
        // province null and city "A" gives " A", with a leading space.
        holder.setText(R.id.tv_car_location, (TextUtils.isEmpty(itemValue.getLocProvince()) ? "" : itemValue.getLocProvince())
                + " " + (TextUtils.isEmpty(itemValue.getLocCity()) ? "" : itemValue.getLocCity()));
        // Example: time 30 and cell 2 produce "30分钟2电池".
        holder.setText(R.id.tv_car_price, itemValue.getTime() + "分钟" + itemValue.getCell() + "电池");

        GlideUtil.showRoundedCorners(getContext(), itemValue.getImgStr(), 15, ivCarPic, R.drawable.ic_car_pic_default);
    }

    public void showEmpty(){
        // With a null parent, the inflater creates no layout params from the root element's layout
        // attributes.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        TextView tvTip = emptyView.findViewById(R.id.tv_tip);
        tvTip.setText("暂无共享车辆");
        setEmptyView(emptyView);
    }
}
