package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Typed references for activity_change_password. A binding is returned only when all seven views
 * are found.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changePasswordAgain;

  @NonNull
  public final EditText changePasswordCode;

  @NonNull
  public final TextView changePasswordCodeTo;

  @NonNull
  public final EditText changePasswordNew;

  @NonNull
  public final TextView changePasswordPhone;

  @NonNull
  public final TextView saveTo;

  @NonNull
  public final TextView tvTypeTitle;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changePasswordAgain, @NonNull EditText changePasswordCode,
      @NonNull TextView changePasswordCodeTo, @NonNull EditText changePasswordNew,
      @NonNull TextView changePasswordPhone, @NonNull TextView saveTo,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.changePasswordAgain = changePasswordAgain;
    this.changePasswordCode = changePasswordCode;
    this.changePasswordCodeTo = changePasswordCodeTo;
    this.changePasswordNew = changePasswordNew;
    this.changePasswordPhone = changePasswordPhone;
    this.saveTo = saveTo;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view that bind receives is always the layout root.
    // Attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks run in field order, so when several views are missing, only
      // change_password_again or the earliest one absent is reported.
      id = R.id.change_password_again;
      EditText changePasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordAgain == null) {
        break missingId;
      }

      id = R.id.change_password_code;
      EditText changePasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCode == null) {
        break missingId;
      }

      id = R.id.change_password_code_to;
      TextView changePasswordCodeTo = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCodeTo == null) {
        break missingId;
      }

      id = R.id.change_password_new;
      EditText changePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNew == null) {
        break missingId;
      }

      id = R.id.change_password_phone;
      TextView changePasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPhone == null) {
        break missingId;
      }

      id = R.id.save_to;
      TextView saveTo = ViewBindings.findChildViewById(rootView, id);
      if (saveTo == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required view exists.
      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root element throws ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, changePasswordAgain,
          changePasswordCode, changePasswordCodeTo, changePasswordNew, changePasswordPhone, saveTo,
          tvTypeTitle);
    }
    // Only a break reaches this line. The resource name of the failing id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
