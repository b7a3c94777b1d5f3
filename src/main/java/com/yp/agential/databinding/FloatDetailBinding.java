/*
 * Binds the float_detail layout, a FrameLayout root with one BLTextView child. The inflate methods
 * route into bind, which finds that child by id or throws NullPointerException naming it. The root
 * is reached through getRoot.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.yp.agential.R;

public final class FloatDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView btnChange;

  private FloatDetailBinding(@NonNull FrameLayout rootView, @NonNull BLTextView btnChange) {
    this.rootView = rootView;
    this.btnChange = btnChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.float_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatDetailBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to the error below.
    int id;
    // With only one lookup, any failure here always reports btn_change.
    missingId: {
      id = R.id.btn_change;
      BLTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FloatDetailBinding((FrameLayout) rootView, btnChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
