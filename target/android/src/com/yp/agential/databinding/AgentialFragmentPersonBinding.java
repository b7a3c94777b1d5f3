package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.yp.agential.R;

/**
 * Binding for the person layout. It holds the avatar, an edit icon, six LinearLayout rows and two
 * text views. All ten must be present under a LinearLayout root, so every public field is
 * non-null.
 */
public final class AgentialFragmentPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout linLiveStreaming;

  @NonNull
  public final LinearLayout linPacket;

  @NonNull
  public final LinearLayout linSetting;

  @NonNull
  public final LinearLayout linYjAudit;

  @NonNull
  public final LinearLayout llDrivingOnline;

  @NonNull
  public final LinearLayout llDrivingRecord;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, which has already checked each of the ten views.
   */
  private AgentialFragmentPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivEdit,
      @NonNull LinearLayout linLiveStreaming, @NonNull LinearLayout linPacket,
      @NonNull LinearLayout linSetting, @NonNull LinearLayout linYjAudit,
      @NonNull LinearLayout llDrivingOnline, @NonNull LinearLayout llDrivingRecord,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.linLiveStreaming = linLiveStreaming;
    this.linPacket = linPacket;
    this.linSetting = linSetting;
    this.linYjAudit = linYjAudit;
    this.llDrivingOnline = llDrivingOnline;
    this.llDrivingRecord = llDrivingRecord;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentialFragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root element's layout_ attributes, so its size falls back to
    // what the eventual container assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentialFragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root gets matching layout params. Adding
    // happens below and only when requested.
    View root = inflater.inflate(R.layout.agential_fragment_person, parent, false);
    // Requires parent to be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentialFragmentPersonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // The ten lookups stop at the first absent view. The avatar is checked first and tv_user_name
    // last, so only one missing id is ever reported per call.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.lin_live_streaming;
      LinearLayout linLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (linLiveStreaming == null) {
        break missingId;
      }

      id = R.id.lin_packet;
      LinearLayout linPacket = ViewBindings.findChildViewById(rootView, id);
      if (linPacket == null) {
        break missingId;
      }

      id = R.id.lin_setting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      id = R.id.lin_yj_audit;
      LinearLayout linYjAudit = ViewBindings.findChildViewById(rootView, id);
      if (linYjAudit == null) {
        break missingId;
      }

      id = R.id.ll_driving_online;
      LinearLayout llDrivingOnline = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingOnline == null) {
        break missingId;
      }

      id = R.id.ll_driving_record;
      LinearLayout llDrivingRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A root of another type fails here even with every
      // row present.
      return new AgentialFragmentPersonBinding((LinearLayout) rootView, ivAvatar, ivEdit,
          linLiveStreaming, linPacket, linSetting, linYjAudit, llDrivingOnline, llDrivingRecord,
          tvUserId, tvUserName);
    }
    // Produces a name such as "com.yp.agential:id/lin_setting" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
