/*
 * Groups the main-screen requests: announcement, latest appointment, version check, user info and
 * registration energy gift. Each method wraps the caller's IQueryCallback in a BaseCallBack that
 * forwards successes only. None overrides onFailed, so callers get no error signal from these
 * methods.
 */
package com.rendavel.hzyk.model;

import com.yp.agential.bean.VersionCodeBean;
import com.yp.common.Bean.LoginResponse;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.AnnouncementBean;
import com.rendavel.hzyk.api.bean.AppointmentBean;
import com.rendavel.hzyk.api.bean.GiftEnergyBean;

import java.util.HashMap;

public class MainModel extends BaseModel{

    public void getAnnouncement(IQueryCallback<AnnouncementBean> callback) {
        getService().getAnnouncement().enqueue(new BaseCallBack<AnnouncementBean>() {
            @Override
            protected void onSuccess(AnnouncementBean announcementBean) {
                callback.onResponse(announcementBean);
            }
        });
    }

    public void getAppointment(IQueryCallback<AppointmentBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Page 1 with limit 1 asks for a single record, the first one the server returns.
        params.put("page", 1);
        params.put("limit", 1);
        getService().getAppointment(params).enqueue(new BaseCallBack<AppointmentBean>() {
            @Override
            protected void onSuccess(AppointmentBean appointmentBean) {
                callback.onResponse(appointmentBean);
            }
        });
    }

    /**
     * type is passed unchanged to getVC; this method does not compare the result with the
     * installed version.
     */
    public void getVersionCode(String type, IQueryCallback<VersionCodeBean> callback) {
        getService().getVC(type).enqueue(new BaseCallBack<VersionCodeBean>() {
            @Override
            protected void onSuccess(VersionCodeBean versionCodeBean) {
                callback.onResponse(versionCodeBean);
            }
        });
    }

    /**
     * Unlike AgencyLoginModel, the returned LoginResponse is not written to preferences here; the
     * caller must store it if the saved copy should change.
     */
    public void getUserInfo(IQueryCallback<LoginResponse> callback) {
        getService().getUserInfo().enqueue(new BaseCallBack<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse response) {
                callback.onResponse(response);
            }
        });
    }

    public void giftRegisterEnergy(IQueryCallback<GiftEnergyBean> callback) {
        getService().giftRegisterEnergy().enqueue(new BaseCallBack<GiftEnergyBean>() {
            @Override
            protected void onSuccess(GiftEnergyBean response) {
                callback.onResponse(response);
            }
        });
    }
}
