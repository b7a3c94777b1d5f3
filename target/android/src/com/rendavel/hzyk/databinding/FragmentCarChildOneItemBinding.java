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
 * Holds the LinearLayout root of fragment_car_child_one_item with image, name, two action texts,
 * state and charge views. All six are required.
 */
public final class FragmentCarChildOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView removeBinding;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvElectricQuantity;

  private FragmentCarChildOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCar, @NonNull TextView name,
      @NonNull AppCompatTextView removeBinding, @NonNull AppCompatTextView share,
      @NonNull TextView tvCarState, @NonNull TextView tvElectricQuantity) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.name = name;
    this.removeBinding = removeBinding;
    this.share = share;
    this.tvCarState = tvCarState;
    this.tvElectricQuantity = tvElectricQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarChildOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarChildOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root even when attaching. inflate(..., true) would hand back the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_car_child_one_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarChildOneItemBinding bind(@NonNull View rootView) {
    // id always holds the view being sought. On failure it names the first missing one in the
    // order img_car, name, remove_binding, share, tv_car_state, tv_electric_quantity.
    int id;
    missingId: {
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

      id = R.id.remove_binding;
      AppCompatTextView removeBinding = ViewBindings.findChildViewById(rootView, id);
      if (removeBinding == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      // ClassCastException is thrown if the root is not a LinearLayout.
      return new FragmentCarChildOneItemBinding((LinearLayout) rootView, imgCar, name, removeBinding,
          share, tvCarState, tvElectricQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. Any missing view aborts with NullPointerException naming its
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
