package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Binding for adapter_empty. Its root view doubles as the empty-state container, so only one child
 * is looked up.
 */
public final class AdapterEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final AppCompatTextView tvRefresh;

  private AdapterEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutEmpty, @NonNull AppCompatTextView tvRefresh) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. Inflating against parent still yields
    // its layout params without attaching.
    View root = inflater.inflate(R.layout.adapter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyBinding bind(@NonNull View rootView) {
    // The root layout itself is the empty-state container.
    LinearLayoutCompat layoutEmpty = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // rootView and layoutEmpty refer to the same object, so changes made through either one
      // affect a single view.
      return new AdapterEmptyBinding((LinearLayoutCompat) rootView, layoutEmpty, tvRefresh);
    }
    // tv_refresh is the only lookup, so this message can only name tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
