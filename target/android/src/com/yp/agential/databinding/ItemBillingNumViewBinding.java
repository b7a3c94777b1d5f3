package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Views of the item_billing_num_view layout, rooted in a ConstraintLayout. All six child fields
 * are non-null once built.
 */
public final class ItemBillingNumViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final EditText cellEt;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final EditText startTimeEt;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ItemBillingNumViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIv,
      @NonNull EditText cellEt, @NonNull ImageView delIv, @NonNull EditText startTimeEt,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.cellEt = cellEt;
    this.delIv = delIv;
    this.startTimeEt = startTimeEt;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until it joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Passing true would return the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_billing_num_view, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingNumViewBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to the error below.
    int id;
    // Ids are tried in field order. The first absent one ends the lookup and is the one named in
    // the error.
    missingId: {
      id = R.id.addIv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.cellEt;
      EditText cellEt = ViewBindings.findChildViewById(rootView, id);
      if (cellEt == null) {
        break missingId;
      }

      id = R.id.delIv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.startTimeEt;
      EditText startTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemBillingNumViewBinding((ConstraintLayout) rootView, addIv, cellEt, delIv,
          startTimeEt, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
