/*
 * Binds each forum post to a list row, showing its title, upvote and comment counts, upvote state
 * and the first attached image. Tapping a row opens the detail screen for that post's id.
 */
package com.rendavel.hzyk.ui.discovery

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yp.common.Bean.ImageFile
import com.yp.common.utils.GlideUtils
import com.rendavel.hzyk.api.bean.ForumPageResponse
import com.rendavel.hzyk.base.JumpActivity
import com.rendavel.hzyk.databinding.AdapterCommunityItemBinding
import com.rendavel.hzyk.utils.DensityUtil
import com.rendavel.hzyk.utils.binding
import com.rendavel.hzyk.weight.clicks

class CommunityItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ForumPageResponse.ForumBean, BaseViewHolder>(layoutResId, null) {

    override fun convert(holder: BaseViewHolder, item: ForumPageResponse.ForumBean) {
        val layoutParams =
            holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first row gets a 10dp top margin. The other rows are set back to 0 because
        // recycled views keep the margin from earlier binds.
        layoutParams.topMargin = DensityUtil.dp2px(
            context, if (holder.layoutPosition == 0) 10f else 0f
        )
        val binding: AdapterCommunityItemBinding = holder.binding(AdapterCommunityItemBinding::bind)
        binding.tvTitle.text = item.title
        binding.tvZan.text = item.upvote.toString()
        binding.tvMsg.text = item.commentNum.toString()

        binding.ivZan.isSelected = item.isIsUpvote
        if (!item.fileVoList.isNullOrEmpty()) {
            // Only the first file is shown, cast to ImageFile so its attDir path can be loaded.
            GlideUtils.load(context, (item.fileVoList[0] as ImageFile).attDir, binding.ivPic)
        }else {
            // Clearing the image stops a recycled row from showing the previous post's picture.
            binding.ivPic.setImageDrawable(null)
        }

        holder.itemView.clicks {
            JumpActivity.jumpCommunityDetailActivity(context, item.id)
        }
    }
}
