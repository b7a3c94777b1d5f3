package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of R.layout.activity_real_name_auth. The root is a LinearLayoutCompat, not a
 * plain LinearLayout.
 */
public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edIdentifyNum;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final RelativeLayout rlTopBar;

  private ActivityRealNameAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edIdentifyNum,
      @NonNull AppCompatEditText edName, @NonNull AppCompatImageView ivArrowLeft,
      @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edIdentifyNum = edIdentifyNum;
    this.edName = edName;
    this.ivArrowLeft = ivArrowLeft;
    this.rlTopBar = rlTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is done below so the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Only the first missing view in this order is named. Views after it are not looked up.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // IDs with underscores map to camelCase fields, so ed_identify_num becomes edIdentifyNum.
      id = R.id.ed_identify_num;
      AppCompatEditText edIdentifyNum = ViewBindings.findChildViewById(rootView, id);
      if (edIdentifyNum == null) {
        break missingId;
      }

      id = R.id.ed_name;
      AppCompatEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat. A plain LinearLayout
      // root would fail here.
      return new ActivityRealNameAuthBinding((LinearLayoutCompat) rootView, btnSubmit,
          edIdentifyNum, edName, ivArrowLeft, rlTopBar);
    }
    // The message gives the missing ID in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
