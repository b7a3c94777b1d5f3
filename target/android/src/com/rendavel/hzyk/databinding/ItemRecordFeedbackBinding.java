package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binds item_record_feedback: a LinearLayout root with five required children. Every field is set
 * once in the constructor and is never null.
 */
public final class ItemRecordFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final RecyclerView ryImg;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStatus;

  private ItemRecordFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView describeTv,
      @NonNull TextView itemTime, @NonNull RecyclerView ryImg, @NonNull TextView tvReply,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.describeTv = describeTv;
    this.itemTime = itemTime;
    this.ryImg = ryImg;
    this.tvReply = tvReply;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, because LayoutInflater needs a
    // parent to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the parent supply layout params.
    // Attaching happens separately, so bind() always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_record_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.describeTv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.ry_img;
      RecyclerView ryImg = ViewBindings.findChildViewById(rootView, id);
      if (ryImg == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemRecordFeedbackBinding((LinearLayout) rootView, describeTv, itemTime, ryImg,
          tvReply, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
