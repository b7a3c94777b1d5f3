/*
 * Wraps the activity_drive_page layout in typed, final references to its child views so callers
 * avoid repeated findViewById calls and casts. Control runs one way: either inflate builds the
 * view tree and hands its top view to bind, or a caller passes an existing tree straight to bind.
 * bind looks up every required child by id in a fixed order and, on the first one not found,
 * throws NullPointerException carrying that id's resource name. Otherwise it passes all views to
 * the private constructor, so a successfully built instance holds every field. getRoot returns the
 * top view, which must be a RelativeLayout.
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

import com.amap.api.maps.MapView;
import com.xm.ui.media.MultiWinLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed snapshot of one
 * view tree; rebinding a new tree needs a new call to bind.
 */
public final class ActivityDrivePageBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to RelativeLayout; getRoot returns this, not the root
   * field further down.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bigMap and smallMap are two separate MapView objects from different ids (big_map and
   * small_map), each paired with its own container field, rlBigMap and rlSmallMap.
   */
  @NonNull
  public final MapView bigMap;

  /**
   * The checkbox fields cover btnCh3 through btnCh8 only, six in all, bound from ids btn_ch3 to
   * btn_ch8; there are no fields for other numbers.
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
  public final CheckBox btnCh7;

  @NonNull
  public final CheckBox btnCh8;

  @NonNull
  public final CheckBox btnConstSpeed;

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
  public final AppCompatImageView ivGuideLine;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSmallSx;

  @NonNull
  public final ImageView ivSx;

  /**
   * Two MultiWinLayout views, layoutPlayWnd and layoutPlayWnd2, are bound from ids that keep the
   * same mixed-case spelling as the fields.
   */
  @NonNull
  public final MultiWinLayout layoutPlayWnd;

  @NonNull
  public final MultiWinLayout layoutPlayWnd2;

  @NonNull
  public final RelativeLayout llConstSpeed;

  @NonNull
  public final LinearLayoutCompat llDriveState;

  /**
   * The three radio buttons and rgConstSpeedLevel are bound independently by id; this class does
   * not check that the buttons sit inside that group.
   */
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

  @NonNull
  public final RelativeLayout rlSmallVideo;

  /**
   * Found by the id root beneath rootView and typed as ZhifubaoFrameLayout; it is a different
   * field from rootView and is not what getRoot returns.
   */
  @NonNull
  public final ZhifubaoFrameLayout root;

  @NonNull
  public final SeekBar seekbarConstSpeed;

  /**
   * sfHolder and sfTwo are two distinct SurfaceView references from ids sf_holder and sf_two.
   */
  @NonNull
  public final SurfaceView sfHolder;

  @NonNull
  public final SurfaceView sfTwo;

  @NonNull
  public final MapView smallMap;

  @NonNull
  public final AppCompatTextView tvCarBattery;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarVolt;

  @NonNull
  public final TextView tvConstSpeedVal;

  @NonNull
  public final AppCompatTextView tvDriveSpeed;

  @NonNull
  public final TextView tvTimePast;

  /**
   * Private, so instances come only from bind; it stores references without null checks because
   * bind has already rejected any missing view. Several parameters share a type, such as the six
   * CheckBoxes, so passing two of them in the wrong order would still compile but swap the views;
   * the argument order in bind must match this list.
   */
  private ActivityDrivePageBinding(@NonNull RelativeLayout rootView, @NonNull MapView bigMap,
      @NonNull CheckBox btnCh3, @NonNull CheckBox btnCh4, @NonNull CheckBox btnCh5,
      @NonNull CheckBox btnCh6, @NonNull CheckBox btnCh7, @NonNull CheckBox btnCh8,
      @NonNull CheckBox btnConstSpeed, @NonNull AppCompatImageView ivDriveControlMicOn,
      @NonNull AppCompatImageView ivDriveControlVolume, @NonNull AppCompatImageView ivDrivePower,
      @NonNull AppCompatImageView ivDriveSetting, @NonNull AppCompatImageView ivDriveSignal,
      @NonNull AppCompatImageView ivGuideLine, @NonNull ImageView ivMap,
      @NonNull ImageView ivSmallSx, @NonNull ImageView ivSx,
      @NonNull MultiWinLayout layoutPlayWnd, @NonNull MultiWinLayout layoutPlayWnd2,
      @NonNull RelativeLayout llConstSpeed, @NonNull LinearLayoutCompat llDriveState,
      @NonNull RadioButton rbtnHighLevel, @NonNull RadioButton rbtnLowLevel,
      @NonNull RadioButton rbtnMidLevel, @NonNull RadioGroup rgConstSpeedLevel,
      @NonNull RelativeLayout rlBigMap, @NonNull RelativeLayout rlBigVideo,
      @NonNull RelativeLayout rlControlPanel, @NonNull RelativeLayout rlMicWrap,
      @NonNull RelativeLayout rlSmallMap, @NonNull RelativeLayout rlSmallVideo,
      @NonNull ZhifubaoFrameLayout root, @NonNull SeekBar seekbarConstSpeed,
      @NonNull SurfaceView sfHolder, @NonNull SurfaceView sfTwo, @NonNull MapView smallMap,
      @NonNull AppCompatTextView tvCarBattery, @NonNull TextView tvCarState,
      @NonNull TextView tvCarVolt, @NonNull TextView tvConstSpeedVal,
      @NonNull AppCompatTextView tvDriveSpeed, @NonNull TextView tvTimePast) {
    this.rootView = rootView;
    this.bigMap = bigMap;
    this.btnCh3 = btnCh3;
    this.btnCh4 = btnCh4;
    this.btnCh5 = btnCh5;
    this.btnCh6 = btnCh6;
    this.btnCh7 = btnCh7;
    this.btnCh8 = btnCh8;
    this.btnConstSpeed = btnConstSpeed;
    this.ivDriveControlMicOn = ivDriveControlMicOn;
    this.ivDriveControlVolume = ivDriveControlVolume;
    this.ivDrivePower = ivDrivePower;
    this.ivDriveSetting = ivDriveSetting;
    this.ivDriveSignal = ivDriveSignal;
    this.ivGuideLine = ivGuideLine;
    this.ivMap = ivMap;
    this.ivSmallSx = ivSmallSx;
    this.ivSx = ivSx;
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
    this.root = root;
    this.seekbarConstSpeed = seekbarConstSpeed;
    this.sfHolder = sfHolder;
    this.sfTwo = sfTwo;
    this.smallMap = smallMap;
    this.tvCarBattery = tvCarBattery;
    this.tvCarState = tvCarState;
    this.tvCarVolt = tvCarVolt;
    this.tvConstSpeedVal = tvConstSpeedVal;
    this.tvDriveSpeed = tvDriveSpeed;
    this.tvTimePast = tvTimePast;
  }

  /**
   * Part of the ViewBinding contract: returns the top view of the bound tree, typed as
   * RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated top view has no parent; with no parent,
   * LayoutInflater does not apply the XML root's layout parameters.
   */
  @NonNull
  public static ActivityDrivePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the parent
    // only supplies layout parameters here and the actual attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_drive_page, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent.addView is called
    // directly; with null and true this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required id is missing, bind throws while the new view is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts a view tree that is already inflated, such as one from setContentView; its top view
   * must be a RelativeLayout or the cast before the constructor call fails.
   */
  @NonNull
  public static ActivityDrivePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw;
    // only a run where all lookups succeed reaches the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both big_map and
      // tv_time_past were absent, the exception would name big_map only.
      id = R.id.big_map;
      MapView bigMap = ViewBindings.findChildViewById(rootView, id);
      if (bigMap == null) {
        break missingId;
      }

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

      id = R.id.btn_ch7;
      CheckBox btnCh7 = ViewBindings.findChildViewById(rootView, id);
      if (btnCh7 == null) {
        break missingId;
      }

      id = R.id.btn_ch8;
      CheckBox btnCh8 = ViewBindings.findChildViewById(rootView, id);
      if (btnCh8 == null) {
        break missingId;
      }

      id = R.id.btn_const_speed;
      CheckBox btnConstSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnConstSpeed == null) {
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

      id = R.id.iv_guide_line;
      AppCompatImageView ivGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLine == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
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

      // Same pattern as the rest: assign id first, then look up, so a null result leaves id
      // pointing at the view that was not found.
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
      RelativeLayout rlSmallVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallVideo == null) {
        break missingId;
      }

      // Looks up the id root beneath rootView; the result is stored in the root field, while
      // rootView itself is kept separately.
      id = R.id.root;
      ZhifubaoFrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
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

      id = R.id.small_map;
      MapView smallMap = ViewBindings.findChildViewById(rootView, id);
      if (smallMap == null) {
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

      id = R.id.tv_const_speed_val;
      TextView tvConstSpeedVal = ViewBindings.findChildViewById(rootView, id);
      if (tvConstSpeedVal == null) {
        break missingId;
      }

      id = R.id.tv_drive_speed;
      AppCompatTextView tvDriveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time_past;
      // Last lookup; once it passes, every local reference is non-null.
      TextView tvTimePast = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePast == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a tree whose top view is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view
      // NullPointerException below.
      return new ActivityDrivePageBinding((RelativeLayout) rootView, bigMap, btnCh3, btnCh4,
          btnCh5, btnCh6, btnCh7, btnCh8, btnConstSpeed, ivDriveControlMicOn, ivDriveControlVolume,
          ivDrivePower, ivDriveSetting, ivDriveSignal, ivGuideLine, ivMap, ivSmallSx, ivSx,
          layoutPlayWnd, layoutPlayWnd2, llConstSpeed, llDriveState, rbtnHighLevel, rbtnLowLevel,
          rbtnMidLevel, rgConstSpeedLevel, rlBigMap, rlBigVideo, rlControlPanel, rlMicWrap,
          rlSmallMap, rlSmallVideo, root, seekbarConstSpeed, sfHolder, sfTwo, smallMap,
          tvCarBattery, tvCarState, tvCarVolt, tvConstSpeedVal, tvDriveSpeed, tvTimePast);
    }
    // Converts the numeric id left by the failed lookup into its full resource name in the
    // package:type/entry form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException; callers see this whenever the layout in
    // use lacks any one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
