/*
 * Wraps the account-area requests: profile, forum summary, wallet details and balances, deposits,
 * reservations, driving records, withdrawal, real-name submission, reservation appeals and
 * cooperation info. Each method puts its parameters into a map, gets the request from the
 * inherited getService() and enqueues it. Paged lists send an Integer "page" with a fixed string
 * "limit" of "10", so callers advance the page number themselves. Methods taking an IQueryCallback
 * wrap it in a BaseCallBack that forwards only onSuccess results, while methods taking a
 * BaseCallBack pass it straight to the request.
 */
package com.rendavel.hzyk.model.mine;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.yp.common.Bean.ImageFile;
import com.yp.common.Bean.LoginResponse;
import com.yp.common.utils.BusinessUtils;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.AppealReason;
import com.rendavel.hzyk.api.bean.AppointmentBean;
import com.rendavel.hzyk.api.bean.BalanceInfo;
import com.rendavel.hzyk.api.bean.BusinessBean;
import com.rendavel.hzyk.api.bean.DepositBean;
import com.rendavel.hzyk.api.bean.DrivingRecordBean;
import com.rendavel.hzyk.api.bean.OwnBean;
import com.rendavel.hzyk.api.bean.WalletDetailBean;
import com.rendavel.hzyk.api.bean.WalletFrozenResponse;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineModel extends BaseModel {

    public void getForumData(String userId, IQueryCallback<OwnBean> callback) {
        getService().getForumOwn(userId).enqueue(new BaseCallBack<OwnBean>() {
            @Override
            protected void onSuccess(OwnBean response) {
                callback.onResponse(response);
            }
        });
    }

    public void getUserInfo(IQueryCallback<LoginResponse> callback) {
        getService().getUserInfo().enqueue(new BaseCallBack<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse loginResponse) {
                callback.onResponse(loginResponse);
            }
        });
    }

    /**
     * The body map is sent exactly as the caller built it, and the response reaches the callback
     * as a raw JsonElement for the caller to interpret.
     */
    public void updateUserInfo(HashMap<String, Object> body, IQueryCallback<JsonElement> callback) {
        getService().updateUserInfo(body).enqueue(new BaseCallBack<JsonElement>() {
            @Override
            protected void onSuccess(JsonElement response) {
                callback.onResponse(response);
            }
        });
    }

    public void getDepositData(int incomeExpensesType, int page, IQueryCallback<WalletDetailBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        // -1 means no type filter, and the "incomeExpensesType" key is then left out. For example,
        // (-1, 2) sends {page=2, limit=10}, while (1, 2) also sends incomeExpensesType=1.
        if (incomeExpensesType != -1) {
            map.put("incomeExpensesType", incomeExpensesType);
        }
        map.put("page", page);
        map.put("limit", "10");
        getService().getWalletDetailInfo(map).enqueue(new BaseCallBack<WalletDetailBean>() {
            @Override
            protected void onSuccess(WalletDetailBean walletDetailBean) {
                callback.onResponse(walletDetailBean);
            }
        });
    }

    public void getMyDepositData(int page, IQueryCallback<DepositBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        getService().getMydeposit(map).enqueue(new BaseCallBack<DepositBean>() {
            @Override
            protected void onSuccess(DepositBean depositBean) {
                callback.onResponse(depositBean);
            }
        });
    }

    public void getAppointment(int page, IQueryCallback<AppointmentBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        getService().getAppointment(map).enqueue(new BaseCallBack<AppointmentBean>() {
            @Override
            protected void onSuccess(AppointmentBean appointmentBean) {
                callback.onResponse(appointmentBean);
            }
        });
    }

    public void getDrivingRecord(int orderStatus,int page, IQueryCallback<DrivingRecordBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // orderStatus is sent under the key "type", not under its own name.
        map.put("type", orderStatus);
        map.put("limit", "10");
        getService().getDrivingRecord(map).enqueue(new BaseCallBack<DrivingRecordBean>() {
            @Override
            protected void onSuccess(DrivingRecordBean bean) {
                callback.onResponse(bean);
            }
        });
    }

    /**
     * The caller's BaseCallBack receives the String result directly, with no wrapping.
     */
    public void cancelAppointment(String reservationId, BaseCallBack<String> baseCallBack) {
        getService().cancelAppointment(reservationId).enqueue(baseCallBack);
    }

    public void getWithdrawAccount(IQueryCallback<String> callback) {
        getService().getWithdrawAccount().enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String response) {
                // Logs the raw default-account response before forwarding it unchanged.
                Log.w("默认提现账户信息", "onSuccess: >>>>"+response );
                callback.onResponse(response);
            }
        });
    }

    /**
     * 申请提现
     * @param money 提现金额
     * @param payType 提现方式
     * @param account 提现账户
     * @param name 用户名
     * @param callback 回调
     */
    public void submitWithdraw(int money,int payType,String account,String name,IQueryCallback<String> callback){
        // money goes out as an int with no conversion. All four fields are put even when null or
        // empty, unlike the login maps, which skip empty values.
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("payType", payType);
        map.put("withdrawAccount", account);
        map.put("username", name);
        getService().submitWithdraw(map).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String response) {
                Log.w("申请提现", "onSuccess: >>>>"+response );
                callback.onResponse(response);
            }
        });
    }

    public void submitRealName(String realName,String IdCardNO,IQueryCallback<String> callback){
        // The caller's name and ID number are sent under the keys "realname" and "idNumber".
        Map<String, Object> map = new HashMap<>();
        map.put("realname",realName);
        map.put("idNumber", IdCardNO);
        getService().submitRealName(map).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String response) {
                callback.onResponse(response);
            }
        });
    }


    /**
     * @param type 预约类型
     * @param carId 车辆 id
     * @param id 预约 id，为空时不传
     */
    public void startDrive(int type,String carId,String id,BaseCallBack<String> baseCallBack){
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("carId", carId);
        // Matches the documented rule: the "id" key is omitted when the reservation id is null or
        // empty, while "type" and "carId" are always put.
        if(!TextUtils.isEmpty(id)){
            map.put("id", id);
        }
        getService().startDrive(map).enqueue(baseCallBack);
    }

    //获取统计
    public void getWalletBalanceInfo(BaseCallBack<BalanceInfo> callback){
        // Takes no parameters and passes the caller's callback straight through, so the
        // BalanceInfo arrives unwrapped.
        getService().getWalletBalanceInfo().enqueue(callback);
    }

    public void getFrozenList(int page,BaseCallBack<WalletFrozenResponse> callback){
        // Frozen-amount records are paged 10 at a time, like the other wallet lists.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        getService().getFrozenList(map).enqueue(callback);
    }
    /**
     * The detail comes back typed as a single AppointmentBean.RecordsDTO, the same record shape
     * used in the reservation list.
     */
    public void getReservedDetail(String id,BaseCallBack<AppointmentBean.RecordsDTO> callback){
        getService().getReservedDetail(id).enqueue(callback);
    }

    public void getTotalDeposit(BaseCallBack<JsonElement> baseCallBack){
        getService().getTotalDeposit().enqueue(baseCallBack);
    }

    public void submitReserveAppeal(String id, String msg, List<ImageFile> imgs, BaseCallBack<String> callback){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("refundReason", msg);
        // Pictures are optional, and with a null or empty list no "refundPicture" key is sent.
        // Otherwise each image's getAttDir() value is collected in list order and joined by
        // BusinessUtils.listToString into one string value.
        if(imgs!=null&& !imgs.isEmpty()){
            List<String> picturs = new ArrayList<>();
            for (ImageFile img : imgs) {
                picturs.add(img.getAttDir());
            }
            map.put("refundPicture", BusinessUtils.listToString(picturs));
        }
        getService().submitReserveAppeal(map).enqueue(callback);
    }

    //申诉记录
    public void getAppealRecord(int page,BaseCallBack<AppointmentBean> callback){
        // Appeal records come back in the same AppointmentBean shape as reservations, paged 10 at
        // a time.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        getService().getAppealRecord(map).enqueue(callback);
    }

    //获取申诉原因
    public void getAppealReason(BaseCallBack<List<AppealReason>> callback){
        // The reasons arrive as a list typed AppealReason and go straight to the caller's
        // callback.
        getService().getAppealReason().enqueue(callback);
    }

    public void getBusiness(BaseCallBack<BusinessBean> callback){
        // Fetches the BusinessBean through the service's getCooperate request.
        getService().getCooperate().enqueue(callback);
    }

}
