package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendavel.hzyk.R;

/**
 * Binds adapter_user_share: a ConstraintLayout root with five required descendants, each found by
 * id.
 */
public final class AdapterUserShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llCar;

  @NonNull
  public final AppCompatTextView tvBilling;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterUserShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivTitle, @NonNull LinearLayoutCompat llCar,
      @NonNull AppCompatTextView tvBilling, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llCar = llCar;
    this.tvBilling = tvBilling;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent. The
    // returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_user_share, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in field order. If tv_price and tv_title are both absent, only tv_price is
    // reported.
    missingId: {
      id = R.id.iv_title;
      ShapeableImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.tv_billing;
      AppCompatTextView tvBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterUserShareBinding((ConstraintLayout) rootView, ivTitle, llCar, tvBilling,
          tvPrice, tvTitle);
    }
    // The message carries the resource name, of the form package:id/entry, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
