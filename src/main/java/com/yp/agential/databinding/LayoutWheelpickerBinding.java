/*
 * Binds the layout_wheelpicker layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds five required children by id and either wraps them with the
 * LinearLayout root or throws. Callers reach the dismiss image, two text views and two WheelPicker
 * views through the public final fields, and reach the root through getRoot. Each inflate call
 * creates a fresh view tree and a new holder.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.yp.agential.R;

public final class LayoutWheelpickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDissmiss;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelPicker wheel1;

  @NonNull
  public final WheelPicker wheel2;

  private LayoutWheelpickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDissmiss,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelPicker wheel1,
      @NonNull WheelPicker wheel2) {
    this.rootView = rootView;
    this.ivDissmiss = ivDissmiss;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, while the parent still supplies layout parameters. Attaching is done by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wheelpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelpickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Children are looked up in field order, so when several are missing the error names the first
    // one reached, for example tv_sure rather than wheel2.
    missingId: {
      id = R.id.iv_dissmiss;
      ImageView ivDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDissmiss == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel1;
      WheelPicker wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      WheelPicker wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutWheelpickerBinding((LinearLayout) rootView, ivDissmiss, tvSure, tvTitle,
          wheel1, wheel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
