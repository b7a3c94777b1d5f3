package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.R;

/**
 * Holds the views of layout_excavator_control_setting. Every field is non-null, since bind()
 * throws before construction if any view is missing.
 */
public final class LayoutExcavatorControlSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadioButton rdDriveControlSettingCustom;

  @NonNull
  public final RadioButton rdDriveControlSettingRemoteControl;

  @NonNull
  public final RadioButton rdDriveControlSettingVideo;

  @NonNull
  public final RadioButton rdDriveControlSettings;

  @NonNull
  public final RadioGroup rgDriveControlSetting;

  @NonNull
  public final ViewPager2 viewPage;

  private LayoutExcavatorControlSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivClose,
      @NonNull RadioButton rdDriveControlSettingCustom,
      @NonNull RadioButton rdDriveControlSettingRemoteControl,
      @NonNull RadioButton rdDriveControlSettingVideo,
      @NonNull RadioButton rdDriveControlSettings, @NonNull RadioGroup rgDriveControlSetting,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rdDriveControlSettingCustom = rdDriveControlSettingCustom;
    this.rdDriveControlSettingRemoteControl = rdDriveControlSettingRemoteControl;
    this.rdDriveControlSettingVideo = rdDriveControlSettingVideo;
    this.rdDriveControlSettings = rdDriveControlSettings;
    this.rgDriveControlSetting = rgDriveControlSetting;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExcavatorControlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and attaches by hand, so bind() receives the inflated root
   * itself. Passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutExcavatorControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_excavator_control_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExcavatorControlSettingBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so after a break the message names the first missing
    // view.
    int id;
    missingId: {
      // Typed as plain View, so a view of any class under this id passes the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rd_drive_control_setting_custom;
      RadioButton rdDriveControlSettingCustom = ViewBindings.findChildViewById(rootView, id);
      if (rdDriveControlSettingCustom == null) {
        break missingId;
      }

      id = R.id.rd_drive_control_setting_remote_control;
      RadioButton rdDriveControlSettingRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (rdDriveControlSettingRemoteControl == null) {
        break missingId;
      }

      id = R.id.rd_drive_control_setting_video;
      RadioButton rdDriveControlSettingVideo = ViewBindings.findChildViewById(rootView, id);
      if (rdDriveControlSettingVideo == null) {
        break missingId;
      }

      id = R.id.rd_drive_control_settings;
      RadioButton rdDriveControlSettings = ViewBindings.findChildViewById(rootView, id);
      if (rdDriveControlSettings == null) {
        break missingId;
      }

      id = R.id.rg_drive_control_setting;
      RadioGroup rgDriveControlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rgDriveControlSetting == null) {
        break missingId;
      }

      // The pager is required as well. A layout without view_page fails here even when every radio
      // button is present.
      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A missing child is therefore reported
      // before a wrong root type would surface as ClassCastException.
      return new LayoutExcavatorControlSettingBinding((ConstraintLayout) rootView, divider, ivClose,
          rdDriveControlSettingCustom, rdDriveControlSettingRemoteControl,
          rdDriveControlSettingVideo, rdDriveControlSettings, rgDriveControlSetting, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
