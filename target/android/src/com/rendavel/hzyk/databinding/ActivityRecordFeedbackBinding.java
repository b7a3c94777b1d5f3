package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binding for activity_record_feedback, with a single required RecyclerView.
 */
public final class ActivityRecordFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordfeedRecy;

  private ActivityRecordFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordfeedRecy) {
    this.rootView = rootView;
    this.recordfeedRecy = recordfeedRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root without LayoutParams built from its layout_
   * attributes.
   */
  @NonNull
  public static ActivityRecordFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With only one lookup, a failure always reports the resource name of recordfeedRecy.
    missingId: {
      id = R.id.recordfeedRecy;
      RecyclerView recordfeedRecy = ViewBindings.findChildViewById(rootView, id);
      if (recordfeedRecy == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityRecordFeedbackBinding((LinearLayout) rootView, recordfeedRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
