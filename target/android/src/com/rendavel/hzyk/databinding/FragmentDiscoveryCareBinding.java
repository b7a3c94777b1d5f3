package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rendavel.hzyk.R;

/**
 * Holds the two views of fragment_discovery_care under a RelativeLayout root. Every field is set
 * once in the constructor and is non-null after a successful bind.
 */
public final class FragmentDiscoveryCareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvDiscoveryCare;

  private FragmentDiscoveryCareBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvDiscoveryCare) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvDiscoveryCare = rvDiscoveryCare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built for that parent type.
    // Attaching is done below instead, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_discovery_care, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryCareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_discovery_care;
      RecyclerView rvDiscoveryCare = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscoveryCare == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new FragmentDiscoveryCareBinding((RelativeLayout) rootView, refreshView,
          rvDiscoveryCare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
