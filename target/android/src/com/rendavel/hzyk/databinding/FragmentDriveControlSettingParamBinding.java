package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of fragment_drive_control_setting_param under a RelativeLayout root. Six
 * settings share one pattern of five views each: an add button, a minus button, a seekbar, a value
 * text and a save text. The settings are accelerator dynamics, accelerator middle position,
 * direction dynamics, and direction left, middle and right position. A divider, a container and a
 * title make up the rest, so 33 views are required in all.
 */
public final class FragmentDriveControlSettingParamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The twelve add and minus buttons are declared in pairs, add before minus, in the same order as
   * the six seekbars below.
   */
  @NonNull
  public final ImageView acceleratorDynamicsAdd;

  @NonNull
  public final ImageView acceleratorDynamicsMinus;

  @NonNull
  public final ImageView acceleratorMiddlePositionAdd;

  @NonNull
  public final ImageView acceleratorMiddlePositionMinus;

  @NonNull
  public final ImageView directionDynamicsAdd;

  @NonNull
  public final ImageView directionDynamicsMinus;

  @NonNull
  public final ImageView directionLeftPositionAdd;

  @NonNull
  public final ImageView directionLeftPositionMinus;

  @NonNull
  public final ImageView directionMiddlePositionAdd;

  @NonNull
  public final ImageView directionMiddlePositionMinus;

  @NonNull
  public final ImageView directionRightPositionAdd;

  @NonNull
  public final ImageView directionRightPositionMinus;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linCarUseSetting;

  /**
   * Each seekbar lines up by name with one add/minus pair, one value text and one save text.
   * Adding a seventh setting means adding all five views here, in the constructor and in bind.
   */
  @NonNull
  public final SeekBar seekbarAcceleratorDynamics;

  @NonNull
  public final SeekBar seekbarAcceleratorMiddlePosition;

  @NonNull
  public final SeekBar seekbarDirectionDynamics;

  @NonNull
  public final SeekBar seekbarDirectionLeftPosition;

  @NonNull
  public final SeekBar seekbarDirectionMiddlePosition;

  @NonNull
  public final SeekBar seekbarDirectionRightPosition;

  @NonNull
  public final TextView tvAcceleratorDynamics;

  @NonNull
  public final TextView tvAcceleratorMiddlePosition;

  @NonNull
  public final TextView tvDirectionDynamics;

  @NonNull
  public final TextView tvDirectionLeftPosition;

  @NonNull
  public final TextView tvDirectionMiddlePosition;

  @NonNull
  public final TextView tvDirectionRightPosition;

  @NonNull
  public final TextView tvSaveAcceleratorDynamics;

  @NonNull
  public final TextView tvSaveAcceleratorMiddlePosition;

  @NonNull
  public final TextView tvSaveDirectionDynamics;

  @NonNull
  public final TextView tvSaveDirectionLeftPosition;

  @NonNull
  public final TextView tvSaveDirectionMiddlePosition;

  @NonNull
  public final TextView tvSaveDirectionRightPosition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the field order the call in bind uses. Every parameter has a
   * distinct name but many share a type, so a swap of two ImageViews, SeekBars or TextViews still
   * compiles and silently binds the wrong view.
   */
  private FragmentDriveControlSettingParamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView acceleratorDynamicsAdd, @NonNull ImageView acceleratorDynamicsMinus,
      @NonNull ImageView acceleratorMiddlePositionAdd,
      @NonNull ImageView acceleratorMiddlePositionMinus, @NonNull ImageView directionDynamicsAdd,
      @NonNull ImageView directionDynamicsMinus, @NonNull ImageView directionLeftPositionAdd,
      @NonNull ImageView directionLeftPositionMinus, @NonNull ImageView directionMiddlePositionAdd,
      @NonNull ImageView directionMiddlePositionMinus, @NonNull ImageView directionRightPositionAdd,
      @NonNull ImageView directionRightPositionMinus, @NonNull View divider,
      @NonNull LinearLayout linCarUseSetting, @NonNull SeekBar seekbarAcceleratorDynamics,
      @NonNull SeekBar seekbarAcceleratorMiddlePosition, @NonNull SeekBar seekbarDirectionDynamics,
      @NonNull SeekBar seekbarDirectionLeftPosition,
      @NonNull SeekBar seekbarDirectionMiddlePosition,
      @NonNull SeekBar seekbarDirectionRightPosition, @NonNull TextView tvAcceleratorDynamics,
      @NonNull TextView tvAcceleratorMiddlePosition, @NonNull TextView tvDirectionDynamics,
      @NonNull TextView tvDirectionLeftPosition, @NonNull TextView tvDirectionMiddlePosition,
      @NonNull TextView tvDirectionRightPosition, @NonNull TextView tvSaveAcceleratorDynamics,
      @NonNull TextView tvSaveAcceleratorMiddlePosition,
      @NonNull TextView tvSaveDirectionDynamics, @NonNull TextView tvSaveDirectionLeftPosition,
      @NonNull TextView tvSaveDirectionMiddlePosition,
      @NonNull TextView tvSaveDirectionRightPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acceleratorDynamicsAdd = acceleratorDynamicsAdd;
    this.acceleratorDynamicsMinus = acceleratorDynamicsMinus;
    this.acceleratorMiddlePositionAdd = acceleratorMiddlePositionAdd;
    this.acceleratorMiddlePositionMinus = acceleratorMiddlePositionMinus;
    this.directionDynamicsAdd = directionDynamicsAdd;
    this.directionDynamicsMinus = directionDynamicsMinus;
    this.directionLeftPositionAdd = directionLeftPositionAdd;
    this.directionLeftPositionMinus = directionLeftPositionMinus;
    this.directionMiddlePositionAdd = directionMiddlePositionAdd;
    this.directionMiddlePositionMinus = directionMiddlePositionMinus;
    this.directionRightPositionAdd = directionRightPositionAdd;
    this.directionRightPositionMinus = directionRightPositionMinus;
    this.divider = divider;
    this.linCarUseSetting = linCarUseSetting;
    this.seekbarAcceleratorDynamics = seekbarAcceleratorDynamics;
    this.seekbarAcceleratorMiddlePosition = seekbarAcceleratorMiddlePosition;
    this.seekbarDirectionDynamics = seekbarDirectionDynamics;
    this.seekbarDirectionLeftPosition = seekbarDirectionLeftPosition;
    this.seekbarDirectionMiddlePosition = seekbarDirectionMiddlePosition;
    this.seekbarDirectionRightPosition = seekbarDirectionRightPosition;
    this.tvAcceleratorDynamics = tvAcceleratorDynamics;
    this.tvAcceleratorMiddlePosition = tvAcceleratorMiddlePosition;
    this.tvDirectionDynamics = tvDirectionDynamics;
    this.tvDirectionLeftPosition = tvDirectionLeftPosition;
    this.tvDirectionMiddlePosition = tvDirectionMiddlePosition;
    this.tvDirectionRightPosition = tvDirectionRightPosition;
    this.tvSaveAcceleratorDynamics = tvSaveAcceleratorDynamics;
    this.tvSaveAcceleratorMiddlePosition = tvSaveAcceleratorMiddlePosition;
    this.tvSaveDirectionDynamics = tvSaveDirectionDynamics;
    this.tvSaveDirectionLeftPosition = tvSaveDirectionLeftPosition;
    this.tvSaveDirectionMiddlePosition = tvSaveDirectionMiddlePosition;
    this.tvSaveDirectionRightPosition = tvSaveDirectionRightPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveControlSettingParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveControlSettingParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from the parent while the caller decides
    // about adding. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_drive_control_setting_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveControlSettingParamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so on the first null the break leaves id
    // pointing at that missing view. The check order is buttons, divider, container, seekbars,
    // value texts, save texts and title, and this order decides which id a broken layout reports.
    missingId: {
      id = R.id.accelerator_dynamics_add;
      ImageView acceleratorDynamicsAdd = ViewBindings.findChildViewById(rootView, id);
      if (acceleratorDynamicsAdd == null) {
        break missingId;
      }

      id = R.id.accelerator_dynamics_minus;
      ImageView acceleratorDynamicsMinus = ViewBindings.findChildViewById(rootView, id);
      if (acceleratorDynamicsMinus == null) {
        break missingId;
      }

      id = R.id.accelerator_middle_position_add;
      ImageView acceleratorMiddlePositionAdd = ViewBindings.findChildViewById(rootView, id);
      if (acceleratorMiddlePositionAdd == null) {
        break missingId;
      }

      id = R.id.accelerator_middle_position_minus;
      ImageView acceleratorMiddlePositionMinus = ViewBindings.findChildViewById(rootView, id);
      if (acceleratorMiddlePositionMinus == null) {
        break missingId;
      }

      id = R.id.direction_dynamics_add;
      ImageView directionDynamicsAdd = ViewBindings.findChildViewById(rootView, id);
      if (directionDynamicsAdd == null) {
        break missingId;
      }

      id = R.id.direction_dynamics_minus;
      ImageView directionDynamicsMinus = ViewBindings.findChildViewById(rootView, id);
      if (directionDynamicsMinus == null) {
        break missingId;
      }

      id = R.id.direction_left_position_add;
      ImageView directionLeftPositionAdd = ViewBindings.findChildViewById(rootView, id);
      if (directionLeftPositionAdd == null) {
        break missingId;
      }

      id = R.id.direction_left_position_minus;
      ImageView directionLeftPositionMinus = ViewBindings.findChildViewById(rootView, id);
      if (directionLeftPositionMinus == null) {
        break missingId;
      }

      id = R.id.direction_middle_position_add;
      ImageView directionMiddlePositionAdd = ViewBindings.findChildViewById(rootView, id);
      if (directionMiddlePositionAdd == null) {
        break missingId;
      }

      id = R.id.direction_middle_position_minus;
      ImageView directionMiddlePositionMinus = ViewBindings.findChildViewById(rootView, id);
      if (directionMiddlePositionMinus == null) {
        break missingId;
      }

      id = R.id.direction_right_position_add;
      ImageView directionRightPositionAdd = ViewBindings.findChildViewById(rootView, id);
      if (directionRightPositionAdd == null) {
        break missingId;
      }

      id = R.id.direction_right_position_minus;
      ImageView directionRightPositionMinus = ViewBindings.findChildViewById(rootView, id);
      if (directionRightPositionMinus == null) {
        break missingId;
      }

      // Matches whatever view class the layout uses for divider, since no narrower type is asked
      // for.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lin_car_use_setting;
      LinearLayout linCarUseSetting = ViewBindings.findChildViewById(rootView, id);
      if (linCarUseSetting == null) {
        break missingId;
      }

      // From here the six seekbars are checked in the same setting order as the buttons above.
      id = R.id.seekbar_accelerator_dynamics;
      SeekBar seekbarAcceleratorDynamics = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAcceleratorDynamics == null) {
        break missingId;
      }

      id = R.id.seekbar_accelerator_middle_position;
      SeekBar seekbarAcceleratorMiddlePosition = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAcceleratorMiddlePosition == null) {
        break missingId;
      }

      id = R.id.seekbar_direction_dynamics;
      SeekBar seekbarDirectionDynamics = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDirectionDynamics == null) {
        break missingId;
      }

      id = R.id.seekbar_direction_left_position;
      SeekBar seekbarDirectionLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDirectionLeftPosition == null) {
        break missingId;
      }

      id = R.id.seekbar_direction_middle_position;
      SeekBar seekbarDirectionMiddlePosition = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDirectionMiddlePosition == null) {
        break missingId;
      }

      id = R.id.seekbar_direction_right_position;
      SeekBar seekbarDirectionRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDirectionRightPosition == null) {
        break missingId;
      }

      // The six value texts follow in the same setting order.
      id = R.id.tv_accelerator_dynamics;
      TextView tvAcceleratorDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceleratorDynamics == null) {
        break missingId;
      }

      id = R.id.tv_accelerator_middle_position;
      TextView tvAcceleratorMiddlePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceleratorMiddlePosition == null) {
        break missingId;
      }

      id = R.id.tv_direction_dynamics;
      TextView tvDirectionDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionDynamics == null) {
        break missingId;
      }

      id = R.id.tv_direction_left_position;
      TextView tvDirectionLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionLeftPosition == null) {
        break missingId;
      }

      id = R.id.tv_direction_middle_position;
      TextView tvDirectionMiddlePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionMiddlePosition == null) {
        break missingId;
      }

      id = R.id.tv_direction_right_position;
      TextView tvDirectionRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionRightPosition == null) {
        break missingId;
      }

      // The six save texts follow in the same setting order.
      id = R.id.tv_save_accelerator_dynamics;
      TextView tvSaveAcceleratorDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAcceleratorDynamics == null) {
        break missingId;
      }

      id = R.id.tv_save_accelerator_middle_position;
      TextView tvSaveAcceleratorMiddlePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAcceleratorMiddlePosition == null) {
        break missingId;
      }

      id = R.id.tv_save_direction_dynamics;
      TextView tvSaveDirectionDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDirectionDynamics == null) {
        break missingId;
      }

      id = R.id.tv_save_direction_left_position;
      TextView tvSaveDirectionLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDirectionLeftPosition == null) {
        break missingId;
      }

      id = R.id.tv_save_direction_middle_position;
      TextView tvSaveDirectionMiddlePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDirectionMiddlePosition == null) {
        break missingId;
      }

      id = R.id.tv_save_direction_right_position;
      TextView tvSaveDirectionRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDirectionRightPosition == null) {
        break missingId;
      }

      // The title is checked last, so a layout that lacks it still fails only after all 32 other
      // views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout. Arguments follow
      // the constructor's parameter order exactly.
      return new FragmentDriveControlSettingParamBinding((RelativeLayout) rootView,
          acceleratorDynamicsAdd, acceleratorDynamicsMinus, acceleratorMiddlePositionAdd,
          acceleratorMiddlePositionMinus, directionDynamicsAdd, directionDynamicsMinus,
          directionLeftPositionAdd, directionLeftPositionMinus, directionMiddlePositionAdd,
          directionMiddlePositionMinus, directionRightPositionAdd, directionRightPositionMinus,
          divider, linCarUseSetting, seekbarAcceleratorDynamics, seekbarAcceleratorMiddlePosition,
          seekbarDirectionDynamics, seekbarDirectionLeftPosition, seekbarDirectionMiddlePosition,
          seekbarDirectionRightPosition, tvAcceleratorDynamics, tvAcceleratorMiddlePosition,
          tvDirectionDynamics, tvDirectionLeftPosition, tvDirectionMiddlePosition,
          tvDirectionRightPosition, tvSaveAcceleratorDynamics, tvSaveAcceleratorMiddlePosition,
          tvSaveDirectionDynamics, tvSaveDirectionLeftPosition, tvSaveDirectionMiddlePosition,
          tvSaveDirectionRightPosition, tvTitle);
    }
    // Reached only by a break. The id names the first missing view; views after it in the order
    // are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
