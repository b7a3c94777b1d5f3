/*
 * Binds one row of R.layout.adapter_comment_item, holding its image view, four text views and the
 * ConstraintLayout root. Its ids overlap those of AdapterCommentBinding (comment_content,
 * comment_img, comment_lab, comment_name and comment_time), but it has no comment_item_more_num or
 * rc_item, and comment_content is an AppCompatTextView here. inflate inflates the layout and hands
 * the root to bind. bind checks the five ids in order and throws on the first missing one.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.rendavel.hzyk.R;

public final class AdapterCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentContent;

  @NonNull
  public final ShapeableImageView commentImg;

  @NonNull
  public final BLTextView commentLab;

  @NonNull
  public final AppCompatTextView commentName;

  @NonNull
  public final AppCompatTextView commentTime;

  /**
   * Private; instances come only from bind once all five children are found.
   */
  private AdapterCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentContent, @NonNull ShapeableImageView commentImg,
      @NonNull BLTextView commentLab, @NonNull AppCompatTextView commentName,
      @NonNull AppCompatTextView commentTime) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentImg = commentImg;
    this.commentLab = commentLab;
    this.commentName = commentName;
    this.commentTime = commentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row root, not the parent. The parent, if given,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.adapter_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a row missing both comment_lab and comment_time
    // reports comment_lab, the earlier of the two.
    missingId: {
      id = R.id.comment_content;
      AppCompatTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_img;
      ShapeableImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_lab;
      BLTextView commentLab = ViewBindings.findChildViewById(rootView, id);
      if (commentLab == null) {
        break missingId;
      }

      id = R.id.comment_name;
      AppCompatTextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_time;
      AppCompatTextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the root to be a
      // ConstraintLayout.
      return new AdapterCommentItemBinding((ConstraintLayout) rootView, commentContent, commentImg,
          commentLab, commentName, commentTime);
    }
    // The message carries the full resource name, e.g. com.rendavel.hzyk:id/comment_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
