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
 * Holds the views of layout_drive_control_setting: five radio buttons in one group, a close icon,
 * a divider and a ViewPager2. All fields are non-null once bind returns.
 */
public final class LayoutDriveControlSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadioButton rdDriveControlSettingCustom;

  @NonNull
  public final RadioButton rdDriveControlSettingParam;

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

  private LayoutDriveControlSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull RadioButton rdDriveControlSettingCustom,
      @NonNull RadioButton rdDriveControlSettingParam,
      @NonNull RadioButton rdDriveControlSettingRemoteControl,
      @NonNull RadioButton rdDriveControlSettingVideo,
      @NonNull RadioButton rdDriveControlSettings, @NonNull RadioGroup rgDriveControlSetting,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rdDriveControlSettingCustom = rdDriveControlSettingCustom;
    this.rdDriveControlSettingParam = rdDriveControlSettingParam;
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
  public static LayoutDriveControlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params do not come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriveControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is this layout's root. parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_drive_control_setting, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriveControlSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so on break it names the first view not found.
      id = R.id.divider;
      // Assigning to View never fails on type. For the typed fields below, a view of the wrong
      // class throws ClassCastException instead of reporting a missing id.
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

      id = R.id.rd_drive_control_setting_param;
      RadioButton rdDriveControlSettingParam = ViewBindings.findChildViewById(rootView, id);
      if (rdDriveControlSettingParam == null) {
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

      // This id differs from the other radio buttons only by its plural ending. The two must not
      // be swapped in the layout.
      id = R.id.rd_drive_control_settings;
      RadioButton rdDriveControlSettings = ViewBindings.findChildViewById(rootView, id);
      if (rdDriveControlSettings == null) {
        break missingId;
      }

      // The group is found by its own id. Whether the five radio buttons are its children is not
      // checked here.
      id = R.id.rg_drive_control_setting;
      RadioGroup rgDriveControlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rgDriveControlSetting == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all nine lookups have
      // passed.
      return new LayoutDriveControlSettingBinding((ConstraintLayout) rootView, divider, ivClose,
          rdDriveControlSettingCustom, rdDriveControlSettingParam,
          rdDriveControlSettingRemoteControl, rdDriveControlSettingVideo, rdDriveControlSettings,
          rgDriveControlSetting, viewPage);
    }
    // Only a break reaches this point. The exception names the first missing view, and later ones
    // may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
