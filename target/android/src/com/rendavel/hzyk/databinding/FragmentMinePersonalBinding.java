package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendavel.hzyk.R;

/**
 * Binding for fragment_mine_personal. All fifteen child views must exist, or bind throws before
 * any instance is built.
 */
public final class FragmentMinePersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout carManagement;

  @NonNull
  public final RelativeLayout driveRecord;

  /**
   * This field holds the view whose resource id is R.id.id. Inside bind the name id is the int
   * being checked, so the matching local is id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView imgCompile;

  @NonNull
  public final LinearLayout linerWallet;

  @NonNull
  public final ShapeableImageView mineHand;

  @NonNull
  public final RelativeLayout myAppointment;

  @NonNull
  public final RelativeLayout myComplaint;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relativeBusiness;

  @NonNull
  public final RelativeLayout relativeReal;

  @NonNull
  public final RelativeLayout relativeRecord;

  @NonNull
  public final RelativeLayout relativeSetting;

  @NonNull
  public final RelativeLayout rlKf;

  @NonNull
  public final RelativeLayout updateAgent;

  private FragmentMinePersonalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout carManagement, @NonNull RelativeLayout driveRecord, @NonNull TextView id,
      @NonNull ImageView imgCompile, @NonNull LinearLayout linerWallet,
      @NonNull ShapeableImageView mineHand, @NonNull RelativeLayout myAppointment,
      @NonNull RelativeLayout myComplaint, @NonNull TextView name,
      @NonNull RelativeLayout relativeBusiness, @NonNull RelativeLayout relativeReal,
      @NonNull RelativeLayout relativeRecord, @NonNull RelativeLayout relativeSetting,
      @NonNull RelativeLayout rlKf, @NonNull RelativeLayout updateAgent) {
    this.rootView = rootView;
    this.carManagement = carManagement;
    this.driveRecord = driveRecord;
    this.id = id;
    this.imgCompile = imgCompile;
    this.linerWallet = linerWallet;
    this.mineHand = mineHand;
    this.myAppointment = myAppointment;
    this.myComplaint = myComplaint;
    this.name = name;
    this.relativeBusiness = relativeBusiness;
    this.relativeReal = relativeReal;
    this.relativeRecord = relativeRecord;
    this.relativeSetting = relativeSetting;
    this.rlKf = rlKf;
    this.updateAgent = updateAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root gets layout params for parent, then adds it only when asked. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The steps stop at the first missing view, leaving id set to it for the message below. Each
    // step must assign id before its lookup, or the wrong resource is reported.
    missingId: {
      id = R.id.car_management;
      RelativeLayout carManagement = ViewBindings.findChildViewById(rootView, id);
      if (carManagement == null) {
        break missingId;
      }

      id = R.id.drive_record;
      RelativeLayout driveRecord = ViewBindings.findChildViewById(rootView, id);
      if (driveRecord == null) {
        break missingId;
      }

      // The int id is reused here, so the TextView local takes a trailing underscore to avoid
      // clashing with it.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.img_compile;
      ImageView imgCompile = ViewBindings.findChildViewById(rootView, id);
      if (imgCompile == null) {
        break missingId;
      }

      id = R.id.liner_wallet;
      LinearLayout linerWallet = ViewBindings.findChildViewById(rootView, id);
      if (linerWallet == null) {
        break missingId;
      }

      id = R.id.mine_hand;
      ShapeableImageView mineHand = ViewBindings.findChildViewById(rootView, id);
      if (mineHand == null) {
        break missingId;
      }

      id = R.id.my_appointment;
      RelativeLayout myAppointment = ViewBindings.findChildViewById(rootView, id);
      if (myAppointment == null) {
        break missingId;
      }

      id = R.id.my_complaint;
      RelativeLayout myComplaint = ViewBindings.findChildViewById(rootView, id);
      if (myComplaint == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relative_business;
      RelativeLayout relativeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (relativeBusiness == null) {
        break missingId;
      }

      id = R.id.relative_real;
      RelativeLayout relativeReal = ViewBindings.findChildViewById(rootView, id);
      if (relativeReal == null) {
        break missingId;
      }

      id = R.id.relative_record;
      RelativeLayout relativeRecord = ViewBindings.findChildViewById(rootView, id);
      if (relativeRecord == null) {
        break missingId;
      }

      id = R.id.relative_setting;
      RelativeLayout relativeSetting = ViewBindings.findChildViewById(rootView, id);
      if (relativeSetting == null) {
        break missingId;
      }

      id = R.id.rl_kf;
      RelativeLayout rlKf = ViewBindings.findChildViewById(rootView, id);
      if (rlKf == null) {
        break missingId;
      }

      id = R.id.update_agent;
      RelativeLayout updateAgent = ViewBindings.findChildViewById(rootView, id);
      if (updateAgent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMinePersonalBinding((LinearLayout) rootView, carManagement, driveRecord,
          id_, imgCompile, linerWallet, mineHand, myAppointment, myComplaint, name, relativeBusiness,
          relativeReal, relativeRecord, relativeSetting, rlKf, updateAgent);
    }
    // Produces e.g. "com.rendavel.hzyk:id/rl_kf" when that row is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
