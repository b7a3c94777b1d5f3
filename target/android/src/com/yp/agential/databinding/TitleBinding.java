package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Binds the title layout; titelBack and getRoot() return the same RelativeLayout.
 */
public final class TitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout titelBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  private TitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView leftText, @NonNull ImageView rightImageView, @NonNull TextView rightText,
      @NonNull RelativeLayout titelBack, @NonNull TextView titleText, @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.leftText = leftText;
    this.rightImageView = rightImageView;
    this.rightText = rightText;
    this.titelBack = titelBack;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; with attach true, inflate
    // would hand back the parent instead.
    View root = inflater.inflate(R.layout.title, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // titelBack is the root itself, taken by cast rather than looked up: findChildViewById
      // searches only below the root, so the root's own id would never match. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups.
      RelativeLayout titelBack = (RelativeLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TitleBinding((RelativeLayout) rootView, back, leftText, rightImageView, rightText,
          titelBack, titleText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
