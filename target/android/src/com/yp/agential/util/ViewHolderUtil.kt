package com.yp.agential.util

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yp.agential.R

/**
 * Caches the binding in the item view's tag, so bind runs once per view and recycled holders reuse
 * it.
 */
@Suppress("UNCHECKED_CAST")
inline fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB {
    val binding = this.itemView.getTag(R.id.tag_view_binding) as? VB
    return binding ?: bind(this.itemView).also { this.itemView.setTag(R.id.tag_view_binding, it) }
}
