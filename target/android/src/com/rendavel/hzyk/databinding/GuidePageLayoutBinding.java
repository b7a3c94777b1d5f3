package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binding for guide_page_layout: an image view and a text view inside a RelativeLayout root.
 */
public final class GuidePageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView guidePageImage;

  @NonNull
  public final AppCompatTextView guidePageText;

  private GuidePageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView guidePageImage, @NonNull AppCompatTextView guidePageText) {
    this.rootView = rootView;
    this.guidePageImage = guidePageImage;
    this.guidePageText = guidePageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.guide_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The image is looked up before the text, so if both are missing the error names the image.
    missingId: {
      id = R.id.guide_page_image;
      AppCompatImageView guidePageImage = ViewBindings.findChildViewById(rootView, id);
      if (guidePageImage == null) {
        break missingId;
      }

      id = R.id.guide_page_text;
      AppCompatTextView guidePageText = ViewBindings.findChildViewById(rootView, id);
      if (guidePageText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new GuidePageLayoutBinding((RelativeLayout) rootView, guidePageImage, guidePageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
