package com.yp.agential.ui.view

import com.yp.agential.base.IBaseView
import com.yp.agential.bean.DrivingOnlineBean

interface IDrivingOnlineView :IBaseView{
    /**
     * Receives one page of rows taken from data.records.
     */
    fun getDetail(list: MutableList<DrivingOnlineBean>)
}
