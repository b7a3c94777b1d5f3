/*
 * Gives typed, final references to the views of the home_window_layout resource so callers avoid
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up seven child views in a fixed order and builds an instance only when every one is found,
 * and it can also be called on a view inflated elsewhere. The root must be a LinearLayoutCompat.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.rendavel.hzyk.R;

public final class HomeWindowLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView contentHome;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final BLView iv1;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLView v;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each field is
   * non-null by the time it runs.
   */
  private HomeWindowLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull TextView contentHome,
      @NonNull AppCompatImageView iv, @NonNull BLView iv1, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvTitle, @NonNull BLView v) {
    this.rootView = rootView;
    this.close = close;
    this.contentHome = contentHome;
    this.iv = iv;
    this.iv1 = iv1;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still supplies layout params. Attaching is done by hand next, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWindowLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_home;
      TextView contentHome = ViewBindings.findChildViewById(rootView, id);
      if (contentHome == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_1;
      BLView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      BLView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass; a root of any other type ends in
      // ClassCastException, not the missing-view error.
      return new HomeWindowLayoutBinding((LinearLayoutCompat) rootView, close, contentHome, iv,
          iv1, tvHint, tvTitle, v);
    }
    // Turns the numeric id into its full resource name, such as com.rendavel.hzyk:id/tv_title, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
