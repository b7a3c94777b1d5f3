/*
 * Gives typed access to the home tab item layout. inflate builds the view tree and passes its root
 * to bind, which looks up the image and text children by id and stores them with the root in one
 * holder whose fields never change. The ll field is the root itself, cast rather than searched
 * for. Lookup runs in a fixed order, iv then tv, and the first id not found ends it with an
 * exception naming that resource.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.rendavel.hzyk.R;

public final class AdapterHomeTabBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final BLLinearLayout ll;

  @NonNull
  public final AppCompatTextView tv;

  private AdapterHomeTabBinding(@NonNull BLLinearLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull BLLinearLayout ll, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.tv = tv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; the explicit addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root doubles as ll, so getRoot() and ll return the same object.
      BLLinearLayout ll = (BLLinearLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new AdapterHomeTabBinding((BLLinearLayout) rootView, iv, ll, tv);
    }
    // id still holds the value set just before the failed lookup, so if iv is found but tv is not,
    // the message carries the tv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
