/*
 * Binds feedback records into rows showing creation date, content and status name. Status 1 and
 * status 2 each get their own status text color, and only status 2 shows the reply text.
 * Attachment paths are shown in a nested three-column image grid.
 */
package com.rendavel.hzyk.ui.mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.FeedbackBean;

import java.util.ArrayList;
import java.util.List;

public class RecordFeedbackAdapter extends BaseQuickAdapter<FeedbackBean.RecordsDTO, BaseViewHolder> {

    public RecordFeedbackAdapter() {
        super(R.layout.item_record_feedback);
    }
    @Override
    protected void convert(BaseViewHolder holder, FeedbackBean.RecordsDTO item) {
        holder.setText(R.id.item_time, item.getCreateDate() + "");

        holder.setText(R.id.describeTv, item.getContent());

        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvResult = holder.getView(R.id.tv_reply);

        tvStatus.setText(item.getStatusName());
        // The reply is hidden by default on every bind, so a recycled row from a status-2 record
        // does not keep its reply visible.
        tvResult.setVisibility(View.GONE);
        if (item.getStatus() == 1) {
            tvStatus.setText(item.getStatusName());
            tvStatus.setTextColor(Color.parseColor("#FFFF5A00"));
        }
        // Only status 2 fills in and shows the reply.
        if (item.getStatus() == 2) {
            tvStatus.setText(item.getStatusName());
            tvStatus.setTextColor(Color.parseColor("#FF00A0E9"));
            tvResult.setText(item.getReply());
            tvResult.setVisibility(View.VISIBLE);
        }

        RecyclerView ryImg = holder.getView(R.id.ry_img);

        // Collects each attachment's attDir in order into a fresh three-column adapter. For
        // example, 4 files give one full row of 3 and a second row of 1.
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            ryImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
            RecordFeedbackImageAdapter imgAdapter = new RecordFeedbackImageAdapter();
            ryImg.setAdapter(imgAdapter);

            List<String> list = new ArrayList<>();
            for (FeedbackBean.RecordsDTO.FileListDTO imgItem : item.getFileList()) {
                list.add(imgItem.getAttDir());
            }

            imgAdapter.setNewInstance(list);

        } else {
            // Removing the adapter clears images left over from a recycled row when this record
            // has no attachments.
            ryImg.setAdapter(null);
        }
    }
}
