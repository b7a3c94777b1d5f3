package com.yp.agential.bean

/**
 * Fields come in Kwai/Tiktok pairs; all have defaults, so an empty instance can be built.
 */
data class LiveStreamingBean(
    val idKwai: String? = null,
    val idTiktok: String? = null,
    var linkUrlKwai: String? = null,
    var linkUrlTiktok: String? = null,
    var siteId: String? = null,
    var statusKwai: Int? = null,
    var statusTiktok: Int? = null,
    var titleKwai: String? = null,
    var titleTiktok: String? = null,
    var isLiveBroadcastKwai: Int = 0, // 是否有快手直播
    var isLiveBroadcastTiktok: Int = 0 // 是否有抖音直播

)
