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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Typed references to the booking-information layout. The root is exposed twice, through getRoot
 * and through ll, and both are the same object.
 */
public final class ActivityBookingInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView createDataTv;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tvReservationNumber;

  @NonNull
  public final TextView tvReservationTip;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final ImageView userHeadIv;

  private ActivityBookingInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView createDataTv,
      @NonNull AppCompatImageView ivArrowLeft, @NonNull LinearLayout ll, @NonNull TextView okTv,
      @NonNull RelativeLayout rlTopBar, @NonNull AppCompatTextView titleTv,
      @NonNull TextView tvReservationNumber, @NonNull TextView tvReservationTip,
      @NonNull TextView typeTv, @NonNull ImageView userHeadIv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.createDataTv = createDataTv;
    this.ivArrowLeft = ivArrowLeft;
    this.ll = ll;
    this.okTv = okTv;
    this.rlTopBar = rlTopBar;
    this.titleTv = titleTv;
    this.tvReservationNumber = tvReservationNumber;
    this.tvReservationTip = tvReservationTip;
    this.typeTv = typeTv;
    this.userHeadIv = userHeadIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_booking_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view that was not found.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.createDataTv;
      TextView createDataTv = ViewBindings.findChildViewById(rootView, id);
      if (createDataTv == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      // The root itself is the ll view, so it is cast rather than looked up, because the child
      // search would not match the root's own id. If the root is not a LinearLayout this cast
      // throws ClassCastException before okTv is checked, and id still holds the previous,
      // successful value.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_reservation_number;
      TextView tvReservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationNumber == null) {
        break missingId;
      }

      id = R.id.tv_reservation_tip;
      TextView tvReservationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTip == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.userHeadIv;
      ImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. ll and the root argument are the same view.
      return new ActivityBookingInformationBinding((LinearLayout) rootView, cancelTv, createDataTv,
          ivArrowLeft, ll, okTv, rlTopBar, titleTv, tvReservationNumber, tvReservationTip, typeTv,
          userHeadIv);
    }
    // Converts the failing id into its resource name for the message. Only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
