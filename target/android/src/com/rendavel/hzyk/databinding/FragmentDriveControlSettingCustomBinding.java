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
 * Holds the views of fragment_drive_control_setting_custom, including a nested binding for the
 * view found under cl_tong_dao_detail.
 */
public final class FragmentDriveControlSettingCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutDriveControlTongDaoDetailBinding clTongDaoDetail;

  @NonNull
  public final AppCompatImageView ivArrowTongDao;

  @NonNull
  public final LinearLayoutCompat llTdSet;

  @NonNull
  public final TextView tvTitle;

  private FragmentDriveControlSettingCustomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutDriveControlTongDaoDetailBinding clTongDaoDetail,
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
  public static FragmentDriveControlSettingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveControlSettingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_drive_control_setting_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveControlSettingCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_tong_dao_detail;
      View clTongDaoDetail = ViewBindings.findChildViewById(rootView, id);
      if (clTongDaoDetail == null) {
        break missingId;
      }
      // The found view becomes the root of its own binding. That binding's bind runs before the
      // remaining ids are checked, so any exception it throws comes before a later missing id here
      // is reported.
      LayoutDriveControlTongDaoDetailBinding binding_clTongDaoDetail = LayoutDriveControlTongDaoDetailBinding.bind(clTongDaoDetail);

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

      // Throws ClassCastException unless the layout's root is a LinearLayoutCompat.
      return new FragmentDriveControlSettingCustomBinding((LinearLayoutCompat) rootView,
          binding_clTongDaoDetail, ivArrowTongDao, llTdSet, tvTitle);
    }
    // Only the first failed lookup is named; ids after it are never checked, so fixing one may
    // reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
