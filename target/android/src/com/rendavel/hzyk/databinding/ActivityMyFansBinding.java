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

public final class ActivityMyFansBinding implements ViewBinding {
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
  public final RecyclerView rvMyFans;

  private ActivityMyFansBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrowLeft, @NonNull RelativeLayout rlTopBar,
      @NonNull RecyclerView rvMyFans) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.rlTopBar = rlTopBar;
    this.rvMyFans = rvMyFans;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not resolved, so the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() always gets the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each child is required and looked up in this order. The first one absent is reported.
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

      id = R.id.rv_my_fans;
      RecyclerView rvMyFans = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFans == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException.
      return new ActivityMyFansBinding((LinearLayoutCompat) rootView, ivArrowLeft, rlTopBar,
          rvMyFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
