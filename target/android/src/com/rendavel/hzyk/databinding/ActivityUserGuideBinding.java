package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rendavel.hzyk.R;

/**
 * Binds activity_user_guide. All four children are required, so a layout lacking any of them makes
 * bind throw.
 */
public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCountDown;

  @NonNull
  public final LinearLayout llPointGroup;

  @NonNull
  public final View pointBlack;

  @NonNull
  public final ViewPager vpGuide;

  private ActivityUserGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCountDown, @NonNull LinearLayout llPointGroup,
      @NonNull View pointBlack, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.btnCountDown = btnCountDown;
    this.llPointGroup = llPointGroup;
    this.pointBlack = pointBlack;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order only affects the message: when several ids are absent, the first one in this
      // sequence is named.
      id = R.id.btn_count_down;
      AppCompatButton btnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.ll_point_group;
      LinearLayout llPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.point_black;
      // Typed as plain View, so any view class with this id is accepted.
      View pointBlack = ViewBindings.findChildViewById(rootView, id);
      if (pointBlack == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      return new ActivityUserGuideBinding((RelativeLayout) rootView, btnCountDown, llPointGroup,
          pointBlack, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
