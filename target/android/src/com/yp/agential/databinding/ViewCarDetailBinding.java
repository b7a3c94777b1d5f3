package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Binds view_car_detail: nineteen required child views under a LinearLayout root. bind either
 * fills every field or throws, so callers never see a partly bound instance.
 */
public final class ViewCarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseJx;

  @NonNull
  public final ImageView ivCloseZj;

  @NonNull
  public final ImageView ivOpenJx;

  @NonNull
  public final ImageView ivOpenZj;

  @NonNull
  public final LinearLayout linCarUseSetting;

  @NonNull
  public final RadioGroup linCreamType;

  @NonNull
  public final RadioGroup linCzType;

  @NonNull
  public final LinearLayout linOpenValue;

  @NonNull
  public final RadioGroup linVideoType;

  @NonNull
  public final RadioGroup rdTd;

  @NonNull
  public final SeekBar sekClose;

  @NonNull
  public final SeekBar sekOpen;

  @NonNull
  public final TextView tvFxldSave;

  @NonNull
  public final TextView tvLbylSave;

  @NonNull
  public final TextView tvSekCloseTip;

  @NonNull
  public final TextView tvSekOpenTip;

  @NonNull
  public final TextView tvYmldSave;

  @NonNull
  public final TextView tvYmzwSave;

  @NonNull
  public final TextView tvZwwtSave;

  /**
   * Instances come only from bind, which guarantees every argument was found. Argument order must
   * match the field list; swapping two views of the same type would compile but bind the wrong
   * view.
   */
  private ViewCarDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseJx,
      @NonNull ImageView ivCloseZj, @NonNull ImageView ivOpenJx, @NonNull ImageView ivOpenZj,
      @NonNull LinearLayout linCarUseSetting, @NonNull RadioGroup linCreamType,
      @NonNull RadioGroup linCzType, @NonNull LinearLayout linOpenValue,
      @NonNull RadioGroup linVideoType, @NonNull RadioGroup rdTd, @NonNull SeekBar sekClose,
      @NonNull SeekBar sekOpen, @NonNull TextView tvFxldSave, @NonNull TextView tvLbylSave,
      @NonNull TextView tvSekCloseTip, @NonNull TextView tvSekOpenTip, @NonNull TextView tvYmldSave,
      @NonNull TextView tvYmzwSave, @NonNull TextView tvZwwtSave) {
    this.rootView = rootView;
    this.ivCloseJx = ivCloseJx;
    this.ivCloseZj = ivCloseZj;
    this.ivOpenJx = ivOpenJx;
    this.ivOpenZj = ivOpenZj;
    this.linCarUseSetting = linCarUseSetting;
    this.linCreamType = linCreamType;
    this.linCzType = linCzType;
    this.linOpenValue = linOpenValue;
    this.linVideoType = linVideoType;
    this.rdTd = rdTd;
    this.sekClose = sekClose;
    this.sekOpen = sekOpen;
    this.tvFxldSave = tvFxldSave;
    this.tvLbylSave = tvLbylSave;
    this.tvSekCloseTip = tvSekCloseTip;
    this.tvSekOpenTip = tvSekOpenTip;
    this.tvYmldSave = tvYmldSave;
    this.tvYmzwSave = tvYmzwSave;
    this.tvZwwtSave = tvZwwtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding below keeps the returned view as the layout root; with
    // attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.view_car_detail, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order; the first missing one ends the search, so the error names
      // only that id even if later ones are also absent.
      id = R.id.iv_close_jx;
      ImageView ivCloseJx = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseJx == null) {
        break missingId;
      }

      id = R.id.iv_close_zj;
      ImageView ivCloseZj = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseZj == null) {
        break missingId;
      }

      id = R.id.iv_open_jx;
      ImageView ivOpenJx = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenJx == null) {
        break missingId;
      }

      id = R.id.iv_open_zj;
      ImageView ivOpenZj = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenZj == null) {
        break missingId;
      }

      id = R.id.lin_car_use_setting;
      // findChildViewById searches only below the root, so none of these ids may belong to the
      // root itself; such a lookup returns null and bind throws.
      LinearLayout linCarUseSetting = ViewBindings.findChildViewById(rootView, id);
      if (linCarUseSetting == null) {
        break missingId;
      }

      id = R.id.lin_cream_type;
      RadioGroup linCreamType = ViewBindings.findChildViewById(rootView, id);
      if (linCreamType == null) {
        break missingId;
      }

      id = R.id.lin_cz_type;
      RadioGroup linCzType = ViewBindings.findChildViewById(rootView, id);
      if (linCzType == null) {
        break missingId;
      }

      id = R.id.lin_open_value;
      LinearLayout linOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (linOpenValue == null) {
        break missingId;
      }

      id = R.id.lin_video_type;
      RadioGroup linVideoType = ViewBindings.findChildViewById(rootView, id);
      if (linVideoType == null) {
        break missingId;
      }

      id = R.id.rd_td;
      RadioGroup rdTd = ViewBindings.findChildViewById(rootView, id);
      if (rdTd == null) {
        break missingId;
      }

      id = R.id.sek_close;
      SeekBar sekClose = ViewBindings.findChildViewById(rootView, id);
      if (sekClose == null) {
        break missingId;
      }

      id = R.id.sek_open;
      SeekBar sekOpen = ViewBindings.findChildViewById(rootView, id);
      if (sekOpen == null) {
        break missingId;
      }

      id = R.id.tv_fxld_save;
      TextView tvFxldSave = ViewBindings.findChildViewById(rootView, id);
      if (tvFxldSave == null) {
        break missingId;
      }

      id = R.id.tv_lbyl_save;
      TextView tvLbylSave = ViewBindings.findChildViewById(rootView, id);
      if (tvLbylSave == null) {
        break missingId;
      }

      id = R.id.tv_sek_close_tip;
      TextView tvSekCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSekCloseTip == null) {
        break missingId;
      }

      id = R.id.tv_sek_open_tip;
      TextView tvSekOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSekOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_ymld_save;
      TextView tvYmldSave = ViewBindings.findChildViewById(rootView, id);
      if (tvYmldSave == null) {
        break missingId;
      }

      id = R.id.tv_ymzw_save;
      TextView tvYmzwSave = ViewBindings.findChildViewById(rootView, id);
      if (tvYmzwSave == null) {
        break missingId;
      }

      id = R.id.tv_zwwt_save;
      TextView tvZwwtSave = ViewBindings.findChildViewById(rootView, id);
      if (tvZwwtSave == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, after the lookups.
      return new ViewCarDetailBinding((LinearLayout) rootView, ivCloseJx, ivCloseZj, ivOpenJx,
          ivOpenZj, linCarUseSetting, linCreamType, linCzType, linOpenValue, linVideoType, rdTd,
          sekClose, sekOpen, tvFxldSave, tvLbylSave, tvSekCloseTip, tvSekOpenTip, tvYmldSave,
          tvYmzwSave, tvZwwtSave);
    }
    // getResourceName turns the int id into its package:type/name form for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
