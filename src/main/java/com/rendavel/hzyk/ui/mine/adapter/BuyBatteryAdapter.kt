/*
 * Binds battery recharge options into list rows and keeps one selected row. convert fills the
 * price text according to type, marks the row selected when its position equals selectIndex, and
 * on a click stores that position, redraws every row, then passes the item to clickAction.
 */
package com.rendavel.hzyk.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendavel.hzyk.api.bean.BatteryBean
import com.rendavel.hzyk.databinding.AdapterBuyBatteryBinding
import com.rendavel.hzyk.utils.binding
import com.rendavel.hzyk.weight.clicks

class BuyBatteryAdapter(layoutResId: Int, private val type: Int, private val clickAction: (BatteryBean) -> Unit) :
    BaseQuickAdapter<BatteryBean, BaseViewHolder>(layoutResId) {

    /**
     * Stays -1 until the first click, so no row is selected until then.
     */
    private var selectIndex = -1

    override fun convert(holder: BaseViewHolder, item: BatteryBean) {
        val binding = holder.binding<AdapterBuyBatteryBinding> {
            AdapterBuyBatteryBinding.bind(it)
        }
        // Any type other than 0 or 1 sets no text on the row.
        when (type) {
            0 -> {
                binding.tvPayPrice.text = "充值" + item.rechargeAmount + "电池"
            }

            1 -> {
                binding.tvPayPrice.text = "充值" + item.rechargeAmount + "电池"
                // Gift currency 101 gives the battery label and 201 the energy label. Any other
                // code leaves the text as just the amount.
                binding.tvGivePrice.text = "赠送" + item.giveValue + when (item.giveCurrencyType) {
                    101 -> "电池"
                    201 -> "能量"
                    else -> ""
                }
                binding.tvGivePrice.visibility = View.VISIBLE
            }
        }
        if (selectIndex == holder.layoutPosition) binding.ll.isSelected = true
        else binding.ll.isSelected = false
        binding.ll.clicks {
            setSelect(holder.layoutPosition)
            clickAction(item)
        }
    }

    fun setSelect(position: Int) {
        selectIndex = position
        // Every row is redrawn so that the previously selected row loses its highlight.
        notifyItemRangeChanged(0, itemCount)
    }
}
