/*
 * Lists time-limited shared cars, binding image, name and a time-and-battery line per item, and
 * hands the tapped item to the callBack lambda so the caller decides what a tap does.
 */
package com.rendavel.hzyk.ui.homeshare.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendavel.hzyk.api.bean.ShareCarListBean
import com.rendavel.hzyk.databinding.AdapterUserShareBinding
import com.rendavel.hzyk.utils.binding
import com.rendavel.hzyk.weight.clicks

/**
 * @des 限时分享车辆adapter，点击车辆时回调 callBack
 */
class UserShareAdapter(layoutResId: Int, val callBack: (ShareCarListBean.RecordsDTO) -> Unit) :
    BaseQuickAdapter<ShareCarListBean.RecordsDTO, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: ShareCarListBean.RecordsDTO) {
        holder.binding(AdapterUserShareBinding::bind).apply {
            Glide.with(context).load(item.imgStr).into(ivTitle)
            tvTitle.text = item.name
            // For example, time 30 and cell 80 display as "30分钟80电池".
            tvPrice.text = "${item.time}分钟${item.cell}电池"
            llCar.clicks {
                callBack.invoke(item)
            }
        }
    }
}
