/*
 * Binds the views of layout_share_home_fragment_list_item, whose root is a BLConstraintLayout, to
 * typed public fields. inflate creates the layout and passes its root to bind, which looks up each
 * child by ID in a fixed order. It builds the object only when all of them exist; otherwise it
 * throws, naming the first ID that was not found.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.rendavel.hzyk.R;

/**
 * A view binding class for the layout {@code layout_share_home_fragment_list_item.xml}.
 */
public final class LayoutShareHomeFragmentListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it holds the view given to bind, cast to BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * A BLTextView despite its btn prefix, so it is handled with text-view APIs; tvTips and tvZiYing
   * share this type.
   */
  @NonNull
  public final BLTextView btnPlayerNum;

  /**
   * Typed as ShapeableImageView, so its shape is controlled through that Material class rather
   * than a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivSitePic;

  @NonNull
  public final TextView tvCarDriving;

  @NonNull
  public final TextView tvCarOnline;

  @NonNull
  public final TextView tvLineUp;

  @NonNull
  public final TextView tvLineUpNum;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final BLTextView tvTips;

  @NonNull
  public final BLTextView tvZiYing;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private LayoutShareHomeFragmentListItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView btnPlayerNum, @NonNull ShapeableImageView ivSitePic,
      @NonNull TextView tvCarDriving, @NonNull TextView tvCarOnline, @NonNull TextView tvLineUp,
      @NonNull TextView tvLineUpNum, @NonNull TextView tvSiteName, @NonNull BLTextView tvTips,
      @NonNull BLTextView tvZiYing) {
    this.rootView = rootView;
    this.btnPlayerNum = btnPlayerNum;
    this.ivSitePic = ivSitePic;
    this.tvCarDriving = tvCarDriving;
    this.tvCarOnline = tvCarOnline;
    this.tvLineUp = tvLineUp;
    this.tvLineUpNum = tvLineUpNum;
    this.tvSiteName = tvSiteName;
    this.tvTips = tvTips;
    this.tvZiYing = tvZiYing;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareHomeFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareHomeFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attachment is done by the next step, so
    // root stays the layout's own root. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_share_home_fragment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareHomeFragmentListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block and reaches the throw below, while id still holds the ID that
    // failed. Example: if tv_line_up is missing, the lookups for btn_player_num through
    // tv_car_online succeed, and the exception names tv_line_up.
    missingId: {
      id = R.id.btn_player_num;
      BLTextView btnPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayerNum == null) {
        break missingId;
      }

      id = R.id.iv_site_pic;
      ShapeableImageView ivSitePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSitePic == null) {
        break missingId;
      }

      id = R.id.tv_car_driving;
      TextView tvCarDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDriving == null) {
        break missingId;
      }

      id = R.id.tv_car_online;
      TextView tvCarOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOnline == null) {
        break missingId;
      }

      id = R.id.tv_line_up;
      TextView tvLineUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLineUp == null) {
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

      id = R.id.tv_tips;
      BLTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_zi_ying;
      BLTextView tvZiYing = ViewBindings.findChildViewById(rootView, id);
      if (tvZiYing == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new LayoutShareHomeFragmentListItemBinding((BLConstraintLayout) rootView, btnPlayerNum,
          ivSitePic, tvCarDriving, tvCarOnline, tvLineUp, tvLineUpNum, tvSiteName, tvTips,
          tvZiYing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, after getResourceName has turned id into a readable name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
