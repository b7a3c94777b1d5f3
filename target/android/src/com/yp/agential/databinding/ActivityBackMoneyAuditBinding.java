package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Binding for activity_back_money_audit. bind fills all fourteen view fields or throws, so callers
 * never null-check them.
 */
public final class ActivityBackMoneyAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailShow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView ryData;

  @NonNull
  public final Title title;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvKk;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZfMoney;

  private ActivityBackMoneyAuditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailShow, @NonNull ImageView ivHead, @NonNull RecyclerView ryData,
      @NonNull Title title, @NonNull TextView tvCarName, @NonNull TextView tvId,
      @NonNull TextView tvKk, @NonNull TextView tvMoney, @NonNull TextView tvNickname,
      @NonNull TextView tvPlace, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvZfMoney) {
    this.rootView = rootView;
    this.ivDetailShow = ivDetailShow;
    this.ivHead = ivHead;
    this.ryData = ryData;
    this.title = title;
    this.tvCarName = tvCarName;
    this.tvId = tvId;
    this.tvKk = tvKk;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvPlace = tvPlace;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvZfMoney = tvZfMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackMoneyAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackMoneyAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The view is added only after inflation, so
    // true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_back_money_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackMoneyAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent id. If several views are missing,
    // only the earliest is named, so the next run may fail on another.
    missingId: {
      id = R.id.iv_detail_show;
      ImageView ivDetailShow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailShow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ry_data;
      RecyclerView ryData = ViewBindings.findChildViewById(rootView, id);
      if (ryData == null) {
        break missingId;
      }

      id = R.id.title;
      Title title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_kk;
      TextView tvKk = ViewBindings.findChildViewById(rootView, id);
      if (tvKk == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zf_money;
      TextView tvZfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvZfMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. The lookups above
      // prove only that the ids exist.
      return new ActivityBackMoneyAuditBinding((LinearLayout) rootView, ivDetailShow, ivHead,
          ryData, title, tvCarName, tvId, tvKk, tvMoney, tvNickname, tvPlace, tvSubmit, tvTime,
          tvType, tvZfMoney);
    }
    // id still holds the failed lookup's id here. Every break leaves it set to that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
