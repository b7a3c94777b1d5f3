package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Binding for agential_activity_driving_record. It exposes only the Title view besides the
 * LinearLayout root.
 */
public final class AgentialActivityDrivingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Title ageTitle;

  private AgentialActivityDrivingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Title ageTitle) {
    this.rootView = rootView;
    this.ageTitle = ageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentialActivityDrivingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentialActivityDrivingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens below only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.agential_activity_driving_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentialActivityDrivingRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.age_title;
      // If age_title is absent, or is not a Title, this binding cannot be created.
      Title ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new AgentialActivityDrivingRecordBinding((LinearLayout) rootView, ageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
