/*
 * Binds the views of the activity_share_driving layout to typed final fields, so callers can reach
 * each view without repeating findViewById. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and then passes the root to bind. bind looks up every
 * required child by id, in the same order the fields are declared, and calls the private
 * constructor only after all of those lookups have succeeded. The first id that is not found stops
 * the bind with a NullPointerException that names that resource. Because of this, a binding that
 * bind returns holds no null fields. Nothing in the object changes after construction.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.xm.ui.media.MultiWinLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.CarVideoRl;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;

/**
 * Meets the ViewBinding contract by returning the RelativeLayout root from getRoot. Every other
 * view is exposed as a public final field that is set once, in the constructor.
 */
public final class ActivityShareDrivingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind stores the exact View it was given here,
   * after casting it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id bind looks up under the matching snake_case name.
   * For example, btnCh3 comes from R.id.btn_ch3 and tvTimePast comes from R.id.tv_time_past.
   */
  @NonNull
  public final CheckBox btnCh3;

  @NonNull
  public final CheckBox btnCh4;

  @NonNull
  public final CheckBox btnCh5;

  @NonNull
  public final CheckBox btnCh6;

  @NonNull
  public final CheckBox btnConstSpeed;

  @NonNull
  public final ZhifubaoFrameLayout flMicAnimation;

  @NonNull
  public final AppCompatImageView ivDrivePower;

  @NonNull
  public final AppCompatImageView ivDriveSetting;

  @NonNull
  public final AppCompatImageView ivGuideLine;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivRepairs;

  @NonNull
  public final ImageView ivSmallSx;

  @NonNull
  public final ImageView ivSx;

  @NonNull
  public final AppCompatImageView ivVolume;

  /**
   * layoutPlayWnd and layoutPlayWnd2 are both bound as the library's MultiWinLayout. Their ids
   * keep the camel-case names R.id.layoutPlayWnd and R.id.layoutPlayWnd2, unlike the snake_case
   * ids of the other views.
   */
  @NonNull
  public final MultiWinLayout layoutPlayWnd;

  @NonNull
  public final MultiWinLayout layoutPlayWnd2;

  @NonNull
  public final RelativeLayout llConstSpeed;

  @NonNull
  public final LinearLayoutCompat llDriveState;

  @NonNull
  public final RadioButton rbtnHighLevel;

  @NonNull
  public final RadioButton rbtnLowLevel;

  @NonNull
  public final RadioButton rbtnMidLevel;

  @NonNull
  public final RadioGroup rgConstSpeedLevel;

  @NonNull
  public final RelativeLayout rlBigMap;

  @NonNull
  public final RelativeLayout rlBigVideo;

  @NonNull
  public final RelativeLayout rlControlPanel;

  @NonNull
  public final RelativeLayout rlMicWrap;

  @NonNull
  public final RelativeLayout rlSmallMap;

  /**
   * Declared as the app's own CarVideoRl rather than a plain RelativeLayout. The view with id
   * rl_small_video must therefore be that class or a subclass, or the typed assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CarVideoRl rlSmallVideo;

  @NonNull
  public final SeekBar seekbarConstSpeed;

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
  public final AppCompatTextView tvCh3;

  @NonNull
  public final AppCompatTextView tvCh4;

  @NonNull
  public final AppCompatTextView tvCh5;

  @NonNull
  public final AppCompatTextView tvCh6;

  @NonNull
  public final AppCompatTextView tvConstSpeed;

  @NonNull
  public final TextView tvConstSpeedVal;

  @NonNull
  public final TextView tvOrignLatlng;

  @NonNull
  public final AppCompatTextView tvRepairs;

  /**
   * Bound as the background library's BLTextView, so the layout view with id tv_time must be of
   * that type.
   */
  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final TextView tvTimePast;

  /**
   * Private, so bind is the only place that creates an instance, and it does so only after every
   * lookup has returned a non-null view. The parameters follow the same order as the field
   * declarations and the lookups in bind.
   */
  private ActivityShareDrivingBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox btnCh3,
      @NonNull CheckBox btnCh4, @NonNull CheckBox btnCh5, @NonNull CheckBox btnCh6,
      @NonNull CheckBox btnConstSpeed, @NonNull ZhifubaoFrameLayout flMicAnimation,
      @NonNull AppCompatImageView ivDrivePower, @NonNull AppCompatImageView ivDriveSetting,
      @NonNull AppCompatImageView ivGuideLine, @NonNull AppCompatImageView ivMic,
      @NonNull AppCompatImageView ivRepairs, @NonNull ImageView ivSmallSx, @NonNull ImageView ivSx,
      @NonNull AppCompatImageView ivVolume, @NonNull MultiWinLayout layoutPlayWnd,
      @NonNull MultiWinLayout layoutPlayWnd2, @NonNull RelativeLayout llConstSpeed,
      @NonNull LinearLayoutCompat llDriveState, @NonNull RadioButton rbtnHighLevel,
      @NonNull RadioButton rbtnLowLevel, @NonNull RadioButton rbtnMidLevel,
      @NonNull RadioGroup rgConstSpeedLevel, @NonNull RelativeLayout rlBigMap,
      @NonNull RelativeLayout rlBigVideo, @NonNull RelativeLayout rlControlPanel,
      @NonNull RelativeLayout rlMicWrap, @NonNull RelativeLayout rlSmallMap,
      @NonNull CarVideoRl rlSmallVideo, @NonNull SeekBar seekbarConstSpeed,
      @NonNull SurfaceView sfHolder, @NonNull SurfaceView sfTwo, @NonNull TextView tvAmapLatlng,
      @NonNull AppCompatTextView tvCarBattery, @NonNull TextView tvCarState,
      @NonNull AppCompatTextView tvCh3, @NonNull AppCompatTextView tvCh4,
      @NonNull AppCompatTextView tvCh5, @NonNull AppCompatTextView tvCh6,
      @NonNull AppCompatTextView tvConstSpeed, @NonNull TextView tvConstSpeedVal,
      @NonNull TextView tvOrignLatlng, @NonNull AppCompatTextView tvRepairs,
      @NonNull BLTextView tvTime, @NonNull TextView tvTimePast) {
    // Only stores references. No listener, text or visibility is set here, so all configuration of
    // the views is left to whoever holds the binding.
    this.rootView = rootView;
    this.btnCh3 = btnCh3;
    this.btnCh4 = btnCh4;
    this.btnCh5 = btnCh5;
    this.btnCh6 = btnCh6;
    this.btnConstSpeed = btnConstSpeed;
    this.flMicAnimation = flMicAnimation;
    this.ivDrivePower = ivDrivePower;
    this.ivDriveSetting = ivDriveSetting;
    this.ivGuideLine = ivGuideLine;
    this.ivMic = ivMic;
    this.ivRepairs = ivRepairs;
    this.ivSmallSx = ivSmallSx;
    this.ivSx = ivSx;
    this.ivVolume = ivVolume;
    this.layoutPlayWnd = layoutPlayWnd;
    this.layoutPlayWnd2 = layoutPlayWnd2;
    this.llConstSpeed = llConstSpeed;
    this.llDriveState = llDriveState;
    this.rbtnHighLevel = rbtnHighLevel;
    this.rbtnLowLevel = rbtnLowLevel;
    this.rbtnMidLevel = rbtnMidLevel;
    this.rgConstSpeedLevel = rgConstSpeedLevel;
    this.rlBigMap = rlBigMap;
    this.rlBigVideo = rlBigVideo;
    this.rlControlPanel = rlControlPanel;
    this.rlMicWrap = rlMicWrap;
    this.rlSmallMap = rlSmallMap;
    this.rlSmallVideo = rlSmallVideo;
    this.seekbarConstSpeed = seekbarConstSpeed;
    this.sfHolder = sfHolder;
    this.sfTwo = sfTwo;
    this.tvAmapLatlng = tvAmapLatlng;
    this.tvCarBattery = tvCarBattery;
    this.tvCarState = tvCarState;
    this.tvCh3 = tvCh3;
    this.tvCh4 = tvCh4;
    this.tvCh5 = tvCh5;
    this.tvCh6 = tvCh6;
    this.tvConstSpeed = tvConstSpeed;
    this.tvConstSpeedVal = tvConstSpeedVal;
    this.tvOrignLatlng = tvOrignLatlng;
    this.tvRepairs = tvRepairs;
    this.tvTime = tvTime;
    this.tvTimePast = tvTimePast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call. That is the view an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityShareDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Because there is no parent, the root's layout_
    // attributes are not turned into LayoutParams until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way
    // inflate returns the layout's own root rather than the parent, and bind receives the
    // RelativeLayout it casts. Passing parent still lets the inflater build LayoutParams that fit
    // that parent.
    View root = inflater.inflate(R.layout.activity_share_driving, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because a null
      // parent throws a NullPointerException here before bind is reached.
      parent.addView(root);
    }
    // Any exception from bind passes straight out. If a required view is missing, the caller gets
    // the NullPointerException rather than a binding.
    return bind(root);
  }

  /**
   * Accepts any View, but it only succeeds when that view is a RelativeLayout containing all 44
   * required ids. ViewBindings.findChildViewById searches under rootView and returns null instead
   * of throwing, which is what the null checks below rely on.
   */
  @NonNull
  public static ActivityShareDrivingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block makes every failed lookup take the same exit. A break jumps past the
    // return with id still holding the id that was just tried, so any code after the block runs
    // only on failure. For example, if btn_ch3 and btn_ch4 are found but btn_ch5 is not, id equals
    // R.id.btn_ch5 when the break happens, and that name is what gets reported.
    missingId: {
      // id is assigned before each lookup, not after, so that at the moment of a break it names
      // the view that was missing rather than the last view that was found.
      id = R.id.btn_ch3;
      CheckBox btnCh3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCh3 == null) {
        break missingId;
      }

      id = R.id.btn_ch4;
      CheckBox btnCh4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCh4 == null) {
        break missingId;
      }

      id = R.id.btn_ch5;
      CheckBox btnCh5 = ViewBindings.findChildViewById(rootView, id);
      if (btnCh5 == null) {
        break missingId;
      }

      id = R.id.btn_ch6;
      CheckBox btnCh6 = ViewBindings.findChildViewById(rootView, id);
      if (btnCh6 == null) {
        break missingId;
      }

      id = R.id.btn_const_speed;
      CheckBox btnConstSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnConstSpeed == null) {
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

      id = R.id.iv_guide_line;
      AppCompatImageView ivGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLine == null) {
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

      id = R.id.iv_small_sx;
      ImageView ivSmallSx = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallSx == null) {
        break missingId;
      }

      id = R.id.iv_sx;
      ImageView ivSx = ViewBindings.findChildViewById(rootView, id);
      if (ivSx == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // This lookup uses the camel-case id R.id.layoutPlayWnd. Renaming the id in the layout
      // without changing this line would make bind fail here.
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

      id = R.id.ll_const_speed;
      RelativeLayout llConstSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llConstSpeed == null) {
        break missingId;
      }

      id = R.id.ll_drive_state;
      LinearLayoutCompat llDriveState = ViewBindings.findChildViewById(rootView, id);
      if (llDriveState == null) {
        break missingId;
      }

      // The three RadioButtons and the RadioGroup are looked up separately. bind does not check
      // that the buttons sit inside rg_const_speed_level; it only checks that each one exists
      // somewhere under the root.
      id = R.id.rbtn_high_level;
      RadioButton rbtnHighLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbtnHighLevel == null) {
        break missingId;
      }

      id = R.id.rbtn_low_level;
      RadioButton rbtnLowLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbtnLowLevel == null) {
        break missingId;
      }

      id = R.id.rbtn_mid_level;
      RadioButton rbtnMidLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMidLevel == null) {
        break missingId;
      }

      id = R.id.rg_const_speed_level;
      RadioGroup rgConstSpeedLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgConstSpeedLevel == null) {
        break missingId;
      }

      id = R.id.rl_big_map;
      RelativeLayout rlBigMap = ViewBindings.findChildViewById(rootView, id);
      if (rlBigMap == null) {
        break missingId;
      }

      id = R.id.rl_big_video;
      RelativeLayout rlBigVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlBigVideo == null) {
        break missingId;
      }

      id = R.id.rl_control_panel;
      RelativeLayout rlControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlControlPanel == null) {
        break missingId;
      }

      id = R.id.rl_mic_wrap;
      RelativeLayout rlMicWrap = ViewBindings.findChildViewById(rootView, id);
      if (rlMicWrap == null) {
        break missingId;
      }

      id = R.id.rl_small_map;
      RelativeLayout rlSmallMap = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallMap == null) {
        break missingId;
      }

      id = R.id.rl_small_video;
      // The generic lookup infers CarVideoRl from this assignment. A view of a different class
      // under rl_small_video therefore throws a ClassCastException at this line instead of
      // returning null, and that exception does not pass through the missingId exit.
      CarVideoRl rlSmallVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallVideo == null) {
        break missingId;
      }

      id = R.id.seekbar_const_speed;
      SeekBar seekbarConstSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarConstSpeed == null) {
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

      id = R.id.tv_ch3;
      AppCompatTextView tvCh3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh3 == null) {
        break missingId;
      }

      id = R.id.tv_ch4;
      AppCompatTextView tvCh4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh4 == null) {
        break missingId;
      }

      id = R.id.tv_ch5;
      AppCompatTextView tvCh5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh5 == null) {
        break missingId;
      }

      id = R.id.tv_ch6;
      AppCompatTextView tvCh6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh6 == null) {
        break missingId;
      }

      id = R.id.tv_const_speed;
      AppCompatTextView tvConstSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvConstSpeed == null) {
        break missingId;
      }

      id = R.id.tv_const_speed_val;
      TextView tvConstSpeedVal = ViewBindings.findChildViewById(rootView, id);
      if (tvConstSpeedVal == null) {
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
      // Like rl_small_video, this lookup depends on the declared type. A tv_time view that is not
      // a BLTextView fails with a ClassCastException, not the missing-view message.
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_past;
      TextView tvTimePast = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePast == null) {
        break missingId;
      }

      // Reached only after all 44 lookups have returned non-null views. The cast of rootView to
      // RelativeLayout throws a ClassCastException if bind was handed a view whose class is not a
      // RelativeLayout, even when every child id was found.
      return new ActivityShareDrivingBinding((RelativeLayout) rootView, btnCh3, btnCh4, btnCh5,
          btnCh6, btnConstSpeed, flMicAnimation, ivDrivePower, ivDriveSetting, ivGuideLine, ivMic,
          ivRepairs, ivSmallSx, ivSx, ivVolume, layoutPlayWnd, layoutPlayWnd2, llConstSpeed,
          llDriveState, rbtnHighLevel, rbtnLowLevel, rbtnMidLevel, rgConstSpeedLevel, rlBigMap,
          rlBigVideo, rlControlPanel, rlMicWrap, rlSmallMap, rlSmallVideo, seekbarConstSpeed,
          sfHolder, sfTwo, tvAmapLatlng, tvCarBattery, tvCarState, tvCh3, tvCh4, tvCh5, tvCh6,
          tvConstSpeed, tvConstSpeedVal, tvOrignLatlng, tvRepairs, tvTime, tvTimePast);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, for example
    // ending in id/btn_ch5, so the message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the ids after it were never checked. If
    // several views are missing, fixing one can expose the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
