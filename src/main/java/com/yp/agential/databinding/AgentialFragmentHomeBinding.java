/*
 * Binds a layout whose LinearLayout root contains an EasyIndicator, a ShapeableImageView, two
 * TextViews and a ViewPager. Both inflate overloads build the view tree and hand it to bind, which
 * looks up the five views in declaration order. bind throws with the resource name of the first
 * missing one, and otherwise stores the views in public final fields. Nothing here links the
 * indicator to the pager or fills the text views.
 */
package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.yp.agential.R;

public final class AgentialFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWarnBadge;

  @NonNull
  public final ViewPager vpPage;

  /**
   * Called only from bind, with views already checked non-null.
   */
  private AgentialFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyIndicator easyIndicator, @NonNull ShapeableImageView ivUserHead,
      @NonNull TextView tvNickname, @NonNull TextView tvWarnBadge, @NonNull ViewPager vpPage) {
    this.rootView = rootView;
    this.easyIndicator = easyIndicator;
    this.ivUserHead = ivUserHead;
    this.tvNickname = tvNickname;
    this.tvWarnBadge = tvWarnBadge;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentialFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentialFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that inflate returns the layout root; attachToParent
    // is honoured by addView instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.agential_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentialFragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.easy_indicator;
      // First of five ordered checks; if easy_indicator is missing, none of the later ids is
      // looked up.
      EasyIndicator easyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ShapeableImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_warn_badge;
      TextView tvWarnBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnBadge == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new AgentialFragmentHomeBinding((LinearLayout) rootView, easyIndicator, ivUserHead,
          tvNickname, tvWarnBadge, vpPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
