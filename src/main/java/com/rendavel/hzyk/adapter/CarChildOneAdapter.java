/*
 * Lists the cars bound to the user, showing each car's name, electric quantity, a rounded image
 * and a status line. Taps on the row, on unbind and on share all go to one ItemClickListener.
 * setValues replaces the list and refreshes everything. onBindViewHolder picks the image source
 * and the status text, then attaches three click lambdas that capture that row's bean.
 */
package com.rendavel.hzyk.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CarInfoAllByUserResponse;
import com.rendavel.hzyk.databinding.FragmentCarChildOneItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CarChildOneAdapter extends RecyclerView.Adapter<CarChildOneAdapter.ChildOneViewHolder> {


    private List<CarInfoAllByUserResponse.PersonageBean> mValues = new ArrayList<>();
    /**
     * Set through the constructor; every click lambda checks it for null, so a null listener turns
     * off all three callbacks.
     */
    private ItemClickListener itemClickListener;

    public CarChildOneAdapter(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setValues(List<CarInfoAllByUserResponse.PersonageBean> values) {
        this.mValues = values;
        notifyDataSetChanged();
    }

    @Override
    public ChildOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ChildOneViewHolder(FragmentCarChildOneItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(final ChildOneViewHolder holder, int position) {
        CarInfoAllByUserResponse.PersonageBean item = mValues.get(position);

        holder.name.setText(item.getCarName());
        // Formatted to one decimal in the device locale: 48.25 becomes "48.3 v", or "48,3 v" in a
        // locale that uses decimal commas.
        holder.electricQuantity.setText(String.format(Locale.getDefault(), "%.1f v", item.getElectricQuantity()));

        String mainImg = item.getMainImg();

        // The first entry of the file list takes priority over getMainImg; the main image is used
        // only when that list is null or empty.
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            mainImg = item.getFileList().get(0).getAttDir();
        }
        GlideUtil.showRoundedCorners(holder.itemView.getContext(),
                mainImg,
                10, holder.carImage, R.mipmap.ic_logo);

        // Status 1 and status 2 each get their own string; every other value, 0 and unknown codes
        // included, falls through to the car_offline string.
        if (item.getStatus() == 1) {
            holder.tvCarState.setText(String.format("状态：%s", holder.itemView.getContext().getString(R.string.car_used)));
        } else if (item.getStatus() == 2) {
            holder.tvCarState.setText(String.format("状态：%s", holder.itemView.getContext().getString(R.string.car_linked)));
        } else {
            holder.tvCarState.setText(String.format("状态：%s", holder.itemView.getContext().getString(R.string.car_offline)));
        }

        // Each lambda captures the bean bound here, so after rebinding, a recycled holder reports
        // the row it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });

        holder.btnRemoveBinding.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onRemoveBinding(item);
            }
        });

        holder.btnShare.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onShare(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ChildOneViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView electricQuantity;
        public ImageView carImage;

        public AppCompatTextView btnRemoveBinding;
        public AppCompatTextView btnShare;

        public TextView tvCarState;

        public ChildOneViewHolder(FragmentCarChildOneItemBinding sharePictureItemBinding) {
            super(sharePictureItemBinding.getRoot());
            name = sharePictureItemBinding.name;
            electricQuantity = sharePictureItemBinding.tvElectricQuantity;
            carImage = sharePictureItemBinding.imgCar;

            btnRemoveBinding = sharePictureItemBinding.removeBinding;//解绑
            btnShare = sharePictureItemBinding.share;//分享
            tvCarState = sharePictureItemBinding.tvCarState;
        }
    }

    /**
     * Each callback gets the PersonageBean of the row that was tapped: on the whole row, on the
     * unbind button or on the share button.
     */
    public interface ItemClickListener {
        void onItemClick(CarInfoAllByUserResponse.PersonageBean item);

        void onRemoveBinding(CarInfoAllByUserResponse.PersonageBean bean);

        void onShare(CarInfoAllByUserResponse.PersonageBean bean);
    }
}
