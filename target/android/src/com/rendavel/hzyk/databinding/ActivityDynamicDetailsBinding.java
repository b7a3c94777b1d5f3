package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendavel.hzyk.R;

/**
 * Binds the views of R.layout.activity_dynamic_details. Instances are only created by bind, which
 * checks every child view first, so no public view field is ever null.
 */
public final class ActivityDynamicDetailsBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the view it is given to RelativeLayout, so the layout's
   * root tag must stay that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edRealComm;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShapeableImageView ivUserPic;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final LinearLayout linRepay;

  @NonNull
  public final LinearLayoutCompat llDataCommentLayout;

  @NonNull
  public final RecyclerView rvCarPic;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvRepayNick;

  @NonNull
  public final AppCompatTextView tvThumbNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that bind, which rejects any missing view, is the only way to build an instance.
   */
  private ActivityDynamicDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText edRealComm, @NonNull TextView followTv, @NonNull ImageView ivMore,
      @NonNull ShapeableImageView ivUserPic, @NonNull LinearLayout linBack,
      @NonNull LinearLayout linRepay, @NonNull LinearLayoutCompat llDataCommentLayout,
      @NonNull RecyclerView rvCarPic, @NonNull RecyclerView rvComments, @NonNull TextView tvAdd,
      @NonNull AppCompatTextView tvCommentNum, @NonNull TextView tvDate,
      @NonNull TextView tvMessageContent, @NonNull TextView tvRepayNick,
      @NonNull AppCompatTextView tvThumbNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.back = back;
    this.edRealComm = edRealComm;
    this.followTv = followTv;
    this.ivMore = ivMore;
    this.ivUserPic = ivUserPic;
    this.linBack = linBack;
    this.linRepay = linRepay;
    this.llDataCommentLayout = llDataCommentLayout;
    this.rvCarPic = rvCarPic;
    this.rvComments = rvComments;
    this.tvAdd = tvAdd;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvMessageContent = tvMessageContent;
    this.tvRepayNick = tvRepayNick;
    this.tvThumbNum = tvThumbNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is the inflated
    // layout. Inflating with true would return the parent instead. The parent, when given, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_dynamic_details, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the ID that was not found, and the code after the block reports
    // it. Reaching the return skips that code.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_real_comm;
      EditText edRealComm = ViewBindings.findChildViewById(rootView, id);
      if (edRealComm == null) {
        break missingId;
      }

      id = R.id.followTv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      ShapeableImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.lin_back;
      LinearLayout linBack = ViewBindings.findChildViewById(rootView, id);
      if (linBack == null) {
        break missingId;
      }

      id = R.id.lin_repay;
      LinearLayout linRepay = ViewBindings.findChildViewById(rootView, id);
      if (linRepay == null) {
        break missingId;
      }

      id = R.id.ll_data_comment_layout;
      LinearLayoutCompat llDataCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDataCommentLayout == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tv_repay_nick;
      TextView tvRepayNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayNick == null) {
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

      // Throws ClassCastException when the view passed in is not a RelativeLayout, even if every
      // child view was found.
      return new ActivityDynamicDetailsBinding((RelativeLayout) rootView, back, edRealComm,
          followTv, ivMore, ivUserPic, linBack, linRepay, llDataCommentLayout, rvCarPic, rvComments,
          tvAdd, tvCommentNum, tvDate, tvMessageContent, tvRepayNick, tvThumbNum, tvUserName);
    }
    // Turns the numeric ID into its resource name, for example "<package>:id/tv_date", so the
    // error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
