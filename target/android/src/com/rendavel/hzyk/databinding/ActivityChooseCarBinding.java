package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of activity_choose_car. An instance exists only when every required view was
 * found, so carListRecy is never null.
 */
public final class ActivityChooseCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carListRecy;

  private ActivityChooseCarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carListRecy) {
    this.rootView = rootView;
    this.carListRecy = carListRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout's own root comes back, not parent. It is
    // attached by hand below.
    View root = inflater.inflate(R.layout.activity_choose_car, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.carListRecy;
      RecyclerView carListRecy = ViewBindings.findChildViewById(rootView, id);
      if (carListRecy == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root. Any other view type throws
      // ClassCastException.
      return new ActivityChooseCarBinding((LinearLayout) rootView, carListRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
