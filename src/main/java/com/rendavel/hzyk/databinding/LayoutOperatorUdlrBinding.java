/*
 * Holds the views of one layout_operator_udlr inflation: the LinearLayout root and its required
 * child modality1. Callers inflate it or bind an existing root. bind looks modality1 up by id
 * under the root and either returns the binding or throws with the id's resource name, so no
 * binding exists without modality1.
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
 * Binding for R.layout.layout_operator_udlr (the up/down-then-left/right operating mode choice). The root is a LinearLayout; modality1 is required.
 */
public final class LayoutOperatorUdlrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modality1;

  private LayoutOperatorUdlrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout modality1) {
    this.rootView = rootView;
    this.modality1 = modality1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperatorUdlrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperatorUdlrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout's own root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_operator_udlr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperatorUdlrBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.modality1;
      LinearLayout modality1 = ViewBindings.findChildViewById(rootView, id);
      if (modality1 == null) {
        break missingId;
      }

      return new LayoutOperatorUdlrBinding((LinearLayout) rootView, modality1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name, for example com.rendavel.hzyk:id/modality1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
