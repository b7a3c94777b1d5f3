/*
 * Binds the activity_claw_machine_person layout to eighteen typed view fields over its
 * RelativeLayout root. Among them are two MultiWinLayout play windows, two SurfaceViews and a
 * custom frame layout stored under the id root. Instances come from inflate, which always ends in
 * bind, or from bind on a view that is already inflated. bind resolves each id in a fixed order
 * and stops at the first absent one, so any instance it returns has all fields set and final. The
 * top-level view is held apart from those fields and is reached only through getRoot.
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

import com.xm.ui.media.MultiWinLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;
import com.rendavel.hzyk.weight.rockerview.RockerCustomView;

public final class ActivityClawMachinePersonBinding implements ViewBinding {
  /**
   * This is the outer RelativeLayout passed to bind and returned by getRoot. It is distinct from
   * the public root field, which is a child found by R.id.root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatImageView ivDriveControlMicOn;

  @NonNull
  public final AppCompatImageView ivDriveControlVolume;

  @NonNull
  public final AppCompatImageView ivDrivePower;

  @NonNull
  public final AppCompatImageView ivDriveSetting;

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
   * Found by the id root inside the hierarchy, so it is always a descendant of rootView and never
   * rootView itself. Code that needs the top-level view must use getRoot, not this field.
   */
  @NonNull
  public final ZhifubaoFrameLayout root;

  @NonNull
  public final RockerCustomView rvLeft;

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

  /**
   * Argument order must match the call in bind. rlBigVideo, rlMicWrap and rlSmallVideo are three
   * RelativeLayouts in a row, so swapping them would still compile but bind the wrong containers.
   */
  private ActivityClawMachinePersonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnRight, @NonNull AppCompatImageView ivDriveControlMicOn,
      @NonNull AppCompatImageView ivDriveControlVolume, @NonNull AppCompatImageView ivDrivePower,
      @NonNull AppCompatImageView ivDriveSetting, @NonNull MultiWinLayout layoutPlayWnd,
      @NonNull MultiWinLayout layoutPlayWnd2, @NonNull LinearLayoutCompat llDriveState,
      @NonNull RelativeLayout rlBigVideo, @NonNull RelativeLayout rlMicWrap,
      @NonNull RelativeLayout rlSmallVideo, @NonNull ZhifubaoFrameLayout root,
      @NonNull RockerCustomView rvLeft, @NonNull SurfaceView sfHolder, @NonNull SurfaceView sfTwo,
      @NonNull AppCompatTextView tvCarBattery, @NonNull TextView tvCarState,
      @NonNull TextView tvCarVolt) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivDriveControlMicOn = ivDriveControlMicOn;
    this.ivDriveControlVolume = ivDriveControlVolume;
    this.ivDrivePower = ivDrivePower;
    this.ivDriveSetting = ivDriveSetting;
    this.layoutPlayWnd = layoutPlayWnd;
    this.layoutPlayWnd2 = layoutPlayWnd2;
    this.llDriveState = llDriveState;
    this.rlBigVideo = rlBigVideo;
    this.rlMicWrap = rlMicWrap;
    this.rlSmallVideo = rlSmallVideo;
    this.root = root;
    this.rvLeft = rvLeft;
    this.sfHolder = sfHolder;
    this.sfTwo = sfTwo;
    this.tvCarBattery = tvCarBattery;
    this.tvCarState = tvCarState;
    this.tvCarVolt = tvCarVolt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClawMachinePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClawMachinePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated layout and is unrelated to the root field. Passing
    // false keeps the inflater returning it instead of parent.
    View root = inflater.inflate(R.layout.activity_claw_machine_person, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClawMachinePersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Only the first missing view in this order is reported. If both rl_mic_wrap and tv_car_volt
    // are absent, the exception names rl_mic_wrap and the later lookups never run.
    missingId: {
      id = R.id.btn_right;
      AppCompatImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      id = R.id.root;
      // The declared type is checked when the lookup result is assigned. So a view of another
      // class under the id root throws ClassCastException rather than breaking out with that id.
      ZhifubaoFrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RockerCustomView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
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

      // The cast requires the layout's top-level view to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here even though every child was found.
      return new ActivityClawMachinePersonBinding((RelativeLayout) rootView, btnRight,
          ivDriveControlMicOn, ivDriveControlVolume, ivDrivePower, ivDriveSetting, layoutPlayWnd,
          layoutPlayWnd2, llDriveState, rlBigVideo, rlMicWrap, rlSmallVideo, root, rvLeft, sfHolder,
          sfTwo, tvCarBattery, tvCarState, tvCarVolt);
    }
    // The message carries the resource name, e.g. com.rendavel.hzyk:id/root, rather than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // When inflate was called with attachToParent true, this is thrown after the view was already
    // added to parent. A failing inflate can therefore leave the layout attached with no binding
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
