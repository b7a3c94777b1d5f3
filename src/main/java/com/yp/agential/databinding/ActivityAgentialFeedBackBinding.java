/*
 * Turns the activity_agential_feed_back layout into one holder of typed view references. Both
 * inflate overloads build the view tree and pass its root to bind, and callers that already have
 * an inflated root call bind directly. bind looks up five required child views by id. If any is
 * missing, binding stops with a NullPointerException that names its id, so no instance ever holds
 * a null field.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;
import com.yp.agential.weight.Title;
import com.yp.common.picselector.SelectImageView;

public final class ActivityAgentialFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNav;

  @NonNull
  public final SelectImageView selectiamge;

  @NonNull
  public final Title title;

  @NonNull
  public final TextView tvCarSaveedit;

  @NonNull
  public final TextView tvZs;

  private ActivityAgentialFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText edNav,
      @NonNull SelectImageView selectiamge, @NonNull Title title, @NonNull TextView tvCarSaveedit,
      @NonNull TextView tvZs) {
    this.rootView = rootView;
    this.edNav = edNav;
    this.selectiamge = selectiamge;
    this.title = title;
    this.tvCarSaveedit = tvCarSaveedit;
    this.tvZs = tvZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentialFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentialFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater derive layout params for the root, while attaching is left
    // to addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_agential_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentialFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view in this
    // order, and later views are never searched.
    missingId: {
      id = R.id.ed_nav;
      EditText edNav = ViewBindings.findChildViewById(rootView, id);
      if (edNav == null) {
        break missingId;
      }

      id = R.id.selectiamge;
      SelectImageView selectiamge = ViewBindings.findChildViewById(rootView, id);
      if (selectiamge == null) {
        break missingId;
      }

      id = R.id.title;
      Title title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_car_saveedit;
      TextView tvCarSaveedit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSaveedit == null) {
        break missingId;
      }

      id = R.id.tv_zs;
      TextView tvZs = ViewBindings.findChildViewById(rootView, id);
      if (tvZs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAgentialFeedBackBinding((LinearLayout) rootView, edNav, selectiamge, title,
          tvCarSaveedit, tvZs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
