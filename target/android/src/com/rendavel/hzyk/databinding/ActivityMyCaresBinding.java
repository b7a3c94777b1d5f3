package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rendavel.hzyk.R;

public final class ActivityMyCaresBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout, because bind() casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvMyCares;

  @NonNull
  public final AppCompatTextView titleTv;

  private ActivityMyCaresBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrowLeft, @NonNull SmartRefreshLayout refreshView,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvMyCares,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.refreshView = refreshView;
    this.rlTopBar = rlTopBar;
    this.rvMyCares = rvMyCares;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCaresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the root and its layout_ attributes are
    // not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind() receives the layout root itself. Attaching is then done
    // manually, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_cares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCaresBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // All five children are required. They are checked in this order and the first one absent is
    // the one reported.
    missingId: {
      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      // This refresh layout must be a descendant of the root. It is the only non-platform widget
      // this binding holds.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_my_cares;
      RecyclerView rvMyCares = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCares == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyCaresBinding((LinearLayout) rootView, ivArrowLeft, refreshView,
          rlTopBar, rvMyCares, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
