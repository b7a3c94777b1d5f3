/*
 * Binds each ForumBean to one announcement row. The row shows the title, the creation time and the
 * first attached image, and a click opens the detail screen with the item's id.
 */
package com.rendavel.hzyk.ui.discovery

import android.view.ViewGroup.MarginLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yp.common.utils.GlideUtils
import com.rendavel.hzyk.api.bean.ForumPageResponse.ForumBean
import com.rendavel.hzyk.base.JumpActivity
import com.rendavel.hzyk.databinding.AdapterAnnouncementItemBinding
import com.rendavel.hzyk.utils.DensityUtil
import com.rendavel.hzyk.utils.binding
import com.rendavel.hzyk.weight.clicks

class AnnouncementItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ForumBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ForumBean) {
        // RecyclerView item layout params extend MarginLayoutParams, so the cast holds for rows
        // inside a RecyclerView.
        val layoutParams = holder.itemView.layoutParams as MarginLayoutParams
        // Only the first row gets a 10dp top gap. Every other row is set back to 0 because holders
        // are recycled, and a holder that was once at position 0 would otherwise keep its gap.
        layoutParams.topMargin = if (holder.layoutPosition == 0) {
            DensityUtil.dp2px(context, 10f)
        } else {
            DensityUtil.dp2px(context, 0f)
        }
        holder.binding(AdapterAnnouncementItemBinding::bind).apply {
            tvTitle.text = item.title
            tvTime.text = item.createTime
            val fileVoList = item.fileVoList
            // Only the first file is shown. When there are no files the image is cleared, so a
            // recycled row does not keep an earlier row's picture.
            if (!fileVoList.isNullOrEmpty()) {
                GlideUtils.load(context, fileVoList[0].attDir, ivPic)
            } else {
                ivPic.setImageDrawable(null)
            }
            // The listener is set again on every bind, so it captures the id of the item bound
            // now.
            holder.itemView.clicks {
                JumpActivity.jumpAnnouncementDetailActivity(context, item.id)
            }
        }
    }
}
