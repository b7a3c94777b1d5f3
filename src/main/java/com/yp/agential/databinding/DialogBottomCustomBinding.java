/*
 * Holds typed references to the views of the dialog_bottom_custom layout, with a BLLinearLayout
 * root holding text views, an edit text, two LinearLayoutCompat rows, a MaxHeightRecyclerView and
 * a plain View. Both inflate methods end in bind, which resolves every child id once and builds an
 * instance whose fields never change. Callers then read views from the public final fields and use
 * getRoot as the dialog's content.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.yp.agential.R;
import com.yp.agential.weight.MaxHeightRecyclerView;

public final class DialogBottomCustomBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, while the children are public
   * fields.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final AppCompatEditText edtCarCode;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final MaxHeightRecyclerView rc;

  @NonNull
  public final LinearLayoutCompat rlSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogBottomCustomBinding(@NonNull BLLinearLayout rootView, @NonNull BLTextView btnCancel,
      @NonNull BLTextView btnConfirm, @NonNull AppCompatEditText edtCarCode,
      @NonNull LinearLayoutCompat llBtn, @NonNull MaxHeightRecyclerView rc,
      @NonNull LinearLayoutCompat rlSearch, @NonNull AppCompatTextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtCarCode = edtCarCode;
    this.llBtn = llBtn;
    this.rc = rc;
    this.rlSearch = rlSearch;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and attaching is
    // done by hand below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCustomBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to the error below.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the view that was not
    // found. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_car_code;
      AppCompatEditText edtCarCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCarCode == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rc;
      MaxHeightRecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayoutCompat rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLLinearLayout; a root of any other type throws
      // ClassCastException here.
      return new DialogBottomCustomBinding((BLLinearLayout) rootView, btnCancel, btnConfirm,
          edtCarCode, llBtn, rc, rlSearch, tvTitle, vLine);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
