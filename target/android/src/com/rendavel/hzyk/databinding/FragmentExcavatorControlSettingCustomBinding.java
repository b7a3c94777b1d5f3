package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds direct references to the views of fragment_excavator_control_setting_custom. Every field
 * is non-null, because only a fully successful bind constructs it.
 */
public final class FragmentExcavatorControlSettingCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutExcavatorControlTongDaoDetailBinding clTongDaoDetail;

  @NonNull
  public final AppCompatImageView ivArrowTongDao;

  @NonNull
  public final LinearLayoutCompat llTdSet;

  @NonNull
  public final TextView tvTitle;

  private FragmentExcavatorControlSettingCustomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutExcavatorControlTongDaoDetailBinding clTongDaoDetail,
      @NonNull AppCompatImageView ivArrowTongDao, @NonNull LinearLayoutCompat llTdSet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTongDaoDetail = clTongDaoDetail;
    this.ivArrowTongDao = ivArrowTongDao;
    this.llTdSet = llTdSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcavatorControlSettingCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcavatorControlSettingCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    {
      View root = inflater.inflate(R.layout.fragment_excavator_control_setting_custom, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

  @NonNull
  public static FragmentExcavatorControlSettingCustomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing child view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.cl_tong_dao_detail;
      View clTongDaoDetail = ViewBindings.findChildViewById(rootView, id);
      if (clTongDaoDetail == null) {
        break missingId;
      }
      // cl_tong_dao_detail is an included layout's root, so it is wrapped in that layout's binding
      // rather than kept as a View.
      LayoutExcavatorControlTongDaoDetailBinding binding_clTongDaoDetail = LayoutExcavatorControlTongDaoDetailBinding.bind(clTongDaoDetail);

      id = R.id.iv_arrow_tong_dao;
      AppCompatImageView ivArrowTongDao = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTongDao == null) {
        break missingId;
      }

      id = R.id.ll_td_set;
      LinearLayoutCompat llTdSet = ViewBindings.findChildViewById(rootView, id);
      if (llTdSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentExcavatorControlSettingCustomBinding((LinearLayoutCompat) rootView,
          binding_clTongDaoDetail, ivArrowTongDao, llTdSet, tvTitle);
    }
    // This is reached only via break, with id holding the failed lookup, e.g.
    // "com.rendavel.hzyk:id/ll_td_set".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
