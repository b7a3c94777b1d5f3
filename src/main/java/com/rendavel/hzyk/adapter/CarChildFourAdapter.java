/*
 * Displays warning records as list rows, each showing a name, a rounded car image loaded through
 * GlideUtil, and the fault text. setValues swaps in the caller's list and refreshes the whole
 * view. No click handling is attached to any row.
 */
package com.rendavel.hzyk.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.WarningInfoListResponse;
import com.rendavel.hzyk.databinding.FragmentCarChildFourItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CarChildFourAdapter extends RecyclerView.Adapter<CarChildFourAdapter.ChildFourViewHolder> {


    /**
     * Starts empty so getItemCount returns 0 before setValues is called. setValues stores the
     * caller's list itself, so a null argument would make getItemCount throw.
     */
    private List<WarningInfoListResponse.RecordsBean> mValues = new ArrayList<>();

    public void setValues(List<WarningInfoListResponse.RecordsBean> values) {
        this.mValues = values;
        notifyDataSetChanged();
    }

    @Override
    public ChildFourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ChildFourViewHolder(FragmentCarChildFourItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(final ChildFourViewHolder holder, int position) {
        WarningInfoListResponse.RecordsBean item = mValues.get(position);
        holder.name.setText(item.getName());
        GlideUtil.showRoundedCorners(holder.itemView.getContext(),
                item.getImgStr(),
                10, holder.carImage, R.drawable.car_img);

        // Fault info and description are joined by a line break; if either getter returns null,
        // string concatenation shows it as the text "null".
        holder.discribe.setText(item.getFaultInfo()+"\n"+item.getDescription());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ChildFourViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView carImage;
        public EditText discribe;

        public ChildFourViewHolder(FragmentCarChildFourItemBinding sharePictureItemBinding) {
            super(sharePictureItemBinding.getRoot());
            name = sharePictureItemBinding.name;
            carImage = sharePictureItemBinding.imgCar;
            discribe = sharePictureItemBinding.edDiscribe;
        }
    }
}
