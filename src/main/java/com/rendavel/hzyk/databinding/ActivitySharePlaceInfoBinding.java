/*
 * Wraps the inflated share-place-info layout in an object whose public final fields point at its
 * named child views, so screen code reaches them without repeated lookups. Callers either inflate
 * the layout through one of the two inflate overloads or hand an existing view tree to bind. Both
 * paths end in bind, which looks up every required child in a fixed order and only then calls the
 * private constructor. A layout lacking any of these views fails with an exception naming the
 * first absent id, so no instance with a null field is produced. The toolbar entry is wrapped in
 * its own LayoutTitleBinding rather than kept as a bare view.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;
import com.rendavel.hzyk.R;

public final class ActivitySharePlaceInfoBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and handed out through getRoot with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView dataRecy;

  @NonNull
  public final AppCompatImageView ivDy;

  @NonNull
  public final AppCompatImageView ivKs;

  @NonNull
  public final AppCompatImageView ivLabDy;

  @NonNull
  public final AppCompatImageView ivLabKs;

  @NonNull
  public final ConstraintLayout llDy;

  @NonNull
  public final ConstraintLayout llKs;

  @NonNull
  public final ConstraintLayout llLiveStreaming;

  @NonNull
  public final LinearLayout nav;

  /**
   * Holds a nested binding built from the included toolbar view, so callers reach that layout's
   * children through toolbar's own fields.
   */
  @NonNull
  public final LayoutTitleBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCountCarNumber;

  @NonNull
  public final TextView tvDringcarNumber;

  @NonNull
  public final AppCompatTextView tvDyName;

  @NonNull
  public final AppCompatTextView tvKsName;

  @NonNull
  public final TextView tvOnlinecarNumber;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final BLTextView tvPlaceState;

  @NonNull
  public final TextView tvPlaceTime;

  @NonNull
  public final TextView tvWatingNumber;

  @NonNull
  public final View v;

  private ActivitySharePlaceInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull RecyclerView dataRecy, @NonNull AppCompatImageView ivDy,
      @NonNull AppCompatImageView ivKs, @NonNull AppCompatImageView ivLabDy,
      @NonNull AppCompatImageView ivLabKs, @NonNull ConstraintLayout llDy,
      @NonNull ConstraintLayout llKs, @NonNull ConstraintLayout llLiveStreaming,
      @NonNull LinearLayout nav, @NonNull LayoutTitleBinding toolbar, @NonNull TextView tv1,
      @NonNull TextView tvCountCarNumber, @NonNull TextView tvDringcarNumber,
      @NonNull AppCompatTextView tvDyName, @NonNull AppCompatTextView tvKsName,
      @NonNull TextView tvOnlinecarNumber, @NonNull TextView tvPlaceName,
      @NonNull BLTextView tvPlaceState, @NonNull TextView tvPlaceTime,
      @NonNull TextView tvWatingNumber, @NonNull View v) {
    this.rootView = rootView;
    this.banner = banner;
    this.dataRecy = dataRecy;
    this.ivDy = ivDy;
    this.ivKs = ivKs;
    this.ivLabDy = ivLabDy;
    this.ivLabKs = ivLabKs;
    this.llDy = llDy;
    this.llKs = llKs;
    this.llLiveStreaming = llLiveStreaming;
    this.nav = nav;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvCountCarNumber = tvCountCarNumber;
    this.tvDringcarNumber = tvDringcarNumber;
    this.tvDyName = tvDyName;
    this.tvKsName = tvKsName;
    this.tvOnlinecarNumber = tvOnlinecarNumber;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceState = tvPlaceState;
    this.tvPlaceTime = tvPlaceTime;
    this.tvWatingNumber = tvWatingNumber;
    this.v = v;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayoutCompat, which is narrower than
   * the View the ViewBinding interface asks for.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivitySharePlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still asking for no attachment lets the inflater build layout params
    // suited to that parent; attaching by hand below keeps the returned root the inflated view
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_share_place_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePlaceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, never after, so at a break it holds the id that was
      // just searched for; moving an assignment below its lookup would make the error report the
      // previous view's id.
      id = R.id.banner;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when none carries the id; a found view of another class fails with ClassCastException
      // at this assignment rather than giving null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dataRecy;
      RecyclerView dataRecy = ViewBindings.findChildViewById(rootView, id);
      if (dataRecy == null) {
        break missingId;
      }

      id = R.id.iv_dy;
      AppCompatImageView ivDy = ViewBindings.findChildViewById(rootView, id);
      if (ivDy == null) {
        break missingId;
      }

      id = R.id.iv_ks;
      AppCompatImageView ivKs = ViewBindings.findChildViewById(rootView, id);
      if (ivKs == null) {
        break missingId;
      }

      id = R.id.iv_lab_dy;
      AppCompatImageView ivLabDy = ViewBindings.findChildViewById(rootView, id);
      if (ivLabDy == null) {
        break missingId;
      }

      id = R.id.iv_lab_ks;
      AppCompatImageView ivLabKs = ViewBindings.findChildViewById(rootView, id);
      if (ivLabKs == null) {
        break missingId;
      }

      id = R.id.ll_dy;
      ConstraintLayout llDy = ViewBindings.findChildViewById(rootView, id);
      if (llDy == null) {
        break missingId;
      }

      id = R.id.ll_ks;
      ConstraintLayout llKs = ViewBindings.findChildViewById(rootView, id);
      if (llKs == null) {
        break missingId;
      }

      id = R.id.ll_live_streaming;
      ConstraintLayout llLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStreaming == null) {
        break missingId;
      }

      id = R.id.nav;
      LinearLayout nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it only serves as the root for the nested
      // binding made next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding class; this runs in sequence, so anything it
      // throws happens before the views after it are checked.
      LayoutTitleBinding binding_toolbar = LayoutTitleBinding.bind(toolbar);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_count_car_number;
      TextView tvCountCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_dringcar_number;
      TextView tvDringcarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDringcarNumber == null) {
        break missingId;
      }

      id = R.id.tv_dy_name;
      AppCompatTextView tvDyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDyName == null) {
        break missingId;
      }

      id = R.id.tv_ks_name;
      AppCompatTextView tvKsName = ViewBindings.findChildViewById(rootView, id);
      if (tvKsName == null) {
        break missingId;
      }

      id = R.id.tv_onlinecar_number;
      TextView tvOnlinecarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinecarNumber == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_place_state;
      BLTextView tvPlaceState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceState == null) {
        break missingId;
      }

      id = R.id.tv_place_time;
      TextView tvPlaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceTime == null) {
        break missingId;
      }

      id = R.id.tv_wating_number;
      TextView tvWatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatingNumber == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException even when all 22 lookups succeeded.
      return new ActivitySharePlaceInfoBinding((LinearLayoutCompat) rootView, banner, dataRecy,
          ivDy, ivKs, ivLabDy, ivLabKs, llDy, llKs, llLiveStreaming, nav, binding_toolbar, tv1,
          tvCountCarNumber, tvDringcarNumber, tvDyName, tvKsName, tvOnlinecarNumber, tvPlaceName,
          tvPlaceState, tvPlaceTime, tvWatingNumber, v);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // place-state view gives a message ending in id/tv_place_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
