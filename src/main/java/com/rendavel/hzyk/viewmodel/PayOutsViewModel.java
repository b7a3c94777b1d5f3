/*
 * Fetches one page of withdrawal records for a time filter through PayOutsModel and posts the
 * reply into withdrawalData; each reply replaces the last page rather than adding to it.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.bean.WithdrawalBean;
import com.rendavel.hzyk.model.PayOutsModel;

public class PayOutsViewModel extends ViewModel {
    private final MutableLiveData<WithdrawalBean> withdrawalData = new MutableLiveData<>();
    private final PayOutsModel model = new PayOutsModel();

    public MutableLiveData<WithdrawalBean> getWithdrawalData() {
        return withdrawalData;
    }

    public void getPayoutData(String time, int page) {
        model.getPayOutData(time, page, withdrawalData::postValue);

    }

}
