package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Views of the dialog_quit_clear layout, rooted in a RelativeLayout. Every field is non-null after
 * bind.
 */
public final class DialogQuitClearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callOff;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private DialogQuitClearBinding(@NonNull RelativeLayout rootView, @NonNull TextView callOff,
      @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.callOff = callOff;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_quit_clear, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitClearBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to the error below.
    int id;
    // id always holds the last id tried, so the error names the view that stopped the lookup.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogQuitClearBinding((RelativeLayout) rootView, callOff, sure, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
