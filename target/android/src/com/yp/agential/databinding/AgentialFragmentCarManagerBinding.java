package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.agential.R;

/**
 * Binding for the car manager layout. The refresh layout, the ExpandableListView, the RecyclerView
 * and the three text views must all exist under a LinearLayout root. A layout that drops any one
 * of them makes bind throw.
 */
public final class AgentialFragmentCarManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout ageSmartRefreshLayout;

  @NonNull
  public final ExpandableListView expList;

  @NonNull
  public final RecyclerView ryData;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  private AgentialFragmentCarManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout ageSmartRefreshLayout, @NonNull ExpandableListView expList,
      @NonNull RecyclerView ryData, @NonNull TextView tvAddCar, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.ageSmartRefreshLayout = ageSmartRefreshLayout;
    this.expList = expList;
    this.ryData = ryData;
    this.tvAddCar = tvAddCar;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentialFragmentCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root element are lost. The caller has to set
    // layout params itself if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentialFragmentCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the add below happens only on request. parent still
    // supplies the layout params type.
    View root = inflater.inflate(R.layout.agential_fragment_car_manager, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentialFragmentCarManagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. The refresh layout is checked first, so it is named whenever
      // it and a later view are both missing.
      id = R.id.age_smart_refresh_layout;
      SmartRefreshLayout ageSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.exp_list;
      ExpandableListView expList = ViewBindings.findChildViewById(rootView, id);
      if (expList == null) {
        break missingId;
      }

      id = R.id.ry_data;
      RecyclerView ryData = ViewBindings.findChildViewById(rootView, id);
      if (ryData == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      // All six children are confirmed by this point. Only the LinearLayout cast can still fail.
      return new AgentialFragmentCarManagerBinding((LinearLayout) rootView, ageSmartRefreshLayout,
          expList, ryData, tvAddCar, tvTab1, tvTab2);
    }
    // Gives a name such as "com.yp.agential:id/tv_tab_2" in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
