/*
 * Binds the comment dialog layout: a BLLinearLayout root holding an AppCompatEditText and an
 * AppCompatImageView. inflate loads the layout and passes the root to bind, which looks up
 * dialog_edt then dialog_send and returns the holder only when both exist. The holder's fields are
 * final, so each instance refers to one view tree for as long as it lives.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.rendavel.hzyk.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatEditText dialogEdt;

  @NonNull
  public final AppCompatImageView dialogSend;

  private DialogCommentBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatEditText dialogEdt, @NonNull AppCompatImageView dialogSend) {
    this.rootView = rootView;
    this.dialogEdt = dialogEdt;
    this.dialogSend = dialogSend;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is attached by the addView below when
    // attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and a break leaves id holding the first id not found, which
    // the throw after the block reports.
    missingId: {
      id = R.id.dialog_edt;
      AppCompatEditText dialogEdt = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdt == null) {
        break missingId;
      }

      id = R.id.dialog_send;
      // The view under dialog_send must be an AppCompatImageView or subclass, since the lookup
      // result is assigned to this type.
      AppCompatImageView dialogSend = ViewBindings.findChildViewById(rootView, id);
      if (dialogSend == null) {
        break missingId;
      }

      // The root cast to BLLinearLayout happens only after both children are found; any other root
      // type throws ClassCastException here.
      return new DialogCommentBinding((BLLinearLayout) rootView, dialogEdt, dialogSend);
    }
    // If dialog_edt is present but dialog_send is not, the message carries dialog_send's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
