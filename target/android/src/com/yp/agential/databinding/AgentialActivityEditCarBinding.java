package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Holds typed references to the views of the agential_activity_edit_car layout. Each field is
 * looked up once in bind and is non-null from then on. If the layout lacks any listed id, the
 * failure happens in bind, not later when a field is used.
 */
public final class AgentialActivityEditCarBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Because getRoot returns LinearLayout, the
     * layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Title ageTitle;

    /**
     * Field types follow the element types in the layout, not the name prefixes. btnCarType and
     * btnCarTypeItem are AppCompatTextView, and edtSort is an AppCompatEditText. Changing an
     * element's type in the layout means changing the field, the constructor parameter and the
     * local in bind together.
     */
    @NonNull
    public final AppCompatTextView btnCarType;

    @NonNull
    public final AppCompatTextView btnCarTypeItem;

    @NonNull
    public final AppCompatEditText edtSort;

    @NonNull
    public final EditText etCarCharacter;

    @NonNull
    public final EditText etCarDrivingTime;

    @NonNull
    public final EditText etCarName;

    @NonNull
    public final EditText etCarSpeed;

    @NonNull
    public final EditText etFrontCamera;

    @NonNull
    public final EditText etHandleTransmitter;

    @NonNull
    public final EditText etRearCamera;

    @NonNull
    public final EditText etReceiver;

    @NonNull
    public final EditText etSteeringTransmitter;

    @NonNull
    public final ShapeableImageView ivCarImg;

    @NonNull
    public final ImageView ivFrontCamera;

    @NonNull
    public final ImageView ivHandleTransmitter;

    @NonNull
    public final ImageView ivRearCamera;

    @NonNull
    public final ImageView ivReceiver;

    @NonNull
    public final ImageView ivSteeringTransmitter;

    @NonNull
    public final LinearLayout llTypeItem;

    @NonNull
    public final RadioButton rbtnFour;

    @NonNull
    public final RadioButton rbtnThree;

    @NonNull
    public final RadioButton rbtnTwo;

    @NonNull
    public final RadioGroup rgCell;

    @NonNull
    public final TextView tvCarSave;

    @NonNull
    public final TextView tvFrontCamera;

    @NonNull
    public final TextView tvRearCamera;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Many parameters share the EditText or ImageView type, so two swapped arguments would
     * still compile and bind the wrong views.
     */
    private AgentialActivityEditCarBinding(@NonNull LinearLayout rootView, @NonNull Title ageTitle,
            @NonNull AppCompatTextView btnCarType, @NonNull AppCompatTextView btnCarTypeItem,
            @NonNull AppCompatEditText edtSort, @NonNull EditText etCarCharacter,
            @NonNull EditText etCarDrivingTime, @NonNull EditText etCarName, @NonNull EditText etCarSpeed,
            @NonNull EditText etFrontCamera, @NonNull EditText etHandleTransmitter,
            @NonNull EditText etRearCamera, @NonNull EditText etReceiver,
            @NonNull EditText etSteeringTransmitter, @NonNull ShapeableImageView ivCarImg,
            @NonNull ImageView ivFrontCamera, @NonNull ImageView ivHandleTransmitter,
            @NonNull ImageView ivRearCamera, @NonNull ImageView ivReceiver,
            @NonNull ImageView ivSteeringTransmitter, @NonNull LinearLayout llTypeItem,
            @NonNull RadioButton rbtnFour, @NonNull RadioButton rbtnThree,
            @NonNull RadioButton rbtnTwo, @NonNull RadioGroup rgCell, @NonNull TextView tvCarSave,
            @NonNull TextView tvFrontCamera, @NonNull TextView tvRearCamera) {
        this.rootView = rootView;
        this.ageTitle = ageTitle;
        this.btnCarType = btnCarType;
        this.btnCarTypeItem = btnCarTypeItem;
        this.edtSort = edtSort;
        this.etCarCharacter = etCarCharacter;
        this.etCarDrivingTime = etCarDrivingTime;
        this.etCarName = etCarName;
        this.etCarSpeed = etCarSpeed;
        this.etFrontCamera = etFrontCamera;
        this.etHandleTransmitter = etHandleTransmitter;
        this.etRearCamera = etRearCamera;
        this.etReceiver = etReceiver;
        this.etSteeringTransmitter = etSteeringTransmitter;
        this.ivCarImg = ivCarImg;
        this.ivFrontCamera = ivFrontCamera;
        this.ivHandleTransmitter = ivHandleTransmitter;
        this.ivRearCamera = ivRearCamera;
        this.ivReceiver = ivReceiver;
        this.ivSteeringTransmitter = ivSteeringTransmitter;
        this.llTypeItem = llTypeItem;
        this.rbtnFour = rbtnFour;
        this.rbtnThree = rbtnThree;
        this.rbtnTwo = rbtnTwo;
        this.rgCell = rgCell;
        this.tvCarSave = tvCarSave;
        this.tvFrontCamera = tvFrontCamera;
        this.tvRearCamera = tvRearCamera;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no container to apply to. Use
     * the three-argument form when the target ViewGroup is known.
     */
    @NonNull
    public static AgentialActivityEditCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentialActivityEditCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater. With true, inflate would return the parent instead
        // of the inflated layout, and bind needs the layout's own root. The parent is still used
        // to build the root's layout params.
        View root = inflater.inflate(R.layout.agential_activity_edit_car, parent, false);
        // When attachToParent is true, parent must not be null. A null parent here throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required id under rootView in a fixed order, and reports missing views one at
     * a time. If both age_title and tv_rear_camera are absent, only age_title appears in the
     * message.
     */
    @NonNull
    public static AgentialActivityEditCarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Leaving this block means the lookup for the current id returned null. The only other
        // exit is the return at the end.
        missingId: {
            id = R.id.age_title;
            // findChildViewById casts to the declared type without checking. If the layout gives
            // this id a different view class, a ClassCastException is thrown here instead of the
            // missing-view error.
            Title ageTitle = ViewBindings.findChildViewById(rootView, id);
            if (ageTitle == null) {
                break missingId;
            }

            id = R.id.btn_car_type;
            AppCompatTextView btnCarType = ViewBindings.findChildViewById(rootView, id);
            if (btnCarType == null) {
                break missingId;
            }

            id = R.id.btn_car_type_item;
            AppCompatTextView btnCarTypeItem = ViewBindings.findChildViewById(rootView, id);
            if (btnCarTypeItem == null) {
                break missingId;
            }

            id = R.id.edt_sort;
            AppCompatEditText edtSort = ViewBindings.findChildViewById(rootView, id);
            if (edtSort == null) {
                break missingId;
            }

            id = R.id.et_car_character;
            EditText etCarCharacter = ViewBindings.findChildViewById(rootView, id);
            if (etCarCharacter == null) {
                break missingId;
            }

            id = R.id.et_car_driving_time;
            EditText etCarDrivingTime = ViewBindings.findChildViewById(rootView, id);
            if (etCarDrivingTime == null) {
                break missingId;
            }

            id = R.id.et_car_name;
            EditText etCarName = ViewBindings.findChildViewById(rootView, id);
            if (etCarName == null) {
                break missingId;
            }

            id = R.id.et_car_speed;
            EditText etCarSpeed = ViewBindings.findChildViewById(rootView, id);
            if (etCarSpeed == null) {
                break missingId;
            }

            id = R.id.et_front_camera;
            EditText etFrontCamera = ViewBindings.findChildViewById(rootView, id);
            if (etFrontCamera == null) {
                break missingId;
            }

            id = R.id.et_handle_transmitter;
            EditText etHandleTransmitter = ViewBindings.findChildViewById(rootView, id);
            if (etHandleTransmitter == null) {
                break missingId;
            }

            id = R.id.et_rear_camera;
            EditText etRearCamera = ViewBindings.findChildViewById(rootView, id);
            if (etRearCamera == null) {
                break missingId;
            }

            id = R.id.et_receiver;
            EditText etReceiver = ViewBindings.findChildViewById(rootView, id);
            if (etReceiver == null) {
                break missingId;
            }

            id = R.id.et_steering_transmitter;
            EditText etSteeringTransmitter = ViewBindings.findChildViewById(rootView, id);
            if (etSteeringTransmitter == null) {
                break missingId;
            }

            id = R.id.iv_car_img;
            ShapeableImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCarImg == null) {
                break missingId;
            }

            id = R.id.iv_front_camera;
            ImageView ivFrontCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivFrontCamera == null) {
                break missingId;
            }

            id = R.id.iv_handle_transmitter;
            ImageView ivHandleTransmitter = ViewBindings.findChildViewById(rootView, id);
            if (ivHandleTransmitter == null) {
                break missingId;
            }

            id = R.id.iv_rear_camera;
            ImageView ivRearCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivRearCamera == null) {
                break missingId;
            }

            id = R.id.iv_receiver;
            ImageView ivReceiver = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiver == null) {
                break missingId;
            }

            id = R.id.iv_steering_transmitter;
            ImageView ivSteeringTransmitter = ViewBindings.findChildViewById(rootView, id);
            if (ivSteeringTransmitter == null) {
                break missingId;
            }

            id = R.id.ll_type_item;
            LinearLayout llTypeItem = ViewBindings.findChildViewById(rootView, id);
            if (llTypeItem == null) {
                break missingId;
            }

            id = R.id.rbtn_four;
            RadioButton rbtnFour = ViewBindings.findChildViewById(rootView, id);
            if (rbtnFour == null) {
                break missingId;
            }

            id = R.id.rbtn_three;
            RadioButton rbtnThree = ViewBindings.findChildViewById(rootView, id);
            if (rbtnThree == null) {
                break missingId;
            }

            id = R.id.rbtn_two;
            RadioButton rbtnTwo = ViewBindings.findChildViewById(rootView, id);
            if (rbtnTwo == null) {
                break missingId;
            }

            id = R.id.rg_cell;
            RadioGroup rgCell = ViewBindings.findChildViewById(rootView, id);
            if (rgCell == null) {
                break missingId;
            }

            id = R.id.tv_car_save;
            TextView tvCarSave = ViewBindings.findChildViewById(rootView, id);
            if (tvCarSave == null) {
                break missingId;
            }

            id = R.id.tv_front_camera;
            TextView tvFrontCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontCamera == null) {
                break missingId;
            }

            id = R.id.tv_rear_camera;
            TextView tvRearCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvRearCamera == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException even when every child view was found.
            return new AgentialActivityEditCarBinding((LinearLayout) rootView, ageTitle, btnCarType,
                    btnCarTypeItem, edtSort, etCarCharacter, etCarDrivingTime, etCarName, etCarSpeed,
                    etFrontCamera, etHandleTransmitter, etRearCamera, etReceiver,
                    etSteeringTransmitter, ivCarImg, ivFrontCamera, ivHandleTransmitter, ivRearCamera,
                    ivReceiver, ivSteeringTransmitter, llTypeItem, rbtnFour, rbtnThree, rbtnTwo,
                    rgCell, tvCarSave, tvFrontCamera, tvRearCamera);
        }
        // id still holds the value of the lookup that failed, so the name resolved here is that
        // view's, in package:id/entry form such as ...:id/et_car_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the layout id instead of leaving a null to be dereferenced later in
        // the activity.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
