package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binds item_driving_record: six required TextViews under a LinearLayout root.
 */
public final class ItemDrivingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordBooking;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView recordSy;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordVenue;

  @NonNull
  public final TextView recordXiaofei;

  private ItemDrivingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordBooking, @NonNull TextView recordDate, @NonNull TextView recordSy,
      @NonNull TextView recordTime, @NonNull TextView recordVenue,
      @NonNull TextView recordXiaofei) {
    this.rootView = rootView;
    this.recordBooking = recordBooking;
    this.recordDate = recordDate;
    this.recordSy = recordSy;
    this.recordTime = recordTime;
    this.recordVenue = recordVenue;
    this.recordXiaofei = recordXiaofei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, not here, so inflate() always returns the layout root and
    // bind() searches that tree.
    View root = inflater.inflate(R.layout.item_driving_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before its test, so after a break id names the missing view. For
    // example, if recordSy is absent, recordBooking and recordDate are found and the message names
    // recordSy.
    missingId: {
      id = R.id.recordBooking;
      TextView recordBooking = ViewBindings.findChildViewById(rootView, id);
      if (recordBooking == null) {
        break missingId;
      }

      id = R.id.recordDate;
      TextView recordDate = ViewBindings.findChildViewById(rootView, id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.recordSy;
      TextView recordSy = ViewBindings.findChildViewById(rootView, id);
      if (recordSy == null) {
        break missingId;
      }

      id = R.id.recordTime;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recordVenue;
      TextView recordVenue = ViewBindings.findChildViewById(rootView, id);
      if (recordVenue == null) {
        break missingId;
      }

      id = R.id.recordXiaofei;
      TextView recordXiaofei = ViewBindings.findChildViewById(rootView, id);
      if (recordXiaofei == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDrivingRecordBinding((LinearLayout) rootView, recordBooking, recordDate,
          recordSy, recordTime, recordVenue, recordXiaofei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
