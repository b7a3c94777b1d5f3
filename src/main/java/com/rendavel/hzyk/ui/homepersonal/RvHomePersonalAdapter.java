/*
 * Binds car records to cards in a horizontal list and forwards three per-card clicks to one
 * IItemClickListener. setData replaces the whole list and redraws every item. For each card, the
 * labels for connection and sharing state come from the record's status and isShare values, and
 * the picture comes from its file list and main image.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.HomeCarInfoResponse;
import com.rendavel.hzyk.databinding.LayoutHomePersonalCarListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class RvHomePersonalAdapter extends RecyclerView.Adapter<RvHomePersonalAdapter.CarInfoViewHolder> {
    public static final String TAG = "RvHomePersonalAdapter";
    /**
     * Starts empty, so the list shows no items before the first setData.
     */
    private List<HomeCarInfoResponse.PersonageDTO> mData = new ArrayList<>();

    public void setData(List<HomeCarInfoResponse.PersonageDTO> data) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up on the next bind.
        mData = data;
        notifyDataSetChanged();
    }

    private IItemClickListener itemClickListener;

    public void setItemClickListener(IItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CarInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutHomePersonalCarListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_home_personal_car_list_item, parent, false);
        return new CarInfoViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CarInfoViewHolder holder, int position) {
        HomeCarInfoResponse.PersonageDTO info = mData.get(position);
        holder.tvCarName.setText(info.getCarName());
        final int status = info.getStatus();
        // Status 1 or 2 reads as linked; any other value reads as offline.
        if (status == 1 || status == 2) {
            holder.tvShareState.setText(R.string.car_linked);
        } else {
            holder.tvShareState.setText(R.string.car_offline);
        }
        // A shared card changes the button text and overrides the label set above. For example, a
        // shared car with status 0 shows linked instead of offline, and one with status 1 shows
        // used.
        if (info.getIsShare() == 0) {
            holder.btnStartDrive.setText("开始驾驶");
        } else {
            holder.btnStartDrive.setText("共享中");
            if (status == 1) {
                holder.tvShareState.setText(R.string.car_used);
            } else {
                holder.tvShareState.setText(R.string.car_linked);
            }
        }

        // Shows the raw value with a "v" suffix; for example, 12 shows as "12v".
        holder.tvBattery.setText("" + info.getElectricQuantity() + "v");
        // This load and the GlideUtil call below both target carPic, so the image that finally
        // shows depends on the later request.
        if (info.getFileList() != null && !info.getFileList().isEmpty()) {
            Glide.with(holder.itemView.getContext()).load(info.getFileList().get(0).getAttDir()).into(holder.carPic);
        }
        GlideUtil.showRoundedCorners(holder.itemView.getContext(), info.getMainImg(), 15, holder.carPic, R.drawable.ic_car_pic_default);
        // Listeners are set again on every bind and capture this position's record, so a recycled
        // holder never reports the car it showed before. A missing listener makes clicks do
        // nothing.
        holder.ivMore.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onIvMoreClick(info);
            }
        });
        holder.btnStartDrive.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onStartDriveClick(info);
            }
        });
        holder.btnStopDrive.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onStopDriveClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the binding's views once, when the holder is created, so each bind reuses them.
     */
    public static class CarInfoViewHolder extends RecyclerView.ViewHolder {
        LayoutHomePersonalCarListItemBinding itemBinding;
        private final TextView tvCarName;
        private final ImageView carPic;
        private final TextView tvShareState;
        private final TextView tvBattery;
        private final ImageView ivMore;
        private final AppCompatButton btnStartDrive;
        private final AppCompatButton btnStopDrive;

        public CarInfoViewHolder(@NonNull LayoutHomePersonalCarListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            tvCarName = this.itemBinding.tvCarName;
            carPic = this.itemBinding.ivCarPic;
            tvShareState = this.itemBinding.tvCarShared;
            tvBattery = this.itemBinding.tvCarBattery;
            ivMore = this.itemBinding.ivMore;
            btnStartDrive = this.itemBinding.btnStartDrive;
            btnStopDrive = this.itemBinding.btnStopDrive;
        }
    }

    /**
     * Implemented by the hosting screen; every callback receives the record of the card that was
     * tapped.
     */
    public interface IItemClickListener {
        void onIvMoreClick(HomeCarInfoResponse.PersonageDTO info);

        void onStartDriveClick(HomeCarInfoResponse.PersonageDTO info);

        void onStopDriveClick(HomeCarInfoResponse.PersonageDTO info);

    }

}
