/*
 * Lets the user share one car: it loads the car's detail through ShareCarViewModel, fills the
 * form, the channel calibration bars and the two billing-rule lists, and sends the edited values
 * back through the same view model. While the screen is open, calibration changes are written into
 * static fields of CarConstant, CarLinearConstant or ExcavatorConstant and pushed over UDP. The
 * helper is chosen from the car codes: UdpUtilsLinear for sub-type 301201 or types 401 and 901,
 * UdpUtilsExcavator for other type 301 cars, and UdpUtils for all other types. Most handlers read
 * info, which stays null until the detail response arrives. A Timer reports drive time every 15
 * seconds until finish or onDestroy cancels it.
 */
package com.rendavel.hzyk.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.yp.agential.util.SocketUtils;
import com.yp.common.Bean.ProvinceInfo;
import com.yp.common.utils.BusinessUtils;
import com.yp.common.utils.CustomToast;
import com.yp.common.utils.Dp2PxUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.CarBillingTimeItemAdapter;
import com.rendavel.hzyk.adapter.CarBillingTurnItemAdapter;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.api.bean.ShareCarRequestParam;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityShareCarBinding;
import com.rendavel.hzyk.utils.CarConstant;
import com.rendavel.hzyk.utils.CarLinearConstant;
import com.rendavel.hzyk.utils.ExcavatorConstant;
import com.rendavel.hzyk.utils.UdpUtils;
import com.rendavel.hzyk.utils.UdpUtilsExcavator;
import com.rendavel.hzyk.utils.UdpUtilsLinear;
import com.rendavel.hzyk.viewmodel.ShareCarViewModel;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 共享车辆
 */
