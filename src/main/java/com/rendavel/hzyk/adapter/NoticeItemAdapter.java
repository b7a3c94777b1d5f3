/*
 * Binds notice items into cards showing a cover image, creation time and title through
 * BaseQuickAdapter's convert.
 */
package com.rendavel.hzyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.NoticeResponse;

public class NoticeItemAdapter extends BaseQuickAdapter<NoticeResponse.NoticeDetail, BaseViewHolder> {
    public NoticeItemAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoticeResponse.NoticeDetail noticeDetail) {
        ImageView ivCover = holder.findView(R.id.iv_cover);
        // Corner radius 15, with ic_image2 passed as the fallback image.
        GlideUtil.showRoundedCorners(getContext(), noticeDetail.getPicture(), 15, ivCover, R.mipmap.ic_image2);
        holder.setText(R.id.tv_date, noticeDetail.getCreateTime());
        holder.setText(R.id.tv_title, noticeDetail.getTitle());
    }
}
