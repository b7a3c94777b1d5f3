/*
 * Binds one item of R.layout.adapter_community_item: a picture, two icon image views and three
 * text views, held as public final fields next to the BLConstraintLayout root. inflate inflates
 * the layout and hands the root to bind. bind finds iv_msg, iv_pic, iv_zan, tv_msg, tv_title and
 * tv_zan in that order. It returns a binding when all six exist and throws a NullPointerException
 * naming the first missing id otherwise.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.rendavel.hzyk.R;

public final class AdapterCommunityItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final ShapeableImageView ivPic;

  /**
   * Declared as BLImageView, so the view with id iv_zan must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BLImageView ivZan;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * A plain TextView, unlike the AppCompatTextView fields tvMsg and tvZan.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvZan;

  private AdapterCommunityItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivMsg, @NonNull ShapeableImageView ivPic,
      @NonNull BLImageView ivZan, @NonNull AppCompatTextView tvMsg, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvZan) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivPic = ivPic;
    this.ivZan = ivZan;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the item root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root. Attaching, when requested, is done
    // by addView afterwards.
    View root = inflater.inflate(R.layout.adapter_community_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommunityItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null. With iv_pic and tv_zan both missing, id holds iv_pic when
    // the block is left.
    missingId: {
      id = R.id.iv_msg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      BLImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      AppCompatTextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a BLConstraintLayout.
      return new AdapterCommunityItemBinding((BLConstraintLayout) rootView, ivMsg, ivPic, ivZan,
          tvMsg, tvTitle, tvZan);
    }
    // For example, com.rendavel.hzyk:id/tv_zan when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
