/*
 * Collects a vehicle's name, photo, camera serials, transmitter and receiver codes, battery type
 * and car type, then submits them through BindDeviceViewModel to bind the vehicle. Values come
 * from typing, from Huawei barcode scans that return through onActivityResult, or from pickers fed
 * by view-model LiveData. Camera scans follow a set order: a scan icon or label sets selectType
 * and isScanClick and opens the manufacturer picker, whose choice either starts a scan or reveals
 * a manual input. bindCar rereads every text field, so scan handlers must write into those fields.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.logs.UILog;
import com.yp.agential.bean.CarTypeBean;
import com.yp.agential.dialog.BottomCustomDialog;
import com.yp.agential.util.LogUtils;
import com.yp.common.picselector.PictureSelectorUtils;
import com.yp.common.picselector.Utils;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.BindCarRequestParam;
import com.rendavel.hzyk.api.bean.GetCarFirmBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.ActivityBindDeviceBinding;
import com.rendavel.hzyk.viewmodel.BindDeviceViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindDeviceActivity extends BaseActivity {

    public static final String TAG = "BindDeviceActivity";
    ActivityBindDeviceBinding bindDeviceBinding;

    BindDeviceViewModel viewModel;

    /**
     * Each scan target has its own request code, so onActivityResult can route the result: 11
     * front camera, 22 rear camera, 33 steering transmitter, 44 handle transmitter, 55 receiver.
     */
    private final int REQUEST_CODE_SCAN_ONE = 11;
    private final int REQUEST_CODE_SCAN_TWO = 22;
    private final int REQUEST_CODE_SCAN_THREE = 33;
    private final int REQUEST_CODE_SCAN_FOUR = 44;
    private final int REQUEST_CODE_SCAN_FIVE = 55;

    /**
     * Also written by the scan handlers, but bindCar overwrites both with the current edit-text
     * contents before validating.
     */
    private String frontCamera;
    private String backCamera;
    /**
     * Records which camera the manufacturer picker is choosing for: 1 is front and 2 is rear; the
     * picker callback ignores any other value.
     */
    private int selectType;
    /**
     * Battery type sent to the server; it stays 1 unless the radio group reports rbtn_three (2) or
     * rbtn_four (3).
     */
    private int selectBatteryType = 1;
    /**
     * Stays null until the manufacturer list arrives, so the camera scan icons and labels do
     * nothing before then.
     */
    private OptionsPickerView<String> firmPick;
    private String handleTransmitter;
    private String steeringTransmitter;

    private String carType;
    private String carSubType;


    private String signalReceiver;
    /**
     * Server id of the uploaded vehicle photo; it stays null until the upload observer fires, and
     * bindCar sends whatever value it holds at submit time.
     */
    private String fileId;

    /**
     * Extra codes split from a manufacturer-1 QR payload; other manufacturers' scans set these to
     * the empty string.
     */
    private String frontCameraCode;
    private String rearCameraCode;
    /**
     * Manufacturer type picked per camera; a value of 1 selects the multi-part QR parsing in
     * onActivityResult.
     */
    private int frontCameraFirm;
    private int rearCameraFirm;
    /**
     * Filled in onCreate and read by toScan, so onCreate must run before any scan starts.
     */
    private HmsScanAnalyzerOptions options;
    /**
     * True when the picker was opened from a scan icon and false when opened from a camera text
     * label; it decides between scanning and manual entry.
     */
    private boolean isScanClick = true;
    //调用系统相册所需要的参数
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Set by the button that requested the dictionary, because one observer handles both the type
     * and sub-type lists.
     */
    private boolean isSubType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindDeviceBinding = ActivityBindDeviceBinding.inflate(getLayoutInflater());
        setContentView(bindDeviceBinding.getRoot());
        viewModel = new ViewModelProvider(this).get(BindDeviceViewModel.class);

        // QR and DataMatrix codes only, with photo mode enabled so a code can also be read from a
        // saved picture.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .setPhotoMode(true)
                .setErrorCheck(false)
                .setShowGuide(true)
                .create();
        this.options = options;
        // Storing the id is the only step between the photo upload and the bind request.
        viewModel.getUploadImgResult().observe(this, fileId -> {
            this.fileId = fileId;
        });

        // Only the exact string "success" counts as a bind success; any other result leaves the
        // user on this screen with no message.
        viewModel.getBindResult().observe(this, result -> {
            if (TextUtils.equals("success", result)) {
                Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
                JumpActivity.jumpMainActivity(this.mContext);
            }
        });

        // The picker is rebuilt on each emission; an empty or null list leaves the previous
        // picker, or null, in place.
        viewModel.getCarFirmList().observe(this, list -> {
            if (list != null && list.size() > 0) {
                List<String> firmList = new ArrayList<>();
                for (GetCarFirmBean bean : list) {
                    firmList.add(bean.getFirmName());
                }
                firmPick = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // This local variable shadows the field: it is the chosen manufacturer
                        // type, while BindDeviceActivity.this.selectType is the camera slot. A
                        // type of 0 is refused with a toast.
                        int selectType = list.get(options1).getType();
                        if (selectType == 0) {
                            toast("未选择厂商");
                            return;
                        }
                        if (BindDeviceActivity.this.selectType == 1) {
                            frontCameraFirm = selectType;
                            // Manufacturer 1 always goes to scanning. Any other manufacturer shows
                            // the edit text when opened from the label; for example, manufacturer
                            // 2 from tvFrontCamera shows edFrontCamera, while manufacturer 2 from
                            // the scan icon scans.
                            if (selectType != 1 && !isScanClick) {
                                bindDeviceBinding.edFrontCamera.setVisibility(View.VISIBLE);
                                bindDeviceBinding.tvFrontCamera.setVisibility(View.GONE);
                            } else {
                                startScan(REQUEST_CODE_SCAN_ONE);
                            }
                        } else if (BindDeviceActivity.this.selectType == 2) {
                            rearCameraFirm = selectType;
                            if (selectType != 1 && !isScanClick){
                                bindDeviceBinding.edBackCamera.setVisibility(View.VISIBLE);
                                bindDeviceBinding.tvBackCamera.setVisibility(View.GONE);
                            } else {
                                startScan(REQUEST_CODE_SCAN_TWO);
                            }
                        }
                    }
                }).setTitleText("请选择摄像头").setDividerColor(Color.BLACK)
                        .isRestoreItem(true)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20).isDialog(false).setSelectOptions(0, 0, 0).build();
                // Display strings are taken in list order, so the picker index options1 maps
                // straight back to the bean at the same index.
                firmPick.setPicker(firmList);
            }
        });

        // Each emission opens a new bottom dialog, and the isSubType flag decides which field the
        // selected item fills.
        viewModel.getCarTypeList().observe(this, list -> {
            new XPopup.Builder(this)
                    .asCustom(new BottomCustomDialog<CarTypeBean>(this, getString(2131952161), list, dictItem -> {
                        if (!isSubType) {
                            carType = dictItem.getItemValue();
                            // A new main type clears any earlier sub-type, so a sub-type chosen
                            // under another type is not submitted.
                            carSubType = null;
                            bindDeviceBinding.btnCarType.setText(dictItem.getItemText());
                            // Only types "301" and "401" show the sub-type row; bindCar applies
                            // the same check to require and send a sub-type.
                            if ("301".equals(carType) || "401".equals(carType)) {
                                bindDeviceBinding.llTypeItem.setVisibility(View.VISIBLE);
                            } else {
                                bindDeviceBinding.llTypeItem.setVisibility(View.GONE);
                            }
                        } else {
                            carSubType = dictItem.getItemValue();
                            bindDeviceBinding.btnCarTypeItem.setText(dictItem.getItemText());
                        }
                    })).show();
        });

        // Starts the manufacturer fetch that builds firmPick through the observer above.
        viewModel.getCarFirm();
        initListener();
    }

    private void initListener() {
        bindDeviceBinding.ivCarPic.setOnClickListener(v -> {
            // Without the media permission, an explanation dialog is shown first, and only its
            // confirm button runs the actual permission request.
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                new XPopup.Builder(this).asConfirm("申请照片权限提示",
                        "为了实现设置车辆主图以及展示您的车辆信息功能，需要您的手机照片权限，您如果拒绝开启，将无法使用设置自定义车辆主图",
                        () -> XXPermissions.with(this)
                                // 申请单个权限
                                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant still counts as failure: the user is
                                        // asked to choose always allow and the picker does not
                                        // open.
                                        if (!all) {
                                            CustomToast.showToast(BindDeviceActivity.this, "请您授予\"始终允许\"权限");
                                            return;
                                        }
                                        UILog.w("[---获取权限成功---]");
                                        selectPic();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // A permanent denial ends silently, while a one-time
                                        // denial shows a failure toast.
                                        if (!never) {
                                            UILog.w("[---获取权限失败---]");
                                            CustomToast.showToast(BindDeviceActivity.this, "获取权限失败");
                                        }
                                    }
                                })
                        , null).setConfirmText("允许").setCancelText("拒绝").show();
            } else {
                // 已獲取權限
                selectPic();
            }
        });

        // Any checked id other than these three leaves the battery type unchanged.
        bindDeviceBinding.rgCell.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbtn_two:
                    selectBatteryType = 1;
                    break;
                case R.id.rbtn_three:
                    selectBatteryType = 2;
                    break;
                case R.id.rbtn_four:
                    selectBatteryType = 3;
                    break;
            }
        });

        // Both scan icons follow the same order: set the camera slot, mark the request as a scan,
        // then open the manufacturer picker, whose callback starts the scan.
        bindDeviceBinding.ivFrontCameraScan.setOnClickListener(v -> {
            selectType = 1;
            isScanClick = true;
            if (firmPick != null) {
                firmPick.show();
            }
        });
        bindDeviceBinding.ivBackCameraScan.setOnClickListener(v -> {
            selectType = 2;
            isScanClick = true;
            if (firmPick != null) {
                firmPick.show();
            }
        });
        bindDeviceBinding.carSignalSenderSteeringIv.setOnClickListener(v -> {
            startScan(REQUEST_CODE_SCAN_THREE);
        });
        bindDeviceBinding.carSignalSenderHandleIv.setOnClickListener(v -> {
            startScan(REQUEST_CODE_SCAN_FOUR);
        });
        bindDeviceBinding.ivCarSignalReceiverScan.setOnClickListener(v -> {
            startScan(REQUEST_CODE_SCAN_FIVE);
        });
        bindDeviceBinding.ivArrowLeft.setOnClickListener(v -> {
            onBackPressed();
        });
        bindDeviceBinding.btnConfirmBind.setOnClickListener(v -> {
            bindCar();
        });
        // The label path hides the edit text first; the picker callback shows it again only for a
        // manufacturer other than 1.
        bindDeviceBinding.tvFrontCamera.setOnClickListener(v -> {
            bindDeviceBinding.edFrontCamera.setVisibility(View.GONE);
            selectType = 1;
            isScanClick = false;
            if (firmPick != null) {
                firmPick.show();
            }
        });
        // When focus leaves the manual input, the text is copied to the label and the input is
        // hidden. bindCar still reads edFrontCamera, which keeps the typed value while hidden.
        bindDeviceBinding.edFrontCamera.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideSoftInput(bindDeviceBinding.edFrontCamera);
                bindDeviceBinding.tvFrontCamera.setText(bindDeviceBinding.edFrontCamera.getText());
                bindDeviceBinding.tvFrontCamera.setVisibility(View.VISIBLE);
                bindDeviceBinding.edFrontCamera.setVisibility(View.GONE);
            }
        });
        bindDeviceBinding.tvBackCamera.setOnClickListener(v -> {
            bindDeviceBinding.edBackCamera.setVisibility(View.GONE);
            selectType = 2;
            isScanClick = false;
            if (firmPick != null) {
                firmPick.show();
            }
        });
        bindDeviceBinding.edBackCamera.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideSoftInput(bindDeviceBinding.edBackCamera);
                bindDeviceBinding.tvBackCamera.setText(bindDeviceBinding.edBackCamera.getText());
                bindDeviceBinding.tvBackCamera.setVisibility(View.VISIBLE);
                bindDeviceBinding.edBackCamera.setVisibility(View.GONE);
            }
        });

        // Sets isSubType before the request so the shared dictionary observer fills the main type.
        bindDeviceBinding.btnCarType.setOnClickListener(v -> {
            isSubType = false;
            viewModel.getDictItemListByCode("car_type", null);
        });
        // Passes the current carType as the parent key, so the sub-type list depends on the type
        // chosen first.
        bindDeviceBinding.btnCarTypeItem.setOnClickListener(v -> {
            isSubType = true;
            viewModel.getDictItemListByCode("car_sub_type", carType);
        });
    }


    private void selectPic() {
        PictureSelectorUtils.instance().chooseSingleImage(this, new PictureSelectorUtils.OnFinishListener() {
            @Override
            public void onLocalFinished(String path, String complexMediaFileName) {
                ArrayList<String> picList = new ArrayList<>();
                // An empty path is ignored; otherwise the local file is previewed and uploaded as
                // a one-element list, and the returned id arrives through the upload observer.
                if (!TextUtils.isEmpty(path)) {
                    bindDeviceBinding.ivCarPic.setImageBitmap(BitmapFactory.decodeFile(path));
                    picList.add(path);
                    viewModel.uploadImg(picList);
                }
            }

            @Override
            public void onLocalMultipleFinished(List<LocalMedia> selectList) {
            }
        }, "为了实现设置您的车辆主图以及展示您的车辆信息功能");
    }

    /**
     * 绑定车辆
     */
    private void bindCar() {
        // Rereading every field here makes the text views the source of truth, whether values were
        // scanned or typed.
        frontCamera = bindDeviceBinding.edFrontCamera.getText().toString();
        backCamera = bindDeviceBinding.edBackCamera.getText().toString();
        handleTransmitter = bindDeviceBinding.carSignalSenderHandleEt.getText().toString();
        steeringTransmitter = bindDeviceBinding.carSignalSenderSteeringEt.getText().toString();
        signalReceiver = bindDeviceBinding.edCarSignalReceiver.getText().toString();
        String carName = bindDeviceBinding.edCarName.getText().toString();
        if (TextUtils.isEmpty(carName)) {
            toast("请填写车辆名称");
            return;
        }
        if (TextUtils.isEmpty(frontCamera)) {
            toast("请输入前置摄像头");
            return;
        }
        // The front serial is already known to be non-empty, so equality means the same serial was
        // entered twice; an empty rear serial passes.
        if (TextUtils.equals(frontCamera, backCamera)) {
            toast("序列号不可重复");
            return;
        }
        if (TextUtils.isEmpty(signalReceiver)) {
            toast("请输入接收机");
            return;
        }
        // The receiver must be exactly eight digits starting with 2: "21234567" passes, while
        // "31234567" and "2123456" are rejected.
        Pattern pattern = Pattern.compile("^2\\d{7}$"); //判断正则
        Matcher m = pattern.matcher(signalReceiver);
        if (!m.matches()) {
            toast("接收机格式不对");
            return;
        }

        if (TextUtils.isEmpty(carType)) {
            toast("请选择类型");
            return;
        }
        // The sub-type is required only for types 301 and 401, matching the row visibility set in
        // the type dialog.
        if (("301".equals(carType) || "401".equals(carType)) && TextUtils.isEmpty(carSubType)) {
            toast("请选择子类型");
            return;
        }

        BindCarRequestParam param = new BindCarRequestParam();
        param.setCarName(carName);
        param.setFileId(fileId);
        param.setFrontCamera(frontCamera);
        param.setRearCamera(backCamera);
        param.setReceiver(signalReceiver);
        param.setHardwareId("hardwareId");
        // A camera with an empty serial is sent with manufacturer 0, whatever manufacturer was
        // picked earlier.
        param.setFrontCameraFirm(TextUtils.isEmpty(frontCamera) ? 0 : frontCameraFirm);
        param.setRearCameraFirm(TextUtils.isEmpty(backCamera) ? 0 : rearCameraFirm);
        param.setFrontCameraCode(frontCameraCode);
        param.setRearCameraCode(rearCameraCode);
        param.setHandleTransmitter(handleTransmitter);
        param.setSteeringTransmitter(steeringTransmitter);
        param.setBatteryType(selectBatteryType);
        param.setCarType(carType);
        // For other car types the sub-type is left unset even if a value remains.
        if ("301".equals(carType) || "401".equals(carType)) {
            param.setCarSubType(carSubType);
        }

        viewModel.bindCar(param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK and non-null data; a missing or wrongly typed scan extra
        // throws inside the try and shows the scan-error toast.
        if (requestCode == REQUEST_CODE_SCAN_ONE && resultCode == Activity.RESULT_OK) {//摄像头一扫码
            if (data != null) {
                try {
                    Object obj = data.getParcelableExtra(ScanUtil.RESULT);
                    HmsScan hmsScan = (HmsScan) obj;
                    LogUtils.d("扫码结果>>>> " + hmsScan.getOriginalValue());
                    if (frontCameraFirm == 1) {
                        // Manufacturer-1 payloads are split on carriage returns into serial and
                        // code: "X\rSN01\rC9" gives serial "SN01" and code "C9".
                        String[] scanCode = hmsScan.getOriginalValue().split("\r");
                        if (scanCode.length > 1) {
                            frontCamera = scanCode[1];
                            frontCameraCode = scanCode[2];
                            bindDeviceBinding.edFrontCamera.setText(frontCamera);
                            bindDeviceBinding.tvFrontCamera.setText(frontCamera);
                        }

                    } else {
                        // Other manufacturers use the whole raw value as the serial and carry no
                        // extra code.
                        bindDeviceBinding.edFrontCamera.setText(hmsScan.getOriginalValue());
                        bindDeviceBinding.tvFrontCamera.setText(hmsScan.getOriginalValue());
                        frontCamera = hmsScan.getOriginalValue();
                        frontCameraCode = "";
                    }
                } catch (Exception e) {
                    CustomToast.showToast(this, "扫码错误");
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN_TWO && resultCode == Activity.RESULT_OK) {//摄像头二扫码
            if (data != null) {
                try {
                    Object obj = data.getParcelableExtra(ScanUtil.RESULT);
                    HmsScan hmsScan = (HmsScan) obj;
                    LogUtils.d("扫码结果>>>> " + hmsScan.getOriginalValue());
                    if (rearCameraFirm == 1) {
                        String[] scanCode = hmsScan.getOriginalValue().split("\r");
                        if (scanCode.length > 1) {
                            backCamera = scanCode[1];
                            rearCameraCode = scanCode[2];
                            bindDeviceBinding.edBackCamera.setText(backCamera);
                            bindDeviceBinding.tvBackCamera.setText(backCamera);
                        }
                    } else {
                        bindDeviceBinding.edBackCamera.setText(hmsScan.getOriginalValue());
                        bindDeviceBinding.tvBackCamera.setText(hmsScan.getOriginalValue());
                        backCamera = hmsScan.getOriginalValue();
                        rearCameraCode = "";
                    }
                } catch (Exception e) {
                    CustomToast.showToast(this, "扫码错误");
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN_THREE && resultCode == Activity.RESULT_OK) {//信号发射-转向扫码
            // Transmitter and receiver scans only fill their edit texts; bindCar rereads those
            // texts, so the field assignments are replaced on submit.
            if (data != null) {
                try {
                    Object obj = data.getParcelableExtra(ScanUtil.RESULT);
                    HmsScan hmsScan = (HmsScan) obj;
                    LogUtils.d("扫码结果>>>> " + hmsScan.getOriginalValue());
                    bindDeviceBinding.carSignalSenderSteeringEt.setText(hmsScan.getOriginalValue());
                    steeringTransmitter = hmsScan.getOriginalValue();
                } catch (Exception e) {
                    CustomToast.showToast(this, "扫码错误");
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN_FOUR && resultCode == Activity.RESULT_OK) {//信号发射-手柄扫码
            if (data != null) {
                try {
                    Object obj = data.getParcelableExtra(ScanUtil.RESULT);
                    HmsScan hmsScan = (HmsScan) obj;
                    LogUtils.d("扫码结果>>>> " + hmsScan.getOriginalValue());
                    bindDeviceBinding.carSignalSenderHandleEt.setText(hmsScan.getOriginalValue());
                    handleTransmitter = hmsScan.getOriginalValue();
                } catch (Exception e) {
                    CustomToast.showToast(this, "扫码错误");
                }

            }
        } else if (requestCode == REQUEST_CODE_SCAN_FIVE && resultCode == Activity.RESULT_OK) {//信号接收扫码
            if (data != null) {
                try {
                    Object obj = data.getParcelableExtra(ScanUtil.RESULT);
                    HmsScan hmsScan = (HmsScan) obj;
                    LogUtils.d("扫码结果>>>> " + hmsScan.getOriginalValue());
                    bindDeviceBinding.edCarSignalReceiver.setText(hmsScan.getOriginalValue());
                    signalReceiver = hmsScan.getOriginalValue();
                } catch (Exception e) {
                    CustomToast.showToast(this, "扫码错误");
                }

            }
        }
    }

    /**
     * 选取照片
     */
    public void choosePic() {
        // One image at most, with the earlier selection preselected; the picker result comes back
        // under request code 188.
        int maxSize = 1;
        Utils.getPictureSelector(this)
                .setMaxSelectNum(maxSize)
                .setSelectedData(mSelectList)
                .forResult(188);//图片
    }

    /**
     * 请求权限
     *
     * @param requestCode 请求权限
     */
    private void startScan(int requestCode) {
        // As with photos, a missing camera permission first shows an explanation dialog, and only
        // its confirm button calls toScan.
        if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder(this).asConfirm("申请相机权限提示",
                    "为了快捷添加车辆附加设备，扫描二维码自动填充设备序列号功能，需要获取您的相机权限，您如果拒绝开启，将无法使用快捷添加设备功能。",
                    () -> toScan(requestCode)
                    , null).setConfirmText("允许").setCancelText("拒绝").show();
        } else {
            // 已獲取權限
            toScan(requestCode);
        }
    }

    /**
     * Requests the camera permission and launches the scanner with the shared options only on a
     * full grant; the scan result returns to onActivityResult under the same request code.
     */
    private void toScan(int requestCode) {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            CustomToast.showToast(BindDeviceActivity.this, "请您授予\"始终允许\"权限");
                            return;
                        }
                        UILog.w("[---获取权限成功---]");
                        ScanUtil.startScan(BindDeviceActivity.this, requestCode, options);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial goes back to startScan, which shows the explanation
                        // dialog again because the permission is still not granted.
                        if (never) {
                            startScan(requestCode);
                        } else {
                            UILog.w("[---获取权限失败---]");
                            CustomToast.showToast(BindDeviceActivity.this, "获取权限失败");
                        }
                    }
                });
    }

    /**
     * Uses the view's window token to close the keyboard that the hidden manual input had opened.
     */
    private void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
