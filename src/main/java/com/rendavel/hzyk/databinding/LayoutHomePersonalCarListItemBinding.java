/*
 * Declares the seven typed views of one own-car row and the static ways to get a binding for it.
 * Every inflate and bind overload ends in ViewDataBinding, which either inflates
 * layout_home_personal_car_list_item or maps an existing view. It then returns the concrete
 * subclass registered for that layout; this abstract type only receives the views through its
 * constructor. Callers reach the buttons, images and texts through the public final fields, which
 * never change after construction.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendavel.hzyk.R;

/**
 * Data-binding base for layout_home_personal_car_list_item, one row of the own-car list. The
 * layout declares no variables.
 */
public abstract class LayoutHomePersonalCarListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartDrive;

  @NonNull
  public final AppCompatButton btnStopDrive;

  @NonNull
  public final AppCompatImageView ivCarPic;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvCarBattery;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarShared;

  /**
   * _localFieldCount is how many observable fields the binding watches. It goes to ViewDataBinding
   * together with the root and the component.
   */
  protected LayoutHomePersonalCarListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnStartDrive, AppCompatButton btnStopDrive,
      AppCompatImageView ivCarPic, AppCompatImageView ivMore, TextView tvCarBattery,
      TextView tvCarName, TextView tvCarShared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartDrive = btnStartDrive;
    this.btnStopDrive = btnStopDrive;
    this.ivCarPic = ivCarPic;
    this.ivMore = ivMore;
    this.tvCarBattery = tvCarBattery;
    this.tvCarName = tvCarName;
    this.tvCarShared = tvCarShared;
  }

  @NonNull
  public static LayoutHomePersonalCarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePersonalCarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePersonalCarListItemBinding>inflateInternal(inflater, R.layout.layout_home_personal_car_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePersonalCarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePersonalCarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the row detached, with no parent layout params applied.
    return ViewDataBinding.<LayoutHomePersonalCarListItemBinding>inflateInternal(inflater, R.layout.layout_home_personal_car_list_item, null, false, component);
  }

  public static LayoutHomePersonalCarListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePersonalCarListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_home_personal_car_list_item. ViewDataBinding
    // resolves the binding by this layout id, and the result is narrowed to this type.
    return (LayoutHomePersonalCarListItemBinding)bind(component, view, R.layout.layout_home_personal_car_list_item);
  }
}
