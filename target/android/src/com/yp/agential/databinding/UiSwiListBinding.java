package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.agential.R;

/**
 * Binds ui_swi_list: a RecyclerView and a SmartRefreshLayout, both required.
 */
public final class UiSwiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryData;

  @NonNull
  public final SmartRefreshLayout smart;

  private UiSwiListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ryData,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.ryData = ryData;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSwiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSwiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below so bind receives the inflated
    // root.
    View root = inflater.inflate(R.layout.ui_swi_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSwiListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // ry_data is checked first, so if both views are missing the error names ry_data.
      id = R.id.ry_data;
      RecyclerView ryData = ViewBindings.findChildViewById(rootView, id);
      if (ryData == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new UiSwiListBinding((LinearLayout) rootView, ryData, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
