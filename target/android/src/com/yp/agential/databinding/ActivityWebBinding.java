package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Binding for activity_web: an ImageView, a Title and a WebView under a LinearLayout root. It is
 * constructed only after all three lookups succeed.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final Title title;

  @NonNull
  public final WebView wb;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull Title title, @NonNull WebView wb) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.title = title;
    this.wb = wb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout root and not the parent. Attaching
    // is done below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. After a break it names the first absent view, which the
    // exception text then reports.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.title;
      Title title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wb;
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a non-LinearLayout root.
      return new ActivityWebBinding((LinearLayout) rootView, ivShow, title, wb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
