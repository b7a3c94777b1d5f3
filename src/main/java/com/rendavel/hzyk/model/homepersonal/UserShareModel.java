/*
 * Queries for shared cars: a car's pricing rule, the paged list of shared cars, a car's detail,
 * and a check of a share password against a car. getShareRule and getShareCar turn successes into
 * IQueryCallback responses and do not forward failures. getCarDetail and checkSharePwd pass the
 * caller's BaseCallBack straight through.
 */
package com.rendavel.hzyk.model.homepersonal;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.api.bean.ShareCarListBean;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

public class UserShareModel extends BaseModel {

    public void getShareRule(String carId, IQueryCallback<CarPayRuleBean> callback) {
        getService().getShareRule(carId).enqueue(new BaseCallBack<CarPayRuleBean>() {
            @Override
            protected void onSuccess(CarPayRuleBean carPayRuleBean) {
                callback.onResponse(carPayRuleBean);
            }
        });
    }

    public void getShareCar(int page, IQueryCallback<ShareCarListBean> callback){
        // The page size is fixed at "10", and page is passed as the caller's int with no bounds
        // check here.
        getService().getShareCar(page,"10").enqueue(new BaseCallBack<ShareCarListBean>() {
            @Override
            protected void onSuccess(ShareCarListBean shareCarListBean) {
                callback.onResponse(shareCarListBean);
            }
        });
    }

    public void getCarDetail(String carId, BaseCallBack<CarInfoBean> baseCallBack) {
        getService().getCarDetail(carId).enqueue(baseCallBack);
    }

    public void checkSharePwd(String pwd,String carId, BaseCallBack<String> baseCallBack) {
        // The password goes first and carId second, the order the service method takes them.
        getService().checkSharePassword(pwd,carId).enqueue(baseCallBack);
    }
}
