package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendavel.hzyk.R;

/**
 * Holds typed references to every view of the bind-device layout. All fields are non-null once
 * constructed, because bind refuses to build an instance while any view is absent.
 */
public final class ActivityBindDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCarType;

  @NonNull
  public final AppCompatTextView btnCarTypeItem;

  @NonNull
  public final AppCompatButton btnConfirmBind;

  @NonNull
  public final AppCompatEditText carSignalSenderHandleEt;

  @NonNull
  public final AppCompatImageView carSignalSenderHandleIv;

  @NonNull
  public final AppCompatEditText carSignalSenderSteeringEt;

  @NonNull
  public final AppCompatImageView carSignalSenderSteeringIv;

  @NonNull
  public final AppCompatEditText edBackCamera;

  @NonNull
  public final AppCompatEditText edCarName;

  @NonNull
  public final AppCompatEditText edCarSignalReceiver;

  @NonNull
  public final AppCompatEditText edFrontCamera;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivBackCameraScan;

  @NonNull
  public final ShapeableImageView ivCarPic;

  @NonNull
  public final AppCompatImageView ivCarSignalReceiverScan;

  @NonNull
  public final AppCompatImageView ivFrontCameraScan;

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
  public final AppCompatTextView tvBackCamera;

  @NonNull
  public final AppCompatTextView tvFrontCamera;

  @NonNull
  public final AppCompatTextView tvTitleBackCamera;

  @NonNull
  public final AppCompatTextView tvTitleCarSignalReceiver;

  @NonNull
  public final AppCompatTextView tvTitleFrontCamera;

  /**
   * Private, so an instance only comes from bind, which has already checked each view. Arguments
   * follow the field order.
   */
  private ActivityBindDeviceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCarType, @NonNull AppCompatTextView btnCarTypeItem,
      @NonNull AppCompatButton btnConfirmBind, @NonNull AppCompatEditText carSignalSenderHandleEt,
      @NonNull AppCompatImageView carSignalSenderHandleIv,
      @NonNull AppCompatEditText carSignalSenderSteeringEt,
      @NonNull AppCompatImageView carSignalSenderSteeringIv, @NonNull AppCompatEditText edBackCamera,
      @NonNull AppCompatEditText edCarName, @NonNull AppCompatEditText edCarSignalReceiver,
      @NonNull AppCompatEditText edFrontCamera, @NonNull AppCompatImageView ivArrowLeft,
      @NonNull AppCompatImageView ivBackCameraScan, @NonNull ShapeableImageView ivCarPic,
      @NonNull AppCompatImageView ivCarSignalReceiverScan,
      @NonNull AppCompatImageView ivFrontCameraScan, @NonNull LinearLayout llTypeItem,
      @NonNull RadioButton rbtnFour, @NonNull RadioButton rbtnThree, @NonNull RadioButton rbtnTwo,
      @NonNull RadioGroup rgCell, @NonNull AppCompatTextView tvBackCamera,
      @NonNull AppCompatTextView tvFrontCamera, @NonNull AppCompatTextView tvTitleBackCamera,
      @NonNull AppCompatTextView tvTitleCarSignalReceiver,
      @NonNull AppCompatTextView tvTitleFrontCamera) {
    this.rootView = rootView;
    this.btnCarType = btnCarType;
    this.btnCarTypeItem = btnCarTypeItem;
    this.btnConfirmBind = btnConfirmBind;
    this.carSignalSenderHandleEt = carSignalSenderHandleEt;
    this.carSignalSenderHandleIv = carSignalSenderHandleIv;
    this.carSignalSenderSteeringEt = carSignalSenderSteeringEt;
    this.carSignalSenderSteeringIv = carSignalSenderSteeringIv;
    this.edBackCamera = edBackCamera;
    this.edCarName = edCarName;
    this.edCarSignalReceiver = edCarSignalReceiver;
    this.edFrontCamera = edFrontCamera;
    this.ivArrowLeft = ivArrowLeft;
    this.ivBackCameraScan = ivBackCameraScan;
    this.ivCarPic = ivCarPic;
    this.ivCarSignalReceiverScan = ivCarSignalReceiverScan;
    this.ivFrontCameraScan = ivFrontCameraScan;
    this.llTypeItem = llTypeItem;
    this.rbtnFour = rbtnFour;
    this.rbtnThree = rbtnThree;
    this.rbtnTwo = rbtnTwo;
    this.rgCell = rgCell;
    this.tvBackCamera = tvBackCamera;
    this.tvFrontCamera = tvFrontCamera;
    this.tvTitleBackCamera = tvTitleBackCamera;
    this.tvTitleCarSignalReceiver = tvTitleCarSignalReceiver;
    this.tvTitleFrontCamera = tvTitleFrontCamera;
  }

  /**
   * The root is the LinearLayoutCompat the layout was inflated into. Hand it to setContentView or
   * add it to a container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without adding
    // the view. Adding happens below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id and fails on the first one not found. rootView must be the
   * layout root and a LinearLayoutCompat, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
    // This is set before each lookup, so after a break it still holds the id that failed, and the
    // error names that view.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw. Only the
    // first missing id is reported, in the order checked here.
    missingId: {
      id = R.id.btn_car_type;
      // The search covers the descendants of rootView, so the root's own id would not match.
      AppCompatTextView btnCarType = ViewBindings.findChildViewById(rootView, id);
      if (btnCarType == null) {
        break missingId;
      }

      id = R.id.btn_car_type_item;
      AppCompatTextView btnCarTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCarTypeItem == null) {
        break missingId;
      }

      id = R.id.btn_confirm_bind;
      AppCompatButton btnConfirmBind = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBind == null) {
        break missingId;
      }

      id = R.id.carSignalSenderHandleEt;
      AppCompatEditText carSignalSenderHandleEt = ViewBindings.findChildViewById(rootView, id);
      if (carSignalSenderHandleEt == null) {
        break missingId;
      }

      id = R.id.carSignalSenderHandleIv;
      AppCompatImageView carSignalSenderHandleIv = ViewBindings.findChildViewById(rootView, id);
      if (carSignalSenderHandleIv == null) {
        break missingId;
      }

      id = R.id.carSignalSenderSteeringEt;
      AppCompatEditText carSignalSenderSteeringEt = ViewBindings.findChildViewById(rootView, id);
      if (carSignalSenderSteeringEt == null) {
        break missingId;
      }

      id = R.id.carSignalSenderSteeringIv;
      AppCompatImageView carSignalSenderSteeringIv = ViewBindings.findChildViewById(rootView, id);
      if (carSignalSenderSteeringIv == null) {
        break missingId;
      }

      id = R.id.ed_back_camera;
      AppCompatEditText edBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (edBackCamera == null) {
        break missingId;
      }

      id = R.id.ed_car_name;
      AppCompatEditText edCarName = ViewBindings.findChildViewById(rootView, id);
      if (edCarName == null) {
        break missingId;
      }

      id = R.id.ed_car_signal_receiver;
      AppCompatEditText edCarSignalReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edCarSignalReceiver == null) {
        break missingId;
      }

      id = R.id.ed_front_camera;
      AppCompatEditText edFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (edFrontCamera == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_back_camera_scan;
      AppCompatImageView ivBackCameraScan = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCameraScan == null) {
        break missingId;
      }

      id = R.id.iv_car_pic;
      ShapeableImageView ivCarPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPic == null) {
        break missingId;
      }

      id = R.id.iv_car_signal_receiver_scan;
      AppCompatImageView ivCarSignalReceiverScan = ViewBindings.findChildViewById(rootView, id);
      if (ivCarSignalReceiverScan == null) {
        break missingId;
      }

      id = R.id.iv_front_camera_scan;
      AppCompatImageView ivFrontCameraScan = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontCameraScan == null) {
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

      id = R.id.tv_back_camera;
      AppCompatTextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCamera == null) {
        break missingId;
      }

      id = R.id.tv_front_camera;
      AppCompatTextView tvFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCamera == null) {
        break missingId;
      }

      id = R.id.tv_title_back_camera;
      AppCompatTextView tvTitleBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBackCamera == null) {
        break missingId;
      }

      id = R.id.tv_title_car_signal_receiver;
      AppCompatTextView tvTitleCarSignalReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCarSignalReceiver == null) {
        break missingId;
      }

      id = R.id.tv_title_front_camera;
      AppCompatTextView tvTitleFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrontCamera == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded.
      return new ActivityBindDeviceBinding((LinearLayoutCompat) rootView, btnCarType,
          btnCarTypeItem, btnConfirmBind, carSignalSenderHandleEt, carSignalSenderHandleIv,
          carSignalSenderSteeringEt, carSignalSenderSteeringIv, edBackCamera, edCarName,
          edCarSignalReceiver, edFrontCamera, ivArrowLeft, ivBackCameraScan, ivCarPic,
          ivCarSignalReceiverScan, ivFrontCameraScan, llTypeItem, rbtnFour, rbtnThree, rbtnTwo,
          rgCell, tvBackCamera, tvFrontCamera, tvTitleBackCamera, tvTitleCarSignalReceiver,
          tvTitleFrontCamera);
    }
    // Turns the numeric id into its resource name, e.g. "com.rendavel.hzyk:id/rg_cell", so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
