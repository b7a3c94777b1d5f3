/*
 * Binds the activity_select_agent layout, rooted in a LinearLayoutCompat, to five typed views,
 * among them a BLTextView from com.noober.background and a RecyclerView. Both inflate overloads
 * lead into bind, which looks up the five ids in order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first absent one.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.rendavel.hzyk.R;

public final class ActivitySelectAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same id name, btn_back, is bound as an AppCompatImageView in ActivityRegisterBinding but
   * as a FrameLayout here. Each class takes the type from its own layout, so the two fields are
   * not interchangeable.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final BLTextView btnSelect;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySelectAgentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout btnBack, @NonNull BLTextView btnSelect, @NonNull RelativeLayout rl,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelect = btnSelect;
    this.rl = rl;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is left to the check below so that
    // bind sees the layout root.
    View root = inflater.inflate(R.layout.activity_select_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The check order sets which id is reported, so btn_back wins when it and later views are
      // all missing.
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_select;
      BLTextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when the four views before it were all
      // found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root. Any other type throws ClassCastException after
      // every lookup has succeeded.
      return new ActivitySelectAgentBinding((LinearLayoutCompat) rootView, btnBack, btnSelect, rl,
          rv, tvTitle);
    }
    // getResourceName turns the int id into a package:type/name string, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
