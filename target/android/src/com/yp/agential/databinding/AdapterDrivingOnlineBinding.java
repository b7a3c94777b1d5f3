package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.yp.agential.R;

/**
 * Holds direct references to the views of adapter_driving_online so callers skip repeated lookups.
 * Every field is non-null once the object exists.
 */
public final class AdapterDrivingOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvDrivingCar;

  @NonNull
  public final TextView tvDrivingPlace;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReservationDate;

  @NonNull
  public final TextView tvReservationNumber;

  @NonNull
  public final TextView tvReservationType;

  @NonNull
  public final TextView tvStartTime;

  private AdapterDrivingOnlineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvDrivingCar,
      @NonNull TextView tvDrivingPlace, @NonNull TextView tvName,
      @NonNull TextView tvReservationDate, @NonNull TextView tvReservationNumber,
      @NonNull TextView tvReservationType, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDrivingCar = tvDrivingCar;
    this.tvDrivingPlace = tvDrivingPlace;
    this.tvName = tvName;
    this.tvReservationDate = tvReservationDate;
    this.tvReservationNumber = tvReservationNumber;
    this.tvReservationType = tvReservationType;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrivingOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrivingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false builds layout params from parent but
    // leaves the view unattached. A RecyclerView can then add it itself.
    View root = inflater.inflate(R.layout.adapter_driving_online, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload always
    // passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws a NullPointerException naming an absent id. It
   * never returns a partial binding.
   */
  @NonNull
  public static AdapterDrivingOnlineBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_driving_car;
      TextView tvDrivingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingCar == null) {
        break missingId;
      }

      id = R.id.tv_driving_place;
      TextView tvDrivingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingPlace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reservation_date;
      TextView tvReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationDate == null) {
        break missingId;
      }

      id = R.id.tv_reservation_number;
      TextView tvReservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationNumber == null) {
        break missingId;
      }

      id = R.id.tv_reservation_type;
      TextView tvReservationType = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root of adapter_driving_online must be a LinearLayoutCompat. Any other root type
      // throws ClassCastException here.
      return new AdapterDrivingOnlineBinding((LinearLayoutCompat) rootView, ivAvatar, tvDrivingCar,
          tvDrivingPlace, tvName, tvReservationDate, tvReservationNumber, tvReservationType,
          tvStartTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
