package com.rendavel.hzyk.ui.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;

/**
 * Lists feedback images. Each item string is handed unchanged to Glide as the image source for one
 * row.
 */
public class RecordFeedbackImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecordFeedbackImageAdapter() {
        super(R.layout.item_feedback_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView img = holder.findView(R.id.feedBackImg);
        Glide.with(getContext())
            .load(item)
            .into(img);
    }
}
