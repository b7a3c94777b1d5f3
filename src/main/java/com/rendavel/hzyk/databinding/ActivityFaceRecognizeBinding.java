/*
 * Declares the typed handle for the activity_face_recognize data-binding layout: final fields
 * expose its child views, and mViewModel holds the FaceRecognizeViewModel the layout is bound to.
 * Every inflate and bind overload ends in a ViewDataBinding static helper called with this
 * layout's ID, and the result is cast to this class. The overloads that take no component pass
 * DataBindingUtil's default component. The class is abstract: setViewModel is left to a subclass,
 * while getViewModel only reads the field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.ui.homepersonal.FaceRecognizeViewModel;

public abstract class ActivityFaceRecognizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNextAction;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivFaceArea;

  @NonNull
  public final AppCompatImageView ivRecognizeResult;

  @NonNull
  public final LinearLayoutCompat llFaceAreaLayout;

  @NonNull
  public final LinearLayoutCompat llFaceRecognizeResultLayout;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final AppCompatTextView tvRecognizeResult;

  @Bindable
  protected FaceRecognizeViewModel mViewModel;

  /**
   * Protected, so only a subclass can construct it. The component, root and local field count go
   * unchanged to ViewDataBinding before the view fields are stored.
   */
  protected ActivityFaceRecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNextAction, AppCompatImageView ivArrowLeft, AppCompatImageView ivFaceArea,
      AppCompatImageView ivRecognizeResult, LinearLayoutCompat llFaceAreaLayout,
      LinearLayoutCompat llFaceRecognizeResultLayout, RelativeLayout rlTopBar,
      AppCompatTextView tvRecognizeResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextAction = btnNextAction;
    this.ivArrowLeft = ivArrowLeft;
    this.ivFaceArea = ivFaceArea;
    this.ivRecognizeResult = ivRecognizeResult;
    this.llFaceAreaLayout = llFaceAreaLayout;
    this.llFaceRecognizeResultLayout = llFaceRecognizeResultLayout;
    this.rlTopBar = rlTopBar;
    this.tvRecognizeResult = tvRecognizeResult;
  }

  /**
   * Accepts null; what storing the model does to the layout is defined by the subclass.
   */
  public abstract void setViewModel(@Nullable FaceRecognizeViewModel viewModel);

  @Nullable
  public FaceRecognizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFaceRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise forwards the parent and attach
    // flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding inflate methods, this one hands attachToRoot to inflateInternal
    // directly instead of attaching the view separately.
    return (ActivityFaceRecognizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognize, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFaceRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller must add the returned binding's root to a
    // hierarchy itself.
    return (ActivityFaceRecognizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognize, null, false, bindingComponent);
  }

  public static ActivityFaceRecognizeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecognizeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding's static bind with this layout's ID and casts the result to
    // this class.
    return (ActivityFaceRecognizeBinding)bind(bindingComponent, view, R.layout.activity_face_recognize);
  }
}
