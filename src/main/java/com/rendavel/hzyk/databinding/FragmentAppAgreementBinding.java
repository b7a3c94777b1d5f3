/*
 * Abstract data-binding class for the app agreement layout. It exposes the layout's three text
 * views as final fields. Each static inflate or bind overload ends in a ViewDataBinding helper
 * called with the fragment_app_agreement layout. The overloads that take no component argument
 * pass DataBindingUtil's default component.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendavel.hzyk.R;

public abstract class FragmentAppAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * A concrete subclass calls this after it has looked up the three views. The count of observed
   * local fields is passed on to ViewDataBinding unchanged.
   */
  protected FragmentAppAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent, AppCompatTextView tvNo, AppCompatTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static FragmentAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_app_agreement with the given parent and attach flag and
    // returns the binding created for that tree.
    return ViewDataBinding.<FragmentAppAgreementBinding>inflateInternal(inflater, R.layout.fragment_app_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view itself.
    return ViewDataBinding.<FragmentAppAgreementBinding>inflateInternal(inflater, R.layout.fragment_app_agreement, null, false, component);
  }

  public static FragmentAppAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding result is cast down to this class.
    return (FragmentAppAgreementBinding)bind(component, view, R.layout.fragment_app_agreement);
  }
}
