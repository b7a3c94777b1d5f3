/*
 * Loads a car's details: getCarMsg passes the id to CarDetailsModel, whose callback posts the
 * returned bean straight into the LiveData read through getCarDetails.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.model.CarDetailsModel;

public class CarDetailsViewModel extends ViewModel {
    private final MutableLiveData<CarInfoBean> carMsg = new MutableLiveData<>();

    private final CarDetailsModel carModel = new CarDetailsModel();

    public MutableLiveData<CarInfoBean> getCarDetails() {
        return carMsg;
    }


    public void getCarMsg(String carId) {
        carModel.getCarDetails(carId, carMsg::postValue);
    }


}
