package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rendavel.hzyk.R;

/**
 * All three fields are non-null, since bind constructs the binding only after finding each view.
 */
public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView depositMoney;

  @NonNull
  public final RecyclerView depositRecy;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView depositMoney,
      @NonNull RecyclerView depositRecy, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.depositMoney = depositMoney;
    this.depositRecy = depositRecy;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. The view is inflated unattached and
   * then added, so the inflater never attaches it itself.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order depositMoney, depositRecy, smart_refresh_layout. If several are
   * missing, the exception names the first.
   */
  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.depositMoney;
      TextView depositMoney = ViewBindings.findChildViewById(rootView, id);
      if (depositMoney == null) {
        break missingId;
      }

      id = R.id.depositRecy;
      RecyclerView depositRecy = ViewBindings.findChildViewById(rootView, id);
      if (depositRecy == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The lookup result is cast to the declared type without a check. A view of another type
      // under this id fails here with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityDepositBinding((LinearLayout) rootView, depositMoney, depositRecy,
          smartRefreshLayout);
    }
    // The id reaches here only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
