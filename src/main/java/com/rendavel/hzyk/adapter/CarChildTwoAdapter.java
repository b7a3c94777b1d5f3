/*
 * Shows a user's cars in a RecyclerView, each row with a name, a formatted electric quantity, a
 * rounded image, a status line and two action buttons. The owner passes an ItemClickListener at
 * construction and supplies data through setValues, which swaps the whole list and redraws every
 * row. onCreateViewHolder inflates the generated binding, ChildTwoViewHolder caches its views, and
 * onBindViewHolder fills them and sends row, share and sold-out taps back to the listener with the
 * bound item.
 */
package com.rendavel.hzyk.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.common.Bean.ImageFile;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CarInfoAllByUserResponse;
import com.rendavel.hzyk.databinding.FragmentCarChildTwoItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CarChildTwoAdapter extends RecyclerView.Adapter<CarChildTwoAdapter.ChildTwoViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until setValues is first called.
     */
    private List<CarInfoAllByUserResponse.PersonageBean> mValues = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public CarChildTwoAdapter(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list appear only after another
     * notify.
     */
    public void setValues(List<CarInfoAllByUserResponse.PersonageBean> mValues) {
        this.mValues = mValues;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChildTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChildTwoViewHolder(FragmentCarChildTwoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChildTwoViewHolder holder, int position) {
        CarInfoAllByUserResponse.PersonageBean item = mValues.get(position);
        holder.name.setText(item.getCarName());
        // Formats to one decimal in the device locale, so 12.36 becomes "12.4 v", and a locale
        // with a comma separator shows "12,4 v".
        holder.electricQuantity.setText(String.format(Locale.getDefault(), "%.1f v", item.getElectricQuantity()));
        String url = item.getMainImg();
        // The first attached file's path replaces the main image whenever the file list has an
        // entry; a null or empty list keeps getMainImg().
        if (item.getFileList() != null && !item.getFileList().isEmpty()) {
            url = ((ImageFile) item.getFileList().get(0)).getAttDir();
        }
        // Corner radius 10, with the app logo passed as the fallback image.
        GlideUtil.showRoundedCorners(holder.itemView.getContext(), url, 10, holder.carImage, R.mipmap.ic_logo);

        // Status 1 and status 2 each get their own string; every other value, including 0 or a
        // negative one, shows car_offline.
        if (item.getStatus() == 1) {
            holder.tvCarState.setText(String.format("状态：%s", holder.itemView.getContext().getString(R.string.car_used)));
        }else if (item.getStatus() == 2) {
            holder.tvCarState.setText(String.format("状态：%s", holder.itemView.getContext().getString(R.string.car_linked)));
        }else {
            holder.tvCarState.setText(String.format("状态：%s", holder.itemView.getContext().getString(R.string.car_offline)));
        }

        // Listeners are set again on each bind, so a recycled row reports the item it now shows;
        // with a null listener every tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });

        holder.btnShareParams.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onShareParams(item);
            }
        });

        holder.soldOut.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onSoldOut(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ChildTwoViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView electricQuantity;
        public ImageView carImage;
        public TextView tvCarState;
        public AppCompatTextView btnShareParams;
        public AppCompatTextView soldOut;

        public ChildTwoViewHolder(FragmentCarChildTwoItemBinding binding) {
            super(binding.getRoot());
            name = binding.name;
            electricQuantity = binding.tvElectricQuantity;
            carImage = binding.imgCar;
            btnShareParams = binding.btnShareParams;
            soldOut = binding.soldOut;
            tvCarState = binding.tvCarState;
        }
    }

    /**
     * The hosting screen implements these callbacks; each one receives the PersonageBean of the
     * tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(CarInfoAllByUserResponse.PersonageBean item);
        void onShareParams(CarInfoAllByUserResponse.PersonageBean item);
        void onSoldOut(CarInfoAllByUserResponse.PersonageBean item);
    }
}
