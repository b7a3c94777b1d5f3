package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of layout_drive_control_tong_dao_detail by id. Every field is non-null once an
 * instance exists, because the only way to get one is bind(), which throws if any required view is
 * missing.
 */
public final class LayoutDriveControlTongDaoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTongDaoDetail;

  @NonNull
  public final ImageView ivTdCloseAdd;

  @NonNull
  public final ImageView ivTdCloseMinus;

  @NonNull
  public final ImageView ivTdOpenAdd;

  @NonNull
  public final ImageView ivTdOpenMinus;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final LinearLayout llGuanZhi;

  @NonNull
  public final LinearLayout llKaiZhi;

  @NonNull
  public final RadioButton rbtnCh3;

  @NonNull
  public final RadioButton rbtnCh4;

  @NonNull
  public final RadioButton rbtnCh5;

  @NonNull
  public final RadioButton rbtnCh6;

  @NonNull
  public final RadioButton rbtnCh7;

  @NonNull
  public final RadioButton rbtnCh8;

  @NonNull
  public final RadioGroup rgChList;

  @NonNull
  public final SeekBar seekbarTdCloseVal;

  @NonNull
  public final SeekBar seekbarTdOpenVal;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTdCloseVal;

  @NonNull
  public final TextView tvTdOpenVal;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null.
   */
  private LayoutDriveControlTongDaoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTongDaoDetail, @NonNull ImageView ivTdCloseAdd,
      @NonNull ImageView ivTdCloseMinus, @NonNull ImageView ivTdOpenAdd,
      @NonNull ImageView ivTdOpenMinus, @NonNull ImageView ivUpDown,
      @NonNull LinearLayout llGuanZhi, @NonNull LinearLayout llKaiZhi, @NonNull RadioButton rbtnCh3,
      @NonNull RadioButton rbtnCh4, @NonNull RadioButton rbtnCh5, @NonNull RadioButton rbtnCh6,
      @NonNull RadioButton rbtnCh7, @NonNull RadioButton rbtnCh8, @NonNull RadioGroup rgChList,
      @NonNull SeekBar seekbarTdCloseVal, @NonNull SeekBar seekbarTdOpenVal,
      @NonNull TextView tvReset, @NonNull TextView tvSave, @NonNull TextView tvSwitch,
      @NonNull TextView tvTdCloseVal, @NonNull TextView tvTdOpenVal) {
    this.rootView = rootView;
    this.clTongDaoDetail = clTongDaoDetail;
    this.ivTdCloseAdd = ivTdCloseAdd;
    this.ivTdCloseMinus = ivTdCloseMinus;
    this.ivTdOpenAdd = ivTdOpenAdd;
    this.ivTdOpenMinus = ivTdOpenMinus;
    this.ivUpDown = ivUpDown;
    this.llGuanZhi = llGuanZhi;
    this.llKaiZhi = llKaiZhi;
    this.rbtnCh3 = rbtnCh3;
    this.rbtnCh4 = rbtnCh4;
    this.rbtnCh5 = rbtnCh5;
    this.rbtnCh6 = rbtnCh6;
    this.rbtnCh7 = rbtnCh7;
    this.rbtnCh8 = rbtnCh8;
    this.rgChList = rgChList;
    this.seekbarTdCloseVal = seekbarTdCloseVal;
    this.seekbarTdOpenVal = seekbarTdOpenVal;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvSwitch = tvSwitch;
    this.tvTdCloseVal = tvTdCloseVal;
    this.tvTdOpenVal = tvTdOpenVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutDriveControlTongDaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand. This way bind() gets
   * the inflated root rather than the parent that an attaching inflate would return. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutDriveControlTongDaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drive_control_tong_dao_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriveControlTongDaoDetailBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
    // ClassCastException. clTongDaoDetail and rootView are the same object.
    ConstraintLayout clTongDaoDetail = (ConstraintLayout) rootView;

    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A break out of this block means a lookup returned null. Lookups run in field order and stop
    // at the first miss, so only that one id is reported.
    missingId: {
      id = R.id.iv_td_close_add;
      ImageView ivTdCloseAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTdCloseAdd == null) {
        break missingId;
      }

      id = R.id.iv_td_close_minus;
      ImageView ivTdCloseMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivTdCloseMinus == null) {
        break missingId;
      }

      id = R.id.iv_td_open_add;
      ImageView ivTdOpenAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTdOpenAdd == null) {
        break missingId;
      }

      id = R.id.iv_td_open_minus;
      ImageView ivTdOpenMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivTdOpenMinus == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_guan_zhi;
      LinearLayout llGuanZhi = ViewBindings.findChildViewById(rootView, id);
      if (llGuanZhi == null) {
        break missingId;
      }

      id = R.id.ll_kai_zhi;
      LinearLayout llKaiZhi = ViewBindings.findChildViewById(rootView, id);
      if (llKaiZhi == null) {
        break missingId;
      }

      // All six channel buttons, ch3 through ch8, are required. Dropping any of them from the
      // layout makes bind() throw.
      id = R.id.rbtn_ch3;
      RadioButton rbtnCh3 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCh3 == null) {
        break missingId;
      }

      id = R.id.rbtn_ch4;
      RadioButton rbtnCh4 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCh4 == null) {
        break missingId;
      }

      id = R.id.rbtn_ch5;
      RadioButton rbtnCh5 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCh5 == null) {
        break missingId;
      }

      id = R.id.rbtn_ch6;
      RadioButton rbtnCh6 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCh6 == null) {
        break missingId;
      }

      id = R.id.rbtn_ch7;
      RadioButton rbtnCh7 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCh7 == null) {
        break missingId;
      }

      id = R.id.rbtn_ch8;
      RadioButton rbtnCh8 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCh8 == null) {
        break missingId;
      }

      id = R.id.rg_ch_list;
      RadioGroup rgChList = ViewBindings.findChildViewById(rootView, id);
      if (rgChList == null) {
        break missingId;
      }

      id = R.id.seekbar_td_close_val;
      SeekBar seekbarTdCloseVal = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTdCloseVal == null) {
        break missingId;
      }

      id = R.id.seekbar_td_open_val;
      SeekBar seekbarTdOpenVal = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTdOpenVal == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_td_close_val;
      TextView tvTdCloseVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTdCloseVal == null) {
        break missingId;
      }

      id = R.id.tv_td_open_val;
      TextView tvTdOpenVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTdOpenVal == null) {
        break missingId;
      }

      return new LayoutDriveControlTongDaoDetailBinding((ConstraintLayout) rootView, clTongDaoDetail,
          ivTdCloseAdd, ivTdCloseMinus, ivTdOpenAdd, ivTdOpenMinus, ivUpDown, llGuanZhi, llKaiZhi,
          rbtnCh3, rbtnCh4, rbtnCh5, rbtnCh6, rbtnCh7, rbtnCh8, rgChList, seekbarTdCloseVal,
          seekbarTdOpenVal, tvReset, tvSave, tvSwitch, tvTdCloseVal, tvTdOpenVal);
    }
    // Turns the numeric id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never need a null check on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
