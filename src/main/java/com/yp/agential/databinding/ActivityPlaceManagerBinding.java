/*
 * Gives typed access to the sixteen views of the activity_place_manager layout, including its edit
 * fields, three row containers, a SelectImageView, a Title and six TextViews. A caller gets an
 * instance from either inflate overload, both of which end in bind, or from bind on a tree it
 * already has. bind checks each id in turn and either returns a binding with every field filled or
 * throws for the first id it cannot find. No state is shared between instances; each one holds the
 * references from the single tree it was built from.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;
import com.yp.agential.weight.Title;
import com.yp.common.picselector.SelectImageView;

/**
 * A binding object is only created when all sixteen views are present, so callers never need null
 * checks on these fields.
 */
public final class ActivityPlaceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCashPledge;

  @NonNull
  public final EditText edPlaceName;

  @NonNull
  public final EditText edPlaceTip;

  @NonNull
  public final EditText edPowerNum;

  @NonNull
  public final EditText edTimeMinute;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linType1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SelectImageView selectiamge;

  @NonNull
  public final Title title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPlaceLocation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * Only assigns fields, in the same order the parameters are passed from bind.
   */
  private ActivityPlaceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCashPledge, @NonNull EditText edPlaceName, @NonNull EditText edPlaceTip,
      @NonNull EditText edPowerNum, @NonNull EditText edTimeMinute, @NonNull LinearLayout linTime,
      @NonNull LinearLayout linType1, @NonNull LinearLayout llBottom,
      @NonNull SelectImageView selectiamge, @NonNull Title title, @NonNull TextView tvAdd,
      @NonNull TextView tvDel, @NonNull TextView tvLabel, @NonNull TextView tvPlaceLocation,
      @NonNull TextView tvSave, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edCashPledge = edCashPledge;
    this.edPlaceName = edPlaceName;
    this.edPlaceTip = edPlaceTip;
    this.edPowerNum = edPowerNum;
    this.edTimeMinute = edTimeMinute;
    this.linTime = linTime;
    this.linType1 = linType1;
    this.llBottom = llBottom;
    this.selectiamge = selectiamge;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
    this.tvLabel = tvLabel;
    this.tvPlaceLocation = tvPlaceLocation;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root and not the
    // parent; that root is what bind must search.
    View root = inflater.inflate(R.layout.activity_place_manager, parent, false);
    // Attaching by hand means a true flag with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block. id keeps the value that failed, and the
    // code after the block uses it to build the error message.
    missingId: {
      id = R.id.ed_cash_pledge;
      EditText edCashPledge = ViewBindings.findChildViewById(rootView, id);
      if (edCashPledge == null) {
        break missingId;
      }

      id = R.id.ed_place_name;
      EditText edPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (edPlaceName == null) {
        break missingId;
      }

      id = R.id.ed_place_tip;
      EditText edPlaceTip = ViewBindings.findChildViewById(rootView, id);
      if (edPlaceTip == null) {
        break missingId;
      }

      id = R.id.ed_power_num;
      EditText edPowerNum = ViewBindings.findChildViewById(rootView, id);
      if (edPowerNum == null) {
        break missingId;
      }

      id = R.id.ed_time_minute;
      EditText edTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (edTimeMinute == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.lin_type_1;
      LinearLayout linType1 = ViewBindings.findChildViewById(rootView, id);
      if (linType1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.selectiamge;
      SelectImageView selectiamge = ViewBindings.findChildViewById(rootView, id);
      if (selectiamge == null) {
        break missingId;
      }

      id = R.id.title;
      // A view that has this id but is not a Title is not reported as missing; the assignment to
      // the typed local throws ClassCastException instead.
      Title title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_place_location;
      TextView tvPlaceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceLocation == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast throws ClassCastException if
      // the tree's root is not a LinearLayout.
      return new ActivityPlaceManagerBinding((LinearLayout) rootView, edCashPledge, edPlaceName,
          edPlaceTip, edPowerNum, edTimeMinute, linTime, linType1, llBottom, selectiamge, title,
          tvAdd, tvDel, tvLabel, tvPlaceLocation, tvSave, tvTime);
    }
    // getResourceName gives a readable name such as package:id/tv_save in place of the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
