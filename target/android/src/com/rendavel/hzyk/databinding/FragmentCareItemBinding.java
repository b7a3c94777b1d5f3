package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendavel.hzyk.R;

/**
 * Binding for one fragment_care_item view with thirteen child views. Construction happens only
 * after every lookup succeeds, so every public field is non-null.
 */
public final class FragmentCareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final ShapeableImageView ivUserPic;

  @NonNull
  public final LinearLayoutCompat llCommentLayoutHide;

  @NonNull
  public final LinearLayout rlDataCommentLayout;

  @NonNull
  public final RecyclerView rvCarPic;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvThumbNum;

  @NonNull
  public final TextView tvUserName;

  private FragmentCareItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivArrowDown, @NonNull ShapeableImageView ivUserPic,
      @NonNull LinearLayoutCompat llCommentLayoutHide, @NonNull LinearLayout rlDataCommentLayout,
      @NonNull RecyclerView rvCarPic, @NonNull RecyclerView rvComments,
      @NonNull AppCompatTextView tvCommentNum, @NonNull TextView tvDate,
      @NonNull TextView tvMessageContent, @NonNull TextView tvSeeMore,
      @NonNull AppCompatTextView tvThumbNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrowDown = ivArrowDown;
    this.ivUserPic = ivUserPic;
    this.llCommentLayoutHide = llCommentLayoutHide;
    this.rlDataCommentLayout = rlDataCommentLayout;
    this.rvCarPic = rvCarPic;
    this.rvComments = rvComments;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvMessageContent = tvMessageContent;
    this.tvSeeMore = tvSeeMore;
    this.tvThumbNum = tvThumbNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped. For a RecyclerView row, pass the
    // RecyclerView as parent with attachToParent false to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_care_item, parent, false);
    // Pass false when a RecyclerView adds the row itself. A view that already has a parent cannot
    // be added again, and addView would throw IllegalStateException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so only the first absent id is named.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      // The declared types here and below must match the classes in the layout. The lookup casts
      // on assignment, so a mismatch throws ClassCastException, not the missing-view error.
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      ShapeableImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_comment_layout_hide;
      LinearLayoutCompat llCommentLayoutHide = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLayoutHide == null) {
        break missingId;
      }

      id = R.id.rl_data_comment_layout;
      LinearLayout rlDataCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDataCommentLayout == null) {
        break missingId;
      }

      id = R.id.rv_car_pic;
      RecyclerView rvCarPic = ViewBindings.findChildViewById(rootView, id);
      if (rvCarPic == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_thumb_num;
      AppCompatTextView tvThumbNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentCareItemBinding((RelativeLayout) rootView, divider, ivArrowDown, ivUserPic,
          llCommentLayoutHide, rlDataCommentLayout, rvCarPic, rvComments, tvCommentNum, tvDate,
          tvMessageContent, tvSeeMore, tvThumbNum, tvUserName);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
