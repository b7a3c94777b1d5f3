package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds direct references to the views of fragment_drive_control_setting_video. The only
 * constructor call is in bind, after all seventeen lookups succeed, so every field is non-null.
 */
public final class FragmentDriveControlSettingVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etWifiName;

  @NonNull
  public final AppCompatEditText etWifiPwd;

  @NonNull
  public final LinearLayoutCompat llCameraWrap;

  @NonNull
  public final LinearLayoutCompat llVideoResolution;

  @NonNull
  public final AppCompatButton rdHighDefinition;

  @NonNull
  public final AppCompatButton rdNormalDefinition;

  @NonNull
  public final AppCompatButton rdOutdoorDefinition;

  @NonNull
  public final AppCompatButton rdSuperDefinition;

  @NonNull
  public final RadioGroup rgCameraPosition;

  @NonNull
  public final RadioButton rgClose;

  @NonNull
  public final RadioButton rgLeftTop;

  @NonNull
  public final RadioButton rgRightTop;

  @NonNull
  public final TextView tvBackCameraPosition;

  @NonNull
  public final TextView tvFrontCameraVal;

  @NonNull
  public final TextView tvRearCameraVal;

  @NonNull
  public final TextView tvVideoResolution;

  @NonNull
  public final AppCompatTextView tvWifiSave;

  private FragmentDriveControlSettingVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etWifiName, @NonNull AppCompatEditText etWifiPwd,
      @NonNull LinearLayoutCompat llCameraWrap, @NonNull LinearLayoutCompat llVideoResolution,
      @NonNull AppCompatButton rdHighDefinition, @NonNull AppCompatButton rdNormalDefinition,
      @NonNull AppCompatButton rdOutdoorDefinition, @NonNull AppCompatButton rdSuperDefinition,
      @NonNull RadioGroup rgCameraPosition, @NonNull RadioButton rgClose,
      @NonNull RadioButton rgLeftTop, @NonNull RadioButton rgRightTop,
      @NonNull TextView tvBackCameraPosition, @NonNull TextView tvFrontCameraVal,
      @NonNull TextView tvRearCameraVal, @NonNull TextView tvVideoResolution,
      @NonNull AppCompatTextView tvWifiSave) {
    this.rootView = rootView;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.llCameraWrap = llCameraWrap;
    this.llVideoResolution = llVideoResolution;
    this.rdHighDefinition = rdHighDefinition;
    this.rdNormalDefinition = rdNormalDefinition;
    this.rdOutdoorDefinition = rdOutdoorDefinition;
    this.rdSuperDefinition = rdSuperDefinition;
    this.rgCameraPosition = rgCameraPosition;
    this.rgClose = rgClose;
    this.rgLeftTop = rgLeftTop;
    this.rgRightTop = rgRightTop;
    this.tvBackCameraPosition = tvBackCameraPosition;
    this.tvFrontCameraVal = tvFrontCameraVal;
    this.tvRearCameraVal = tvRearCameraVal;
    this.tvVideoResolution = tvVideoResolution;
    this.tvWifiSave = tvWifiSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // This is the LinearLayoutCompat passed to bind, the view a fragment returns from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentDriveControlSettingVideoBinding inflate(@NonNull LayoutInflater inflater) 
    {
      // No parent is given, so no container layout params are applied to the root.
      return inflate(inflater, null, false);
    }

  @NonNull
  public static FragmentDriveControlSettingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) 
    {
      // false keeps the return value as the layout's own root. Passing parent still lets its
      // layout params be generated before the manual addView below.
      View root = inflater.inflate(R.layout.fragment_drive_control_setting_video, parent, false);
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

  @NonNull
  public static FragmentDriveControlSettingVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing child view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.et_wifi_name;
      AppCompatEditText etWifiName = ViewBindings.findChildViewById(rootView, id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      AppCompatEditText etWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.ll_camera_wrap;
      LinearLayoutCompat llCameraWrap = ViewBindings.findChildViewById(rootView, id);
      if (llCameraWrap == null) {
        break missingId;
      }

      id = R.id.ll_video_resolution;
      LinearLayoutCompat llVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (llVideoResolution == null) {
        break missingId;
      }

      id = R.id.rd_high_definition;
      // The rd_* views are typed AppCompatButton. A view of another class at that id fails the
      // generic assignment with ClassCastException instead of taking the missing-view path.
      AppCompatButton rdHighDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rdHighDefinition == null) {
        break missingId;
      }

      id = R.id.rd_normal_definition;
      AppCompatButton rdNormalDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rdNormalDefinition == null) {
        break missingId;
      }

      id = R.id.rd_outdoor_definition;
      AppCompatButton rdOutdoorDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rdOutdoorDefinition == null) {
        break missingId;
      }

      id = R.id.rd_super_definition;
      AppCompatButton rdSuperDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rdSuperDefinition == null) {
        break missingId;
      }

      id = R.id.rg_camera_position;
      RadioGroup rgCameraPosition = ViewBindings.findChildViewById(rootView, id);
      if (rgCameraPosition == null) {
        break missingId;
      }

      id = R.id.rg_close;
      RadioButton rgClose = ViewBindings.findChildViewById(rootView, id);
      if (rgClose == null) {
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

      id = R.id.tv_back_camera_position;
      TextView tvBackCameraPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCameraPosition == null) {
        break missingId;
      }

      id = R.id.tv_front_camera_val;
      TextView tvFrontCameraVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCameraVal == null) {
        break missingId;
      }

      id = R.id.tv_rear_camera_val;
      TextView tvRearCameraVal = ViewBindings.findChildViewById(rootView, id);
      if (tvRearCameraVal == null) {
        break missingId;
      }

      id = R.id.tv_video_resolution;
      TextView tvVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoResolution == null) {
        break missingId;
      }

      id = R.id.tv_wifi_save;
      AppCompatTextView tvWifiSave = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSave == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only once all children are found. Any other root type
      // throws ClassCastException.
      return new FragmentDriveControlSettingVideoBinding((LinearLayoutCompat) rootView, etWifiName,
          etWifiPwd, llCameraWrap, llVideoResolution, rdHighDefinition, rdNormalDefinition,
          rdOutdoorDefinition, rdSuperDefinition, rgCameraPosition, rgClose, rgLeftTop, rgRightTop,
          tvBackCameraPosition, tvFrontCameraVal, tvRearCameraVal, tvVideoResolution, tvWifiSave);
    }
    // id still names the lookup that broke out, e.g. "com.rendavel.hzyk:id/tv_wifi_save" for a
    // missing save view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
