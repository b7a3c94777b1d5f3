/*
 * Forwards agency credentials from agencyLogin to AgencyLoginModel. The callback given to the
 * model posts only true, to the LiveData that observers read through getLoginResult.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.model.AgencyLoginModel;

public class AgencyLoginViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isLogin = new MutableLiveData<>();
    private final AgencyLoginModel model;

    public AgencyLoginViewModel() {
        model = new AgencyLoginModel();
    }

    public MutableLiveData<Boolean> getLoginResult() {
        return isLogin;
    }

    public void agencyLogin(String userName, String agencyPassWord) {
        model.agencyLogin(userName, agencyPassWord, response -> isLogin.postValue(true));


    }


}
