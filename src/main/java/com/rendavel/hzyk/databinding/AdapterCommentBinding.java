/*
 * Binds one row of R.layout.adapter_comment, exposing an image view, several text views and a
 * nested RecyclerView, alongside the ConstraintLayout root. inflate inflates the layout and
 * delegates to bind. bind resolves seven ids in order and returns a binding only when every one is
 * found; otherwise it throws a NullPointerException carrying the first missing id's resource name.
 * The nested RecyclerView is only located here, so giving it an adapter or layout manager is left
 * to the caller.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.rendavel.hzyk.R;

public final class AdapterCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView, while the sibling text fields are AppCompatTextView. The assignment in bind
   * would throw ClassCastException if the view with this id in the layout were not a TextView.
   */
  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ShapeableImageView commentImg;

  @NonNull
  public final AppCompatTextView commentItemMoreNum;

  @NonNull
  public final BLTextView commentLab;

  @NonNull
  public final AppCompatTextView commentName;

  @NonNull
  public final AppCompatTextView commentTime;

  /**
   * A list nested inside the row; bind only finds it and sets nothing on it.
   */
  @NonNull
  public final RecyclerView rcItem;

  private AdapterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContent, @NonNull ShapeableImageView commentImg,
      @NonNull AppCompatTextView commentItemMoreNum, @NonNull BLTextView commentLab,
      @NonNull AppCompatTextView commentName, @NonNull AppCompatTextView commentTime,
      @NonNull RecyclerView rcItem) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentImg = commentImg;
    this.commentItemMoreNum = commentItemMoreNum;
    this.commentLab = commentLab;
    this.commentName = commentName;
    this.commentTime = commentTime;
    this.rcItem = rcItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's root; attaching, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.adapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so after a break id names the first missing view in this
    // order: comment_content, comment_img, comment_item_more_num, comment_lab, comment_name,
    // comment_time, rc_item.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_img;
      ShapeableImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_item_more_num;
      AppCompatTextView commentItemMoreNum = ViewBindings.findChildViewById(rootView, id);
      if (commentItemMoreNum == null) {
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

      id = R.id.rc_item;
      RecyclerView rcItem = ViewBindings.findChildViewById(rootView, id);
      if (rcItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new AdapterCommentBinding((ConstraintLayout) rootView, commentContent, commentImg,
          commentItemMoreNum, commentLab, commentName, commentTime, rcItem);
    }
    // For example, com.rendavel.hzyk:id/rc_item when only the nested list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
