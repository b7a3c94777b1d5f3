package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of R.layout.activity_pay. An instance exists only if all 18 child views were
 * found.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirmPay;

  @NonNull
  public final ImageView aliPayIc;

  @NonNull
  public final ImageView aliPayIv;

  @NonNull
  public final TextView allMoneyTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout cashRel;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView cellTv;

  @NonNull
  public final LinearLayout moneyShowLin;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOverTitle;

  @NonNull
  public final TextView typeDescribe;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final ImageView weChatIc;

  @NonNull
  public final ImageView weChatIv;

  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirmPay,
      @NonNull ImageView aliPayIc, @NonNull ImageView aliPayIv, @NonNull TextView allMoneyTv,
      @NonNull ImageView backIv, @NonNull RelativeLayout cashRel, @NonNull TextView cashTv,
      @NonNull TextView cellTv, @NonNull LinearLayout moneyShowLin, @NonNull TextView titleTv,
      @NonNull TextView tvBattery, @NonNull TextView tvLabel, @NonNull TextView tvOption,
      @NonNull TextView tvOverTitle, @NonNull TextView typeDescribe, @NonNull TextView typeName,
      @NonNull ImageView weChatIc, @NonNull ImageView weChatIv) {
    this.rootView = rootView;
    this.affirmPay = affirmPay;
    this.aliPayIc = aliPayIc;
    this.aliPayIv = aliPayIv;
    this.allMoneyTv = allMoneyTv;
    this.backIv = backIv;
    this.cashRel = cashRel;
    this.cashTv = cashTv;
    this.cellTv = cellTv;
    this.moneyShowLin = moneyShowLin;
    this.titleTv = titleTv;
    this.tvBattery = tvBattery;
    this.tvLabel = tvLabel;
    this.tvOption = tvOption;
    this.tvOverTitle = tvOverTitle;
    this.typeDescribe = typeDescribe;
    this.typeName = typeName;
    this.weChatIc = weChatIc;
    this.weChatIv = weChatIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below, so the inflated
    // root is the one that gets bound, not the parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Views are looked up in this fixed order. If several are missing, only the first one in this
    // order is named in the exception.
    missingId: {
      id = R.id.affirmPay;
      TextView affirmPay = ViewBindings.findChildViewById(rootView, id);
      if (affirmPay == null) {
        break missingId;
      }

      id = R.id.aliPayIc;
      ImageView aliPayIc = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIc == null) {
        break missingId;
      }

      id = R.id.aliPayIv;
      ImageView aliPayIv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIv == null) {
        break missingId;
      }

      id = R.id.allMoneyTv;
      TextView allMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (allMoneyTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cashRel;
      RelativeLayout cashRel = ViewBindings.findChildViewById(rootView, id);
      if (cashRel == null) {
        break missingId;
      }

      id = R.id.cashTv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.cellTv;
      TextView cellTv = ViewBindings.findChildViewById(rootView, id);
      if (cellTv == null) {
        break missingId;
      }

      id = R.id.moneyShowLin;
      LinearLayout moneyShowLin = ViewBindings.findChildViewById(rootView, id);
      if (moneyShowLin == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // IDs written with underscores map to camelCase fields, so tv_battery becomes tvBattery.
      // Renaming an ID in the layout renames the field.
      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_over_title;
      TextView tvOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTitle == null) {
        break missingId;
      }

      id = R.id.typeDescribe;
      TextView typeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (typeDescribe == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.weChatIc;
      ImageView weChatIc = ViewBindings.findChildViewById(rootView, id);
      if (weChatIc == null) {
        break missingId;
      }

      id = R.id.weChatIv;
      ImageView weChatIv = ViewBindings.findChildViewById(rootView, id);
      if (weChatIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This only happens after all
      // lookups succeed.
      return new ActivityPayBinding((RelativeLayout) rootView, affirmPay, aliPayIc, aliPayIv,
          allMoneyTv, backIv, cashRel, cashTv, cellTv, moneyShowLin, titleTv, tvBattery, tvLabel,
          tvOption, tvOverTitle, typeDescribe, typeName, weChatIc, weChatIv);
    }
    // getResourceName gives the full "package:id/entry" form, such as
    // "com.rendavel.hzyk:id/affirmPay", so the message points at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
