package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rendavel.hzyk.R;

/**
 * The root of item_car_add_list is the image itself, so ivPic and getRoot() are the same object.
 */
public final class ItemCarAddListBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  private ItemCarAddListBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarAddListBinding bind(@NonNull View rootView) {
    // A null view is rejected here with NullPointerException, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. Any root that is not an AppCompatImageView throws
    // ClassCastException.
    AppCompatImageView ivPic = (AppCompatImageView) rootView;

    return new ItemCarAddListBinding((AppCompatImageView) rootView, ivPic);
  }
}
