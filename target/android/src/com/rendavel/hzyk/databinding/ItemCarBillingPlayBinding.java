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
 * Holds the three EditTexts of item_car_billing_play. All three must be present, or bind throws.
 */
public final class ItemCarBillingPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText cellEt;

  @NonNull
  public final EditText endTimeEt;

  @NonNull
  public final EditText startTimeEt;

  private ItemCarBillingPlayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText cellEt, @NonNull EditText endTimeEt, @NonNull EditText startTimeEt) {
    this.rootView = rootView;
    this.cellEt = cellEt;
    this.endTimeEt = endTimeEt;
    this.startTimeEt = startTimeEt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBillingPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBillingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params. attachToParent true requires a non-null parent,
    // because attaching happens below.
    View root = inflater.inflate(R.layout.item_car_billing_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBillingPlayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // cellEt and startTimeEt are also ids in item_car_billing_time. The lookup is confined to
    // rootView's children, so each binding only sees its own row. The first absent id in this
    // order is the one reported.
    missingId: {
      id = R.id.cellEt;
      EditText cellEt = ViewBindings.findChildViewById(rootView, id);
      if (cellEt == null) {
        break missingId;
      }

      id = R.id.endTimeEt;
      EditText endTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (endTimeEt == null) {
        break missingId;
      }

      id = R.id.startTimeEt;
      EditText startTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEt == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this throws ClassCastException.
      return new ItemCarBillingPlayBinding((LinearLayoutCompat) rootView, cellEt, endTimeEt,
          startTimeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
