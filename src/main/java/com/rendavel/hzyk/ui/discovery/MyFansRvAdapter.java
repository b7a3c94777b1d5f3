/*
 * Binds fan records into rows that show a nickname, a Glide-loaded avatar and a button, and sends
 * taps to the onAttentionClick method of the listener passed at construction. setValues replaces
 * the list and refreshes all rows. onCreateViewHolder inflates the item binding, and the holder
 * keeps the three views so a bind only sets their content.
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
import com.rendavel.hzyk.databinding.ItemMyFansBinding;

import java.util.ArrayList;
import java.util.List;

public class MyFansRvAdapter extends RecyclerView.Adapter<MyFansRvAdapter.MyFansViewHolder> {

    private List<AttentionBlackListResponse.RecordsBean> mValues = new ArrayList<>();

    private IItemClickListener itemClickListener;

    public MyFansRvAdapter(IItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface IItemClickListener {
        void onAttentionClick(AttentionBlackListResponse.RecordsBean bean);
    }

    /**
     * Keeps the caller's list by reference, and a null list makes getItemCount throw. Every row is
     * redrawn because no per-item change is computed.
     */
    public void setValues(List<AttentionBlackListResponse.RecordsBean> list) {
        mValues = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyFansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyFansBinding myFansBinding = ItemMyFansBinding.inflate(LayoutInflater.from(
                parent.getContext()
        ), parent, false);
        return new MyFansViewHolder(myFansBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFansViewHolder holder, int position) {
        // item data refresh
        AttentionBlackListResponse.RecordsBean bean=mValues.get(position);
        holder.name.setText(bean.getNickname());
        Glide.with(holder.itemView.getContext()).load(bean.getIcon()).into(holder.headImage);
        // The button's label is left as the layout defines it. The listener is set again on each
        // bind so a recycled holder reports the record it now shows.
        holder.mCareButton.setOnClickListener(v->{
            if(itemClickListener!=null){
                itemClickListener.onAttentionClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Takes its views from the binding once, so each rebind needs no view lookups.
     */
    public static class MyFansViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final AppCompatImageView headImage;
        public final Button mCareButton;

        public MyFansViewHolder(ItemMyFansBinding binding) {
            super(binding.getRoot());
            name = binding.tvName;
            headImage = binding.ivHeadPic;
            mCareButton = binding.btnCareState;
        }
    }
}
