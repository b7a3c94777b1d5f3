package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binding for activity_setting; all fifteen child views are required, so removing or renaming any
 * of these ids in the layout makes bind throw instead of returning.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain TextView, so any TextView works here in the layout, while the rows below need
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final TextView appCode;

  @NonNull
  public final AppCompatTextView cache;

  @NonNull
  public final AppCompatTextView changePassword;

  @NonNull
  public final AppCompatTextView changePhone;

  @NonNull
  public final AppCompatTextView company;

  @NonNull
  public final AppCompatTextView feedback;

  @NonNull
  public final AppCompatTextView issue;

  @NonNull
  public final AppCompatTextView logoff;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView privacy2;

  @NonNull
  public final AppCompatTextView privacy3;

  /**
   * A container, not a text view; the layout must keep it a LinearLayoutCompat or a subclass to
   * match this type.
   */
  @NonNull
  public final LinearLayoutCompat versionCode;

  @NonNull
  public final AppCompatTextView withdrawPassword;

  /**
   * Typed as plain View, so any view type works in the layout for this id.
   */
  @NonNull
  public final View withdrawPasswordLine;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView appCode,
      @NonNull AppCompatTextView cache, @NonNull AppCompatTextView changePassword,
      @NonNull AppCompatTextView changePhone, @NonNull AppCompatTextView company,
      @NonNull AppCompatTextView feedback, @NonNull AppCompatTextView issue,
      @NonNull AppCompatTextView logoff, @NonNull AppCompatTextView logout,
      @NonNull AppCompatTextView privacy, @NonNull AppCompatTextView privacy2,
      @NonNull AppCompatTextView privacy3, @NonNull LinearLayoutCompat versionCode,
      @NonNull AppCompatTextView withdrawPassword, @NonNull View withdrawPasswordLine) {
    this.rootView = rootView;
    this.appCode = appCode;
    this.cache = cache;
    this.changePassword = changePassword;
    this.changePhone = changePhone;
    this.company = company;
    this.feedback = feedback;
    this.issue = issue;
    this.logoff = logoff;
    this.logout = logout;
    this.privacy = privacy;
    this.privacy2 = privacy2;
    this.privacy3 = privacy3;
    this.versionCode = versionCode;
    this.withdrawPassword = withdrawPassword;
    this.withdrawPasswordLine = withdrawPasswordLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching, so a null parent is
    // fine when not attaching.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is named in the exception.
      id = R.id.app_code;
      // A view of another type under this id fails here with ClassCastException instead of being
      // reported as missing.
      TextView appCode = ViewBindings.findChildViewById(rootView, id);
      if (appCode == null) {
        break missingId;
      }

      id = R.id.cache;
      AppCompatTextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.change_password;
      AppCompatTextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_phone;
      AppCompatTextView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.company;
      AppCompatTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.feedback;
      AppCompatTextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.issue;
      AppCompatTextView issue = ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.logoff;
      AppCompatTextView logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy2;
      AppCompatTextView privacy2 = ViewBindings.findChildViewById(rootView, id);
      if (privacy2 == null) {
        break missingId;
      }

      id = R.id.privacy3;
      AppCompatTextView privacy3 = ViewBindings.findChildViewById(rootView, id);
      if (privacy3 == null) {
        break missingId;
      }

      id = R.id.version_code;
      LinearLayoutCompat versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.withdraw_password;
      AppCompatTextView withdrawPassword = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPassword == null) {
        break missingId;
      }

      id = R.id.withdraw_password_line;
      View withdrawPasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPasswordLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, appCode, cache, changePassword,
          changePhone, company, feedback, issue, logoff, logout, privacy, privacy2, privacy3,
          versionCode, withdrawPassword, withdrawPasswordLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
