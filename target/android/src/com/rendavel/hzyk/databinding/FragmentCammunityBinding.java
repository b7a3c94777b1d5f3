package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rendavel.hzyk.R;

/**
 * Holds the RelativeLayout root of fragment_cammunity with its image, refresh layout and list. All
 * three must exist in the layout.
 */
public final class FragmentCammunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView disRelease;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvCommunity;

  private FragmentCammunityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView disRelease, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvCommunity) {
    this.rootView = rootView;
    this.disRelease = disRelease;
    this.refreshView = refreshView;
    this.rvCommunity = rvCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCammunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCammunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's top view. Attaching through the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_cammunity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCammunityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure message names the first missing view
    // in check order: disRelease, refreshView, rv_community.
    int id;
    missingId: {
      id = R.id.disRelease;
      ImageView disRelease = ViewBindings.findChildViewById(rootView, id);
      if (disRelease == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_community;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise ClassCastException is thrown.
      return new FragmentCammunityBinding((RelativeLayout) rootView, disRelease, refreshView,
          rvCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
