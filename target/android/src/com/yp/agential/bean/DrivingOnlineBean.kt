package com.yp.agential.bean

/**
 * Every field is non-null, so all values must be supplied.
 */
data class DrivingOnlineBean (
    val createUserIconStr: String,
    val createUserName: String,
    val reservationNumber: String,
    val siteName: String,
    val carName: String,
    val chargeMode: Int,
    val createDate: String,
    val startTime: String
)
