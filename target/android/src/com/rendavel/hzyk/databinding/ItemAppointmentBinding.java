package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of item_appointment, with a RelativeLayout root. All fifteen child views must be
 * present, or bind throws.
 */
public final class ItemAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appeal;

  /**
   * appointBooking and the three appointBooking images below are separate ids, each checked on its
   * own. Losing any one of them fails the whole bind.
   */
  @NonNull
  public final LinearLayout appointBooking;

  @NonNull
  public final ImageView appointBooking1;

  @NonNull
  public final ImageView appointBooking2;

  @NonNull
  public final ImageView appointBooking3;

  @NonNull
  public final TextView appointCarName;

  @NonNull
  public final TextView appointFees;

  @NonNull
  public final TextView appointNo;

  @NonNull
  public final TextView appointNum;

  @NonNull
  public final TextView appointTime;

  @NonNull
  public final TextView appointVenue;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView goDriveingTv;

  @NonNull
  public final TextView goEndTv;

  @NonNull
  public final LinearLayout llAppeal;

  private ItemAppointmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView appeal,
      @NonNull LinearLayout appointBooking, @NonNull ImageView appointBooking1,
      @NonNull ImageView appointBooking2, @NonNull ImageView appointBooking3,
      @NonNull TextView appointCarName, @NonNull TextView appointFees, @NonNull TextView appointNo,
      @NonNull TextView appointNum, @NonNull TextView appointTime, @NonNull TextView appointVenue,
      @NonNull TextView cancelTv, @NonNull TextView goDriveingTv, @NonNull TextView goEndTv,
      @NonNull LinearLayout llAppeal) {
    this.rootView = rootView;
    this.appeal = appeal;
    this.appointBooking = appointBooking;
    this.appointBooking1 = appointBooking1;
    this.appointBooking2 = appointBooking2;
    this.appointBooking3 = appointBooking3;
    this.appointCarName = appointCarName;
    this.appointFees = appointFees;
    this.appointNo = appointNo;
    this.appointNum = appointNum;
    this.appointTime = appointTime;
    this.appointVenue = appointVenue;
    this.cancelTv = cancelTv;
    this.goDriveingTv = goDriveingTv;
    this.goEndTv = goEndTv;
    this.llAppeal = llAppeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the RelativeLayout's own layout_* attributes are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and false is passed so the inflater does not
    // attach. Attaching is done below instead, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Ids such as appointNo and appointTime are also used by item_appeal_record. The search only
    // covers rootView's children, so the two layouts never pick up each other's views. Lookups
    // stop at the first absent id, in the order listed.
    missingId: {
      id = R.id.appeal;
      TextView appeal = ViewBindings.findChildViewById(rootView, id);
      if (appeal == null) {
        break missingId;
      }

      id = R.id.appointBooking;
      LinearLayout appointBooking = ViewBindings.findChildViewById(rootView, id);
      if (appointBooking == null) {
        break missingId;
      }

      id = R.id.appointBooking1;
      ImageView appointBooking1 = ViewBindings.findChildViewById(rootView, id);
      if (appointBooking1 == null) {
        break missingId;
      }

      id = R.id.appointBooking2;
      ImageView appointBooking2 = ViewBindings.findChildViewById(rootView, id);
      if (appointBooking2 == null) {
        break missingId;
      }

      id = R.id.appointBooking3;
      ImageView appointBooking3 = ViewBindings.findChildViewById(rootView, id);
      if (appointBooking3 == null) {
        break missingId;
      }

      id = R.id.appointCarName;
      TextView appointCarName = ViewBindings.findChildViewById(rootView, id);
      if (appointCarName == null) {
        break missingId;
      }

      id = R.id.appointFees;
      TextView appointFees = ViewBindings.findChildViewById(rootView, id);
      if (appointFees == null) {
        break missingId;
      }

      id = R.id.appointNo;
      TextView appointNo = ViewBindings.findChildViewById(rootView, id);
      if (appointNo == null) {
        break missingId;
      }

      id = R.id.appointNum;
      TextView appointNum = ViewBindings.findChildViewById(rootView, id);
      if (appointNum == null) {
        break missingId;
      }

      id = R.id.appointTime;
      TextView appointTime = ViewBindings.findChildViewById(rootView, id);
      if (appointTime == null) {
        break missingId;
      }

      id = R.id.appointVenue;
      TextView appointVenue = ViewBindings.findChildViewById(rootView, id);
      if (appointVenue == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.goDriveingTv;
      TextView goDriveingTv = ViewBindings.findChildViewById(rootView, id);
      if (goDriveingTv == null) {
        break missingId;
      }

      id = R.id.goEndTv;
      TextView goEndTv = ViewBindings.findChildViewById(rootView, id);
      if (goEndTv == null) {
        break missingId;
      }

      id = R.id.ll_appeal;
      LinearLayout llAppeal = ViewBindings.findChildViewById(rootView, id);
      if (llAppeal == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new ItemAppointmentBinding((RelativeLayout) rootView, appeal, appointBooking,
          appointBooking1, appointBooking2, appointBooking3, appointCarName, appointFees, appointNo,
          appointNum, appointTime, appointVenue, cancelTv, goDriveingTv, goEndTv, llAppeal);
    }
    // The full resource name is reported, for example "<package>:id/goEndTv", so the exception
    // points at the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
