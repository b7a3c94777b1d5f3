/*
 * Lets the user edit an existing car record whose id arrives in the intent. It loads the car
 * details and the camera-firm list through BindDeviceViewModel, fills the form, and writes user
 * edits back into the shared carInfo object. Camera, transmitter and receiver serials can be
 * typed, or filled by QR or DataMatrix scans. A scan first passes a camera-permission request and
 * returns in onActivityResult, keyed by request code. The firm picker and the car-type dialog are
 * single shared instances, so click handlers set selectType, isScanClick and isSubType before
 * opening them to tell their callbacks which field to update. Saving validates the form, copies
 * carInfo into a BindCarRequestParam and calls bindCar; a "success" result posts carInfo on
 * EventBus and closes the screen.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.logs.UILog;
import com.yp.agential.dialog.BottomCustomDialog;
import com.yp.agential.util.LogUtils;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.BindCarRequestParam;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.GetCarFirmBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityEditCarBinding;
import com.rendavel.hzyk.viewmodel.BindDeviceViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class EditCarActivity extends BaseActivity {

    /**
     * Created inside initListener rather than at declaration, so initListener must run before any
     * load call on it in onCreate.
     */
    BindDeviceViewModel viewModel;
    ActivityEditCarBinding editCarBinding;
    /**
     * Intent extra key for the car id; an empty or absent value makes onCreate show an error and
     * close the screen.
     */
    public static final String ARG_CAR_ID = "CAR_ID";
    private String carId; //传递过来的id
    /**
     * Null until getCarInfoResult delivers a loaded car; the picker, type dialog, battery group
     * and save handlers all return early while it is still null.
     */
    private CarInfoBean.InfoDTO carInfo;
    /**
     * Set by the camera click handlers just before showing firmPick; the picker callback reads it
     * to choose which firm field to set and which scan request code to use.
     */
    private int selectType;  //1=选择前置摄像头，2=选择后置摄像头
    /**
     * Built only once a non-empty firm list arrives; until then the camera click handlers skip
     * showing it.
     */
    private OptionsPickerView<String> firmPick;

    private static final String TAG = "EditCarFragment";
    /**
     * Each scan target has its own code so onActivityResult can route the result: 11 front camera,
     * 22 rear camera, 33 steering transmitter, 44 handle transmitter, 55 receiver.
     */
    private final int REQUEST_CODE_SCAN_ONE = 11;
    private final int REQUEST_CODE_SCAN_TWO = 22;
    private final int REQUEST_CODE_SCAN_THREE = 33;
    private final int REQUEST_CODE_SCAN_FOUR = 44;
    private final int REQUEST_CODE_SCAN_FIVE = 55;
    /**
     * Built once in onCreate and reused by every startScan call; it limits scanning to QR and
     * DataMatrix codes.
     */
    private HmsScanAnalyzerOptions options;
    /**
     * True when the picker is opened from a scan icon, which forces a scan after any firm is
     * picked; false when opened by tapping the serial text, which lets firms other than 1 switch
     * to manual entry.
     */
    private boolean isScanClick = true;//点击的是 扫码
    /**
     * Set by the type and subtype buttons before requesting a list; the dialog callback reads it
     * to decide whether the picked item sets the car type or the subtype.
     */
    private boolean isSubType = false;//点击的是 二级类型

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editCarBinding = ActivityEditCarBinding.inflate(getLayoutInflater());
        setContentView(editCarBinding.getRoot());
        carId = getIntent().getStringExtra(ARG_CAR_ID);
        // Without an id there is no car to load, so the user is told the details are wrong and the
        // screen is closed.
        if (TextUtils.isEmpty(carId)) {
            toast("车辆详情有误");
            finish();
        }
        options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .setPhotoMode(true)
                .setErrorCheck(false)
                .setShowGuide(true)
                .create();
        initListener();
        viewModel.getCarInfo(carId);
        viewModel.getCarFirm();

    }

    /**
     * Copies the loaded carInfo into the form; each camera serial goes into both its EditText and
     * its TextView because the two swap visibility between manual entry and display.
     */
    private void initData() {
        editCarBinding.tvPageTitle.setText("编辑车辆");
        editCarBinding.edCarName.setText(carInfo.getCarName());

        editCarBinding.edFrontCamera.setText(carInfo.getFrontCamera());
        editCarBinding.tvFrontCamera.setText(carInfo.getFrontCamera());

        editCarBinding.edBackCamera.setText(carInfo.getRearCamera());
        editCarBinding.tvBackCamera.setText(carInfo.getRearCamera());

        editCarBinding.edCarSignalReceiver.setText(carInfo.getReceiver());

        editCarBinding.carSignalSenderHandleEt.setText(carInfo.getHandleTransmitter());
        editCarBinding.carSignalSenderSteeringEt.setText(carInfo.getSteeringTransmitter());
        editCarBinding.btnCarType.setText(carInfo.getCarTypeName());
        //该类型需要显示子类型
        if ("301".equals(carInfo.getCarType()) || "401".equals(carInfo.getCarType())) {
            // Only type codes 301 and 401 show the subtype row; the same two codes gate the
            // subtype check on save and the row visibility in the type dialog.
            editCarBinding.llTypeItem.setVisibility(View.VISIBLE);
            editCarBinding.btnCarTypeItem.setText(carInfo.getCarSubTypeName());
        }
        // 电瓶数
        if (1 == carInfo.getBatteryType()) {
            // Battery types 1, 2 and 3 map to rbtnTwo, rbtnThree and rbtnFour, the inverse of the
            // rgCell listener; any other value leaves the buttons as laid out.
            editCarBinding.rbtnTwo.setChecked(true);
            editCarBinding.rbtnThree.setChecked(false);
            editCarBinding.rbtnFour.setChecked(false);
        } else if (2 == carInfo.getBatteryType()) {
            editCarBinding.rbtnTwo.setChecked(false);
            editCarBinding.rbtnThree.setChecked(true);
            editCarBinding.rbtnFour.setChecked(false);
        } else if (3 == carInfo.getBatteryType()) {
            editCarBinding.rbtnTwo.setChecked(false);
            editCarBinding.rbtnThree.setChecked(false);
            editCarBinding.rbtnFour.setChecked(true);
        }

    }

    /**
     * Creates the view model, then registers every observer and click handler; the observers drive
     * picker construction, form filling and the type dialog.
     */
    private void initListener() {
        viewModel = new ViewModelProvider(this).get(BindDeviceViewModel.class);
        editCarBinding.ivArrowLeft.setOnClickListener(view -> finish());

        // Only the exact string "success" acts: the edited carInfo is posted to EventBus
        // subscribers and the screen closes; any other value is ignored here.
        viewModel.getBindResult().observe(this, s -> {
            if (TextUtils.equals("success", s)) {
                toast("编辑成功");
                EventBus.getDefault().post(carInfo);
                finish();
            }
        });
        // A null or empty firm list leaves firmPick null, so the camera scan icons and serial
        // texts do nothing until a list arrives.
        viewModel.getCarFirmList().observe(this, list -> {
            if (list != null && list.size() > 0) {
                List<String> pickList = new ArrayList<>();
                for (GetCarFirmBean item : list) {
                    pickList.add(item.getFirmName());
                }
                // options1 is the picked row index, mapped back into the same list to read that
                // firm's type code. For example, picking a row whose type is 1 while selectType is
                // 1 sets frontCameraFirm to 1 and starts a scan with code 11.
                firmPick = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                    if (carInfo == null) {
                        return;
                    }
                    int position = list.get(options1).getType();
                    // A firm type of 0 is rejected as no firm chosen, and neither the firm field
                    // nor the form changes.
                    if (position == 0) {
                        toast("未选择厂商");
                        return;
                    }
                    if (selectType == 1) {
                        //选择前置摄像头
                        carInfo.setFrontCameraFirm(position);
                        // Firm 1 always scans, since its serial and verification code come from
                        // the scanned content; other firms scan only when opened from the scan
                        // icon, otherwise the EditText is shown for typing.
                        if (position == 1 || isScanClick) {
                            startScan(REQUEST_CODE_SCAN_ONE);
                        } else {
                            //其他厂商手动输入
                            editCarBinding.edFrontCamera.setVisibility(View.VISIBLE);
                            editCarBinding.tvFrontCamera.setVisibility(View.GONE);
                        }
                    } else if (selectType == 2) {
                        //选择后置摄像头
                        carInfo.setRearCameraFirm(position);
                        if (position == 1 || isScanClick) {
                            startScan(REQUEST_CODE_SCAN_TWO);
                        } else {
                            //其他厂商手动输入
                            editCarBinding.edBackCamera.setVisibility(View.VISIBLE);
                            editCarBinding.tvBackCamera.setVisibility(View.GONE);
                        }
                    }
                }).setTitleText("请选择摄像头")
                        .setDividerColor(Color.BLACK)
                        .isRestoreItem(true)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .isDialog(false)
                        .setSelectOptions(0, 0, 0)
                        .build();
                firmPick.setPicker(pickList);//一级选择器
            }
        });
        // The lambda parameter shadows the field, hence this.carInfo; a null result means the load
        // failed, so the screen closes instead of filling the form.
        viewModel.getCarInfoResult().observe(this, carInfo -> {
            if (carInfo == null) {
                toast("车辆详情有误");
                finish();
            } else {
                this.carInfo = carInfo;
                initData();
            }
        });
        // Each delivered list opens a new bottom dialog; both the type and subtype buttons request
        // a list, and isSubType tells the callback which field the pick belongs to.
        viewModel.getCarTypeList().observe(this, list -> {
            new XPopup.Builder(this)
                    .asCustom(new BottomCustomDialog<>(this, getString(R.string.select_cars_type), list, item -> {
                        if (carInfo == null) {
                            return;
                        }
                        if (!isSubType) {
                            //一级分类
                            carInfo.setCarType(item.getItemValue());
                            // Changing the main type clears the subtype so a subtype chosen under
                            // another type is never saved; save then requires a new one when the
                            // type is 301 or 401.
                            carInfo.setCarSubType(null);
                            editCarBinding.btnCarType.setText(item.getItemText());
                            if ("301".equals(item.getItemValue()) || "401".equals(carInfo.getCarType())) {
                                //需要让用户再选择子类目
                                editCarBinding.llTypeItem.setVisibility(View.VISIBLE);
                            } else {
                                editCarBinding.llTypeItem.setVisibility(View.GONE);
                            }
                        } else {
                            //二级分类
                            carInfo.setCarSubType(item.getItemValue());
                            editCarBinding.btnCarTypeItem.setText(item.getItemText());
                        }
                    })).show();
        });
        //电池数量
        editCarBinding.rgCell.setOnCheckedChangeListener((group, checkedId) -> {
            if (carInfo == null) {
                return;
            }
            switch (checkedId) {
                case R.id.rbtn_two:
                    carInfo.setBatteryType(1);
                    break;
                case R.id.rbtn_three:
                    carInfo.setBatteryType(2);
                    break;
                case R.id.rbtn_four:
                    carInfo.setBatteryType(3);
                    break;
                default:
                    break;
            }
        });
        //前置摄像头
        editCarBinding.ivFrontCameraScan.setOnClickListener(v -> {
            // Opening the picker from the scan icon sets isScanClick so any firm choice leads
            // straight to a scan.
            selectType = 1;
            isScanClick = true;
            if (firmPick != null) {
                firmPick.show();
            }
        });
        //后置摄像头
        editCarBinding.ivBackCameraScan.setOnClickListener(v -> {
            selectType = 2;
            isScanClick = true;
            if (firmPick != null) {
                firmPick.show();
            }

        });
        //选择车辆类型
        editCarBinding.btnCarType.setOnClickListener(v -> {
            isSubType = false;
            // Top-level types are requested with no parent code, while the subtype request passes
            // the current car type so only its subtypes are listed.
            viewModel.getDictItemListByCode("car_type", null);
        });
        //type_item
        editCarBinding.btnCarTypeItem.setOnClickListener(v -> {
            isSubType = true;
            viewModel.getDictItemListByCode("car_sub_type", carInfo.getCarType());
        });
        //方向盘
        editCarBinding.carSignalSenderSteeringIv.setOnClickListener(v -> {
            // Transmitter and receiver scans skip the firm picker; their results go straight into
            // the field in onActivityResult.
            startScan(REQUEST_CODE_SCAN_THREE);
        });
        //遥控器
        editCarBinding.carSignalSenderHandleIv.setOnClickListener(v -> {
            startScan(REQUEST_CODE_SCAN_FOUR);
        });
        //接收机
        editCarBinding.ivCarSignalReceiverScan.setOnClickListener(v -> {
            startScan(REQUEST_CODE_SCAN_FIVE);
        });
        //保存
        editCarBinding.btnSave.setOnClickListener(v -> {
            if (carInfo == null) {
                return;
            }
            carInfo.setCarName(editCarBinding.edCarName.getText().toString());
            carInfo.setFrontCamera(editCarBinding.edFrontCamera.getText().toString());
            carInfo.setRearCamera(editCarBinding.edBackCamera.getText().toString());
            carInfo.setSteeringTransmitter(editCarBinding.carSignalSenderSteeringEt.getText().toString());
            carInfo.setHandleTransmitter(editCarBinding.carSignalSenderHandleEt.getText().toString());
            carInfo.setReceiver(editCarBinding.edCarSignalReceiver.getText().toString());
            // Trimming rejects a whitespace-only front serial or name; the rear camera has no
            // emptiness check and may stay blank.
            if (TextUtils.isEmpty(carInfo.getFrontCamera().trim())) {
                toast("请输入前置摄像头");
                return;
            }
            if (TextUtils.isEmpty(carInfo.getCarName().trim())) {
                toast("请输入名称");
                return;
            }
            // Front and rear serials must differ; since the front is already non-empty here, an
            // empty rear serial always passes.
            if (TextUtils.equals(carInfo.getFrontCamera(), carInfo.getRearCamera())) {
                toast("序列号不可重复");
                return;
            }
            if (TextUtils.isEmpty(carInfo.getReceiver())) {
                toast("请填写接收机");
                return;
            }
            // The receiver must be exactly 8 digits starting with 2: "21234567" passes, while
            // "2123456" (7 digits) or "31234567" fails.
            String regex = "^2\\d{7}$"; // 匹配以2开头，后面7位为任意数字的正则表达式
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(carInfo.getReceiver());
            if (!matcher.matches()) {
                toast("接收机格式不对");
                return;
            }
            if (TextUtils.isEmpty(carInfo.getCarType())) {
                toast("请选择类型");
                return;
            }
            if (("301".equals(carInfo.getCarType()) || "401".equals(carInfo.getCarType())) && TextUtils.isEmpty(carInfo.getCarSubType())) {
                toast("请选择子类型");
                return;
            }
            BindCarRequestParam bindCarRequestParam = new BindCarRequestParam();
            bindCarRequestParam.setCarName(carInfo.getCarName());
            bindCarRequestParam.setFrontCamera(carInfo.getFrontCamera());
            bindCarRequestParam.setRearCamera(carInfo.getRearCamera());
            bindCarRequestParam.setReceiver(carInfo.getReceiver());
            bindCarRequestParam.setHardwareId("hardwareId");
            bindCarRequestParam.setId(carInfo.getId());
            // A camera with no serial is sent with firm 0; the front serial is non-empty at this
            // point, so its stored firm is sent.
            bindCarRequestParam.setFrontCameraFirm(TextUtils.isEmpty(carInfo.getFrontCamera()) ? 0 : carInfo.getFrontCameraFirm());
            bindCarRequestParam.setFrontCameraCode(carInfo.getFrontCameraCode());
            // Same rule for the rear camera: an empty rear serial sends firm 0 whatever firm was
            // picked earlier.
            bindCarRequestParam.setRearCameraFirm(!TextUtils.isEmpty(carInfo.getRearCamera()) ? carInfo.getRearCameraFirm() : 0);
            bindCarRequestParam.setRearCameraCode(carInfo.getRearCameraCode());
            bindCarRequestParam.setHandleTransmitter(carInfo.getHandleTransmitter());
            bindCarRequestParam.setSteeringTransmitter(carInfo.getSteeringTransmitter());
            bindCarRequestParam.setBatteryType(carInfo.getBatteryType());
            bindCarRequestParam.setCarType(carInfo.getCarType());
            // The subtype is only sent for types 301 and 401; for other types it stays unset on
            // the request.
            if ("301".equals(carInfo.getCarType()) || "401".equals(carInfo.getCarType())) {
                bindCarRequestParam.setCarSubType(carInfo.getCarSubType());
            }
            viewModel.bindCar(bindCarRequestParam);
        });
        //手动输入前监控 编辑
        editCarBinding.tvFrontCamera.setOnClickListener(v -> {
            editCarBinding.edFrontCamera.setVisibility(View.GONE);
            selectType = 1;
            isScanClick = false;
            if (firmPick != null) {
                firmPick.show();
            }
        });
        // When the front EditText loses focus, its text is copied into the display TextView and
        // the two swap back, so the view shows what was typed.
        editCarBinding.edFrontCamera.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // 当EditText失去焦点时隐藏输入法
                    hideSoftInput(editCarBinding.edFrontCamera);
                    editCarBinding.tvFrontCamera.setText(editCarBinding.edFrontCamera.getText());
                    editCarBinding.tvFrontCamera.setVisibility(View.VISIBLE);
                    editCarBinding.edFrontCamera.setVisibility(View.GONE);
                }
            }
        });
        //手动输入后监控
        editCarBinding.tvBackCamera.setOnClickListener(v -> {
            editCarBinding.edBackCamera.setVisibility(View.GONE);
            selectType = 2;
            isScanClick = false;
            if (firmPick != null) {
                firmPick.show();
            }

        });
        // Rear-camera counterpart of the focus handler: copies the typed serial into tvBackCamera
        // and swaps the views back.
        editCarBinding.edBackCamera.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // 当EditText失去焦点时隐藏输入法
                    hideSoftInput(editCarBinding.edBackCamera);
                    editCarBinding.tvBackCamera.setText(editCarBinding.edBackCamera.getText());
                    editCarBinding.tvBackCamera.setVisibility(View.VISIBLE);
                    editCarBinding.edBackCamera.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests CAMERA through XXPermissions and launches the scanner with the shared options and
     * the given request code only when every requested permission is granted; a partial grant or a
     * denial shows a toast and no scan starts.
     */
    private void startScan(int requestCode) {
        //动态申请权限  CAMERA
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            CustomToast.showToast(EditCarActivity.this, "请您授予\"始终允许\"权限");
                            return;
                        }
                        UILog.w("[---获取权限成功---]");
                        ScanUtil.startScan(EditCarActivity.this, requestCode, options);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        UILog.w("[---获取权限失败---]");
                        CustomToast.showToast(EditCarActivity.this, "获取权限失败");
                    }
                });
    }

    /**
     * Routes each scan result by request code; cancelled results and null data are ignored, and
     * any exception while reading or splitting the result is shown as a scan error instead of
     * crashing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_SCAN_ONE && resultCode == RESULT_OK) {//前置摄像头
            if (data != null) {
                try {
                    HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
                    LogUtils.d("扫码结果>>>> " + hmsScan.getOriginalValue());
                    LogUtils.d("扫码结果222>>>> " + hmsScan.getZoomValue());
                    // For content "A\rB\rC", the serial becomes B and the verification code C;
                    // content with fewer than three segments throws on indexing, which the catch
                    // below reports as a scan error.
                    if (carInfo.getFrontCameraFirm() == 1) {
                        //荧石云：按\r拆分扫码内容，第二段为序列号，第三段为验证码
                        String result = hmsScan.getOriginalValue();
                        String[] dataList = result.split("\r");
                        for (int i = 0; i < dataList.length; i++) {
                            LogUtils.d("荧石云 前置 camera  下标>>>> " + i + " >>> " + dataList[i]);
                        }
                        carInfo.setFrontCamera(dataList[1]);
                        carInfo.setFrontCameraCode(dataList[2]);
                        editCarBinding.edFrontCamera.setText(carInfo.getFrontCamera());
                        editCarBinding.tvFrontCamera.setText(carInfo.getFrontCamera());
                    } else {
                        // Other firms use the whole scanned content as the serial and clear the
                        // code, so a code from an earlier firm-1 scan is not sent with the new
                        // serial.
                        editCarBinding.tvFrontCamera.setText(hmsScan.getOriginalValue());
                        editCarBinding.edFrontCamera.setText(hmsScan.getOriginalValue());
                        carInfo.setFrontCamera(hmsScan.getOriginalValue());
                        carInfo.setFrontCameraCode("");
                    }
                } catch (Exception e) {
                    toast("扫码错误");
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN_TWO && resultCode == RESULT_OK) {//后置摄像头
            if (data != null) {
                try {
                    HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
                    LogUtils.d("扫码结果>>>> " + hmsScan.getOriginalValue());
                    LogUtils.d("扫码结果222>>>> " + hmsScan.getZoomValue());
                    if (carInfo.getRearCameraFirm() == 1) {
                        //荧石云：按\r拆分扫码内容，第二段为序列号，第三段为验证码
                        String result = hmsScan.getOriginalValue();
                        String[] dataList = result.split("\r");
                        for (int i = 0; i < dataList.length; i++) {
                            LogUtils.d("荧石云 后置 camera  下标>>>> " + i + " >>> " + dataList[i]);
                        }
                        carInfo.setRearCamera(dataList[1]);
                        carInfo.setRearCameraCode(dataList[2]);
                        editCarBinding.edBackCamera.setText(carInfo.getRearCamera());
                        editCarBinding.tvBackCamera.setText(carInfo.getRearCamera());
                    } else {
                        editCarBinding.tvBackCamera.setText(hmsScan.getOriginalValue());
                        editCarBinding.edBackCamera.setText(hmsScan.getOriginalValue());
                        carInfo.setRearCamera(hmsScan.getOriginalValue());
                        carInfo.setRearCameraCode("");
                    }
                } catch (Exception e) {
                    toast("扫码错误");
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN_THREE && resultCode == RESULT_OK) {
            // Transmitter and receiver scans store the raw content unchanged; the receiver value
            // must still match the 8-digit pattern when saving.
            if (data != null) {
                try {
                    HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
                    LogUtils.d("[方向盘] 扫码结果>>>> " + hmsScan.getOriginalValue());
                    editCarBinding.carSignalSenderSteeringEt.setText(hmsScan.getOriginalValue());
                    carInfo.setSteeringTransmitter(hmsScan.getOriginalValue());
                } catch (Exception e) {
                    toast("扫码错误");
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN_FOUR && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
                    LogUtils.d("[遥控器]扫码结果>>>> " + hmsScan.getOriginalValue());
                    editCarBinding.carSignalSenderHandleEt.setText(hmsScan.getOriginalValue());
                    carInfo.setHandleTransmitter(hmsScan.getOriginalValue());
                } catch (Exception e) {
                    toast("扫码错误");
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN_FIVE && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
                    LogUtils.d("[接收机]扫码结果>>>> " + hmsScan.getOriginalValue());
                    editCarBinding.edCarSignalReceiver.setText(hmsScan.getOriginalValue());
                    carInfo.setReceiver(hmsScan.getOriginalValue());
                } catch (Exception e) {
                    toast("扫码错误");
                }
            }
        }
    }

    // 隐藏软键盘
    private void hideSoftInput(View view) {
        // Hides the keyboard for the window that holds the given view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
