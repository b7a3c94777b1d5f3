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
 * Holds typed references to the views of the fragment_excavator_control_setting_video layout.
 * Built only through bind, so all fields are non-null.
 */
public final class FragmentExcavatorControlSettingVideoBinding implements ViewBinding {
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

  /**
   * Typed as AppCompatButton, not RadioButton, despite the rd prefix. Callers get only button
   * methods from this field.
   */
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

  /**
   * Private because only bind calls it, after null-checking each view.
   */
  private FragmentExcavatorControlSettingVideoBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText etWifiName,
      @NonNull AppCompatEditText etWifiPwd, @NonNull LinearLayoutCompat llCameraWrap,
      @NonNull LinearLayoutCompat llVideoResolution, @NonNull AppCompatButton rdHighDefinition,
      @NonNull AppCompatButton rdNormalDefinition, @NonNull AppCompatButton rdOutdoorDefinition,
      @NonNull AppCompatButton rdSuperDefinition, @NonNull RadioGroup rgCameraPosition,
      @NonNull RadioButton rgClose, @NonNull RadioButton rgLeftTop, @NonNull RadioButton rgRightTop,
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

  /**
   * Returns the LinearLayoutCompat given to bind, not any parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcavatorControlSettingVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcavatorControlSettingVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root. A non-null parent
    // still supplies its layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_excavator_control_setting_video, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id under rootView in a fixed order and builds the binding only when
   * all are found. Only the first missing id in this order is reported.
   */
  @NonNull
  public static FragmentExcavatorControlSettingVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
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

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat. It runs only
      // after all lookups succeed.
      return new FragmentExcavatorControlSettingVideoBinding((LinearLayoutCompat) rootView,
          etWifiName, etWifiPwd, llCameraWrap, llVideoResolution, rdHighDefinition,
          rdNormalDefinition, rdOutdoorDefinition, rdSuperDefinition, rgCameraPosition, rgClose,
          rgLeftTop, rgRightTop, tvBackCameraPosition, tvFrontCameraVal, tvRearCameraVal,
          tvVideoResolution, tvWifiSave);
    }
    // Resolves the id to its full name, of the form package:id/tv_wifi_save, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
