/*
 * Binds items into rows that each show a BLTextView with id tv, and tracks two independent sets of
 * items that are toggled by position. Items in the selection set get the cl_0189e9 stroke. Items
 * in the second set get white text and a color_999999 fill. The styling setters and the selection
 * methods each trigger a rebind, so convert redraws the affected rows from the current state.
 */
package com.yp.agential.adapter

import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.interfaces.IPickerViewData
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.yp.agential.R
import com.yp.agential.util.dpToPx

class CustomSelectAdapter<T>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, null) {

    /**
     * These are color resource ids, not resolved colors; convert resolves them at bind time.
     */
    private var mTvColor = R.color.color_333333

    private var mTvSolidColor = R.color.color_F5F5F5

    /**
     * Text size in sp, applied only to IPickerViewData items.
     */
    private var mTvSize = 22

    fun setTextColor(@ColorRes color: Int) {
        mTvColor = color
        notifyItemRangeChanged(0, itemCount)
    }

    fun setTextSolidColor(@ColorRes color: Int) {
        mTvSolidColor = color
        notifyItemRangeChanged(0, itemCount)
    }

    fun setTextSize(size: Int) {
        mTvSize = size
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Membership is checked with equals, so equal items share selected state wherever they appear.
     */
    private val selListItems = mutableListOf<T>()

    private val selEnableList = mutableListOf<T>()

    /**
     * Returns the backing list itself rather than a copy, so it reflects later toggles.
     */
    val selList: List<T>
        get() = selListItems

    override fun convert(holder: BaseViewHolder, item: T) {
        // Items that are not IPickerViewData keep whatever text the layout holds and only get the
        // background below.
        if (item is IPickerViewData) {
            holder.setText(R.id.tv, item.pickerViewText)
            holder.setTextColorRes(
                R.id.tv,
                if (selEnableList.contains(item)) R.color.white else mTvColor
            )
            val tv = holder.getView<BLTextView>(R.id.tv)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTvSize.toFloat())
        }
        val tv = holder.getView<BLTextView>(R.id.tv)
        tv.background =
            DrawableCreator.Builder()
                .setCornersRadius(dpToPx(context, 7.0f))
                .setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        if (selListItems.contains(item)) R.color.cl_0189e9 else R.color.color_F5F5F5
                    )
                )
                .setStrokeWidth(dpToPx(context, 1.5f))
                .setSolidColor(
                    context.getColor(
                        if (selEnableList.contains(item)) R.color.color_999999 else mTvSolidColor
                    )
                )
                .build()
    }

    /**
     * Toggles the item at position: the first call adds it and a second call removes it.
     */
    fun setSelect(position: Int) {
        val item = getItem(position)
        if (selListItems.contains(item)) {
            selListItems.remove(item)
        } else {
            selListItems.add(item)
        }
        notifyItemChanged(position)
    }

    fun setSelectEnable(position: Int) {
        val item = getItem(position)
        if (selEnableList.contains(item)) {
            selEnableList.remove(item)
        } else {
            selEnableList.add(item)
        }
        notifyItemChanged(position)
    }

    fun setSelectOnly(position: Int) {
        val item = getItem(position)
        // Every earlier selection is dropped, so the whole range is rebound to clear old strokes.
        selListItems.clear()
        selListItems.add(item)
        notifyItemRangeChanged(0, itemCount)
    }
}
