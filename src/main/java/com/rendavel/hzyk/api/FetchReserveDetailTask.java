/*
 * Asks the server for the user's next reservation and, when it has status 1, offers to start
 * driving it. run() sends a GET only while the app is in the foreground. A qualifying response
 * passes its fields to checkDialogPermission, which needs overlay permission to show a
 * ReverseTipDialog over whatever screen is on top. Confirming the dialog leads to
 * checkDrivePermission, which asks the current activity for audio and storage permissions, and
 * then to startDrive, which tells the server to start and opens a driving screen chosen by
 * carType. Every request carries the same token, tenant-id and mobile-system-type headers, and
 * failures end in a log line or a toast rather than a thrown exception.
 */
package com.rendavel.hzyk.api;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPermission;
import com.yp.common.ActivityManager;
import com.yp.common.ForegroundCheck;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.activity.ShareDrivingActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.dialog.ReverseTipDialog;
import com.rendavel.hzyk.utils.ConstantUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class FetchReserveDetailTask implements Runnable {

    @Override
    public void run() {
        // Nothing is requested while the app is in the background, so a run at that time does
        // nothing at all.
        if (ForegroundCheck.get().isForeground()) {
            // The base URL comes from the hzyk.api.url system property, with a built-in fallback
            // host; startDrive and OnlineTimeTask repeat the same lookup.
            String next_reserve_url = System.getProperty("hzyk.api.url", "https://service.vendor.example/car/") + "reserved/nextReadyV2";
            // Needs a stored login, because the saved token and the saved user's tenant id go into
            // the headers.
            OkHttpUtils.get()
                    .url(next_reserve_url)
                    .addHeader("token", PreferencesUtils.getToken())
                    .addHeader("tenant-id", PreferencesUtils.getUserInfo().getTenantId())
                    .addHeader("mobile-system-type", "01")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // A network failure is only logged and no dialog is shown.
                            Log.e("[Next预约]", "onError: " + e);
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            Log.e("[Next预约]", "onResponse: " + response);
                            try {
                                JsonObject responseBody = new Gson().fromJson(response, JsonObject.class);
                                // A JSON null data means there is nothing to offer. A missing data
                                // key, or any missing field read below, throws into the catch, so
                                // the dialog needs every one of these fields to be present.
                                if (!responseBody.get("data").isJsonNull()) {
                                    JsonObject dataObject = responseBody.getAsJsonObject("data");
                                    String id = dataObject.get("id").getAsString();
                                    String carId = dataObject.get("carId").getAsString();
                                    String message = dataObject.get("message").getAsString();
                                    int payCurrencyType = dataObject.get("payCurrencyType").getAsInt();
                                    String carType = dataObject.get("carType").getAsString();
                                    String carSubType = dataObject.get("carSubType").getAsString();
                                    int status = dataObject.get("status").getAsInt();
                                    JsonObject billingObject = dataObject.get("billing").getAsJsonObject();
                                    int billingType = billingObject.get("billingType").getAsInt();
                                    int startTime = billingObject.get("startTime").getAsInt();
                                    // The start fee is read from billing.cell.
                                    int startFee = billingObject.get("cell").getAsInt();
                                    // Only status 1 opens the dialog; any other status is parsed
                                    // and then dropped.
                                    if (1 == status) {
                                        checkDialogPermission(message, carId, id, billingType, startTime, startFee, payCurrencyType, carType, carSubType);
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("[预约详情]", "onResponse: " + e);
                            }
                        }
                    });
        }
    }

    /**
     * Shows the reservation prompt as a system overlay so it can appear above any activity; if
     * overlay permission is denied, nothing is shown.
     */
    private void checkDialogPermission(String message, String carId, String appointmentId, int billingType, int startTime, int startFee, int payType, String carType, String carSubType) {
        XPopup.requestOverlayPermission(ConstantUtils.getAPPContext(), new XPermission.SimpleCallback() {
            @Override
            public void onGranted() {
                // The dialog is built with the application context rather than an activity, which
                // is why its window type has to be set to an overlay type before show().
                ReverseTipDialog reverseTipDialog = new ReverseTipDialog(ConstantUtils.getAPPContext(), R.style.HomeDialog);
                // From API 26, app overlay windows must use TYPE_APPLICATION_OVERLAY; earlier
                // releases use TYPE_SYSTEM_ALERT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Objects.requireNonNull(reverseTipDialog.getWindow()).setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    Objects.requireNonNull(reverseTipDialog.getWindow()).setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                // Tapping outside does not dismiss the prompt.
                reverseTipDialog.setCanceledOnTouchOutside(false);
                reverseTipDialog.show();
                // An empty server message leaves the dialog's tip text unchanged.
                if (!TextUtils.isEmpty(message)) {
                    reverseTipDialog.setTipText(message);
                }
                reverseTipDialog.setOnConfirmClickListener(view -> {
                    // Checked again at click time, because the overlay can still be tapped after
                    // the app has gone to the background.
                    if (ForegroundCheck.get().isForeground()) {
                        try {
                            Activity activity = ActivityManager.getInstance().getCurrentActivity();
                            Log.e("[预约]", "当前Activity: " + activity.getClass().getSimpleName());
                            // Matches on the simple class name: when either driving screen is on
                            // top, no new drive starts and a toast is shown instead.
                            if (TextUtils.equals("DrivingPageActivity", activity.getClass().getSimpleName()) || TextUtils.equals("ShareDrivingActivity", activity.getClass().getSimpleName())) {
                                CustomToast.showToast(ConstantUtils.getAPPContext(), "请前往预约列表页面驾驶");
                            } else {
                                checkDrivePermission(carId, appointmentId, billingType, startTime, startFee, payType, carType, carSubType);
                            }
                        } catch (Exception e) {
                            Log.e("[预约]", "onGranted: " + e);
                            CustomToast.showToast(ConstantUtils.getAPPContext(), "请前往预约列表页面驾驶");
                        }
                    } else {
                        CustomToast.showToast(ConstantUtils.getAPPContext(), "请前往示例APP操作");
                    }
                });
            }

            @Override
            public void onDenied() {
                Log.w("[预约]", "权限拒绝需要申请悬浮窗权限！");
            }
        });
    }

    /**
     * Permissions are requested through the current activity, and the drive starts only when all
     * of them are granted and the reservation values pass the check below.
     */
    private void checkDrivePermission(String carId, String appointmentId, int billingType, int startTime, int startFee, int payType, String carType, String carSubType) {
        XXPermissions.with(ActivityManager.getInstance().getCurrentActivity())
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // startFee and payType are not checked. For example, carId "a", id
                            // "b", billingType 1 and startTime 0 stop here with a toast.
                            if (!TextUtils.isEmpty(carId) && !TextUtils.isEmpty(appointmentId) && billingType != 0 && startTime != 0) {
                                startDrive(carId, appointmentId, billingType, startTime, startFee, payType, carType, carSubType);
                            } else {
                                CustomToast.showToast(ConstantUtils.getAPPContext(), "预约信息有误");
                            }
                        } else {
                            CustomToast.showToast(ConstantUtils.getAPPContext(), "请您授予\"始终允许\"权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Permanent and one-time denial show the same toast.
                        if (never) {
                            CustomToast.showToast(ConstantUtils.getAPPContext(), "请您授予\"始终允许\"权限");
                        } else {
                            CustomToast.showToast(ConstantUtils.getAPPContext(), "请您授予\"始终允许\"权限");
                        }
                    }
                });
    }

    /**
     * Tells the server to start the reserved drive, then opens the screen that matches carType.
     */
    private void startDrive(String carId, String appointmentId, int billingType, int startTime, int startFee, int payType, String carType, String carSubType) {
        OkHttpUtils.get()
                .url(System.getProperty("hzyk.api.url", "https://service.vendor.example/car/") + "reserved/startDrive")
                .addHeader("token", PreferencesUtils.getToken())
                .addHeader("tenant-id", PreferencesUtils.getUserInfo().getTenantId())
                .addHeader("mobile-system-type", "01")
                .addParams("type", "1")
                .addParams("carId", carId)
                .addParams("id", appointmentId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("[开始驾驶]", "onError: " + e);
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("[开始驾驶]", "onResponse: " + response);
                        try {
                            JsonObject responseBody = new Gson().fromJson(response, JsonObject.class);
                            // Only code 200 opens a screen. Any other code, or a body without a
                            // numeric code, shows the toast.
                            int code = responseBody.get("code").getAsInt();
                            if (HttpCode.CODE_200 == code) {
                                // Read when the answer arrives, so it is whichever activity is on
                                // top at that moment; the same reference is checked for finishing
                                // below.
                                Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
                                // Strings are compared exactly: 301 with subtype 301201 goes to
                                // the hydraulic variant, other 301 values go to the plain one, 401
                                // and 901 go to their own screens, and anything else goes to
                                // ShareDrivingActivity. A null carType throws in the switch and
                                // ends in the catch.
                                switch (carType) {
                                    case "301":
                                        if ("301201".equals(carSubType)) {
                                            JumpActivity.jumpDrivingExcavatorHydraulicActivity(currentActivity, carId, appointmentId, billingType, startTime, startFee, payType);
                                        } else {
                                            JumpActivity.jumpDrivingExcavatorActivity(currentActivity, carId, appointmentId, billingType, startTime, startFee, payType);
                                        }
                                        break;
                                    case "401":
                                        JumpActivity.jumpDrivingBulldozerActivity(currentActivity, carId, appointmentId, billingType, startTime, startFee, payType);
                                        break;
                                    case "901":
                                        JumpActivity.jumpClawMachineActivity(currentActivity, carId, appointmentId, billingType, startTime, startFee, payType);
                                        break;
                                    default:
                                        ShareDrivingActivity.jumpDrivingPageActivity(currentActivity, carId, appointmentId, billingType, startTime, startFee, payType);
                                        break;
                                }
                                // Finishing BookingInformationActivity after the jump removes it
                                // from the back stack, so Back from the driving screen does not
                                // return to it.
                                if (TextUtils.equals("BookingInformationActivity", currentActivity.getClass().getSimpleName())) {
                                    currentActivity.finish();
                                }
                            } else {
                                CustomToast.showToast(ConstantUtils.getAPPContext(), "请前往预约列表页面驾驶");
                            }
                        } catch (Exception e) {
                            CustomToast.showToast(ConstantUtils.getAPPContext(), "请前往预约列表页面驾驶");
                        }
                    }
                });
    }

}
