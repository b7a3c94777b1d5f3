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
 * Binds the same field names as LayoutDriveControlTongDaoDetailBinding, except that rbtnCh8 is the
 * only channel radio button kept. rbtn_ch3 through rbtn_ch7 are neither looked up nor required.
 * Every field is non-null once constructed.
 */
public final class LayoutExcavatorControlTongDaoDetailBinding implements ViewBinding {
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
   * Private, so instances come only from bind() after every view has been found.
   */
  private LayoutExcavatorControlTongDaoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTongDaoDetail, @NonNull ImageView ivTdCloseAdd,
      @NonNull ImageView ivTdCloseMinus, @NonNull ImageView ivTdOpenAdd,
      @NonNull ImageView ivTdOpenMinus, @NonNull ImageView ivUpDown,
      @NonNull LinearLayout llGuanZhi, @NonNull LinearLayout llKaiZhi, @NonNull RadioButton rbtnCh8,
      @NonNull RadioGroup rgChList, @NonNull SeekBar seekbarTdCloseVal,
      @NonNull SeekBar seekbarTdOpenVal, @NonNull TextView tvReset, @NonNull TextView tvSave,
      @NonNull TextView tvSwitch, @NonNull TextView tvTdCloseVal, @NonNull TextView tvTdOpenVal) {
    this.rootView = rootView;
    this.clTongDaoDetail = clTongDaoDetail;
    this.ivTdCloseAdd = ivTdCloseAdd;
    this.ivTdCloseMinus = ivTdCloseMinus;
    this.ivTdOpenAdd = ivTdOpenAdd;
    this.ivTdOpenMinus = ivTdOpenMinus;
    this.ivUpDown = ivUpDown;
    this.llGuanZhi = llGuanZhi;
    this.llKaiZhi = llKaiZhi;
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

  @NonNull
  public static LayoutExcavatorControlTongDaoDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root manually, so bind() receives the inflated
   * root. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutExcavatorControlTongDaoDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_excavator_control_tong_dao_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExcavatorControlTongDaoDetailBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a wrong root type fails with ClassCastException even
    // when all children exist. clTongDaoDetail is the root itself.
    ConstraintLayout clTongDaoDetail = (ConstraintLayout) rootView;

    int id;
    // The first lookup that returns null breaks out of this block, and id then holds that view's
    // id for the message.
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

      // Only this channel button is checked, so the layout may omit the other channel buttons
      // without bind() failing.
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

      return new LayoutExcavatorControlTongDaoDetailBinding((ConstraintLayout) rootView,
          clTongDaoDetail, ivTdCloseAdd, ivTdCloseMinus, ivTdOpenAdd, ivTdOpenMinus, ivUpDown,
          llGuanZhi, llKaiZhi, rbtnCh8, rgChList, seekbarTdCloseVal, seekbarTdOpenVal, tvReset,
          tvSave, tvSwitch, tvTdCloseVal, tvTdOpenVal);
    }
    // Resolves the failing id to its resource name, so the exception identifies the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
