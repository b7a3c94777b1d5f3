/*
 * Serves a shared place details screen: site details and the share pay rule come from
 * SharePlaceinfoModel, the drive agreement from LoginModel, and password checks and appointment
 * cancellation go back through SharePlaceinfoModel. Each result is posted to its own LiveData. The
 * first three requests pass the model's value straight to postValue through method references or
 * lambdas, while the last two map a BaseCallBack outcome to a boolean.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yp.common.Bean.AgreementBean;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.api.bean.PlaceInfoBean;
import com.rendavel.hzyk.model.SharePlaceinfoModel;
import com.rendavel.hzyk.model.login.LoginModel;

public class SharePlaceInfoViewModel extends ViewModel {
    private final MutableLiveData<PlaceInfoBean> siteData = new MutableLiveData<>();
    MutableLiveData<CarPayRuleBean> ruleData = new MutableLiveData<>();
    private final MutableLiveData<AgreementBean> xyResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkPwd = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cancelAppointmentResult = new MutableLiveData<>();

    private final SharePlaceinfoModel model = new SharePlaceinfoModel();
    private final LoginModel loginModel = new LoginModel();

    public MutableLiveData<PlaceInfoBean> getSiteData() {
        return siteData;
    }

    public MutableLiveData<CarPayRuleBean> getRuleData() {
        return ruleData;
    }

    public MutableLiveData<AgreementBean> getXyResult() {
        return xyResult;
    }

    public MutableLiveData<Boolean> checkPwdResult() {
        return checkPwd;
    }

    public MutableLiveData<Boolean> getCancelAppointmentResult() {
        return cancelAppointmentResult;
    }

    /**
     * siteData::postValue is the callback itself, so whatever the model delivers, null included,
     * reaches observers unchanged.
     */
    public void siteFetch(String placeId) {
        model.siteFetch(placeId,siteData::postValue);
    }

    public void getShareRule(String carId) {
        model.getShareRule(carId, bean -> ruleData.postValue(bean));
    }

    public void getDriveAgreement() {
        // The fixed type "1" is sent to getByType and the returned agreement is posted unchanged,
        // the same request UserShareViewModel makes.
        loginModel.getByType("1",xyResult::postValue);
    }

    /**
     * true means the password was accepted; on failure BaseCallBack's default handling runs first,
     * then false is posted.
     */
    public void checkSharePwd(String id,String password) {
        model.checkSharePwd(id,password, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                checkPwd.postValue(true);
            }

            @Override
            protected void onFailed(int code, String message) {
                super.onFailed(code, message);
                checkPwd.postValue(false);
            }
        });
    }

    /**
     * Only success posts true; a failed cancellation leaves the field unchanged, so its observers
     * hear nothing.
     */
    public void cancelAppointment(String appointmentId) {
        model.cancelAppointment(appointmentId, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                cancelAppointmentResult.postValue(true);
            }
        });
    }
}
