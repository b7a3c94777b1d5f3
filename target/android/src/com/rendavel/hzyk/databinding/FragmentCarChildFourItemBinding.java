package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the LinearLayout root of fragment_car_child_four_item and four required views: text input,
 * image, name and a RelativeLayout.
 */
public final class FragmentCarChildFourItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDiscribe;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relative;

  private FragmentCarChildFourItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDiscribe, @NonNull ImageView imgCar, @NonNull TextView name,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.edDiscribe = edDiscribe;
    this.imgCar = imgCar;
    this.name = name;
    this.relative = relative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarChildFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarChildFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps root as the layout's top view. The manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_car_child_four_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarChildFourItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first. A break therefore reports the first view missing in the
    // order ed_discribe, img_car, name, relative.
    int id;
    missingId: {
      id = R.id.ed_discribe;
      EditText edDiscribe = ViewBindings.findChildViewById(rootView, id);
      if (edDiscribe == null) {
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

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentCarChildFourItemBinding((LinearLayout) rootView, edDiscribe, imgCar, name,
          relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the resource name of the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
