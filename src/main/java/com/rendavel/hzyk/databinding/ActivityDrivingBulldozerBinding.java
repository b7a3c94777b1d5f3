/*
 * Binds the views of the activity_driving_bulldozer layout to typed final fields, so callers reach
 * each child without repeated lookups. The inflate overloads build the view tree, never attaching
 * it during inflation, optionally add it to a parent, and then hand the root to bind. bind looks
 * up 28 children by ID in a fixed order and builds an instance only when every one is found. The
 * first missing child stops the lookups and raises a NullPointerException naming that ID. The root
 * must be a RelativeLayout, because bind casts it to one.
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
import com.noober.background.view.BLTextView;
import com.xm.ui.media.MultiWinLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.CarVideoRl;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;
import com.rendavel.hzyk.weight.rockerview.RockerCustomView;

/**
 * Instances come only from bind, since the constructor is private, so a holder of this object can
 * rely on every field being set.
 */
public final class ActivityDrivingBulldozerBinding implements ViewBinding {
  /**
   * Unlike the child fields, the root is private and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null, because bind returns
   * before construction as soon as any lookup fails.
   */
  @NonNull
  public final BLCheckBox cbLight;

  @NonNull
  public final BLCheckBox cbOil;

  @NonNull
  public final ZhifubaoFrameLayout flMicAnimation;

  @NonNull
  public final AppCompatImageView ivDrivePower;

  @NonNull
  public final AppCompatImageView ivDriveSetting;

  @NonNull
  public final AppCompatImageView ivDriveSignal;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivRepairs;

  @NonNull
  public final AppCompatImageView ivVolume;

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
  public final CarVideoRl rlSmallVideo;

  /**
   * Both joysticks share a type, like several other field pairs here. Swapping their IDs in bind,
   * or their positions in the constructor call, would still compile; only the resource IDs keep
   * them apart.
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
  public final TextView tvAmapLatlng;

  @NonNull
  public final AppCompatTextView tvCarBattery;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final AppCompatTextView tvLight;

  @NonNull
  public final AppCompatTextView tvOil;

  @NonNull
  public final TextView tvOrignLatlng;

  @NonNull
  public final AppCompatTextView tvRepairs;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final TextView tvTimePast;

  /**
   * The parameter order must match the argument order in bind's constructor call. Neighbouring
   * parameters of the same type would be silently swapped if the two lists drifted apart.
   */
  private ActivityDrivingBulldozerBinding(@NonNull RelativeLayout rootView,
      @NonNull BLCheckBox cbLight, @NonNull BLCheckBox cbOil,
      @NonNull ZhifubaoFrameLayout flMicAnimation, @NonNull AppCompatImageView ivDrivePower,
      @NonNull AppCompatImageView ivDriveSetting, @NonNull AppCompatImageView ivDriveSignal,
      @NonNull AppCompatImageView ivMic, @NonNull AppCompatImageView ivRepairs,
      @NonNull AppCompatImageView ivVolume, @NonNull MultiWinLayout layoutPlayWnd,
      @NonNull MultiWinLayout layoutPlayWnd2, @NonNull LinearLayoutCompat llDriveState,
      @NonNull RelativeLayout rlBigVideo, @NonNull RelativeLayout rlMicWrap,
      @NonNull CarVideoRl rlSmallVideo, @NonNull RockerCustomView rvLeft,
      @NonNull RockerCustomView rvRight, @NonNull SurfaceView sfHolder,
      @NonNull SurfaceView sfTwo, @NonNull TextView tvAmapLatlng,
      @NonNull AppCompatTextView tvCarBattery, @NonNull TextView tvCarState,
      @NonNull AppCompatTextView tvLight, @NonNull AppCompatTextView tvOil,
      @NonNull TextView tvOrignLatlng, @NonNull AppCompatTextView tvRepairs,
      @NonNull BLTextView tvTime, @NonNull TextView tvTimePast) {
    this.rootView = rootView;
    this.cbLight = cbLight;
    this.cbOil = cbOil;
    this.flMicAnimation = flMicAnimation;
    this.ivDrivePower = ivDrivePower;
    this.ivDriveSetting = ivDriveSetting;
    this.ivDriveSignal = ivDriveSignal;
    this.ivMic = ivMic;
    this.ivRepairs = ivRepairs;
    this.ivVolume = ivVolume;
    this.layoutPlayWnd = layoutPlayWnd;
    this.layoutPlayWnd2 = layoutPlayWnd2;
    this.llDriveState = llDriveState;
    this.rlBigVideo = rlBigVideo;
    this.rlMicWrap = rlMicWrap;
    this.rlSmallVideo = rlSmallVideo;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.sfHolder = sfHolder;
    this.sfTwo = sfTwo;
    this.tvAmapLatlng = tvAmapLatlng;
    this.tvCarBattery = tvCarBattery;
    this.tvCarState = tvCarState;
    this.tvLight = tvLight;
    this.tvOil = tvOil;
    this.tvOrignLatlng = tvOrignLatlng;
    this.tvRepairs = tvRepairs;
    this.tvTime = tvTime;
    this.tvTimePast = tvTimePast;
  }

