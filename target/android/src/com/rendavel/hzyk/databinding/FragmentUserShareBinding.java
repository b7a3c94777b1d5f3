package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rendavel.hzyk.R;

/**
 * The root view and refreshView are the same SmartRefreshLayout instance, so getRoot() and
 * refreshView always refer to one object.
 */
public final class FragmentUserShareBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView dateRecy;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentUserShareBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView dateRecy, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.dateRecy = dateRecy;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateRecy;
      RecyclerView dateRecy = ViewBindings.findChildViewById(rootView, id);
      if (dateRecy == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up. It can never
      // be reported missing; only dateRecy can.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      return new FragmentUserShareBinding((SmartRefreshLayout) rootView, dateRecy, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
