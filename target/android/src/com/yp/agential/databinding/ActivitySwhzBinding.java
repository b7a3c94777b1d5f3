package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Binding for activity_swhz: a Title and two TextViews under a LinearLayout root. It is only built
 * once all three are found.
 */
public final class ActivitySwhzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Title title;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  private ActivitySwhzBinding(@NonNull LinearLayout rootView, @NonNull Title title,
      @NonNull TextView tvEmail, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.title = title;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwhzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout root. The parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_swhz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwhzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view, id keeps the last id tried. The error then reports the first view absent
    // in this order.
    missingId: {
      id = R.id.title;
      Title title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivitySwhzBinding((LinearLayout) rootView, title, tvEmail, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
