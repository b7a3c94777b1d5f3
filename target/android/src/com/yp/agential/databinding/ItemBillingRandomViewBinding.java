package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Views of the item_billing_random_view layout, rooted in a ConstraintLayout. Every field is
 * non-null once bind returns.
 */
public final class ItemBillingRandomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText cellEt;

  @NonNull
  public final EditText endTimeEt;

  @NonNull
  public final EditText startTimeEt;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so only bind builds instances, after every required view has been found.
   */
  private ItemBillingRandomViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText cellEt,
      @NonNull EditText endTimeEt, @NonNull EditText startTimeEt, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cellEt = cellEt;
    this.endTimeEt = endTimeEt;
    this.startTimeEt = startTimeEt;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingRandomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingRandomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root, which is the view bind expects
    // to search.
    View root = inflater.inflate(R.layout.item_billing_random_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingRandomViewBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to the error below.
    int id;
    // When several views are absent, only the first in this order is reported, since id keeps the
    // last value tried.
    missingId: {
      id = R.id.cellEt;
      EditText cellEt = ViewBindings.findChildViewById(rootView, id);
      if (cellEt == null) {
        break missingId;
      }

      id = R.id.endTimeEt;
      EditText endTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (endTimeEt == null) {
        break missingId;
      }

      id = R.id.startTimeEt;
      EditText startTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEt == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemBillingRandomViewBinding((ConstraintLayout) rootView, cellEt, endTimeEt,
          startTimeEt, textView4, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
