/*
 * Declares the data-binding contract for the activity_car_info layout: public fields for buttons,
 * images, a top bar and text rows, plus one bindable CarInfoBean.InfoDTO variable. The static
 * inflate and bind methods never construct this class directly. They call
 * ViewDataBinding.inflateInternal or bind with the layout id and a component, and the library
 * returns the concrete subclass for that layout, which implements setCarInfo. Callers set the car
 * info, and that subclass copies its values into the text views on the next binding pass.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CarInfoBean;

public abstract class ActivityCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRemoveBinding;

  @NonNull
  public final AppCompatButton btnShareCar;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final AppCompatTextView tvCarBackCamera;

  @NonNull
  public final AppCompatTextView tvCarFrontCamera;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvCarSingleReceiver;

  @NonNull
  public final AppCompatTextView tvCarType;

  /**
   * Backing store for the bindable carInfo variable. It is written by the subclass's setCarInfo
   * and read by getCarInfo and by the binding pass; null is allowed.
   */
  @Bindable
  protected CarInfoBean.InfoDTO mCarInfo;

  /**
   * _localFieldCount sizes the set of observed local fields; the subclass passes 0 because it
   * observes none.
   */
  protected ActivityCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRemoveBinding, AppCompatButton btnShareCar,
      AppCompatImageView ivArrowLeft, AppCompatImageView ivEdit, RelativeLayout rlTopBar,
      AppCompatTextView tvCarBackCamera, AppCompatTextView tvCarFrontCamera,
      AppCompatTextView tvCarName, AppCompatTextView tvCarSingleReceiver,
      AppCompatTextView tvCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveBinding = btnRemoveBinding;
    this.btnShareCar = btnShareCar;
    this.ivArrowLeft = ivArrowLeft;
    this.ivEdit = ivEdit;
    this.rlTopBar = rlTopBar;
    this.tvCarBackCamera = tvCarBackCamera;
    this.tvCarFrontCamera = tvCarFrontCamera;
    this.tvCarName = tvCarName;
    this.tvCarSingleReceiver = tvCarSingleReceiver;
    this.tvCarType = tvCarType;
  }

  /**
   * Abstract so the concrete subclass can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setCarInfo(@Nullable CarInfoBean.InfoDTO carInfo);

  @Nullable
  public CarInfoBean.InfoDTO getCarInfo() {
    return mCarInfo;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attachToRoot is passed straight through, so any
    // attaching happens during inflation itself.
    return ViewDataBinding.<ActivityCarInfoBinding>inflateInternal(inflater, R.layout.activity_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarInfoBinding>inflateInternal(inflater, R.layout.activity_car_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast relies on the library returning this layout's
   * subclass for R.layout.activity_car_info.
   */
  @NonNull
  public static ActivityCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarInfoBinding)bind(component, view, R.layout.activity_car_info);
  }
}
