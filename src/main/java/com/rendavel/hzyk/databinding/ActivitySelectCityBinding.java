/*
 * Gives typed access to the views of the activity_select_city layout. inflate builds that layout
 * and passes its root to bind, which finds four child views by id and hands them to the private
 * constructor. Instances come only from inflate or bind, so every public field is non-null once
 * one exists.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.SideBar;

public final class ActivitySelectCityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView ryData;

  @NonNull
  public final SideBar sideBar;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText edSearch, @NonNull RecyclerView ryData, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.back = back;
    this.edSearch = edSearch;
    this.ryData = ryData;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand just below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ry_data;
      RecyclerView ryData = ViewBindings.findChildViewById(rootView, id);
      if (ryData == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivitySelectCityBinding((LinearLayout) rootView, back, edSearch, ryData,
          sideBar);
    }
    // The id left in place by the break is turned into its resource name, so a missing side_bar is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
