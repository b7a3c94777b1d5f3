package com.rendavel.hzyk.utils

object Constants {
    const val TYPE = "type"
    const val DATA = "data"
    const val LIST = "list"
    const val DATA_SECOND = "data_second"
    const val DATA_THREE = "data_three"
    const val SEL = "sel"
    const val ID = "id"
    const val FROM = "from"
    const val INDEX = "index"
    //默认
    const val DEFAULT_TOKEN = "123"
    //单页数量的最大值
    const val PAGE_SIZE_MAX = 20
    const val PAGE_SIZE_ALL = -1
    const val PAGE_SIZE = 10
    const val PAGE_INDEX = 1
    //时间间隔1秒
    const val TIME_INTERVAL: Long = 1000L
    const val ITEM_VIEW_HEADER = 1
    const val ITEM_VIEW_CONTENT = 2
    const val REQUEST_CODE = 1
    const val REQUEST_CODE_TWO = 2
    const val COUNTDOWN = 120
    //申请5分钟倒计时
    const val APPLY_COUNTDOWN = 5*60
    const val NO_MORE_REMINDERS = "NO_MORE_REMINDERS"
    //10分钟
    const val UPLOAD_TIME = (1000 * 60 * 10).toLong()
    //达到10个后上传
    const val UPLOAD_THE_NUMBER = 10


    //一分钟
    const val ONE_MINUTE = 60
    //一小时
    const val ONE_HOUR = 3600
    //3个小时
    const val UPDATE_TIME = 1000 * 60 * 60 * 3
    //小车网络刷新时间
    const val NETWORK_REFRESH_TIME = 1000 * 60 * 10

    const val REFRESH_TIME = 1000 * 60 * 60

    const val APP_SAVE_DIR = "Download"
}
