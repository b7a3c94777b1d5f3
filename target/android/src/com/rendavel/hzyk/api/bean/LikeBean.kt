package com.rendavel.hzyk.api.bean

//点赞实体类
data class LikeBean(
    val id: String?,
    val num: String,
    val isLike: Boolean
)
