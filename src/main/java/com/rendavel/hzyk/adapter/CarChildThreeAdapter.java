/*
 * Lists warning records that have a dispose button, showing each record's name, a rounded car
 * image and its fault text. Tapping the button passes the record to ItemClickListener.onDispose.
 * setValues swaps in the caller's list and redraws all rows. The listener comes in through the
 * constructor and may be null.
 */
package com.rendavel.hzyk.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.WarningInfoListResponse;
import com.rendavel.hzyk.databinding.FragmentCarChildThreeItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CarChildThreeAdapter extends RecyclerView.Adapter<CarChildThreeAdapter.ChildThreeViewHolder> {

    private ItemClickListener itemClickListener;


    /**
     * Empty until setValues runs, so the list shows no rows at first; after that it is the
     * caller's own list, not a copy.
     */
    private List<WarningInfoListResponse.RecordsBean> mValues = new ArrayList<>();

    public CarChildThreeAdapter(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setValues(List<WarningInfoListResponse.RecordsBean> values) {
        this.mValues = values;
        notifyDataSetChanged();
    }

    @Override
    public ChildThreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ChildThreeViewHolder(FragmentCarChildThreeItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(final ChildThreeViewHolder holder, int position) {
        WarningInfoListResponse.RecordsBean item = mValues.get(position);
        holder.name.setText(item.getName());
        GlideUtil.showRoundedCorners(holder.itemView.getContext(),
                item.getImgStr(),
                10, holder.carImage, R.drawable.car_img);

        // The lambda captures this row's bean, so rebinding a recycled holder replaces the click
        // target. With a null listener the button does nothing.
        holder.dispose.setOnClickListener(v->{
            if (itemClickListener != null){
                itemClickListener.onDispose(item);
            }
        });

        // Same two-line text as the warning list without the button: fault info, a line break,
        // then the description; a null part is shown as "null".
        holder.discribe.setText(item.getFaultInfo() + "\n" + item.getDescription());

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ChildThreeViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView carImage;
        public AppCompatButton dispose;
        public EditText discribe;

        public ChildThreeViewHolder(FragmentCarChildThreeItemBinding sharePictureItemBinding) {
            super(sharePictureItemBinding.getRoot());
            name = sharePictureItemBinding.name;
            carImage = sharePictureItemBinding.imgCar;
            dispose = sharePictureItemBinding.btnDispose;
            discribe = sharePictureItemBinding.edDiscribe;
        }
    }

    /**
     * A single callback, for the dispose button only; in this adapter the row itself has no click
     * handler.
     */
    public interface ItemClickListener{
        void onDispose(WarningInfoListResponse.RecordsBean bean);
    }
}
