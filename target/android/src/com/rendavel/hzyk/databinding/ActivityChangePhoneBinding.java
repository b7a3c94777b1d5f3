package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Typed references for activity_change_phone, with field names following the layout ids as
 * written. The root is a LinearLayoutCompat.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView changphoneCode1;

  @NonNull
  public final EditText changphoneEdit1;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final EditText phoneNew;

  @NonNull
  public final TextView phonenewCode;

  @NonNull
  public final TextView shareChangePhone;

  @NonNull
  public final TextView tvSubmit;

  private ActivityChangePhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView changphoneCode1, @NonNull EditText changphoneEdit1,
      @NonNull EditText phoneCode, @NonNull EditText phoneNew, @NonNull TextView phonenewCode,
      @NonNull TextView shareChangePhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.changphoneCode1 = changphoneCode1;
    this.changphoneEdit1 = changphoneEdit1;
    this.phoneCode = phoneCode;
    this.phoneNew = phoneNew;
    this.phonenewCode = phonenewCode;
    this.shareChangePhone = shareChangePhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind work on the layout root. The parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The first null result ends the search, and later views are not checked. A root that is not
      // a ViewGroup fails on this first id.
      id = R.id.changphoneCode1;
      TextView changphoneCode1 = ViewBindings.findChildViewById(rootView, id);
      if (changphoneCode1 == null) {
        break missingId;
      }

      id = R.id.changphoneEdit1;
      EditText changphoneEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (changphoneEdit1 == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      EditText phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phoneNew;
      EditText phoneNew = ViewBindings.findChildViewById(rootView, id);
      if (phoneNew == null) {
        break missingId;
      }

      id = R.id.phonenewCode;
      TextView phonenewCode = ViewBindings.findChildViewById(rootView, id);
      if (phonenewCode == null) {
        break missingId;
      }

      id = R.id.shareChangePhone;
      TextView shareChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (shareChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This cast needs a LinearLayoutCompat root; any other root type throws ClassCastException.
      return new ActivityChangePhoneBinding((LinearLayoutCompat) rootView, changphoneCode1,
          changphoneEdit1, phoneCode, phoneNew, phonenewCode, shareChangePhone, tvSubmit);
    }
    // id holds the failed lookup, so the NullPointerException names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
