/*
 * Wraps one inflated item_my_attention row and gives typed access to btnCareState, ivHeadPic and
 * tvName. inflate turns the layout into views and hands the root to bind. bind looks up each
 * required child by id beneath the root and builds the binding only once all three are found. The
 * first one missing ends in an exception that names its id.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binding for R.layout.item_my_attention (one followed user). The root is a LinearLayout; btnCareState, ivHeadPic, tvName are required.
 */
public final class ItemMyAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCareState;

  @NonNull
  public final AppCompatImageView ivHeadPic;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a binding can only come from bind after every required view was found; the final
   * fields never change afterwards.
   */
  private ItemMyAttentionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCareState, @NonNull AppCompatImageView ivHeadPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCareState = btnCareState;
    this.ivHeadPic = ivHeadPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params, and attaching happens below. Inflating with
    // attach set to true would return the parent rather than the row's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_my_attention, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAttentionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_care_state;
      Button btnCareState = ViewBindings.findChildViewById(rootView, id);
      if (btnCareState == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      AppCompatImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyAttentionBinding((LinearLayout) rootView, btnCareState, ivHeadPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
