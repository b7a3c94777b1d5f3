/*
 * Sends reservation requests through PayForSubscribeModel and publishes replies in two LiveData
 * fields. reservedSave and siteSave both post into the same reservedbean stream, so an observer
 * cannot tell which call produced a value; getBatterDate posts a BalanceInfo into batters.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.BalanceInfo;
import com.rendavel.hzyk.api.bean.ReservedBean;
import com.rendavel.hzyk.model.PayForSubscribeModel;

public class PayForSubscribeViewModel extends ViewModel{
  private MutableLiveData<ReservedBean>reservedbean=new MutableLiveData<>();
  private MutableLiveData<BalanceInfo>batters=new MutableLiveData<>();
    private PayForSubscribeModel model=new PayForSubscribeModel();
    public MutableLiveData<ReservedBean> getReservedbean() {
        return reservedbean;
    }

    public MutableLiveData<BalanceInfo> getBatters() {
        return batters;
    }
    /**
     * single is passed through unchanged after userId; only onSuccess is overridden, so nothing is
     * posted when the request fails.
     */
    public void reservedSave(String siteId, String batteryId, String userId, int single) {
        model.reservedSave(siteId, batteryId, userId,single, new BaseCallBack<ReservedBean>() {
            @Override
            protected void onSuccess(ReservedBean reservedBean) {
                reservedbean.postValue(reservedBean);
            }
        });
    }
    /**
     * Takes reserveId instead of siteId, and its reply replaces whatever reservedSave last posted.
     */
    public void siteSave(String batteryId, String reserveId,String userId, int single) {
        model.siteSave(batteryId, reserveId,userId,single, new BaseCallBack<ReservedBean>() {
            @Override
            protected void onSuccess(ReservedBean reservedBean) {
                reservedbean.postValue(reservedBean);
            }
        });
    }
    public void getBatterDate() {
        model.getBatterDate( new BaseCallBack<BalanceInfo>() {
            @Override
            protected void onSuccess(BalanceInfo balance_info) {
                batters.postValue(balance_info);
            }
        });
    }
}
