package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Binding for one group row of an expandable list. Its root must be a LinearLayout holding both an
 * arrow image and a name text.
 */
public final class AgentialExpItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupArrow;

  @NonNull
  public final TextView tvGroupName;

  private AgentialExpItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupArrow, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupArrow = ivGroupArrow;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentialExpItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentialExpItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params. Attaching is done below so that bind
    // always gets the detached-or-added root alike.
    View root = inflater.inflate(R.layout.agential_exp_item_group, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentialExpItemGroupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The arrow is checked before the name, so with both absent the error names iv_group_arrow.
      id = R.id.iv_group_arrow;
      ImageView ivGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupArrow == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast fails if the row's root is another view
      // type.
      return new AgentialExpItemGroupBinding((LinearLayout) rootView, ivGroupArrow, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
