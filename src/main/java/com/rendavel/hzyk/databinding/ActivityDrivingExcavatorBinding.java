/*
 * Binds the activity_driving_excavator layout to typed fields so callers reach each of its 34
 * required views without their own findViewById calls. Either inflate overload builds the view
 * tree from R.layout.activity_driving_excavator and hands its root to bind. bind looks up every id
 * in a fixed order and either returns a fully populated instance or throws on the first id it
 * cannot find. The fields are final and set once in the private constructor, so a binding never
 * changes which views it points to, and getRoot hands back the RelativeLayout at the top of the
 * tree.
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
import com.noober.background.view.BLTextView;
import com.xm.ui.media.MultiWinLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.CarVideoRl;
import com.rendavel.hzyk.weight.ZhifubaoFrameLayout;
import com.rendavel.hzyk.weight.rockerview.RockerCustomView;

public final class ActivityDrivingExcavatorBinding implements ViewBinding {
  /**
   * Holds the layout's outermost view; bind casts it to RelativeLayout, so the layout's root
   * element must be one or the cast fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field here, this is non-null once an instance exists, because bind reaches the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final BLImageButton btnSpeedLeftDown;

  @NonNull
  public final BLImageButton btnSpeedLeftUp;

  @NonNull
  public final BLImageButton btnSpeedRightDown;

  @NonNull
  public final BLImageButton btnSpeedRightUp;

  /**
   * Field names follow the ids with underscores removed and words capitalised, so
   * R.id.btn_speed_right_up_1 becomes btnSpeedRightUp1; renaming an id in the layout renames the
   * field.
   */
  @NonNull
  public final BLImageButton btnSpeedRightUp1;

  @NonNull
  public final BLImageButton btnSpeedRightUp2;

  @NonNull
  public final BLCheckBox cbLight;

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

  /**
   * Both MultiWinLayout fields keep their ids' spelling unchanged (layoutPlayWnd and
   * layoutPlayWnd2), since those ids contain no underscores.
   */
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
  public final CarVideoRl rlSmallVideo;

  @NonNull
  public final RockerCustomView rvLeft;

  @NonNull
  public final RockerCustomView rvRight;

  @NonNull
  public final Slider seekbarCamera;

  /**
   * sfHolder and sfTwo are two separate SurfaceView lookups (ids sf_holder and sf_two); each is
   * required, so dropping either from the layout makes bind throw.
   */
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
  public final TextView tvOrignLatlng;

  @NonNull
  public final AppCompatTextView tvRepairs;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final TextView tvTimePast;

  /**
   * Private so the only way to get an instance is through bind, which guarantees every argument
   * was found; the constructor itself stores the references without checking them.
   */
  private ActivityDrivingExcavatorBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageButton btnSpeedLeftDown, @NonNull BLImageButton btnSpeedLeftUp,
      @NonNull BLImageButton btnSpeedRightDown, @NonNull BLImageButton btnSpeedRightUp,
      @NonNull BLImageButton btnSpeedRightUp1, @NonNull BLImageButton btnSpeedRightUp2,
      @NonNull BLCheckBox cbLight, @NonNull ZhifubaoFrameLayout flMicAnimation,
      @NonNull AppCompatImageView ivDrivePower, @NonNull AppCompatImageView ivDriveSetting,
      @NonNull AppCompatImageView ivDriveSignal, @NonNull AppCompatImageView ivMic,
      @NonNull AppCompatImageView ivRepairs, @NonNull AppCompatImageView ivVolume,
      @NonNull MultiWinLayout layoutPlayWnd, @NonNull MultiWinLayout layoutPlayWnd2,
      @NonNull LinearLayoutCompat llControl, @NonNull LinearLayoutCompat llDriveState,
      @NonNull RelativeLayout rlBigVideo, @NonNull RelativeLayout rlMicWrap,
      @NonNull CarVideoRl rlSmallVideo, @NonNull RockerCustomView rvLeft,
      @NonNull RockerCustomView rvRight, @NonNull Slider seekbarCamera, @NonNull SurfaceView sfHolder,
      @NonNull SurfaceView sfTwo, @NonNull TextView tvAmapLatlng,
      @NonNull AppCompatTextView tvCarBattery, @NonNull TextView tvCarState,
      @NonNull AppCompatTextView tvLight, @NonNull TextView tvOrignLatlng,
      @NonNull AppCompatTextView tvRepairs, @NonNull BLTextView tvTime, @NonNull TextView tvTimePast) {
    this.rootView = rootView;
    this.btnSpeedLeftDown = btnSpeedLeftDown;
    this.btnSpeedLeftUp = btnSpeedLeftUp;
    this.btnSpeedRightDown = btnSpeedRightDown;
    this.btnSpeedRightUp = btnSpeedRightUp;
    this.btnSpeedRightUp1 = btnSpeedRightUp1;
    this.btnSpeedRightUp2 = btnSpeedRightUp2;
    this.cbLight = cbLight;
    this.flMicAnimation = flMicAnimation;
    this.ivDrivePower = ivDrivePower;
    this.ivDriveSetting = ivDriveSetting;
    this.ivDriveSignal = ivDriveSignal;
    this.ivMic = ivMic;
    this.ivRepairs = ivRepairs;
    this.ivVolume = ivVolume;
    this.layoutPlayWnd = layoutPlayWnd;
    this.layoutPlayWnd2 = layoutPlayWnd2;
    this.llControl = llControl;
    this.llDriveState = llDriveState;
    this.rlBigVideo = rlBigVideo;
    this.rlMicWrap = rlMicWrap;
    this.rlSmallVideo = rlSmallVideo;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.seekbarCamera = seekbarCamera;
    this.sfHolder = sfHolder;
    this.sfTwo = sfTwo;
    this.tvAmapLatlng = tvAmapLatlng;
    this.tvCarBattery = tvCarBattery;
    this.tvCarState = tvCarState;
    this.tvLight = tvLight;
    this.tvOrignLatlng = tvOrignLatlng;
    this.tvRepairs = tvRepairs;
    this.tvTime = tvTime;
    this.tvTimePast = tvTimePast;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast, so it is the top of the tree the
   * other fields were looked up in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout parameters
   * from and the XML root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityDrivingExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation and, when attachToParent is true,
   * receives the new root as its last child.
   */
  @NonNull
  public static ActivityDrivingExcavatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; bind must receive that root to cast it and search beneath it.
    View root = inflater.inflate(R.layout.activity_driving_excavator, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingExcavatorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried after a break jumps
    // past the block's end.
    int id;
    // Each lookup sets id first and breaks out on null, so control leaves the block holding the
    // first missing id in check order. If both cb_light and tv_time are missing, cb_light is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.btn_speed_left_down;
      // findChildViewById searches rootView's hierarchy and returns null when no view carries the
      // id; the generic return is assigned to the field's type, so a view of a different class
      // under this id fails with ClassCastException rather than a null.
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
      // MultiWinLayout is checked the same way as the platform views; any view class works as long
      // as the layout's element under this id is that class or a subclass.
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

      id = R.id.seekbar_camera;
      // The Slider is the Material Components widget, so the layout element under seekbar_camera
      // must be that class for the assignment to succeed.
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

      // Reached only after all 34 lookups returned non-null. The root is cast here, so a
      // non-RelativeLayout root still fails even when every child id was found.
      return new ActivityDrivingExcavatorBinding((RelativeLayout) rootView, btnSpeedLeftDown,
          btnSpeedLeftUp, btnSpeedRightDown, btnSpeedRightUp, btnSpeedRightUp1, btnSpeedRightUp2,
          cbLight, flMicAnimation, ivDrivePower, ivDriveSetting, ivDriveSignal, ivMic, ivRepairs,
          ivVolume, layoutPlayWnd, layoutPlayWnd2, llControl, llDriveState, rlBigVideo, rlMicWrap,
          rlSmallVideo, rvLeft, rvRight, seekbarCamera, sfHolder, sfTwo, tvAmapLatlng, tvCarBattery,
          tvCarState, tvLight, tvOrignLatlng, tvRepairs, tvTime, tvTimePast);
    }
    // getResourceName gives the full "package:type/entry" form. A missing cb_light is reported as
    // "com.rendavel.hzyk:id/cb_light".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view, so callers cannot tell it
    // apart by type from other null errors and only the message names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
