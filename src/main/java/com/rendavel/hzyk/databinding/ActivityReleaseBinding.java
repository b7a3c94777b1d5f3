/*
 * Binds the activity_release layout, whose root is a ScrollView, to seven typed views, among them
 * an EditText, a LinearLayout and a SelectImageView from com.yp.common.picselector. Each inflate
 * overload inflates the layout and returns bind(root). bind checks the seven ids in a fixed order
 * and constructs the binding only when all are found. Otherwise it throws a NullPointerException
 * with the first missing id's resource name. The fields are final and public, so callers read the
 * views straight off the instance.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.common.picselector.SelectImageView;
import com.rendavel.hzyk.R;

public final class ActivityReleaseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView btnType;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final EditText releaseEdit;

  @NonNull
  public final LinearLayout releaseLinear;

  @NonNull
  public final SelectImageView releaseSelec;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, passing views it has already null-checked.
   */
  private ActivityReleaseBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView btnType,
      @NonNull ImageView finishIv, @NonNull EditText releaseEdit, @NonNull LinearLayout releaseLinear,
      @NonNull SelectImageView releaseSelec, @NonNull TextView submitTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.finishIv = finishIv;
    this.releaseEdit = releaseEdit;
    this.releaseLinear = releaseLinear;
    this.releaseSelec = releaseSelec;
    this.submitTv = submitTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned ScrollView is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here. attachToRoot stays false so the view returned, and
    // later cast to ScrollView in bind, is the layout root.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_type;
      AppCompatTextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      // The ids mix camel case such as finishIv with snake case such as btn_type. The fields use
      // camel case either way, so btn_type became btnType.
      id = R.id.finishIv;
      ImageView finishIv = ViewBindings.findChildViewById(rootView, id);
      if (finishIv == null) {
        break missingId;
      }

      id = R.id.releaseEdit;
      EditText releaseEdit = ViewBindings.findChildViewById(rootView, id);
      if (releaseEdit == null) {
        break missingId;
      }

      id = R.id.releaseLinear;
      LinearLayout releaseLinear = ViewBindings.findChildViewById(rootView, id);
      if (releaseLinear == null) {
        break missingId;
      }

      id = R.id.releaseSelec;
      SelectImageView releaseSelec = ViewBindings.findChildViewById(rootView, id);
      if (releaseSelec == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // title is the final check. If only it is missing, the six views above were all found, yet
      // the method still throws and reports R.id.title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, matching the type getRoot returns.
      return new ActivityReleaseBinding((ScrollView) rootView, btnType, finishIv, releaseEdit,
          releaseLinear, releaseSelec, submitTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
