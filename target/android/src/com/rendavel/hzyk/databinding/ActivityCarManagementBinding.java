package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Typed references for activity_car_management. Each field is non-null once bind returns.
 */
public final class ActivityCarManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadioGroup carGroup;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final TextView tvWarnBadge;

  private ActivityCarManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RadioGroup carGroup, @NonNull FrameLayout fragment, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull TextView tvWarnBadge) {
    this.rootView = rootView;
    this.back = back;
    this.carGroup = carGroup;
    this.fragment = fragment;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.tvWarnBadge = tvWarnBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind always works on the layout root. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_car_management, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups search the children of rootView, not rootView itself. A root that is not a
      // ViewGroup makes the first lookup fail.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.car_group;
      RadioGroup carGroup = ViewBindings.findChildViewById(rootView, id);
      if (carGroup == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.tv_warn_badge;
      TextView tvWarnBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnBadge == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCarManagementBinding((LinearLayout) rootView, back, carGroup, fragment,
          radio1, radio2, tvWarnBadge);
    }
    // id still holds the lookup that failed, so the thrown message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
