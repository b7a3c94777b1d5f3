/*
 * Declares the data-binding contract for the fragment_home_personal layout: six typed view handles
 * plus a bindable HomePersonalViewModel variable. The concrete subclass supplies setViewModel and
 * the binding logic. The static inflate and bind methods delegate to ViewDataBinding, which
 * resolves the layout id to that subclass through the app's binding mapper. Callers either inflate
 * the layout or bind an existing view, then set the view model.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.ui.homepersonal.HomePersonalViewModel;

public abstract class FragmentHomePersonalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnToBindCar;

  @NonNull
  public final LinearLayoutCompat llEmptyCard;

  @NonNull
  public final LinearLayoutCompat llHeadLayout;

  @NonNull
  public final RecyclerView rvHomePersonal;

  @NonNull
  public final AppCompatButton textSwitchToShare;

  @NonNull
  public final TextView tvBindCars;

  /**
   * Set only by the subclass's setViewModel; it stays null until that is called, and getViewModel
   * returns it as it is.
   */
  @Bindable
  protected HomePersonalViewModel mViewModel;

  protected FragmentHomePersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnToBindCar, LinearLayoutCompat llEmptyCard,
      LinearLayoutCompat llHeadLayout, RecyclerView rvHomePersonal,
      AppCompatButton textSwitchToShare, TextView tvBindCars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToBindCar = btnToBindCar;
    this.llEmptyCard = llEmptyCard;
    this.llHeadLayout = llHeadLayout;
    this.rvHomePersonal = rvHomePersonal;
    this.textSwitchToShare = textSwitchToShare;
    this.tvBindCars = tvBindCars;
  }

  /**
   * Abstract so the implementation can decide what, if anything, to invalidate when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable HomePersonalViewModel viewModel);

  @Nullable
  public HomePersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding class; attachToRoot is handed
    // on unchanged.
    return ViewDataBinding.<FragmentHomePersonalBinding>inflateInternal(inflater, R.layout.fragment_home_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePersonalBinding>inflateInternal(inflater, R.layout.fragment_home_personal, null, false, component);
  }

  @NonNull
  public static FragmentHomePersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_home_personal;
    // ViewDataBinding.bind looks up the binding class by that layout id.
    return (FragmentHomePersonalBinding)bind(component, view, R.layout.fragment_home_personal);
  }
}
