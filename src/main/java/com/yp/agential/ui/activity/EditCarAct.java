/*
 * Runs the add-or-edit screen for a car: an empty or missing "id" extra means a new car, otherwise
 * the presenter loads the car and loadDataSuccess fills both the form and the shared EditCarParam.
 * Values reach param from text fields copied on save, from picker and dialog callbacks, and from
 * scan results routed through onActivityResult by request code. Camera serials take two steps: a
 * tap records front or rear and shows firmOptionPick, whose callback either starts a scan or
 * switches to typed entry. That picker exists only after the camera firm list arrives. Save
 * validates in a fixed order, hands param to the presenter, and on success posts CarRefreshEvent
 * and closes.
 */
package com.yp.agential.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.logs.UILog;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.CameraFirm;
import com.yp.agential.bean.CarDetail;
import com.yp.agential.bean.CarTypeBean;
import com.yp.agential.bean.EditCarParam;
import com.yp.agential.dialog.BottomCustomDialog;
import com.yp.agential.event.CarRefreshEvent;
import com.yp.agential.ui.presenter.EditCarPresenter;
import com.yp.agential.ui.view.IEditCarView;
import com.yp.agential.util.LogUtils;
import com.yp.agential.weight.Title;
import com.yp.common.Bean.ImageFile;
import com.yp.common.picselector.PictureSelectorUtils;
import com.yp.common.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IEditCarView so presenter results land in the callbacks below; the presenter reads
 * the form through getParam.
 */
public class EditCarAct extends BaseActivity<IEditCarView, EditCarPresenter> implements IEditCarView {

    /**
     * 编辑车辆 界面  id 不为空代表编辑车辁   id为空代表新增车辆
     *
     * @param c
     * @param id
     */
    public static void jumpEditCarAct(Context c, String id) {
        // initView reads this "id" extra back; passing null or "" opens the screen in add mode.
        Intent intent = new Intent(c, EditCarAct.class);
        intent.putExtra("id", id);
        c.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.agential_activity_edit_car;
    }

    @Override
    protected EditCarPresenter createPresenter() {
        return new EditCarPresenter();
    }

    /**
     * Null or empty selects add mode; it also decides the flag sent in CarRefreshEvent after a
     * save.
     */
    private String id;
    private OptionsPickerView<String> firmOptionPick;
    /**
     * Written by the four camera tap handlers just before the firm picker opens, and read in the
     * picker callback; while it is 0 the callback changes nothing.
     */
    private int             selectCameraType = 0;// 当前选中的是 前置 还是 后置  1表示前置   2表示后置
    private RadioGroup      rgCell;
    private RadioButton     rbtnTwo;
    private RadioButton     rbtnThree;
    private RadioButton     rbtnFour;
    private AppCompatEditText     edtSort;
    private EditText        etCarName;
    private EditText        etCarSpeed;
    private EditText        etCarCharacter;
    private EditText        etCarDrivingTime;
    private EditText        etFrontCamera;
    private TextView        tvFrontCamera;
    private EditText        etRearCamera;
    private TextView        tvRearCamera;
    private EditText        etHandleTransmitter;
    private LinearLayout    llTypeItem;
    private AppCompatTextView     btnCarTypeItem;
    private TextView        btnCarType;
    private EditText        etSteeringTransmitter;
    private EditText        etReceiver;
    private ShapeableImageView      ivCarImg;
    /**
     * The single request object every callback writes into; it is created in initView, so all
     * handlers depend on initView having run.
     */
    private EditCarParam    param;
    /**
     * Built once in initView for QR and DataMatrix codes with photo mode on, and reused by every
     * startScan call.
     */
    private HmsScanAnalyzerOptions options;

