package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of item_car_billing_time. It has the same cellEt and startTimeEt as
 * item_car_billing_play, but no endTimeEt.
 */
public final class ItemCarBillingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText cellEt;

  @NonNull
  public final EditText startTimeEt;

  private ItemCarBillingTimeBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText cellEt,
      @NonNull EditText startTimeEt) {
    this.rootView = rootView;
    this.cellEt = cellEt;
    this.startTimeEt = startTimeEt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBillingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBillingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is for layout params only, and attaching is done below. A null parent with
    // attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.item_car_billing_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBillingTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Only rootView's children are searched, and cellEt is checked before startTimeEt, so it is
    // reported first if both are absent.
    missingId: {
      id = R.id.cellEt;
      EditText cellEt = ViewBindings.findChildViewById(rootView, id);
      if (cellEt == null) {
        break missingId;
      }

      id = R.id.startTimeEt;
      EditText startTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEt == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this throws ClassCastException.
      return new ItemCarBillingTimeBinding((LinearLayoutCompat) rootView, cellEt, startTimeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