  /**
   * This returns the same RelativeLayout that bind received, which is the outermost view of the
   * layout. It is the view to place in a window or container when inflate was called with
   * attachToParent false.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null here, so the inflater has no container to build layout params from. The
   * root's layout attributes from the XML take effect only once the root is added to some parent.
   */
  @NonNull
  public static ActivityDrivingBulldozerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingBulldozerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. That way the inflater returns the layout's
    // own root rather than the parent, which bind needs. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_driving_bulldozer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the exception is thrown after the
    // root has already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingBulldozerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup. Each break skips the return
    // and falls through to the error path, with id still holding the ID that failed. For example,
    // if cb_light and cb_oil are found but fl_mic_animation is not, id equals
    // R.id.fl_mic_animation when the break fires.
    missingId: {
      // Lookups run in the same order as the fields. Reordering them changes which ID is reported
      // when several children are missing at once, but not whether bind succeeds.
      id = R.id.cb_light;
      // findChildViewById searches the descendants of rootView, so a required view must sit inside
      // the root rather than be the root itself.
      BLCheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.cb_oil;
      BLCheckBox cbOil = ViewBindings.findChildViewById(rootView, id);
      if (cbOil == null) {
        break missingId;
      }

      id = R.id.fl_mic_animation;
      ZhifubaoFrameLayout flMicAnimation = ViewBindings.findChildViewById(rootView, id);
      if (flMicAnimation == null) {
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

      id = R.id.iv_mic;
      AppCompatImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_repairs;
      AppCompatImageView ivRepairs = ViewBindings.findChildViewById(rootView, id);
      if (ivRepairs == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // These IDs use camel case, unlike the snake case used elsewhere; the lookup uses the ID
      // exactly as it is declared in R.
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
      CarVideoRl rlSmallVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallVideo == null) {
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

      id = R.id.tv_amap_latlng;
      TextView tvAmapLatlng = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapLatlng == null) {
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

      id = R.id.tv_orign_latlng;
      TextView tvOrignLatlng = ViewBindings.findChildViewById(rootView, id);
      if (tvOrignLatlng == null) {
        break missingId;
      }

      id = R.id.tv_repairs;
      AppCompatTextView tvRepairs = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairs == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_past;
      TextView tvTimePast = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePast == null) {
        break missingId;
      }

      // The cast happens only after all 28 children are found. A root of another type therefore
      // passes every lookup and then fails here with a ClassCastException, not with the
      // missing-view message.
      return new ActivityDrivingBulldozerBinding((RelativeLayout) rootView, cbLight, cbOil,
          flMicAnimation, ivDrivePower, ivDriveSetting, ivDriveSignal, ivMic, ivRepairs, ivVolume,
          layoutPlayWnd, layoutPlayWnd2, llDriveState, rlBigVideo, rlMicWrap, rlSmallVideo, rvLeft,
          rvRight, sfHolder, sfTwo, tvAmapLatlng, tvCarBattery, tvCarState, tvLight, tvOil,
          tvOrignLatlng, tvRepairs, tvTime, tvTimePast);
    }
    // This is the ID of the first view found missing, in lookup order. The name has the form
    // "package:id/entry", for example "com.rendavel.hzyk:id/cb_light".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, since the block otherwise ends in a return. A
    // NullPointerException is used so that a layout lacking a required view fails at bind time
    // rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
