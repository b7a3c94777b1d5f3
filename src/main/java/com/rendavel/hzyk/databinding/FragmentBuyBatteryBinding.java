/*
 * View binding for the buy-battery layout. inflate builds the view tree and bind looks up six
 * required children by id, then returns a holder whose public fields point straight at them.
 * Lookups run in a fixed order and stop at the first child that is absent. A NullPointerException
 * is then thrown naming that id's resource, so if both btn_buy and rc were missing, the message
 * would name btn_buy.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.rendavel.hzyk.R;

public final class FragmentBuyBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLLinearLayout btnAlipay;

  @NonNull
  public final BLButton btnBuy;

  @NonNull
  public final BLLinearLayout btnWechat;

  @NonNull
  public final BLEditText edtNumber;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final AppCompatTextView tv1;

  private FragmentBuyBatteryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLLinearLayout btnAlipay, @NonNull BLButton btnBuy,
      @NonNull BLLinearLayout btnWechat, @NonNull BLEditText edtNumber,
      @NonNull RecyclerView rc, @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnBuy = btnBuy;
    this.btnWechat = btnWechat;
    this.edtNumber = edtNumber;
    this.rc = rc;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that the returned view is the layout root rather
    // than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_buy_battery, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBatteryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. Whenever the
    // block is left by break, id holds the id that was not found.
    missingId: {
      id = R.id.btn_alipay;
      BLLinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      BLButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      BLLinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.edt_number;
      BLEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type fails with
      // ClassCastException.
      return new FragmentBuyBatteryBinding((LinearLayoutCompat) rootView, btnAlipay, btnBuy,
          btnWechat, edtNumber, rc, tv1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
