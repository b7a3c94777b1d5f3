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
 * Binds ui_data_list; both the refresh layout and the RecyclerView are required, and bind fills
 * every field or throws.
 */
public final class UiDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout ageSmartRefreshLayout;

  @NonNull
  public final RecyclerView ryData;

  private UiDataListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout ageSmartRefreshLayout, @NonNull RecyclerView ryData) {
    this.rootView = rootView;
    this.ageSmartRefreshLayout = ageSmartRefreshLayout;
    this.ryData = ryData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params; adding it by
    // hand below keeps bind working on the root.
    View root = inflater.inflate(R.layout.ui_data_list, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDataListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.age_smart_refresh_layout;
      SmartRefreshLayout ageSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_data;
      // Each lookup searches the whole subtree below the root, so ry_data is found even if nested
      // inside the refresh layout.
      RecyclerView ryData = ViewBindings.findChildViewById(rootView, id);
      if (ryData == null) {
        break missingId;
      }

      return new UiDataListBinding((LinearLayout) rootView, ageSmartRefreshLayout, ryData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
