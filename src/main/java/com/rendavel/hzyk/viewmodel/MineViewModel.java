/*
 * Backs the user's personal-area screens: each request method calls MineModel or UploadModel with
 * a callback that publishes the reply into one MutableLiveData through postValue, and screens
 * observe the matching getter. Nothing is returned directly; replies arrive asynchronously, and
 * postValue hands them to the main thread so callbacks may run on any thread. Most action methods
 * post a bare true from their success callback, and only startDrive and endDrive also post false
 * from onFailed. The LiveData fields are the only shared state and keep their last value, so an
 * observer attached later receives the latest result at once.
 */
package com.rendavel.hzyk.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.yp.common.Bean.ImageFile;
import com.yp.common.Bean.LoginResponse;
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
import com.rendavel.hzyk.model.UploadModel;
import com.rendavel.hzyk.model.mine.MineModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineViewModel extends ViewModel {
    private final MutableLiveData<OwnBean> forumData = new MutableLiveData<>();
    private final MutableLiveData<BalanceInfo> balanceInfo = new MutableLiveData<>();
    private final MutableLiveData<WalletDetailBean> depositData = new MutableLiveData<>();
    private final MutableLiveData<DepositBean> myDepositData = new MutableLiveData<>();
    private final MutableLiveData<AppointmentBean> appointmentData = new MutableLiveData<>();
    private final MutableLiveData<AppointmentBean> appealRecordData = new MutableLiveData<>();
    private final MutableLiveData<DrivingRecordBean> recordData = new MutableLiveData<>();
    private final MutableLiveData<LoginResponse> userData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> updateUserResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitWithdrawResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitRealNameResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cancelAppointmentResult = new MutableLiveData<>();
    private final MutableLiveData<WalletFrozenResponse> walletFrozenResult = new MutableLiveData<>();
    private final MutableLiveData<String> uploadWxImgResult = new MutableLiveData<>();
    private final MutableLiveData<String> totalDepositResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitReserveAppealResult = new MutableLiveData<>();
    private final MutableLiveData<List<AppealReason>> appealReasonResult = new MutableLiveData<>();
    private final MutableLiveData<BusinessBean> businessResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> endDriving = new MutableLiveData<>();
    /**
     * Used by every request method except uploadImg, which goes through uploadModel instead.
     */
    private final MineModel model = new MineModel();
    private final MutableLiveData<Boolean> startDriveResult = new MutableLiveData<>();
    private final UploadModel uploadModel = new UploadModel();

    public MutableLiveData<Boolean> getEndDriving() {
        return endDriving;
    }

    public MutableLiveData<BusinessBean> getBusinessResult() {
        return businessResult;
    }

    public MutableLiveData<List<AppealReason>> getAppealReasonResult() {
        return appealReasonResult;
    }

    public MutableLiveData<Boolean> getSubmitReserveAppealResult() {
        return submitReserveAppealResult;
    }

    public MutableLiveData<String> getTotalDepositResult() {
        return totalDepositResult;
    }

    public MutableLiveData<String> getUploadWxImgResult() {
        return uploadWxImgResult;
    }

    public MutableLiveData<Boolean> getSubmitRealNameResultResult() {
        return submitRealNameResult;
    }

    public MutableLiveData<Boolean> getSubmitWithdrawResult() {
        return submitWithdrawResult;
    }

    public MutableLiveData<Boolean> getUpdateUserResult() {
        return updateUserResult;
    }

    public MutableLiveData<DrivingRecordBean> getRecordData() {
        return recordData;
    }

    public MutableLiveData<AppointmentBean> getAppointmentData() {
        return appointmentData;
    }

    public MutableLiveData<AppointmentBean> getAppealRecordData() {
        return appealRecordData;
    }

    public MutableLiveData<DepositBean> getMyDepositData() {
        return myDepositData;
    }

    public MutableLiveData<WalletDetailBean> getDepositData() {
        return depositData;
    }

    public MutableLiveData<BalanceInfo> getBalanceInfoResult() {
        return balanceInfo;
    }

    public MutableLiveData<LoginResponse> getUserData() {
        return userData;
    }

    public MutableLiveData<Boolean> getCancelAppointmentResult() {
        return cancelAppointmentResult;
    }

    public MutableLiveData<WalletFrozenResponse> getWalletFrozenResult() {
        return walletFrozenResult;
    }

    public MutableLiveData<Boolean> getStartDriveResult() {
        return startDriveResult;
    }

    public void requestForumData(String userId) {
        model.getForumData(userId, forumData::postValue);
    }

    /**
     * Fills depositData, read through getDepositData; myDepositData is a separate stream filled by
     * requestMyDepositData, so the two replies never overwrite each other.
     */
    public void requestDepositData(int incomeExpensesType, int page) {
        model.getDepositData(incomeExpensesType, page, depositData::postValue);
    }

    public void requestMyDepositData(int current) {
        model.getMyDepositData(current, myDepositData::postValue);
    }

    public void requestAppointment(int pageNum) {
        model.getAppointment(pageNum, appointmentData::postValue);
    }

    /**
     * The model takes recordType before page, the reverse of this method's parameter order.
     */
    public void requestDrivingRecord(int page, int recordType) {
        model.getDrivingRecord(recordType, page, recordData::postValue);
    }

    /**
     * Builds the request body as a map: id and username are always sent, while fileId is left out
     * when it is null or empty, since TextUtils.isEmpty treats both alike. For example,
     * updateUserInfo(7, "", "Ann") sends {id=7, username=Ann}.
     */
    public void updateUserInfo(long userId, String fileId, String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        if (!TextUtils.isEmpty(fileId)) {
            params.put("fileId", fileId);
        }
        params.put("username", name);
        // The lambda parameter shadows the field of the same name, so the field is reached through
        // MineViewModel.this; the reply itself is ignored and true is posted.
        model.updateUserInfo(params, updateUserResult -> MineViewModel.this.updateUserResult.postValue(true));
    }

    public void getUserInfo() {
        model.getUserInfo(userData::postValue);
    }

    /**
     * Only onSuccess is overridden, so cancelAppointmentResult changes only when the cancel
     * succeeds.
     */
    public void cancelAppointment(String reserveId) {
        model.cancelAppointment(reserveId, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String listBaseModel) {
                cancelAppointmentResult.postValue(true);
            }
        });
    }

    public void getWithdrawAccount() {
        model.getWithdrawAccount(account -> {

        });
    }

    public void submitWithdraw(int money, int payType, String account, String name) {
        model.submitWithdraw(money, payType, account, name, result -> submitWithdrawResult.postValue(true));
    }

    public void submitRealName(String username, String idCard) {
        model.submitRealName(username, idCard, result -> submitRealNameResult.postValue(true));
    }

    /**
     * Passes 1 as the model's first argument, while endDrive calls the same model method with 0.
     * On failure, super.onFailed runs first to keep the base handling, then false is posted.
     */
    public void startDrive(String sn, String entityNo) {
        model.startDrive(1, sn, entityNo, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String listBaseModel) {
                startDriveResult.postValue(true);
            }

            @Override
            protected void onFailed(int errCode, String msg) {
                super.onFailed(errCode, msg);
                startDriveResult.postValue(false);
            }
        });
    }

    /**
     * A value is posted only when hasBatter is true; with hasBatter false the request is still
     * sent, but endDriving never changes and no observer is notified.
     */
    public void endDrive(String sn, String entityNo, boolean hasBatter) {
        model.startDrive(0, sn, entityNo, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String listBaseModel) {
                if (hasBatter) {
                    endDriving.postValue(true);
                }
            }

            @Override
            protected void onFailed(int errCode, String msg) {
                super.onFailed(errCode, msg);
                if (hasBatter) {
                    endDriving.postValue(false);
                }
            }
        });
    }

    /**
     * Posts the whole frozen-funds response for page number current.
     */
    public void getFrozenList(int current) {
        model.getFrozenList(current, new BaseCallBack<WalletFrozenResponse>() {
            @Override
            protected void onSuccess(WalletFrozenResponse response) {
                walletFrozenResult.postValue(response);
            }
        });
    }

    public void getBalanceInfo() {
        model.getWalletBalanceInfo(new BaseCallBack<BalanceInfo>() {
            @Override
            protected void onSuccess(BalanceInfo info) {
                balanceInfo.postValue(info);
            }
        });
    }

    /**
     * Uploads every path but publishes only the first returned file's getAttDir value; a null or
     * empty result posts nothing.
     */
    public void uploadImg(ArrayList<String> pathList) {
        uploadModel.upload(pathList, imageFiles -> {
            if (imageFiles != null && !imageFiles.isEmpty()) {
                uploadWxImgResult.postValue(imageFiles.get(0).getAttDir());
            }
        });
    }

    public void getReservedDetail(String id) {
        model.getReservedDetail(id, new BaseCallBack<AppointmentBean.RecordsDTO>() {
            @Override
            protected void onSuccess(AppointmentBean.RecordsDTO recordsDTO) {

            }
        });
    }

    /**
     * A JSON null reply posts nothing. Otherwise the reply is read as an object and its totalMoney
     * member is posted as a string, so {"totalMoney": 12.5} posts "12.5".
     */
    public void getTotalDeposit() {
        model.getTotalDeposit(new BaseCallBack<JsonElement>() {
            @Override
            protected void onSuccess(JsonElement listBaseModel) {
                if (!listBaseModel.isJsonNull()) {
                    String totalMoney = listBaseModel.getAsJsonObject().get("totalMoney").getAsString();
                    totalDepositResult.postValue(totalMoney);
                }
            }
        });
    }

    /**
     * The image list goes to the model unchanged, and success posts true.
     */
    public void submitReserveAppeal(String id, String reason, List<ImageFile> reserveAppealDTOList) {
        model.submitReserveAppeal(id, reason, reserveAppealDTOList, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String listBaseModel) {
                submitReserveAppealResult.postValue(true);
            }
        });
    }

    /**
     * Uses the same AppointmentBean type as requestAppointment but its own appealRecordData field,
     * so appeal records do not replace the appointment list.
     */
    public void getAppealRecord(int pageNum) {
        model.getAppealRecord(pageNum, new BaseCallBack<AppointmentBean>() {
            @Override
            protected void onSuccess(AppointmentBean appointmentBean) {
                appealRecordData.postValue(appointmentBean);
            }
        });
    }

    /**
     * A null or empty list of reasons is dropped, so appealReasonResult keeps its previous value.
     */
    public void getAppealReason() {
        model.getAppealReason(new BaseCallBack<List<AppealReason>>() {
            @Override
            protected void onSuccess(List<AppealReason> appealReasons) {
                if (appealReasons != null && !appealReasons.isEmpty()) {
                    appealReasonResult.postValue(appealReasons);
                }
            }
        });
    }

    public void getBusinessInfo() {
        model.getBusiness(new BaseCallBack<BusinessBean>() {
            @Override
            protected void onSuccess(BusinessBean businessBean) {
                businessResult.postValue(businessBean);
            }
        });
    }
}
