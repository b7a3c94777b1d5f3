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
 * Binding for ui_list: a LinearLayout root holding a single required RecyclerView.
 */
public final class UiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView uiListRv;

  private UiListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView uiListRv) {
    this.rootView = rootView;
    this.uiListRv = uiListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but not attached; addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.ui_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child, so it is the only id that can appear in the exception.
      id = R.id.ui_listRv;
      RecyclerView uiListRv = ViewBindings.findChildViewById(rootView, id);
      if (uiListRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UiListBinding((LinearLayout) rootView, uiListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
