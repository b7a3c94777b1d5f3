/*
 * Holds typed references to the views of the activity_buy_battery layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id, wraps the toolbar child in its own LayoutToolbarBinding
 * and returns one holder whose fields never change. getRoot then gives back the ConstraintLayout
 * root. A missing child aborts binding with a NullPointerException that names the id, so a holder
 * is never returned half filled.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBuyBatteryBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBac;

  @NonNull
  public final MagicIndicator tab;

  /**
   * A nested binding rather than a raw view: bind resolves the toolbar child and then hands it to
   * LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final ViewPager2 vp;

  private ActivityBuyBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBac, @NonNull MagicIndicator tab,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvBattery,
      @NonNull AppCompatTextView tvItem1, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBac = ivBac;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvBattery = tvBattery;
    this.tvItem1 = tvItem1;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
   * against, so it drops them.
   */
  @NonNull
  public static ActivityBuyBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the parent still supplies layout params, then
    // adds the view only when asked. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_buy_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBatteryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child just tried. For
    // example, a layout without tab breaks after id was set to R.id.tab, and the message reports
    // that name.
    missingId: {
      id = R.id.iv_bac;
      AppCompatImageView ivBac = ViewBindings.findChildViewById(rootView, id);
      if (ivBac == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_battery;
      AppCompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityBuyBatteryBinding((ConstraintLayout) rootView, ivBac, tab, binding_toolbar,
          tvBattery, tvItem1, vp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
