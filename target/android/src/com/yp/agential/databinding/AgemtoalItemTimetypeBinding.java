package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Binding for agemtoal_item_timetype, exposing its two EditText fields. Both are non-null once
 * constructed.
 */
public final class AgemtoalItemTimetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPower;

  @NonNull
  public final EditText edTime;

  private AgemtoalItemTimetypeBinding(@NonNull LinearLayout rootView, @NonNull EditText edPower,
      @NonNull EditText edTime) {
    this.rootView = rootView;
    this.edPower = edPower;
    this.edTime = edTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgemtoalItemTimetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgemtoalItemTimetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. Attaching happens below, and only when
    // requested, so parent must then be non-null.
    View root = inflater.inflate(R.layout.agemtoal_item_timetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgemtoalItemTimetypeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.ed_power;
      // ed_power is checked before ed_time, so if both are absent only ed_power appears in the
      // exception.
      EditText edPower = ViewBindings.findChildViewById(rootView, id);
      if (edPower == null) {
        break missingId;
      }

      id = R.id.ed_time;
      EditText edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new AgemtoalItemTimetypeBinding((LinearLayout) rootView, edPower, edTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
