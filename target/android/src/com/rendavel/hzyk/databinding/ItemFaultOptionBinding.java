package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binds item_fault_option, whose root view is itself exposed as llRoot.
 */
public final class ItemFaultOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemFaultOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fault_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRoot is the root view itself, not a child lookup. It can never be missing, and it is the
      // same object getRoot() returns.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;
      // tv_content is the only lookup, so it is the only ID the error can name.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemFaultOptionBinding((LinearLayoutCompat) rootView, llRoot, tvContent);
    }
    // Reachable only after the tv_content lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
