/*
 * Handles the user's shared-car screen: it pages through shared cars, loads a car's pay rule and
 * the drive agreement, checks whether a car is currently shared and verifies a share password.
 * Requests go through UserShareModel, except the agreement, which comes from LoginModel with type
 * "1". Each answer lands on its own LiveData; only the share check and the password check post
 * both true and false, and the other three forward the model's data as is.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yp.common.Bean.AgreementBean;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.api.bean.ShareCarListBean;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.homepersonal.UserShareModel;
import com.rendavel.hzyk.model.login.LoginModel;

public class UserShareViewModel extends ViewModel {
    /**
     * Pay rule for the car last passed to getShareRule; each call overwrites the previous rule.
     */
    MutableLiveData<CarPayRuleBean> ruleData = new MutableLiveData<>();
    private MutableLiveData<ShareCarListBean> carList = new MutableLiveData<>();
    private final MutableLiveData<AgreementBean> xyResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkShare = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkPwd = new MutableLiveData<>();
    UserShareModel model = new UserShareModel();
    private final LoginModel loginModel = new LoginModel();

    public MutableLiveData<AgreementBean> getXyResult() {
        return xyResult;
    }

    public MutableLiveData<Boolean> checkShareResult() {
        return checkShare;
    }

    public MutableLiveData<Boolean> checkPwdResult() {
        return checkPwd;
    }

    public MutableLiveData<CarPayRuleBean> getRuleData() {
        return ruleData;
    }

    public MutableLiveData<ShareCarListBean> getCarList() {
        return carList;
    }

    public void getShareRule(String carId) {
        model.getShareRule(carId, new IQueryCallback<CarPayRuleBean>() {
            @Override
            public void onResponse(CarPayRuleBean data) {
                ruleData.postValue(data);
            }
        });
    }

    /**
     * page is passed through unchanged and each reply replaces carList's value rather than
     * appending, so keeping earlier pages is left to the observer.
     */
    public void getShareCar(int page) {
        model.getShareCar(page, new IQueryCallback<ShareCarListBean>() {
            @Override
            public void onResponse(ShareCarListBean data) {
                carList.postValue(data);
            }
        });
    }

    public void getDriveAgreement() {
        loginModel.getByType("1", new IQueryCallback<AgreementBean>() {
            @Override
            public void onResponse(AgreementBean data) {
                 xyResult.postValue(data);
            }
        });
    }

    /**
     * The car detail is reduced to yes or no: true only when the detail and its info are present
     * and getIsShare() equals 1, e.g. 1 posts true while 0, a missing info or a null detail posts
     * false. Request failures post nothing.
     */
    public void getCarInfo(String carId) {
        model.getCarDetail(carId, new BaseCallBack<CarInfoBean>() {
            @Override
            protected void onSuccess(CarInfoBean data) {
                if (data != null && data.getInfo() != null && 1 == data.getInfo().getIsShare()){
                    checkShare.postValue(true);
                }else{
                    checkShare.postValue(false);
                }
            }
        });
    }

    /**
     * Same mapping as the password check in SharePlaceInfoViewModel: success posts true, failure
     * runs BaseCallBack's default handling through super and then posts false.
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
}
