/*
 * Binds places into rows for the place list. The image comes from the first attached file,
 * followed by name, label, queue count, introduction, and online and driving counts. Status 1
 * shows the open badge and the driving count; any other status shows the closed badge and the
 * tv_start_open button, whose clicks the hosting list registers. notifyData appends on load-more
 * and replaces the list otherwise.
 */
package com.yp.agential.ui.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.PlaceInfo;

import java.util.List;

/**
 * 场地管理适配器
 */
public class PlaceManagerAdapter extends BaseQuickAdapter<PlaceInfo, BaseViewHolder> {

    public PlaceManagerAdapter() {
        super(R.layout.agential_item_place_manager);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlaceInfo model) {

        String url;

        // Uses the first file's attDir; a null or empty file list falls back to a fixed image.
        if (model.getFileVoList() != null && !model.getFileVoList().isEmpty()) {
            url = model.getFileVoList().get(0).getAttDir();
        } else {
            url = "https://img.3dmgame.com/uploads/allimg/170506/316-1F506111943.jpg";
        }
        Glide.with(getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into((ImageView) holder.getView(R.id.iv_avatar));

        TextView tvName = holder.getView(R.id.tv_place_name);

        TextView tvState = holder.getView(R.id.tv_place_state);

        TextView tvPlayNumber = holder.getView(R.id.tv_play_number);

        TextView tvDoingNumber = holder.getView(R.id.tv_doing_number);

        TextView tvStartOpen = holder.getView(R.id.tv_start_open);

        TextView tvIntroduce = holder.getView(R.id.tv_introduce);

        TextView tvOnline = holder.getView(R.id.tv_onlie_number);

        TextView tvDriving = holder.getView(R.id.tv_dring_number);

        TextView tvOpen = holder.getView(R.id.tv_place_business);

        TextView tvClose = holder.getView(R.id.tv_close_business);

        tvName.setText(model.getName());
        tvState.setText(model.getLableName());
        tvPlayNumber.setText(String.valueOf(model.getLineUpNum()));
        // tvDoingNumber and tvDriving both come from getDriveNum, each formatted with a different
        // string resource.
        tvDoingNumber.setText(getContext().getString(R.string.drive_num, model.getDriveNum()));
        tvIntroduce.setText(model.getIntroduce());
        tvOnline.setText(getContext().getString(R.string.online_num,model.getOnlineNum()));
        tvDriving.setText(getContext().getString(R.string.driving_num,model.getDriveNum()));

        // Every visibility is set in both branches, since a recycled holder may still show the
        // views from a row with the other status.
        if (1 == model.getStatus()){

            //营业
            tvOpen.setVisibility(View.VISIBLE);
            tvClose.setVisibility(View.GONE);
            tvDoingNumber.setVisibility(View.VISIBLE);
            tvStartOpen.setVisibility(View.GONE);
        }else {
            tvOpen.setVisibility(View.GONE);
            tvClose.setVisibility(View.VISIBLE);
            tvDoingNumber.setVisibility(View.GONE);
            tvStartOpen.setVisibility(View.VISIBLE);
        }
    }

    public void notifyData(List<PlaceInfo> result, boolean isLoadMore) {
        // Appends a load-more page item by item after the existing rows; any other page replaces
        // them all.
        if (isLoadMore) {
            for (PlaceInfo info : result) {
                addData(info);
            }
        } else {
            setList(result);
        }

    }


}
