package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rendavel.hzyk.R;

/**
 * A view binding class for the layout {@code layout_toolbar.xml}.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Same child ids as LayoutTitleBinding, btn_back and tv_title. Only the MaterialToolbar root
   * type tells the two bindings apart.
   */
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull FrameLayout btnBack,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the toolbar root that bind() expects.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after both children are found. Binding a root that is not a MaterialToolbar
      // throws ClassCastException here.
      return new LayoutToolbarBinding((MaterialToolbar) rootView, btnBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
