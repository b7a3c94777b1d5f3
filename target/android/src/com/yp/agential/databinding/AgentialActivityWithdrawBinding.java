package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Holds a direct reference to each view in the withdraw layout so callers skip repeated id
 * lookups. Every field is non-null once an instance exists, because bind throws rather than build
 * a partly filled object.
 */
public final class AgentialActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton checkYhk;

  @NonNull
  public final AppCompatRadioButton checkZfb;

  @NonNull
  public final EditText edAliAccount;

  @NonNull
  public final EditText edBankAccount;

  @NonNull
  public final EditText edBankCard;

  @NonNull
  public final EditText edBankName;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edName;

  @NonNull
  public final Title title;

  @NonNull
  public final TextView tvBlance;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AgentialActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton checkYhk, @NonNull AppCompatRadioButton checkZfb,
      @NonNull EditText edAliAccount, @NonNull EditText edBankAccount,
      @NonNull EditText edBankCard, @NonNull EditText edBankName, @NonNull EditText edMoney,
      @NonNull EditText edName, @NonNull Title title, @NonNull TextView tvBlance,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.checkYhk = checkYhk;
    this.checkZfb = checkZfb;
    this.edAliAccount = edAliAccount;
    this.edBankAccount = edBankAccount;
    this.edBankCard = edBankCard;
    this.edBankName = edBankName;
    this.edMoney = edMoney;
    this.edName = edName;
    this.title = title;
    this.tvBlance = tvBlance;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentialActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentialActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with attach set to false, still gives the root layout params that match
    // parent. The add itself is done below, and only when asked for.
    View root = inflater.inflate(R.layout.agential_activity_withdraw, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views among rootView's descendants in a fixed order. When several are absent,
   * only the first in this order is named in the error.
   */
  @NonNull
  public static AgentialActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.check_yhk;
      AppCompatRadioButton checkYhk = ViewBindings.findChildViewById(rootView, id);
      if (checkYhk == null) {
        break missingId;
      }

      id = R.id.check_zfb;
      AppCompatRadioButton checkZfb = ViewBindings.findChildViewById(rootView, id);
      if (checkZfb == null) {
        break missingId;
      }

      id = R.id.ed_ali_account;
      EditText edAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAliAccount == null) {
        break missingId;
      }

      id = R.id.ed_bank_account;
      EditText edBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (edBankAccount == null) {
        break missingId;
      }

      id = R.id.ed_bank_card;
      EditText edBankCard = ViewBindings.findChildViewById(rootView, id);
      if (edBankCard == null) {
        break missingId;
      }

      id = R.id.ed_bank_name;
      EditText edBankName = ViewBindings.findChildViewById(rootView, id);
      if (edBankName == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.title;
      Title title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_blance;
      TextView tvBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvBlance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast runs only after all eleven children are found. It throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AgentialActivityWithdrawBinding((LinearLayout) rootView, checkYhk, checkZfb,
          edAliAccount, edBankAccount, edBankCard, edBankName, edMoney, edName, title, tvBlance,
          tvWithdraw);
    }
    // Resource names read as package:type/entry, e.g. "com.yp.agential:id/ed_money", so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
