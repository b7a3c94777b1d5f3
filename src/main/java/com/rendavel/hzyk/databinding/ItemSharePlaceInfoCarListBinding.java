/*
 * Binds the item_share_place_info_car_list layout under a ConstraintLayout root and holds fifteen
 * child views found by ID. inflate turns the layout into views and passes the root to bind. bind
 * checks the children in a fixed order, alphabetical by ID name, and only constructs the binding
 * when every one is present. Callers then use the public fields to fill in text, images and
 * visibility.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.rendavel.hzyk.R;

public final class ItemSharePlaceInfoCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView characteristicTv;

  @NonNull
  public final TextView electricQuantityTv;

  /**
   * goLookCons is a nested ConstraintLayout, so it is a container inside the root that is found by
   * ID like the leaf views.
   */
  @NonNull
  public final ConstraintLayout goLookCons;

  @NonNull
  public final ImageView imageView3;

  /**
   * ivLock and ivSitePic are ShapeableImageView from the Material components library. Their
   * outline can be changed from code through the shape appearance model as well as from the
   * layout.
   */
  @NonNull
  public final ShapeableImageView ivLock;

  @NonNull
  public final ShapeableImageView ivSitePic;

  @NonNull
  public final TextView maxSpeedTv;

  @NonNull
  public final RelativeLayout rlCarImg;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final BLTextView tvDrive;

  @NonNull
  public final TextView tvLineUpNum;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument. Its parameter order must match the arguments in bind's final new call, because
   * several share the TextView type and a swap would still compile.
   */
  private ItemSharePlaceInfoCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView characteristicTv, @NonNull TextView electricQuantityTv,
      @NonNull ConstraintLayout goLookCons, @NonNull ImageView imageView3,
      @NonNull ShapeableImageView ivLock, @NonNull ShapeableImageView ivSitePic,
      @NonNull TextView maxSpeedTv, @NonNull RelativeLayout rlCarImg, @NonNull TextView textView6,
      @NonNull BLTextView tvDrive, @NonNull TextView tvLineUpNum, @NonNull TextView tvSiteName,
      @NonNull ImageView userHeadIv, @NonNull TextView userNameTv, @NonNull View view2) {
    this.rootView = rootView;
    this.characteristicTv = characteristicTv;
    this.electricQuantityTv = electricQuantityTv;
    this.goLookCons = goLookCons;
    this.imageView3 = imageView3;
    this.ivLock = ivLock;
    this.ivSitePic = ivSitePic;
    this.maxSpeedTv = maxSpeedTv;
    this.rlCarImg = rlCarImg;
    this.textView6 = textView6;
    this.tvDrive = tvDrive;
    this.tvLineUpNum = tvLineUpNum;
    this.tvSiteName = tvSiteName;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePlaceInfoCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePlaceInfoCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params. The view is added to it
    // explicitly, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_place_info_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePlaceInfoCarListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID the error names when several are missing. With both iv_lock
      // and tv_drive absent, the block stops at iv_lock and reports that one.
      id = R.id.characteristicTv;
      TextView characteristicTv = ViewBindings.findChildViewById(rootView, id);
      if (characteristicTv == null) {
        break missingId;
      }

      id = R.id.electricQuantityTv;
      TextView electricQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (electricQuantityTv == null) {
        break missingId;
      }

      id = R.id.goLookCons;
      ConstraintLayout goLookCons = ViewBindings.findChildViewById(rootView, id);
      if (goLookCons == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ShapeableImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_site_pic;
      ShapeableImageView ivSitePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSitePic == null) {
        break missingId;
      }

      id = R.id.maxSpeedTv;
      TextView maxSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedTv == null) {
        break missingId;
      }

      id = R.id.rl_car_img;
      RelativeLayout rlCarImg = ViewBindings.findChildViewById(rootView, id);
      if (rlCarImg == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      BLTextView tvDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tv_line_up_num;
      TextView tvLineUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineUpNum == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.userHeadIv;
      ImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is fetched as a plain View, so a widget of any type carrying that ID passes the
      // check.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fifteen lookups succeed. A wrong
      // root type with all children present therefore fails with ClassCastException at this point.
      return new ItemSharePlaceInfoCarListBinding((ConstraintLayout) rootView, characteristicTv,
          electricQuantityTv, goLookCons, imageView3, ivLock, ivSitePic, maxSpeedTv, rlCarImg,
          textView6, tvDrive, tvLineUpNum, tvSiteName, userHeadIv, userNameTv, view2);
    }
    // Turns the numeric ID of the first missing child into its resource name. For example, it
    // yields the name for rl_car_img when the seven lookups before it succeeded, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
