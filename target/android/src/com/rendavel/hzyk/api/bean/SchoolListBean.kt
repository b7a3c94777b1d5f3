package com.rendavel.hzyk.api.bean

/**
 * Unlike PageResponse, records has no default and must always be supplied.
 */
data class SchoolListBean(
    val records :List<SchoolListItemBean>
)
