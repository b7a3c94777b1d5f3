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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the LinearLayout root of fragment_car_child_three_item with a button, text input, image,
 * name and RelativeLayout. None may be absent.
 */
public final class FragmentCarChildThreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDispose;

  @NonNull
  public final EditText edDiscribe;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relative;

  private FragmentCarChildThreeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDispose, @NonNull EditText edDiscribe,
      @NonNull ImageView imgCar, @NonNull TextView name, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.btnDispose = btnDispose;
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
  public static FragmentCarChildThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarChildThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false so the result is the layout root rather than the parent. The parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_car_child_three_item, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarChildThreeItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the exception names the first missing id checked: btn_dispose,
    // ed_discribe, img_car, name, relative.
    int id;
    missingId: {
      id = R.id.btn_dispose;
      AppCompatButton btnDispose = ViewBindings.findChildViewById(rootView, id);
      if (btnDispose == null) {
        break missingId;
      }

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

      // Casting the root throws ClassCastException if its type is not LinearLayout.
      return new FragmentCarChildThreeItemBinding((LinearLayout) rootView, btnDispose, edDiscribe,
          imgCar, name, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Aborts with NullPointerException and the view's resource name rather than returning a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
