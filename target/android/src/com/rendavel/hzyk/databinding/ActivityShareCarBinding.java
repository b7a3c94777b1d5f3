package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * View binding for R.layout.activity_share_car. Each public field holds one view from that layout,
 * and every field is non-null once construction completes. Instances come only from bind, which
 * runs either directly or through inflate.
 */
public final class ActivityShareCarBinding implements ViewBinding {

    /**
     * The root of the layout. It is kept private and exposed through getRoot as a LinearLayout, so
     * the layout's root element must stay a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView acceleratorDynamicsAdd;

    @NonNull
    public final ImageView acceleratorDynamicsMinus;

    @NonNull
    public final ImageView acceleratorMiddlePositionAdd;

    @NonNull
    public final ImageView acceleratorMiddlePositionMinus;

    @NonNull
    public final ImageView centerValueAdd;

    @NonNull
    public final ImageView centerValueMinus;

    @NonNull
    public final ImageView closeValueAdd;

    @NonNull
    public final ImageView closeValueMinus;

    @NonNull
    public final ConstraintLayout ctlRemark;

    @NonNull
    public final ImageView directionDynamicsAdd;

    @NonNull
    public final ImageView directionDynamicsMinus;

    @NonNull
    public final ImageView directionLeftPositionAdd;

    @NonNull
    public final ImageView directionLeftPositionMinus;

    @NonNull
    public final ImageView directionMiddlePositionAdd;

    @NonNull
    public final ImageView directionMiddlePositionMinus;

    @NonNull
    public final ImageView directionRightPositionAdd;

    @NonNull
    public final ImageView directionRightPositionMinus;

    @NonNull
    public final EditText etCarCharacteristic;

    @NonNull
    public final EditText etCarMaxSpeed;

    @NonNull
    public final EditText etCarName;

    @NonNull
    public final EditText etCarSharePwd;

    @NonNull
    public final ImageView hornVolumeAdd;

    @NonNull
    public final ImageView hornVolumeMinus;

    @NonNull
    public final LinearLayoutCompat llCar;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final LinearLayout llControl;

    @NonNull
    public final LinearLayout llFxld;

    @NonNull
    public final LinearLayout llFxyz;

    @NonNull
    public final LinearLayout llFxzw;

    @NonNull
    public final LinearLayout llFxzz;

    @NonNull
    public final LinearLayout llLbyl;

    @NonNull
    public final LinearLayout llMixed;

    @NonNull
    public final LinearLayout llSpeed;

    @NonNull
    public final LinearLayout llYmld;

    @NonNull
    public final LinearLayout llYmzw;

    @NonNull
    public final Switch mixedSwitch;

    @NonNull
    public final ImageView openValueAdd;

    @NonNull
    public final ImageView openValueMinus;

    @NonNull
    public final RadioButton rbtnAppMode;

    @NonNull
    public final RadioButton rbtnCameraClose;

    /**
     * CheckBox, not RadioButton. Code that treats the rbtn fields as one type has to allow for
     * both classes.
     */
    @NonNull
    public final CheckBox rbtnHandleMode;

    @NonNull
    public final CheckBox rbtnHighDefinition;

    @NonNull
    public final RadioButton rbtnLeftTop;

    @NonNull
    public final RadioButton rbtnRightTop;

    @NonNull
    public final RadioButton rbtnStandardDefinition;

    @NonNull
    public final CheckBox rbtnSteeringWheelMode;

    @NonNull
    public final CheckBox rbtnSuperDefinition;

    @NonNull
    public final RadioGroup rgCameraPosition;

    /**
     * Typed as LinearLayout, unlike the three RadioGroup fields beside it. It does not offer
     * RadioGroup's single-checked-child handling.
     */
    @NonNull
    public final LinearLayout rgOperationSelection;

    @NonNull
    public final RadioGroup rgTdSetting;

    @NonNull
    public final RadioGroup rgVideoDefinition;

    @NonNull
    public final RecyclerView rvPlayBilling;

    @NonNull
    public final RecyclerView rvTimeBilling;

    @NonNull
    public final RecyclerView rvTurnBilling;

    @NonNull
    public final SeekBar seekbarAcceleratorDynamics;

    @NonNull
    public final SeekBar seekbarAcceleratorMiddlePosition;

    @NonNull
    public final SeekBar seekbarCenterValue;

    @NonNull
    public final SeekBar seekbarCloseValue;

    @NonNull
    public final SeekBar seekbarDirectionDynamics;

    @NonNull
    public final SeekBar seekbarDirectionLeftPosition;

    @NonNull
    public final SeekBar seekbarDirectionMiddlePosition;

    @NonNull
    public final SeekBar seekbarDirectionRightPosition;

    @NonNull
    public final SeekBar seekbarHornVolume;

