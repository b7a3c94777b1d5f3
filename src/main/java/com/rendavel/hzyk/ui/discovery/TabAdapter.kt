/*
 * Renders a row of category tabs and highlights the one whose position equals index. convert
 * styles the selected tab bold, blue and selected, and every other tab normal and grey. setSelect
 * changes index and rebinds every item, so both the old and the new tab restyle.
 */
package com.rendavel.hzyk.ui.discovery

import android.graphics.Typeface
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.HomeClassificationBean
import com.rendavel.hzyk.databinding.AdapterTabBinding
import com.rendavel.hzyk.utils.binding
import com.rendavel.hzyk.utils.DensityUtil

class TabAdapter(layoutResId: Int) :
    BaseQuickAdapter<HomeClassificationBean, BaseViewHolder>(layoutResId) {

    /**
     * Position of the selected tab; it starts at the first tab.
     */
    private var index = 0
    override fun convert(holder: BaseViewHolder, item: HomeClassificationBean) {
        val marginLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The last tab gets a 0 dp end margin and the others 10 dp. With 3 tabs, positions 0 and 1
        // get 10 dp and position 2 gets 0 dp.
        marginLayoutParams.marginEnd = DensityUtil.dp2px(
            context, if (holder.layoutPosition == data.size - 1) 0f else 10f
        )
        val binding = holder.binding { AdapterTabBinding.bind(it) }
       binding.tv.text=item.itemText
        // Compares index with the item's position in data, not with the holder's position.
        if (index == getItemPosition(item)) {
            binding.tv.isSelected = true
            binding.tv.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tv.setTextColor(context.getColor(R.color.color_389EFF))
        } else {
            binding.tv.isSelected = false
            binding.tv.setTypeface(Typeface.DEFAULT);
            binding.tv.setTextColor(context.getColor(R.color.color_808080))
        }


    }

    fun setSelect(position: Int) {
        // Selecting the current position returns early and skips a rebind.
        if (index == position) return
        index = position
        // Rebinds the whole range because the previously selected tab must be restyled too. A
        // position outside the list leaves every tab unselected.
        notifyItemRangeChanged(0, itemCount)
    }
}
