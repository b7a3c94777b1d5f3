package com.rendavel.hzyk.utils

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendavel.hzyk.R

/**
 * 取 item 上缓存的 ViewBinding，没有则创建并缓存到 tag
 **/
fun <VB : ViewBinding> BaseViewHolder.binding(bind: (View) -> VB): VB {
    return itemView.getTag(R.id.tag_view_binding) as? VB ?: bind(itemView).apply {
        itemView.setTag(R.id.tag_view_binding, this)
    }
}
