package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.R;

/**
 * Binding for fragment_community: disRelease, rcTab and vp under a FrameLayout root. The rcTab and
 * vp fields match the classroom binding, but the root type differs.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView disRelease;

  @NonNull
  public final RecyclerView rcTab;

  @NonNull
  public final ViewPager2 vp;

  private FragmentCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView disRelease, @NonNull RecyclerView rcTab,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.disRelease = disRelease;
    this.rcTab = rcTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand so that bind gets the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null, so only the first absent id is reported.
      id = R.id.disRelease;
      AppCompatImageView disRelease = ViewBindings.findChildViewById(rootView, id);
      if (disRelease == null) {
        break missingId;
      }

      id = R.id.rc_tab;
      RecyclerView rcTab = ViewBindings.findChildViewById(rootView, id);
      if (rcTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentCommunityBinding((FrameLayout) rootView, disRelease, rcTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
