/*
 * Holds typed references to the views of the activity_place_info layout, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated tree to bind directly. bind looks up twelve child views by id in a fixed order
 * and builds the object only when every one of them is found; otherwise it throws, naming the
 * first id that failed. All fields are final, so an instance keeps the references it captured from
 * one view tree and never looks them up again.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;
import com.yp.agential.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * by the time a caller sees it.
 */
public final class ActivityPlaceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final BLTextView btnFilter;

  @NonNull
  public final RecyclerView ryData;

  @NonNull
  public final TextView tvCountCarNumber;

  @NonNull
  public final TextView tvDringcarNumber;

  @NonNull
  public final TextView tvEditPlace;

  @NonNull
  public final TextView tvOnlinecarNumber;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPlaceState;

  @NonNull
  public final TextView tvPlaceTime;

  @NonNull
  public final TextView tvWatingNumber;

  /**
   * Only stores references; every lookup and check has already happened in bind before this runs.
   */
  private ActivityPlaceInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Banner bannerHeader, @NonNull BLTextView btnFilter, @NonNull RecyclerView ryData,
      @NonNull TextView tvCountCarNumber, @NonNull TextView tvDringcarNumber,
      @NonNull TextView tvEditPlace, @NonNull TextView tvOnlinecarNumber,
      @NonNull TextView tvPlaceName, @NonNull TextView tvPlaceState, @NonNull TextView tvPlaceTime,
      @NonNull TextView tvWatingNumber) {
    this.rootView = rootView;
    this.back = back;
    this.bannerHeader = bannerHeader;
    this.btnFilter = btnFilter;
    this.ryData = ryData;
    this.tvCountCarNumber = tvCountCarNumber;
    this.tvDringcarNumber = tvDringcarNumber;
    this.tvEditPlace = tvEditPlace;
    this.tvOnlinecarNumber = tvOnlinecarNumber;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceState = tvPlaceState;
    this.tvPlaceTime = tvPlaceTime;
    this.tvWatingNumber = tvWatingNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so parent only supplies layout params
    // here. With true, inflate would return the parent instead of the layout root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_place_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null it still holds the id
    // that failed, and the code after the block turns that id into the error text.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_header;
      Banner bannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeader == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      BLTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.ry_data;
      RecyclerView ryData = ViewBindings.findChildViewById(rootView, id);
      if (ryData == null) {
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

      id = R.id.tv_edit_place;
      TextView tvEditPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPlace == null) {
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
      TextView tvPlaceState = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout, for example when bind is given a view from another layout.
      return new ActivityPlaceInfoBinding((RelativeLayout) rootView, back, bannerHeader, btnFilter,
          ryData, tvCountCarNumber, tvDringcarNumber, tvEditPlace, tvOnlinecarNumber, tvPlaceName,
          tvPlaceState, tvPlaceTime, tvWatingNumber);
    }
    // Turns the numeric id back into its resource name, in the form package:id/entry_name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
