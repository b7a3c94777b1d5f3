package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of layout_dialog_charge_mode: three lists, two radio buttons and their group.
 * All are non-null after bind returns.
 */
public final class LayoutDialogChargeModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final RecyclerView playRecy;

  @NonNull
  public final AppCompatRadioButton rbBattery;

  @NonNull
  public final AppCompatRadioButton rbEnergy;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView timeRecy;

  @NonNull
  public final RecyclerView turnRecy;

  private LayoutDialogChargeModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatImageView icClose,
      @NonNull RecyclerView playRecy, @NonNull AppCompatRadioButton rbBattery,
      @NonNull AppCompatRadioButton rbEnergy, @NonNull RadioGroup rg,
      @NonNull RecyclerView timeRecy, @NonNull RecyclerView turnRecy) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.icClose = icClose;
    this.playRecy = playRecy;
    this.rbBattery = rbBattery;
    this.rbEnergy = rbEnergy;
    this.rg = rg;
    this.timeRecy = timeRecy;
    this.turnRecy = turnRecy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChargeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, and its layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChargeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root itself. A non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_dialog_charge_mode, parent, false);
    // parent is required when attachToParent is true. addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChargeModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found.
      id = R.id.btn_save;
      // A view with this id but another type throws ClassCastException at the assignment, not a
      // null.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // The RecyclerView ids are camel case while the rest use underscores. The R.id names must
      // match the layout exactly.
      id = R.id.playRecy;
      RecyclerView playRecy = ViewBindings.findChildViewById(rootView, id);
      if (playRecy == null) {
        break missingId;
      }

      id = R.id.rb_battery;
      AppCompatRadioButton rbBattery = ViewBindings.findChildViewById(rootView, id);
      if (rbBattery == null) {
        break missingId;
      }

      id = R.id.rb_energy;
      AppCompatRadioButton rbEnergy = ViewBindings.findChildViewById(rootView, id);
      if (rbEnergy == null) {
        break missingId;
      }

      id = R.id.rg;
      // rg is looked up by its own id. Nothing here checks that the two radio buttons sit inside
      // it.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.timeRecy;
      RecyclerView timeRecy = ViewBindings.findChildViewById(rootView, id);
      if (timeRecy == null) {
        break missingId;
      }

      id = R.id.turnRecy;
      RecyclerView turnRecy = ViewBindings.findChildViewById(rootView, id);
      if (turnRecy == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws once all children are found.
      return new LayoutDialogChargeModeBinding((LinearLayoutCompat) rootView, btnSave, icClose,
          playRecy, rbBattery, rbEnergy, rg, timeRecy, turnRecy);
    }
    // Only reachable through a break. The message carries the full resource name of the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
