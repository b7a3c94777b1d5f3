/*
 * Binds the adapter_custom_select layout, whose root view is itself a BLTextView. bind does no id
 * lookup: it casts the root and stores it both as rootView and as tv, so getRoot and tv return the
 * same object.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.yp.agential.R;

public final class AdapterCustomSelectBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tv;

  private AdapterCustomSelectBinding(@NonNull BLTextView rootView, @NonNull BLTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_custom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomSelectBinding bind(@NonNull View rootView) {
    // Needed because no lookup follows: casting null succeeds, so without this check the binding
    // would hold a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed root is not a BLTextView.
    BLTextView tv = (BLTextView) rootView;
    return new AdapterCustomSelectBinding((BLTextView) rootView, tv);
  }
}
