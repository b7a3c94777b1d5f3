/*
 * Holds typed references to the views of the R.layout.activity_drive_excavator_person layout, so
 * callers can reach each widget without their own lookups. Both inflate overloads inflate that
 * layout and pass the resulting view to bind. bind looks up every required child by id, in a fixed
 * order, and hands them all to the private constructor. The first id not found under the root
 * stops the lookup and raises a NullPointerException carrying that id's resource name, so a
 * binding either has every field set or is not created. The object stores view references only; it
 * keeps no other state and adds no listeners.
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

import com.google.android.material.slider.Slider;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLImageButton;
import com.xm.ui.media.MultiWinLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;
import com.rendavel.hzyk.weight.rockerview.RockerCustomView;

/**
 * The top view of the layout must be a RelativeLayout, because bind casts the view it is given to
 * that type; every other field is a descendant found by id.
 */
public final class ActivityDriveExcavatorPersonBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, narrowed to RelativeLayout by the cast in bind.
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
  public final LinearLayoutCompat llControl;

  @NonNull
  public final LinearLayoutCompat llDriveState;

  @NonNull
  public final RelativeLayout rlBigVideo;

  @NonNull
  public final RelativeLayout rlMicWrap;

  @NonNull
  public final RelativeLayout rlSmallVideo;

  @NonNull
  public final ZhifubaoFrameLayout root;

  @NonNull
  public final RockerCustomView rvLeft;

  @NonNull
  public final RockerCustomView rvRight;

  @NonNull
  public final Slider seekbarCamera;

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
  public final TextView tvTimePast;

  /**
   * Reached only through bind, which has already checked every argument for null. The constructor
   * copies the references as given and does no checks of its own, so parameter order is the only
   * link between each argument and its field.
   */
  private ActivityDriveExcavatorPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageButton btnSpeedLeftDown, @NonNull BLImageButton btnSpeedLeftUp,
      @NonNull BLImageButton btnSpeedRightDown, @NonNull BLImageButton btnSpeedRightUp,
      @NonNull BLImageButton btnSpeedRightUp1, @NonNull BLImageButton btnSpeedRightUp2,
      @NonNull BLCheckBox cbLight, @NonNull AppCompatImageView ivDriveControlMicOn,
      @NonNull AppCompatImageView ivDriveControlVolume, @NonNull AppCompatImageView ivDrivePower,
      @NonNull AppCompatImageView ivDriveSetting, @NonNull AppCompatImageView ivDriveSignal,
      @NonNull MultiWinLayout layoutPlayWnd, @NonNull MultiWinLayout layoutPlayWnd2,
      @NonNull LinearLayoutCompat llControl, @NonNull LinearLayoutCompat llDriveState,
      @NonNull RelativeLayout rlBigVideo, @NonNull RelativeLayout rlMicWrap,
      @NonNull RelativeLayout rlSmallVideo, @NonNull ZhifubaoFrameLayout root,
      @NonNull RockerCustomView rvLeft, @NonNull RockerCustomView rvRight,
      @NonNull Slider seekbarCamera, @NonNull SurfaceView sfHolder, @NonNull SurfaceView sfTwo,
      @NonNull AppCompatTextView tvCarBattery, @NonNull TextView tvCarState,
      @NonNull TextView tvCarVolt, @NonNull AppCompatTextView tvLight,
      @NonNull TextView tvTimePast) {
    this.rootView = rootView;
    this.btnSpeedLeftDown = btnSpeedLeftDown;
    this.btnSpeedLeftUp = btnSpeedLeftUp;
    this.btnSpeedRightDown = btnSpeedRightDown;
    this.btnSpeedRightUp = btnSpeedRightUp;
    this.btnSpeedRightUp1 = btnSpeedRightUp1;
    this.btnSpeedRightUp2 = btnSpeedRightUp2;
    this.cbLight = cbLight;
    this.ivDriveControlMicOn = ivDriveControlMicOn;
    this.ivDriveControlVolume = ivDriveControlVolume;
    this.ivDrivePower = ivDrivePower;
    this.ivDriveSetting = ivDriveSetting;
    this.ivDriveSignal = ivDriveSignal;
    this.layoutPlayWnd = layoutPlayWnd;
    this.layoutPlayWnd2 = layoutPlayWnd2;
    this.llControl = llControl;
    this.llDriveState = llDriveState;
    this.rlBigVideo = rlBigVideo;
    this.rlMicWrap = rlMicWrap;
    this.rlSmallVideo = rlSmallVideo;
    this.root = root;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.seekbarCamera = seekbarCamera;
    this.sfHolder = sfHolder;
    this.sfTwo = sfTwo;
    this.tvCarBattery = tvCarBattery;
    this.tvCarState = tvCarState;
    this.tvCarVolt = tvCarVolt;
    this.tvLight = tvLight;
    this.tvTimePast = tvTimePast;
  }

  /**
   * Returns the same RelativeLayout on every call, the one bind received, and never inflates
   * anything new.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout_ attributes are not
   * turned into LayoutParams. The caller must attach the returned getRoot view itself.
   */
  @NonNull
  public static ActivityDriveExcavatorPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   * With false, parent may be null and serves only to build LayoutParams for the inflated root.
   */
  @NonNull
  public static ActivityDriveExcavatorPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent. bind needs that root, and adding it by hand below gives the same
    // attached result.
    View root = inflater.inflate(R.layout.activity_drive_excavator_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Runs the lookups in field order and stops at the first failure, so only one missing id is
   * reported even if several are absent. findChildViewById is generic, so each assignment also
   * casts. A view found under the right id but of another type fails with a ClassCastException,
   * not the missing-view error.
   */
  @NonNull
  public static ActivityDriveExcavatorPersonBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Success returns from inside the block, so the code after it runs only when a break has left
    // id set to the failing id. For example, if all six BLImageButton lookups succeed but cb_light
    // is not found, id equals R.id.cb_light when the block exits, and the message names that id.
    missingId: {
      id = R.id.btn_speed_left_down;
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

      id = R.id.ll_control;
      LinearLayoutCompat llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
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

      // This child carries the id R.id.root but is a ZhifubaoFrameLayout under rootView; it is a
      // different view from the one getRoot returns.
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

      id = R.id.seekbar_camera;
      Slider seekbarCamera = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCamera == null) {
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

      id = R.id.tv_time_past;
      TextView tvTimePast = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when every child was found. Arguments are positional and several neighbours share a type,
      // such as the six BLImageButton values, so reordering them would still compile but bind
      // widgets to the wrong fields.
      return new ActivityDriveExcavatorPersonBinding((RelativeLayout) rootView, btnSpeedLeftDown,
          btnSpeedLeftUp, btnSpeedRightDown, btnSpeedRightUp, btnSpeedRightUp1, btnSpeedRightUp2,
          cbLight, ivDriveControlMicOn, ivDriveControlVolume, ivDrivePower, ivDriveSetting,
          ivDriveSignal, layoutPlayWnd, layoutPlayWnd2, llControl, llDriveState, rlBigVideo,
          rlMicWrap, rlSmallVideo, root, rvLeft, rvRight, seekbarCamera, sfHolder, sfTwo,
          tvCarBattery, tvCarState, tvCarVolt, tvLight, tvTimePast);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/cb_light. It throws Resources.NotFoundException instead if the id is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException rather than a null binding, so inflate and bind never
    // return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
