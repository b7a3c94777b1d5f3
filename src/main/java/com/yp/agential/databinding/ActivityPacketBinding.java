/*
 * Binds the activity_packet layout, a LinearLayout root, to a TabSegment, the title bar, four text
 * views and a ViewPager. inflate creates the tree and passes the root to bind. bind finds the
 * seven views by id in field order and either builds the holder or throws a NullPointerException
 * naming the first absent id. This class does not connect the TabSegment to the ViewPager; it only
 * exposes both.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.yp.agential.R;
import com.yp.agential.weight.Title;

public final class ActivityPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabSegment tabSegment1;

  @NonNull
  public final Title title;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvFrozenTime;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPacketBinding(@NonNull LinearLayout rootView, @NonNull TabSegment tabSegment1,
      @NonNull Title title, @NonNull TextView tvBalance, @NonNull TextView tvFrozenMoney,
      @NonNull TextView tvFrozenTime, @NonNull TextView tvWithdraw, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabSegment1 = tabSegment1;
    this.title = title;
    this.tvBalance = tvBalance;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvFrozenTime = tvFrozenTime;
    this.tvWithdraw = tvWithdraw;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach off makes inflate return the root view rather than parent and
    // gives it parent's layout params. addView then attaches it when requested, failing with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is tabSegment1, title, tv_balance, tv_frozen_money, tv_frozen_time,
    // tv_withdraw, view_pager; id holds the id being checked, so the break reports that one.
    missingId: {
      id = R.id.tabSegment1;
      TabSegment tabSegment1 = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment1 == null) {
        break missingId;
      }

      id = R.id.title;
      Title title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPacketBinding((LinearLayout) rootView, tabSegment1, title, tvBalance,
          tvFrozenMoney, tvFrozenTime, tvWithdraw, viewPager);
    }
    // Example: if every view is found except view_pager, id equals R.id.view_pager and the message
    // ends in package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
