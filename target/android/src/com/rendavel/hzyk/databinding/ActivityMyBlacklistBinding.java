package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

public final class ActivityMyBlacklistBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayoutCompat, because bind() casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvMyBlacklist;

  private ActivityMyBlacklistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrowLeft, @NonNull RelativeLayout rlTopBar,
      @NonNull RecyclerView rvMyBlacklist) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.rlTopBar = rlTopBar;
    this.rvMyBlacklist = rvMyBlacklist;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root and its layout_ attributes are
    // not resolved here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() always gets the layout root, then adds it by hand. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBlacklistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, and the first child not found decides which id the exception
    // names.
    missingId: {
      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_my_blacklist;
      RecyclerView rvMyBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBlacklist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other type.
      return new ActivityMyBlacklistBinding((LinearLayoutCompat) rootView, ivArrowLeft, rlTopBar,
          rvMyBlacklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