    @NonNull
    public final SeekBar seekbarOpenValue;

    @NonNull
    public final TextView tvAcceleratorDynamics;

    @NonNull
    public final TextView tvAcceleratorMiddlePosition;

    @NonNull
    public final TextView tvCenterValue;

    @NonNull
    public final TextView tvCloseValue;

    @NonNull
    public final TextView tvDirectionDynamics;

    @NonNull
    public final TextView tvDirectionLeftPosition;

    @NonNull
    public final TextView tvDirectionMiddlePosition;

    @NonNull
    public final TextView tvDirectionRightPosition;

    @NonNull
    public final TextView tvHornVolume;

    @NonNull
    public final TextView tvInitTdValue;

    @NonNull
    public final TextView tvLocationCity;

    @NonNull
    public final TextView tvOpenValue;

    @NonNull
    public final AppCompatTextView tvRemarkLeft;

    @NonNull
    public final AppCompatTextView tvRemarkRight;

    @NonNull
    public final TextView tvSaveAcceleratorDynamics;

    @NonNull
    public final TextView tvSaveAcceleratorMiddlePosition;

    @NonNull
    public final TextView tvSaveDirectionDynamics;

    @NonNull
    public final TextView tvSaveDirectionLeftPosition;

    @NonNull
    public final TextView tvSaveDirectionMiddlePosition;

    @NonNull
    public final TextView tvSaveDirectionRightPosition;

    @NonNull
    public final TextView tvSaveHornVolume;

    @NonNull
    public final TextView tvSaveTdValue;

    @NonNull
    public final AppCompatButton tvShareConfirmed;

