/*
 * Holds typed references to the activity_yj_audit layout: a TabSegment, a Title and a ViewPager
 * under a LinearLayout root. Both inflate overloads create the tree and hand its root to bind.
 * bind resolves tabSegment1, title and view_pager in that order, then either returns a binding
 * with all three set or throws for the first one it could not find. The class only holds the
 * references; wiring the tabs to the pager is left to the code that uses the binding.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.yp.agential.R;
import com.yp.agential.weight.Title;

public final class ActivityYjAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabSegment tabSegment1;

  @NonNull
  public final Title title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references; bind guarantees none of them is null.
   */
  private ActivityYjAuditBinding(@NonNull LinearLayout rootView,
      @NonNull TabSegment tabSegment1, @NonNull Title title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabSegment1 = tabSegment1;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYjAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYjAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_yj_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYjAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tabSegment1;
      TabSegment tabSegment1 = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment1 == null) {
        break missingId;
      }

      id = R.id.title;
      Title title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // class.
      return new ActivityYjAuditBinding((LinearLayout) rootView, tabSegment1, title, viewPager);
    }
    // Maps the failing id to its resource name so the exception names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
