/*
 * Binds the activity_live_streaming layout, rooted in a LinearLayoutCompat, to seventeen typed
 * fields: a title bar, a BLButton, a BLTextView, four check boxes, four BLEditText inputs, three
 * BLViews and three AppCompatTextViews. inflate builds the tree and forwards the root to bind.
 * bind resolves each view by id and constructs the holder only after all of them are found. The
 * fields expose the views themselves, so check states and typed text are read from those views
 * through these references.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * All fields are final and set once in the constructor, so a binding always refers to one view
 * tree; inflating again yields a new instance rather than updating this one.
 */
public final class ActivityLiveStreamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Title ageTitle;

  @NonNull
  public final BLButton btnSave;

  @NonNull
  public final BLTextView btnSite;

  @NonNull
  public final CheckBox cbDyEnable;

  @NonNull
  public final CheckBox cbDyLive;

  @NonNull
  public final CheckBox cbKsEnable;

  @NonNull
  public final CheckBox cbKsLive;

  @NonNull
  public final BLEditText edtDyId;

  @NonNull
  public final BLEditText edtDyName;

  @NonNull
  public final BLEditText edtKsId;

  @NonNull
  public final BLEditText edtKsName;

  @NonNull
  public final BLView iv0;

  @NonNull
  public final BLView iv1;

  @NonNull
  public final BLView iv2;

  @NonNull
  public final AppCompatTextView tv0;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Private, so bind is the only path here that creates an instance, which keeps every field
   * non-null.
   */
  private ActivityLiveStreamingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Title ageTitle, @NonNull BLButton btnSave, @NonNull BLTextView btnSite,
      @NonNull CheckBox cbDyEnable, @NonNull CheckBox cbDyLive, @NonNull CheckBox cbKsEnable,
      @NonNull CheckBox cbKsLive, @NonNull BLEditText edtDyId, @NonNull BLEditText edtDyName,
      @NonNull BLEditText edtKsId, @NonNull BLEditText edtKsName, @NonNull BLView iv0,
      @NonNull BLView iv1, @NonNull BLView iv2, @NonNull AppCompatTextView tv0,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.ageTitle = ageTitle;
    this.btnSave = btnSave;
    this.btnSite = btnSite;
    this.cbDyEnable = cbDyEnable;
    this.cbDyLive = cbDyLive;
    this.cbKsEnable = cbKsEnable;
    this.cbKsLive = cbKsLive;
    this.edtDyId = edtDyId;
    this.edtDyName = edtDyName;
    this.edtKsId = edtKsId;
    this.edtKsName = edtKsName;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that the inflater returns the layout root itself rather than parent,
    // and only parent-based layout params are applied. addView then attaches the root if asked,
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_live_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in field order; the first null breaks out, leaving id set to that
    // view's id and skipping the rest.
    missingId: {
      id = R.id.age_title;
      Title ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_site;
      BLTextView btnSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSite == null) {
        break missingId;
      }

      // The four check boxes are looked up in the order dy_enable, dy_live, ks_enable, ks_live; if
      // both cb_dy_live and cb_ks_live are missing, only cb_dy_live is reported.
      id = R.id.cb_dy_enable;
      CheckBox cbDyEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbDyEnable == null) {
        break missingId;
      }

      id = R.id.cb_dy_live;
      CheckBox cbDyLive = ViewBindings.findChildViewById(rootView, id);
      if (cbDyLive == null) {
        break missingId;
      }

      id = R.id.cb_ks_enable;
      CheckBox cbKsEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbKsEnable == null) {
        break missingId;
      }

      id = R.id.cb_ks_live;
      CheckBox cbKsLive = ViewBindings.findChildViewById(rootView, id);
      if (cbKsLive == null) {
        break missingId;
      }

      id = R.id.edt_dy_id;
      BLEditText edtDyId = ViewBindings.findChildViewById(rootView, id);
      if (edtDyId == null) {
        break missingId;
      }

      id = R.id.edt_dy_name;
      BLEditText edtDyName = ViewBindings.findChildViewById(rootView, id);
      if (edtDyName == null) {
        break missingId;
      }

      id = R.id.edt_ks_id;
      BLEditText edtKsId = ViewBindings.findChildViewById(rootView, id);
      if (edtKsId == null) {
        break missingId;
      }

      id = R.id.edt_ks_name;
      BLEditText edtKsName = ViewBindings.findChildViewById(rootView, id);
      if (edtKsName == null) {
        break missingId;
      }

      // iv0 to iv2 and tv0 to tv2 are distinct ids, so each must exist on its own; a layout with
      // only iv0 and iv1 fails at iv2.
      id = R.id.iv0;
      BLView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      BLView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      BLView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv0;
      AppCompatTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Runs once every lookup has returned a view; the root cast throws ClassCastException unless
      // the layout root is a LinearLayoutCompat.
      return new ActivityLiveStreamingBinding((LinearLayoutCompat) rootView, ageTitle, btnSave,
          btnSite, cbDyEnable, cbDyLive, cbKsEnable, cbKsLive, edtDyId, edtDyName, edtKsId,
          edtKsName, iv0, iv1, iv2, tv0, tv1, tv2);
    }
    // Example: with edt_ks_id absent, id holds R.id.edt_ks_id and the message ends in a name of
    // the form package:id/edt_ks_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
