package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binds adapter_select_image_grid_item: a RelativeLayout root with four required descendant views.
 */
public final class AdapterSelectImageGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RelativeLayout ivSelectPic;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llDelete;

  private AdapterSelectImageGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull RelativeLayout ivSelectPic,
      @NonNull ImageView ivShow, @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectPic = ivSelectPic;
    this.ivShow = ivShow;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching happens below, so
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.adapter_select_image_grid_item, parent, false);
    // attachToParent true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectImageGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: iv_delete, iv_select_pic, iv_show, ll_delete. If several are
    // missing, only the first is reported.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      RelativeLayout ivSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AdapterSelectImageGridItemBinding((RelativeLayout) rootView, ivDelete,
          ivSelectPic, ivShow, llDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
