package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Typed view references for dialog_remove_binding: a RelativeLayout root with callOff and sure
 * TextViews, both required.
 */
public final class DialogRemoveBindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callOff;

  @NonNull
  public final TextView sure;

  private DialogRemoveBindingBinding(@NonNull RelativeLayout rootView, @NonNull TextView callOff,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.callOff = callOff;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_remove_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id when call_off or sure is absent. call_off is
   * checked first.
   */
  @NonNull
  public static DialogRemoveBindingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.call_off;
      TextView callOff = ViewBindings.findChildViewById(rootView, id);
      if (callOff == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new DialogRemoveBindingBinding((RelativeLayout) rootView, callOff, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
