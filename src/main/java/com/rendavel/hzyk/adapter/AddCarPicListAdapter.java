/*
 * Shows car pictures in a RecyclerView, one image view per AddCarPicAdapterBean, and reports taps
 * on the entry whose type is 2 to an IAddPicListener. The constructor keeps the caller's list as
 * is, so the caller changes that list and then notifies the adapter. getItemViewType reads each
 * bean's type, and onBindViewHolder uses that type to decide whether to attach the add callback.
 */
package com.rendavel.hzyk.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavel.hzyk.databinding.ItemCarAddListBinding;
import com.rendavel.hzyk.ui.homepersonal.AddCarPicAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class AddCarPicListAdapter extends RecyclerView.Adapter<AddCarPicListAdapter.ImageViewHolder>{
    public static final String TAG = "AddCarPicListAdapter";
    /**
     * Optional and can be set after construction; while it is null, taps on the add entry do
     * nothing.
     */
    private IAddPicListener listener;

    public void setListener(IAddPicListener listener) {
        this.listener = listener;
    }

    public interface IAddPicListener{
        void onAdd();
    }

    /**
     * The only constructor replaces this empty list with the caller's list, so a null argument
     * leaves it null and getItemCount would throw.
     */
    List<AddCarPicAdapterBean> data = new ArrayList<>();

    public AddCarPicListAdapter(List<AddCarPicAdapterBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i(TAG, "onCreateViewHolder: ");
        return new ImageViewHolder(ItemCarAddListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Log.i(TAG, "onBindViewHolder: ");
        AddCarPicAdapterBean bean = data.get(position);
        // Every item, the add entry included, draws the bitmap stored in its own bean.
        holder.carImg.setImageBitmap(bean.getSource());
        // Type 2 is the "add picture" item
        if (getItemViewType(position)==2){
            holder.carImg.setOnClickListener(view -> {
                if (listener != null){
                    listener.onAdd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        Log.i(TAG, "getItemCount: "+data.size());
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView carImg;
        public ImageViewHolder(@NonNull ItemCarAddListBinding binding) {
            super(binding.getRoot());
            carImg = binding.ivPic;
        }
    }
}
