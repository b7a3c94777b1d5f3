/*
 * Binds the activity_reserve_appeal layout, under a LinearLayoutCompat root, to six typed views,
 * including a LabelsView from com.donkingliang.labels and a SelectImageView from
 * com.yp.common.picselector. inflate creates the tree without letting the inflater attach it, adds
 * it to a parent only on request, and returns bind(root). bind resolves et_content, img_select,
 * labels, rl_container, submit and word_num in that order, and builds the instance only if none is
 * null. Otherwise it reports the first missing id through a NullPointerException.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.yp.common.picselector.SelectImageView;
import com.rendavel.hzyk.R;

public final class ActivityReserveAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SelectImageView imgSelect;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView wordNum;

  /**
   * Reachable only from bind, so every argument here has passed a null check.
   */
  private ActivityReserveAppealBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etContent, @NonNull SelectImageView imgSelect,
      @NonNull LabelsView labels, @NonNull RelativeLayout rlContainer, @NonNull TextView submit,
      @NonNull TextView wordNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgSelect = imgSelect;
    this.labels = labels;
    this.rlContainer = rlContainer;
    this.submit = submit;
    this.wordNum = wordNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReserveAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no LayoutParams taken from
    // its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind then
    // casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_reserve_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_select;
      SelectImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // If et_content and img_select are found but labels is missing, the break leaves id as
      // R.id.labels, and the message names that resource.
      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.word_num;
      TextView wordNum = ViewBindings.findChildViewById(rootView, id);
      if (wordNum == null) {
        break missingId;
      }

      // The root passed here is the same instance getRoot returns later. A root of another type
      // fails this cast with ClassCastException.
      return new ActivityReserveAppealBinding((LinearLayoutCompat) rootView, etContent, imgSelect,
          labels, rlContainer, submit, wordNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
