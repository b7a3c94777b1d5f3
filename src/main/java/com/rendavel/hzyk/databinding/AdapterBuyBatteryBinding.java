/*
 * Binds one item of R.layout.adapter_buy_battery, exposing the root and two price text views.
 * inflate inflates the layout and calls bind. bind checks tv_give_price and then tv_pay_price, and
 * throws naming the first one missing; otherwise it returns the binding.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.rendavel.hzyk.R;

public final class AdapterBuyBatteryBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Same view as rootView. bind fills it from the root itself rather than from an id lookup, so it
   * can never be missing.
   */
  @NonNull
  public final BLLinearLayout ll;

  @NonNull
  public final AppCompatTextView tvGivePrice;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  private AdapterBuyBatteryBinding(@NonNull BLLinearLayout rootView, @NonNull BLLinearLayout ll,
      @NonNull AppCompatTextView tvGivePrice, @NonNull AppCompatTextView tvPayPrice) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvGivePrice = tvGivePrice;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBuyBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBuyBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_buy_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBuyBatteryBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a BLLinearLayout therefore throws
    // ClassCastException even if both text views exist.
    BLLinearLayout ll = (BLLinearLayout) rootView;

    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_give_price;
      AppCompatTextView tvGivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGivePrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      AppCompatTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // rootView and ll receive the same object, so binding.getRoot() == binding.ll holds.
      return new AdapterBuyBatteryBinding((BLLinearLayout) rootView, ll, tvGivePrice, tvPayPrice);
    }
    // For example, com.rendavel.hzyk:id/tv_pay_price when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
