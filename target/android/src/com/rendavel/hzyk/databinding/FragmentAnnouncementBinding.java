package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.R;

/**
 * Typed references for fragment_announcement: the rcTab RecyclerView and the vp ViewPager2 under a
 * LinearLayoutCompat root, both required.
 */
public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcTab;

  @NonNull
  public final ViewPager2 vp;

  private FragmentAnnouncementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcTab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.rcTab = rcTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The layout root is returned, and it is attached
    // below only if asked.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rc_tab is checked before vp, so when both are missing the message names rc_tab.
    missingId: {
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

      // Fails with ClassCastException if the root type changes.
      return new FragmentAnnouncementBinding((LinearLayoutCompat) rootView, rcTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
