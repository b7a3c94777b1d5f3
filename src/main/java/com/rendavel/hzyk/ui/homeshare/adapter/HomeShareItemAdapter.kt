/*
 * Binds one sharing site row per SiteBean.RecordsDTO in a BaseQuickAdapter list and opens
 * SharePlaceInfoActivity for that site when the row is tapped. Margin and background are chosen by
 * row position, while the rest of the row comes from the item.
 */
package com.rendavel.hzyk.ui.homeshare.adapter

import android.content.Intent
import android.view.ViewGroup

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yp.agential.util.BackGroundUtil
import com.yp.common.utils.GlideUtil
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.SiteBean
import com.rendavel.hzyk.databinding.LayoutShareHomeFragmentListItemBinding
import com.rendavel.hzyk.ui.homeshare.SharePlaceInfoActivity
import com.rendavel.hzyk.utils.DensityUtil
import com.rendavel.hzyk.utils.binding
import com.rendavel.hzyk.weight.clicks

/**
 * @des 首页分享adapter
 */
class HomeShareItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<SiteBean.RecordsDTO, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: SiteBean.RecordsDTO) {
        val p = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Both cases assign a value, so a recycled view never keeps the first row's 10dp top
        // margin.
        p.topMargin = DensityUtil.dp2px(context, if (holder.layoutPosition == 0) 10f else 0f)
        when(holder.layoutPosition) {
            // The first two rows get the home_car_bg image; every later row gets a white
            // background built by BackGroundUtil.
            0,1 -> holder.itemView.background = context.getDrawable(R.mipmap.home_car_bg)
            else -> holder.itemView.background = BackGroundUtil.getBackGround(context,R.color.white,4f)
        }

        holder.binding(LayoutShareHomeFragmentListItemBinding::bind).apply {
            Glide.with(context).load(GlideUtil.getSingleImage(item.fileVoList)).into(ivSitePic)
            tvSiteName.text = item.name
            tvZiYing.text = item.lableName
            // Hidden when lableName is null or empty, so no blank label shows.
            tvZiYing.isVisible = !item.lableName.isNullOrEmpty()
            tvTips.text = item.introduce
            tvLineUpNum.text = "${item.lineUpNum}人"
            tvCarOnline.text = "在线车辆 | ${item.onlineNum}辆"
            tvCarDriving.text = "驾驶中 | ${item.driveNum}辆"
            holder.itemView.clicks{
                val intent = Intent(context, SharePlaceInfoActivity::class.java)
                // The site id is passed under the "id" extra for the detail screen.
                intent.putExtra("id", item.id)
                context.startActivity(intent)
            }
        }
    }
}
