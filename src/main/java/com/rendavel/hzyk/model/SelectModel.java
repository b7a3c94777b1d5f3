/*
 * Loads the city tree from listTree and forwards the CityBean list on success; failures never
 * reach the callback because onFailed is not overridden.
 */
package com.rendavel.hzyk.model;

import com.yp.common.Bean.CityBean;
import com.rendavel.hzyk.api.BaseCallBack;

import java.util.List;

public class SelectModel extends BaseModel {

    public void getSelectCity(IQueryCallback<List<CityBean>> callback) {
        getService().listTree().enqueue(new BaseCallBack<List<CityBean>>() {
            @Override
            protected void onSuccess(List<CityBean> list) {
                callback.onResponse(list);
            }
        });
    }
}
