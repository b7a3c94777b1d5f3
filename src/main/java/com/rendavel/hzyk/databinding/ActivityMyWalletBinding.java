/*
 * Binds the activity_my_wallet layout, a LinearLayout root with four TextViews, a TabSegment and a
 * ViewPager, to final fields. inflate builds the tree and passes its root to bind. bind resolves
 * all six children by id in a fixed order and returns a binding only when each is found. Otherwise
 * it throws NullPointerException naming the first absent id.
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

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TabSegment tabSegment1;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvFrozenTime;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView withdraw;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyTv,
      @NonNull TabSegment tabSegment1, @NonNull TextView tvFrozenMoney,
      @NonNull TextView tvFrozenTime, @NonNull ViewPager viewPager, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.tabSegment1 = tabSegment1;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvFrozenTime = tvFrozenTime;
    this.viewPager = viewPager;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup updates id first, so a break leaves it on the failing view. With several views
    // missing, the first in the order moneyTv, tabSegment1, tv_frozen_money, tv_frozen_time,
    // view_pager, withdraw is named.
    missingId: {
      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment1 == null) {
        break missingId;
      }

      id = R.id.tv_frozen_money;
      TextView tvFrozenMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenMoney == null) {
        break missingId;
      }

      id = R.id.tv_frozen_time;
      TextView tvFrozenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenTime == null) {
        break missingId;
      }

      // The view_pager id fills the viewPager field.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMyWalletBinding((LinearLayout) rootView, moneyTv, tabSegment1, tvFrozenMoney,
          tvFrozenTime, viewPager, withdraw);
    }
    // getResourceName gives the full package:id/name string used in the message; for example, it
    // ends in id/withdraw if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
