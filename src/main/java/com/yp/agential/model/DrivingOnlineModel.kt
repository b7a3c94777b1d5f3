/*
 * Requests one page of agency records through the inherited request helper, reporting the result
 * to dataCall.
 */
package com.yp.agential.model

import com.yp.agential.api.DataCall
import com.yp.agential.base.BaseModel

class DrivingOnlineModel: BaseModel() {
    fun getPageListByAgency(pageNo: Int, dataCall: DataCall) {
        request(apiService.getPageListByAgency(5, pageNo, 10), dataCall)
    }
}
