/*
 * Binds the activity_claw_machine layout to twenty-two typed view fields plus its RelativeLayout
 * root. The fields cover image views, two MultiWinLayout play windows, two SurfaceViews, custom
 * containers and several status texts. Callers get an instance from either inflate overload, which
 * always ends in bind, or from bind on a view that is already inflated. bind looks each id up in a
 * fixed order, and the first id with no match aborts the whole binding, so any returned instance
 * has every field non-null. The fields are final and keep pointing at the same views for the
 * binding's lifetime.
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
import com.rendavel.hzyk.weight.CarVideoRl;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;
import com.rendavel.hzyk.weight.rockerview.RockerCustomView;

public final class ActivityClawMachineBinding implements ViewBinding {
  /**
   * This is the view bind received, cast rather than looked up. It is exposed only through
   * getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final ZhifubaoFrameLayout flMicAnimation;

  @NonNull
  public final AppCompatImageView ivDrivePower;

  @NonNull
  public final AppCompatImageView ivDriveSetting;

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

  /**
   * Typed as the custom CarVideoRl, so the view under rl_small_video must be of that class or bind
   * throws a ClassCastException. The person-layout binding types the same id as a plain
   * RelativeLayout.
   */
  @NonNull
  public final CarVideoRl rlSmallVideo;

  @NonNull
  public final RockerCustomView rvLeft;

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
  public final TextView tvOrignLatlng;

  @NonNull
  public final AppCompatTextView tvRepairs;

  @NonNull
  public final TextView tvTimePast;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Argument order
   * must match the call in bind: five AppCompatImageViews follow the frame layout in a row, so
   * swapping two of them would still compile but wire the wrong views.
   */
  private ActivityClawMachineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnRight, @NonNull ZhifubaoFrameLayout flMicAnimation,
      @NonNull AppCompatImageView ivDrivePower, @NonNull AppCompatImageView ivDriveSetting,
      @NonNull AppCompatImageView ivMic, @NonNull AppCompatImageView ivRepairs,
      @NonNull AppCompatImageView ivVolume, @NonNull MultiWinLayout layoutPlayWnd,
      @NonNull MultiWinLayout layoutPlayWnd2, @NonNull LinearLayoutCompat llDriveState,
      @NonNull RelativeLayout rlBigVideo, @NonNull RelativeLayout rlMicWrap,
      @NonNull CarVideoRl rlSmallVideo, @NonNull RockerCustomView rvLeft,
      @NonNull SurfaceView sfHolder, @NonNull SurfaceView sfTwo, @NonNull TextView tvAmapLatlng,
      @NonNull AppCompatTextView tvCarBattery, @NonNull TextView tvCarState,
      @NonNull TextView tvOrignLatlng, @NonNull AppCompatTextView tvRepairs,
      @NonNull TextView tvTimePast) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.flMicAnimation = flMicAnimation;
    this.ivDrivePower = ivDrivePower;
    this.ivDriveSetting = ivDriveSetting;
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
    this.sfHolder = sfHolder;
    this.sfTwo = sfTwo;
    this.tvAmapLatlng = tvAmapLatlng;
    this.tvCarBattery = tvCarBattery;
    this.tvCarState = tvCarState;
    this.tvOrignLatlng = tvOrignLatlng;
    this.tvRepairs = tvRepairs;
    this.tvTimePast = tvTimePast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClawMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout's
    // own root layout_ attributes are not turned into params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClawMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root instead of parent, so bind sees the
    // RelativeLayout it casts. Parent is used only to build layout params here.
    View root = inflater.inflate(R.layout.activity_claw_machine, parent, false);
    // Adding is done by hand after inflating, so a true attachToParent with a null parent fails
    // here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClawMachineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in the listed order and stop at the first miss, so only that view is reported.
    // For example, if both iv_mic and sf_two are absent, the message names iv_mic and sf_two is
    // never checked. Assigning id just before each lookup is what makes id hold the failing one on
    // exit.
    missingId: {
      id = R.id.btn_right;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null on no match. The result is cast to the local's declared type, so
      // a view of another class under this id throws ClassCastException instead of taking the
      // break.
      AppCompatImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      id = R.id.tv_time_past;
      TextView tvTimePast = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePast == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityClawMachineBinding((RelativeLayout) rootView, btnRight, flMicAnimation,
          ivDrivePower, ivDriveSetting, ivMic, ivRepairs, ivVolume, layoutPlayWnd, layoutPlayWnd2,
          llDriveState, rlBigVideo, rlMicWrap, rlSmallVideo, rvLeft, sfHolder, sfTwo, tvAmapLatlng,
          tvCarBattery, tvCarState, tvOrignLatlng, tvRepairs, tvTimePast);
    }
    // The numeric id is turned into its package:id/name form, so the message identifies the view,
    // e.g. com.rendavel.hzyk:id/btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, so no caller ever receives a partly
    // filled binding. When inflate was called with attachToParent true, the view has already been
    // added to parent by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
