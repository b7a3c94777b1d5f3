/*
 * Fills each lesson row: convert sets the title and type texts, then prepares the row's player
 * lazily with the first file's attDir. That address is null when fileList is empty, since
 * firstOrNull returns null. The player is tagged with the adapter name and row position right
 * after.
 */
package com.rendavel.hzyk.ui.discovery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendavel.hzyk.api.bean.SchoolListItemBean
import com.rendavel.hzyk.databinding.AdapterClassroomBinding
import com.rendavel.hzyk.utils.binding

/**
 * Classroom list: each row shows a lesson's title and type above its video player.
 */
class ClassroomAdapter(layoutResId: Int) :
    BaseQuickAdapter<SchoolListItemBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: SchoolListItemBean) {
        holder.binding(AdapterClassroomBinding::bind).apply {
            tvTitle.text = item.title
            tvClassification.text = item.contentTypeText
            // Tagged with the row's position: ClassroomItemFragment releases the playing row once it scrolls away.
            detailPlayer.setUpLazy(item.fileList.firstOrNull()?.attDir, true, null, null, item.title)
            detailPlayer.setPlayTag("ClassroomAdapter")
            // layoutPosition is read on every bind, so a recycled holder is re-tagged with its new
            // row.
            detailPlayer.setPlayPosition(holder.layoutPosition)
        }
    }
}
