/*
 * Shows a list of AgentLevelOne.RecordsDTO records as cards, each with username, child agent
 * count, online car count, balance and avatar, and outlines one chosen card. The constructor picks
 * the first record whose tenant id equals the given one as the selected index, and
 * setSelectedIndex later moves it and rebinds every row. A tap goes from a ViewHolder to the
 * listener that holder was given when it was created, so setOnItemClickListener has to be called
 * before the RecyclerView creates its holders.
 */
package com.rendavel.hzyk.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.yp.agential.util.BackGroundUtil;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.AgentLevelOne;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter {
    /**
     * A value of -1 means no card is outlined; it stays -1 when no record's tenant id matches in
     * the constructor.
     */
    private int selectedIndex = -1;
    private Context context;
    private List<AgentLevelOne.RecordsDTO> list;
    private OnItemClickListener itemClickListener;
    private String tenantId;

    public SelectAdapter(Context context, List<AgentLevelOne.RecordsDTO> list, String tenantId) {
        this.context = context;
        this.list = list;
        // The loop returns at the first match, so if tenant ids repeat, the earliest record is the
        // one selected.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTenantId().equals(tenantId)) {
                selectedIndex = i;
                return;
            }
        }
    }

    /**
     * 设置事件监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_agent_item, parent, false);
        // The listener is captured here, so a listener set after this holder exists never reaches
        // it.
        SelectAdapter.ViewHolder holder = new SelectAdapter.ViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView siteNameTV = holder.itemView.findViewById(R.id.tv_site_name);
        TextView childNumTV = holder.itemView.findViewById(R.id.child_num);
        TextView carNumTV = holder.itemView.findViewById(R.id.car_num);
        TextView userPriceTV = holder.itemView.findViewById(R.id.user_price);

        BLConstraintLayout constraintLayout = holder.itemView.findViewById(R.id.cl);
        siteNameTV.setText(list.get(position).getUsername());
        SpannableString st = new SpannableString("分区数｜" + list.get(position).getChildAgentCount());
        // Indexes 3 to 4 cover only the bar after the three-character label, so in "分区数｜5" the ｜
        // is greyed and the 5 keeps the default colour; the same span is used for the car count
        // below.
        st.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_D8D8D8)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        childNumTV.setText(st);

        SpannableString st2 = new SpannableString("车辆数｜" + list.get(position).getCarOnlineCount());
        st2.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_D8D8D8)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        carNumTV.setText(st2);

        String price = "剩余金额 ¥" + list.get(position).getLoginUserBalance();
        SpannableString st3 = new SpannableString(price);
        // Start index 5 skips the four-character label and its space, so in "剩余金额 ¥12.5" the
        // colour and the bold span both cover "¥12.5".
        st3.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_FF8C00)), 5, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        st3.setSpan(new StyleSpan(Typeface.BOLD), 5, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
        userPriceTV.setText(st3);

        ShapeableImageView imageView = holder.itemView.findViewById(R.id.iv_site_pic);
        GlideUtil.showNormal(context, list.get(position).getAvatar(), imageView, R.mipmap.ic_agent_logo);
        // Both branches set a background, so a recycled view never keeps the outline of the card
        // it showed before.
        if (selectedIndex == position) {
            constraintLayout.setBackground(BackGroundUtil.INSTANCE.getBackGround(context, R.color.white, 4, 4, 4, 4, 4, R.color.color_679AFF, 2, 0, 0));
        } else {
            constraintLayout.setBackground(BackGroundUtil.INSTANCE.getBackGround(context, R.color.white, 4, 4, 4, 4, 4, R.color.white, 0, 0, 0));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SelectAdapter.OnItemClickListener mListener;

        public ViewHolder(View itemView, SelectAdapter.OnItemClickListener listener) {
            super(itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        /**
         * 在onClick方法中回调点击事件接口的实现方法
         *
         * @param v
         */
        @Override
        public void onClick(View v) {
            // Only the holder's position is reported, not the record; the listener decides whether
            // to call setSelectedIndex.
            mListener.onItemClick(v, getPosition());

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Every row is rebound because both the old and the new selected card change; an index outside
     * the list leaves no card outlined.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }
}
