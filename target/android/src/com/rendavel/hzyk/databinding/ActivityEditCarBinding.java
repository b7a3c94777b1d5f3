package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binds R.layout.activity_edit_car. An instance exists only after bind has found all 28 child
 * views, so no public field is ever null.
 */
public final class ActivityEditCarBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts to LinearLayoutCompat, so the layout's root tag must
   * keep that type or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCarType;

  @NonNull
  public final AppCompatTextView btnCarTypeItem;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * This field keeps the camelCase spelling of its ID, while snake_case IDs such as btn_car_type
   * become btnCarType. Renaming an ID in the layout renames its field.
   */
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
  public final RelativeLayout rlTopBar;

  @NonNull
  public final AppCompatTextView tvBackCamera;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvFrontCamera;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvTitleBackCamera;

  @NonNull
  public final AppCompatTextView tvTitleCarSignalReceiver;

  @NonNull
  public final AppCompatTextView tvTitleFrontCamera;

  /**
   * Private, so bind is the only caller. Many neighbouring parameters share a type, for example
   * the AppCompatEditText and AppCompatTextView runs. A swapped argument would still compile and
   * would silently bind the wrong view.
   */
  private ActivityEditCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCarType, @NonNull AppCompatTextView btnCarTypeItem,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatEditText carSignalSenderHandleEt,
      @NonNull AppCompatImageView carSignalSenderHandleIv,
      @NonNull AppCompatEditText carSignalSenderSteeringEt,
      @NonNull AppCompatImageView carSignalSenderSteeringIv,
      @NonNull AppCompatEditText edBackCamera, @NonNull AppCompatEditText edCarName,
      @NonNull AppCompatEditText edCarSignalReceiver,
      @NonNull AppCompatEditText edFrontCamera, @NonNull AppCompatImageView ivArrowLeft,
      @NonNull AppCompatImageView ivBackCameraScan,
      @NonNull AppCompatImageView ivCarSignalReceiverScan,
      @NonNull AppCompatImageView ivFrontCameraScan, @NonNull LinearLayout llTypeItem,
      @NonNull RadioButton rbtnFour, @NonNull RadioButton rbtnThree,
      @NonNull RadioButton rbtnTwo, @NonNull RadioGroup rgCell, @NonNull RelativeLayout rlTopBar,
      @NonNull AppCompatTextView tvBackCamera, @NonNull AppCompatTextView tvCarName,
      @NonNull AppCompatTextView tvFrontCamera, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvTitleBackCamera,
      @NonNull AppCompatTextView tvTitleCarSignalReceiver,
      @NonNull AppCompatTextView tvTitleFrontCamera) {
    this.rootView = rootView;
    this.btnCarType = btnCarType;
    this.btnCarTypeItem = btnCarTypeItem;
    this.btnSave = btnSave;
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
    this.ivCarSignalReceiverScan = ivCarSignalReceiverScan;
    this.ivFrontCameraScan = ivFrontCameraScan;
    this.llTypeItem = llTypeItem;
    this.rbtnFour = rbtnFour;
    this.rbtnThree = rbtnThree;
    this.rbtnTwo = rbtnTwo;
    this.rgCell = rgCell;
    this.rlTopBar = rlTopBar;
    this.tvBackCamera = tvBackCamera;
    this.tvCarName = tvCarName;
    this.tvFrontCamera = tvFrontCamera;
    this.tvPageTitle = tvPageTitle;
    this.tvTitleBackCamera = tvTitleBackCamera;
    this.tvTitleCarSignalReceiver = tvTitleCarSignalReceiver;
    this.tvTitleFrontCamera = tvTitleFrontCamera;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root is always the inflated
    // layout and not the parent. The parent, if present, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_edit_car, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCarBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the ID that was not found, and the lines after this block turn that
    // ID into the error. If every lookup succeeds, the return inside the block skips them.
    missingId: {
      // Lookups run in field-name order. When several views are missing, only the first one here
      // is reported, so reordering these blocks changes the error message but not whether binding
      // fails.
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

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tv_back_camera;
      AppCompatTextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCamera == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_front_camera;
      AppCompatTextView tvFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCamera == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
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

      // The arguments must follow the constructor's parameter order exactly. The cast throws
      // ClassCastException when rootView is not a LinearLayoutCompat, even after all child views
      // were found.
      return new ActivityEditCarBinding((LinearLayoutCompat) rootView, btnCarType, btnCarTypeItem,
          btnSave, carSignalSenderHandleEt, carSignalSenderHandleIv, carSignalSenderSteeringEt,
          carSignalSenderSteeringIv, edBackCamera, edCarName, edCarSignalReceiver, edFrontCamera,
          ivArrowLeft, ivBackCameraScan, ivCarSignalReceiverScan, ivFrontCameraScan, llTypeItem,
          rbtnFour, rbtnThree, rbtnTwo, rgCell, rlTopBar, tvBackCamera, tvCarName, tvFrontCamera,
          tvPageTitle, tvTitleBackCamera, tvTitleCarSignalReceiver, tvTitleFrontCamera);
    }
    // Gives the resource name, for example "<package>:id/rg_cell", instead of the bare integer, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as an inflation or resource error.
    // Callers that catch a different exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
