package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of R.layout.activity_publish. An instance exists only if all five child views
 * were found.
 */
public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPublish;

  @NonNull
  public final AppCompatEditText edPublishContent;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopBar;

  private ActivityPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPublish, @NonNull AppCompatEditText edPublishContent,
      @NonNull AppCompatImageView ivArrowLeft, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.edPublishContent = edPublishContent;
    this.ivArrowLeft = ivArrowLeft;
    this.recyclerView = recyclerView;
    this.rlTopBar = rlTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below so the returned binding
    // wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups run in this order and stop at the first missing view. Only that view's ID is
    // reported.
    missingId: {
      // IDs with underscores map to camelCase fields, so btn_publish becomes btnPublish.
      id = R.id.btn_publish;
      AppCompatButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.ed_publish_content;
      AppCompatEditText edPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (edPublishContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The cast runs only after
      // every lookup succeeds.
      return new ActivityPublishBinding((RelativeLayout) rootView, btnPublish, edPublishContent,
          ivArrowLeft, recyclerView, rlTopBar);
    }
    // The exception message uses the full "package:id/entry" name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
