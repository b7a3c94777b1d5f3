package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the inflated activity_recharge root and its ten required child views. After bind returns,
 * every field holds a non-null view.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton rechargeBut1;

  @NonNull
  public final RadioButton rechargeBut2;

  @NonNull
  public final RadioButton rechargeBut3;

  @NonNull
  public final EditText rechargeEdit;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final RadioButton rechargeWachat;

  @NonNull
  public final RadioButton rechargeZfb;

  @NonNull
  public final RadioGroup rgMoneySelection;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyBattery;

  private ActivityRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton rechargeBut1, @NonNull RadioButton rechargeBut2,
      @NonNull RadioButton rechargeBut3, @NonNull EditText rechargeEdit,
      @NonNull TextView rechargeMoney, @NonNull RadioButton rechargeWachat,
      @NonNull RadioButton rechargeZfb, @NonNull RadioGroup rgMoneySelection,
      @NonNull TextView tvConfirm, @NonNull TextView tvMyBattery) {
    this.rootView = rootView;
    this.rechargeBut1 = rechargeBut1;
    this.rechargeBut2 = rechargeBut2;
    this.rechargeBut3 = rechargeBut3;
    this.rechargeEdit = rechargeEdit;
    this.rechargeMoney = rechargeMoney;
    this.rechargeWachat = rechargeWachat;
    this.rechargeZfb = rechargeZfb;
    this.rgMoneySelection = rgMoneySelection;
    this.tvConfirm = tvConfirm;
    this.tvMyBattery = tvMyBattery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so a caller
   * that adds the root later must supply them.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because an attached inflate returns the parent
    // instead of the layout root that bind needs. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing, the exception names only the
   * first. A found view of another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rechargeBut1;
      RadioButton rechargeBut1 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBut1 == null) {
        break missingId;
      }

      id = R.id.rechargeBut2;
      RadioButton rechargeBut2 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBut2 == null) {
        break missingId;
      }

      id = R.id.rechargeBut3;
      RadioButton rechargeBut3 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBut3 == null) {
        break missingId;
      }

      id = R.id.rechargeEdit;
      EditText rechargeEdit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeEdit == null) {
        break missingId;
      }

      id = R.id.rechargeMoney;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.rechargeWachat;
      RadioButton rechargeWachat = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWachat == null) {
        break missingId;
      }

      id = R.id.rechargeZfb;
      RadioButton rechargeZfb = ViewBindings.findChildViewById(rootView, id);
      if (rechargeZfb == null) {
        break missingId;
      }

      id = R.id.rg_money_selection;
      RadioGroup rgMoneySelection = ViewBindings.findChildViewById(rootView, id);
      if (rgMoneySelection == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_my_battery;
      TextView tvMyBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBattery == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityRechargeBinding((LinearLayoutCompat) rootView, rechargeBut1, rechargeBut2,
          rechargeBut3, rechargeEdit, rechargeMoney, rechargeWachat, rechargeZfb, rgMoneySelection,
          tvConfirm, tvMyBattery);
    }
    // Reached only through a break, and every break follows its own id assignment, so id is the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
