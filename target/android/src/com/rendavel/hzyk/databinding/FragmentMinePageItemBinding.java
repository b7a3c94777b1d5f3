package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binding for fragment_mine_page_item. All thirteen child views are required, and bind throws
 * rather than leaving any field null.
 */
public final class FragmentMinePageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final LinearLayoutCompat llCommentLayoutHide;

  @NonNull
  public final RelativeLayout rlDataCommentLayout;

  @NonNull
  public final RecyclerView rvCarPic;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvThumbNum;

  private FragmentMinePageItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivChat,
      @NonNull AppCompatImageView ivThumbUp, @NonNull LinearLayoutCompat llCommentLayoutHide,
      @NonNull RelativeLayout rlDataCommentLayout, @NonNull RecyclerView rvCarPic,
      @NonNull RecyclerView rvComments, @NonNull TextView tvCommentNum, @NonNull TextView tvDate,
      @NonNull TextView tvMessageContent, @NonNull TextView tvSeeMore,
      @NonNull TextView tvThumbNum) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrowDown = ivArrowDown;
    this.ivChat = ivChat;
    this.ivThumbUp = ivThumbUp;
    this.llCommentLayoutHide = llCommentLayoutHide;
    this.rlDataCommentLayout = rlDataCommentLayout;
    this.rvCarPic = rvCarPic;
    this.rvComments = rvComments;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvMessageContent = tvMessageContent;
    this.tvSeeMore = tvSeeMore;
    this.tvThumbNum = tvThumbNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds by hand if asked. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_mine_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to it. If
    // several views are missing, only the first is reported. A new view needs its own step that
    // assigns id before the lookup, or the message names the wrong view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_thumb_up;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.ll_comment_layout_hide;
      LinearLayoutCompat llCommentLayoutHide = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLayoutHide == null) {
        break missingId;
      }

      id = R.id.rl_data_comment_layout;
      RelativeLayout rlDataCommentLayout = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvThumbNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentMinePageItemBinding((RelativeLayout) rootView, divider, ivArrowDown,
          ivChat, ivThumbUp, llCommentLayoutHide, rlDataCommentLayout, rvCarPic, rvComments,
          tvCommentNum, tvDate, tvMessageContent, tvSeeMore, tvThumbNum);
    }
    // The name has the form "package:type/entry", e.g. "com.rendavel.hzyk:id/tv_date" when only
    // tvDate is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
