package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Typed view references for dialog_snack_bar_layout. The field names mirror the ids snacl_bar_tip
 * and snacl_bar_title as they stand.
 */
public final class DialogSnackBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView snaclBarTip;

  @NonNull
  public final TextView snaclBarTitle;

  private DialogSnackBarLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView snaclBarTip,
      @NonNull TextView snaclBarTitle) {
    this.rootView = rootView;
    this.snaclBarTip = snaclBarTip;
    this.snaclBarTitle = snaclBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached yields the layout root itself, and attaching afterwards keeps that view
    // as the bound one.
    View root = inflater.inflate(R.layout.dialog_snack_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSnackBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tip is looked up before the title, so the error names snacl_bar_tip when both are
    // missing.
    missingId: {
      id = R.id.snacl_bar_tip;
      TextView snaclBarTip = ViewBindings.findChildViewById(rootView, id);
      if (snaclBarTip == null) {
        break missingId;
      }

      id = R.id.snacl_bar_title;
      TextView snaclBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snaclBarTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is no longer a FrameLayout.
      return new DialogSnackBarLayoutBinding((FrameLayout) rootView, snaclBarTip, snaclBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
