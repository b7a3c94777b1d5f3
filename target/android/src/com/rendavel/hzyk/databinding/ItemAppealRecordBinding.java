package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of item_appeal_record. Every field is non-null after bind, so rows can be filled
 * without null checks.
 */
public final class ItemAppealRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView appealResult;

  @NonNull
  public final TextView appealStatus;

  @NonNull
  public final TextView appointNo;

  @NonNull
  public final TextView appointTime;

  @NonNull
  public final TextView appointType;

  @NonNull
  public final TextView appointVenue;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvDesc;

  private ItemAppealRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView appealResult, @NonNull TextView appealStatus, @NonNull TextView appointNo,
      @NonNull TextView appointTime, @NonNull TextView appointType, @NonNull TextView appointVenue,
      @NonNull LinearLayout llResult, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appealResult = appealResult;
    this.appealStatus = appealStatus;
    this.appointNo = appointNo;
    this.appointTime = appointTime;
    this.appointType = appointType;
    this.appointVenue = appointVenue;
    this.llResult = llResult;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied. Pass the list container to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done separately, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_appeal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The lookups are scoped to rootView's children, so other rows using the same ids do not
    // interfere. The order decides which missing id is reported first.
    missingId: {
      id = R.id.appealResult;
      TextView appealResult = ViewBindings.findChildViewById(rootView, id);
      if (appealResult == null) {
        break missingId;
      }

      id = R.id.appealStatus;
      TextView appealStatus = ViewBindings.findChildViewById(rootView, id);
      if (appealStatus == null) {
        break missingId;
      }

      id = R.id.appointNo;
      TextView appointNo = ViewBindings.findChildViewById(rootView, id);
      if (appointNo == null) {
        break missingId;
      }

      id = R.id.appointTime;
      TextView appointTime = ViewBindings.findChildViewById(rootView, id);
      if (appointTime == null) {
        break missingId;
      }

      id = R.id.appointType;
      TextView appointType = ViewBindings.findChildViewById(rootView, id);
      if (appointType == null) {
        break missingId;
      }

      id = R.id.appointVenue;
      TextView appointVenue = ViewBindings.findChildViewById(rootView, id);
      if (appointVenue == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayoutCompat, even when every
      // child was found.
      return new ItemAppealRecordBinding((LinearLayoutCompat) rootView, appealResult, appealStatus,
          appointNo, appointTime, appointType, appointVenue, llResult, tvDesc);
    }
    // For example, a missing ll_result is reported as "<package>:id/ll_result".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
