/*
 * Connects the live-streaming screen to LiveStreamingModel. Each method issues one model request
 * with a DataCall callback, parses the JSON reply with Gson on success, and reports to the view
 * only while one is attached. The site list, the save of a LiveStreamingBean and the per-site room
 * lookup are independent calls.
 */
package com.yp.agential.ui.presenter

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.yp.agential.api.DataCall
import com.yp.agential.base.BasePresenter
import com.yp.agential.bean.LiveStreamingBean
import com.yp.agential.bean.SiteBean
import com.yp.agential.model.LiveStreamingModel
import com.yp.agential.ui.view.ILiveStreamingView

class LiveStreamingPresenter : BasePresenter<ILiveStreamingView>() {
    private var infoModel = LiveStreamingModel()

    fun getSiteSelectList() {
        infoModel.getSiteSelectList(object : DataCall {
            override fun success(data: String) {
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                mView?.run {
                    // Here data is a JSON array of sites, read with a TypeToken so the list keeps
                    // its SiteBean element type; a missing or JSON null data yields a null list,
                    // which the view's nullable parameter accepts.
                    val array = jsonObject.get("data")
                    val temList = Gson().fromJson<MutableList<SiteBean>>(
                        array,
                        object : TypeToken<MutableList<SiteBean>>() {}.type
                    )
                    getSiteSelectList(temList)
                }
            }

            override fun fail(error: String) {

            }
        })
    }

    fun saveSiteLiveRoomInfo(param: LiveStreamingBean) {
        infoModel.saveSiteLiveRoomInfo(param, object : DataCall{
            override fun success(data: String) {
                // saveSuccess is reported for any successful reply that parses as a JSON object,
                // whatever it contains.
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                mView?.run {
                    saveSuccess()
                }
            }

            override fun fail(error: String) {

            }
        })
    }

    fun getLiveRoomInfoBySiteId(siteId: String) {
        infoModel.getLiveRoomInfoBySiteId(siteId, object : DataCall{
            override fun success(data: String) {
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                // Here data is a single object mapped straight onto LiveStreamingBean.
                val array = jsonObject.getAsJsonObject("data")
                val temList: LiveStreamingBean =
                    Gson().fromJson(array, LiveStreamingBean::class.java)
                mView?.run {
                    getDetail(temList)
                }
            }

            override fun fail(error: String) {

            }
        })
    }
}
