/*
 * Fetches one page of booking records for the agency and hands them to the attached view; the
 * model's DataCall reply is a JSON string whose data.records array becomes a list of
 * DrivingOnlineBean.
 */
package com.yp.agential.ui.presenter

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.yp.agential.api.DataCall
import com.yp.agential.base.BasePresenter
import com.yp.agential.bean.DrivingOnlineBean
import com.yp.agential.model.DrivingOnlineModel
import com.yp.agential.ui.view.IDrivingOnlineView

class DrivingOnlinePresenter : BasePresenter<IDrivingOnlineView>() {
    private var model = DrivingOnlineModel()

    fun getPageListByAgency(pageNo: Int) {
        model.getPageListByAgency(pageNo, object : DataCall {
            override fun success(data: String) {
                // Expects a reply shaped like {"data": {"records": [...]}}; a missing data or
                // records member throws here, before the view is reached.
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                val array = jsonObject.getAsJsonObject("data")
                val array1 = array.getAsJsonArray("records")
                val temList: MutableList<DrivingOnlineBean>? =
                    Gson().fromJson(
                        array1.toString(),
                        object : TypeToken<MutableList<DrivingOnlineBean>>() {}.type
                    )
                // When no view is attached, mView is null and the parsed page is dropped.
                mView?.run {
                    getDetail(temList!!)
                }
            }

            override fun fail(error: String) {

            }
        })
    }
}
