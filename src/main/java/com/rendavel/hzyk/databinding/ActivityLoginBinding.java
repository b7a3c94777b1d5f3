/*
 * Binds the login layout, whose root is a ScrollView, to 20 typed child-view fields. inflate
 * creates the tree and forwards its root to bind. bind resolves each child by id in a fixed order
 * and either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Several fields use library view types, such as BLButton and BLEditText, so the
 * layout must declare those exact kinds of view.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.rendavel.hzyk.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, exposed only through getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView agent;

  @NonNull
  public final BLButton btnLogin;

  @NonNull
  public final BLEditText edPassword;

  @NonNull
  public final BLEditText edPhone;

  @NonNull
  public final BLEditText edVerifyCode;

  @NonNull
  public final ImageView ivDouyinLogin;

  @NonNull
  public final AppCompatImageView ivDuihao;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final ImageView ivKuaishouLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llPrivacyLinkLayout;

  @NonNull
  public final LinearLayout llThirdLoginLayout;

  @NonNull
  public final ShapeableImageView loginLogo;

  @NonNull
  public final AppCompatToggleButton tbLoginMode;

  @NonNull
  public final AppCompatTextView tvGetVerify;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final TextView tvPrivacyLink;

  @NonNull
  public final TextView tvToForgetPassword;

  @NonNull
  public final TextView tvToRegister;

  /**
   * Only bind calls this, after confirming that every child view exists, so no field can be null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView agent,
      @NonNull BLButton btnLogin, @NonNull BLEditText edPassword, @NonNull BLEditText edPhone,
      @NonNull BLEditText edVerifyCode, @NonNull ImageView ivDouyinLogin,
      @NonNull AppCompatImageView ivDuihao, @NonNull AppCompatImageView ivEye,
      @NonNull ImageView ivKuaishouLogin, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llPrivacyLinkLayout,
      @NonNull LinearLayout llThirdLoginLayout, @NonNull ShapeableImageView loginLogo,
      @NonNull AppCompatToggleButton tbLoginMode, @NonNull AppCompatTextView tvGetVerify,
      @NonNull AppCompatTextView tvLine, @NonNull TextView tvPrivacyLink,
      @NonNull TextView tvToForgetPassword, @NonNull TextView tvToRegister) {
    this.rootView = rootView;
    this.agent = agent;
    this.btnLogin = btnLogin;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.edVerifyCode = edVerifyCode;
    this.ivDouyinLogin = ivDouyinLogin;
    this.ivDuihao = ivDuihao;
    this.ivEye = ivEye;
    this.ivKuaishouLogin = ivKuaishouLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.llLine = llLine;
    this.llPrivacyLinkLayout = llPrivacyLinkLayout;
    this.llThirdLoginLayout = llThirdLoginLayout;
    this.loginLogo = loginLogo;
    this.tbLoginMode = tbLoginMode;
    this.tvGetVerify = tvGetVerify;
    this.tvLine = tvLine;
    this.tvPrivacyLink = tvPrivacyLink;
    this.tvToForgetPassword = tvToForgetPassword;
    this.tvToRegister = tvToRegister;
  }

  /**
   * Returns the ScrollView root, narrowed from ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_login without letting the inflater attach, so the returned view is the
   * ScrollView itself. A non-null parent still supplies LayoutParams for the root. Passing
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree. A ScrollView holds its content in a child, and
   * findChildViewById calls findViewById on each direct child, so views nested deeper are still
   * found.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // On a miss, control leaves this block with id still set to the failed lookup. A successful
    // pass returns before reaching the code below.
    missingId: {
      id = R.id.agent;
      AppCompatTextView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // The result is cast to BLButton on assignment, so an ordinary Button carrying btn_login
      // throws ClassCastException here rather than reaching the null check.
      BLButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ed_password;
      BLEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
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

      id = R.id.iv_douyin_login;
      ImageView ivDouyinLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivDouyinLogin == null) {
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

      id = R.id.iv_kuaishou_login;
      ImageView ivKuaishouLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivKuaishouLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_privacy_link_layout;
      LinearLayout llPrivacyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyLinkLayout == null) {
        break missingId;
      }

      id = R.id.ll_third_login_layout;
      LinearLayout llThirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLoginLayout == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ShapeableImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.tb_login_mode;
      AppCompatToggleButton tbLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tbLoginMode == null) {
        break missingId;
      }

      id = R.id.tv_get_verify;
      AppCompatTextView tvGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerify == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_privacy_link;
      TextView tvPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLink == null) {
        break missingId;
      }

      id = R.id.tv_to_forget_password;
      TextView tvToForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvToForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_to_register;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      // The root is cast to ScrollView only now, after all 20 lookups succeeded. A root of another
      // type throws ClassCastException at this point.
      return new ActivityLoginBinding((ScrollView) rootView, agent, btnLogin, edPassword, edPhone,
          edVerifyCode, ivDouyinLogin, ivDuihao, ivEye, ivKuaishouLogin, ivWechatLogin, llLine,
          llPrivacyLinkLayout, llThirdLoginLayout, loginLogo, tbLoginMode, tvGetVerify, tvLine,
          tvPrivacyLink, tvToForgetPassword, tvToRegister);
    }
    // For example, a layout without ed_phone reports "Missing required view with ID:
    // com.rendavel.hzyk:id/ed_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name for the message. The exception
    // replaces any return value, so no binding exists for a layout missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
