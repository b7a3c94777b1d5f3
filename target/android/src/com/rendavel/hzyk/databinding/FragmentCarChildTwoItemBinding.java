package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the LinearLayout root of fragment_car_child_two_item with a share-params text, image,
 * name, sold-out text, state and charge views. All are required.
 */
public final class FragmentCarChildTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnShareParams;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView soldOut;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvElectricQuantity;

  private FragmentCarChildTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnShareParams, @NonNull ImageView imgCar,
      @NonNull TextView name, @NonNull AppCompatTextView soldOut,
      @NonNull TextView tvCarState, @NonNull TextView tvElectricQuantity) {
    this.rootView = rootView;
    this.btnShareParams = btnShareParams;
    this.imgCar = imgCar;
    this.name = name;
    this.soldOut = soldOut;
    this.tvCarState = tvCarState;
    this.tvElectricQuantity = tvElectricQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarChildTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: detached view, no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarChildTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned root is the layout's top view. Passing true would return
    // the parent.
    View root = inflater.inflate(R.layout.fragment_car_child_two_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarChildTwoItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. A break reports the first one missing in the order
    // btn_share_params, img_car, name, sold_out, tv_car_state, tv_electric_quantity.
    int id;
    missingId: {
      id = R.id.btn_share_params;
      AppCompatTextView btnShareParams = ViewBindings.findChildViewById(rootView, id);
      if (btnShareParams == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sold_out;
      AppCompatTextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.tv_car_state;
      TextView tvCarState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarState == null) {
        break missingId;
      }

      id = R.id.tv_electric_quantity;
      TextView tvElectricQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricQuantity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentCarChildTwoItemBinding((LinearLayout) rootView, btnShareParams, imgCar,
          name, soldOut, tvCarState, tvElectricQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails with NullPointerException naming its resource, so no binding ever holds
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
