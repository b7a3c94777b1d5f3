/*
 * Binds the activity_register layout, rooted in a ConstraintLayout, to thirteen typed child views,
 * mostly BLEditText inputs, image views and text views. inflate produces the view tree and hands
 * its root to bind. bind resolves each id in a fixed order and builds the binding only when all
 * thirteen are present. Otherwise it throws a NullPointerException naming the first absent id.
 * Field names follow the ids in camel case, so ed_password_confirm becomes edPasswordConfirm.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.rendavel.hzyk.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final BLButton btnRegister;

  @NonNull
  public final BLEditText edPassword;

  @NonNull
  public final BLEditText edPasswordConfirm;

  @NonNull
  public final BLEditText edPhone;

  @NonNull
  public final BLEditText edVerifyCode;

  @NonNull
  public final AppCompatImageView ivDuihao;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivEyeConfirm;

  @NonNull
  public final LinearLayout llPrivacyLinkLayout;

  @NonNull
  public final AppCompatTextView tvGetVerify;

  @NonNull
  public final TextView tvPrivacyLink;

  @NonNull
  public final AppCompatTextView v1;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull BLButton btnRegister,
      @NonNull BLEditText edPassword, @NonNull BLEditText edPasswordConfirm,
      @NonNull BLEditText edPhone, @NonNull BLEditText edVerifyCode,
      @NonNull AppCompatImageView ivDuihao, @NonNull AppCompatImageView ivEye,
      @NonNull AppCompatImageView ivEyeConfirm, @NonNull LinearLayout llPrivacyLinkLayout,
      @NonNull AppCompatTextView tvGetVerify, @NonNull TextView tvPrivacyLink,
      @NonNull AppCompatTextView v1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.edPassword = edPassword;
    this.edPasswordConfirm = edPasswordConfirm;
    this.edPhone = edPhone;
    this.edVerifyCode = edVerifyCode;
    this.ivDuihao = ivDuihao;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.llPrivacyLinkLayout = llPrivacyLinkLayout;
    this.tvGetVerify = tvGetVerify;
    this.tvPrivacyLink = tvPrivacyLink;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied as LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. With true it would return the parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Only here is the view attached, and only when asked, after inflation has used the parent
      // just for LayoutParams.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. btn_back is
      // checked first, so it is reported ahead of all the others.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_register;
      BLButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ed_password;
      BLEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_password_confirm;
      BLEditText edPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      BLEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_verify_code;
      BLEditText edVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_duihao;
      AppCompatImageView ivDuihao = ViewBindings.findChildViewById(rootView, id);
      if (ivDuihao == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye_confirm;
      AppCompatImageView ivEyeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeConfirm == null) {
        break missingId;
      }

      id = R.id.ll_privacy_link_layout;
      LinearLayout llPrivacyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyLinkLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_verify;
      AppCompatTextView tvGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerify == null) {
        break missingId;
      }

      id = R.id.tv_privacy_link;
      TextView tvPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLink == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor below means all thirteen lookups
      // returned non-null.
      id = R.id.v_1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. Any other type throws ClassCastException
      // even though every child was found.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnBack, btnRegister,
          edPassword, edPasswordConfirm, edPhone, edVerifyCode, ivDuihao, ivEye, ivEyeConfirm,
          llPrivacyLinkLayout, tvGetVerify, tvPrivacyLink, v1);
    }
    // Example: if btn_back through ed_password are present but ed_password_confirm is missing, id
    // still holds R.id.ed_password_confirm here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
