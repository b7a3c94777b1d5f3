/*
 * Binds the agential_activity_car_info screen: a LinearLayout root with a Title header, two
 * RecyclerViews, a CarDetailInfoView, a SelectImageView, six EditText fields, a Switch, a nested
 * LinearLayout and seven TextViews. The inflate overloads build this tree and pass its root to
 * bind. bind resolves all twenty children by id in one fixed sequence and hands them to the
 * private constructor. If any child is absent, bind throws instead of returning a partial binding,
 * so every public field of a returned instance refers to a view found under getRoot.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;
import com.yp.agential.weight.CarDetailInfoView;
import com.yp.agential.weight.Title;
import com.yp.common.picselector.SelectImageView;

/**
 * Each field is final and set once in the constructor, so the references stay fixed for the life
 * of the binding even when the views' contents change.
 */
public final class AgentialActivityCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Title ageTitle;

  @NonNull
  public final RecyclerView billingNumRecy;

  @NonNull
  public final RecyclerView billingRandomRecy;

  @NonNull
  public final CarDetailInfoView cardetailinfoview;

  @NonNull
  public final EditText cellEt;

  @NonNull
  public final EditText etCarCharacteristic;

  @NonNull
  public final EditText etCarDrivingTime;

  @NonNull
  public final EditText etCarMaxSpeed;

  @NonNull
  public final EditText etCarName;

  @NonNull
  public final LinearLayout linCarEdit;

  @NonNull
  public final SelectImageView selectiamge;

  @NonNull
  public final EditText startTimeEt;

  @NonNull
  public final Switch switchBtnFj;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCarDefault;

  @NonNull
  public final TextView tvCarDelete;

  @NonNull
  public final TextView tvCarSave;

  @NonNull
  public final TextView tvCarSaveedit;

  @NonNull
  public final TextView tvSureAdd;

  private AgentialActivityCarInfoBinding(@NonNull LinearLayout rootView, @NonNull Title ageTitle,
      @NonNull RecyclerView billingNumRecy, @NonNull RecyclerView billingRandomRecy,
      @NonNull CarDetailInfoView cardetailinfoview, @NonNull EditText cellEt,
      @NonNull EditText etCarCharacteristic, @NonNull EditText etCarDrivingTime,
      @NonNull EditText etCarMaxSpeed, @NonNull EditText etCarName,
      @NonNull LinearLayout linCarEdit, @NonNull SelectImageView selectiamge,
      @NonNull EditText startTimeEt, @NonNull Switch switchBtnFj, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvCarDefault, @NonNull TextView tvCarDelete,
      @NonNull TextView tvCarSave, @NonNull TextView tvCarSaveedit, @NonNull TextView tvSureAdd) {
    this.rootView = rootView;
    this.ageTitle = ageTitle;
    this.billingNumRecy = billingNumRecy;
    this.billingRandomRecy = billingRandomRecy;
    this.cardetailinfoview = cardetailinfoview;
    this.cellEt = cellEt;
    this.etCarCharacteristic = etCarCharacteristic;
    this.etCarDrivingTime = etCarDrivingTime;
    this.etCarMaxSpeed = etCarMaxSpeed;
    this.etCarName = etCarName;
    this.linCarEdit = linCarEdit;
    this.selectiamge = selectiamge;
    this.startTimeEt = startTimeEt;
    this.switchBtnFj = switchBtnFj;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCarDefault = tvCarDefault;
    this.tvCarDelete = tvCarDelete;
    this.tvCarSave = tvCarSave;
    this.tvCarSaveedit = tvCarSaveedit;
    this.tvSureAdd = tvSureAdd;
  }

  /**
   * Returns the root typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentialActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentialActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.agential_activity_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentialActivityCarInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still set.
    int id;
    // Lookups run in the field order declared above; the first null among the twenty stops the
    // search, and later ids are never queried.
    missingId: {
      id = R.id.age_title;
      Title ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      // billingNumRecy and billingRandomRecy are separate lists and each is required, so the
      // layout must declare both ids.
      id = R.id.billingNumRecy;
      RecyclerView billingNumRecy = ViewBindings.findChildViewById(rootView, id);
      if (billingNumRecy == null) {
        break missingId;
      }

      id = R.id.billingRandomRecy;
      RecyclerView billingRandomRecy = ViewBindings.findChildViewById(rootView, id);
      if (billingRandomRecy == null) {
        break missingId;
      }

      id = R.id.cardetailinfoview;
      CarDetailInfoView cardetailinfoview = ViewBindings.findChildViewById(rootView, id);
      if (cardetailinfoview == null) {
        break missingId;
      }

      id = R.id.cellEt;
      EditText cellEt = ViewBindings.findChildViewById(rootView, id);
      if (cellEt == null) {
        break missingId;
      }

      id = R.id.et_car_characteristic;
      EditText etCarCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (etCarCharacteristic == null) {
        break missingId;
      }

      id = R.id.et_car_driving_time;
      EditText etCarDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (etCarDrivingTime == null) {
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

      // linCarEdit is a nested LinearLayout inside the root, found like any other child rather
      // than taken from rootView itself.
      id = R.id.lin_car_edit;
      LinearLayout linCarEdit = ViewBindings.findChildViewById(rootView, id);
      if (linCarEdit == null) {
        break missingId;
      }

      id = R.id.selectiamge;
      SelectImageView selectiamge = ViewBindings.findChildViewById(rootView, id);
      if (selectiamge == null) {
        break missingId;
      }

      id = R.id.startTimeEt;
      EditText startTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEt == null) {
        break missingId;
      }

      id = R.id.switchBtn_fj;
      // Typed as the framework Switch, so a view of another class under this id would fail with
      // ClassCastException when assigned.
      Switch switchBtnFj = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnFj == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_car_default;
      TextView tvCarDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDefault == null) {
        break missingId;
      }

      id = R.id.tv_car_delete;
      TextView tvCarDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDelete == null) {
        break missingId;
      }

      id = R.id.tv_car_save;
      TextView tvCarSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSave == null) {
        break missingId;
      }

      id = R.id.tv_car_saveedit;
      TextView tvCarSaveedit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSaveedit == null) {
        break missingId;
      }

      id = R.id.tv_sure_add;
      TextView tvSureAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSureAdd == null) {
        break missingId;
      }

      // Runs only after all twenty checks pass; arguments follow the constructor's parameter
      // order, so both must stay aligned if a view is added or removed.
      return new AgentialActivityCarInfoBinding((LinearLayout) rootView, ageTitle, billingNumRecy,
          billingRandomRecy, cardetailinfoview, cellEt, etCarCharacteristic, etCarDrivingTime,
          etCarMaxSpeed, etCarName, linCarEdit, selectiamge, startTimeEt, switchBtnFj, textView2,
          textView3, tvCarDefault, tvCarDelete, tvCarSave, tvCarSaveedit, tvSureAdd);
    }
    // Example: if the layout lacked tv_sure_add, every earlier lookup succeeds, id ends as
    // R.id.tv_sure_add, and the message ends with id/tv_sure_add.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes the failure surface at bind time rather than
    // at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
