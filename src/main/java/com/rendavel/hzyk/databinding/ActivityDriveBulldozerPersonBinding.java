/*
 * Binds the activity_drive_bulldozer_person layout to typed fields: a RelativeLayout root holding
 * two MultiWinLayout play windows, two SurfaceViews, two RockerCustomView controls, two check
 * boxes, five image views, six text views and several containers. inflate hands the new root to
 * bind, which resolves twenty-four required children one id after another and passes them all to
 * the private constructor. The first id that finds no view stops the run and becomes the message
 * of a NullPointerException.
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
import com.xm.ui.media.MultiWinLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;
import com.rendavel.hzyk.weight.rockerview.RockerCustomView;

public final class ActivityDriveBulldozerPersonBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot; bind casts the passed view to this type, so the top
   * element of the layout must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * A child found under the id root, distinct from rootView and from what getRoot returns; the
   * element with that id must be a ZhifubaoFrameLayout or the assignment in bind fails.
   */
  @NonNull
  public final ZhifubaoFrameLayout root;

  /**
   * rvLeft and rvRight share one type under separate ids, so swapping those ids in the layout
   * silently swaps the fields without any error.
   */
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

  /**
   * AppCompatTextView and plain TextView fields are mixed; each lookup result is assigned to its
   * declared type, so changing an element in the layout to a class not assignable to it throws
   * ClassCastException in bind.
   */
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
   * Arguments arrive in the same order as the lookups in bind. Many share a type (five
   * AppCompatImageView, two MultiWinLayout, two SurfaceView, four RelativeLayout counting the
   * root), so a reordering here still compiles yet puts views in the wrong fields.
   */
  private ActivityDriveBulldozerPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull BLCheckBox cbLight, @NonNull BLCheckBox cbOil,
      @NonNull AppCompatImageView ivDriveControlMicOn,
      @NonNull AppCompatImageView ivDriveControlVolume, @NonNull AppCompatImageView ivDrivePower,
      @NonNull AppCompatImageView ivDriveSetting, @NonNull AppCompatImageView ivDriveSignal,
      @NonNull MultiWinLayout layoutPlayWnd, @NonNull MultiWinLayout layoutPlayWnd2,
      @NonNull LinearLayoutCompat llDriveState, @NonNull RelativeLayout rlBigVideo,
      @NonNull RelativeLayout rlMicWrap, @NonNull RelativeLayout rlSmallVideo,
      @NonNull ZhifubaoFrameLayout root, @NonNull RockerCustomView rvLeft,
      @NonNull RockerCustomView rvRight, @NonNull SurfaceView sfHolder,
      @NonNull SurfaceView sfTwo, @NonNull AppCompatTextView tvCarBattery,
      @NonNull TextView tvCarState, @NonNull TextView tvCarVolt, @NonNull AppCompatTextView tvLight,
      @NonNull AppCompatTextView tvOil, @NonNull TextView tvTimePast) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveBulldozerPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets default layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveBulldozerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated layout, not the field of the same name. The inflater
    // never attaches, so it returns the layout root rather than the parent; when attachToParent is
    // true the view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_drive_bulldozer_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveBulldozerPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order and end at the first miss: if cb_light and cb_oil resolve but
    // iv_drive_control_mic_on does not, id holds R.id.iv_drive_control_mic_on at the break and the
    // remaining twenty-one ids are never checked, so fixing one missing view can reveal the next.
    missingId: {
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

      // R.id.root names a child, not the layout root; findChildViewById searches only the
      // descendants of rootView, so the outer element itself cannot satisfy this lookup.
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

      id = R.id.tv_time_past;
      TextView tvTimePast = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePast == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the top element of the layout is another type.
      return new ActivityDriveBulldozerPersonBinding((RelativeLayout) rootView, cbLight, cbOil,
          ivDriveControlMicOn, ivDriveControlVolume, ivDrivePower, ivDriveSetting, ivDriveSignal,
          layoutPlayWnd, layoutPlayWnd2, llDriveState, rlBigVideo, rlMicWrap, rlSmallVideo, root,
          rvLeft, rvRight, sfHolder, sfTwo, tvCarBattery, tvCarState, tvCarVolt, tvLight, tvOil,
          tvTimePast);
    }
    // Resolves the id the run stopped at to its full resource name for the message; the thrown
    // type is NullPointerException even though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
