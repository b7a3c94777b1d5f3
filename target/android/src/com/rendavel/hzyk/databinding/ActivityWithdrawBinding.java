package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of R.layout.activity_withdraw. Every one is required and instances are only
 * built by bind after all lookups succeed, so no public field is ever null.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView imgZfb;

  @NonNull
  public final AppCompatImageView ivWxImg;

  @NonNull
  public final RadioButton rbtnAli;

  @NonNull
  public final RadioButton rbtnWx;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvZfb;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final EditText zfbEd;

  @NonNull
  public final EditText zfbRealName;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView imgWx, @NonNull ImageView imgZfb, @NonNull AppCompatImageView ivWxImg,
      @NonNull RadioButton rbtnAli, @NonNull RadioButton rbtnWx, @NonNull TextView tvBalance,
      @NonNull TextView tvUploadTip, @NonNull TextView tvZfb, @NonNull TextView withdraw,
      @NonNull EditText zfbEd, @NonNull EditText zfbRealName) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.imgWx = imgWx;
    this.imgZfb = imgZfb;
    this.ivWxImg = ivWxImg;
    this.rbtnAli = rbtnAli;
    this.rbtnWx = rbtnWx;
    this.tvBalance = tvBalance;
    this.tvUploadTip = tvUploadTip;
    this.tvZfb = tvZfb;
    this.withdraw = withdraw;
    this.zfbEd = zfbEd;
    this.zfbRealName = zfbRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, so the binding wraps the layout
    // root, not the parent that an attaching inflate would return. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the exception names only the
    // first of them.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.img_zfb;
      ImageView imgZfb = ViewBindings.findChildViewById(rootView, id);
      if (imgZfb == null) {
        break missingId;
      }

      id = R.id.iv_wx_img;
      AppCompatImageView ivWxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWxImg == null) {
        break missingId;
      }

      id = R.id.rbtn_ali;
      RadioButton rbtnAli = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAli == null) {
        break missingId;
      }

      id = R.id.rbtn_wx;
      RadioButton rbtnWx = ViewBindings.findChildViewById(rootView, id);
      if (rbtnWx == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.zfb_ed;
      EditText zfbEd = ViewBindings.findChildViewById(rootView, id);
      if (zfbEd == null) {
        break missingId;
      }

      id = R.id.zfb_real_name;
      EditText zfbRealName = ViewBindings.findChildViewById(rootView, id);
      if (zfbRealName == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that is not a LinearLayout passes every id check
      // and then fails with ClassCastException.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etMoney, imgWx, imgZfb, ivWxImg,
          rbtnAli, rbtnWx, tvBalance, tvUploadTip, tvZfb, withdraw, zfbEd, zfbRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName rather than the bare int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
