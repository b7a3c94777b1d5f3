package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.R;

/**
 * Holds the ConstraintLayout root of R.layout.activity_main. rootView and container are the same
 * object.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioButton rbDiscovery;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioGroup rgBottomNavi;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RadioButton rbDiscovery,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbUser, @NonNull RadioGroup rgBottomNavi,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.container = container;
    this.rbDiscovery = rbDiscovery;
    this.rbHome = rbHome;
    this.rbUser = rbUser;
    this.rgBottomNavi = rgBottomNavi;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not applied to LayoutParams here.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, and attaches afterwards only when asked. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Only the RadioButtons, the RadioGroup and the ViewPager2 are looked up. A missing one among
    // them leaves this block with its id.
    missingId: {
      // container is the root itself, so it is never searched for and can never be reported as
      // missing. A non-ConstraintLayout root throws ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rb_discovery;
      RadioButton rbDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscovery == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_user;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rg_bottom_navi;
      RadioGroup rgBottomNavi = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomNavi == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, rbDiscovery, rbHome,
          rbUser, rgBottomNavi, vpMain);
    }
    // For example, a missing vp_main is reported as "Missing required view with ID:
    // com.rendavel.hzyk:id/vp_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
