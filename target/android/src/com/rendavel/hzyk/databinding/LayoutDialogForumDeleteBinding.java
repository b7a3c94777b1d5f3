package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the delete button, close icon and title of layout_dialog_forum_delete. All fields are
 * non-null once bind succeeds.
 */
public final class LayoutDialogForumDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogForumDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatImageView icClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.icClose = icClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogForumDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a container, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogForumDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the layout root. Attaching is done manually
    // afterwards.
    View root = inflater.inflate(R.layout.layout_dialog_forum_delete, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogForumDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id records each view before its lookup, so a break leaves id naming the absent view.
      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws after all three children were found.
      return new LayoutDialogForumDeleteBinding((RelativeLayout) rootView, btnDelete, icClose,
          tvTitle);
    }
    // Reached only by break. Only the first missing view is named, even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
