/*
 * Holds typed references to the views of the activity_mine_page layout, plus one nullable Boolean
 * variable, pageType, for a data-binding subclass to act on. Callers get an instance through
 * inflate or bind, then read the public view fields and call setPageType. Every inflate and bind
 * path goes through ViewDataBinding with the same layout id. The constructor is protected and
 * setPageType is abstract, so the concrete subclass decides which view slot fills each field and
 * how pageType changes the views.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rendavel.hzyk.R;

public abstract class ActivityMinePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnToAttention;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ShapeableImageView ivUserPic;

  @NonNull
  public final LinearLayoutCompat llBlackList;

  @NonNull
  public final LinearLayoutCompat llCare;

  @NonNull
  public final LinearLayoutCompat llFans;

  @NonNull
  public final LinearLayoutCompat llThumb;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvDongTai;

  @NonNull
  public final TextView tvBlackListNum;

  @NonNull
  public final TextView tvCareNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvThumbNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing value for getPageType. The base class only stores it, and writes go through the
   * subclass's setPageType, which also marks the binding dirty and schedules a rebind. Null is
   * allowed and is read as false when bindings run.
   */
  @Bindable
  protected Boolean mPageType;

  /**
   * Parameter order is the contract with the subclass: each argument lands in the field of the
   * same name, so passing views in another order would silently swap them. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected ActivityMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnToAttention, AppCompatImageView ivArrowLeft, AppCompatImageView ivMore,
      ShapeableImageView ivUserPic, LinearLayoutCompat llBlackList, LinearLayoutCompat llCare,
      LinearLayoutCompat llFans, LinearLayoutCompat llThumb, LinearLayoutCompat llUser,
      SmartRefreshLayout refreshView, RelativeLayout rlTopBar, RecyclerView rvDongTai,
      TextView tvBlackListNum, TextView tvCareNum, TextView tvFansNum, TextView tvThumbNum,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToAttention = btnToAttention;
    this.ivArrowLeft = ivArrowLeft;
    this.ivMore = ivMore;
    this.ivUserPic = ivUserPic;
    this.llBlackList = llBlackList;
    this.llCare = llCare;
    this.llFans = llFans;
    this.llThumb = llThumb;
    this.llUser = llUser;
    this.refreshView = refreshView;
    this.rlTopBar = rlTopBar;
    this.rvDongTai = rvDongTai;
    this.tvBlackListNum = tvBlackListNum;
    this.tvCareNum = tvCareNum;
    this.tvFansNum = tvFansNum;
    this.tvThumbNum = tvThumbNum;
    this.tvUserName = tvUserName;
  }

  @Nullable
  public Boolean getPageType() {
    return mPageType;
  }

  /**
   * An implementation must store the value into mPageType so that getPageType stays in step, then
   * request a rebind so the views update.
   */
  public abstract void setPageType(@Nullable Boolean pageType);

  @NonNull
  public static ActivityMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form below, and both use
    // R.layout.activity_mine_page.
    return ViewDataBinding.<ActivityMinePageBinding>inflateInternal(inflater, R.layout.activity_mine_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back unattached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityMinePageBinding>inflateInternal(inflater, R.layout.activity_mine_page, null, false, component);
  }

  public static ActivityMinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_mine_page layout, because that
    // layout id is what is passed to bind.
    return (ActivityMinePageBinding)bind(component, view, R.layout.activity_mine_page);
  }
}
