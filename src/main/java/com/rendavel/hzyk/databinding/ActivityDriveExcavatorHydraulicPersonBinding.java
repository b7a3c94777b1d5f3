/*
 * Wraps one inflated activity_drive_excavator_hydraulic_person layout and exposes thirty of its
 * child views, plus the top RelativeLayout, as final fields so callers reach them without repeated
 * lookups. Callers get an instance either from inflate, which builds the view tree from the layout
 * resource and hands it to bind, or from bind directly when the tree already exists. bind looks up
 * every required id in a fixed order, stops at the first one not found, and throws with that id's
 * resource name. Only when all lookups succeed does it call the private constructor, and the
 * instance holds no state beyond these references.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLImageButton;
import com.xm.ui.media.MultiWinLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;
import com.rendavel.hzyk.weight.rockerview.RockerCustomView;

/**
 * Immutable holder: every field is final and assigned once in the constructor, and each field
 * other than rootView refers to a view that bind found inside rootView.
 */
public final class ActivityDriveExcavatorHydraulicPersonBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to RelativeLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLImageButton btnSpeedLeftDown;

  @NonNull
  public final BLImageButton btnSpeedLeftUp;

  @NonNull
  public final BLImageButton btnSpeedRightDown;

  @NonNull
  public final BLImageButton btnSpeedRightUp;

  @NonNull
  public final BLImageButton btnSpeedRightUp1;

  @NonNull
  public final BLImageButton btnSpeedRightUp2;

  @NonNull
  public final BLCheckBox cbLight;

  @NonNull
  public final BLCheckBox cbOil;

  @NonNull
  public final AppCompatImageView ivDriveControlMicOn;

  @NonNull
  public final AppCompatImageView ivDriveControlVolume;

  @NonNull
  public final AppCompatImageView ivDrivePower;

  @NonNull
  public final AppCompatImageView ivDriveSetting;

  @NonNull
  public final AppCompatImageView ivDriveSignal;

  @NonNull
  public final MultiWinLayout layoutPlayWnd;

  @NonNull
  public final MultiWinLayout layoutPlayWnd2;

  @NonNull
  public final LinearLayoutCompat llDriveState;

  @NonNull
  public final RelativeLayout rlBigVideo;

  @NonNull
  public final RelativeLayout rlMicWrap;

  @NonNull
  public final RelativeLayout rlSmallVideo;

  /**
   * Distinct from rootView: this is the descendant whose id is root, looked up like any other
   * child, not the top of the tree returned by getRoot.
   */
  @NonNull
  public final ZhifubaoFrameLayout root;

  @NonNull
  public final RockerCustomView rvLeft;

  @NonNull
  public final RockerCustomView rvRight;

  @NonNull
  public final SurfaceView sfHolder;

  @NonNull
  public final SurfaceView sfTwo;

  @NonNull
  public final AppCompatTextView tvCarBattery;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarVolt;

  @NonNull
  public final AppCompatTextView tvLight;

  @NonNull
  public final AppCompatTextView tvOil;

  @NonNull
  public final TextView tvTimePast;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null; the body just stores each argument in its matching field.
   */
  private ActivityDriveExcavatorHydraulicPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageButton btnSpeedLeftDown, @NonNull BLImageButton btnSpeedLeftUp,
      @NonNull BLImageButton btnSpeedRightDown, @NonNull BLImageButton btnSpeedRightUp,
      @NonNull BLImageButton btnSpeedRightUp1, @NonNull BLImageButton btnSpeedRightUp2,
      @NonNull BLCheckBox cbLight, @NonNull BLCheckBox cbOil,
      @NonNull AppCompatImageView ivDriveControlMicOn,
      @NonNull AppCompatImageView ivDriveControlVolume, @NonNull AppCompatImageView ivDrivePower,
      @NonNull AppCompatImageView ivDriveSetting, @NonNull AppCompatImageView ivDriveSignal,
      @NonNull MultiWinLayout layoutPlayWnd, @NonNull MultiWinLayout layoutPlayWnd2,
      @NonNull LinearLayoutCompat llDriveState, @NonNull RelativeLayout rlBigVideo,
      @NonNull RelativeLayout rlMicWrap, @NonNull RelativeLayout rlSmallVideo,
      @NonNull ZhifubaoFrameLayout root, @NonNull RockerCustomView rvLeft,
      @NonNull RockerCustomView rvRight, @NonNull SurfaceView sfHolder, @NonNull SurfaceView sfTwo,
      @NonNull AppCompatTextView tvCarBattery, @NonNull TextView tvCarState,
      @NonNull TextView tvCarVolt, @NonNull AppCompatTextView tvLight,
      @NonNull AppCompatTextView tvOil, @NonNull TextView tvTimePast) {
    this.rootView = rootView;
    this.btnSpeedLeftDown = btnSpeedLeftDown;
    this.btnSpeedLeftUp = btnSpeedLeftUp;
    this.btnSpeedRightDown = btnSpeedRightDown;
    this.btnSpeedRightUp = btnSpeedRightUp;
    this.btnSpeedRightUp1 = btnSpeedRightUp1;
    this.btnSpeedRightUp2 = btnSpeedRightUp2;
    this.cbLight = cbLight;
    this.cbOil = cbOil;
    this.ivDriveControlMicOn = ivDriveControlMicOn;
    this.ivDriveControlVolume = ivDriveControlVolume;
    this.ivDrivePower = ivDrivePower;
    this.ivDriveSetting = ivDriveSetting;
    this.ivDriveSignal = ivDriveSignal;
    this.layoutPlayWnd = layoutPlayWnd;
    this.layoutPlayWnd2 = layoutPlayWnd2;
    this.llDriveState = llDriveState;
    this.rlBigVideo = rlBigVideo;
    this.rlMicWrap = rlMicWrap;
    this.rlSmallVideo = rlSmallVideo;
    this.root = root;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.sfHolder = sfHolder;
    this.sfTwo = sfTwo;
    this.tvCarBattery = tvCarBattery;
    this.tvCarState = tvCarState;
    this.tvCarVolt = tvCarVolt;
    this.tvLight = tvLight;
    this.tvOil = tvOil;
    this.tvTimePast = tvTimePast;
  }

  /**
   * Satisfies ViewBinding by returning the outer RelativeLayout held in rootView, not the child
   * view held in the root field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching, so the top element's
   * layout attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityDriveExcavatorHydraulicPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveExcavatorHydraulicPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns the inflated top view itself rather than the
    // parent, while the parent, when given, is still used to build layout params for it; when
    // attachToParent is true the view is added separately below, which appends it as the parent's
    // last child.
    View root = inflater.inflate(R.layout.activity_drive_excavator_hydraulic_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated tree, so a layout missing any required id throws here
    // instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Checks and collects all required children of an existing view tree. Example: if the tree has
   * every id up to cb_oil but lacks iv_drive_control_mic_on, the first eight lookups succeed, the
   * ninth breaks out, and the exception names that ninth id; later ids are never checked.
   */
  @NonNull
  public static ActivityDriveExcavatorHydraulicPersonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step so that, after a break, it still names the exact
    // view that was missing.
    int id;
    // Labeled block: any null lookup jumps past the return to the throw below, and since the block
    // otherwise ends in a return, the code after it runs only through a break.
    missingId: {
      id = R.id.btn_speed_left_down;
      // findChildViewById searches the descendants of rootView, and its result is assigned to the
      // declared type without a check, so a view with this id but an unrelated class fails with
      // ClassCastException rather than yielding null.
      BLImageButton btnSpeedLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedLeftDown == null) {
        break missingId;
      }

      id = R.id.btn_speed_left_up;
      BLImageButton btnSpeedLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedLeftUp == null) {
        break missingId;
      }

      id = R.id.btn_speed_right_down;
      BLImageButton btnSpeedRightDown = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedRightDown == null) {
        break missingId;
      }

      id = R.id.btn_speed_right_up;
      BLImageButton btnSpeedRightUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedRightUp == null) {
        break missingId;
      }

      id = R.id.btn_speed_right_up_1;
      BLImageButton btnSpeedRightUp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedRightUp1 == null) {
        break missingId;
      }

      id = R.id.btn_speed_right_up_2;
      BLImageButton btnSpeedRightUp2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedRightUp2 == null) {
        break missingId;
      }

      id = R.id.cb_light;
      BLCheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.cb_oil;
      BLCheckBox cbOil = ViewBindings.findChildViewById(rootView, id);
      if (cbOil == null) {
        break missingId;
      }

      id = R.id.iv_drive_control_mic_on;
      AppCompatImageView ivDriveControlMicOn = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveControlMicOn == null) {
        break missingId;
      }

      id = R.id.iv_drive_control_volume;
      AppCompatImageView ivDriveControlVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveControlVolume == null) {
        break missingId;
      }

      id = R.id.iv_drive_power;
      AppCompatImageView ivDrivePower = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivePower == null) {
        break missingId;
      }

      id = R.id.iv_drive_setting;
      AppCompatImageView ivDriveSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveSetting == null) {
        break missingId;
      }

      id = R.id.iv_drive_signal;
      AppCompatImageView ivDriveSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveSignal == null) {
        break missingId;
      }

      id = R.id.layoutPlayWnd;
      MultiWinLayout layoutPlayWnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayWnd == null) {
        break missingId;
      }

      id = R.id.layoutPlayWnd2;
      MultiWinLayout layoutPlayWnd2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayWnd2 == null) {
        break missingId;
      }

      id = R.id.ll_drive_state;
      LinearLayoutCompat llDriveState = ViewBindings.findChildViewById(rootView, id);
      if (llDriveState == null) {
        break missingId;
      }

      id = R.id.rl_big_video;
      RelativeLayout rlBigVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlBigVideo == null) {
        break missingId;
      }

      id = R.id.rl_mic_wrap;
      RelativeLayout rlMicWrap = ViewBindings.findChildViewById(rootView, id);
      if (rlMicWrap == null) {
        break missingId;
      }

      id = R.id.rl_small_video;
      RelativeLayout rlSmallVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallVideo == null) {
        break missingId;
      }

      // Same lookup as the others: the view with id root is searched among the descendants of
      // rootView and is required; it is never the view passed in.
      id = R.id.root;
      ZhifubaoFrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RockerCustomView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RockerCustomView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.sf_holder;
      SurfaceView sfHolder = ViewBindings.findChildViewById(rootView, id);
      if (sfHolder == null) {
        break missingId;
      }

      id = R.id.sf_two;
      SurfaceView sfTwo = ViewBindings.findChildViewById(rootView, id);
      if (sfTwo == null) {
        break missingId;
      }

      id = R.id.tv_car_battery;
      AppCompatTextView tvCarBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBattery == null) {
        break missingId;
      }

      id = R.id.tv_car_state;
      TextView tvCarState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarState == null) {
        break missingId;
      }

      id = R.id.tv_car_volt;
      TextView tvCarVolt = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVolt == null) {
        break missingId;
      }

      id = R.id.tv_light;
      AppCompatTextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      AppCompatTextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      // Last lookup; reaching the return after it means all thirty children exist.
      id = R.id.tv_time_past;
      TextView tvTimePast = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePast == null) {
        break missingId;
      }

      // The cast is checked only at run time: a rootView that is not a RelativeLayout throws
      // ClassCastException here even when every child was found.
      return new ActivityDriveExcavatorHydraulicPersonBinding((RelativeLayout) rootView,
          btnSpeedLeftDown, btnSpeedLeftUp, btnSpeedRightDown, btnSpeedRightUp, btnSpeedRightUp1,
          btnSpeedRightUp2, cbLight, cbOil, ivDriveControlMicOn, ivDriveControlVolume, ivDrivePower,
          ivDriveSetting, ivDriveSignal, layoutPlayWnd, layoutPlayWnd2, llDriveState, rlBigVideo,
          rlMicWrap, rlSmallVideo, root, rvLeft, rvRight, sfHolder, sfTwo, tvCarBattery, tvCarState,
          tvCarVolt, tvLight, tvOil, tvTimePast);
    }
    // Turns the numeric id left by the failed step into its full resource name, of the form
    // package:type/entry, so the message identifies the view; getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a required view absent from the layout, not a null
    // argument; a caller binding a tree that may lack these views sees the failure at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
