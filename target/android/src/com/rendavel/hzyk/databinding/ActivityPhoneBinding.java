package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the two views of R.layout.activity_phone. Both are non-null once built.
 */
public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneChange;

  @NonNull
  public final TextView sharePhone;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneChange,
      @NonNull TextView sharePhone) {
    this.rootView = rootView;
    this.phoneChange = phoneChange;
    this.sharePhone = sharePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // If both views are missing, only phoneChange is reported.
    missingId: {
      id = R.id.phoneChange;
      TextView phoneChange = ViewBindings.findChildViewById(rootView, id);
      if (phoneChange == null) {
        break missingId;
      }

      id = R.id.sharePhone;
      TextView sharePhone = ViewBindings.findChildViewById(rootView, id);
      if (sharePhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPhoneBinding((LinearLayout) rootView, phoneChange, sharePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
