/*
 * Wraps four backend calls for binding a car and loading what the bind form needs: the car firm
 * list, dictionary items by code and name, and a car's detail. Each method enqueues a request from
 * getService() and passes the decoded body to the caller's IQueryCallback through an anonymous
 * BaseCallBack. Only bindCar forwards failures, through onError with the server message; the other
 * three override only onSuccess, so on failure their callers get nothing from these wrappers.
 */
package com.rendavel.hzyk.model.homepersonal;

import com.yp.agential.bean.CarTypeBean;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.BindCarRequestParam;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.GetCarFirmBean;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

import java.util.List;

public class BindDeviceModel extends BaseModel {

    public void bindCar(BindCarRequestParam param, IQueryCallback<CarInfoBean.InfoDTO> callback) {
        getService().bindCar(param).enqueue(new BaseCallBack<CarInfoBean.InfoDTO>() {
            @Override
            protected void onSuccess(CarInfoBean.InfoDTO infoDTO) {
                callback.onResponse(infoDTO);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // The base handling runs first, then only the message goes to the caller; the
                // numeric code is not passed on.
                super.onFailed(code, msg);
                callback.onError(msg);
            }
        });
    }

    public void getCarFirm(IQueryCallback<List<GetCarFirmBean>> callback){
        getService().getCarFirm().enqueue(new BaseCallBack<List<GetCarFirmBean>>() {
            @Override
            protected void onSuccess(List<GetCarFirmBean> infoDTO) {
                callback.onResponse(infoDTO);
            }
        });
    }

    public void getDictItemListByCode(String code,String name,IQueryCallback<List<CarTypeBean>> callback){
        getService().getDictItemListByCode(code,name).enqueue(new BaseCallBack<List<CarTypeBean>>() {
            @Override
            protected void onSuccess(List<CarTypeBean> infoDTO) {
                callback.onResponse(infoDTO);
            }
        });
    }

    public void getCarInfo(String carId, IQueryCallback<CarInfoBean> callback) {
        getService().getCarDetail(carId).enqueue(new BaseCallBack<CarInfoBean>() {
            @Override
            protected void onSuccess(CarInfoBean carInfoBean) {
                callback.onResponse(carInfoBean);
            }
        });
    }
}
