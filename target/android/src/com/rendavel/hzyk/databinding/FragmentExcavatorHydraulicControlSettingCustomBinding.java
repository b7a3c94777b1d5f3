package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * View binding for fragment_excavator_hydraulic_control_setting_custom. Every view field is
 * required: bind throws rather than leave any field null, so callers never need null checks on
 * them.
 */
public final class FragmentExcavatorHydraulicControlSettingCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCenterAdd;

  @NonNull
  public final ImageView ivCenterDel;

  @NonNull
  public final ImageView ivCloseAdd;

  @NonNull
  public final ImageView ivCloseDel;

  @NonNull
  public final ImageView ivOpenAdd;

  @NonNull
  public final ImageView ivOpenDel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final AppCompatRadioButton rb1;

  @NonNull
  public final AppCompatRadioButton rb2;

  @NonNull
  public final AppCompatRadioButton rb3;

  @NonNull
  public final AppCompatRadioButton rb4;

  @NonNull
  public final AppCompatRadioButton rb5;

  @NonNull
  public final AppCompatRadioButton rb6;

  @NonNull
  public final AppCompatRadioButton rb7;

  @NonNull
  public final AppCompatRadioButton rb8;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatSeekBar seekbarCenter;

  @NonNull
  public final AppCompatSeekBar seekbarClose;

  @NonNull
  public final AppCompatSeekBar seekbarOpen;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final AppCompatTextView tvRemarkLeft;

  @NonNull
  public final AppCompatTextView tvRemarkRight;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private FragmentExcavatorHydraulicControlSettingCustomBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCenterAdd,
      @NonNull ImageView ivCenterDel, @NonNull ImageView ivCloseAdd, @NonNull ImageView ivCloseDel,
      @NonNull ImageView ivOpenAdd, @NonNull ImageView ivOpenDel, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llClose, @NonNull LinearLayout llOpen,
      @NonNull AppCompatRadioButton rb1, @NonNull AppCompatRadioButton rb2,
      @NonNull AppCompatRadioButton rb3, @NonNull AppCompatRadioButton rb4,
      @NonNull AppCompatRadioButton rb5, @NonNull AppCompatRadioButton rb6,
      @NonNull AppCompatRadioButton rb7, @NonNull AppCompatRadioButton rb8, @NonNull RadioGroup rg,
      @NonNull AppCompatSeekBar seekbarCenter, @NonNull AppCompatSeekBar seekbarClose,
      @NonNull AppCompatSeekBar seekbarOpen, @NonNull TextView tvCenter, @NonNull TextView tvClose,
      @NonNull TextView tvOpen, @NonNull AppCompatTextView tvRemarkLeft,
      @NonNull AppCompatTextView tvRemarkRight, @NonNull TextView tvReset, @NonNull TextView tvSave,
      @NonNull TextView tvSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCenterAdd = ivCenterAdd;
    this.ivCenterDel = ivCenterDel;
    this.ivCloseAdd = ivCloseAdd;
    this.ivCloseDel = ivCloseDel;
    this.ivOpenAdd = ivOpenAdd;
    this.ivOpenDel = ivOpenDel;
    this.llBtn = llBtn;
    this.llCenter = llCenter;
    this.llClose = llClose;
    this.llOpen = llOpen;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rg = rg;
    this.seekbarCenter = seekbarCenter;
    this.seekbarClose = seekbarClose;
    this.seekbarOpen = seekbarOpen;
    this.tvCenter = tvCenter;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
    this.tvRemarkLeft = tvRemarkLeft;
    this.tvRemarkRight = tvRemarkRight;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as the layout's root class.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcavatorHydraulicControlSettingCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcavatorHydraulicControlSettingCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params, and then adds the view separately. This way bind always receives the layout's own
    // root rather than the parent. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_excavator_hydraulic_control_setting_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExcavatorHydraulicControlSettingCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource id to id before searching. On a break, id therefore still
    // holds the first view not found, and the message names it. Lookups stop at the first missing
    // view, so later ones are not reported.
    missingId: {
      id = R.id.iv_center_add;
      // findChildViewById searches the children below rootView, not rootView itself, so the root
      // cannot satisfy any of these ids.
      ImageView ivCenterAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterAdd == null) {
        break missingId;
      }

      id = R.id.iv_center_del;
      ImageView ivCenterDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterDel == null) {
        break missingId;
      }

      id = R.id.iv_close_add;
      ImageView ivCloseAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAdd == null) {
        break missingId;
      }

      id = R.id.iv_close_del;
      ImageView ivCloseDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDel == null) {
        break missingId;
      }

      id = R.id.iv_open_add;
      ImageView ivOpenAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenAdd == null) {
        break missingId;
      }

      id = R.id.iv_open_del;
      ImageView ivOpenDel = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDel == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.rb1;
      AppCompatRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AppCompatRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      AppCompatRadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      AppCompatRadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      AppCompatRadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      AppCompatRadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb7;
      AppCompatRadioButton rb7 = ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rb8;
      AppCompatRadioButton rb8 = ViewBindings.findChildViewById(rootView, id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.seekbar_center;
      AppCompatSeekBar seekbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCenter == null) {
        break missingId;
      }

      id = R.id.seekbar_close;
      AppCompatSeekBar seekbarClose = ViewBindings.findChildViewById(rootView, id);
      if (seekbarClose == null) {
        break missingId;
      }

      id = R.id.seekbar_open;
      AppCompatSeekBar seekbarOpen = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpen == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_remark_left;
      AppCompatTextView tvRemarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLeft == null) {
        break missingId;
      }

      id = R.id.tv_remark_right;
      AppCompatTextView tvRemarkRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkRight == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root whose class is not LinearLayoutCompat throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentExcavatorHydraulicControlSettingCustomBinding((LinearLayoutCompat) rootView,
          ivCenterAdd, ivCenterDel, ivCloseAdd, ivCloseDel, ivOpenAdd, ivOpenDel, llBtn, llCenter,
          llClose, llOpen, rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rg, seekbarCenter, seekbarClose,
          seekbarOpen, tvCenter, tvClose, tvOpen, tvRemarkLeft, tvRemarkRight, tvReset, tvSave,
          tvSwitch, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception replaces returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
