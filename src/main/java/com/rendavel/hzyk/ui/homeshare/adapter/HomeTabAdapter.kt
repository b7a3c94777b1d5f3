/*
 * Renders home category tabs, styling the tab whose position equals index (0 at start) as selected
 * and the rest as unselected; setSelect moves the selection and rebinds the rows.
 */
package com.rendavel.hzyk.ui.homeshare.adapter

import android.graphics.Typeface
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.HomeClassificationBean
import com.rendavel.hzyk.databinding.AdapterHomeTabBinding
import com.rendavel.hzyk.utils.DensityUtil
import com.rendavel.hzyk.utils.binding

/**
 * @des 首页分类栏目adapter
 */
class HomeTabAdapter(layoutResId: Int) :
    BaseQuickAdapter<HomeClassificationBean, BaseViewHolder>(layoutResId){

    private var index = 0

    override fun convert(holder: BaseViewHolder, item: HomeClassificationBean) {
        val p = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The last tab gets no end margin and every other tab 5dp, so spacing only appears between
        // tabs.
        p.marginEnd = DensityUtil.dp2px(context, if (holder.layoutPosition == data.size - 1) 0f else 5f)
        holder.binding(AdapterHomeTabBinding::bind).apply {
            tv.text = item.itemText
            if (index == getItemPosition(item)) {
                ll.isSelected = true
                tv.typeface = Typeface.DEFAULT_BOLD
                tv.setTextColor(context.getColor(R.color.color_389EFF))
                // The selected icon is loaded only when itemImg2 is non-empty.
                if (!item.itemImg2.isNullOrEmpty()) Glide.with(context).load(item.itemImg2).into(iv)
            }else {
                ll.isSelected = false
                tv.typeface = Typeface.DEFAULT
                tv.setTextColor(context.getColor(R.color.color_808080))
                Glide.with(context).load(item.itemImg).into(iv)

            }
        }
    }


    /**
     * The same position returns early; otherwise all rows rebind so the old tab drops and the new
     * one gains the bold blue style, e.g. moving from 0 to 2.
     */
    fun setSelect(position: Int) {
        if (index == position) return
        index = position
        notifyItemRangeChanged(0,itemCount)
    }
}
