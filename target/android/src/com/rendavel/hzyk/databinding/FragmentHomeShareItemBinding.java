package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rendavel.hzyk.R;

/**
 * Binding for fragment_home_share_item, whose root is itself the refresh layout. Only one child
 * lookup is needed.
 */
public final class FragmentHomeShareItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentHomeShareItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rc, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.rc = rc;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds manually. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShareItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rc is the only required child. If it is absent, id still holds R.id.rc for the error
      // message.
      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // Taken from the root, not looked up, because findChildViewById never matches the root
      // itself. refreshView and getRoot() return the same object.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      return new FragmentHomeShareItemBinding((SmartRefreshLayout) rootView, rc, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
