/*
 * Shows one vehicle's details and settings, loaded by id through CarDetailPresenter, and lets the
 * user tune its control values. Seek bar changes go into static fields of CarConstant,
 * ExcavatorConstant or ExcavatorHydraulicConstant. The sender picked by car type and subtype
 * (UdpUtils, UdpUtilsExcavator or UdpUtilsLinear) then gets initSendCMDTask or closCarCMD, and
 * save buttons post a map keyed by carId and id through saveCarParam. The first loadDataSuccess
 * does one-time setup; later loads, after a save or a refresh event, skip it and redraw only texts
 * and mode boxes. finish and onDestroy call closCarCMD and closeSendCMDTask on the sender and
 * cancel the timer.
 */
package com.yp.agential.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.CarDetail;
import com.yp.agential.event.CarRefreshEvent;
import com.yp.agential.ui.presenter.CarDetailPresenter;
import com.yp.agential.ui.view.ICarDetailView;
import com.yp.agential.util.CarConstant;
import com.yp.agential.util.ExcavatorConstant;
import com.yp.agential.util.ExcavatorHydraulicConstant;
import com.yp.agential.util.SocketUtils;
import com.yp.agential.util.UdpUtils;
import com.yp.agential.util.UdpUtilsExcavator;
import com.yp.agential.util.UdpUtilsLinear;
import com.yp.agential.weight.Title;
import com.yp.common.utils.BusinessUtils;
import com.yp.common.utils.CustomToast;
import com.yp.common.utils.Dp2PxUtils;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆详情
 */
