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
 * Typed references for fragment_announcement_item. The refresh field is the root itself, so
 * refresh and getRoot return the same view.
 */
public final class FragmentAnnouncementItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentAnnouncementItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rc, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.rc = rc;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the SmartRefreshLayout root.
    View root = inflater.inflate(R.layout.fragment_announcement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rc is the only view looked up, so it alone can trigger the missing-id exception.
      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so it would not find the root. The root is
      // cast instead.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentAnnouncementItemBinding((SmartRefreshLayout) rootView, rc, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
