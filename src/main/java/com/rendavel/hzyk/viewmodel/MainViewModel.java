/*
 * Gathers the main screen's startup data. Each request method asks MainModel for one item and
 * passes the matching LiveData's postValue as the callback, so the result lands directly in that
 * field. Observers reach the fields through the getters. No state is shared between requests, so
 * they can be issued in any order.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yp.agential.bean.VersionCodeBean;
import com.yp.common.Bean.LoginResponse;
import com.rendavel.hzyk.api.bean.AnnouncementBean;
import com.rendavel.hzyk.api.bean.AppointmentBean;
import com.rendavel.hzyk.api.bean.GiftEnergyBean;
import com.rendavel.hzyk.model.MainModel;

public class MainViewModel extends ViewModel {
    private final MutableLiveData<AnnouncementBean> announcement = new MutableLiveData<>();
    private final MutableLiveData<AppointmentBean> appointmentData = new MutableLiveData<>();
    private final MutableLiveData<VersionCodeBean> versionCode = new MutableLiveData<>();
    private final MutableLiveData<LoginResponse> userData = new MutableLiveData<>();
    private final MutableLiveData<GiftEnergyBean> giftEnergy = new MutableLiveData<>();

    private final MainModel mainModel = new MainModel();

    public MutableLiveData<VersionCodeBean> getVersion() {
        return versionCode;
    }

    public MutableLiveData<AnnouncementBean> getAnnouncement() {
        return announcement;
    }

    public MutableLiveData<AppointmentBean> getAppointmentData() {
        return appointmentData;
    }

    //公告
    public void getAnnouncementData() {
        // The method reference announcement::postValue is the callback, so whatever the model
        // returns is posted as is, with no null check or filtering here.
        mainModel.getAnnouncement(announcement::postValue);
    }

    public void requestAppointment() {
        mainModel.getAppointment(appointmentData::postValue);
    }

    //app更新
    public void getVersionCode() {
        // The literal "1" is passed to the model along with the request, and versionCode receives
        // the model's answer unchanged.
        mainModel.getVersionCode("1", versionCode::postValue);
    }

    public MutableLiveData<LoginResponse> getUserData() {
        return userData;
    }

    public MutableLiveData<GiftEnergyBean> getGiftEnergy() {
        return giftEnergy;
    }

    public void getUserInfo() {
        // userData is exposed as MutableLiveData, so code outside this class can also set it.
        // Observers see whichever value was posted or set last.
        mainModel.getUserInfo(userData::postValue);
    }

    //领取初始能量
    public void giftRegisterEnergy() {
        // The gift result goes straight into giftEnergy, and calling this again posts the model's
        // new answer over the old one.
        mainModel.giftRegisterEnergy(giftEnergy::postValue);
    }


}
