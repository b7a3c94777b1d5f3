/*
 * Binds the views of the fragment_drive_control_setting_settings layout, whose root is a
 * ScrollView, to typed final fields. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind, and both paths end in bind. bind
 * looks up each child by id in a fixed order and wraps the two included layouts in their own
 * binding classes. It then hands everything to the private constructor. A missing view aborts with
 * a NullPointerException naming the first id not found, so a partly filled binding is never
 * returned.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds references to views that live in the inflated hierarchy and does not create them. Each
 * field is set once in the constructor and never reassigned.
 */
public final class FragmentDriveControlSettingSettingsBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot with its concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * This is a binding object for the included view with id layout_lrup, built by
   * LayoutOperatorLrudBinding.bind on that view, rather than a raw View.
   */
  @NonNull
  public final LayoutOperatorLrudBinding layoutLrup;

  /**
   * Likewise, this is the binding for the view with id layout_uplr, built through
   * LayoutOperatorUdlrBinding.bind.
   */
  @NonNull
  public final LayoutOperatorUdlrBinding layoutUplr;

  @NonNull
  public final RadioButton rdClose;

  /**
   * Typed as a RadioButton; the RadioGroup in this layout is rgServer.
   */
  @NonNull
  public final RadioButton rgLeftTop;

  @NonNull
  public final RadioGroup rgServer;

  @NonNull
  public final ToggleButton tgCarAheadLine;

  @NonNull
  public final ToggleButton tgJinTuiReverse;

  @NonNull
  public final ToggleButton tgOperatorReverse;

  @NonNull
  public final TextView tvCarAheadLine;

  @NonNull
  public final TextView tvHunKong;

  @NonNull
  public final TextView tvJinTuiReverse;

  @NonNull
  public final TextView tvOperatorSet;

  @NonNull
  public final TextView tvServerChoose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentDriveControlSettingSettingsBinding(@NonNull ScrollView rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider4, @NonNull View divider5, @NonNull LayoutOperatorLrudBinding layoutLrup,
      @NonNull LayoutOperatorUdlrBinding layoutUplr, @NonNull RadioButton rdClose,
      @NonNull RadioButton rgLeftTop, @NonNull RadioGroup rgServer,
      @NonNull ToggleButton tgCarAheadLine, @NonNull ToggleButton tgJinTuiReverse,
      @NonNull ToggleButton tgOperatorReverse, @NonNull TextView tvCarAheadLine,
      @NonNull TextView tvHunKong, @NonNull TextView tvJinTuiReverse,
      @NonNull TextView tvOperatorSet, @NonNull TextView tvServerChoose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.layoutLrup = layoutLrup;
    this.layoutUplr = layoutUplr;
    this.rdClose = rdClose;
    this.rgLeftTop = rgLeftTop;
    this.rgServer = rgServer;
    this.tgCarAheadLine = tgCarAheadLine;
    this.tgJinTuiReverse = tgJinTuiReverse;
    this.tgOperatorReverse = tgOperatorReverse;
    this.tvCarAheadLine = tvCarAheadLine;
    this.tvHunKong = tvHunKong;
    this.tvJinTuiReverse = tvJinTuiReverse;
    this.tvOperatorSet = tvOperatorSet;
    this.tvServerChoose = tvServerChoose;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers can use
   * ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from,
   * and the root is left detached.
   */
  @NonNull
  public static FragmentDriveControlSettingSettingsBinding inflate(@NonNull LayoutInflater inflater) 
    {
      return inflate(inflater, null, false);
    }

  @NonNull
  public static FragmentDriveControlSettingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) 
    {
      // The parent is passed only so the inflater can build LayoutParams from the root's layout
      // attributes; attaching is always false here and is done by hand below.
      View root = inflater.inflate(R.layout.fragment_drive_control_setting_settings, parent, false);
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly; for example, inflate(inflater, null, true) throws a NullPointerException here.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding runs after any attach, and the lookups search only the root's own subtree, so the
      // result is the same either way.
      return bind(root);
    }

  @NonNull
  public static FragmentDriveControlSettingSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing child view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id; the returned type is inferred from the variable it is assigned to.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.layout_lrup;
      View layoutLrup = ViewBindings.findChildViewById(rootView, id);
      if (layoutLrup == null) {
        break missingId;
      }
      // The included layout's views are bound by its own binding class at this point in the walk,
      // before the remaining ids are looked up.
      LayoutOperatorLrudBinding binding_layoutLrup = LayoutOperatorLrudBinding.bind(layoutLrup);

      id = R.id.layout_uplr;
      View layoutUplr = ViewBindings.findChildViewById(rootView, id);
      if (layoutUplr == null) {
        break missingId;
      }
      LayoutOperatorUdlrBinding binding_layoutUplr = LayoutOperatorUdlrBinding.bind(layoutUplr);

      id = R.id.rd_close;
      // If a view with this id exists but is of another class, the cast at this assignment throws
      // ClassCastException instead of taking the missing-id path.
      RadioButton rdClose = ViewBindings.findChildViewById(rootView, id);
      if (rdClose == null) {
        break missingId;
      }

      id = R.id.rg_left_top;
      RadioButton rgLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (rgLeftTop == null) {
        break missingId;
      }

      id = R.id.rg_server;
      RadioGroup rgServer = ViewBindings.findChildViewById(rootView, id);
      if (rgServer == null) {
        break missingId;
      }

      id = R.id.tg_car_ahead_line;
      ToggleButton tgCarAheadLine = ViewBindings.findChildViewById(rootView, id);
      if (tgCarAheadLine == null) {
        break missingId;
      }

      id = R.id.tg_jin_tui_reverse;
      ToggleButton tgJinTuiReverse = ViewBindings.findChildViewById(rootView, id);
      if (tgJinTuiReverse == null) {
        break missingId;
      }

      id = R.id.tg_operator_reverse;
      ToggleButton tgOperatorReverse = ViewBindings.findChildViewById(rootView, id);
      if (tgOperatorReverse == null) {
        break missingId;
      }

      id = R.id.tv_car_ahead_line;
      TextView tvCarAheadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAheadLine == null) {
        break missingId;
      }

      id = R.id.tv_hun_kong;
      TextView tvHunKong = ViewBindings.findChildViewById(rootView, id);
      if (tvHunKong == null) {
        break missingId;
      }

      id = R.id.tv_jin_tui_reverse;
      TextView tvJinTuiReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvJinTuiReverse == null) {
        break missingId;
      }

      id = R.id.tv_operator_set;
      TextView tvOperatorSet = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorSet == null) {
        break missingId;
      }

      id = R.id.tv_server_choose;
      TextView tvServerChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvServerChoose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; binding any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentDriveControlSettingSettingsBinding((ScrollView) rootView, divider,
          divider1, divider2, divider4, divider5, binding_layoutLrup, binding_layoutUplr, rdClose,
          rgLeftTop, rgServer, tgCarAheadLine, tgJinTuiReverse, tgOperatorReverse, tvCarAheadLine,
          tvHunKong, tvJinTuiReverse, tvOperatorSet, tvServerChoose, tvTitle);
    }
    // This is reached only through break, with id still holding the failed lookup. getResourceName
    // yields "package:type/entry", e.g. "com.rendavel.hzyk:id/rg_server".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views after it are never checked. For
    // example, if both rd_close and tv_title are absent, only rd_close is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
