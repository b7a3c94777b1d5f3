/*
 * Binds the views of the fragment_home_share layout to typed fields so callers can use them
 * without looking them up by ID. The inflate methods build the view tree and pass its root to
 * bind. bind looks up each of the nine child views in a fixed order and stops at the first one
 * that is missing. Inflating or binding succeeds only when every lookup finds its view and the
 * root is a LinearLayoutCompat; otherwise the call throws and no binding object is created.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;
import com.rendavel.hzyk.R;

public final class FragmentHomeShareBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to LinearLayoutCompat, so
   * a layout whose top-level element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BLTextView btnSwitchToPersonal;

  @NonNull
  public final BLTextView goDriving;

  @NonNull
  public final AppCompatImageView ivSsfl;

  @NonNull
  public final LinearLayoutCompat llReserve;

  @NonNull
  public final RecyclerView rcTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentHomeShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner banner, @NonNull BLTextView btnSwitchToPersonal,
      @NonNull BLTextView goDriving, @NonNull AppCompatImageView ivSsfl,
      @NonNull LinearLayoutCompat llReserve, @NonNull RecyclerView rcTab, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.btnSwitchToPersonal = btnSwitchToPersonal;
    this.goDriving = goDriving;
    this.ivSsfl = ivSsfl;
    this.llReserve = llReserve;
    this.rcTab = rcTab;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it.
   * Attaching is done by hand afterwards, so attachToParent set to true with a null parent throws
   * a NullPointerException from addView.
   */
  @NonNull
  public static FragmentHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource ID in id before searching. When a view is absent, the break
    // leaves id naming exactly that view and skips the later lookups, so only the first missing
    // view, in this order, is reported.
    missingId: {
      id = R.id.app_bar;
      // If the view found under this ID is not an AppBarLayout, this assignment throws a
      // ClassCastException instead of reaching the missing-view error below.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_switch_to_personal;
      BLTextView btnSwitchToPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToPersonal == null) {
        break missingId;
      }

      id = R.id.go_driving;
      BLTextView goDriving = ViewBindings.findChildViewById(rootView, id);
      if (goDriving == null) {
        break missingId;
      }

      id = R.id.iv_ssfl;
      AppCompatImageView ivSsfl = ViewBindings.findChildViewById(rootView, id);
      if (ivSsfl == null) {
        break missingId;
      }

      id = R.id.ll_reserve;
      LinearLayoutCompat llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.rc_tab;
      RecyclerView rcTab = ViewBindings.findChildViewById(rootView, id);
      if (rcTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new FragmentHomeShareBinding((LinearLayoutCompat) rootView, appBar, banner,
          btnSwitchToPersonal, goDriving, ivSsfl, llReserve, rcTab, toolbar, viewpager);
    }
    // getResourceName returns "package:type/entry", e.g. "com.rendavel.hzyk:id/banner" when the
    // banner lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
