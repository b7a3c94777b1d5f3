/*
 * Binds ImageFile items to image rows and loads each item's attDir through GlideUtils into the
 * row's ivPic view.
 */
package com.rendavel.hzyk.ui.discovery

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yp.common.Bean.ImageFile
import com.yp.common.utils.GlideUtils
import com.rendavel.hzyk.databinding.AdapterImgBinding
import com.rendavel.hzyk.utils.binding
import com.rendavel.hzyk.utils.DensityUtil

class ImgAdapter(layoutResId: Int) :
    BaseQuickAdapter<ImageFile, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ImageFile) {
        // The cast requires the row's layout params to extend MarginLayoutParams. The first row
        // gets a 0 dp top margin and every later row gets 10 dp, so gaps appear only between
        // images.
        val marginLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = DensityUtil.dp2px(
            context, if (holder.layoutPosition == 0) 0f else 10f
        )
        val binding = holder.binding { AdapterImgBinding.bind(it) }
        GlideUtils.load(context, item.attDir, binding.ivPic)

    }
}