public class CarDetailAct extends BaseActivity<ICarDetailView, CarDetailPresenter>
        implements ICarDetailView, SeekBar.OnSeekBarChangeListener {

    private Title title;
    private LinearLayoutCompat llCar;
    private LinearLayoutCompat llControl;
    TextView tvCarName;
    TextView tvCarTip;
    TextView tvCarSpeed;
    TextView tvCarPower;
    TextView tvCarDist;
    private EditText etCarSharePwd;
    private TextView tvSaveSharePwd;

    TextView tvDirectionMiddlePosition;
    private SeekBar seekbarDirectionMiddlePosition;
    private TextView tvDirectionLeftPosition;
    private SeekBar seekbarDirectionLeftPosition;
    private TextView tvDirectionRightPosition;
    private SeekBar seekbarDirectionRightPosition;

    TextView tvAcceleratorMiddlePosition;
    private SeekBar seekbarAcceleratorMiddlePosition;
    TextView tvDirectionDynamics;
    private SeekBar seekbarDirectionDynamics;
    TextView tvAcceleratorDynamics;
    private SeekBar seekbarAcceleratorDynamics;
    TextView tvHornVolume;
    private SeekBar seekbarHornVolume;
    private RadioGroup rgTD;
    private TextView tvOpenValue;
    private SeekBar seekbarOpenValue;
    private TextView tvCloseValue;
    private SeekBar seekbarCloseValue;
    private Switch mixedSwitch;

    private CheckBox rbSuperDefinition;
    private CheckBox rbHighDefinition;
    private RadioButton rbStandardDefinition;
    private RadioGroup rgCameraPosition;
    private RadioButton rbLeftTop;
    private RadioButton rbRightTop;
    private RadioButton rbCameraClose;
    private RadioButton rbAppMode;
    private CheckBox rbHandleMode;
    private CheckBox rbSteeringWheelMode;
    private LinearLayout llMixed;
    private LinearLayout linCenterValue;
    private LinearLayout llCloseValue;
    private TextView tvCenterValue;
    private SeekBar seekbarCenterValue;
    private ConstraintLayout ctlRemark;
    private AppCompatTextView tvRemarkLeft;
    private AppCompatTextView tvRemarkRight;

    /**
     * Car id taken from the launching intent. It is sent as both "carId" and "id" in every save
     * map, and it is passed to getData, updateDriveTime and endDrive.
     */
    private String id_2;
    /**
     * Last CarDetail delivered by loadDataSuccess. It stays null until the first load arrives.
     * Most handlers read its car type and subtype to pick a sender and a constant class, and only
     * some of them check it for null first.
     */
    private CarDetail info;
    /**
     * Once set, this flag stays true until the channel group's listener clears it. While it is
     * true, open, close and center changes raise the ExcavatorHydraulicConstant set and center
     * flags; while it is false, they only copy the values.
     */
    private boolean isFromUser;

    /**
     * Runs updateDriveTimeTask on its own background thread, not the main thread. It is cancelled
     * in both finish and onDestroy; Timer.cancel has no further effect when it is called a second
     * time.
     */
    private final Timer timer = new Timer();
    /**
     * Reports drive time for id_2 each time the timer fires. A TimerTask can be scheduled only
     * once, so the schedule call sits in the first-load branch of loadDataSuccess.
     */
    private final TimerTask updateDriveTimeTask = new TimerTask() {
        @Override
        public void run() {
            mPresenter.updateDriveTime(id_2);
        }
    };
    /**
     * Index of the checked channel button, which equals its position in the list from
     * initTDRadioBtn because each button's id is set to that position. What an index means depends
     * on the car type: index 0 is CH3 for the default type list, CH1 for the "301201", "401" and
     * "901" lists, and CH8 for other "301" subtypes.
     */
    private int selectTDIndex = 0;
    private int mixedControl = 2;
    /**
     * False until the first save succeeds or a CarRefreshEvent arrives. After that,
     * loadDataSuccess skips its one-time setup, and nothing here sets the flag back to false.
     */
    private boolean refresh = false;

    /**
     * Starts this screen with the car id in the "id" extra, which initView reads back into id_2.
     */
    public static void jumpCarDetailAct(Context context, String id) {
        Intent intent = new Intent(context, CarDetailAct.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_detail;
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null would then be passed
        // to getData and to every save.
        id_2 = getIntent().getStringExtra("id");
        title = findViewById(R.id.age_title);
        title.setBackOnClickListener(view -> finish());
        title.setTitleTextContent("车辆详情");
        title.setRightTextContent("编辑车辆");
        title.setRightTextColor("#FF00A0E9");
        // The right-hand title action opens the edit screen for the same car id.
        title.setRightTextOnClickListener(view -> EditCarAct.jumpEditCarAct(CarDetailAct.this, id_2));
        llCar = findViewById(R.id.ll_car);
        llControl = findViewById(R.id.ll_control);
        tvCarName = findViewById(R.id.tv_car_name);
        tvCarTip = findViewById(R.id.tv_car_tip);
        tvCarSpeed = findViewById(R.id.tv_car_speed);
        tvCarPower = findViewById(R.id.tv_car_power);
        tvCarDist = findViewById(R.id.tv_car_dist);
        etCarSharePwd = findViewById(R.id.et_car_share_pwd);
        tvSaveSharePwd = findViewById(R.id.tv_save_share_pwd);
        tvRemarkLeft = findViewById(R.id.tv_remark_left);
        tvRemarkRight = findViewById(R.id.tv_remark_right);
        // The share password is saved on its own, in a map that holds only the ids and the text of
        // the field.
        tvSaveSharePwd.setOnClickListener(view -> savePwd());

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
        rgTD = findViewById(R.id.rd_td);
        tvOpenValue = findViewById(R.id.tv_sek_open_tip);
        seekbarOpenValue = findViewById(R.id.sek_open);
        tvCloseValue = findViewById(R.id.tv_sek_close_tip);
        seekbarCloseValue = findViewById(R.id.sek_close);
        mixedSwitch = findViewById(R.id.mixed_switch);

        rbSuperDefinition = findViewById(R.id.rbtn_super_definition);
        rbHighDefinition = findViewById(R.id.rbtn_high_definition);
        rbStandardDefinition = findViewById(R.id.rbtn_standard_definition);
        rbLeftTop = findViewById(R.id.rbtn_left_top);
        rbRightTop = findViewById(R.id.rbtn_right_top);
        rbCameraClose = findViewById(R.id.rbtn_camera_close);
        rgCameraPosition = findViewById(R.id.rg_camera_position);
        rbAppMode = findViewById(R.id.rbtn_app_mode);
        rbHandleMode = findViewById(R.id.rbtn_handle_mode);
        rbSteeringWheelMode = findViewById(R.id.rbtn_steering_wheel_mode);
        llMixed = findViewById(R.id.ll_mixed);
        linCenterValue = findViewById(R.id.lin_center_value);
        llCloseValue = findViewById(R.id.ll_close_value);
        tvCenterValue = findViewById(R.id.tv_sek_center_tip);
        seekbarCenterValue = findViewById(R.id.sek_center);
        ctlRemark = findViewById(R.id.ctl_remark);

        // Every plus, minus and save control of the calibration rows is routed to onClick, and
        // every bar is routed to the three SeekBar callbacks. Which action runs is decided there
        // by view id.
        findViewById(R.id.direction_middle_position_minus).setOnClickListener(this);
        findViewById(R.id.direction_middle_position_add).setOnClickListener(this);
        findViewById(R.id.tv_zwwt_save).setOnClickListener(this);
        seekbarDirectionMiddlePosition.setOnSeekBarChangeListener(this);
        findViewById(R.id.direction_left_position_minus).setOnClickListener(this);
        findViewById(R.id.direction_left_position_add).setOnClickListener(this);
        findViewById(R.id.tv_left_save).setOnClickListener(this);
        seekbarDirectionLeftPosition.setOnSeekBarChangeListener(this);
        findViewById(R.id.direction_right_position_minus).setOnClickListener(this);
        findViewById(R.id.direction_right_position_add).setOnClickListener(this);
        findViewById(R.id.tv_right_save).setOnClickListener(this);
        seekbarDirectionRightPosition.setOnSeekBarChangeListener(this);
        findViewById(R.id.accelerator_middle_position_minus).setOnClickListener(this);
        findViewById(R.id.accelerator_middle_position_add).setOnClickListener(this);
        findViewById(R.id.tv_ymzw_save).setOnClickListener(this);
        seekbarAcceleratorMiddlePosition.setOnSeekBarChangeListener(this);
        findViewById(R.id.direction_dynamics_minus).setOnClickListener(this);
        findViewById(R.id.direction_dynamics_add).setOnClickListener(this);
        findViewById(R.id.tv_fxld_save).setOnClickListener(this);
        seekbarDirectionDynamics.setOnSeekBarChangeListener(this);
        findViewById(R.id.accelerator_dynamics_minus).setOnClickListener(this);
        findViewById(R.id.accelerator_dynamics_add).setOnClickListener(this);
        findViewById(R.id.tv_ymld_save).setOnClickListener(this);
        seekbarAcceleratorDynamics.setOnSeekBarChangeListener(this);
        findViewById(R.id.horn_volume_minus).setOnClickListener(this);
        findViewById(R.id.horn_volume_add).setOnClickListener(this);
        findViewById(R.id.tv_lbyl_save).setOnClickListener(this);
        seekbarHornVolume.setOnSeekBarChangeListener(this);

        findViewById(R.id.iv_open_zj).setOnClickListener(this);
        findViewById(R.id.iv_open_jx).setOnClickListener(this);
        findViewById(R.id.iv_close_jx).setOnClickListener(this);
        findViewById(R.id.iv_close_zj).setOnClickListener(this);
        findViewById(R.id.iv_center_jx).setOnClickListener(this);
        findViewById(R.id.iv_center_zj).setOnClickListener(this);

        // The open, close and center bars share a single set of three controls. What they edit is
        // decided by selectTDIndex when they change.
        seekbarOpenValue.setOnSeekBarChangeListener(this);
        seekbarCloseValue.setOnSeekBarChangeListener(this);
        seekbarCenterValue.setOnSeekBarChangeListener(this);

        // Pressing this rebuilds the channel buttons from the current car type. It needs info to
        // be loaded, because initTDRadioBtn switches on info.getCarType().
        findViewById(R.id.tv_init_td_value).setOnClickListener(view -> initTDSetting());
        findViewById(R.id.tv_save_td_value).setOnClickListener(view -> saveTD());

        // The lambda's parameter carries the checked state for both subtypes. On "301201" it
        // drives channel 7 and on "401201" it drives channel 5; any other subtype ignores the
        // switch. In both handled cases the linear sender's initSendCMDTask is called afterwards.
        mixedSwitch.setOnCheckedChangeListener((compoundButton, isCH7Open) -> {
            if ("301201".equals(info.getCarSubType())) {
                ExcavatorHydraulicConstant.isCH7Open = isCH7Open;
                UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
            } else if ("401201".equals(info.getCarSubType())) {
                ExcavatorHydraulicConstant.isCH5Open = isCH7Open;
                UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
            }
        });

        // The load result arrives in loadDataSuccess or loadDataFail. No sender is set up until it
        // arrives.
        mPresenter.getData(id_2);
    }

    /**
     * Fixes each bar's range before stored values are applied, because setProgress clamps to the
     * current max. The middle-position bars hold 0..1800, which their labels show as 100..1900.
     * Left and right direction bars hold 0..1000, dynamics and horn volume 0..100, and open, close
     * and center 0..2000.
     */
    private void initSeekBarData() {
        seekbarDirectionMiddlePosition.setMax(1700 + 100);
        seekbarAcceleratorMiddlePosition.setMax(1700 + 100);
        seekbarDirectionDynamics.setMax(100);
        seekbarAcceleratorDynamics.setMax(100);
        seekbarHornVolume.setMax(100);
        seekbarOpenValue.setMax(2000);
        seekbarCloseValue.setMax(2000);
        seekbarCenterValue.setMax(2000);

        seekbarDirectionLeftPosition.setMax(1000);
        seekbarDirectionRightPosition.setMax(1000);
    }

    /**
     * The ids here are all distinct, so even though the code uses three separate if-chains, at
     * most one branch acts for a given click.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.direction_middle_position_minus) {
            minus(seekbarDirectionMiddlePosition);
        } else if (vId == R.id.direction_middle_position_add) {
            add(seekbarDirectionMiddlePosition, true);
        }
        if (vId == R.id.direction_left_position_minus) {
            minus(seekbarDirectionLeftPosition);
        } else if (vId == R.id.direction_left_position_add) {
            add(seekbarDirectionLeftPosition, false);
        }
        if (vId == R.id.direction_right_position_minus) {
            minus(seekbarDirectionRightPosition);
        } else if (vId == R.id.direction_right_position_add) {
            add(seekbarDirectionRightPosition, false);
        } else if (vId == R.id.accelerator_middle_position_minus) {
            minus(seekbarAcceleratorMiddlePosition);
        } else if (vId == R.id.accelerator_middle_position_add) {
            add(seekbarAcceleratorMiddlePosition, true);
        } else if (vId == R.id.direction_dynamics_minus) {
            minus(seekbarDirectionDynamics);
        } else if (vId == R.id.direction_dynamics_add) {
            add(seekbarDirectionDynamics, false);
        } else if (vId == R.id.accelerator_dynamics_minus) {
            minus(seekbarAcceleratorDynamics);
        } else if (vId == R.id.accelerator_dynamics_add) {
            add(seekbarAcceleratorDynamics, false);
        } else if (vId == R.id.horn_volume_minus) {
            minus(seekbarHornVolume);
        } else if (vId == R.id.horn_volume_add) {
            add(seekbarHornVolume, false);
        } else if (vId == R.id.tv_zwwt_save || vId == R.id.tv_ymzw_save || vId == R.id.tv_fxld_save
                || vId == R.id.tv_ymld_save || vId == R.id.tv_lbyl_save || vId == R.id.tv_left_save
                || vId == R.id.tv_right_save) {
            // Every save button sends the whole control set, not just its own row, so pressing any
            // of them also stores values the user changed on other rows.
            saveControl();
        }
        // Plus and minus for the channel bars change the bar by one step. The new value is applied
        // in onProgressChanged through the channel chosen by selectTDIndex.
        if (vId == R.id.iv_open_jx) {
            minus(seekbarOpenValue);
        } else if (vId == R.id.iv_open_zj) {
            add(seekbarOpenValue, false);
        } else if (vId == R.id.iv_close_jx) {
            minus(seekbarCloseValue);
        } else if (vId == R.id.iv_close_zj) {
            add(seekbarCloseValue, false);
        } else if (vId == R.id.iv_center_jx) {
            minus(seekbarCenterValue);
        } else if (vId == R.id.iv_center_zj) {
            add(seekbarCenterValue, false);
        }
    }

    /**
     * Steps a bar up by one and then signals the matching sender. initSetControl runs first and
     * clears the per-channel set flags, so at most the flags that the following progress change
     * raises stay on.
     */
    private void add(SeekBar seekBar, boolean isPlus) {
        initSetControl();
        // This must come before setProgress. The programmatic change reaches onProgressChanged
        // with fromUser false, and only this field makes it raise the hydraulic set flags.
        isFromUser = true;
        if (isPlus) {
            // The middle-position bars stop at 1800, which is also their max, so the label tops
            // out at 1900.
            if (seekBar.getProgress() == 1700 + 100) {
                return;
            }
        } else {
            // All other bars stop when progress already equals the bar's own max. setProgress
            // also clamps anything above the bar's max.
            if (seekBar.getProgress() == seekBar.getMax()) {
                return;
            }
        }
        // setProgress runs onProgressChanged synchronously when the value changes, so the shared
        // constants already hold the new value when the sender call below runs.
        seekBar.setProgress(seekBar.getProgress() + 1);
        // Calibration bars get initSendCMDTask on the sender and every other bar gets closCarCMD.
        // Here the other bars are direction dynamics, accelerator dynamics and horn volume.
        if (seekBar == seekbarDirectionMiddlePosition || seekBar == seekbarAcceleratorMiddlePosition
                || seekBar == seekbarOpenValue || seekBar == seekbarCloseValue
                || seekBar == seekbarDirectionLeftPosition || seekBar == seekbarDirectionRightPosition
                || seekBar == seekbarCenterValue) {
            // Sender choice used throughout this class: "401", "901" and "301" with subtype
            // "301201" use UdpUtilsLinear, other "301" subtypes use UdpUtilsExcavator, and every
            // other type uses UdpUtils. Calling it needs info to be non-null.
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
                } else {
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                }
            } else {
                UdpUtils.getUdpUtils().initSendCMDTask();
            }
            // These flags are set after the step because initSetControl, called at the start of
            // this method, has just cleared them.
            if (seekBar == seekbarDirectionLeftPosition) {
                CarConstant.isDirectionLeftSet = true;
            } else if (seekBar == seekbarDirectionRightPosition) {
                CarConstant.isDirectionRightSet = true;
            }
        } else {
            // Non-calibration bars reach this branch, and the chosen sender gets closCarCMD.
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().closCarCMD();
                } else {
                    UdpUtilsExcavator.getUdpUtils().closCarCMD();
                }
            } else {
                UdpUtils.getUdpUtils().closCarCMD();
            }
        }
    }

    /**
     * Mirror of add, stepping down by one. Progress 0 is the floor for every bar, and at 0 the
     * method returns after initSetControl has already cleared the set flags.
     */
    private void minus(SeekBar seekBar) {
        initSetControl();
        isFromUser = true;
        // For the middle-position bars, 0 is shown as 100.
        if (seekBar.getProgress() == 0) {
            return;
        }
        seekBar.setProgress(seekBar.getProgress() - 1);
        if (seekBar == seekbarDirectionMiddlePosition || seekBar == seekbarAcceleratorMiddlePosition
                || seekBar == seekbarOpenValue || seekBar == seekbarCloseValue
                || seekBar == seekbarDirectionLeftPosition || seekBar == seekbarDirectionRightPosition
                || seekBar == seekbarCenterValue) {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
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
        } else {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().closCarCMD();
                } else {
                    UdpUtilsExcavator.getUdpUtils().closCarCMD();
                }
            } else {
                UdpUtils.getUdpUtils().closCarCMD();
            }
        }
    }

    /**
     * Copies each change into the static constant class that the active sender reads. The field
     * that receives a value on the open, close and center bars depends on selectTDIndex and on car
     * type and subtype.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The field is only ever raised here, never lowered, so a single drag keeps later
        // programmatic changes flagged too.
        if (fromUser) {
            isFromUser = true;
        }
        int sId = seekBar.getId();
        // Middle positions are stored with the +100 offset. For example, progress 900 puts 1000 in
        // both the label and CarConstant.direction.
        if (sId == R.id.seekbar_direction_middle_position) {
            tvDirectionMiddlePosition.setText(String.valueOf((seekBar.getProgress() + 100)));
            CarConstant.direction = (seekBar.getProgress() + 100);
        } else if (sId == R.id.seekbar_direction_left_position) {
            // The left and right direction limits have no offset, so the label and CarConstant use
            // the raw progress, in the range 0..1000.
            tvDirectionLeftPosition.setText(String.valueOf((seekBar.getProgress())));
            CarConstant.directionLeft = (seekBar.getProgress());
        } else if (sId == R.id.seekbar_direction_right_position) {
            tvDirectionRightPosition.setText(String.valueOf((seekBar.getProgress())));
            CarConstant.directionRight = (seekBar.getProgress());
        } else if (sId == R.id.seekbar_accelerator_middle_position) {
            tvAcceleratorMiddlePosition.setText(String.valueOf((seekBar.getProgress() + 100)));
            CarConstant.accelerator = (seekBar.getProgress() + 100);
        } else if (sId == R.id.seekbar_direction_dynamics) {
            // Dynamics and horn volume only update their labels here. Their values reach the
            // backend through saveControl, which reads the bars' progress.
            tvDirectionDynamics.setText(String.valueOf(seekBar.getProgress()));
        } else if (sId == R.id.seekbar_accelerator_dynamics) {
            tvAcceleratorDynamics.setText(String.valueOf(seekBar.getProgress()));
        } else if (sId == R.id.seekbar_horn_volume) {
            tvHornVolume.setText(String.valueOf(seekBar.getProgress()));
        } else if (sId == R.id.sek_open) {
            // Clears every set flag before one channel's flags are raised again below, so only the
            // channel being edited stays marked.
            initSetControl();
            tvOpenValue.setText(String.valueOf(seekBar.getProgress()));
            // Index 0 is the first button. It maps to CH3 for the default list, CH1 for the
            // hydraulic list and CH8 for the single-button "301" list.
            if (selectTDIndex == 0) {
                // When info is null, as before the first load, this falls to the CarConstant
                // fields as if the car were of the default type.
                if (info == null || (!"301".equals(info.getCarType()) && !"401".equals(info.getCarType())
                        && !"901".equals(info.getCarType()))) {
                    CarConstant.ch3OpenVal = (progress);
                    CarConstant.isCH3Set = true;
                    CarConstant.isCH3OpenSet = true;
                    CarConstant.ch3OpenSet = (progress);
                } else {
                    // Hydraulic cars copy the value into both the Val and Set fields on every
                    // change. The flags below are raised only while isFromUser is true.
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                            || "901".equals(info.getCarType())) {
                        ExcavatorHydraulicConstant.ch1OpenVal = (progress);
                        ExcavatorHydraulicConstant.ch1OpenSet = (progress);
                        // A user edit of open marks the channel as set and clears its center flag,
                        // which initSetControl had set to true.
                        if (isFromUser) {
                            ExcavatorHydraulicConstant.isCH1Set = true;
                            ExcavatorHydraulicConstant.isCH1OpenSet = true;
                            ExcavatorHydraulicConstant.isCh1Center = false;
                        }
                    } else {
                        // The "301" cars that are not "301201" have a single channel, CH8, written
                        // to ExcavatorConstant without the isFromUser check.
                        ExcavatorConstant.ch8OpenVal = (progress);
                        ExcavatorConstant.isCH8Set = true;
                        ExcavatorConstant.isCH8OpenSet = true;
                        ExcavatorConstant.ch8OpenSet = (progress);
                    }
                }
            } else if (1 == selectTDIndex) {
                // From index 1 on, info is read without a null check.
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch2OpenVal = (progress);
                    ExcavatorHydraulicConstant.ch2OpenSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH2Set = true;
                        ExcavatorHydraulicConstant.isCH2OpenSet = true;
                        ExcavatorHydraulicConstant.isCh2Center = false;
                    }
                } else {
                    CarConstant.ch4OpenVal = (progress);
                    CarConstant.isCH4Set = true;
                    CarConstant.isCH4OpenSet = true;
                    CarConstant.ch4OpenSet = (progress);
                }
            } else if (2 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch3OpenVal = (progress);
                    ExcavatorHydraulicConstant.ch3OpenSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH3Set = true;
                        ExcavatorHydraulicConstant.isCH3OpenSet = true;
                        ExcavatorHydraulicConstant.isCh3Center = false;
                    }
                } else {
                    CarConstant.ch5OpenVal = (progress);
                    CarConstant.isCH5Set = true;
                    CarConstant.isCH5OpenSet = true;
                    CarConstant.ch5OpenSet = (progress);
                }
            } else if (3 == selectTDIndex) {
                // The condition leaves out "901" because its list has only three buttons, indexes
                // 0..2; for "401" the list ends at index 4.
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch4OpenVal = (progress);
                    ExcavatorHydraulicConstant.ch4OpenSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH4Set = true;
                        ExcavatorHydraulicConstant.isCH4OpenSet = true;
                        ExcavatorHydraulicConstant.isCh4Center = false;
                    }
                } else {
                    CarConstant.ch6OpenVal = (progress);
                    CarConstant.isCH6Set = true;
                    CarConstant.isCH6OpenSet = true;
                    CarConstant.ch6OpenSet = (progress);
                }
            } else if (4 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch5OpenVal = (progress);
                    ExcavatorHydraulicConstant.ch5OpenSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH5Set = true;
                        ExcavatorHydraulicConstant.isCH5OpenSet = true;
                        ExcavatorHydraulicConstant.isCh5Center = false;
                    }
                } else {
                    CarConstant.ch7OpenVal = (progress);
                    CarConstant.isCH7Set = true;
                    CarConstant.isCH7OpenSet = true;
                    CarConstant.ch7OpenSet = (progress);
                }
            } else if (5 == selectTDIndex) {
                // Indexes 5..7 exist on hydraulic cars only for "301201", whose list runs
                // CH1..CH8. On the default type, index 5 is CH8 in CarConstant.
                if ("301201".equals(info.getCarSubType())) {
                    ExcavatorHydraulicConstant.ch6OpenVal = (progress);
                    ExcavatorHydraulicConstant.ch6OpenSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH6Set = true;
                        ExcavatorHydraulicConstant.isCH6OpenSet = true;
                        ExcavatorHydraulicConstant.isCh6Center = false;
                    }
                } else {
                    CarConstant.ch8OpenVal = (progress);
                    CarConstant.isCH8Set = true;
                    CarConstant.isCH8OpenSet = true;
                    CarConstant.ch8OpenSet = (progress);
                }
            } else if (6 == selectTDIndex) {
                // Channels 7 and 8 have no center flag here, and the group listener hides the
                // center row for them.
                if ("301201".equals(info.getCarSubType())) {
                    ExcavatorHydraulicConstant.ch7OpenVal = (progress);
                    ExcavatorHydraulicConstant.ch7OpenSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH7Set = true;
                        ExcavatorHydraulicConstant.isCH7OpenSet = true;
                    }
                }
            } else if (7 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType())) {
                    ExcavatorHydraulicConstant.ch8OpenVal = (progress);
                    ExcavatorHydraulicConstant.ch8OpenSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH8Set = true;
                        ExcavatorHydraulicConstant.isCH8OpenSet = true;
                    }
                }
            }
        } else if (sId == R.id.sek_close) {
            // Same mapping as the open bar. The close branches raise the channel's set flag but
            // never its OpenSet flag, so a close-only change leaves OpenSet false after
            // initSetControl.
            initSetControl();
            tvCloseValue.setText(String.valueOf(seekBar.getProgress()));
            if (selectTDIndex == 0) {
                if (info == null || (!"301".equals(info.getCarType()) && !"401".equals(info.getCarType())
                        && !"901".equals(info.getCarType()))) {
                    // The CarConstant and ExcavatorConstant fields are set on every change, with
                    // no isFromUser check.
                    CarConstant.ch3CloseVal = (progress);
                    CarConstant.isCH3Set = true;
                    CarConstant.ch3CloseSet = (progress);
                } else {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                            || "901".equals(info.getCarType())) {
                        ExcavatorHydraulicConstant.ch1CloseVal = (progress);
                        ExcavatorHydraulicConstant.ch1CloseSet = (progress);
                        if (isFromUser) {
                            ExcavatorHydraulicConstant.isCH1Set = true;
                            ExcavatorHydraulicConstant.isCh1Center = false;
                        }
                    } else {
                        ExcavatorConstant.ch8CloseVal = (progress);
                        ExcavatorConstant.isCH8Set = true;
                        ExcavatorConstant.ch8CloseSet = (progress);
                    }
                }
            } else if (1 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch2CloseVal = (progress);
                    ExcavatorHydraulicConstant.ch2CloseSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH2Set = true;
                        ExcavatorHydraulicConstant.isCh2Center = false;
                    }
                } else {
                    CarConstant.ch4CloseVal = (progress);
                    CarConstant.isCH4Set = true;
                    CarConstant.ch4CloseSet = (progress);
                }
            } else if (2 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch3CloseVal = (progress);
                    ExcavatorHydraulicConstant.ch3CloseSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH3Set = true;
                        ExcavatorHydraulicConstant.isCh3Center = false;
                    }
                } else {
                    CarConstant.ch5CloseVal = (progress);
                    CarConstant.isCH5Set = true;
                    CarConstant.ch5CloseSet = (progress);
                }
            } else if (3 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch4CloseVal = (progress);
                    ExcavatorHydraulicConstant.ch4CloseSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH4Set = true;
                        ExcavatorHydraulicConstant.isCh4Center = false;
                    }
                } else {
                    CarConstant.ch6CloseVal = (progress);
                    CarConstant.isCH6Set = true;
                    CarConstant.ch6CloseSet = (progress);
                }
            } else if (4 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch5CloseVal = (progress);
                    ExcavatorHydraulicConstant.ch5CloseSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH5Set = true;
                        ExcavatorHydraulicConstant.isCh5Center = false;
                    }
                } else {
                    CarConstant.ch7CloseVal = (progress);
                    CarConstant.isCH7Set = true;
                    CarConstant.ch7CloseSet = (progress);
                }
            } else if (5 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType())) {
                    ExcavatorHydraulicConstant.ch6CloseVal = (progress);
                    ExcavatorHydraulicConstant.ch6CloseSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH6Set = true;
                        ExcavatorHydraulicConstant.isCh6Center = false;
                    }
                } else {
                    CarConstant.ch8CloseVal = (progress);
                    CarConstant.isCH8Set = true;
                    CarConstant.ch8CloseSet = (progress);
                }
            } else if (6 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType())) {
                    ExcavatorHydraulicConstant.ch7CloseVal = (progress);
                    ExcavatorHydraulicConstant.ch7CloseSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH7Set = true;
                    }
                }
            } else if (7 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType())) {
                    ExcavatorHydraulicConstant.ch8CloseVal = (progress);
                    ExcavatorHydraulicConstant.ch8CloseSet = (progress);
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCH8Set = true;
                    }
                }
            }
        } else if (sId == R.id.sek_center) {
            // Only hydraulic cars use the center bar, for indexes 0..5. On every other type and
            // index a change updates the label and nothing else.
            initSetControl();
            tvCenterValue.setText(String.valueOf(seekBar.getProgress()));
            if (selectTDIndex == 0) {
                // A user edit of center turns the channel's center flag back on, undoing the false
                // that an open or close edit set.
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch1Center = progress;
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCh1Center = true;
                    }
                }
            } else if (1 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch2Center = progress;
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCh2Center = true;
                    }
                }
            } else if (2 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch3Center = progress;
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCh3Center = true;
                    }
                }
            } else if (3 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch4Center = progress;
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCh4Center = true;
                    }
                }
            } else if (4 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                    ExcavatorHydraulicConstant.ch5Center = progress;
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCh5Center = true;
                    }
                }
            } else if (5 == selectTDIndex) {
                if ("301201".equals(info.getCarSubType())) {
                    ExcavatorHydraulicConstant.ch6Center = progress;
                    if (isFromUser) {
                        ExcavatorHydraulicConstant.isCh6Center = true;
                    }
                }
            }
        }
    }

    /**
     * Runs when a drag begins. It clears the set flags and then makes the same start or close call
     * on the sender that add and minus make, so a drag and a plus or minus press prepare the
     * sender the same way.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        initSetControl();
        int sId = seekBar.getId();
        // The left and right bars have their own branches below, so this group covers the middle
        // positions and the channel bars.
        if (sId == R.id.seekbar_direction_middle_position
                || sId == R.id.seekbar_accelerator_middle_position
                || sId == R.id.sek_open
                || sId == R.id.sek_close
                || sId == R.id.sek_center) {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
                } else {
                    UdpUtilsExcavator.getUdpUtils().initSendCMDTask();
                }
            } else {
                UdpUtils.getUdpUtils().initSendCMDTask();
            }
        } else if (sId == R.id.seekbar_direction_left_position) {
            // The left and right bars use UdpUtils whatever the car type, and they raise their
            // CarConstant flag.
            UdpUtils.getUdpUtils().initSendCMDTask();
            CarConstant.isDirectionLeftSet = true;
        } else if (sId == R.id.seekbar_direction_right_position) {
            UdpUtils.getUdpUtils().initSendCMDTask();
            CarConstant.isDirectionRightSet = true;
        } else {
            // The dynamics and horn bars reach this branch, and the chosen sender gets closCarCMD.
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    UdpUtilsLinear.Companion.getInstance().closCarCMD();
                } else {
                    UdpUtilsExcavator.getUdpUtils().closCarCMD();
                }
            } else {
                UdpUtils.getUdpUtils().closCarCMD();
            }
        }
    }

    /**
     * When any drag ends, the sender chosen from info gets closCarCMD.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                || "901".equals(info.getCarType())) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                UdpUtilsLinear.Companion.getInstance().closCarCMD();
            } else {
                UdpUtilsExcavator.getUdpUtils().closCarCMD();
            }
        } else {
            UdpUtils.getUdpUtils().closCarCMD();
        }
    }

    /**
     * Rebuilds the channel buttons and attaches a listener that loads the stored open, close and
     * center values of whichever channel is checked. Because the listener is attached only after
     * the buttons are added, the first build does not load the first channel's values;
     * loadDataSuccess fills those itself.
     */
    private void initTDSetting() {
        initSetControl();
        ArrayList<RadioButton> arrayList = initTDRadioBtn();
        // Clearing first lets this method run again, from the init button, without adding the
        // buttons twice.
        rgTD.removeAllViews();
        for (int i = 0; i < arrayList.size(); i++) {
            rgTD.addView(arrayList.get(i));
        }
        rgTD.setOnCheckedChangeListener((radioGroup, index) -> {
            // Cleared before the stored values are applied below, so filling the bars through
            // onProgressChanged copies values without raising the set or center flags.
            isFromUser = false;
            // The button ids equal their list positions. If no button is checked,
            // getCheckedRadioButtonId returns -1, no branch below matches, and the bars take the
            // defaults.
            selectTDIndex = radioGroup.getCheckedRadioButtonId();
            if (info != null) {
                // The close row is made visible again because choosing "901" CH3 hides it, and
                // other channels need it back.
                llCloseValue.setVisibility(View.VISIBLE);
                // These defaults are used when the backend holds 0 for a field. For example,
                // getChOneO() of 0 leaves open at 800, while 950 replaces it.
                int open = 800, macroScopic = 1200, center = 1000;
                if (selectTDIndex == 0) {
                    if (!("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                            || "901".equals(info.getCarType()))) {
                        // On these branches 0 means unset, so a stored value of exactly 0 cannot
                        // be restored and shows the default instead.
                        if (info.getChThreeO() != 0) {
                            open = info.getChThreeO();
                        }
                        if (info.getChThreeC() != 0) {
                            macroScopic = info.getChThreeC();
                        }
                    } else {
                        if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                                || "901".equals(info.getCarType())) {
                            if (info.getChOneO() != 0) {
                                open = info.getChOneO();
                            }
                            if (info.getChOneC() != 0) {
                                macroScopic = info.getChOneC();
                            }
                            if (info.getChOneDefault() != 0) {
                                center = info.getChOneDefault();
                            }
                            // The center row is shown only on hydraulic channels 1..5, and on
                            // channel 6 only for "301201". Channels 7 and 8 hide it, and branches
                            // that don't touch it keep its last visibility.
                            linCenterValue.setVisibility(View.VISIBLE);
                        } else {
                            if (info.getChEightO() != 0) {
                                open = info.getChEightO();
                            }
                            if (info.getChEightC() != 0) {
                                macroScopic = info.getChEightC();
                            }
                        }
                    }
                } else if (1 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                            || "901".equals(info.getCarType())) {
                        if (info.getChTwoO() != 0) {
                            open = info.getChTwoO();
                        }
                        if (info.getChTwoC() != 0) {
                            macroScopic = info.getChTwoC();
                        }
                        if (info.getChTwoDefault() != 0) {
                            center = info.getChTwoDefault();
                        }
                        linCenterValue.setVisibility(View.VISIBLE);
                    } else {
                        if (info.getChFourO() != 0) {
                            open = info.getChFourO();
                        }
                        if (info.getChFourC() != 0) {
                            macroScopic = info.getChFourC();
                        }
                    }
                } else if (2 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                            || "901".equals(info.getCarType())) {
                        if (info.getChThreeO() != 0) {
                            open = info.getChThreeO();
                        }
                        if (info.getChThreeC() != 0) {
                            macroScopic = info.getChThreeC();
                        }
                        if (info.getChThreeDefault() != 0) {
                            center = info.getChThreeDefault();
                        }
                        linCenterValue.setVisibility(View.VISIBLE);
                        // "901" CH3 hides the close row, though its close value is still loaded
                        // and saved.
                        if ("901".equals(info.getCarType())) {
                            llCloseValue.setVisibility(View.GONE);
                        }
                    } else {
                        if (info.getChFiveO() != 0) {
                            open = info.getChFiveO();
                        }
                        if (info.getChFiveC() != 0) {
                            macroScopic = info.getChFiveC();
                        }
                    }
                } else if (3 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                        if (info.getChFourO() != 0) {
                            open = info.getChFourO();
                        }
                        if (info.getChFourC() != 0) {
                            macroScopic = info.getChFourC();
                        }
                        if (info.getChFourDefault() != 0) {
                            center = info.getChFourDefault();
                        }
                        linCenterValue.setVisibility(View.VISIBLE);
                    } else {
                        if (info.getChSixO() != 0) {
                            open = info.getChSixO();
                        }
                        if (info.getChSixC() != 0) {
                            macroScopic = info.getChSixC();
                        }
                    }
                } else if (4 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                        if (info.getChFiveO() != 0) {
                            open = info.getChFiveO();
                        }
                        if (info.getChFiveC() != 0) {
                            macroScopic = info.getChFiveC();
                        }
                        if (info.getChFiveDefault() != 0) {
                            center = info.getChFiveDefault();
                        }
                        // "401" hides the center row on CH5 even though its center value is still
                        // loaded into the bar.
                        linCenterValue.setVisibility("401".equals(info.getCarType()) ? View.GONE : View.VISIBLE);
                    } else {
                        if (info.getChSevenO() != 0) {
                            open = info.getChSevenO();
                        }
                        if (info.getChSevenC() != 0) {
                            macroScopic = info.getChSevenC();
                        }
                    }
                } else if (5 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        if (info.getChSixO() != 0) {
                            open = info.getChSixO();
                        }
                        if (info.getChSixC() != 0) {
                            macroScopic = info.getChSixC();
                        }
                        if (info.getChSixDefault() != 0) {
                            center = info.getChSixDefault();
                        }
                        linCenterValue.setVisibility(View.VISIBLE);
                    } else {
                        if (info.getChEightO() != 0) {
                            open = info.getChEightO();
                        }
                        if (info.getChEightC() != 0) {
                            macroScopic = info.getChEightC();
                        }
                    }
                } else if (6 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        if (info.getChSevenO() != 0) {
                            open = info.getChSevenO();
                        }
                        if (info.getChSevenC() != 0) {
                            macroScopic = info.getChSevenC();
                        }
                        // CH7 and CH8 have no default field, so the center bar keeps its previous
                        // value while its row is hidden.
                        linCenterValue.setVisibility(View.GONE);
                    }
                } else if (7 == selectTDIndex) {
                    if ("301201".equals(info.getCarSubType())) {
                        if (info.getChEightO() != 0) {
                            open = info.getChEightO();
                        }
                        if (info.getChEightC() != 0) {
                            macroScopic = info.getChEightC();
                        }
                        linCenterValue.setVisibility(View.GONE);
                    }
                }
                // Each call passes through onProgressChanged, which copies the value into the
                // constant fields of the channel now selected.
                seekbarOpenValue.setProgress(open);
                seekbarCloseValue.setProgress(macroScopic);
                seekbarCenterValue.setProgress(center);
            }
        });
    }

    /**
     * Builds one button per channel label, checking the first. It needs info to be non-null,
     * because it switches on the car type.
     */
    private ArrayList<RadioButton> initTDRadioBtn() {
        ArrayList<RadioButton> radioButtonArrayList = new ArrayList<>();
        ArrayList<String> arrayList = new ArrayList<>();
        // Channel lists: "401" has CH1..CH5 and "901" has CH1..CH3. "301201" has CH1..CH8, other
        // "301" subtypes have only CH8, and every other type has CH3..CH8, six buttons.
        switch (info.getCarType()) {
            case "401":
                for (int i = 1; i <= 5; i++) {
                    arrayList.add("CH" + i);
                }
                break;
            case "301":
                if ("301201".equals(info.getCarSubType())) {
                    for (int i = 1; i <= 8; i++) {
                        arrayList.add("CH" + i);
                    }
                } else {
                    // Because of this single button, index 0 on those cars edits CH8, which
                    // onProgressChanged, the group listener and saveTD all treat as the ChEight
                    // fields.
                    arrayList.add("CH8");
                }
                break;
            case "901":
                for (int i = 1; i <= 3; i++) {
                    arrayList.add("CH" + i);
                }
                break;
            default:
                // The default types start at CH3, so index i stands for channel i + 3; for
                // example, index 2 writes CarConstant ch5 and saves chFiveO and chFiveC.
                for (int i = 3; i <= 8; i++) {
                    arrayList.add("CH" + i);
                }
                break;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setBackgroundResource(R.drawable.selector_td_btn);
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.selector_text_color));
            radioButton.setText(arrayList.get(i));
            radioButton.setTextSize(14f);
            radioButton.setButtonDrawable(null);
            radioButton.setGravity(Gravity.CENTER);
            // Using the position as the view id is what lets the listener treat
            // getCheckedRadioButtonId as an index.
            radioButton.setId(i);
            // setChecked before the button joins the group makes this the group's checked button
            // once it is added.
            if (i == 0) {
                radioButton.setChecked(true);
            }
            // A fixed width of 70dp per button, converted to pixels for this screen's density.
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(Dp2PxUtils.dp2px(this, 70f),
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButtonArrayList.add(radioButton);
        }
        return radioButtonArrayList;
    }

    /**
     * Saves the open, close and, on hydraulic channels 1..6, center values of the selected
     * channel. The channel to field-name mapping matches the group listener, so a value read from
     * chFiveO is saved back to chFiveO.
     */
    private void saveTD() {
        initSetControl();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("carId", id_2);
        hashMap.put("id", id_2);
        // Index 0 sends chThree for the default types, chOne for hydraulic cars and chEight for
        // the single-channel "301" cars.
        if (selectTDIndex == 0) {
            if (!("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType()))) {
                hashMap.put("chThreeO", seekbarOpenValue.getProgress());
                hashMap.put("chThreeC", seekbarCloseValue.getProgress());
            } else {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    hashMap.put("chOneO", seekbarOpenValue.getProgress());
                    hashMap.put("chOneC", seekbarCloseValue.getProgress());
                    hashMap.put("chOneDefault", seekbarCenterValue.getProgress());
                } else {
                    hashMap.put("chEightO", seekbarOpenValue.getProgress());
                    hashMap.put("chEightC", seekbarCloseValue.getProgress());
                }
            }
        } else if (1 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                hashMap.put("chTwoO", seekbarOpenValue.getProgress());
                hashMap.put("chTwoC", seekbarCloseValue.getProgress());
                hashMap.put("chTwoDefault", seekbarCenterValue.getProgress());
            } else {
                hashMap.put("chFourO", seekbarOpenValue.getProgress());
                hashMap.put("chFourC", seekbarCloseValue.getProgress());
            }
        } else if (2 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                hashMap.put("chThreeO", seekbarOpenValue.getProgress());
                hashMap.put("chThreeC", seekbarCloseValue.getProgress());
                hashMap.put("chThreeDefault", seekbarCenterValue.getProgress());
            } else {
                hashMap.put("chFiveO", seekbarOpenValue.getProgress());
                hashMap.put("chFiveC", seekbarCloseValue.getProgress());
            }
        } else if (3 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                hashMap.put("chFourO", seekbarOpenValue.getProgress());
                hashMap.put("chFourC", seekbarCloseValue.getProgress());
                hashMap.put("chFourDefault", seekbarCenterValue.getProgress());
            } else {
                hashMap.put("chSixO", seekbarOpenValue.getProgress());
                hashMap.put("chSixC", seekbarCloseValue.getProgress());
            }
        } else if (4 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())) {
                hashMap.put("chFiveO", seekbarOpenValue.getProgress());
                hashMap.put("chFiveC", seekbarCloseValue.getProgress());
                hashMap.put("chFiveDefault", seekbarCenterValue.getProgress());
            } else {
                hashMap.put("chSevenO", seekbarOpenValue.getProgress());
                hashMap.put("chSevenC", seekbarCloseValue.getProgress());
            }
        } else if (5 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType())) {
                hashMap.put("chSixO", seekbarOpenValue.getProgress());
                hashMap.put("chSixC", seekbarCloseValue.getProgress());
                hashMap.put("chSixDefault", seekbarCenterValue.getProgress());
            } else {
                hashMap.put("chEightO", seekbarOpenValue.getProgress());
                hashMap.put("chEightC", seekbarCloseValue.getProgress());
            }
        } else if (6 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType())) {
                hashMap.put("chSevenO", seekbarOpenValue.getProgress());
                hashMap.put("chSevenC", seekbarCloseValue.getProgress());
            }
        } else if (7 == selectTDIndex) {
            if ("301201".equals(info.getCarSubType())) {
                hashMap.put("chEightO", seekbarOpenValue.getProgress());
                hashMap.put("chEightC", seekbarCloseValue.getProgress());
            }
        }
        // The result arrives in saveSuccess, which reloads the car with refresh set so that the
        // one-time setup is not run again.
        mPresenter.saveCarParam(hashMap);
    }

    /**
     * Sends every control value in one map. Middle positions and the left and right limits are
     * read from their labels, while the dynamics and horn volume are read from bar progress as
     * integers.
     */
    private void saveControl() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("carId", id_2);
        hashMap.put("id", id_2);
        // The label holds progress + 100, so this sends the offset value; progress 1400 is sent as
        // "1500". loadDataSuccess subtracts the 100 again when it applies the loaded value.
        hashMap.put("accelerator", tvAcceleratorMiddlePosition.getText().toString());
        hashMap.put("acceleratorDynamics", seekbarAcceleratorDynamics.getProgress());
        hashMap.put("direction", tvDirectionMiddlePosition.getText().toString());
        hashMap.put("directionLeft", tvDirectionLeftPosition.getText().toString());
        hashMap.put("directionRight", tvDirectionRightPosition.getText().toString());
        hashMap.put("directionDynamics", seekbarDirectionDynamics.getProgress());
        hashMap.put("hornVolume", seekbarHornVolume.getProgress());
        mPresenter.saveCarParam(hashMap);
    }

    /**
     * Sends a single definition value under "videoDefinition". This overload is not called from
     * the shown code.
     */
    private void saveVideoDefinition(int index) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("carId", id_2);
        hashMap.put("id", id_2);
        hashMap.put("videoDefinition", index);
        mPresenter.saveCarParam(hashMap);
    }

    /**
     * Sends the current set of checked definition boxes under "videoSelection". It runs whenever
     * the super or high definition box changes.
     */
    private void saveVideoDefinition() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("carId", id_2);
        hashMap.put("id", id_2);
        hashMap.put("videoSelection", initVideoSelection());
        mPresenter.saveCarParam(hashMap);
    }

    /**
     * Codes "1", "2" and "3" for super, high and standard, in that order, joined by
     * BusinessUtils.listToString. Standard is checked on first load and has no listener of its
     * own.
     */
    private String initVideoSelection() {
        List<String> list = new ArrayList<>();
        if (rbSuperDefinition.isChecked()) {
            list.add("1");
        }
        if (rbHighDefinition.isChecked()) {
            list.add("2");
        }
        if (rbStandardDefinition.isChecked()) {
            list.add("3");
        }
        return BusinessUtils.listToString(list);
    }

    /**
     * Stores the rear camera choice as 1, 2 or 3, as mapped by the camera group listener.
     */
    private void saveCameraPosition(int data) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("carId", id_2);
        hashMap.put("id", id_2);
        hashMap.put("selectRearCamera", data);
        mPresenter.saveCarParam(hashMap);
    }

    /**
     * Nothing is sent when no mode box is checked, so the last stored selection remains.
     */
    private void saveOperationMode() {
        String operationSelection = initOperationSelection();
        if (!TextUtils.isEmpty(operationSelection)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("carId", id_2);
            hashMap.put("id", id_2);
            hashMap.put("operationSelection", operationSelection);
            mPresenter.saveCarParam(hashMap);
        }
    }

    /**
     * Codes "4", "1" and "5" for app, handle and steering wheel mode. The app mode box has no
     * listener, so it is only saved along with a change to the other two.
     */
    private String initOperationSelection() {
        List<String> list = new ArrayList<>();
        if (rbAppMode.isChecked()) {
            list.add("4");
        }
        if (rbHandleMode.isChecked()) {
            list.add("1");
        }
        if (rbSteeringWheelMode.isChecked()) {
            list.add("5");
        }
        return BusinessUtils.listToString(list);
    }

    /**
     * Sends the field's text as is, including an empty string.
     */
    private void savePwd() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("carId", id_2);
        hashMap.put("id", id_2);
        hashMap.put("password", etCarSharePwd.getText().toString());
        mPresenter.saveCarParam(hashMap);
    }

    /**
     * Applies a loaded car. Header texts, the bar ranges and the mode boxes are updated on every
     * load. The rest of the setup, from layout by type through the sender, the timer and the
     * listeners to the initial bar values, runs only while refresh is false.
     */
    @Override
    public void loadDataSuccess(CarDetail carDetail) {
        info = carDetail;
        // Called before any setProgress below so the stored values are not clamped to the default
        // max of 100.
        initSeekBarData();
        tvCarName.setText(carDetail.getCarName());
        tvCarTip.setText(String.format("车辆特点：%s", TextUtils.isEmpty(carDetail.getCharacteristic()) ? "未填写" : info.getCharacteristic()));
        tvCarSpeed.setText(String.format("最高时速：%s km/h", carDetail.getMaxSpeed()));
        // Any parse failure, such as a null or non-numeric electric quantity, shows 0 with a
        // percent sign; the doubled % in the format string produces a single one.
        try {
            float power = Float.parseFloat(carDetail.getElectricQuantity());
            tvCarPower.setText(String.format("电量：%s",
                    BusinessUtils.computePowerPercentage(power, carDetail.getBatteryType())));
        } catch (Exception e) {
            tvCarPower.setText(String.format("电量：%s%%", 0));
        }
        // The same electric quantity string is shown as voltage, left blank when it is empty.
        tvCarDist.setText(String.format("电压：%s v", TextUtils.isEmpty(carDetail.getElectricQuantity()) ? "" : carDetail.getElectricQuantity()));
        etCarSharePwd.setText(carDetail.getPassword());

        // The handle and steering wheel boxes appear only when the car has the matching
        // transmitter value.
        if (TextUtils.isEmpty(carDetail.getHandleTransmitter())) {
            rbHandleMode.setVisibility(View.GONE);
        } else {
            rbHandleMode.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(carDetail.getSteeringTransmitter())) {
            rbSteeringWheelMode.setVisibility(View.GONE);
        } else {
            rbSteeringWheelMode.setVisibility(View.VISIBLE);
        }
        // An empty selection defaults to app mode, "4".
        if (TextUtils.isEmpty(carDetail.getOperationSelection())) {
            carDetail.setOperationSelection("4");
            rbAppMode.setChecked(true);
        } else {
            try {
                String[] arr = carDetail.getOperationSelection().split(",");
                // More than three entries is treated as invalid and reset to app mode only.
                if (arr.length <= 3) {
                    // These checks match a code anywhere in the string, so for example "4" is also
                    // found inside "14".
                    if (carDetail.getOperationSelection().contains("4")) {
                        rbAppMode.setChecked(true);
                    }
                    if (carDetail.getOperationSelection().contains("1")) {
                        rbHandleMode.setChecked(true);
                    }
                    if (carDetail.getOperationSelection().contains("5")) {
                        rbSteeringWheelMode.setChecked(true);
                    }
                    // Rewrites the stored selection from the boxes, dropping codes that had no box
                    // to check.
                    carDetail.setOperationSelection(initOperationSelection());
                } else {
                    carDetail.setOperationSelection("4");
                    rbAppMode.setChecked(true);
                }
            } catch (Exception e) {
                carDetail.setOperationSelection("4");
                rbAppMode.setChecked(true);
            }
        }

        // Wraps the one-time setup. Besides the listeners and bar values, this branch also
        // schedules the timer, which can only be done once.
        if (!refresh) {
            // Layout by type: the car section is hidden for "401", "301" and "901". The remark
            // panel is shown for "401", "901" and "301201", and the mixed switch row for "401201"
            // and "301201".
            switch (info.getCarType()) {
                case "401":
                    llCar.setVisibility(View.GONE);
                    tvRemarkLeft.setText("CH1 方向\nCH2 前后\nCH3 挖斗");
                    ctlRemark.setVisibility(View.VISIBLE);
                    if ("401201".equals(info.getCarSubType())) {
                        llMixed.setVisibility(View.VISIBLE);
                        tvRemarkRight.setText("CH4 举升\nCH5 油泵");
                    } else {
                        tvRemarkRight.setText("CH4 举升\nCH5 灯光");
                    }
                    break;
                case "301":
                    llCar.setVisibility(View.GONE);
                    if ("301201".equals(info.getCarSubType())) {
                        llMixed.setVisibility(View.VISIBLE);
                        ctlRemark.setVisibility(View.VISIBLE);
                    }
                    break;
                case "901":
                    llCar.setVisibility(View.GONE);
                    tvCarSpeed.setVisibility(View.GONE);
                    tvCarPower.setVisibility(View.GONE);
                    tvCarDist.setVisibility(View.GONE);
                    ctlRemark.setVisibility(View.VISIBLE);
                    tvRemarkLeft.setText("CH1 方向\nCH2 前后");
                    tvRemarkRight.setText("CH3 射击");
                    break;
                default:
                    break;
            }
            // Builds the channel buttons. Their listener is attached after the checked first
            // button is added, so it does not load channel 0; the code below loads it instead.
            initTDSetting();
            // Fills the bars for channel 0 with the same defaults and field choice the group
            // listener uses: 800, 1200 and 1000 when the stored value is 0.
            int open = 800, macroScopic = 1200, center = 1000;
            if (("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType()))) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    open = this.info.getChOneO() != 0 ? info.getChOneO() : 800;
                    seekbarOpenValue.setProgress(open);
                    macroScopic = this.info.getChOneC() != 0 ? info.getChOneC() : 1200;
                    seekbarCloseValue.setProgress(macroScopic);
                    linCenterValue.setVisibility(View.VISIBLE);
                    center = this.info.getChOneDefault() != 0 ? info.getChOneDefault() : 1000;
                    seekbarCenterValue.setProgress(center);
                } else {
                    open = info.getChEightO() != 0 ? info.getChEightO() : 800;
                    seekbarOpenValue.setProgress(open);
                    macroScopic = info.getChEightC() != 0 ? info.getChEightC() : 1200;
                    seekbarCloseValue.setProgress(macroScopic);
                }
            } else {
                open = info.getChThreeO() != 0 ? info.getChThreeO() : 800;
                seekbarOpenValue.setProgress(open);
                macroScopic = info.getChThreeC() != 0 ? info.getChThreeC() : 1200;
                seekbarCloseValue.setProgress(macroScopic);
            }
            // 定时更新驾驶时间
            timer.schedule(updateDriveTimeTask, 0, 1000 * 15);
            // Set up after the channel values are in place. startUdp writes the loaded defaults
            // into the constant class and then calls initSetControl.
            startUdp();
            // setChecked notifies the switch listener only when the state changes, so the flag is
            // also written directly below to cover an unchanged state.
            mixedSwitch.setChecked(info.getMixedControl() == 1);
            // Mirrors the switch listener: "301201" drives channel 7 open and "401201" drives
            // channel 5 open, followed by initSendCMDTask on the linear sender.
            if ("301201".equals(info.getCarSubType())) {
                ExcavatorHydraulicConstant.isCH7Open = mixedSwitch.isChecked();
                UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
            } else if ("401201".equals(info.getCarSubType())) {
                ExcavatorHydraulicConstant.isCH5Open = mixedSwitch.isChecked();
                UdpUtilsLinear.Companion.getInstance().initSendCMDTask();
            }
            // Standard definition is checked on every first load, whatever the stored selection
            // says.
            rbStandardDefinition.setChecked(true);
            // An empty selection is stored as "3", standard only.
            if (TextUtils.isEmpty(info.getVideoSelection())) {
                rbSuperDefinition.setChecked(false);
                rbHighDefinition.setChecked(false);
                info.setVideoSelection("3");
            } else {
                try {
                    // Stored codes are matched by substring, as with the operation modes. More
                    // than three entries resets the selection to standard only.
                    String[] arr = info.getVideoSelection().split(",");
                    if (arr.length <= 3) {
                        if (info.getVideoSelection().contains("1")) {
                            rbSuperDefinition.setChecked(true);
                        }
                        if (info.getVideoSelection().contains("2")) {
                            rbHighDefinition.setChecked(true);
                        }

                    } else {
                        rbSuperDefinition.setChecked(false);
                        rbHighDefinition.setChecked(false);
                        info.setVideoSelection("3");
                    }
                } catch (Exception e) {
                    rbSuperDefinition.setChecked(false);
                    rbHighDefinition.setChecked(false);
                    info.setVideoSelection("3");
                }
            }

            // Each button is checked only when the stored value equals its code 1, 2 or 3. Any
            // other value leaves all three unchecked.
            rbLeftTop.setChecked(carDetail.getSelectRearCamera() == 1);
            rbRightTop.setChecked(carDetail.getSelectRearCamera() == 2);
            rbCameraClose.setChecked(carDetail.getSelectRearCamera() == 3);

            // The listeners are attached after the initial states are set, so loading does not
            // trigger saves on first load.
            rbSuperDefinition.setOnCheckedChangeListener((compoundButton, b) -> saveVideoDefinition());
            rbHighDefinition.setOnCheckedChangeListener((compoundButton, b) -> saveVideoDefinition());
            // Maps the checked button to its code. Left top and any unexpected id fall back to 1.
            rgCameraPosition.setOnCheckedChangeListener((radioGroup, i) -> {
                int data = 1;
                if (i == R.id.rbtn_right_top) {
                    data = 2;
                } else if (i == R.id.rbtn_camera_close) {
                    data = 3;
                }
                saveCameraPosition(data);
            });
            // Only handle and steering wheel changes save the mode; the app mode box has no
            // listener.
            rbHandleMode.setOnCheckedChangeListener((compoundButton, b) -> saveOperationMode());
            rbSteeringWheelMode.setOnCheckedChangeListener((compoundButton, b) -> saveOperationMode());
            // A stored 0 shows as 1000 (progress 900). Otherwise the 100 offset is removed, so
            // 1500 becomes progress 1400 with label 1500.
            open = carDetail.getAccelerator() == 0 ? 900 : carDetail.getAccelerator() - 100;
            seekbarAcceleratorMiddlePosition.setProgress(open);
            seekbarAcceleratorDynamics.setProgress(carDetail.getAcceleratorDynamics());
            tvAcceleratorDynamics.setText(String.valueOf(carDetail.getAcceleratorDynamics()));

            // Same offset rule as the accelerator, with 1000 as the default when the stored value
            // is 0.
            open = carDetail.getDirection() != 0 ? carDetail.getDirection() - 100 : 900;
            seekbarDirectionMiddlePosition.setProgress(open);
            // Left and right limits are applied without an offset and clamp to 0..1000.
            seekbarDirectionLeftPosition.setProgress(carDetail.getDirectionLeft());
            seekbarDirectionRightPosition.setProgress(carDetail.getDirectionRight());
            seekbarDirectionDynamics.setProgress(carDetail.getDirectionDynamics());
            tvDirectionDynamics.setText(String.valueOf(carDetail.getDirectionDynamics()));

            // The label is also set directly because setProgress does not notify when the value is
            // unchanged. For example, a stored 0 on a bar already at 0 would leave the label
            // unset.
            seekbarHornVolume.setProgress(carDetail.getHornVolume());
            tvHornVolume.setText(String.valueOf(carDetail.getHornVolume()));
        }
    }

    /**
     * Closes the screen after showing the error. finish then runs with info still null, so only
     * endDrive and timer cancellation happen.
     */
    @Override
    public void loadDataFail(String errMsg) {
        CustomToast.showToast(this, errMsg);
        finish();
    }

    /**
     * Reloads the saved car with refresh set, so loadDataSuccess updates the texts without
     * repeating the one-time setup.
     */
    @Override
    public void saveSuccess() {
        CustomToast.showToast(this, "保存成功");
        refresh = true;
        mPresenter.getData(id_2);
    }

    /**
     * A failed save keeps the screen and the edited values as they are.
     */
    @Override
    public void saveFail(String errMsg) {
        CustomToast.showToast(this, errMsg);
    }

    /**
     * Prepares the sender for the loaded car: its constant class takes the car's stored defaults,
     * the sender gets closCarCMD and closeSendCMDTask, and it is then initialised with the car's
     * transmitter.
     */
    private void startUdp() {
        if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                || "901".equals(info.getCarType())) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                // The constant class is filled before init so the sender starts from the loaded
                // values.
                ExcavatorHydraulicConstant.setDevalueValue(info);
                UdpUtilsLinear.Companion.getInstance().closCarCMD();
                UdpUtilsLinear.Companion.getInstance().closeSendCMDTask();
                // A SocketException from init is caught and ignored, and the returned messages and
                // errors are discarded, so the screen carries on without a working sender.
                try {
                    // 通讯地址
                    UdpUtilsLinear.Companion.getInstance().init(info.getTransmitter(), new SocketUtils.OnMsgReturnedListener() {
                        @Override
                        public void onMsgReturned(String msg) {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
                } catch (SocketException e) {
                }
            } else {
                ExcavatorConstant.setDevalueValue(info);
                UdpUtilsExcavator.getUdpUtils().closCarCMD();
                UdpUtilsExcavator.getUdpUtils().closeSendCMDTask();
                try {
                    // 通讯地址
                    UdpUtilsExcavator.getUdpUtils().init(info.getTransmitter(), new SocketUtils.OnMsgReturnedListener() {
                        @Override
                        public void onMsgReturned(String msg) {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
                } catch (SocketException e) {
                }
            }
        } else {
            CarConstant.setDefalueValue(info);
            UdpUtils.getUdpUtils().closCarCMD();
            UdpUtils.getUdpUtils().closeSendCMDTask();
            try {
                // 通讯地址
                UdpUtils.getUdpUtils().init(info.getTransmitter(), new SocketUtils.OnMsgReturnedListener() {
                    @Override
                    public void onMsgReturned(String msg) {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            } catch (SocketException e) {
            }
        }
        // Run last so that no channel is marked as set once the sender is initialised.
        initSetControl();
    }

    /**
     * Resets the per-channel set flags of the constant class for the current car. On hydraulic
     * cars it also restores the center flags to true. When info is null, only the CarConstant
     * flags are cleared.
     */
    private void initSetControl() {
        if (info != null && ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                || "901".equals(info.getCarType()))) {
            if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                ExcavatorHydraulicConstant.isCH1Set = false;
                ExcavatorHydraulicConstant.isCH2Set = false;
                ExcavatorHydraulicConstant.isCH3Set = false;
                ExcavatorHydraulicConstant.isCH4Set = false;
                ExcavatorHydraulicConstant.isCH5Set = false;
                ExcavatorHydraulicConstant.isCH6Set = false;
                ExcavatorHydraulicConstant.isCH7Set = false;
                ExcavatorHydraulicConstant.isCH8Set = false;
                ExcavatorHydraulicConstant.isCH1OpenSet = false;
                ExcavatorHydraulicConstant.isCH2OpenSet = false;
                ExcavatorHydraulicConstant.isCH3OpenSet = false;
                ExcavatorHydraulicConstant.isCH4OpenSet = false;
                ExcavatorHydraulicConstant.isCH5OpenSet = false;
                ExcavatorHydraulicConstant.isCH6OpenSet = false;
                ExcavatorHydraulicConstant.isCH7OpenSet = false;
                ExcavatorHydraulicConstant.isCH8OpenSet = false;

                // Center flags are turned on for channels 1..6, which onProgressChanged turns off
                // when the user edits that channel's open or close value.
                ExcavatorHydraulicConstant.isCh1Center = true;
                ExcavatorHydraulicConstant.isCh2Center = true;
                ExcavatorHydraulicConstant.isCh3Center = true;
                ExcavatorHydraulicConstant.isCh4Center = true;
                // On "401201", channel 5's center flag is left as it is.
                if (!"401201".equals(info.getCarSubType())) {
                    ExcavatorHydraulicConstant.isCh5Center = true;
                }
                ExcavatorHydraulicConstant.isCh6Center = true;
            } else {
                ExcavatorConstant.isCH8Set = false;
                ExcavatorConstant.isCH8OpenSet = false;
            }
        } else {
            // Default types have no center flags; only the direction limits and CH3..CH8 set flags
            // are cleared.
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
     * Every exit goes through here, including the title's back button and the back key. It ends
     * the drive, clears the channel open flags and calls closCarCMD and closeSendCMDTask on the
     * sender in use. super.finish runs only after that.
     */
    @Override
    public void finish() {
        // Reported even when loading failed, since id_2 is known from the intent.
        mPresenter.endDrive(id_2);

        // info is still null when loading failed or the page is left before data arrives
        if (info != null) {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
                    // All eight open flags are cleared so the next screen that uses this static
                    // class starts with every channel off.
                    ExcavatorHydraulicConstant.isCH1Open = false;
                    ExcavatorHydraulicConstant.isCH2Open = false;
                    ExcavatorHydraulicConstant.isCH3Open = false;
                    ExcavatorHydraulicConstant.isCH4Open = false;
                    ExcavatorHydraulicConstant.isCH5Open = false;
                    ExcavatorHydraulicConstant.isCH6Open = false;
                    ExcavatorHydraulicConstant.isCH7Open = false;
                    ExcavatorHydraulicConstant.isCH8Open = false;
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

        // Cancelling here stops drive-time updates as soon as the screen is left, rather than when
        // it is destroyed.
        if (timer != null) {
            Log.e("[车辆详情]", "onDestroy:>>>>> 更新驾驶时间定时器结束");
            timer.cancel(); // 结束Timer线程
        }
        super.finish();
    }

    /**
     * The back key is consumed and routed to finish so it takes the same teardown path as the
     * title's back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.w("[车辆详情]", "onKeyDown: 按下返回键");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Repeats the sender calls and timer cancellation from finish for the case where the activity
     * is destroyed without going through finish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (info != null) {
            if ("301".equals(info.getCarType()) || "401".equals(info.getCarType())
                    || "901".equals(info.getCarType())) {
                if ("301201".equals(info.getCarSubType()) || "401".equals(info.getCarType())
                        || "901".equals(info.getCarType())) {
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

        // Timer.cancel has no further effect if finish has already cancelled it.
        if (timer != null) {
            Log.e("[车辆详情]", "onDestroy:>>>>> 更新驾驶时间定时器结束");
            timer.cancel(); // 结束Timer线程
        }
    }

    /**
     * Handles a CarRefreshEvent on the main thread: it reloads the car with refresh set, so only
     * texts and mode boxes are updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefresh(CarRefreshEvent event) {
        refresh = true;
        mPresenter.getData(id_2);
    }

}
