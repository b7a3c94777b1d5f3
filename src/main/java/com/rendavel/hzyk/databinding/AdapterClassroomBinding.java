/*
 * Binds one item of R.layout.adapter_classroom: a card, a MyGSYVideoPlayer and two text views, all
 * held as public final fields next to the BLConstraintLayout root. inflate inflates the layout
 * without attaching it and passes the root to bind. bind looks up card, detail_player,
 * tv_classification and tv_title in that order and stops at the first absent one, throwing with
 * its resource name. Otherwise it returns a binding in which every field is non-null.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.noober.background.view.BLConstraintLayout;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.weight.MyGSYVideoPlayer;

public final class AdapterClassroomBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * The player view is held like any other child. The binding only finds it; it does not start,
   * configure or release it.
   */
  @NonNull
  public final MyGSYVideoPlayer detailPlayer;

  @NonNull
  public final AppCompatTextView tvClassification;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterClassroomBinding(@NonNull BLConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull MyGSYVideoPlayer detailPlayer,
      @NonNull AppCompatTextView tvClassification, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.detailPlayer = detailPlayer;
    this.tvClassification = tvClassification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it.
    View root = inflater.inflate(R.layout.adapter_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassroomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If card is absent, lookup never reaches detail_player, so the error names card even when
    // several views are missing.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.detail_player;
      MyGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      AppCompatTextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view of the expected type.
      return new AdapterClassroomBinding((BLConstraintLayout) rootView, card, detailPlayer,
          tvClassification, tvTitle);
    }
    // For example, com.rendavel.hzyk:id/detail_player when card was found but the player was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
