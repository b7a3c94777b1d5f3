package com.rendavel.hzyk.api.bean

/**
 * rechargeAmount has no default and must always be given; others default.
 */
data class BatteryBean(
    val id: String? = null,
    val giveCurrencyType: Int = 201,
    val giveRateType: Int = 101,
    val rechargeAmount: Int,
    val giveValue: Int? = null
)
