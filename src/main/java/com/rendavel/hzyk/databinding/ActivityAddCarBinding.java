/*
 * Gives typed access to the activity_add_car layout: a button, an edit text, an image view, a
 * RelativeLayout bar and a SelectImageView under a LinearLayoutCompat root. inflate builds the
 * tree and passes its root to bind. bind looks up the five views in a fixed order inside a
 * labelled block and constructs the binding only when all five are found. The first lookup that
 * fails records its id and breaks out of the block, and that id is turned into its resource name
 * for the thrown NullPointerException.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.common.picselector.SelectImageView;
import com.rendavel.hzyk.R;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConfirmAdd;

  @NonNull
  public final AppCompatEditText edCarName;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final RelativeLayout llTopBar;

  @NonNull
  public final SelectImageView seleImage;

  private ActivityAddCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConfirmAdd, @NonNull AppCompatEditText edCarName,
      @NonNull AppCompatImageView ivArrowLeft, @NonNull RelativeLayout llTopBar,
      @NonNull SelectImageView seleImage) {
    this.rootView = rootView;
    this.btnConfirmAdd = btnConfirmAdd;
    this.edCarName = edCarName;
    this.ivArrowLeft = ivArrowLeft;
    this.llTopBar = llTopBar;
    this.seleImage = seleImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. With
    // attachToParent true the caller must pass a non-null parent, which receives the root
    // afterwards.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Assigned just before every break, so it always holds a value when it is read after the
    // block.
    int id;
    missingId: {
      AppCompatButton btnConfirmAdd = ViewBindings.findChildViewById(rootView, R.id.btn_confirm_add);
      if (btnConfirmAdd == null) {
        id = R.id.btn_confirm_add;
        break missingId;
      }

      AppCompatEditText edCarName = ViewBindings.findChildViewById(rootView, R.id.ed_car_name);
      if (edCarName == null) {
        id = R.id.ed_car_name;
        break missingId;
      }

      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, R.id.iv_arrow_left);
      if (ivArrowLeft == null) {
        id = R.id.iv_arrow_left;
        break missingId;
      }

      RelativeLayout llTopBar = ViewBindings.findChildViewById(rootView, R.id.ll_top_bar);
      if (llTopBar == null) {
        id = R.id.ll_top_bar;
        break missingId;
      }

      SelectImageView seleImage = ViewBindings.findChildViewById(rootView, R.id.seleImage);
      if (seleImage == null) {
        id = R.id.seleImage;
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The cast requires the root to be a
      // LinearLayoutCompat, and any other root type fails with a ClassCastException.
      return new ActivityAddCarBinding((LinearLayoutCompat) rootView, btnConfirmAdd, edCarName,
          ivArrowLeft, llTopBar, seleImage);
    }
    // getResourceName gives the full name, for example com.rendavel.hzyk:id/ed_car_name, so the
    // message shows which view the layout lacks. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