    /**
     * Private, so bind is the only source of instances, and it passes only views it has already
     * checked for null. The parameter order must match the argument list in bind exactly. Several
     * neighbors share a type, so a swap would still compile.
     */
    private ActivityShareCarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView acceleratorDynamicsAdd, @NonNull ImageView acceleratorDynamicsMinus,
            @NonNull ImageView acceleratorMiddlePositionAdd,
            @NonNull ImageView acceleratorMiddlePositionMinus, @NonNull ImageView centerValueAdd,
            @NonNull ImageView centerValueMinus, @NonNull ImageView closeValueAdd,
            @NonNull ImageView closeValueMinus, @NonNull ConstraintLayout ctlRemark,
            @NonNull ImageView directionDynamicsAdd, @NonNull ImageView directionDynamicsMinus,
            @NonNull ImageView directionLeftPositionAdd,
            @NonNull ImageView directionLeftPositionMinus,
            @NonNull ImageView directionMiddlePositionAdd,
            @NonNull ImageView directionMiddlePositionMinus,
            @NonNull ImageView directionRightPositionAdd,
            @NonNull ImageView directionRightPositionMinus, @NonNull EditText etCarCharacteristic,
            @NonNull EditText etCarMaxSpeed, @NonNull EditText etCarName,
            @NonNull EditText etCarSharePwd, @NonNull ImageView hornVolumeAdd,
            @NonNull ImageView hornVolumeMinus, @NonNull LinearLayoutCompat llCar,
            @NonNull LinearLayout llCenter, @NonNull LinearLayout llClose,
            @NonNull LinearLayout llControl, @NonNull LinearLayout llFxld,
            @NonNull LinearLayout llFxyz, @NonNull LinearLayout llFxzw, @NonNull LinearLayout llFxzz,
            @NonNull LinearLayout llLbyl, @NonNull LinearLayout llMixed, @NonNull LinearLayout llSpeed,
            @NonNull LinearLayout llYmld, @NonNull LinearLayout llYmzw, @NonNull Switch mixedSwitch,
            @NonNull ImageView openValueAdd, @NonNull ImageView openValueMinus,
            @NonNull RadioButton rbtnAppMode, @NonNull RadioButton rbtnCameraClose,
            @NonNull CheckBox rbtnHandleMode, @NonNull CheckBox rbtnHighDefinition,
            @NonNull RadioButton rbtnLeftTop, @NonNull RadioButton rbtnRightTop,
            @NonNull RadioButton rbtnStandardDefinition, @NonNull CheckBox rbtnSteeringWheelMode,
            @NonNull CheckBox rbtnSuperDefinition, @NonNull RadioGroup rgCameraPosition,
            @NonNull LinearLayout rgOperationSelection, @NonNull RadioGroup rgTdSetting,
            @NonNull RadioGroup rgVideoDefinition, @NonNull RecyclerView rvPlayBilling,
            @NonNull RecyclerView rvTimeBilling, @NonNull RecyclerView rvTurnBilling,
            @NonNull SeekBar seekbarAcceleratorDynamics,
            @NonNull SeekBar seekbarAcceleratorMiddlePosition, @NonNull SeekBar seekbarCenterValue,
            @NonNull SeekBar seekbarCloseValue, @NonNull SeekBar seekbarDirectionDynamics,
            @NonNull SeekBar seekbarDirectionLeftPosition,
            @NonNull SeekBar seekbarDirectionMiddlePosition,
            @NonNull SeekBar seekbarDirectionRightPosition, @NonNull SeekBar seekbarHornVolume,
            @NonNull SeekBar seekbarOpenValue, @NonNull TextView tvAcceleratorDynamics,
            @NonNull TextView tvAcceleratorMiddlePosition, @NonNull TextView tvCenterValue,
            @NonNull TextView tvCloseValue, @NonNull TextView tvDirectionDynamics,
            @NonNull TextView tvDirectionLeftPosition, @NonNull TextView tvDirectionMiddlePosition,
            @NonNull TextView tvDirectionRightPosition, @NonNull TextView tvHornVolume,
            @NonNull TextView tvInitTdValue, @NonNull TextView tvLocationCity,
            @NonNull TextView tvOpenValue, @NonNull AppCompatTextView tvRemarkLeft,
            @NonNull AppCompatTextView tvRemarkRight, @NonNull TextView tvSaveAcceleratorDynamics,
            @NonNull TextView tvSaveAcceleratorMiddlePosition,
            @NonNull TextView tvSaveDirectionDynamics,
            @NonNull TextView tvSaveDirectionLeftPosition,
            @NonNull TextView tvSaveDirectionMiddlePosition,
            @NonNull TextView tvSaveDirectionRightPosition, @NonNull TextView tvSaveHornVolume,
            @NonNull TextView tvSaveTdValue, @NonNull AppCompatButton tvShareConfirmed) {
        // Plain field stores. Nothing is copied or validated here, because bind has already done
        // the null checks.
        this.rootView = rootView;
        this.acceleratorDynamicsAdd = acceleratorDynamicsAdd;
        this.acceleratorDynamicsMinus = acceleratorDynamicsMinus;
        this.acceleratorMiddlePositionAdd = acceleratorMiddlePositionAdd;
        this.acceleratorMiddlePositionMinus = acceleratorMiddlePositionMinus;
        this.centerValueAdd = centerValueAdd;
        this.centerValueMinus = centerValueMinus;
        this.closeValueAdd = closeValueAdd;
        this.closeValueMinus = closeValueMinus;
        this.ctlRemark = ctlRemark;
        this.directionDynamicsAdd = directionDynamicsAdd;
        this.directionDynamicsMinus = directionDynamicsMinus;
        this.directionLeftPositionAdd = directionLeftPositionAdd;
        this.directionLeftPositionMinus = directionLeftPositionMinus;
        this.directionMiddlePositionAdd = directionMiddlePositionAdd;
        this.directionMiddlePositionMinus = directionMiddlePositionMinus;
        this.directionRightPositionAdd = directionRightPositionAdd;
        this.directionRightPositionMinus = directionRightPositionMinus;
        this.etCarCharacteristic = etCarCharacteristic;
        this.etCarMaxSpeed = etCarMaxSpeed;
        this.etCarName = etCarName;
        this.etCarSharePwd = etCarSharePwd;
        this.hornVolumeAdd = hornVolumeAdd;
        this.hornVolumeMinus = hornVolumeMinus;
        this.llCar = llCar;
        this.llCenter = llCenter;
        this.llClose = llClose;
        this.llControl = llControl;
        this.llFxld = llFxld;
        this.llFxyz = llFxyz;
        this.llFxzw = llFxzw;
        this.llFxzz = llFxzz;
        this.llLbyl = llLbyl;
        this.llMixed = llMixed;
        this.llSpeed = llSpeed;
        this.llYmld = llYmld;
        this.llYmzw = llYmzw;
        this.mixedSwitch = mixedSwitch;
        this.openValueAdd = openValueAdd;
        this.openValueMinus = openValueMinus;
        this.rbtnAppMode = rbtnAppMode;
        this.rbtnCameraClose = rbtnCameraClose;
        this.rbtnHandleMode = rbtnHandleMode;
        this.rbtnHighDefinition = rbtnHighDefinition;
        this.rbtnLeftTop = rbtnLeftTop;
        this.rbtnRightTop = rbtnRightTop;
        this.rbtnStandardDefinition = rbtnStandardDefinition;
        this.rbtnSteeringWheelMode = rbtnSteeringWheelMode;
        this.rbtnSuperDefinition = rbtnSuperDefinition;
        this.rgCameraPosition = rgCameraPosition;
        this.rgOperationSelection = rgOperationSelection;
        this.rgTdSetting = rgTdSetting;
        this.rgVideoDefinition = rgVideoDefinition;
        this.rvPlayBilling = rvPlayBilling;
        this.rvTimeBilling = rvTimeBilling;
        this.rvTurnBilling = rvTurnBilling;
        this.seekbarAcceleratorDynamics = seekbarAcceleratorDynamics;
        this.seekbarAcceleratorMiddlePosition = seekbarAcceleratorMiddlePosition;
        this.seekbarCenterValue = seekbarCenterValue;
        this.seekbarCloseValue = seekbarCloseValue;
        this.seekbarDirectionDynamics = seekbarDirectionDynamics;
        this.seekbarDirectionLeftPosition = seekbarDirectionLeftPosition;
        this.seekbarDirectionMiddlePosition = seekbarDirectionMiddlePosition;
        this.seekbarDirectionRightPosition = seekbarDirectionRightPosition;
        this.seekbarHornVolume = seekbarHornVolume;
        this.seekbarOpenValue = seekbarOpenValue;
        this.tvAcceleratorDynamics = tvAcceleratorDynamics;
        this.tvAcceleratorMiddlePosition = tvAcceleratorMiddlePosition;
        this.tvCenterValue = tvCenterValue;
        this.tvCloseValue = tvCloseValue;
        this.tvDirectionDynamics = tvDirectionDynamics;
        this.tvDirectionLeftPosition = tvDirectionLeftPosition;
        this.tvDirectionMiddlePosition = tvDirectionMiddlePosition;
        this.tvDirectionRightPosition = tvDirectionRightPosition;
        this.tvHornVolume = tvHornVolume;
        this.tvInitTdValue = tvInitTdValue;
        this.tvLocationCity = tvLocationCity;
        this.tvOpenValue = tvOpenValue;
        this.tvRemarkLeft = tvRemarkLeft;
        this.tvRemarkRight = tvRemarkRight;
        this.tvSaveAcceleratorDynamics = tvSaveAcceleratorDynamics;
        this.tvSaveAcceleratorMiddlePosition = tvSaveAcceleratorMiddlePosition;
        this.tvSaveDirectionDynamics = tvSaveDirectionDynamics;
        this.tvSaveDirectionLeftPosition = tvSaveDirectionLeftPosition;
        this.tvSaveDirectionMiddlePosition = tvSaveDirectionMiddlePosition;
        this.tvSaveDirectionRightPosition = tvSaveDirectionRightPosition;
        this.tvSaveHornVolume = tvSaveHornVolume;
        this.tvSaveTdValue = tvSaveTdValue;
        this.tvShareConfirmed = tvShareConfirmed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root passed to bind, typed as LinearLayout to match the layout's root
        // element.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached. With no parent to resolve them
     * against, the root's layout_* attributes are not applied.
     */
    @NonNull
    public static ActivityShareCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent. attachToParent must be false, or addView would be called
        // on null.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_share_car and optionally adds the result to parent. The binding is for the
     * inflated root, not for parent, in both cases.
     */
    @NonNull
    public static ActivityShareCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, even when a parent is given, so
        // the parent is used only to resolve the root's layout_* attributes. Attaching is done by
        // the explicit addView below, which keeps the inflated root as the return value rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_share_car, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null. A null parent here throws
            // NullPointerException after inflation has already happened. Passing attachToParent
            // false with a null parent is allowed.
            parent.addView(root);
        }
        // Binding happens after any attach, so the addView call has already run when a missing
        // view is reported.
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView in a fixed order. It either returns a
     * binding with all views present or throws on the first one absent. It does not inflate
     * anything, so it can wrap a view tree built elsewhere, as long as that tree carries all these
     * ids.
     */
    @NonNull
    public static ActivityShareCarBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out and is reported by id.
        int id;
        // The labeled block exits in only two ways. It returns a complete binding, or it breaks
        // with id holding the first lookup that came back null. Code after the block therefore
        // runs only on failure.
        missingId: {
            // The lookup order follows the field order. Adding a view to the layout means adding a
            // field, a constructor parameter, a lookup here and an argument below, all in the same
            // position.
            id = R.id.accelerator_dynamics_add;
            // findChildViewById returns a generic type that is cast at this assignment. If the
            // view in the XML is of another class, this throws ClassCastException rather than
            // reaching the missing-id report. The declared local type, not the id's name, must
            // match the XML tag.
            ImageView acceleratorDynamicsAdd = ViewBindings.findChildViewById(rootView, id);
            if (acceleratorDynamicsAdd == null) {
                break missingId;
            }

            id = R.id.accelerator_dynamics_minus;
            ImageView acceleratorDynamicsMinus = ViewBindings.findChildViewById(rootView, id);
            if (acceleratorDynamicsMinus == null) {
                break missingId;
            }

            id = R.id.accelerator_middle_position_add;
            ImageView acceleratorMiddlePositionAdd = ViewBindings.findChildViewById(rootView, id);
            if (acceleratorMiddlePositionAdd == null) {
                break missingId;
            }

            id = R.id.accelerator_middle_position_minus;
            ImageView acceleratorMiddlePositionMinus = ViewBindings.findChildViewById(rootView, id);
            if (acceleratorMiddlePositionMinus == null) {
                break missingId;
            }

            id = R.id.center_value_add;
            ImageView centerValueAdd = ViewBindings.findChildViewById(rootView, id);
            if (centerValueAdd == null) {
                break missingId;
            }

            id = R.id.center_value_minus;
            ImageView centerValueMinus = ViewBindings.findChildViewById(rootView, id);
            if (centerValueMinus == null) {
                break missingId;
            }

            id = R.id.close_value_add;
            ImageView closeValueAdd = ViewBindings.findChildViewById(rootView, id);
            if (closeValueAdd == null) {
                break missingId;
            }

            id = R.id.close_value_minus;
            ImageView closeValueMinus = ViewBindings.findChildViewById(rootView, id);
            if (closeValueMinus == null) {
                break missingId;
            }

            // ConstraintLayout here, unlike the LinearLayout containers. The XML tag for
            // ctl_remark must be a ConstraintLayout or a subclass of it.
            id = R.id.ctl_remark;
            ConstraintLayout ctlRemark = ViewBindings.findChildViewById(rootView, id);
            if (ctlRemark == null) {
                break missingId;
            }

            id = R.id.direction_dynamics_add;
            ImageView directionDynamicsAdd = ViewBindings.findChildViewById(rootView, id);
            if (directionDynamicsAdd == null) {
                break missingId;
            }

            id = R.id.direction_dynamics_minus;
            ImageView directionDynamicsMinus = ViewBindings.findChildViewById(rootView, id);
            if (directionDynamicsMinus == null) {
                break missingId;
            }

            id = R.id.direction_left_position_add;
            ImageView directionLeftPositionAdd = ViewBindings.findChildViewById(rootView, id);
            if (directionLeftPositionAdd == null) {
                break missingId;
            }

            id = R.id.direction_left_position_minus;
            ImageView directionLeftPositionMinus = ViewBindings.findChildViewById(rootView, id);
            if (directionLeftPositionMinus == null) {
                break missingId;
            }

            id = R.id.direction_middle_position_add;
            ImageView directionMiddlePositionAdd = ViewBindings.findChildViewById(rootView, id);
            if (directionMiddlePositionAdd == null) {
                break missingId;
            }

            id = R.id.direction_middle_position_minus;
            ImageView directionMiddlePositionMinus = ViewBindings.findChildViewById(rootView, id);
            if (directionMiddlePositionMinus == null) {
                break missingId;
            }

            id = R.id.direction_right_position_add;
            ImageView directionRightPositionAdd = ViewBindings.findChildViewById(rootView, id);
            if (directionRightPositionAdd == null) {
                break missingId;
            }

            id = R.id.direction_right_position_minus;
            ImageView directionRightPositionMinus = ViewBindings.findChildViewById(rootView, id);
            if (directionRightPositionMinus == null) {
                break missingId;
            }

            id = R.id.et_car_characteristic;
            EditText etCarCharacteristic = ViewBindings.findChildViewById(rootView, id);
            if (etCarCharacteristic == null) {
                break missingId;
            }

            id = R.id.et_car_max_speed;
            EditText etCarMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (etCarMaxSpeed == null) {
                break missingId;
            }

            id = R.id.et_car_name;
            EditText etCarName = ViewBindings.findChildViewById(rootView, id);
            if (etCarName == null) {
                break missingId;
            }

            id = R.id.et_car_share_pwd;
            EditText etCarSharePwd = ViewBindings.findChildViewById(rootView, id);
            if (etCarSharePwd == null) {
                break missingId;
            }

            id = R.id.horn_volume_add;
            ImageView hornVolumeAdd = ViewBindings.findChildViewById(rootView, id);
            if (hornVolumeAdd == null) {
                break missingId;
            }

            id = R.id.horn_volume_minus;
            ImageView hornVolumeMinus = ViewBindings.findChildViewById(rootView, id);
            if (hornVolumeMinus == null) {
                break missingId;
            }

            id = R.id.ll_car;
            // The appcompat LinearLayoutCompat, which is a different class from
            // android.widget.LinearLayout. The XML for ll_car must use that class or a subclass of
            // it.
            LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
            if (llCar == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.ll_close;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.ll_control;
            LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
            if (llControl == null) {
                break missingId;
            }

            id = R.id.ll_fxld;
            LinearLayout llFxld = ViewBindings.findChildViewById(rootView, id);
            if (llFxld == null) {
                break missingId;
            }

            id = R.id.ll_fxyz;
            LinearLayout llFxyz = ViewBindings.findChildViewById(rootView, id);
            if (llFxyz == null) {
                break missingId;
            }

            id = R.id.ll_fxzw;
            LinearLayout llFxzw = ViewBindings.findChildViewById(rootView, id);
            if (llFxzw == null) {
                break missingId;
            }

            id = R.id.ll_fxzz;
            LinearLayout llFxzz = ViewBindings.findChildViewById(rootView, id);
            if (llFxzz == null) {
                break missingId;
            }

            id = R.id.ll_lbyl;
            LinearLayout llLbyl = ViewBindings.findChildViewById(rootView, id);
            if (llLbyl == null) {
                break missingId;
            }

            id = R.id.ll_mixed;
            LinearLayout llMixed = ViewBindings.findChildViewById(rootView, id);
            if (llMixed == null) {
                break missingId;
            }

            id = R.id.ll_speed;
            LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
            if (llSpeed == null) {
                break missingId;
            }

            id = R.id.ll_ymld;
            LinearLayout llYmld = ViewBindings.findChildViewById(rootView, id);
            if (llYmld == null) {
                break missingId;
            }

            id = R.id.ll_ymzw;
            LinearLayout llYmzw = ViewBindings.findChildViewById(rootView, id);
            if (llYmzw == null) {
                break missingId;
            }

            id = R.id.mixed_switch;
            // The framework android.widget.Switch, not an appcompat or material switch. A switch
            // of another class at mixed_switch fails the cast on this line.
            Switch mixedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mixedSwitch == null) {
                break missingId;
            }

            id = R.id.open_value_add;
            ImageView openValueAdd = ViewBindings.findChildViewById(rootView, id);
            if (openValueAdd == null) {
                break missingId;
            }

            id = R.id.open_value_minus;
            ImageView openValueMinus = ViewBindings.findChildViewById(rootView, id);
            if (openValueMinus == null) {
                break missingId;
            }

            id = R.id.rbtn_app_mode;
            RadioButton rbtnAppMode = ViewBindings.findChildViewById(rootView, id);
            if (rbtnAppMode == null) {
                break missingId;
            }

            id = R.id.rbtn_camera_close;
            RadioButton rbtnCameraClose = ViewBindings.findChildViewById(rootView, id);
            if (rbtnCameraClose == null) {
                break missingId;
            }

            id = R.id.rbtn_handle_mode;
            // This view is a CheckBox despite its rbtn prefix, and the XML tag at rbtn_handle_mode
            // must be a CheckBox for this assignment to succeed. The same holds for
            // rbtn_high_definition, rbtn_steering_wheel_mode and rbtn_super_definition.
            CheckBox rbtnHandleMode = ViewBindings.findChildViewById(rootView, id);
            if (rbtnHandleMode == null) {
                break missingId;
            }

            id = R.id.rbtn_high_definition;
            CheckBox rbtnHighDefinition = ViewBindings.findChildViewById(rootView, id);
            if (rbtnHighDefinition == null) {
                break missingId;
            }

            id = R.id.rbtn_left_top;
            RadioButton rbtnLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (rbtnLeftTop == null) {
                break missingId;
            }

            id = R.id.rbtn_right_top;
            RadioButton rbtnRightTop = ViewBindings.findChildViewById(rootView, id);
            if (rbtnRightTop == null) {
                break missingId;
            }

            id = R.id.rbtn_standard_definition;
            RadioButton rbtnStandardDefinition = ViewBindings.findChildViewById(rootView, id);
            if (rbtnStandardDefinition == null) {
                break missingId;
            }

            id = R.id.rbtn_steering_wheel_mode;
            CheckBox rbtnSteeringWheelMode = ViewBindings.findChildViewById(rootView, id);
            if (rbtnSteeringWheelMode == null) {
                break missingId;
            }

            id = R.id.rbtn_super_definition;
            CheckBox rbtnSuperDefinition = ViewBindings.findChildViewById(rootView, id);
            if (rbtnSuperDefinition == null) {
                break missingId;
            }

            id = R.id.rg_camera_position;
            RadioGroup rgCameraPosition = ViewBindings.findChildViewById(rootView, id);
            if (rgCameraPosition == null) {
                break missingId;
            }

            id = R.id.rg_operation_selection;
            // This is looked up as a LinearLayout, not a RadioGroup, despite its rg prefix. The
            // XML for rg_operation_selection must declare a LinearLayout or a subclass of it.
            LinearLayout rgOperationSelection = ViewBindings.findChildViewById(rootView, id);
            if (rgOperationSelection == null) {
                break missingId;
            }

            id = R.id.rg_td_setting;
            RadioGroup rgTdSetting = ViewBindings.findChildViewById(rootView, id);
            if (rgTdSetting == null) {
                break missingId;
            }

            id = R.id.rg_video_definition;
            RadioGroup rgVideoDefinition = ViewBindings.findChildViewById(rootView, id);
            if (rgVideoDefinition == null) {
                break missingId;
            }

            id = R.id.rv_play_billing;
            // The three RecyclerView fields are only located here. Adapters and layout managers
            // are not set by this class and must be assigned by its user.
            RecyclerView rvPlayBilling = ViewBindings.findChildViewById(rootView, id);
            if (rvPlayBilling == null) {
                break missingId;
            }

            id = R.id.rv_time_billing;
            RecyclerView rvTimeBilling = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeBilling == null) {
                break missingId;
            }

            id = R.id.rv_turn_billing;
            RecyclerView rvTurnBilling = ViewBindings.findChildViewById(rootView, id);
            if (rvTurnBilling == null) {
                break missingId;
            }

            id = R.id.seekbar_accelerator_dynamics;
            // The SeekBar lookups only locate the views. Ranges, progress and listeners are not
            // touched here.
            SeekBar seekbarAcceleratorDynamics = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAcceleratorDynamics == null) {
                break missingId;
            }

            id = R.id.seekbar_accelerator_middle_position;
            SeekBar seekbarAcceleratorMiddlePosition = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAcceleratorMiddlePosition == null) {
                break missingId;
            }

            id = R.id.seekbar_center_value;
            SeekBar seekbarCenterValue = ViewBindings.findChildViewById(rootView, id);
            if (seekbarCenterValue == null) {
                break missingId;
            }

            id = R.id.seekbar_close_value;
            SeekBar seekbarCloseValue = ViewBindings.findChildViewById(rootView, id);
            if (seekbarCloseValue == null) {
                break missingId;
            }

            id = R.id.seekbar_direction_dynamics;
            SeekBar seekbarDirectionDynamics = ViewBindings.findChildViewById(rootView, id);
            if (seekbarDirectionDynamics == null) {
                break missingId;
            }

            id = R.id.seekbar_direction_left_position;
            SeekBar seekbarDirectionLeftPosition = ViewBindings.findChildViewById(rootView, id);
            if (seekbarDirectionLeftPosition == null) {
                break missingId;
            }

            id = R.id.seekbar_direction_middle_position;
            SeekBar seekbarDirectionMiddlePosition = ViewBindings.findChildViewById(rootView, id);
            if (seekbarDirectionMiddlePosition == null) {
                break missingId;
            }

            id = R.id.seekbar_direction_right_position;
            SeekBar seekbarDirectionRightPosition = ViewBindings.findChildViewById(rootView, id);
            if (seekbarDirectionRightPosition == null) {
                break missingId;
            }

            id = R.id.seekbar_horn_volume;
            SeekBar seekbarHornVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekbarHornVolume == null) {
                break missingId;
            }

            id = R.id.seekbar_open_value;
            SeekBar seekbarOpenValue = ViewBindings.findChildViewById(rootView, id);
            if (seekbarOpenValue == null) {
                break missingId;
            }

            id = R.id.tv_accelerator_dynamics;
            TextView tvAcceleratorDynamics = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceleratorDynamics == null) {
                break missingId;
            }

            id = R.id.tv_accelerator_middle_position;
            TextView tvAcceleratorMiddlePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceleratorMiddlePosition == null) {
                break missingId;
            }

            id = R.id.tv_center_value;
            TextView tvCenterValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterValue == null) {
                break missingId;
            }

            id = R.id.tv_close_value;
            TextView tvCloseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseValue == null) {
                break missingId;
            }

            id = R.id.tv_direction_dynamics;
            TextView tvDirectionDynamics = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectionDynamics == null) {
                break missingId;
            }

            id = R.id.tv_direction_left_position;
            TextView tvDirectionLeftPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectionLeftPosition == null) {
                break missingId;
            }

            id = R.id.tv_direction_middle_position;
            TextView tvDirectionMiddlePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectionMiddlePosition == null) {
                break missingId;
            }

            id = R.id.tv_direction_right_position;
            TextView tvDirectionRightPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectionRightPosition == null) {
                break missingId;
            }

            id = R.id.tv_horn_volume;
            TextView tvHornVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvHornVolume == null) {
                break missingId;
            }

            id = R.id.tv_init_td_value;
            TextView tvInitTdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInitTdValue == null) {
                break missingId;
            }

            id = R.id.tv_location_city;
            TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationCity == null) {
                break missingId;
            }

            id = R.id.tv_open_value;
            TextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenValue == null) {
                break missingId;
            }

            id = R.id.tv_remark_left;
            // AppCompatTextView, so the XML must declare that class or a subclass of it. A plain
            // TextView at tv_remark_left fails this assignment. The same holds for
            // tv_remark_right.
            AppCompatTextView tvRemarkLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkLeft == null) {
                break missingId;
            }

            id = R.id.tv_remark_right;
            AppCompatTextView tvRemarkRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkRight == null) {
                break missingId;
            }

            id = R.id.tv_save_accelerator_dynamics;
            TextView tvSaveAcceleratorDynamics = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveAcceleratorDynamics == null) {
                break missingId;
            }

            id = R.id.tv_save_accelerator_middle_position;
            TextView tvSaveAcceleratorMiddlePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveAcceleratorMiddlePosition == null) {
                break missingId;
            }

            id = R.id.tv_save_direction_dynamics;
            TextView tvSaveDirectionDynamics = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDirectionDynamics == null) {
                break missingId;
            }

            id = R.id.tv_save_direction_left_position;
            TextView tvSaveDirectionLeftPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDirectionLeftPosition == null) {
                break missingId;
            }

            id = R.id.tv_save_direction_middle_position;
            TextView tvSaveDirectionMiddlePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDirectionMiddlePosition == null) {
                break missingId;
            }

            id = R.id.tv_save_direction_right_position;
            TextView tvSaveDirectionRightPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDirectionRightPosition == null) {
                break missingId;
            }

            id = R.id.tv_save_horn_volume;
            TextView tvSaveHornVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveHornVolume == null) {
                break missingId;
            }

            id = R.id.tv_save_td_value;
            TextView tvSaveTdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveTdValue == null) {
                break missingId;
            }

            id = R.id.tv_share_confirmed;
            // The tv prefix notwithstanding, this is an AppCompatButton. The XML at
            // tv_share_confirmed must declare that class or a subclass of it.
            AppCompatButton tvShareConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (tvShareConfirmed == null) {
                // The last lookup. Reaching the return means every id above was found with a
                // matching class.
                break missingId;
            }

            // The root is cast without a check, so bind must receive the root view of
            // activity_share_car. A view whose class is not LinearLayout fails here with
            // ClassCastException after every child lookup has succeeded.
            return new ActivityShareCarBinding((LinearLayout) rootView, acceleratorDynamicsAdd,
                    acceleratorDynamicsMinus, acceleratorMiddlePositionAdd,
                    acceleratorMiddlePositionMinus, centerValueAdd, centerValueMinus, closeValueAdd,
                    closeValueMinus, ctlRemark, directionDynamicsAdd, directionDynamicsMinus,
                    directionLeftPositionAdd, directionLeftPositionMinus,
                    directionMiddlePositionAdd, directionMiddlePositionMinus,
                    directionRightPositionAdd, directionRightPositionMinus, etCarCharacteristic,
                    etCarMaxSpeed, etCarName, etCarSharePwd, hornVolumeAdd, hornVolumeMinus, llCar,
                    llCenter, llClose, llControl, llFxld, llFxyz, llFxzw, llFxzz, llLbyl, llMixed,
                    llSpeed, llYmld, llYmzw, mixedSwitch, openValueAdd, openValueMinus, rbtnAppMode,
                    rbtnCameraClose, rbtnHandleMode, rbtnHighDefinition, rbtnLeftTop, rbtnRightTop,
                    rbtnStandardDefinition, rbtnSteeringWheelMode, rbtnSuperDefinition,
                    rgCameraPosition, rgOperationSelection, rgTdSetting, rgVideoDefinition,
                    rvPlayBilling, rvTimeBilling, rvTurnBilling, seekbarAcceleratorDynamics,
                    seekbarAcceleratorMiddlePosition, seekbarCenterValue, seekbarCloseValue,
                    seekbarDirectionDynamics, seekbarDirectionLeftPosition,
                    seekbarDirectionMiddlePosition, seekbarDirectionRightPosition, seekbarHornVolume,
                    seekbarOpenValue, tvAcceleratorDynamics, tvAcceleratorMiddlePosition,
                    tvCenterValue, tvCloseValue, tvDirectionDynamics, tvDirectionLeftPosition,
                    tvDirectionMiddlePosition, tvDirectionRightPosition, tvHornVolume,
                    tvInitTdValue, tvLocationCity, tvOpenValue, tvRemarkLeft, tvRemarkRight,
                    tvSaveAcceleratorDynamics, tvSaveAcceleratorMiddlePosition,
                    tvSaveDirectionDynamics, tvSaveDirectionLeftPosition,
                    tvSaveDirectionMiddlePosition, tvSaveDirectionRightPosition, tvSaveHornVolume,
                    tvSaveTdValue, tvShareConfirmed);
        }
        // id always holds a value read from R, so getResourceName resolves it to the
        // package:type/entry form. The message names the first missing view only. Any views later
        // in the lookup order that are also missing go unreported until this one is present.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails fast with NullPointerException instead of yielding a binding with a
        // null field. This keeps every @NonNull field on the returned object non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
