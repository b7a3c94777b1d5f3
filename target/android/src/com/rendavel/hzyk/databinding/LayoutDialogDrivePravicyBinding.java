package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the close icon and the two text views of layout_dialog_drive_pravicy. bind never returns a
 * binding with a null field.
 */
public final class LayoutDialogDrivePravicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReaded;

  private LayoutDialogDrivePravicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icClose, @NonNull TextView tvContent, @NonNull TextView tvReaded) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.tvContent = tvContent;
    this.tvReaded = tvReaded;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDrivePravicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDrivePravicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view later means inflate returns this root and not parent.
    View root = inflater.inflate(R.layout.layout_dialog_drive_pravicy, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDrivePravicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so the failure path reports the first missing view.
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_readed;
      TextView tvReaded = ViewBindings.findChildViewById(rootView, id);
      if (tvReaded == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a LinearLayoutCompat. The children are checked
      // before it.
      return new LayoutDialogDrivePravicyBinding((LinearLayoutCompat) rootView, icClose, tvContent,
          tvReaded);
    }
    // id is the view that returned null, and its resource name is put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
