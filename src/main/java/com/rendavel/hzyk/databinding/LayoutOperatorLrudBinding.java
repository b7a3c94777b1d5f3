/*
 * Wraps an inflated layout_operator_lrud view with its one required child, modality2, next to the
 * root. inflate builds the views and hands the root to bind, which finds modality2 by id beneath
 * the root. A binding is returned only when modality2 exists; otherwise bind throws naming the
 * missing id. Root and child are both typed as LinearLayout.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binding for R.layout.layout_operator_lrud (the left/right-then-up/down operating mode choice). The root is a LinearLayout; modality2 is required.
 */
public final class LayoutOperatorLrudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modality2;

  private LayoutOperatorLrudBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout modality2) {
    this.rootView = rootView;
    this.modality2 = modality2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperatorLrudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperatorLrudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets its layout params, but attaching waits for the next step,
    // because attach true would make inflate return parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_operator_lrud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperatorLrudBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.modality2;
      LinearLayout modality2 = ViewBindings.findChildViewById(rootView, id);
      if (modality2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutOperatorLrudBinding((LinearLayout) rootView, modality2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
