/*
 * Binds blocked-user records into rows with a nickname, an avatar loaded by Glide and a button
 * whose tap goes to the listener. Data arrives through setValues, which swaps the whole list and
 * redraws every row. getItemPosition finds a record's index in the current list.
 */
package com.rendavel.hzyk.ui.discovery;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rendavel.hzyk.api.bean.AttentionBlackListResponse;
import com.rendavel.hzyk.databinding.ItemMyBlacklistBinding;

import java.util.ArrayList;
import java.util.List;

public class MyBlacklistRvAdapter extends RecyclerView.Adapter<MyBlacklistRvAdapter.MyBlacklistViewHolder> {

    private List<AttentionBlackListResponse.RecordsBean> mValues=new ArrayList<>();

    private IItemClickListener itemClickListener;

    public MyBlacklistRvAdapter(IItemClickListener listener) {
        this.itemClickListener=listener;
    }

    public interface IItemClickListener{
        void onItemClick(AttentionBlackListResponse.RecordsBean itemBean);
    }

    /**
     * Keeps the caller's list by reference, and a null list makes getItemCount throw.
     * notifyDataSetChanged redraws all rows because no per-item difference is computed.
     */
    public void setValues(List<AttentionBlackListResponse.RecordsBean> list) {
        mValues = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first element that equals the given record, or -1 when there is
     * none. A match follows the record type's equals method.
     */
    public int getItemPosition(AttentionBlackListResponse.RecordsBean bean) {
        if (mValues.contains(bean)) {
            return mValues.indexOf(bean);
        }
        return -1;
    }

    @NonNull
    @Override
    public MyBlacklistRvAdapter.MyBlacklistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyBlacklistBinding binding = ItemMyBlacklistBinding.inflate(LayoutInflater.from(
                parent.getContext()
        ),parent,false);
        return new MyBlacklistRvAdapter.MyBlacklistViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyBlacklistRvAdapter.MyBlacklistViewHolder holder, int position) {
        AttentionBlackListResponse.RecordsBean testBean=mValues.get(position);
        holder.name.setText(testBean.getNickname());
        Glide.with(holder.itemView.getContext()).load(testBean.getIcon()).into(holder.headImage);
        // The button's label and style are not set here, so every row shows what the item layout
        // defines. The listener is set again on each bind so a recycled holder reports its current
        // record.
        holder.mCareButton.setOnClickListener(v->{
            if(itemClickListener!=null){
                itemClickListener.onItemClick(testBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class MyBlacklistViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final AppCompatImageView headImage;
        public final Button mCareButton;

        public MyBlacklistViewHolder(ItemMyBlacklistBinding binding) {
            super(binding.getRoot());
            name = binding.tvName;
            headImage = binding.ivHeadPic;
            mCareButton = binding.btnCareState;
        }
    }
}
