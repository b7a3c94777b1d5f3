package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendavel.hzyk.R;

/**
 * Holds typed references to the views of the fragment_mine_share layout. Every field is set once
 * in the constructor and stays non-null for the life of the binding.
 */
public final class FragmentMineShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat complaint;

  @NonNull
  public final AppCompatTextView shareBatteries;

  @NonNull
  public final LinearLayoutCompat shareBooking;

  @NonNull
  public final LinearLayoutCompat shareBusiness;

  @NonNull
  public final AppCompatImageView shareChange;

  @NonNull
  public final LinearLayoutCompat shareDeposit;

  @NonNull
  public final LinearLayoutCompat shareDriveRecord;

  @NonNull
  public final ShapeableImageView shareHeads;

  @NonNull
  public final AppCompatTextView shareId;

  @NonNull
  public final AppCompatTextView shareName;

  @NonNull
  public final LinearLayoutCompat shareOnline;

  @NonNull
  public final LinearLayoutCompat shareRealNameAuth;

  @NonNull
  public final ConstraintLayout shareRecharge;

  @NonNull
  public final LinearLayoutCompat shareRecord;

  @NonNull
  public final LinearLayoutCompat shareSet;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvEnergy;

  @NonNull
  public final LinearLayoutCompat updateAgent;

  /**
   * Private so that instances come only from bind, which has already found every view.
   */
  private FragmentMineShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat complaint, @NonNull AppCompatTextView shareBatteries,
      @NonNull LinearLayoutCompat shareBooking, @NonNull LinearLayoutCompat shareBusiness,
      @NonNull AppCompatImageView shareChange, @NonNull LinearLayoutCompat shareDeposit,
      @NonNull LinearLayoutCompat shareDriveRecord, @NonNull ShapeableImageView shareHeads,
      @NonNull AppCompatTextView shareId, @NonNull AppCompatTextView shareName,
      @NonNull LinearLayoutCompat shareOnline, @NonNull LinearLayoutCompat shareRealNameAuth,
      @NonNull ConstraintLayout shareRecharge, @NonNull LinearLayoutCompat shareRecord,
      @NonNull LinearLayoutCompat shareSet, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvEnergy, @NonNull LinearLayoutCompat updateAgent) {
    this.rootView = rootView;
    this.complaint = complaint;
    this.shareBatteries = shareBatteries;
    this.shareBooking = shareBooking;
    this.shareBusiness = shareBusiness;
    this.shareChange = shareChange;
    this.shareDeposit = shareDeposit;
    this.shareDriveRecord = shareDriveRecord;
    this.shareHeads = shareHeads;
    this.shareId = shareId;
    this.shareName = shareName;
    this.shareOnline = shareOnline;
    this.shareRealNameAuth = shareRealNameAuth;
    this.shareRecharge = shareRecharge;
    this.shareRecord = shareRecord;
    this.shareSet = shareSet;
    this.tv1 = tv1;
    this.tvEnergy = tvEnergy;
    this.updateAgent = updateAgent;
  }

  /**
   * Returns the outermost LinearLayoutCompat of the layout, which is the view to hand back as the
   * fragment's content.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added with
   * parent.addView. The parent is still passed to inflate so the root's layout_ attributes become
   * layout params for that container type.
   */
  @NonNull
  public static FragmentMineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root to cast.
    View root = inflater.inflate(R.layout.fragment_mine_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eighteen child views in field order and stops at the first one that is absent.
   * rootView must be a LinearLayoutCompat, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentMineShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this block leaves id holding the view that was not found. Only a complete
    // set of lookups reaches the return.
    missingId: {
      id = R.id.complaint;
      // The lookup matches by id only and does not check the class. If the layout changes a view's
      // type, the assignment throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.shareBatteries;
      AppCompatTextView shareBatteries = ViewBindings.findChildViewById(rootView, id);
      if (shareBatteries == null) {
        break missingId;
      }

      id = R.id.shareBooking;
      LinearLayoutCompat shareBooking = ViewBindings.findChildViewById(rootView, id);
      if (shareBooking == null) {
        break missingId;
      }

      id = R.id.shareBusiness;
      LinearLayoutCompat shareBusiness = ViewBindings.findChildViewById(rootView, id);
      if (shareBusiness == null) {
        break missingId;
      }

      id = R.id.shareChange;
      AppCompatImageView shareChange = ViewBindings.findChildViewById(rootView, id);
      if (shareChange == null) {
        break missingId;
      }

      id = R.id.shareDeposit;
      LinearLayoutCompat shareDeposit = ViewBindings.findChildViewById(rootView, id);
      if (shareDeposit == null) {
        break missingId;
      }

      id = R.id.shareDriveRecord;
      LinearLayoutCompat shareDriveRecord = ViewBindings.findChildViewById(rootView, id);
      if (shareDriveRecord == null) {
        break missingId;
      }

      id = R.id.shareHeads;
      ShapeableImageView shareHeads = ViewBindings.findChildViewById(rootView, id);
      if (shareHeads == null) {
        break missingId;
      }

      id = R.id.shareId;
      AppCompatTextView shareId = ViewBindings.findChildViewById(rootView, id);
      if (shareId == null) {
        break missingId;
      }

      id = R.id.shareName;
      AppCompatTextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      id = R.id.shareOnline;
      LinearLayoutCompat shareOnline = ViewBindings.findChildViewById(rootView, id);
      if (shareOnline == null) {
        break missingId;
      }

      id = R.id.shareRealNameAuth;
      LinearLayoutCompat shareRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (shareRealNameAuth == null) {
        break missingId;
      }

      id = R.id.shareRecharge;
      ConstraintLayout shareRecharge = ViewBindings.findChildViewById(rootView, id);
      if (shareRecharge == null) {
        break missingId;
      }

      id = R.id.shareRecord;
      LinearLayoutCompat shareRecord = ViewBindings.findChildViewById(rootView, id);
      if (shareRecord == null) {
        break missingId;
      }

      id = R.id.shareSet;
      LinearLayoutCompat shareSet = ViewBindings.findChildViewById(rootView, id);
      if (shareSet == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      AppCompatTextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.update_agent;
      LinearLayoutCompat updateAgent = ViewBindings.findChildViewById(rootView, id);
      if (updateAgent == null) {
        break missingId;
      }

      // Every argument is non-null here. The cast of rootView is the only check on the root's
      // type.
      return new FragmentMineShareBinding((LinearLayoutCompat) rootView, complaint, shareBatteries,
          shareBooking, shareBusiness, shareChange, shareDeposit, shareDriveRecord, shareHeads,
          shareId, shareName, shareOnline, shareRealNameAuth, shareRecharge, shareRecord, shareSet,
          tv1, tvEnergy, updateAgent);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/entry
    // name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that drops one of these ids fails at bind time
    // and not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
