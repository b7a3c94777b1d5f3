package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binding for activity_access_code. Its layout root must be a LinearLayout.
 */
public final class ActivityAccessCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeWithdrawPwd;

  private ActivityAccessCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeWithdrawPwd) {
    this.rootView = rootView;
    this.tvChangeWithdrawPwd = tvChangeWithdrawPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always gets the layout root. Inflating with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_access_code, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessCodeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view records its id and breaks out of this block. Reaching the code after it means
    // lookup failed.
    missingId: {
      TextView tvChangeWithdrawPwd = ViewBindings.findChildViewById(rootView, R.id.tv_change_withdraw_pwd);
      if (tvChangeWithdrawPwd == null) {
        id = R.id.tv_change_withdraw_pwd;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAccessCodeBinding((LinearLayout) rootView, tvChangeWithdrawPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