    /**
     * True when a scan icon was tapped, false when the camera label was tapped; with firm type 2,
     * an icon tap scans while a label tap opens the text field, and firm type 1 scans either way.
     */
    private boolean isScanClick=true;
    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.age_title);
        title.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditCarAct.this.finish();
            }
        });
        id = getIntent().getStringExtra("id");
        param = new EditCarParam();
        if (TextUtils.isEmpty(id)) {
            title.setTitleTextContent("添加车辆");
            // New cars start with battery type 1, the value the rbtn_two branch writes; in edit
            // mode loadDataSuccess sets it from the server instead.
            param.setBatteryType(1);
        } else {
            title.setTitleTextContent("编辑车辆");
            // The loaded car comes back through loadDataSuccess.
            mPresenter.getData(id);
        }
        options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .setPhotoMode(true)
                .setErrorCheck(false)
                .setShowGuide(true)
                .create();

        rgCell = findViewById(R.id.rg_cell);
        rbtnTwo = findViewById(R.id.rbtn_two);
        rbtnThree = findViewById(R.id.rbtn_three);
        rbtnFour = findViewById(R.id.rbtn_four);
        edtSort   = findViewById(R.id.edt_sort);

        // Maps the three radio buttons to battery types 1, 2 and 3; any other id leaves the value
        // unchanged.
        rgCell.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rbtn_two == checkedId) {
                    param.setBatteryType(1);
                } else if (R.id.rbtn_three == checkedId) {
                    param.setBatteryType(2);
                } else if (R.id.rbtn_four == checkedId) {
                    param.setBatteryType(3);
                }
            }
        });
        etCarName = findViewById(R.id.et_car_name);
        etCarSpeed = findViewById(R.id.et_car_speed);
        etCarCharacter = findViewById(R.id.et_car_character);
        etCarDrivingTime = findViewById(R.id.et_car_driving_time);
        etFrontCamera = findViewById(R.id.et_front_camera);
        tvFrontCamera = findViewById(R.id.tv_front_camera);
        etRearCamera = findViewById(R.id.et_rear_camera);
        tvRearCamera = findViewById(R.id.tv_rear_camera);

        btnCarType = findViewById(R.id.btn_car_type);
        llTypeItem = findViewById(R.id.ll_type_item);
        btnCarTypeItem = findViewById(R.id.btn_car_type_item);
        // A label tap hides the text field and clears isScanClick, so the firm picker callback
        // decides between scanning and typing.
        tvFrontCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etFrontCamera.setVisibility(View.GONE);
                selectCameraType = 1;
                isScanClick=false;
                if(firmOptionPick !=null){
                    firmOptionPick.show();
                }
            }
        });
        // On losing focus the typed serial is copied into the label and the label replaces the
        // field; param is updated only on save or by a scan.
        etFrontCamera.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideSoftInput(etFrontCamera);
                    tvFrontCamera.setText(etFrontCamera.getText().toString());
                    tvFrontCamera.setVisibility(View.VISIBLE);
                    etFrontCamera.setVisibility(View.GONE);
                }
            }
        });
        tvRearCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etRearCamera.setVisibility(View.GONE);
                selectCameraType = 2;
                isScanClick=false;
                if(firmOptionPick !=null){
                    firmOptionPick.show();
                }
            }
        });
        etRearCamera.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideSoftInput(etRearCamera);
                    tvRearCamera.setText(etRearCamera.getText().toString());
                    tvRearCamera.setVisibility(View.VISIBLE);
                    etRearCamera.setVisibility(View.GONE);
                }
            }
        });
        // Scan icon taps set isScanClick, so any firm other than type 0 leads to a scan.
        findViewById(R.id.iv_front_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCameraType = 1;
                isScanClick=true;
                if(firmOptionPick !=null){
                    firmOptionPick.show();
                }
            }
        });
        findViewById(R.id.iv_rear_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCameraType = 2;
                isScanClick=true;
                if(firmOptionPick !=null){
                    firmOptionPick.show();
                }
            }
        });

        ivCarImg = findViewById(R.id.iv_car_img);
        // The picked image is previewed from the local file at once, then uploaded;
        // uploadImgSuccess later swaps in the returned address. An empty path does nothing.
        ivCarImg.setOnClickListener(view -> {
            PictureSelectorUtils.instance().chooseSingleImage(EditCarAct.this, new PictureSelectorUtils.OnFinishListener() {
                @Override
                public void onLocalFinished(String imagePath, String compressPath) {
                    ArrayList<String> imgPathList = new ArrayList<>();
                    if (!TextUtils.isEmpty(imagePath)) {
                        ivCarImg.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                        imgPathList.add(imagePath);
                        mPresenter.uploadImg(imgPathList);
                    }
                }

                @Override
                public void onLocalMultipleFinished(List<LocalMedia> localMediaList) {

                }
            }, "为了实现设置您的车辆主图以及展示您的车辆信息功能");
        });

        // 选择 车辆类型
        btnCarType.setOnClickListener(view -> {
            // isSubType tells loadCarType which field the chosen item fills, because both buttons
            // share that callback.
            isSubType = false;
            mPresenter.getDictItemListByCode("car_type",null);
        });

        btnCarTypeItem.setOnClickListener(view -> {
            isSubType = true;
            // Sub types are requested for the current car_type, which is null if no type has been
            // chosen yet.
            mPresenter.getDictItemListByCode("car_sub_type",param.getCar_type());
        });
        etSteeringTransmitter = findViewById(R.id.et_steering_transmitter);
        findViewById(R.id.iv_steering_transmitter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code routes the scan result to the steering transmitter branch of
                // onActivityResult.
                startScan(REQUEST_CODE_SCAN_THREE);
            }
        });
        etHandleTransmitter = findViewById(R.id.et_handle_transmitter);
        findViewById(R.id.iv_handle_transmitter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan(REQUEST_CODE_SCAN_FOUR);
            }
        });
        etReceiver = findViewById(R.id.et_receiver);
        findViewById(R.id.iv_receiver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan(REQUEST_CODE_SCAN_FIVE);
            }
        });

        findViewById(R.id.tv_car_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visible text is copied over whatever scans wrote into param; the scan branches
                // also fill these fields, so both agree. Receiver, transmitters and sort number
                // reach param this way in edit mode too.
                param.setCarName(etCarName.getText().toString());
                param.setMaxSpeed(etCarSpeed.getText().toString());
                param.setCharacteristic(etCarCharacter.getText().toString());
                param.setDrivingTime(etCarDrivingTime.getText().toString());
                param.setFrontCamera(etFrontCamera.getText().toString());
                param.setRearCamera(etRearCamera.getText().toString());
                param.setSteeringTransmitter(etSteeringTransmitter.getText().toString());
                param.setHandleTransmitter(etHandleTransmitter.getText().toString());
                param.setReceiver(etReceiver.getText().toString());

                // Checks run in order and the first failure shows its toast and stops. The front
                // serial must be non-blank and differ from the rear one, which may be empty. The
                // receiver must be 2 followed by seven digits: "20000001" passes, "2000001" and
                // "30000001" fail.
                if (TextUtils.isEmpty(param.getCarName())) {
                    CustomToast.showToast(EditCarAct.this, "请输入车辆名称");
                } else if (TextUtils.isEmpty(param.getFrontCamera().trim())) {
                    CustomToast.showToast(EditCarAct.this, "请输入车辆前摄像头");
                } else if (TextUtils.equals(param.getFrontCamera(), param.getRearCamera())) {
                    CustomToast.showToast(EditCarAct.this, "序列号不可重复");
                } else if (TextUtils.isEmpty(param.getReceiver())) {
                    CustomToast.showToast(EditCarAct.this, "请输入车载接收机");
                } else if (!Pattern.compile("^2\\d{7}$").matcher(param.getReceiver()).matches()) {
                    // 接收机的 序列号  为 2 开头  八 位数字
                    CustomToast.showToast(EditCarAct.this, "接收机格式不对");
                }
                else if(TextUtils.isEmpty(param.getCar_type())){
                    CustomToast.showToast(EditCarAct.this, "请选择类型");
                }else if(("301".equals(param.getCar_type()) ||"401".equals(param.getCar_type()))&& TextUtils.isEmpty(param.getCarSubType())){
                    CustomToast.showToast(EditCarAct.this, "请选择子类型");
                }
                else {
                    // The sort number is read only after validation passes; requireNonNull throws
                    // if the field returns null text.
                    param.setSortNoSub(Objects.requireNonNull(edtSort.getText()).toString());
                    mPresenter.save(param);
                }
            }
        });
        // Requested up front because the camera picker is built only when this list arrives.
        mPresenter.getCameraFirmList();
    }

    /**
     * Five distinct codes let onActivityResult tell the scan targets apart.
     */
    private final int REQUEST_CODE_SCAN_ONE   = 1111;//前置
    private final int REQUEST_CODE_SCAN_TWO   = 2222;//后置
    private final int REQUEST_CODE_SCAN_THREE = 3333;//方向盘
    private final int REQUEST_CODE_SCAN_FOUR  = 4444;//遥控器
    private final int REQUEST_CODE_SCAN_FIVE  = 5555;//接收机

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not RESULT_OK or has no data shows the scan failure toast and
        // returns, whatever its request code.
        if (resultCode != Activity.RESULT_OK || null == data) {
            LogUtils.d("扫码结果>>>> " + "失败");
            CustomToast.showToast(EditCarAct.this, "扫码失败");
            return;
        }

        if (requestCode == REQUEST_CODE_SCAN_ONE) {//前摄像头
            try {
                // A null scan object or a missing field throws inside the try, and the catch shows
                // "扫码错误".
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                LogUtils.d("扫码结果>>>> " + obj.getOriginalValue());
                LogUtils.d("扫码结果222>>>> " + obj.getZoomValue());
                // For firm type 1 the scanned text is split on carriage returns: part 1 is the
                // serial and part 2 the safety code, so "A\rB\rC" gives serial B and code C. With
                // fewer than three parts indexing throws before param changes.
                if (param.getFrontCameraFirm() == 1) {//萤石云
                    String[] split = obj.getOriginalValue().split("\r");
                    for (int i = 0; i < split.length; i++) {
                        LogUtils.d("萤石云 前置 camera  下标>>>> " + i + " >>> " + split[i]);
                    }
                    String deviceSerial = split[1];
                    String safetyCode = split[2];
                    param.setFrontCamera(deviceSerial);
                    param.setFrontCameraCode(safetyCode);
                    etFrontCamera.setText(deviceSerial);
                    tvFrontCamera.setText(deviceSerial);
                } else {//其他直接显示
                    tvFrontCamera.setText(obj.getOriginalValue());
                    etFrontCamera.setText(obj.getOriginalValue());
                    param.setFrontCamera(obj.getOriginalValue());
                    // Other firms use the whole scanned text as the serial, and the code is
                    // cleared so an earlier safety code is not saved with it.
                    param.setFrontCameraCode("");
                }
            } catch (Exception e) {
                CustomToast.showToast(EditCarAct.this, "扫码错误");
            }
        } else if (requestCode == REQUEST_CODE_SCAN_TWO) {//后摄像头
            try {
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                LogUtils.d("扫码结果>>>> " + obj.getOriginalValue());
                LogUtils.d("扫码结果222>>>> " + obj.getZoomValue());
                // Same parsing as the front camera, keyed on the rear camera's firm type.
                if (param.getRearCameraFirm() == 1) {//萤石云
                    String[] split = obj.getOriginalValue().split("\r");
                    for (int i = 0; i < split.length; i++) {
                        LogUtils.d("萤石云 后置 camera  下标>>>> " + i + " >>> " + split[i]);
                    }
                    String deviceSerial = split[1];
                    String safetyCode = split[2];
                    param.setRearCamera(deviceSerial);
                    param.setRearCameraCode(safetyCode);
                    etRearCamera.setText(deviceSerial);
                    tvRearCamera.setText(deviceSerial);
                } else {//其他直接显示
                    tvRearCamera.setText(obj.getOriginalValue());
                    etRearCamera.setText(obj.getOriginalValue());
                    param.setRearCamera(obj.getOriginalValue());
                    param.setRearCameraCode("");
                }
            } catch (Exception e) {
                CustomToast.showToast(EditCarAct.this, "扫码错误");
            }
        } else if (requestCode == REQUEST_CODE_SCAN_THREE) {//方向盘
            try {
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                LogUtils.d("[方向盘] 扫码结果>>>> " + obj.getOriginalValue());
                // Transmitter and receiver scans store the raw text unchanged; receiver format is
                // checked only on save.
                etSteeringTransmitter.setText(obj.getOriginalValue());
                param.setSteeringTransmitter(obj.getOriginalValue());
            } catch (Exception e) {
                CustomToast.showToast(EditCarAct.this, "扫码错误");
            }

        } else if (requestCode == REQUEST_CODE_SCAN_FOUR) {//遥控器
            try {
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                LogUtils.d("[遥控器]扫码结果>>>> " + obj.getOriginalValue());
                etHandleTransmitter.setText(obj.getOriginalValue());
                param.setHandleTransmitter(obj.getOriginalValue());
            } catch (Exception e) {
                CustomToast.showToast(EditCarAct.this, "扫码错误");
            }
        } else if (requestCode == REQUEST_CODE_SCAN_FIVE) {//接收机
            try {
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                LogUtils.d("[接收机]扫码结果>>>> " + obj.getOriginalValue());
                etReceiver.setText(obj.getOriginalValue());
                param.setReceiver(obj.getOriginalValue());
            } catch (Exception e) {
                CustomToast.showToast(EditCarAct.this, "扫码错误");
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput(View v) {
        // Hiding uses the given view's window token, so it must be called while that view is still
        // attached.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    /**
     * Set by the type and sub-type buttons before each dictionary request, and read when
     * loadCarType's selection callback fires.
     */
    private boolean isSubType=false;


    private void startScan(final int code) {
        // Camera and image-read permissions are requested together; the scan starts only when all
        // of them are granted, and a partial grant shows a toast instead.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            CustomToast.showToast(EditCarAct.this, "请您授予\"始终允许\"权限");
                            return;
                        } else {
                            UILog.w("[---获取权限成功---]");
                            // The result comes back to onActivityResult with the same code.
                            ScanUtil.startScan(EditCarAct.this, code, options);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        UILog.w("[---获取权限失败---]");
                        CustomToast.showToast(EditCarAct.this, "获取权限失败");
                    }
                });
    }

    @Override
    public EditCarParam getParam() {
        return param;
    }

    /**
     * Server values go into param first, then into the views, so a save without edits resends the
     * loaded data.
     */
    @Override
    public void loadDataSuccess(CarDetail data) {
        param.setId(data.getId());
        param.setCarName(data.getCarName());
        param.setCharacteristic(data.getCharacteristic());
        param.setMaxSpeed(data.getMaxSpeed());
        param.setDrivingTime(data.getDrivingTime());
        param.setFrontCamera(data.getFrontCamera());
        param.setFrontCameraFirm(data.getFrontCameraFirm());
        param.setFrontCameraCode(data.getFrontCameraCode());
        param.setRearCamera(data.getRearCamera());
        param.setRearCameraFirm(data.getRearCameraFirm());
        param.setRearCameraCode(data.getRearCameraCode());
        param.setFileId(data.getFileId());
        param.setBatteryType(data.getBatteryType());
        param.setCar_type(data.getCarType());
        param.setCarSubType(data.getCarSubType());
        // The sub-type row is shown only for types 301 and 401; it is not hidden here for other
        // types.
        if ("301".equals(data.getCarType()) || "401".equals(data.getCarType())) {
            llTypeItem.setVisibility(View.VISIBLE);
            btnCarTypeItem.setText(data.getCarSubTypeName());
        }

        // Checking a button also fires the rgCell listener, which writes the same battery type
        // back; a value outside 1 to 3 leaves all buttons as they were.
        if (1 == param.getBatteryType()) {
            rbtnTwo.setChecked(true);
            rbtnThree.setChecked(false);
            rbtnFour.setChecked(false);
        } else if (2 == param.getBatteryType()) {
            rbtnTwo.setChecked(false);
            rbtnThree.setChecked(true);
            rbtnFour.setChecked(false);
        } else if (3 == param.getBatteryType()) {
            rbtnTwo.setChecked(false);
            rbtnThree.setChecked(false);
            rbtnFour.setChecked(true);
        }
        etCarName.setText(data.getCarName());
        etCarCharacter.setText(data.getCharacteristic());
        etCarSpeed.setText(data.getMaxSpeed());
        etCarDrivingTime.setText(data.getDrivingTime());
        etFrontCamera.setText(data.getFrontCamera());
        tvFrontCamera.setText(data.getFrontCamera());
        etRearCamera.setText(data.getRearCamera());
        tvRearCamera.setText(data.getRearCamera());
        etReceiver.setText(data.getReceiver());
        etHandleTransmitter.setText(data.getHandleTransmitter());
        etSteeringTransmitter.setText(data.getSteeringTransmitter());

        btnCarType.setText(data.getCarTypeName());
        edtSort.setText(data.getSortNoSub());
        // The main image is kept and loaded only when the server returned one; Glide shows
        // icon_upimg2 if loading fails.
        if (!TextUtils.isEmpty(data.getMainImg())) {
            param.setMainImg(data.getMainImg());
            Glide.with(this)
                    .load(data.getMainImg())
                    .error(R.mipmap.icon_upimg2)
                    .into(ivCarImg);
        }
    }

    @Override
    public void uploadImgSuccess(ArrayList<ImageFile> data) {
        // Only the first returned file is used, matching the single path passed to uploadImg.
        param.setMainImg(data.get(0).getAttDir());
        Glide.with(this)
                .load(data.get(0).getAttDir())
                .error(R.mipmap.icon_upimg2)
                .into(ivCarImg);
    }

    @Override
    public void saveSuccess() {
        CustomToast.showToast(EditCarAct.this, "保存成功");
        // The event flag is true after adding a car and false after editing one.
        EventBus.getDefault().post(new CarRefreshEvent(TextUtils.isEmpty(id)));
        finish();
    }

    @Override
    public void saveFail(String msg) {
        CustomToast.showToast(EditCarAct.this, msg);
    }

    @Override
    public void loadCarType(List<CarTypeBean> list) {
        // One bottom dialog serves both lists. Choosing a main type clears any earlier sub type so
        // it cannot be saved under the new type, and shows the sub-type row only for 301 and 401.
        new XPopup.Builder(this).asCustom(new BottomCustomDialog<>(EditCarAct.this, getString(R.string.please_choose), list, bean -> {
            if(!isSubType){
                param.setCarSubType(null);
                param.setCar_type(bean.getItemValue());
                btnCarType.setText(bean.getItemText());
                if("301".equals(bean.getItemValue()) ||"401".equals(bean.getItemValue()) ){
                    llTypeItem.setVisibility(View.VISIBLE);
                }
                else{
                    llTypeItem.setVisibility(View.GONE);
                }
            }
            else{
                param.setCarSubType(bean.getItemValue());
                btnCarTypeItem.setText(bean.getItemText());
            }
        })).show();
    }

    @Override
    public void loadCameraFirmListSuccess(List<CameraFirm> data) {
        // A null or empty list leaves firmOptionPick null, so the camera taps do nothing.
        if (data != null && data.size() > 0) {
            List<String> list = new ArrayList<>();
            for (CameraFirm ret : data) {
                list.add(ret.getFirmName());
            }

               // 选中 回调
            firmOptionPick = new OptionsPickerBuilder(EditCarAct.this, (options1, option2, options3, v) -> {
                // 返回的分别是三个级别的选中位置
                int selectCameraFirm =data.get(options1).getType();
                // Firm type 0 means no firm; the callback returns without changing param.
                if(selectCameraFirm ==0){
                    CustomToast.showToast(EditCarAct.this, "未选择厂商");
                    return;
                }
                //  type 1 萤石云
                if (selectCameraType == 1) {//前置
                    param.setFrontCameraFirm(selectCameraFirm);
                    // Firm type 1 always scans; other firms scan only after an icon tap, and after
                    // a label tap the text field is shown for typing instead.
                    if(selectCameraFirm ==1 ||  isScanClick) {//萤石云
                        startScan(REQUEST_CODE_SCAN_ONE);// 1表示萤石云  扫码
                    }
                    else {
                        etFrontCamera.setVisibility(View.VISIBLE);
                        tvFrontCamera.setVisibility(View.GONE);
                    }
                } else if (selectCameraType == 2) {//后置
                    param.setRearCameraFirm(selectCameraFirm);
                    //  type 1 萤石云
                    if(selectCameraFirm ==1 ||  isScanClick) {//萤石云
                        startScan(REQUEST_CODE_SCAN_TWO);
                    }
                    else {
                        etRearCamera.setVisibility(View.VISIBLE);
                        tvRearCamera.setVisibility(View.GONE);
                    }
                }
            })
                    .setTitleText("请选择摄像头").setDividerColor(Color.BLACK).isRestoreItem(true)
                    .setTextColorCenter(Color.BLACK).setContentTextSize(20).isDialog(false).setSelectOptions(0, 0,
                            0).build();
            // A single-level picker; the selected index maps to the same position in data because
            // the names were added in data order.
            firmOptionPick.setPicker(list);
        }
    }


}
