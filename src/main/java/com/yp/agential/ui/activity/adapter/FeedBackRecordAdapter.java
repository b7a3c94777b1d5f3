/*
 * Shows a feedback entry's time and text and, when it has attachments, a three-column grid of
 * their images.
 */
package com.yp.agential.ui.activity.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.FeedBackRecordBean;
import com.yp.agential.weight.ShowUrlIamgeAdapter;

import java.util.ArrayList;

/**
 * Description : 反馈记录
 */

public class FeedBackRecordAdapter extends BaseQuickAdapter<FeedBackRecordBean, BaseViewHolder> {


    public FeedBackRecordAdapter() {
        super(R.layout.agential_item_feedback_record);
    }


    @Override
    protected void convert(BaseViewHolder holder, FeedBackRecordBean item) {
        // A new grid layout manager and image adapter are created on every bind and filled with
        // each attachment's attDir path.
        if (item.getFileList() != null && item.getFileList().size()>0){
            RecyclerView rvImg = holder.getView(R.id.ry_img);
            rvImg.setLayoutManager(new GridLayoutManager(getContext(),3));
            ShowUrlIamgeAdapter showUrlIamgeAdapter = new ShowUrlIamgeAdapter();
            rvImg.setAdapter(showUrlIamgeAdapter);
            ArrayList<String> strings = new ArrayList<>();
            for (FeedBackRecordBean.FileListDTO fileListDTO : item.getFileList()) {
                strings.add(fileListDTO.getAttDir());
            }
            showUrlIamgeAdapter.setNewInstance(strings);
        } else {
            RecyclerView rvImg = holder.getView(R.id.ry_img);
            // Clearing the adapter stops a recycled row from showing another entry's images.
            rvImg.setAdapter(null);
        }

        holder.setText(R.id.tv_time,item.getCreateDate());
        holder.setText(R.id.tv_nav,item.getContent());
    }

}
