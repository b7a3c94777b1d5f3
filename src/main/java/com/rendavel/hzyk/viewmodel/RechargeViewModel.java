/*
 * Creates payment orders and reads wallet data through RechargeModel, publishing each reply in a
 * LiveData field. createOrder and createOrderActivity choose a branch by isWxPay: the Wx branch
 * posts the model's WxPayBean as it arrives, while the Ali branch posts only the string under the
 * result key. preOrderMoss and preActivityOrderMoss share createMossOrderResult, while
 * queryOrderMoss posts to its own field, so a query reply never overwrites a pre-order.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.BalanceInfo;
import com.rendavel.hzyk.api.bean.BatteryBean;
import com.rendavel.hzyk.api.bean.MossBean;
import com.rendavel.hzyk.api.bean.PageResponse;
import com.rendavel.hzyk.model.RechargeModel;
import com.rendavel.hzyk.utils.WxPayBean;

import java.util.List;

public class RechargeViewModel extends ViewModel {
    private final MutableLiveData<WxPayBean> createOrderResult = new MutableLiveData<>();
    private final MutableLiveData<MossBean> createMossOrderResult = new MutableLiveData<>();
    private final MutableLiveData<MossBean> createQueryOrderMossResult = new MutableLiveData<>();
    private final MutableLiveData<String> createAliOrderResult = new MutableLiveData<>();
    private final MutableLiveData<BalanceInfo> balanceResult = new MutableLiveData<>();
    private final MutableLiveData<List<BatteryBean>> batteryResult = new MutableLiveData<>();
    private final RechargeModel model = new RechargeModel();

    public MutableLiveData<WxPayBean> getCreateOrderResult() {
        return createOrderResult;
    }

    public MutableLiveData<MossBean> getCreateMossOrderResult() {
        return createMossOrderResult;
    }

    public MutableLiveData<MossBean> getCreateQueryOrderMossResult() {
        return createQueryOrderMossResult;
    }

    public MutableLiveData<String> getCreateAliOrderResult() {
        return createAliOrderResult;
    }

    public MutableLiveData<BalanceInfo> getBalanceResult() {
        return balanceResult;
    }

    public MutableLiveData<List<BatteryBean>> getBatteryResult() {
        return batteryResult;
    }

    public void createOrder(String orderId, boolean isWxPay) {
        if (isWxPay) {
            model.createWxPayOrder(orderId, createOrderResult::postValue);
        } else {
            // A null reply posts nothing; otherwise the string under result is posted, so
            // {"result": "abc"} posts "abc".
            model.createAliPayOrder(orderId, result -> {
                if (result != null) {
                    createAliOrderResult.postValue(result.get("result").getAsString());
                }
            });
        }
    }

    public void preOrderMoss(String orderId){
        model.preOrderMoss(orderId, createMossOrderResult::postValue);
    }

    public void preActivityOrderMoss(String orderId){
        model.preActivityOrderMoss(orderId, createMossOrderResult::postValue);
    }

    public void queryOrderMoss(String outTradeNo){
        model.queryOrderMoss(outTradeNo, createQueryOrderMossResult::postValue);
    }


    /**
     * Splits the same way as createOrder but calls the model's activity variants, posting into the
     * same two fields, so observers cannot tell which method produced a value.
     */
    public void createOrderActivity(String orderId, boolean isWxPay) {
        if (isWxPay) {
            model.preActivityOrderWx(orderId, createOrderResult::postValue);
        } else {
            model.preActivityOrderAli(orderId, result -> {
                if (result != null) {
                    createAliOrderResult.postValue(result.get("result").getAsString());
                }
            });
        }
    }

    public void getWalletBalance() {
        model.getWalletBalance(new BaseCallBack<BalanceInfo>() {
            @Override
            protected void onSuccess(BalanceInfo info) {
                balanceResult.postValue(info);
            }
        });
    }

    /**
     * Only the records of the returned page are posted, and the page's other data is dropped.
     */
    public void rechargeList() {
        model.rechargeList(new BaseCallBack<PageResponse<BatteryBean>>() {
            @Override
            protected void onSuccess(PageResponse<BatteryBean> listPageBaseModel) {
                batteryResult.postValue(listPageBaseModel.getRecords());
            }
        });
    }
}
