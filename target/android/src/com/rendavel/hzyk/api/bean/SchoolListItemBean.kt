package com.rendavel.hzyk.api.bean

/**
 * Every field is required and non-null, though fileList may hold no entries.
 */
data class SchoolListItemBean(
    val title:String,
    val contentTypeText: String,
    val fileList:List<SchoolListFileListBean>
)
