/*
 * Binds the activity_my_battery layout, a LinearLayout root with two TextViews, a TabSegment and a
 * ViewPager, to final fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up every child by id and either builds the binding or throws.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.rendavel.hzyk.R;

/**
 * 电池相关
 */
public final class ActivityMyBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batterRecharge;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final TabSegment tabSegment1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMyBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batterRecharge, @NonNull TextView batteryTv,
      @NonNull TabSegment tabSegment1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.batterRecharge = batterRecharge;
    this.batteryTv = batteryTv;
    this.tabSegment1 = tabSegment1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view itself. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_my_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBatteryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. The lookup order
    // decides which view is named if several are absent.
    missingId: {
      id = R.id.batterRecharge;
      TextView batterRecharge = ViewBindings.findChildViewById(rootView, id);
      if (batterRecharge == null) {
        break missingId;
      }

      id = R.id.batteryTv;
      TextView batteryTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTv == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment1 == null) {
        break missingId;
      }

      // The view_pager id fills the viewPager field.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMyBatteryBinding((LinearLayout) rootView, batterRecharge, batteryTv,
          tabSegment1, viewPager);
    }
    // getResourceName yields the full package:id/name form, which is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
