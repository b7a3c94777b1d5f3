package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendavel.hzyk.R;

/**
 * Holds the views of R.layout.activity_personal_data. An instance exists only if all four child
 * views were found under the root.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView personalId;

  @NonNull
  public final EditText personalName;

  @NonNull
  public final TextView personalSave;

  @NonNull
  public final ShapeableImageView personaleHeads;

  private ActivityPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView personalId, @NonNull EditText personalName, @NonNull TextView personalSave,
      @NonNull ShapeableImageView personaleHeads) {
    this.rootView = rootView;
    this.personalId = personalId;
    this.personalName = personalName;
    this.personalSave = personalSave;
    this.personaleHeads = personaleHeads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done below so the returned
    // binding wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups stop at the first missing view, so later IDs are not checked once one fails.
    missingId: {
      id = R.id.personalId;
      TextView personalId = ViewBindings.findChildViewById(rootView, id);
      if (personalId == null) {
        break missingId;
      }

      id = R.id.personalName;
      EditText personalName = ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.personalSave;
      TextView personalSave = ViewBindings.findChildViewById(rootView, id);
      if (personalSave == null) {
        break missingId;
      }

      // The field name follows the layout ID personaleHeads as written. Changing either one
      // changes the other.
      id = R.id.personaleHeads;
      ShapeableImageView personaleHeads = ViewBindings.findChildViewById(rootView, id);
      if (personaleHeads == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPersonalDataBinding((RelativeLayout) rootView, personalId, personalName,
          personalSave, personaleHeads);
    }
    // The exception names the missing ID in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
