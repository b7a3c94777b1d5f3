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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendavel.hzyk.R;

/**
 * Binding for activity_agency_login, with a RelativeLayout root. All ten child views must exist in
 * the layout, or bind throws.
 */
public final class ActivityAgencyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final TextView goUserLogin;

  @NonNull
  public final ImageView ivDuihao;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final LinearLayout llPrivacyLinkLayout;

  @NonNull
  public final TextView loginAppName;

  @NonNull
  public final ShapeableImageView loginLogo;

  @NonNull
  public final TextView tvPrivacyLink;

  /**
   * Only bind calls this constructor, after each lookup is checked, so every field here is
   * non-null.
   */
  private ActivityAgencyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatEditText edPassword,
      @NonNull AppCompatEditText edPhone, @NonNull TextView goUserLogin,
      @NonNull ImageView ivDuihao, @NonNull AppCompatImageView ivEye,
      @NonNull LinearLayout llPrivacyLinkLayout, @NonNull TextView loginAppName,
      @NonNull ShapeableImageView loginLogo, @NonNull TextView tvPrivacyLink) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.goUserLogin = goUserLogin;
    this.ivDuihao = ivDuihao;
    this.ivEye = ivEye;
    this.llPrivacyLinkLayout = llPrivacyLinkLayout;
    this.loginAppName = loginAppName;
    this.loginLogo = loginLogo;
    this.tvPrivacyLink = tvPrivacyLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always receives the layout root. With attach true,
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_agency_login, parent, false);
    // parent is nullable, but it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id ends the search. The exception
    // therefore names one view even if several are absent.
    missingId: {
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
      if (btnLogin == null) {
        id = R.id.btn_login;
        break missingId;
      }

      // edPassword and edPhone share a type and are matched only by id. Swapping the ids in the
      // layout would swap these fields without any error.
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, R.id.ed_password);
      if (edPassword == null) {
        id = R.id.ed_password;
        break missingId;
      }

      AppCompatEditText edPhone = ViewBindings.findChildViewById(rootView, R.id.ed_phone);
      if (edPhone == null) {
        id = R.id.ed_phone;
        break missingId;
      }

      TextView goUserLogin = ViewBindings.findChildViewById(rootView, R.id.goUserLogin);
      if (goUserLogin == null) {
        id = R.id.goUserLogin;
        break missingId;
      }

      ImageView ivDuihao = ViewBindings.findChildViewById(rootView, R.id.iv_duihao);
      if (ivDuihao == null) {
        id = R.id.iv_duihao;
        break missingId;
      }

      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, R.id.iv_eye);
      if (ivEye == null) {
        id = R.id.iv_eye;
        break missingId;
      }

      LinearLayout llPrivacyLinkLayout = ViewBindings.findChildViewById(rootView, R.id.ll_privacy_link_layout);
      if (llPrivacyLinkLayout == null) {
        id = R.id.ll_privacy_link_layout;
        break missingId;
      }

      TextView loginAppName = ViewBindings.findChildViewById(rootView, R.id.login_app_name);
      if (loginAppName == null) {
        id = R.id.login_app_name;
        break missingId;
      }

      ShapeableImageView loginLogo = ViewBindings.findChildViewById(rootView, R.id.login_logo);
      if (loginLogo == null) {
        id = R.id.login_logo;
        break missingId;
      }

      TextView tvPrivacyLink = ViewBindings.findChildViewById(rootView, R.id.tv_privacy_link);
      if (tvPrivacyLink == null) {
        id = R.id.tv_privacy_link;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAgencyLoginBinding((RelativeLayout) rootView, btnLogin, edPassword,
          edPhone, goUserLogin, ivDuihao, ivEye, llPrivacyLinkLayout, loginAppName, loginLogo,
          tvPrivacyLink);
    }
    // The message carries the full resource name, such as the entry id/btn_login, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
