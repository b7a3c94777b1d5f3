/*
 * Wraps the warning requests: a paged list, an unread-count badge, delete and dispose. Each method
 * forwards its apiService call and the caller's DataCall to the inherited request helper.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

public class CarWarningModel extends BaseModel {


    /**
     * 获取预警列表
     * @param type
     * @param currentPag
     * @param call
     */
    public void getList(int type, int currentPag, DataCall call){
        // Page and type are sent as strings with a fixed page size of 20, so page 2 with type 1
        // sends "2", "20", "1".
        request(apiService.getWarningList(String.valueOf(currentPag),"20",String.valueOf(type)),call);
    }

    /**
     * 获取未读未处理预警消息数量
     * @param call
     */
    public void getBadgeNum(DataCall call){
        request(apiService.getWarnNum(),call);
    }

    /**
     * 删除预警
     * @param id
     * @param call
     */
    public void del(String id,DataCall call){
        request(apiService.delWarning(id),call);
    }

    /**
     * Marks the warning with this id as handled, following the same pattern as del.
     */
    public void dispose(String id,DataCall call){
        request(apiService.disposeWarning(id),call);
    }
}
