package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendavel.hzyk.R;

/**
 * Binds item_feedback_image: a single ShapeableImageView under a LinearLayout root.
 */
public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView feedBackImg;

  private ItemFeedbackImageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView feedBackImg) {
    this.rootView = rootView;
    this.feedBackImg = feedBackImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root. parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // feedBackImg is the only required view. If it is absent, bind() throws instead of returning.
    missingId: {
      id = R.id.feedBackImg;
      ShapeableImageView feedBackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedBackImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemFeedbackImageBinding((LinearLayout) rootView, feedBackImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
