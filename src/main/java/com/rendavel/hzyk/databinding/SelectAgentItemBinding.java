/*
 * Gives typed access to the select_agent_item layout: a BLConstraintLayout root holding a
 * ShapeableImageView and four TextViews. inflate builds the layout and hands the root to bind.
 * bind looks up each child id in turn and builds the instance only when all five are found. The cl
 * field is not a separate child but the root itself.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.rendavel.hzyk.R;

public final class SelectAgentItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView childNum;

  /**
   * Same object as rootView and getRoot(). bind assigns it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final BLConstraintLayout cl;

  @NonNull
  public final ShapeableImageView ivSitePic;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView userPrice;

  private SelectAgentItemBinding(@NonNull BLConstraintLayout rootView, @NonNull TextView carNum,
      @NonNull TextView childNum, @NonNull BLConstraintLayout cl,
      @NonNull ShapeableImageView ivSitePic, @NonNull TextView tvSiteName,
      @NonNull TextView userPrice) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.childNum = childNum;
    this.cl = cl;
    this.ivSitePic = ivSitePic;
    this.tvSiteName = tvSiteName;
    this.userPrice = userPrice;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.select_agent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAgentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.child_num;
      TextView childNum = ViewBindings.findChildViewById(rootView, id);
      if (childNum == null) {
        break missingId;
      }

      // This step has no id and cannot hit the missing-view path, so it leaves id untouched
      // between lookups. A root of any other class throws ClassCastException here.
      BLConstraintLayout cl = (BLConstraintLayout) rootView;

      id = R.id.iv_site_pic;
      ShapeableImageView ivSitePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSitePic == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.user_price;
      TextView userPrice = ViewBindings.findChildViewById(rootView, id);
      if (userPrice == null) {
        break missingId;
      }

      return new SelectAgentItemBinding((BLConstraintLayout) rootView, carNum, childNum, cl,
          ivSitePic, tvSiteName, userPrice);
    }
    // Lookups run in field order. If both car_num and user_price are absent, the message names
    // only car_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
