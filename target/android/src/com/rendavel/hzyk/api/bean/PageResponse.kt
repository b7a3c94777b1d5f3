package com.rendavel.hzyk.api.bean

/**
 * records defaults to an empty list, so a page without rows is empty, not null.
 */
data class PageResponse<T>(
    var records: List<T> = ArrayList(),
)
