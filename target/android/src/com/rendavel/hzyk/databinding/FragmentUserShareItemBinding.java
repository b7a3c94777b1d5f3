package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binding for one fragment_user_share_item view. The FrameLayout root carries the car picture and
 * mask images, three text views and the start button.
 */
public final class FragmentUserShareItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnStartDrive;

  @NonNull
  public final ImageView ivCarMask;

  @NonNull
  public final ImageView ivCarPic;

  @NonNull
  public final AppCompatTextView tvCarLocation;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPrice;

  private FragmentUserShareItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnStartDrive, @NonNull ImageView ivCarMask,
      @NonNull ImageView ivCarPic, @NonNull AppCompatTextView tvCarLocation,
      @NonNull TextView tvCarName, @NonNull TextView tvCarPrice) {
    this.rootView = rootView;
    this.btnStartDrive = btnStartDrive;
    this.ivCarMask = ivCarMask;
    this.ivCarPic = ivCarPic;
    this.tvCarLocation = tvCarLocation;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the item's own FrameLayout, while the parent still
    // supplies the layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserShareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in field order. The first null leaves id on that view and skips to the
    // throw.
    missingId: {
      id = R.id.btn_start_drive;
      // The lookup does not check the declared type. If the layout changes a view's class, this
      // assignment throws ClassCastException rather than the missing-view error.
      AppCompatButton btnStartDrive = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDrive == null) {
        break missingId;
      }

      id = R.id.iv_car_mask;
      ImageView ivCarMask = ViewBindings.findChildViewById(rootView, id);
      if (ivCarMask == null) {
        break missingId;
      }

      id = R.id.iv_car_pic;
      ImageView ivCarPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPic == null) {
        break missingId;
      }

      id = R.id.tv_car_location;
      AppCompatTextView tvCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLocation == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new FragmentUserShareItemBinding((FrameLayout) rootView, btnStartDrive, ivCarMask,
          ivCarPic, tvCarLocation, tvCarName, tvCarPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
