/*
 * Holds typed references to the views of the activity_community_detail layout so callers can reach
 * them without their own lookups. Both inflate overloads funnel into bind, which finds each
 * required child by id, binds the included toolbar layout into its own LayoutTitleBinding, and
 * only then builds the object through the private constructor. A single absent view makes bind
 * throw instead of returning a partly filled binding.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.rendavel.hzyk.R;

public final class ActivityCommunityDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * LinearLayoutCompat, so the outermost element of the layout must be that class or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnComment;

  @NonNull
  public final BLImageView ivPraise;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llPraise;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final RecyclerView rcImg;

  /**
   * A nested binding rather than a plain view: the included title layout is bound on its own, so
   * its children are reached through this object and not through fields here.
   */
  @NonNull
  public final LayoutTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvPraiseNum;

  @NonNull
  public final View v;

  /**
   * Private, so bind is the only way to build an instance, and each field is set once here from a
   * lookup that already succeeded.
   */
  private ActivityCommunityDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnComment, @NonNull BLImageView ivPraise,
      @NonNull LinearLayoutCompat llComment, @NonNull LinearLayoutCompat llPraise,
      @NonNull RecyclerView rc, @NonNull RecyclerView rcImg, @NonNull LayoutTitleBinding toolbar,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCommentNum, @NonNull AppCompatTextView tvPraiseNum,
      @NonNull View v) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ivPraise = ivPraise;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.rc = rc;
    this.rcImg = rcImg;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvPraiseNum = tvPraiseNum;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachment it would return the parent
    // instead of the layout root; parent only supplies layout params, and the view is added by
    // hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss: if btn_comment is found but iv_praise
    // is not, id still holds R.id.iv_praise when the break lands, so the message names iv_praise
    // and none of the later ids are checked.
    missingId: {
      id = R.id.btn_comment;
      BLTextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      BLImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayoutCompat llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.rc_img;
      RecyclerView rcImg = ViewBindings.findChildViewById(rootView, id);
      if (rcImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; a view missing inside the title layout makes
      // LayoutTitleBinding.bind raise its own exception naming that inner id.
      LayoutTitleBinding binding_toolbar = LayoutTitleBinding.bind(toolbar);

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      AppCompatTextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no null is ever passed to the
      // constructor.
      return new ActivityCommunityDetailBinding((LinearLayoutCompat) rootView, btnComment, ivPraise,
          llComment, llPraise, rc, rcImg, binding_toolbar, tv, tvComment, tvCommentNum, tvPraiseNum,
          v);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
