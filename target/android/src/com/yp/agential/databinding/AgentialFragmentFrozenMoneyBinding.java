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

/**
 * Binding whose root must be a LinearLayoutCompat holding a RecyclerView and a SmartRefreshLayout.
 * Callers can use rvList and smart without null checks, because bind refuses to build an instance
 * otherwise.
 */
public final class AgentialFragmentFrozenMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  private AgentialFragmentFrozenMoneyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentialFragmentFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentialFragmentFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays optional. parent, when given, still fixes the
    // layout params class.
    View root = inflater.inflate(R.layout.agential_fragment_frozen_money, parent, false);
    // Needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentialFragmentFrozenMoneyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The list is checked before the refresh layout. With both missing, the error names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // A root declared as plain LinearLayout fails this cast even when both children exist.
      return new AgentialFragmentFrozenMoneyBinding((LinearLayoutCompat) rootView, rvList, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
