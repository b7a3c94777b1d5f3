/*
 * Wraps three live-streaming endpoints: the site list, saving a site's room info, and loading room
 * info by site id. Each call hands its result to the given DataCall through the inherited request
 * helper.
 */
package com.yp.agential.model

import com.yp.agential.api.DataCall
import com.yp.agential.base.BaseModel
import com.yp.agential.bean.LiveStreamingBean

class LiveStreamingModel: BaseModel() {
    fun getSiteSelectList(dataCall: DataCall) {
        request(apiService.getSiteSelectList(), dataCall)
    }
    fun saveSiteLiveRoomInfo(param: LiveStreamingBean, dataCall: DataCall) {
        request(apiService.saveSiteLiveRoomInfo(param), dataCall)
    }
    fun getLiveRoomInfoBySiteId(siteId: String, dataCall: DataCall) {
        request(apiService.getLiveRoomInfoBySiteId(siteId), dataCall)
    }
}
