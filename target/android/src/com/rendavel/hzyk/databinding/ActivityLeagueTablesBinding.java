package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.tabs.TabLayout;
import com.rendavel.hzyk.R;

/**
 * Holds the RelativeLayout root of R.layout.activity_league_tables and every child view that has
 * an id. All fields are set once in the constructor, and bind() only builds an instance after
 * every lookup succeeds, so no field is ever null.
 */
public final class ActivityLeagueTablesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dataRecy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCrownOne;

  @NonNull
  public final ImageView ivCrownThree;

  @NonNull
  public final ImageView ivCrownTwo;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final ShapeableImageView phOne;

  @NonNull
  public final ShapeableImageView phThree;

  @NonNull
  public final ShapeableImageView phTwo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlRankOne;

  @NonNull
  public final RelativeLayout rlRankThree;

  @NonNull
  public final RelativeLayout rlRankTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMyConsume;

  @NonNull
  public final TextView tvMyDriveTime;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final AppCompatTextView tvRankOneValue;

  @NonNull
  public final AppCompatTextView tvRankThreeValue;

  @NonNull
  public final AppCompatTextView tvRankTwoValue;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private ActivityLeagueTablesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dataRecy, @NonNull ImageView ivBack, @NonNull ImageView ivCrownOne,
      @NonNull ImageView ivCrownThree, @NonNull ImageView ivCrownTwo,
      @NonNull LinearLayoutCompat llBottom, @NonNull ShapeableImageView phOne,
      @NonNull ShapeableImageView phThree, @NonNull ShapeableImageView phTwo,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlRankOne,
      @NonNull RelativeLayout rlRankThree, @NonNull RelativeLayout rlRankTwo,
      @NonNull TabLayout tabLayout, @NonNull TextView tvMyConsume, @NonNull TextView tvMyDriveTime,
      @NonNull TextView tvMyRank, @NonNull TextView tvOne,
      @NonNull AppCompatTextView tvRankOneValue, @NonNull AppCompatTextView tvRankThreeValue,
      @NonNull AppCompatTextView tvRankTwoValue, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.dataRecy = dataRecy;
    this.ivBack = ivBack;
    this.ivCrownOne = ivCrownOne;
    this.ivCrownThree = ivCrownThree;
    this.ivCrownTwo = ivCrownTwo;
    this.llBottom = llBottom;
    this.phOne = phOne;
    this.phThree = phThree;
    this.phTwo = phTwo;
    this.rlHeader = rlHeader;
    this.rlRankOne = rlRankOne;
    this.rlRankThree = rlRankThree;
    this.rlRankTwo = rlRankTwo;
    this.tabLayout = tabLayout;
    this.tvMyConsume = tvMyConsume;
    this.tvMyDriveTime = tvMyDriveTime;
    this.tvMyRank = tvMyRank;
    this.tvOne = tvOne;
    this.tvRankOneValue = tvRankOneValue;
    this.tvRankThreeValue = tvRankThreeValue;
    this.tvRankTwoValue = tvRankTwoValue;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the same RelativeLayout that bind() received, so its layout params and parent are
   * whatever the caller set up.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to generate LayoutParams from.
   * Whoever adds the root to a container decides its sizing.
   */
  @NonNull
  public static ActivityLeagueTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies LayoutParams. Attaching is done
    // separately below, so bind() sees the same detached root either way.
    View root = inflater.inflate(R.layout.activity_league_tables, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated activity_league_tables root. It throws if any required child id is
   * absent, or if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityLeagueTablesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores the id before searching, so the first null lookup leaves the block with
    // that id still in place. When several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.dataRecy;
      // If a view with this id exists but has an incompatible class, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      RecyclerView dataRecy = ViewBindings.findChildViewById(rootView, id);
      if (dataRecy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_crown_one;
      ImageView ivCrownOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownOne == null) {
        break missingId;
      }

      id = R.id.iv_crown_three;
      ImageView ivCrownThree = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownThree == null) {
        break missingId;
      }

      id = R.id.iv_crown_two;
      ImageView ivCrownTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownTwo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ph_one;
      ShapeableImageView phOne = ViewBindings.findChildViewById(rootView, id);
      if (phOne == null) {
        break missingId;
      }

      id = R.id.ph_three;
      ShapeableImageView phThree = ViewBindings.findChildViewById(rootView, id);
      if (phThree == null) {
        break missingId;
      }

      id = R.id.ph_two;
      ShapeableImageView phTwo = ViewBindings.findChildViewById(rootView, id);
      if (phTwo == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_rank_one;
      RelativeLayout rlRankOne = ViewBindings.findChildViewById(rootView, id);
      if (rlRankOne == null) {
        break missingId;
      }

      id = R.id.rl_rank_three;
      RelativeLayout rlRankThree = ViewBindings.findChildViewById(rootView, id);
      if (rlRankThree == null) {
        break missingId;
      }

      id = R.id.rl_rank_two;
      RelativeLayout rlRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlRankTwo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_consume;
      TextView tvMyConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConsume == null) {
        break missingId;
      }

      id = R.id.tv_my_drive_time;
      TextView tvMyDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDriveTime == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_value;
      AppCompatTextView tvRankOneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOneValue == null) {
        break missingId;
      }

      id = R.id.tv_rank_three_value;
      AppCompatTextView tvRankThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeValue == null) {
        break missingId;
      }

      id = R.id.tv_rank_two_value;
      AppCompatTextView tvRankTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwoValue == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed. A root of any other class fails here,
      // not in the missing-id branch.
      return new ActivityLeagueTablesBinding((RelativeLayout) rootView, dataRecy, ivBack, ivCrownOne,
          ivCrownThree, ivCrownTwo, llBottom, phOne, phThree, phTwo, rlHeader, rlRankOne,
          rlRankThree, rlRankTwo, tabLayout, tvMyConsume, tvMyDriveTime, tvMyRank, tvOne,
          tvRankOneValue, tvRankThreeValue, tvRankTwoValue, tvThree, tvTwo);
    }
    // getResourceName gives "package:type/entry". For example, a missing tv_two is reported as
    // "Missing required view with ID: com.rendavel.hzyk:id/tv_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
