package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Typed reference to the my_booking LinearLayout of float_window, whose root is a
 * ConstraintLayout.
 */
public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout myBooking;

  private FloatWindowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout myBooking) {
    this.rootView = rootView;
    this.myBooking = myBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The flag only decides
    // the addView below.
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.my_booking;
      // The view must be a LinearLayout; any other type throws ClassCastException here.
      LinearLayout myBooking = ViewBindings.findChildViewById(rootView, id);
      if (myBooking == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FloatWindowBinding((ConstraintLayout) rootView, myBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
