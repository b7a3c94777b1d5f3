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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rendavel.hzyk.R;

/**
 * Binding for fragment_my_battery: a LinearLayout root holding batteryRv and the smart refresh
 * layout.
 */
public final class FragmentMyBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView batteryRv;

  @NonNull
  public final SmartRefreshLayout smart;

  private FragmentMyBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView batteryRv, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.batteryRv = batteryRv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own LinearLayout. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_my_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBatteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // batteryRv is looked up before smart, so if both are missing the error names batteryRv.
    missingId: {
      id = R.id.batteryRv;
      RecyclerView batteryRv = ViewBindings.findChildViewById(rootView, id);
      if (batteryRv == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMyBatteryBinding((LinearLayout) rootView, batteryRv, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
