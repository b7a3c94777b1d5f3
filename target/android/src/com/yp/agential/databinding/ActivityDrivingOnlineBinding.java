package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Binding for activity_driving_online, whose root is a LinearLayoutCompat. All three child fields
 * are non-null after bind.
 */
public final class ActivityDrivingOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Title ageTitle;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityDrivingOnlineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Title ageTitle, @NonNull RecyclerView rc, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.ageTitle = ageTitle;
    this.rc = rc;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can still size the root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_driving_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id of age_title, rc, refresh ends the block, and that id is named in the
    // exception.
    missingId: {
      id = R.id.age_title;
      Title ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new ActivityDrivingOnlineBinding((LinearLayoutCompat) rootView, ageTitle, rc, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