public class ShareCarActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final String TAG = "ShareCarActivity";
    private ShareCarViewModel viewModel;
    /**
     * Car id from the launching intent's "id" extra. It is sent as both carId and id in the save
     * maps, as the share request id, and to the drive-time and end-drive calls.
     */
    private String carId;
    /**
     * Province entries from the region observer, used as the picker's first column. The province
     * index picked there also selects the row of options2Items, so both lists must stay aligned by
     * province position.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * Location sent with the share request. It is taken from the car detail or from the picker; a
     * missing value becomes an empty string, so the location label shows nothing rather than the
     * text "null".
     */
    private String province;
    private String city;
    /**
     * Position of the checked channel button, not a channel number. initTDRadioBtn gives each
     * button its list position as its view id, so for a type 301 car that is not 301201 the lone
     * CH8 button is index 0, and for types outside 301, 401 and 901 index 0 is CH3.
     */
    private int selectTDIndex = 0;
    /**
     * Becomes true after a drag or an add or minus press. The channel-switch listener sets it back
     * to false so the bar updates it makes itself do not raise the linear set flags in
     * onProgressChanged; no other code clears it.
     */
    private boolean isFromUser;
    private List<TDSetting> tdSettingList = new ArrayList<>();
    private ActivityShareCarBinding binding;
    private EditText etCarName;
    private EditText etCarCharacteristic;
    private EditText etCarMaxSpeed;
    private TextView tvLocation;
    private EditText etCarSharePwd;
    private TextView tvDirectionMiddlePosition;
    private SeekBar seekbarDirectionMiddlePosition;
    private TextView tvDirectionLeftPosition;
    private SeekBar seekbarDirectionLeftPosition;
    private TextView tvDirectionRightPosition;
    private SeekBar seekbarDirectionRightPosition;
    private TextView tvAcceleratorMiddlePosition;
    private SeekBar seekbarAcceleratorMiddlePosition;
    private TextView tvDirectionDynamics;
    private SeekBar seekbarDirectionDynamics;
    private TextView tvAcceleratorDynamics;
    private SeekBar seekbarAcceleratorDynamics;
    private TextView tvHornVolume;
    private SeekBar seekbarHornVolume;
    private RadioGroup rgTD;
    private TextView tvOpenValue;
    private SeekBar seekbarOpenValue;
    private TextView tvCloseValue;
    private SeekBar seekbarCloseValue;
    private RadioButton rbtnLeftTop;
    private RadioButton rbtnRightTop;
    private RadioButton rbtnCameraClose;
    private CheckBox rbtnSuperDefinition;
    private CheckBox rbtnHighDefinition;
    private RadioButton rbtnStandardDefinition;
    private RadioButton rbtnAppMode;
    private CheckBox rbtnHandleMode;
    private CheckBox rbtnSteeringWheelMode;
    /**
     * One background timer thread; updateDriveTimeTask runs on it rather than on the main thread.
     * After cancel in finish or onDestroy the timer cannot schedule again.
     */
    private final Timer timer = new Timer();
    //更新驾驶时间的定时器
    private final TimerTask updateDriveTimeTask = new TimerTask() {
        @Override
        public void run() {
            viewModel.updateDriveTime(carId);
        }
    };
    /**
     * Car detail from the latest response, null until it arrives. Its type and sub-type codes
     * choose the channel list, the defaults, the static constants class and the UDP helper
     * throughout the class.
     */
    private CarInfoBean.InfoDTO info;
    private CarBillingTurnItemAdapter turnAdapter;
    private CarBillingTimeItemAdapter timeAdapter;
    /**
     * Lists held by the two adapters. The detail observer appends to them and notifies the
     * adapters; createBillingList later reads the rules back through the adapters.
     */
    private final List<CarPayRuleBean.CarBillingRule> turnList = new ArrayList<>();
    private final List<CarPayRuleBean.CarBillingRule> timeList = new ArrayList<>();

    /**
     * Request built up during the screen's life. The detail observer seeds channel values and
     * selections, saveTD overwrites the selected channel, the channel-switch listener reads it to
     * restore each channel's bars, and shareCar fills the rest before sending.
     */
    private ShareCarRequestParam param = new ShareCarRequestParam();
    /**
     * Same view as binding.mixedSwitch: its listener is set through the binding, while its state
     * is set and read through this field.
     */
    private Switch mixedSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is used both through binding fields and through findViewById in initView, so
        // setContentView must come before those lookups.
        this.binding = ActivityShareCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        XUI.initTheme(this);
        viewModel = new ViewModelProvider(this).get(ShareCarViewModel.class);
        carId = getIntent().getStringExtra("id");
        // Without an id there is no car to load, so the user gets a toast and the screen closes.
        if (TextUtils.isEmpty(carId)) {
            toast("车辆详情有误");
            finish();
        }
        // Order matters: initView binds the fields, initData sets the bar ranges, and initListener
        // registers the observers before getCarDetail and getRegionData can deliver results.
        initView();
        initData();
        initListener();
        // The loading indicator stays up until the detail observer dismisses it; region data loads
        // alongside and fills the picker lists.
        showLoading();
        viewModel.getCarDetail(carId);
        viewModel.getRegionData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Middle-position bars run 0 to 1800, but their labels and stored values add 100, so 100
        // to 1900 are reachable. Open, close and centre bars cover 0 to 2000, left and right
        // limits 0 to 1000, and dynamics and horn volume 0 to 100.
        seekbarDirectionMiddlePosition.setMax(1800);
        seekbarAcceleratorMiddlePosition.setMax(1800);
        seekbarDirectionDynamics.setMax(100);
        seekbarAcceleratorDynamics.setMax(100);
        seekbarHornVolume.setMax(100);
        seekbarOpenValue.setMax(2000);
        seekbarCloseValue.setMax(2000);
        binding.seekbarCenterValue.setMax(2000);
        seekbarDirectionLeftPosition.setMax(1000);
        seekbarDirectionRightPosition.setMax(1000);
    }

    /**
     * Looks up every control once and keeps it in a field so the click and seek-bar handlers can
     * compare bars by reference.
     */
    private void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText("共享车辆");
        etCarName = findViewById(R.id.et_car_name);
        etCarCharacteristic = findViewById(R.id.et_car_characteristic);
        etCarMaxSpeed = findViewById(R.id.et_car_max_speed);
        tvLocation = findViewById(R.id.tv_location_city);
        etCarSharePwd = findViewById(R.id.et_car_share_pwd);

        tvDirectionMiddlePosition = findViewById(R.id.tv_direction_middle_position);
        seekbarDirectionMiddlePosition = findViewById(R.id.seekbar_direction_middle_position);
        tvDirectionLeftPosition = findViewById(R.id.tv_direction_left_position);
        seekbarDirectionLeftPosition = findViewById(R.id.seekbar_direction_left_position);
        tvDirectionRightPosition = findViewById(R.id.tv_direction_right_position);
        seekbarDirectionRightPosition = findViewById(R.id.seekbar_direction_right_position);

        tvAcceleratorMiddlePosition = findViewById(R.id.tv_accelerator_middle_position);
        seekbarAcceleratorMiddlePosition = findViewById(R.id.seekbar_accelerator_middle_position);

        tvDirectionDynamics = findViewById(R.id.tv_direction_dynamics);
        seekbarDirectionDynamics = findViewById(R.id.seekbar_direction_dynamics);

        tvAcceleratorDynamics = findViewById(R.id.tv_accelerator_dynamics);
        seekbarAcceleratorDynamics = findViewById(R.id.seekbar_accelerator_dynamics);

        tvHornVolume = findViewById(R.id.tv_horn_volume);
        seekbarHornVolume = findViewById(R.id.seekbar_horn_volume);

        rgTD = findViewById(R.id.rg_td_setting);
        tvOpenValue = findViewById(R.id.tv_open_value);
        seekbarOpenValue = findViewById(R.id.seekbar_open_value);
        tvCloseValue = findViewById(R.id.tv_close_value);
        seekbarCloseValue = findViewById(R.id.seekbar_close_value);
        mixedSwitch = findViewById(R.id.mixed_switch);

        rbtnSuperDefinition = findViewById(R.id.rbtn_super_definition);
        rbtnHighDefinition = findViewById(R.id.rbtn_high_definition);
        rbtnStandardDefinition = findViewById(R.id.rbtn_standard_definition);

        rbtnLeftTop = findViewById(R.id.rbtn_left_top);
        rbtnRightTop = findViewById(R.id.rbtn_right_top);
        rbtnCameraClose = findViewById(R.id.rbtn_camera_close);

        rbtnAppMode = findViewById(R.id.rbtn_app_mode);
        rbtnHandleMode = findViewById(R.id.rbtn_handle_mode);
        rbtnSteeringWheelMode = findViewById(R.id.rbtn_steering_wheel_mode);
        // Each adapter wraps the list object held in its field, so items appended later to
        // turnList or timeList appear after notifyDataSetChanged.
        turnAdapter = new CarBillingTurnItemAdapter(R.layout.item_car_billing_turn, turnList);
        timeAdapter = new CarBillingTimeItemAdapter(R.layout.item_car_billing_time, timeList);
        RecyclerView rvCarTurn = findViewById(R.id.rv_turn_billing);
        rvCarTurn.setLayoutManager(new LinearLayoutManager(this));
        rvCarTurn.setAdapter(turnAdapter);
        RecyclerView rvCarTime = findViewById(R.id.rv_time_billing);
        rvCarTime.setLayoutManager(new LinearLayoutManager(this));
        rvCarTime.setAdapter(timeAdapter);
    }

    /**
     * Every add, minus and save button shares this activity's onClick, and every bar shares its
     * seek-bar callbacks, so the handlers dispatch on view id.
     */
    private void initListener() {
        findViewById(R.id.tv_location_city).setOnClickListener(this);

        findViewById(R.id.direction_middle_position_minus).setOnClickListener(this);
        findViewById(R.id.direction_middle_position_add).setOnClickListener(this);
        findViewById(R.id.tv_save_direction_middle_position).setOnClickListener(this);
        seekbarDirectionMiddlePosition.setOnSeekBarChangeListener(this);

        findViewById(R.id.direction_left_position_minus).setOnClickListener(this);
        findViewById(R.id.direction_left_position_add).setOnClickListener(this);
        findViewById(R.id.tv_save_direction_left_position).setOnClickListener(this);
        seekbarDirectionLeftPosition.setOnSeekBarChangeListener(this);

        findViewById(R.id.direction_right_position_minus).setOnClickListener(this);
        findViewById(R.id.direction_right_position_add).setOnClickListener(this);
        findViewById(R.id.tv_save_direction_right_position).setOnClickListener(this);
        seekbarDirectionRightPosition.setOnSeekBarChangeListener(this);

        findViewById(R.id.accelerator_middle_position_minus).setOnClickListener(this);
        findViewById(R.id.accelerator_middle_position_add).setOnClickListener(this);
        findViewById(R.id.tv_save_accelerator_middle_position).setOnClickListener(this);
        seekbarAcceleratorMiddlePosition.setOnSeekBarChangeListener(this);

        findViewById(R.id.direction_dynamics_minus).setOnClickListener(this);
        findViewById(R.id.direction_dynamics_add).setOnClickListener(this);
        findViewById(R.id.tv_save_direction_dynamics).setOnClickListener(this);
        seekbarDirectionDynamics.setOnSeekBarChangeListener(this);

        findViewById(R.id.accelerator_dynamics_minus).setOnClickListener(this);
        findViewById(R.id.accelerator_dynamics_add).setOnClickListener(this);
        findViewById(R.id.tv_save_accelerator_dynamics).setOnClickListener(this);
        seekbarAcceleratorDynamics.setOnSeekBarChangeListener(this);

        findViewById(R.id.horn_volume_minus).setOnClickListener(this);
        findViewById(R.id.horn_volume_add).setOnClickListener(this);
        findViewById(R.id.tv_save_horn_volume).setOnClickListener(this);
        seekbarHornVolume.setOnSeekBarChangeListener(this);

        findViewById(R.id.open_value_add).setOnClickListener(this);
        findViewById(R.id.open_value_minus).setOnClickListener(this);

        findViewById(R.id.close_value_add).setOnClickListener(this);
        findViewById(R.id.close_value_minus).setOnClickListener(this);
        binding.centerValueAdd.setOnClickListener(this);
        binding.centerValueMinus.setOnClickListener(this);
        binding.seekbarCenterValue.setOnSeekBarChangeListener(this);

        seekbarOpenValue.setOnSeekBarChangeListener(this);
        seekbarCloseValue.setOnSeekBarChangeListener(this);

        // Reset rebuilds the channel buttons and puts the bars back to 800, 1200 and 1000; save
        // sends only the currently selected channel.
        findViewById(R.id.tv_init_td_value).setOnClickListener(v -> initTDSetting());
        findViewById(R.id.tv_save_td_value).setOnClickListener(v -> saveTD());

        findViewById(R.id.tv_share_confirmed).setOnClickListener(v -> shareCar());

        // Mixed control toggles a different channel flag per sub-type: CH7 for 301201 and CH5 for
        // 401201, each followed by a restart of the send task. Other sub-types leave the flags
        // untouched.
        binding.mixedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if ("301201".equals(this.info.getCarSubType())) {
                        CarLinearConstant.isCH7Open = isChecked;
                        UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
                    } else if ("401201".equals(this.info.getCarSubType())) {
                        CarLinearConstant.isCH5Open = isChecked;
                        UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
                    }
                }
        );

        // Runs when the car detail arrives and drives the rest of the setup. info is assigned
        // before initTDSetting and startUdp because both read its type codes.
        viewModel.getDataResult().observe(this, rsp -> {
            dismissLoading();
            // The first drive-time update runs at once, then every 15000 ms.
            timer.schedule(updateDriveTimeTask, 0, 15 * 1000);
            this.info = rsp.getInfo();
            // Hides rows and sets the channel remark labels per car type; a type outside 301, 401
            // and 901 keeps the layout as inflated.
            switch (info.getCarType()) {
                case "301":

                    binding.llCar.setVisibility(View.GONE);
                    if ("301201".equals(this.info.getCarSubType())) {
                        binding.llMixed.setVisibility(View.VISIBLE);
                        binding.ctlRemark.setVisibility(View.VISIBLE);
                    }
                    break;
                case "401":

                    binding.llCar.setVisibility(View.GONE);
                    binding.tvRemarkLeft.setText("CH1 方向\nCH2 前后\nCH3 挖斗");
                    binding.ctlRemark.setVisibility(View.VISIBLE);
                    if ("401201".equals(this.info.getCarSubType())) {
                        binding.llMixed.setVisibility(View.VISIBLE);
                        binding.tvRemarkRight.setText("CH4 举升\nCH5 油泵");
                    } else {
                        binding.tvRemarkRight.setText("CH4 举升\nCH5 灯光");
                    }
                    break;
                case "901":
                    binding.llSpeed.setVisibility(View.GONE);
                    binding.llCar.setVisibility(View.GONE);
                    binding.ctlRemark.setVisibility(View.VISIBLE);
                    binding.tvRemarkLeft.setText("CH1 方向\nCH2 前后");
                    binding.tvRemarkRight.setText("CH3 射击");
                    break;
            }
            // The channel buttons are rebuilt first, so later bar updates in this observer are
            // stored against the channel index held in selectTDIndex, which starts at 0.
            initTDSetting();
            startUdp();
            etCarName.setText(rsp.getInfo().getCarName());
            etCarCharacteristic.setText(rsp.getInfo().getCharacteristic());
            etCarMaxSpeed.setText(String.valueOf(rsp.getInfo().getMaxSpeed()));
            province = TextUtils.isEmpty(rsp.getInfo().getLocProvince()) ? "" : rsp.getInfo().getLocProvince();
            city = TextUtils.isEmpty(rsp.getInfo().getLocCity()) ? "" : rsp.getInfo().getLocCity();
            tvLocation.setText(province + city);
            // A CompoundButton only reports a change when its state actually changes, so the
            // channel flag is also set directly below; otherwise a switch already in the loaded
            // state would leave the flag unset.
            mixedSwitch.setChecked(rsp.getInfo().getMixedControl() == 1);
            if ("301201".equals(this.info.getCarSubType())) {
                CarLinearConstant.isCH7Open = mixedSwitch.isChecked();
                UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
            } else if ("401201".equals(this.info.getCarSubType())) {
                CarLinearConstant.isCH5Open = mixedSwitch.isChecked();
                UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
            }
            etCarSharePwd.setText(rsp.getInfo().getPassword());

            // Stored middle values include the 100 offset that onProgressChanged adds back: an
            // accelerator of 1000 becomes progress 900, and the label and CarConstant.accelerator
            // read 1000 again. Each setProgress here runs onProgressChanged, which copies the
            // value into CarConstant.
            seekbarAcceleratorMiddlePosition.setProgress(rsp.getInfo().getAccelerator() - 100);
            seekbarAcceleratorDynamics.setProgress(rsp.getInfo().getAcceleratorDynamics());
            tvAcceleratorDynamics.setText(String.valueOf(rsp.getInfo().getAcceleratorDynamics()));

            seekbarDirectionMiddlePosition.setProgress(rsp.getInfo().getDirection() - 100);
            // Left and right limits are stored without an offset, so the progress equals the
            // value.
            seekbarDirectionLeftPosition.setProgress(rsp.getInfo().getDirectionLeft());
            seekbarDirectionRightPosition.setProgress(rsp.getInfo().getDirectionRight());
            seekbarDirectionDynamics.setProgress(rsp.getInfo().getDirectionDynamics());
            tvDirectionDynamics.setText(String.valueOf(rsp.getInfo().getDirectionDynamics()));

            seekbarHornVolume.setProgress(rsp.getInfo().getHornVolume());
            tvHornVolume.setText(String.valueOf(rsp.getInfo().getHornVolume()));

            // Standard definition is always checked. An empty string, more than three
            // comma-separated parts, or any exception resets the selection to code 3 and clears
            // the other two boxes; otherwise codes 1 and 2 are matched by substring, so "1,3"
            // checks the super and standard boxes.
            rbtnStandardDefinition.setChecked(true);
            if (TextUtils.isEmpty(rsp.getInfo().getVideoSelection())) {
                rbtnSuperDefinition.setChecked(false);
                rbtnHighDefinition.setChecked(false);
                rsp.getInfo().setVideoSelection("3");
            } else {
                try {
                    if (rsp.getInfo().getVideoSelection().split(",").length > 3) {
                        rbtnSuperDefinition.setChecked(false);
                        rbtnHighDefinition.setChecked(false);
                        rsp.getInfo().setVideoSelection("3");
                    } else {
                        if (rsp.getInfo().getVideoSelection().contains("1")) {
                            rbtnSuperDefinition.setChecked(true);
                        }
                        if (rsp.getInfo().getVideoSelection().contains("2")) {
                            rbtnHighDefinition.setChecked(true);
                        }
                    }
                } catch (Exception e) {
                    rbtnSuperDefinition.setChecked(false);
                    rbtnHighDefinition.setChecked(false);
                    rsp.getInfo().setVideoSelection("3");
                }
            }
            // The parameter is rebuilt from the boxes rather than copied from the server string,
            // so it matches what is now checked.
            param.setVideoSelection(initVideoSelection());

            // Rear camera code 1, 2 or 3 checks one of the three buttons; any other value leaves
            // all three unchecked.
            rbtnLeftTop.setChecked(rsp.getInfo().getSelectRearCamera() == 1);
            rbtnRightTop.setChecked(rsp.getInfo().getSelectRearCamera() == 2);
            rbtnCameraClose.setChecked(rsp.getInfo().getSelectRearCamera() == 3);

            // The handle and steering-wheel options are only shown when the car has the matching
            // transmitter string.
            if (TextUtils.isEmpty(rsp.getInfo().getHandleTransmitter())) {
                rbtnHandleMode.setVisibility(View.GONE);
            } else {
                rbtnHandleMode.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(rsp.getInfo().getSteeringTransmitter())) {
                rbtnSteeringWheelMode.setVisibility(View.GONE);
            } else {
                rbtnSteeringWheelMode.setVisibility(View.VISIBLE);
            }
            // Follows the video pattern: empty, more than three parts, or an exception falls back
            // to app mode, code 4. Otherwise codes 4, 1 and 5 check app, handle and steering-wheel
            // modes by substring, and param gets the string rebuilt from those boxes.
            if (TextUtils.isEmpty(rsp.getInfo().getOperationSelection())) {
                rsp.getInfo().setOperationSelection("4");
                param.setOperationSelection("4");
                rbtnAppMode.setChecked(true);
            } else {
                try {
                    if (rsp.getInfo().getOperationSelection().split(",").length > 3) {
                        rsp.getInfo().setOperationSelection("4");
                        param.setOperationSelection("4");
                        rbtnAppMode.setChecked(true);
                    } else {
                        if (rsp.getInfo().getOperationSelection().contains("4")) {
                            rbtnAppMode.setChecked(true);
                        }
                        if (rsp.getInfo().getOperationSelection().contains("1")) {
                            rbtnHandleMode.setChecked(true);
                        }
                        if (rsp.getInfo().getOperationSelection().contains("5")) {
                            rbtnSteeringWheelMode.setChecked(true);
                        }
                        param.setOperationSelection(initOperationSelection());
                    }
                } catch (Exception e) {
                    rsp.getInfo().setOperationSelection("4");
                    param.setOperationSelection("4");
                    rbtnAppMode.setChecked(true);
                }
            }
            // A missing turn list becomes one default rule with start time and cell "1" and
            // billing type 1; a missing time list gets the same rule with type 2. With nothing
            // loaded, createBillingList still finds one usable rule in each group.
            if (rsp.getBillingList() != null && rsp.getBillingList().getTurn() != null) {
                turnList.addAll(rsp.getBillingList().getTurn());
            } else {
                CarPayRuleBean.CarBillingRule defaultTurnRule = new CarPayRuleBean.CarBillingRule();
                defaultTurnRule.setStartTime("1");
                defaultTurnRule.setCell("1");
                defaultTurnRule.setBillingType(1);
                turnList.add(defaultTurnRule);
            }
            if (rsp.getBillingList() != null && rsp.getBillingList().getTime() != null) {
                timeList.addAll(rsp.getBillingList().getTime());
            } else {
                CarPayRuleBean.CarBillingRule defaultTimeRule = new CarPayRuleBean.CarBillingRule();
                defaultTimeRule.setStartTime("1");
                defaultTimeRule.setCell("1");
                defaultTimeRule.setBillingType(2);
                timeList.add(defaultTimeRule);
            }
            // Both adapters are refreshed after filling because they share these list objects.
            turnAdapter.notifyDataSetChanged();
            timeAdapter.notifyDataSetChanged();
            //首个通道的开合量
            switch (info.getCarType()) {
                case "301":
                    if ("301201".equals(info.getCarSubType())) {
                        int openValue = rsp.getInfo().getChOneO() != 0 ? rsp.getInfo().getChOneO() : 800;
                        seekbarOpenValue.setProgress(openValue);
                        int closeValue = rsp.getInfo().getChOneC() != 0 ? rsp.getInfo().getChOneC() : 1200;
                        seekbarCloseValue.setProgress(closeValue);
                        binding.llCenter.setVisibility(View.VISIBLE);
                        int defaultValue = rsp.getInfo().getChOneDefault() != 0 ? rsp.getInfo().getChOneDefault() : 1000;
                        binding.seekbarCenterValue.setProgress(defaultValue);
                    } else {
                        int openValue = rsp.getInfo().getChEightO() != 0 ? rsp.getInfo().getChEightO() : 800;
                        seekbarOpenValue.setProgress(openValue);
                        int closeValue = rsp.getInfo().getChEightC() != 0 ? rsp.getInfo().getChEightC() : 1200;
                        seekbarCloseValue.setProgress(closeValue);
                    }
                    break;
                case "401":
                case "901": {
                    int openValue = rsp.getInfo().getChOneO() != 0 ? rsp.getInfo().getChOneO() : 800;
                    seekbarOpenValue.setProgress(openValue);
                    int closeValue = rsp.getInfo().getChOneC() != 0 ? rsp.getInfo().getChOneC() : 1200;
                    seekbarCloseValue.setProgress(closeValue);
                    binding.llCenter.setVisibility(View.VISIBLE);
                    int defaultValue = rsp.getInfo().getChOneDefault() != 0 ? rsp.getInfo().getChOneDefault() : 1000;
                    binding.seekbarCenterValue.setProgress(defaultValue);
                    break;
                }
                default: {
                    int openValue = rsp.getInfo().getChThreeO() != 0 ? rsp.getInfo().getChThreeO() : 800;
                    seekbarOpenValue.setProgress(openValue);
                    int closeValue = rsp.getInfo().getChThreeC() != 0 ? rsp.getInfo().getChThreeC() : 1200;
                    seekbarCloseValue.setProgress(closeValue);
                    break;
                }
            }

            // Every channel's open, close and centre values are copied into param, so channel
            // switching, saving a single channel and sharing all read one per-channel store.
            param.setChEightC(rsp.getInfo().getChEightC());
            param.setChEightO(rsp.getInfo().getChEightO());
            param.setChSevenC(rsp.getInfo().getChSevenC());
            param.setChSevenO(rsp.getInfo().getChSevenO());
            param.setChSixC(rsp.getInfo().getChSixC());
            param.setChSixO(rsp.getInfo().getChSixO());
            param.setChFiveC(rsp.getInfo().getChFiveC());
            param.setChFiveO(rsp.getInfo().getChFiveO());
            param.setChFourC(rsp.getInfo().getChFourC());
            param.setChFourO(rsp.getInfo().getChFourO());
            param.setChThreeC(rsp.getInfo().getChThreeC());
            param.setChThreeO(rsp.getInfo().getChThreeO());
            param.setChTwoC(rsp.getInfo().getChTwoC());
            param.setChTwoO(rsp.getInfo().getChTwoO());
            param.setChOneC(rsp.getInfo().getChOneC());
            param.setChOneO(rsp.getInfo().getChOneO());

            param.setChOneDefault(rsp.getInfo().getChOneDefault());
            param.setChTwoDefault(rsp.getInfo().getChTwoDefault());
            param.setChThreeDefault(rsp.getInfo().getChThreeDefault());
            param.setChFourDefault(rsp.getInfo().getChFourDefault());
            param.setChFiveDefault(rsp.getInfo().getChFiveDefault());
            param.setChSixDefault(rsp.getInfo().getChSixDefault());
        });
        // Region lists are appended as they arrive; the picker only reads them when the location
        // label is tapped.
        viewModel.getProvinceDataResult().observe(this, list -> options1Items.addAll(list));
        viewModel.getCityDataResult().observe(this, list -> options2Items.addAll(list));
        // Only a true result closes the screen; a false one is just logged and the form stays
        // open.
        viewModel.getShareResult().observe(this, aBoolean -> {
            Log.i(TAG, "share car result: " + aBoolean);
            if (aBoolean) {
                toast("保存成功");
                finish();
            }
        });
        // Shared by saveControl and saveTD; the screen stays open after either outcome.
        viewModel.getSaveResult().observe(this, aBoolean -> {
                    if (aBoolean) {
                        toast("保存成功");
                    } else {
                        toast("保存失败");
                    }
                }
        );
    }

    /**
     * Codes are collected in the fixed order app 4, handle 1, steering wheel 5 and joined by
     * BusinessUtils.listToString. shareCar treats an empty result as no mode chosen.
     */
    private String initOperationSelection() {
        List<String> tempList = new ArrayList<>();
        if (rbtnAppMode.isChecked()) {
            tempList.add("4");
        }
        if (rbtnHandleMode.isChecked()) {
            tempList.add("1");
        }
        if (rbtnSteeringWheelMode.isChecked()) {
            tempList.add("5");
        }
        return BusinessUtils.listToString(tempList);
    }

    /**
     * Codes are collected in the order super 1, high 2, standard 3 and joined the same way as the
     * operation modes.
     */
    private String initVideoSelection() {
        List<String> tempList = new ArrayList<>();
        if (rbtnSuperDefinition.isChecked()) {
            tempList.add("1");
        }
        if (rbtnHighDefinition.isChecked()) {
            tempList.add("2");
        }
        if (rbtnStandardDefinition.isChecked()) {
            tempList.add("3");
        }
        return BusinessUtils.listToString(tempList);
    }

    /**
     * Finds the picker positions of a fixed default province, city and district by name. A level
     * that is not found stays at 0, and each level stops at its first match. showBottomCityPicker
     * passes the province and city positions to the picker.
     */
    private int[] getDefaultCity() {
        int[] result = new int[3];
        int pos1 = 0;
        int pos2 = 0;
        int pos3 = 0;
        for (int index1 = 0; index1 < options1Items.size(); index1++) {
            ProvinceInfo provinceInfo = options1Items.get(index1);
            //赋值默认省份位置
            if ("江苏省".equals(provinceInfo.getName())) {
                pos1 = index1;
                // The city index comes from this province's own city list inside ProvinceInfo.
                List<ProvinceInfo.City> cityList = provinceInfo.getCityList();
                for (int p2 = 0; p2 < cityList.size(); p2++) {
                    ProvinceInfo.City city = cityList.get(p2);
                    //赋值默认市的位置
                    if ("南京市".equals(city.getName())) {
                        pos2 = p2;
                        List<String> area = city.getArea();
                        if (area != null && area.size() > 0) {
                            for (int p3 = 0; p3 < area.size(); p3++) {
                                String s = area.get(p3);
                                if ("雨花台区".equals(s)) {
                                    pos3 = p3;
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        result[0] = pos1;
        result[1] = pos2;
        result[2] = pos3;
        return result;
    }

    /**
     * Clears the set flags, replaces the channel buttons for the current car type, installs the
     * channel-switch listener, and finally resets the bars. It reads info, so it runs after the
     * detail has loaded.
     */
    private void initTDSetting() {
        initSetControl();
        ArrayList<RadioButton> tdList = initTDRadioBtn();
        rgTD.removeAllViews();
        for (int i = 0; i < tdList.size(); i++) {
            rgTD.addView(tdList.get(i));
        }
        // Switching channel loads that channel's values from param into the three bars, falling
        // back to 800, 1200 and 1000 when param holds 0. isFromUser is cleared first so these bar
        // updates do not flag the linear channel as user-set. The close row is shown again on
        // every switch and hidden only for CH3 of a 901 car.
        rgTD.setOnCheckedChangeListener((group, checkedId) -> {
            isFromUser = false;
            selectTDIndex = group.getCheckedRadioButtonId();
            if (info == null) {
                return;
            }
            binding.llClose.setVisibility(View.VISIBLE);
            int open = 800;
            int close = 1200;
            int defaultSet = 1000;
            // Index-to-channel map, matching the labels from initTDRadioBtn: for 301201, 401 and
            // 901, index i is CH(i+1); for other 301 cars index 0 is CH8; for the remaining types
            // index i is CH(i+3), so index 2 reads CH5.
            if (0 == selectTDIndex) {
                switch (info.getCarType()) {
                    case "301":
                        if ("301201".equals(info.getCarSubType())) {
                            open = param.getChOneO() != 0 ? param.getChOneO() : 800;
                            close = param.getChOneC() != 0 ? param.getChOneC() : 1200;
                            defaultSet = param.getChOneDefault() != 0 ? param.getChOneDefault() : 1000;
                            binding.llCenter.setVisibility(View.VISIBLE);
                        } else {
                            open = param.getChEightO() != 0 ? param.getChEightO() : 800;
                            close = param.getChEightC() != 0 ? param.getChEightC() : 1200;
                        }
                        break;
                    case "401":
                    case "901":
                        open = param.getChOneO() != 0 ? param.getChOneO() : 800;
                        close = param.getChOneC() != 0 ? param.getChOneC() : 1200;
                        defaultSet = param.getChOneDefault() != 0 ? param.getChOneDefault() : 1000;
                        binding.llCenter.setVisibility(View.VISIBLE);
                        break;
                    default:
                        open = param.getChThreeO() != 0 ? param.getChThreeO() : 800;
                        close = param.getChThreeC() != 0 ? param.getChThreeC() : 1200;
                        break;
                }
            } else if (1 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    open = param.getChTwoO() != 0 ? param.getChTwoO() : 800;
                    close = param.getChTwoC() != 0 ? param.getChTwoC() : 1200;
                    defaultSet = param.getChTwoDefault() != 0 ? param.getChTwoDefault() : 1000;
                    binding.llCenter.setVisibility(View.VISIBLE);
                } else {
                    open = param.getChFourO() != 0 ? param.getChFourO() : 800;
                    close = param.getChFourC() != 0 ? param.getChFourC() : 1200;
                }
            } else if (2 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    open = param.getChThreeO() != 0 ? param.getChThreeO() : 800;
                    close = param.getChThreeC() != 0 ? param.getChThreeC() : 1200;
                    defaultSet = param.getChThreeDefault() != 0 ? param.getChThreeDefault() : 1000;
                    binding.llCenter.setVisibility(View.VISIBLE);
                    if ("901".equals(info.getCarType())) {
                        binding.llClose.setVisibility(View.GONE);
                    }
                } else {
                    open = param.getChFiveO() != 0 ? param.getChFiveO() : 800;
                    close = param.getChFiveC() != 0 ? param.getChFiveC() : 1200;
                }
            } else if (3 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                    open = param.getChFourO() != 0 ? param.getChFourO() : 800;
                    close = param.getChFourC() != 0 ? param.getChFourC() : 1200;
                    defaultSet = param.getChFourDefault() != 0 ? param.getChFourDefault() : 1000;
                    binding.llCenter.setVisibility(View.VISIBLE);
                } else {
                    open = param.getChSixO() != 0 ? param.getChSixO() : 800;
                    close = param.getChSixC() != 0 ? param.getChSixC() : 1200;
                }
            } else if (4 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                    open = param.getChFiveO() != 0 ? param.getChFiveO() : 800;
                    close = param.getChFiveC() != 0 ? param.getChFiveC() : 1200;
                    defaultSet = param.getChFiveDefault() != 0 ? param.getChFiveDefault() : 1000;
                    // On a 401 car CH5 has no centre row; 301201 keeps it.
                    binding.llCenter.setVisibility("401".equals(info.getCarType()) ? View.GONE : View.VISIBLE);
                } else {
                    open = param.getChSevenO() != 0 ? param.getChSevenO() : 800;
                    close = param.getChSevenC() != 0 ? param.getChSevenC() : 1200;
                }
            } else if (5 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType())) {
                    open = param.getChSixO() != 0 ? param.getChSixO() : 800;
                    close = param.getChSixC() != 0 ? param.getChSixC() : 1200;
                    defaultSet = param.getChSixDefault() != 0 ? param.getChSixDefault() : 1000;
                    binding.llCenter.setVisibility(View.VISIBLE);
                } else {
                    open = param.getChEightO() != 0 ? param.getChEightO() : 800;
                    close = param.getChEightC() != 0 ? param.getChEightC() : 1200;
                }
            } else if (6 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType())) {
                    open = param.getChSevenO() != 0 ? param.getChSevenO() : 800;
                    close = param.getChSevenC() != 0 ? param.getChSevenC() : 1200;
                    binding.llCenter.setVisibility(View.GONE);
                }
            } else if (7 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType())) {
                    open = param.getChEightO() != 0 ? param.getChEightO() : 800;
                    close = param.getChEightC() != 0 ? param.getChEightC() : 1200;
                    binding.llCenter.setVisibility(View.GONE);
                }
            }
            seekbarOpenValue.setProgress(open);
            seekbarCloseValue.setProgress(close);
            binding.seekbarCenterValue.setProgress(defaultSet);
        });
        // The bars are set to 800 open, 1200 close and 1000 centre, and the labels are written
        // directly so they match the bars even when setProgress reports no change.
        seekbarCloseValue.setProgress(1200);
        tvCloseValue.setText(String.valueOf(seekbarCloseValue.getProgress()));
        seekbarOpenValue.setProgress(800);
        tvOpenValue.setText(String.valueOf(seekbarOpenValue.getProgress()));
        binding.seekbarCenterValue.setProgress(1000);
        binding.tvCenterValue.setText(String.valueOf(binding.seekbarCenterValue.getProgress()));
    }

    /**
     * Builds one checkable button per channel: CH1 to CH8 for 301201, CH8 alone for other 301
     * cars, CH1 to CH5 for 401, CH1 to CH3 for 901 and CH3 to CH8 for any other type. Each
     * button's id is its list position, which is what selectTDIndex stores, and the first button
     * starts checked.
     */
    private ArrayList<RadioButton> initTDRadioBtn() {
        ArrayList<RadioButton> tdList = new ArrayList<>();
        ArrayList<String> tdText = new ArrayList<>();
        switch (info.getCarType()) {
            case "301":
                if ("301201".equals(info.getCarSubType())) {
                    for (int i = 1; i <= 8; i++) {
                        tdText.add("CH" + i);
                    }
                } else {
                    tdText.add("CH8");
                }
                break;
            case "401":
                for (int i = 1; i <= 5; i++) {
                    tdText.add("CH" + i);
                }
                break;
            case "901":
                for (int i = 1; i <= 3; i++) {
                    tdText.add("CH" + i);
                }
                break;
            default:
                for (int i = 3; i <= 8; i++) {
                    tdText.add("CH" + i);
                }
                break;
        }
        for (int i = 0; i < tdText.size(); i++) {
            RadioButton rb = new RadioButton(this);
            rb.setBackgroundResource(R.drawable.share_car_selector2);
            rb.setTextColor(getResources().getColorStateList(R.drawable.textcolor_seletor));
            rb.setText(tdText.get(i));
            rb.setTextSize(14);
            // Removing the radio circle leaves the selector background to show the checked state;
            // each button is 70 dp wide.
            rb.setButtonDrawable(null);
            rb.setGravity(Gravity.CENTER);
            rb.setId(i);
            if (i == 0) {
                rb.setChecked(true);
            }
            rb.setLayoutParams(new RadioGroup.LayoutParams(Dp2PxUtils.dp2px(this, 70), ViewGroup.LayoutParams.WRAP_CONTENT));
            tdList.add(rb);
        }
        return tdList;
    }

    /**
     * 分享或者更新车辆
     */
    private void shareCar() {
        // Checks run in order and stop at the first problem with a toast: name, characteristic,
        // maximum speed (skipped for type 901), operation mode, video definition, and finally the
        // billing rules.
        if (TextUtils.isEmpty(etCarName.getText().toString())) {
            toast("请输入车辆名称");
            return;
        }
        if (TextUtils.isEmpty(etCarCharacteristic.getText().toString())) {
            toast("请输入车辆特点");
            return;
        }

        String carType = info.getCarType();
        if (!"901".equals(carType)) {
            if (TextUtils.isEmpty(etCarMaxSpeed.getText().toString())) {
                toast("请输入最高时速");
                return;
            }
        }

        String operation = initOperationSelection();
        if (TextUtils.isEmpty(operation)) {
            toast("请选择操作模式");
            return;
        }

        String videoSelection = initVideoSelection();
        if (TextUtils.isEmpty(videoSelection)) {
            toast("请选择视频清晰度");
            return;
        }

        param.setId(carId);
        param.setCarName(etCarName.getText().toString());
        param.setLocProvince(province);
        param.setLocCity(city);
        param.setPassword(etCarSharePwd.getText().toString());
        param.setCharacteristic(etCarCharacteristic.getText().toString());
        // Middle positions are read from their labels, which already include the 100 offset;
        // dynamics and horn volume come straight from bar progress.
        param.setMaxSpeed(Integer.parseInt(etCarMaxSpeed.getText().toString()));
        // Mixed control is sent as 1 when on and 2 when off; the rear camera as 1 for left-top, 2
        // for right-top, otherwise 3.
        param.setMixedControl(mixedSwitch.isChecked() ? 1 : 2);
        param.setAccelerator(Integer.parseInt(tvAcceleratorMiddlePosition.getText().toString()));
        param.setAcceleratorDynamics(seekbarAcceleratorDynamics.getProgress());
        param.setDirection(Integer.parseInt(tvDirectionMiddlePosition.getText().toString()));
        param.setDirectionLeft(Integer.parseInt(tvDirectionLeftPosition.getText().toString()));
        param.setDirectionRight(Integer.parseInt(tvDirectionRightPosition.getText().toString()));
        param.setDirection(Integer.parseInt(tvDirectionMiddlePosition.getText().toString()));
        param.setDirectionDynamics(seekbarDirectionDynamics.getProgress());
        param.setHornVolume(seekbarHornVolume.getProgress());
        param.setVideoSelection(videoSelection);
        param.setSelectRearCamera(rbtnLeftTop.isChecked() ? 1 : rbtnRightTop.isChecked() ? 2 : 3);
        param.setOperationSelection(operation);
        // Billing is built last; a null result means no usable turn or time rule, and nothing is
        // sent.
        String billingList = createBillingList();
        if (TextUtils.isEmpty(billingList)) {
            toast("计费规则错误");
            return;
        }
        param.setBillingList(billingList);
        viewModel.shareCar(param);
    }

    /**
     * Saves only the driving controls, not channel values. Both carId and id carry the car id.
     * Middle positions and limits go as label strings, the middle ones with the 100 offset
     * included; dynamics and horn volume go as integers from the bars.
     */
    private void saveControl() {
        Map<String, Object> map = new HashMap<>();
        map.put("carId", carId);
        map.put("id", carId);
        map.put("accelerator", tvAcceleratorMiddlePosition.getText().toString());
        map.put("acceleratorDynamics", seekbarAcceleratorDynamics.getProgress());
        map.put("direction", tvDirectionMiddlePosition.getText().toString());
        map.put("directionLeft", tvDirectionLeftPosition.getText().toString());
        map.put("directionRight", tvDirectionRightPosition.getText().toString());
        map.put("directionDynamics", seekbarDirectionDynamics.getProgress());
        map.put("hornVolume", seekbarHornVolume.getProgress());
        viewModel.save(map);
    }

    /**
     * TD设置
     */
    private void saveTD() {
        // Sends the open, close and, where the channel has one, centre value of only the selected
        // channel, using the same index-to-channel map as the switch listener. The values are
        // copied into param too, so a later switch back or a share shows them. Index 6 or 7 on
        // anything but 301201 sends a map holding only carId and id.
        initSetControl();
        Map<String, Object> map = new HashMap<>();
        map.put("carId", carId);
        map.put("id", carId);
        if (0 == selectTDIndex) {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    map.put("chOneO", seekbarOpenValue.getProgress());
                    map.put("chOneC", seekbarCloseValue.getProgress());
                    map.put("chOneDefault", binding.seekbarCenterValue.getProgress());
                    param.setChOneO(seekbarOpenValue.getProgress());
                    param.setChOneC(seekbarCloseValue.getProgress());
                    param.setChOneDefault(binding.seekbarCenterValue.getProgress());
                } else {
                    map.put("chEightO", seekbarOpenValue.getProgress());
                    map.put("chEightC", seekbarCloseValue.getProgress());
                    param.setChEightO(seekbarOpenValue.getProgress());
                    param.setChEightC(seekbarCloseValue.getProgress());
                }
            } else {
                map.put("chThreeO", seekbarOpenValue.getProgress());
                map.put("chThreeC", seekbarCloseValue.getProgress());
                param.setChThreeO(seekbarOpenValue.getProgress());
                param.setChThreeC(seekbarCloseValue.getProgress());
            }
        } else if (1 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                map.put("chTwoO", seekbarOpenValue.getProgress());
                map.put("chTwoC", seekbarCloseValue.getProgress());
                map.put("chTwoDefault", binding.seekbarCenterValue.getProgress());
                param.setChTwoO(seekbarOpenValue.getProgress());
                param.setChTwoC(seekbarCloseValue.getProgress());
                param.setChTwoDefault(binding.seekbarCenterValue.getProgress());
            } else {
                map.put("chFourO", seekbarOpenValue.getProgress());
                map.put("chFourC", seekbarCloseValue.getProgress());
                param.setChFourO(seekbarOpenValue.getProgress());
                param.setChFourC(seekbarCloseValue.getProgress());
            }
        } else if (2 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                map.put("chThreeO", seekbarOpenValue.getProgress());
                map.put("chThreeC", seekbarCloseValue.getProgress());
                map.put("chThreeDefault", binding.seekbarCenterValue.getProgress());
                param.setChThreeO(seekbarOpenValue.getProgress());
                param.setChThreeC(seekbarCloseValue.getProgress());
                param.setChThreeDefault(binding.seekbarCenterValue.getProgress());
            } else {
                map.put("chFiveO", seekbarOpenValue.getProgress());
                map.put("chFiveC", seekbarCloseValue.getProgress());
                param.setChFiveO(seekbarOpenValue.getProgress());
                param.setChFiveC(seekbarCloseValue.getProgress());
            }
        } else if (3 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                map.put("chFourO", seekbarOpenValue.getProgress());
                map.put("chFourC", seekbarCloseValue.getProgress());
                map.put("chFourDefault", binding.seekbarCenterValue.getProgress());
                param.setChFourO(seekbarOpenValue.getProgress());
                param.setChFourC(seekbarCloseValue.getProgress());
                param.setChFourDefault(binding.seekbarCenterValue.getProgress());
            } else {
                map.put("chSixO", seekbarOpenValue.getProgress());
                map.put("chSixC", seekbarCloseValue.getProgress());
                param.setChSixO(seekbarOpenValue.getProgress());
                param.setChSixC(seekbarCloseValue.getProgress());
            }
        } else if (4 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                map.put("chFiveO", seekbarOpenValue.getProgress());
                map.put("chFiveC", seekbarCloseValue.getProgress());
                map.put("chFiveDefault", binding.seekbarCenterValue.getProgress());
                param.setChFiveO(seekbarOpenValue.getProgress());
                param.setChFiveC(seekbarCloseValue.getProgress());
                param.setChFiveDefault(binding.seekbarCenterValue.getProgress());
            } else {
                map.put("chSevenO", seekbarOpenValue.getProgress());
                map.put("chSevenC", seekbarCloseValue.getProgress());
                param.setChSevenO(seekbarOpenValue.getProgress());
                param.setChSevenC(seekbarCloseValue.getProgress());
            }
        } else if (5 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType())) {
                map.put("chSixO", seekbarOpenValue.getProgress());
                map.put("chSixC", seekbarCloseValue.getProgress());
                map.put("chSixDefault", binding.seekbarCenterValue.getProgress());
                param.setChSixO(seekbarOpenValue.getProgress());
                param.setChSixC(seekbarCloseValue.getProgress());
                param.setChSixDefault(binding.seekbarCenterValue.getProgress());
            } else {
                map.put("chEightO", seekbarOpenValue.getProgress());
                map.put("chEightC", seekbarCloseValue.getProgress());
                param.setChEightO(seekbarOpenValue.getProgress());
                param.setChEightC(seekbarCloseValue.getProgress());
            }
        } else if (6 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType())) {
                map.put("chSevenO", seekbarOpenValue.getProgress());
                map.put("chSevenC", seekbarCloseValue.getProgress());
                param.setChSevenO(seekbarOpenValue.getProgress());
                param.setChSevenC(seekbarCloseValue.getProgress());
            }
        } else if (7 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType())) {
                map.put("chEightO", seekbarOpenValue.getProgress());
                map.put("chEightC", seekbarCloseValue.getProgress());
                param.setChEightO(seekbarOpenValue.getProgress());
                param.setChEightC(seekbarCloseValue.getProgress());
            }
        }
        viewModel.save(map);
    }

    /**
     * Add and minus step a bar by one; add passes true only for the two middle-position bars,
     * whose cap is checked against 1800. All seven save buttons send the same full control map.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location_city:
                showBottomCityPicker();
                break;
            case R.id.center_value_minus:
                minus(binding.seekbarCenterValue);
                break;
            case R.id.center_value_add:
                add(binding.seekbarCenterValue, false);
                break;
            case R.id.open_value_minus:
                minus(seekbarOpenValue);
                break;
            case R.id.open_value_add:
                add(seekbarOpenValue, false);
                break;
            case R.id.close_value_add:
                add(seekbarCloseValue, false);
                break;
            case R.id.close_value_minus:
                minus(seekbarCloseValue);
                break;
            case R.id.accelerator_middle_position_add:
                add(seekbarAcceleratorMiddlePosition, true);
                break;
            case R.id.accelerator_middle_position_minus:
                minus(seekbarAcceleratorMiddlePosition);
                break;
            case R.id.accelerator_dynamics_add:
                add(seekbarAcceleratorDynamics, false);
                break;
            case R.id.accelerator_dynamics_minus:
                minus(seekbarAcceleratorDynamics);
                break;
            case R.id.direction_middle_position_add:
                add(seekbarDirectionMiddlePosition, true);
                break;
            case R.id.direction_middle_position_minus:
                minus(seekbarDirectionMiddlePosition);
                break;
            case R.id.direction_right_position_add:
                add(seekbarDirectionRightPosition, false);
                break;
            case R.id.direction_right_position_minus:
                minus(seekbarDirectionRightPosition);
                break;
            case R.id.direction_left_position_add:
                add(seekbarDirectionLeftPosition, false);
                break;
            case R.id.direction_left_position_minus:
                minus(seekbarDirectionLeftPosition);
                break;
            case R.id.direction_dynamics_add:
                add(seekbarDirectionDynamics, false);
                break;
            case R.id.direction_dynamics_minus:
                minus(seekbarDirectionDynamics);
                break;
            case R.id.horn_volume_add:
                add(seekbarHornVolume, false);
                break;
            case R.id.horn_volume_minus:
                minus(seekbarHornVolume);
                break;
            case R.id.tv_save_accelerator_middle_position:
            case R.id.tv_save_direction_left_position:
            case R.id.tv_save_direction_right_position:
            case R.id.tv_save_direction_middle_position:
            case R.id.tv_save_accelerator_dynamics:
            case R.id.tv_save_direction_dynamics:
            case R.id.tv_save_horn_volume:
                saveControl();
                break;
        }
    }

    /**
     * 显示城市选择弹窗
     */
    private void showBottomCityPicker() {
        // Opens on the default province and city. A selection stores the province's picker text
        // and the city name at options2Items[province][city], and shows both joined in the
        // location label.
        int[] defaultSelect = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
            // 返回的分别是三个级别的选中位置
            province = options1Items.get(options1).getPickerViewText();
            city = options2Items.get(options1).get(option2);
            tvLocation.setText(province + city);
            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(false)
                .setSelectOptions(defaultSelect[0], defaultSelect[1])
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Steps a bar up by one, then starts or stops UDP output. Calibration bars (middle positions,
     * left and right limits, open, close, centre) start the send task; dynamics and horn volume
     * stop the car command instead. Example: direction middle at 1799 moves to 1800 and shows
     * 1900; a further add returns early.
     */
    private void add(SeekBar seekBar, boolean isMiddlePosition) {
        // Flags are cleared before the step so onProgressChanged marks only the channel touched
        // now.
        initSetControl();
        isFromUser = true;
        if (isMiddlePosition) {
            if (seekBar.getProgress() == 1800) {
                return;
            }
        } else {
            if (seekBar.getProgress() == seekBar.getMax()) {
                return;
            }
        }
        seekBar.setProgress(seekBar.getProgress() + 1);
        if (seekBar != seekbarDirectionMiddlePosition && seekBar != seekbarAcceleratorMiddlePosition && seekBar != seekbarOpenValue && seekBar != seekbarCloseValue && seekBar != seekbarDirectionLeftPosition && seekBar != seekbarDirectionRightPosition && seekBar != binding.seekbarCenterValue) {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().closCarCMD();
                } else {
                    UdpUtilsExcavator.getUdpUtils().closCarCMD();
                }
            } else {
                UdpUtils.getUdpUtils().closCarCMD();
            }
        } else {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
                } else {
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                }
            } else {
                UdpUtils.getUdpUtils().initSendCMDTask();
            }
            // Left and right limits also raise CarConstant's own set flags, cleared just before by
            // initSetControl, whichever UDP helper was used.
            if (seekBar == seekbarDirectionLeftPosition) {
                CarConstant.isDirectionLeftSet = true;
            } else if (seekBar == seekbarDirectionRightPosition) {
                CarConstant.isDirectionRightSet = true;
            }
        }
    }

    /**
     * Mirror of add with a floor of 0. isFromUser is set even when the bar is already at 0 and
     * nothing changes.
     */
    private void minus(SeekBar seekBar) {
        initSetControl();
        if (seekBar.getProgress() == 0) {
            isFromUser = true;
            return;
        }
        isFromUser = true;
        seekBar.setProgress(seekBar.getProgress() - 1);
        if (seekBar != seekbarDirectionMiddlePosition && seekBar != seekbarAcceleratorMiddlePosition && seekBar != seekbarOpenValue && seekBar != seekbarCloseValue && seekBar != seekbarDirectionLeftPosition && seekBar != seekbarDirectionRightPosition && seekBar != binding.seekbarCenterValue) {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().closCarCMD();
                } else {
                    UdpUtilsExcavator.getUdpUtils().closCarCMD();
                }
            } else {
                UdpUtils.getUdpUtils().closCarCMD();
            }
        } else {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
                } else {
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                }
            } else {
                UdpUtils.getUdpUtils().initSendCMDTask();
            }
            if (seekBar == seekbarDirectionLeftPosition) {
                CarConstant.isDirectionLeftSet = true;
            } else if (seekBar == seekbarDirectionRightPosition) {
                CarConstant.isDirectionRightSet = true;
            }
        }
    }

    /**
     * 有些参数是从0到2000的，有些参数是从0到1800的，所以不能简单地处理
     *
     * @param seekBar  SeekBar
     * @param progress 当前数值
     * @param b        是否由用户拖动触发
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Only a drag sets isFromUser here; a programmatic change keeps the value left by add,
        // minus or the channel switch.
        if (b) {
            isFromUser = true;
        }
        switch (seekBar.getId()) {
            case R.id.seekbar_accelerator_middle_position:
                tvAcceleratorMiddlePosition.setText(String.valueOf(seekBar.getProgress() + 100));
                CarConstant.accelerator = seekBar.getProgress() + 100;
                break;
            case R.id.seekbar_direction_dynamics:
                tvDirectionDynamics.setText(String.valueOf(seekBar.getProgress()));
                break;
            case R.id.seekbar_accelerator_dynamics:
                tvAcceleratorDynamics.setText(String.valueOf(seekBar.getProgress()));
                break;
            case R.id.seekbar_direction_middle_position:
                tvDirectionMiddlePosition.setText(String.valueOf(seekBar.getProgress() + 100));
                CarConstant.direction = seekBar.getProgress() + 100;
                break;
            case R.id.seekbar_direction_left_position:
                tvDirectionLeftPosition.setText(String.valueOf(seekBar.getProgress()));
                CarConstant.directionLeft = seekBar.getProgress();
                break;
            case R.id.seekbar_direction_right_position:
                tvDirectionRightPosition.setText(String.valueOf(seekBar.getProgress()));
                CarConstant.directionRight = seekBar.getProgress();
                break;
            case R.id.seekbar_horn_volume:
                tvHornVolume.setText(String.valueOf(seekBar.getProgress()));
                break;
            // On linear cars the value is always stored, but the set flag is raised and the centre
            // flag dropped only for user changes; excavator and CarConstant channels are flagged
            // on every change. Example: a 401 car on index 1 dragged to 1300 sets ch2CloseVal and
            // ch2CloseSet to 1300, isCH2Set true and isCh2Center false.
            case R.id.seekbar_close_value:
                // Every channel flag is cleared first, so after this update only the selected
                // channel is marked.
                initSetControl();
                tvCloseValue.setText(String.valueOf(seekBar.getProgress()));
                if (0 == selectTDIndex) {
                    if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                            CarLinearConstant.ch1CloseVal = progress;
                            CarLinearConstant.ch1CloseSet = progress;
                            if (isFromUser) {
                                CarLinearConstant.isCH1Set = true;
                                CarLinearConstant.isCh1Center = false;
                            }
                        } else {
                            ExcavatorConstant.ch8CloseVal = progress;
                            ExcavatorConstant.isCH8Set = true;
                            ExcavatorConstant.ch8CloseSet = progress;
                        }
                    } else {
                        CarConstant.ch3CloseVal = progress;

                        CarConstant.isCH3Set = true;
                        CarConstant.ch3CloseSet = progress;


                    }

                } else if (1 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        CarLinearConstant.ch2CloseVal = progress;
                        CarLinearConstant.ch2CloseSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH2Set = true;
                            CarLinearConstant.isCh2Center = false;
                        }
                    } else {
                        CarConstant.ch4CloseVal = progress;
                        CarConstant.isCH4Set = true;
                        CarConstant.ch4CloseSet = progress;
                    }
                } else if (2 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        CarLinearConstant.ch3CloseVal = progress;
                        CarLinearConstant.ch3CloseSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH3Set = true;
                            CarLinearConstant.isCh3Center = false;
                        }
                    } else {
                        CarConstant.ch5CloseVal = progress;
                        CarConstant.isCH5Set = true;
                        CarConstant.ch5CloseSet = progress;
                    }
                } else if (3 == selectTDIndex) {

                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                        CarLinearConstant.ch4CloseVal = progress;
                        CarLinearConstant.ch4CloseSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH4Set = true;
                            CarLinearConstant.isCh4Center = false;
                        }
                    } else {
                        CarConstant.ch6CloseVal = progress;
                        CarConstant.isCH6Set = true;
                        CarConstant.ch6CloseSet = progress;
                    }
                } else if (4 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                        CarLinearConstant.ch5CloseVal = progress;
                        CarLinearConstant.ch5CloseSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH5Set = true;
                            CarLinearConstant.isCh5Center = false;
                        }
                    } else {
                        CarConstant.ch7CloseVal = progress;
                        CarConstant.isCH7Set = true;
                        CarConstant.ch7CloseSet = progress;
                    }
                } else if (5 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        CarLinearConstant.ch6CloseVal = progress;
                        CarLinearConstant.ch6CloseSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH6Set = true;
                            CarLinearConstant.isCh6Center = false;
                        }
                    } else {
                        CarConstant.ch8CloseVal = progress;
                        CarConstant.isCH8Set = true;
                        CarConstant.ch8CloseSet = progress;
                    }
                } else if (6 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        CarLinearConstant.ch7CloseVal = progress;
                        CarLinearConstant.ch7CloseSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH7Set = true;
                        }
                    }
                } else if (7 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        CarLinearConstant.ch8CloseVal = progress;
                        CarLinearConstant.ch8CloseSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH8Set = true;
                        }
                    }
                }
                break;
            // Like the close branch, but it also raises the channel's isCHnOpenSet flag; on linear
            // cars that happens only for user changes.
            case R.id.seekbar_open_value:
                initSetControl();
                tvOpenValue.setText(String.valueOf(seekBar.getProgress()));
                if (0 == selectTDIndex) {
                    if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                            CarLinearConstant.ch1OpenVal = progress;
                            CarLinearConstant.ch1OpenSet = progress;
                            if (isFromUser) {
                                CarLinearConstant.isCH1Set = true;
                                CarLinearConstant.isCH1OpenSet = true;
                                CarLinearConstant.isCh1Center = false;
                            }
                        } else {
                            ExcavatorConstant.ch8OpenVal = progress;
                            ExcavatorConstant.isCH8Set = true;
                            ExcavatorConstant.isCH8OpenSet = true;
                            ExcavatorConstant.ch8OpenSet = progress;
                        }
                    } else {
                        CarConstant.ch3OpenVal = progress;

                        CarConstant.isCH3Set = true;
                        CarConstant.isCH3OpenSet = true;
                        CarConstant.ch3OpenSet = progress;
                    }

                } else if (1 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        CarLinearConstant.ch2OpenVal = progress;
                        CarLinearConstant.ch2OpenSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH2Set = true;
                            CarLinearConstant.isCH2OpenSet = true;
                            CarLinearConstant.isCh2Center = false;
                        }
                    } else {
                        CarConstant.ch4OpenVal = progress;
                        CarConstant.isCH4Set = true;
                        CarConstant.isCH4OpenSet = true;
                        CarConstant.ch4OpenSet = progress;
                    }
                } else if (2 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        CarLinearConstant.ch3OpenVal = progress;
                        CarLinearConstant.ch3OpenSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH3Set = true;
                            CarLinearConstant.isCH3OpenSet = true;
                            CarLinearConstant.isCh3Center = false;
                        }
                    } else {
                        CarConstant.ch5OpenVal = progress;
                        CarConstant.isCH5Set = true;
                        CarConstant.isCH5OpenSet = true;
                        CarConstant.ch5OpenSet = progress;
                    }
                } else if (3 == selectTDIndex) {

                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                        CarLinearConstant.ch4OpenVal = progress;
                        CarLinearConstant.ch4OpenSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH4Set = true;
                            CarLinearConstant.isCH4OpenSet = true;
                            CarLinearConstant.isCh4Center = false;
                        }
                    } else {
                        CarConstant.ch6OpenVal = progress;
                        CarConstant.isCH6Set = true;
                        CarConstant.isCH6OpenSet = true;
                        CarConstant.ch6OpenSet = progress;
                    }
                } else if (4 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                        CarLinearConstant.ch5OpenVal = progress;
                        CarLinearConstant.ch5OpenSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH5Set = true;
                            CarLinearConstant.isCH5OpenSet = true;
                            CarLinearConstant.isCh5Center = false;
                        }
                    } else {
                        CarConstant.ch7OpenVal = progress;
                        CarConstant.isCH7Set = true;
                        CarConstant.isCH7OpenSet = true;
                        CarConstant.ch7OpenSet = progress;
                    }
                } else if (5 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        CarLinearConstant.ch6OpenVal = progress;
                        CarLinearConstant.ch6OpenSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH6Set = true;
                            CarLinearConstant.isCH6OpenSet = true;
                            CarLinearConstant.isCh6Center = false;
                        }
                    } else {
                        CarConstant.ch8OpenVal = progress;
                        CarConstant.isCH8Set = true;
                        CarConstant.isCH8OpenSet = true;
                        CarConstant.ch8OpenSet = progress;
                    }
                } else if (6 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        CarLinearConstant.ch7OpenVal = progress;
                        CarLinearConstant.ch7OpenSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH7Set = true;
                            CarLinearConstant.isCH7OpenSet = true;
                        }
                    }
                } else if (7 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        CarLinearConstant.ch8OpenVal = progress;
                        CarLinearConstant.ch8OpenSet = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCH8Set = true;
                            CarLinearConstant.isCH8OpenSet = true;
                        }
                    }
                }
                break;
            // Centre values exist only on linear channels up to CH6. A user change sets the
            // matching isChNCenter flag true, which the open and close branches set false; other
            // car types ignore this bar.
            case R.id.seekbar_center_value:
                initSetControl();
                binding.tvCenterValue.setText(String.valueOf(seekBar.getProgress()));
                if (0 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        CarLinearConstant.ch1Center = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCh1Center = true;
                        }
                    }
                } else if (1 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        CarLinearConstant.ch2Center = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCh2Center = true;
                        }
                    }
                } else if (2 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        CarLinearConstant.ch3Center = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCh3Center = true;
                        }
                    }
                } else if (3 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                        CarLinearConstant.ch4Center = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCh4Center = true;
                        }
                    }
                } else if (4 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                        CarLinearConstant.ch5Center = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCh5Center = true;
                        }
                    }
                } else if (5 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        CarLinearConstant.ch6Center = progress;
                        if (isFromUser) {
                            CarLinearConstant.isCh6Center = true;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        initSetControl();
        switch (seekBar.getId()) {
            case R.id.seekbar_direction_left_position:
                UdpUtils.getUdpUtils().initSendCMDTask();
                CarConstant.isDirectionLeftSet = true;
                break;
            case R.id.seekbar_direction_right_position:
                UdpUtils.getUdpUtils().initSendCMDTask();
                CarConstant.isDirectionRightSet = true;
                break;
            case R.id.seekbar_open_value:
            case R.id.seekbar_close_value:
            case R.id.seekbar_direction_middle_position:
            case R.id.seekbar_accelerator_middle_position:
            case R.id.seekbar_center_value:
                if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
                    } else {
                        UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                    }
                } else {
                    UdpUtils.getUdpUtils().initSendCMDTask();
                }
                break;
            default:
                if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                        UdpUtilsLinear.Companion.getInstance().closCarCMD();
                    } else {
                        UdpUtilsExcavator.getUdpUtils().closCarCMD();
                    }
                } else {
                    UdpUtils.getUdpUtils().closCarCMD();
                }
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                UdpUtilsLinear.Companion.getInstance().closCarCMD();
            } else {
                UdpUtilsExcavator.getUdpUtils().closCarCMD();
            }
        } else {
            UdpUtils.getUdpUtils().closCarCMD();
        }
    }

    /**
     * Builds the billing JSON from the adapters' rules: turn rules first with type 1, then time
     * rules with type 2. A turn rule needs both fields and a non-zero start time; a time rule
     * needs non-zero start and cell. Blank time rules and unparsable rules trigger a toast; blank
     * turn rules are skipped silently. Returns null if either group ends up empty.
     */
    private String createBillingList() {
        List<CarPayRuleBean.CarBillingRule> list = new ArrayList<>();
        List<CarPayRuleBean.CarBillingRule> timeBilling = new ArrayList<>();
        List<CarPayRuleBean.CarBillingRule> turnBilling = new ArrayList<>();
        if (turnAdapter != null) {
            for (CarPayRuleBean.CarBillingRule rule : turnAdapter.getData()) {
                if (TextUtils.isEmpty(rule.getStartTime()) || TextUtils.isEmpty(rule.getCell())) {
                    continue;
                }
                try {
                    // Example: turn rules with start "0" and with start "5", cell "2" keep only
                    // the second; a time rule "30", "3" is kept, giving a two-element JSON array.
                    int startTime = Integer.parseInt(rule.getStartTime());
                    if (startTime != 0) {
                        // The billing type is written onto the rule object the adapter holds.
                        rule.setBillingType(1);
                        turnBilling.add(rule);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "createBillingList: >> 按次计费错误");
                    CustomToast.showToast(this, "按次计费规则错误");
                }
            }
        }
        if (turnBilling.isEmpty()) {
            return null;
        }
        if (timeAdapter != null) {
            for (CarPayRuleBean.CarBillingRule rule : timeAdapter.getData()) {
                if (TextUtils.isEmpty(rule.getStartTime()) || TextUtils.isEmpty(rule.getCell())) {
                    CustomToast.showToast(this, "按时间计费规则错误");
                    continue;
                }
                try {
                    if (Integer.parseInt(rule.getStartTime()) != 0 && Integer.parseInt(rule.getCell()) != 0) {
                        rule.setBillingType(2);
                        timeBilling.add(rule);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "createBillingList: >> 按时间计费错误");
                    CustomToast.showToast(this, "按时间计费规则错误");
                }
            }
        }
        if (timeBilling.isEmpty()) {
            return null;
        }
        list.addAll(turnBilling);
        list.addAll(timeBilling);
        return new Gson().toJson(list);
    }

    /**
     * Seeds the chosen constants class from info, stops any earlier command and send task on that
     * helper, and opens it on the car's transmitter. A SocketException during init is only logged
     * and the screen carries on without UDP; the set flags are cleared at the end.
     */
    private void startUdp() {
        if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                CarLinearConstant.setDevalueValue(info);
                UdpUtilsLinear.Companion.getInstance().closCarCMD();
                UdpUtilsLinear.Companion.getInstance().closeSendCMDTask();
                try {
                    // Errors are logged; returned messages are ignored.
                    UdpUtilsLinear.Companion.getInstance().init(info.getTransmitter(), new SocketUtils.OnMsgReturnedListener() {
                        @Override
                        public void onError(Exception e) {
                            Log.i(TAG, e.toString());
                        }

                        @Override
                        public void onMsgReturned(String msg) {

                        }
                    });
                } catch (SocketException e) {
                    Log.i(TAG, e.toString());
                }
            } else {
                ExcavatorConstant.setDevalueValue(info);
                UdpUtilsExcavator.getUdpUtils().closCarCMD();
                UdpUtilsExcavator.getUdpUtils().closeSendCMDTask();
                try {
                    UdpUtilsExcavator.getUdpUtils().init(info.getTransmitter(), new SocketUtils.OnMsgReturnedListener() {
                        @Override
                        public void onError(Exception e) {
                            Log.i(TAG, e.toString());
                        }

                        @Override
                        public void onMsgReturned(String msg) {

                        }
                    });
                } catch (SocketException e) {
                    Log.i(TAG, e.toString());
                }
            }

        } else {
            CarConstant.setDevalueValue(info);
            UdpUtils.getUdpUtils().closCarCMD();
            UdpUtils.getUdpUtils().closeSendCMDTask();
            try {
                UdpUtils.getUdpUtils().init(info.getTransmitter(), new SocketUtils.OnMsgReturnedListener() {
                    @Override
                    public void onError(Exception e) {
                        Log.i(TAG, e.toString());
                    }

                    @Override
                    public void onMsgReturned(String msg) {

                    }
                });
            } catch (SocketException e) {
                Log.i(TAG, e.toString());
            }
        }
        initSetControl();
    }

    /**
     * Resets the per-channel set flags of the helper in use. On linear cars it also sets the
     * centre flags of CH1 to CH6 to true, except CH5 on sub-type 401201, which keeps its current
     * value. Excavator cars reset only the CH8 flags; other types also clear the left and right
     * limit flags.
     */
    private void initSetControl() {
        if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                CarLinearConstant.isCH1Set = false;
                CarLinearConstant.isCH2Set = false;
                CarLinearConstant.isCH3Set = false;
                CarLinearConstant.isCH4Set = false;
                CarLinearConstant.isCH5Set = false;
                CarLinearConstant.isCH6Set = false;
                CarLinearConstant.isCH7Set = false;
                CarLinearConstant.isCH8Set = false;
                CarLinearConstant.isCH1OpenSet = false;
                CarLinearConstant.isCH2OpenSet = false;
                CarLinearConstant.isCH3OpenSet = false;
                CarLinearConstant.isCH4OpenSet = false;
                CarLinearConstant.isCH5OpenSet = false;
                CarLinearConstant.isCH6OpenSet = false;
                CarLinearConstant.isCH7OpenSet = false;
                CarLinearConstant.isCH8OpenSet = false;
                CarLinearConstant.isCh1Center = true;
                CarLinearConstant.isCh2Center = true;
                CarLinearConstant.isCh3Center = true;
                CarLinearConstant.isCh4Center = true;
                if (!"401201".equals(info.getCarSubType())) {
                    CarLinearConstant.isCh5Center = true;
                }
                CarLinearConstant.isCh6Center = true;
            } else {
                ExcavatorConstant.isCH8Set = false;
                ExcavatorConstant.isCH8OpenSet = false;
            }
        } else {
            CarConstant.isDirectionLeftSet = false;
            CarConstant.isDirectionRightSet = false;
            CarConstant.isCH3Set = false;
            CarConstant.isCH4Set = false;
            CarConstant.isCH5Set = false;
            CarConstant.isCH6Set = false;
            CarConstant.isCH7Set = false;
            CarConstant.isCH8Set = false;
            CarConstant.isCH3OpenSet = false;
            CarConstant.isCH4OpenSet = false;
            CarConstant.isCH5OpenSet = false;
            CarConstant.isCH6OpenSet = false;
            CarConstant.isCH7OpenSet = false;
            CarConstant.isCH8OpenSet = false;
        }
    }

    /**
     * Ends the drive, closes every channel output flag for the helper in use and stops its command
     * and send task, then cancels the drive-time timer before closing.
     */
    @Override
    public void finish() {
        // The end-drive call runs even when the detail never loaded; only the UDP shutdown needs
        // info.
        viewModel.endDrive(carId);
        // 车辆详情尚未加载时没有通道需要关闭
        if (info != null) {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    CarLinearConstant.isCH1Open = false;
                    CarLinearConstant.isCH2Open = false;
                    CarLinearConstant.isCH3Open = false;
                    CarLinearConstant.isCH4Open = false;
                    CarLinearConstant.isCH5Open = false;
                    CarLinearConstant.isCH6Open = false;
                    CarLinearConstant.isCH7Open = false;
                    CarLinearConstant.isCH8Open = false;
                    UdpUtilsLinear.Companion.getInstance().closCarCMD();
                    UdpUtilsLinear.Companion.getInstance().closeSendCMDTask();
                } else {
                    ExcavatorConstant.isCH1Open = false;
                    ExcavatorConstant.isCH2Open = false;
                    ExcavatorConstant.isCH3Open = false;
                    ExcavatorConstant.isCH4Open = false;
                    ExcavatorConstant.isCH5Open = false;
                    ExcavatorConstant.isCH6Open = false;
                    ExcavatorConstant.isCH7Open = false;
                    ExcavatorConstant.isCH8Open = false;
                    UdpUtilsExcavator.getUdpUtils().closCarCMD();
                    UdpUtilsExcavator.getUdpUtils().closeSendCMDTask();
                }
            } else {
                CarConstant.isCH3Open = false;
                CarConstant.isCH4Open = false;
                CarConstant.isCH5Open = false;
                CarConstant.isCH6Open = false;
                CarConstant.isCH7Open = false;
                CarConstant.isCH8Open = false;
                UdpUtils.getUdpUtils().closCarCMD();
                UdpUtils.getUdpUtils().closeSendCMDTask();
            }
        }
        // Cancelling stops further drive-time updates; a second cancel in onDestroy has no further
        // effect.
        if (timer != null) {
            Log.e(TAG, "onDestroy:>>>>> 更新驾驶时间定时器结束");
            timer.cancel();
        }
        super.finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.w(TAG, "onKeyDown: 按下返回键");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (info != null) {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType()) || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().closCarCMD();
                    UdpUtilsLinear.Companion.getInstance().closeSendCMDTask();
                } else {
                    UdpUtilsExcavator.getUdpUtils().closCarCMD();
                    UdpUtilsExcavator.getUdpUtils().closeSendCMDTask();
                }
            } else {
                UdpUtils.getUdpUtils().closCarCMD();
                UdpUtils.getUdpUtils().closeSendCMDTask();
            }
        }
        if (timer != null) {
            Log.e(TAG, "onDestroy:>>>>> 更新驾驶时间定时器结束");
            timer.cancel();
        }
    }

    /**
     * Holds an open and a close value for one channel.
     */
    private static class TDSetting {
        private int openValue;
        private int closeValue;

        public int getOpenValue() {
            return openValue;
        }

        public void setOpenValue(int openValue) {
            this.openValue = openValue;
        }

        public int getCloseValue() {
            return closeValue;
        }

        public void setCloseValue(int closeValue) {
            this.closeValue = closeValue;
        }
    }

}
