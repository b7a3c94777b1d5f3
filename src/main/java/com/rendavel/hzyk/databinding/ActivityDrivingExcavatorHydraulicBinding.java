/*
 * Binds the views of the activity_driving_excavator_hydraulic layout to typed fields, so callers
 * reach each control without their own findViewById calls. Either inflate overload creates the
 * layout's root and hands it to bind. bind looks up thirty-four child views by id in a fixed order
 * and passes them, with the root cast to RelativeLayout, to the private constructor. The resulting
 * object only holds references: every field is final and set once, and getRoot returns the root
 * that was bound. A missing child stops bind at the first absent id and becomes a
 * NullPointerException naming that id.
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
import com.noober.background.view.BLTextView;
import com.xm.ui.media.MultiWinLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.CarVideoRl;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;
import com.rendavel.hzyk.weight.rockerview.RockerCustomView;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads also end
 * in bind.
 */
public final class ActivityDrivingExcavatorHydraulicBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to this type, so a layout whose root
   * is another view class fails with ClassCastException, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields follow the same order as the constructor parameters, the assignments and the
   * lookups in bind. Adding or removing a view means changing all four places together and keeping
   * positions aligned. The constructor call passes them by position and many share a type, so a
   * swap would still compile.
   */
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
   * Only stores the references; it checks nothing itself and relies on bind having rejected every
   * null before calling it.
   */
  private ActivityDrivingExcavatorHydraulicBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageButton btnSpeedLeftDown, @NonNull BLImageButton btnSpeedLeftUp,
      @NonNull BLImageButton btnSpeedRightDown, @NonNull BLImageButton btnSpeedRightUp,
      @NonNull BLImageButton btnSpeedRightUp1, @NonNull BLImageButton btnSpeedRightUp2,
      @NonNull BLCheckBox cbLight, @NonNull BLCheckBox cbOil,
      @NonNull ZhifubaoFrameLayout flMicAnimation, @NonNull AppCompatImageView ivDrivePower,
      @NonNull AppCompatImageView ivDriveSetting, @NonNull AppCompatImageView ivDriveSignal,
      @NonNull AppCompatImageView ivMic, @NonNull AppCompatImageView ivRepairs,
      @NonNull AppCompatImageView ivVolume, @NonNull MultiWinLayout layoutPlayWnd,
      @NonNull MultiWinLayout layoutPlayWnd2, @NonNull LinearLayoutCompat llDriveState,
      @NonNull RelativeLayout rlBigVideo, @NonNull RelativeLayout rlMicWrap,
      @NonNull CarVideoRl rlSmallVideo, @NonNull RockerCustomView rvLeft,
      @NonNull RockerCustomView rvRight, @NonNull SurfaceView sfHolder, @NonNull SurfaceView sfTwo,
      @NonNull TextView tvAmapLatlng, @NonNull AppCompatTextView tvCarBattery,
      @NonNull TextView tvCarState, @NonNull AppCompatTextView tvLight,
      @NonNull AppCompatTextView tvOil, @NonNull TextView tvOrignLatlng,
      @NonNull AppCompatTextView tvRepairs, @NonNull BLTextView tvTime,
      @NonNull TextView tvTimePast) {
    this.rootView = rootView;
    this.btnSpeedLeftDown = btnSpeedLeftDown;
    this.btnSpeedLeftUp = btnSpeedLeftUp;
    this.btnSpeedRightDown = btnSpeedRightDown;
    this.btnSpeedRightUp = btnSpeedRightUp;
    this.btnSpeedRightUp1 = btnSpeedRightUp1;
    this.btnSpeedRightUp2 = btnSpeedRightUp2;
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
   * Returns the same root view that bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the root gets no parent to derive layout parameters from, and nothing
   * is attached anywhere.
   */
  @NonNull
  public static ActivityDrivingExcavatorHydraulicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingExcavatorHydraulicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // parameters, and it returns the inflated root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_driving_excavator_hydraulic, parent, false);
    // Attachment is done separately, so attachToParent true requires a non-null parent, because
    // parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every required id beneath it. Lookups stop at the
   * first failure and later ids are never checked, so the error names only the earliest missing
   * view in lookup order.
   */
  @NonNull
  public static ActivityDrivingExcavatorHydraulicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the error path with break, while the
    // success path returns from inside the block. Leaving the block therefore always means some
    // lookup returned null.
    missingId: {
      // Field names are the ids in camel case, e.g. btn_speed_right_up_1 becomes btnSpeedRightUp1;
      // layoutPlayWnd and layoutPlayWnd2 keep their ids as written.
      id = R.id.btn_speed_left_down;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when none carries the id.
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

      // For example, if the layout lacks rv_left but has rv_right, id equals R.id.rv_left when the
      // break fires. rv_right and every later id are never searched, and the exception names
      // rv_left.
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

      // Reached only when all lookups returned non-null; the cast of the root to RelativeLayout
      // happens here.
      return new ActivityDrivingExcavatorHydraulicBinding((RelativeLayout) rootView,
          btnSpeedLeftDown, btnSpeedLeftUp, btnSpeedRightDown, btnSpeedRightUp, btnSpeedRightUp1,
          btnSpeedRightUp2, cbLight, cbOil, flMicAnimation, ivDrivePower, ivDriveSetting,
          ivDriveSignal, ivMic, ivRepairs, ivVolume, layoutPlayWnd, layoutPlayWnd2, llDriveState,
          rlBigVideo, rlMicWrap, rlSmallVideo, rvLeft, rvRight, sfHolder, sfTwo, tvAmapLatlng,
          tvCarBattery, tvCarState, tvLight, tvOil, tvOrignLatlng, tvRepairs, tvTime, tvTimePast);
    }
    // id still holds the value assigned just before the failing lookup, because each break follows
    // its own assignment. getResourceName turns that id into the package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For the rv_left case above, the message ends in id/rv_left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
