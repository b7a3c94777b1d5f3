package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of item_car_billing_turn. Every field is set once in the constructor and is
 * non-null afterwards.
 */
public final class ItemCarBillingTurnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final EditText cellEt;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final EditText startTimeEt;

  private ItemCarBillingTurnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView addIv, @NonNull EditText cellEt, @NonNull ImageView delIv,
      @NonNull EditText startTimeEt) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.cellEt = cellEt;
    this.delIv = delIv;
    this.startTimeEt = startTimeEt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBillingTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBillingTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens below.
    View root = inflater.inflate(R.layout.item_car_billing_turn, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBillingTurnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last looked-up ID, so a break reports the first view that is missing.
    missingId: {
      id = R.id.addIv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.cellEt;
      EditText cellEt = ViewBindings.findChildViewById(rootView, id);
      if (cellEt == null) {
        break missingId;
      }

      id = R.id.delIv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.startTimeEt;
      EditText startTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemCarBillingTurnBinding((LinearLayoutCompat) rootView, addIv, cellEt, delIv,
          startTimeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
