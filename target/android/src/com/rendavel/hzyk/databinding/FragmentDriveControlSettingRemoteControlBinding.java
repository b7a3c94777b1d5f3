package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of fragment_drive_control_setting_remote_control under a RelativeLayout root.
 * All six fields are required and non-null after bind.
 */
public final class FragmentDriveControlSettingRemoteControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton rdClose;

  /**
   * Only rgCameraPosition is a RadioGroup. rdClose, rgLeftTop and rgRightTop are RadioButton
   * views.
   */
  @NonNull
  public final RadioGroup rgCameraPosition;

  @NonNull
  public final RadioButton rgLeftTop;

  @NonNull
  public final RadioButton rgRightTop;

  @NonNull
  public final TextView tvTitle;

  private FragmentDriveControlSettingRemoteControlBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RadioButton rdClose, @NonNull RadioGroup rgCameraPosition,
      @NonNull RadioButton rgLeftTop, @NonNull RadioButton rgRightTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rdClose = rdClose;
    this.rgCameraPosition = rgCameraPosition;
    this.rgLeftTop = rgLeftTop;
    this.rgRightTop = rgRightTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveControlSettingRemoteControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveControlSettingRemoteControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_drive_control_setting_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveControlSettingRemoteControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rd_close;
      RadioButton rdClose = ViewBindings.findChildViewById(rootView, id);
      if (rdClose == null) {
        break missingId;
      }

      // The group is checked after rdClose and before the other two buttons, so a missing group is
      // reported ahead of them.
      id = R.id.rg_camera_position;
      RadioGroup rgCameraPosition = ViewBindings.findChildViewById(rootView, id);
      if (rgCameraPosition == null) {
        break missingId;
      }

      id = R.id.rg_left_top;
      RadioButton rgLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (rgLeftTop == null) {
        break missingId;
      }

      id = R.id.rg_right_top;
      RadioButton rgRightTop = ViewBindings.findChildViewById(rootView, id);
      if (rgRightTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new FragmentDriveControlSettingRemoteControlBinding((RelativeLayout) rootView, divider,
          rdClose, rgCameraPosition, rgLeftTop, rgRightTop, tvTitle);
    }
    // Names only the first id whose lookup returned null; the ids after it were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
