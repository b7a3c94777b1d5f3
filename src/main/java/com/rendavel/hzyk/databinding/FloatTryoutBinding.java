/*
 * Wraps the float_tryout layout, holding its FrameLayout root and one BLTextView, btnTryout. Both
 * inflate overloads inflate that layout and hand the root to bind, which fails unless btn_tryout
 * is found.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.rendavel.hzyk.R;

public final class FloatTryoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView btnTryout;

  private FloatTryoutBinding(@NonNull FrameLayout rootView, @NonNull BLTextView btnTryout) {
    this.rootView = rootView;
    this.btnTryout = btnTryout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatTryoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatTryoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does the attaching and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.float_tryout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatTryoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean btn_tryout is absent, so id is always
    // R.id.btn_tryout when the exception is built.
    missingId: {
      id = R.id.btn_tryout;
      BLTextView btnTryout = ViewBindings.findChildViewById(rootView, id);
      if (btnTryout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FloatTryoutBinding((FrameLayout) rootView, btnTryout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
