package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binds item_city: two required TextViews under a LinearLayout root.
 */
public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLvItemTag;

  @NonNull
  public final TextView tvName;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLvItemTag,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvLvItemTag = tvLvItemTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root rather than
    // parent. bind() relies on that.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_lv_item_tag is checked before tv_name, so if both are missing only tv_lv_item_tag is
    // named.
    missingId: {
      id = R.id.tv_lv_item_tag;
      TextView tvLvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLvItemTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, tvLvItemTag, tvName);
    }
    // Reached only through a break, so id is always the missing view's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
