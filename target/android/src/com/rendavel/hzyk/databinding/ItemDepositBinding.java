package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binds item_deposit: fifteen required child views under a LinearLayout root, including the two
 * wrapper layouts and the rvDetails list. Every public field is non-null once bind() returns.
 */
public final class ItemDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deposiType;

  @NonNull
  public final AppCompatTextView depositOpen;

  @NonNull
  public final TextView itemdepositAudit;

  @NonNull
  public final TextView itemdepositAudit2;

  @NonNull
  public final TextView itemdepositAudit3;

  @NonNull
  public final TextView itemdepositCar;

  @NonNull
  public final TextView itemdepositCash;

  @NonNull
  public final TextView itemdepositMoney;

  @NonNull
  public final TextView itemdepositTime;

  @NonNull
  public final TextView itemdepositType;

  @NonNull
  public final TextView itemdepositVenue;

  @NonNull
  public final LinearLayout llBackMoneyWrap;

  @NonNull
  public final LinearLayout llDetailsWrap;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvMoneyCount;

  /**
   * Parameter order must match the argument order used in bind(). Most parameters are TextView, so
   * swapping two of them would still compile and silently mix up the fields.
   */
  private ItemDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView deposiType,
      @NonNull AppCompatTextView depositOpen, @NonNull TextView itemdepositAudit,
      @NonNull TextView itemdepositAudit2, @NonNull TextView itemdepositAudit3,
      @NonNull TextView itemdepositCar, @NonNull TextView itemdepositCash,
      @NonNull TextView itemdepositMoney, @NonNull TextView itemdepositTime,
      @NonNull TextView itemdepositType, @NonNull TextView itemdepositVenue,
      @NonNull LinearLayout llBackMoneyWrap, @NonNull LinearLayout llDetailsWrap,
      @NonNull RecyclerView rvDetails, @NonNull TextView tvMoneyCount) {
    this.rootView = rootView;
    this.deposiType = deposiType;
    this.depositOpen = depositOpen;
    this.itemdepositAudit = itemdepositAudit;
    this.itemdepositAudit2 = itemdepositAudit2;
    this.itemdepositAudit3 = itemdepositAudit3;
    this.itemdepositCar = itemdepositCar;
    this.itemdepositCash = itemdepositCash;
    this.itemdepositMoney = itemdepositMoney;
    this.itemdepositTime = itemdepositTime;
    this.itemdepositType = itemdepositType;
    this.itemdepositVenue = itemdepositVenue;
    this.llBackMoneyWrap = llBackMoneyWrap;
    this.llDetailsWrap = llDetailsWrap;
    this.rvDetails = rvDetails;
    this.tvMoneyCount = tvMoneyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done separately so that the return value
    // stays the item root.
    View root = inflater.inflate(R.layout.item_deposit, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in declaration order. The first missing one breaks out with its ID still
    // held in id.
    missingId: {
      id = R.id.deposiType;
      TextView deposiType = ViewBindings.findChildViewById(rootView, id);
      if (deposiType == null) {
        break missingId;
      }

      // depositOpen is declared as AppCompatTextView, so the layout must provide that type or a
      // subclass of it.
      id = R.id.depositOpen;
      AppCompatTextView depositOpen = ViewBindings.findChildViewById(rootView, id);
      if (depositOpen == null) {
        break missingId;
      }

      id = R.id.itemdepositAudit;
      TextView itemdepositAudit = ViewBindings.findChildViewById(rootView, id);
      if (itemdepositAudit == null) {
        break missingId;
      }

      id = R.id.itemdepositAudit2;
      TextView itemdepositAudit2 = ViewBindings.findChildViewById(rootView, id);
      if (itemdepositAudit2 == null) {
        break missingId;
      }

      id = R.id.itemdepositAudit3;
      TextView itemdepositAudit3 = ViewBindings.findChildViewById(rootView, id);
      if (itemdepositAudit3 == null) {
        break missingId;
      }

      id = R.id.itemdepositCar;
      TextView itemdepositCar = ViewBindings.findChildViewById(rootView, id);
      if (itemdepositCar == null) {
        break missingId;
      }

      id = R.id.itemdepositCash;
      TextView itemdepositCash = ViewBindings.findChildViewById(rootView, id);
      if (itemdepositCash == null) {
        break missingId;
      }

      id = R.id.itemdepositMoney;
      TextView itemdepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemdepositMoney == null) {
        break missingId;
      }

      id = R.id.itemdepositTime;
      TextView itemdepositTime = ViewBindings.findChildViewById(rootView, id);
      if (itemdepositTime == null) {
        break missingId;
      }

      id = R.id.itemdepositType;
      TextView itemdepositType = ViewBindings.findChildViewById(rootView, id);
      if (itemdepositType == null) {
        break missingId;
      }

      id = R.id.itemdepositVenue;
      TextView itemdepositVenue = ViewBindings.findChildViewById(rootView, id);
      if (itemdepositVenue == null) {
        break missingId;
      }

      // The two wrappers and the list are looked up the same way as the text views. None of them
      // is optional.
      id = R.id.ll_back_money_wrap;
      LinearLayout llBackMoneyWrap = ViewBindings.findChildViewById(rootView, id);
      if (llBackMoneyWrap == null) {
        break missingId;
      }

      id = R.id.ll_details_wrap;
      LinearLayout llDetailsWrap = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsWrap == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout. Any other root type throws
      // here, even when all children were found.
      return new ItemDepositBinding((LinearLayout) rootView, deposiType, depositOpen,
          itemdepositAudit, itemdepositAudit2, itemdepositAudit3, itemdepositCar, itemdepositCash,
          itemdepositMoney, itemdepositTime, itemdepositType, itemdepositVenue, llBackMoneyWrap,
          llDetailsWrap, rvDetails, tvMoneyCount);
    }
    // getResourceName turns the int into a readable name for the message, such as
    // com.rendavel.hzyk:id/rv_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
