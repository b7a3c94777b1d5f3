package com.yp.agential.databinding;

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

import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Binding for activity_up_pwd, with seven views under a LinearLayout root. bt_save is looked up
 * and stored as a TextView, so the XML may use any TextView subclass for it, Button included.
 */
public final class ActivityUpPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edPwd2;

  @NonNull
  public final EditText edVer;

  @NonNull
  public final Title title;

  @NonNull
  public final TextView tvGetver;

  @NonNull
  public final TextView tvPhone;

  private ActivityUpPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btSave,
      @NonNull EditText edPwd, @NonNull EditText edPwd2, @NonNull EditText edVer,
      @NonNull Title title, @NonNull TextView tvGetver, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.edPwd = edPwd;
    this.edPwd2 = edPwd2;
    this.edVer = edVer;
    this.title = title;
    this.tvGetver = tvGetver;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until it is placed in a
   * container.
   */
  @NonNull
  public static ActivityUpPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind casts. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_up_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. If ed_pwd_2 were the first absent view, the message
    // would name that resource, even when later views are also missing.
    missingId: {
      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.ed_pwd_2;
      EditText edPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (edPwd2 == null) {
        break missingId;
      }

      id = R.id.ed_ver;
      EditText edVer = ViewBindings.findChildViewById(rootView, id);
      if (edVer == null) {
        break missingId;
      }

      id = R.id.title;
      Title title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_getver;
      TextView tvGetver = ViewBindings.findChildViewById(rootView, id);
      if (tvGetver == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is no longer a LinearLayout.
      return new ActivityUpPwdBinding((LinearLayout) rootView, btSave, edPwd, edPwd2, edVer, title,
          tvGetver, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
