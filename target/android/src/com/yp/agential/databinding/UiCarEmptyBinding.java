package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Binds ui_car_empty: a LinearLayout root with the single required tv_add_car text view.
 */
public final class UiCarEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddCar;

  private UiCarEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddCar) {
    this.rootView = rootView;
    this.tvAddCar = tvAddCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and its layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_car_empty, parent, false);
    // addView follows an unattached inflate so bind always gets the layout root; parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCarEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new UiCarEmptyBinding((LinearLayout) rootView, tvAddCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
