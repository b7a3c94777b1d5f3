/*
 * Binds a list of user records into rows that show a nickname, a circular avatar and one state
 * button, and passes button taps to the listener given to the constructor. The list and a type
 * code are fixed at construction. The type code picks the label and style of every row's button,
 * and only in the fallback case does a field of each record matter. onCreateViewHolder inflates
 * the row binding, the holder keeps its three views, and onBindViewHolder fills them for each
 * position.
 */
package com.rendavel.hzyk.ui.discovery;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.AttentionBlackListResponse;
import com.rendavel.hzyk.databinding.ItemMyAttentionBinding;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionRvAdapter  extends RecyclerView.Adapter<MyAttentionRvAdapter.MyCaresViewHolder>{

    /**
     * The constructor replaces this initial list with the caller's own instance, so a change the
     * caller makes to that list shows only after a notify call. A null list makes getItemCount
     * throw.
     */
    private List<AttentionBlackListResponse.RecordsBean> mValues=new ArrayList<>();

    /**
     * Type code: 3 and 1 each give one fixed grey label, and any other value makes the label
     * depend on each record's attention flag.
     */
    private int type;

    private IItemClickListener itemClickListener;

    public MyAttentionRvAdapter(IItemClickListener listener, List<AttentionBlackListResponse.RecordsBean> mValues,int type) {
        this.itemClickListener=listener;
        this.mValues=mValues;
        this.type=type;
    }

    @NonNull
    @Override
    public MyAttentionRvAdapter.MyCaresViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAttentionRvAdapter.MyCaresViewHolder(ItemMyAttentionBinding.inflate(LayoutInflater
                .from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyAttentionRvAdapter.MyCaresViewHolder holder, int position) {
        // The click listener captures this record and is set again on every bind, so a recycled
        // holder reports the record it now shows, not an earlier one.
        AttentionBlackListResponse.RecordsBean testBean=mValues.get(position);
        holder.name.setText(testBean.getNickname());
        GlideUtil.showCircular(holder.itemView.getContext(),
                testBean.getIcon(),
                holder.headImage,
                R.drawable.ic_user_default_pic);
        holder.mCareButton.setOnClickListener(v->{
            if(itemClickListener!=null){
                itemClickListener.onItemClick(testBean);
            }
        });
        // Every branch sets the text, colour and background together. Because holders are
        // recycled, a branch that left one out would let a row keep the style of a previous
        // record. Example: with type 2 and isAttention "1" the button reads 互相关注 in grey, while
        // "0" or null gives 关注 in white on the blue background.
        if(type==3){
            //已拉黑
            holder.mCareButton.setText("已拉黑");
            holder.mCareButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.cl_aaaaaa));
            holder.mCareButton.setBackgroundResource(R.drawable.shape_btn_unbind_car_bg);
        }else if(type==1){
            //已关注
            holder.mCareButton.setText("已关注");
            holder.mCareButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.cl_aaaaaa));
            holder.mCareButton.setBackgroundResource(R.drawable.shape_btn_unbind_car_bg);
        }else {
            // TextUtils.equals handles null, so a record with no flag takes the blue branch.
            if(TextUtils.equals("1",testBean.getIsAttention())){
                holder.mCareButton.setText("互相关注");
                holder.mCareButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.cl_aaaaaa));
                holder.mCareButton.setBackgroundResource(R.drawable.shape_btn_unbind_car_bg);
            }else {
                holder.mCareButton.setText("关注");
                holder.mCareButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.white));
                holder.mCareButton.setBackgroundResource(R.drawable.gen_blue_90);
            }
        }


    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public interface IItemClickListener{
        void onItemClick(AttentionBlackListResponse.RecordsBean bean);
    }

    public static class MyCaresViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final AppCompatImageView headImage;
        public final Button mCareButton;

        public MyCaresViewHolder(ItemMyAttentionBinding binding) {
            super(binding.getRoot());
            name = binding.tvName;
            headImage = binding.ivHeadPic;
            mCareButton = binding.btnCareState;
        }
    }
}
