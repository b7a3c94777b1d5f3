package com.rendavel.hzyk.api.bean

/**
 * Both name and attDir are required non-null values with no defaults.
 */
data class SchoolListFileListBean(
    val name:String,
    val attDir:String

)
