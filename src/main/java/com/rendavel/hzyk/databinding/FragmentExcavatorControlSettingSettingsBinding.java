/*
 * Gives typed access to the views of the excavator control settings layout without repeated
 * lookups. Instances come only from bind, which both inflate overloads call after inflating the
 * layout. bind searches the root for each required id in a fixed order and passes every view it
 * finds to the private constructor. A missing id ends binding with an exception that names it.
 * getRoot hands back the ScrollView at the top of the layout, which the caller attaches or uses as
 * the content view.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageButton;
import com.noober.background.view.BLLinearLayout;
import com.rendavel.hzyk.R;

public final class FragmentExcavatorControlSettingSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated layout; it is private and reachable only through getRoot, whose return
   * type narrows the interface's View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Eight image buttons, bound by the speed-button ids; each field is public and final, so callers
   * can attach listeners but cannot replace a reference after bind.
   */
  @NonNull
  public final BLImageButton btnSpeedLeftDown;

  @NonNull
  public final BLImageButton btnSpeedLeftDown1;

  @NonNull
  public final BLImageButton btnSpeedLeftUp;

  @NonNull
  public final BLImageButton btnSpeedLeftUp1;

  @NonNull
  public final BLImageButton btnSpeedRightDown;

  @NonNull
  public final BLImageButton btnSpeedRightUp;

  @NonNull
  public final BLImageButton btnSpeedRightUp1;

  @NonNull
  public final BLImageButton btnSpeedRightUp2;

  /**
   * The two constraint containers and the four plain View dividers below are required like every
   * other field, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final BLConstraintLayout ctlLeft;

  @NonNull
  public final BLConstraintLayout ctlRight;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final BLLinearLayout ll;

  /**
   * The binding keeps only the three toggle references; their checked state lives in the widgets
   * themselves.
   */
  @NonNull
  public final ToggleButton tgJinTuiReverse;

  @NonNull
  public final ToggleButton tgOperatorReverse;

  @NonNull
  public final ToggleButton tgRotateReverse;

  @NonNull
  public final TextView tvHunKong;

  @NonNull
  public final TextView tvJinTuiReverse;

  @NonNull
  public final TextView tvOperatorSet;

  @NonNull
  public final TextView tvRotateReverse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each public field is set
   * for the binding's whole lifetime.
   */
  private FragmentExcavatorControlSettingSettingsBinding(@NonNull ScrollView rootView,
      @NonNull BLImageButton btnSpeedLeftDown, @NonNull BLImageButton btnSpeedLeftDown1,
      @NonNull BLImageButton btnSpeedLeftUp, @NonNull BLImageButton btnSpeedLeftUp1,
      @NonNull BLImageButton btnSpeedRightDown, @NonNull BLImageButton btnSpeedRightUp,
      @NonNull BLImageButton btnSpeedRightUp1, @NonNull BLImageButton btnSpeedRightUp2,
      @NonNull BLConstraintLayout ctlLeft, @NonNull BLConstraintLayout ctlRight,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull BLLinearLayout ll, @NonNull ToggleButton tgJinTuiReverse,
      @NonNull ToggleButton tgOperatorReverse, @NonNull ToggleButton tgRotateReverse,
      @NonNull TextView tvHunKong, @NonNull TextView tvJinTuiReverse,
      @NonNull TextView tvOperatorSet, @NonNull TextView tvRotateReverse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSpeedLeftDown = btnSpeedLeftDown;
    this.btnSpeedLeftDown1 = btnSpeedLeftDown1;
    this.btnSpeedLeftUp = btnSpeedLeftUp;
    this.btnSpeedLeftUp1 = btnSpeedLeftUp1;
    this.btnSpeedRightDown = btnSpeedRightDown;
    this.btnSpeedRightUp = btnSpeedRightUp;
    this.btnSpeedRightUp1 = btnSpeedRightUp1;
    this.btnSpeedRightUp2 = btnSpeedRightUp2;
    this.ctlLeft = ctlLeft;
    this.ctlRight = ctlRight;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ll = ll;
    this.tgJinTuiReverse = tgJinTuiReverse;
    this.tgOperatorReverse = tgOperatorReverse;
    this.tgRotateReverse = tgRotateReverse;
    this.tvHunKong = tvHunKong;
    this.tvJinTuiReverse = tvJinTuiReverse;
    this.tvOperatorSet = tvOperatorSet;
    this.tvRotateReverse = tvRotateReverse;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind; the covariant ScrollView type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's top element are not turned into layout
   * params, and the caller must attach the returned view itself.
   */
  @NonNull
  public static FragmentExcavatorControlSettingSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater builds the top element's layout params for it, and
   * attachToRoot is always false. Had the inflater attached the view, it would return the parent
   * instead, and bind would then search and cast the wrong view. When attachToParent is true,
   * addView attaches it afterwards.
   */
  @NonNull
  public static FragmentExcavatorControlSettingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_excavator_control_setting_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView, or the final cast throws ClassCastException. Ids
   * are searched among rootView's descendants in the order below, and only the first missing one
   * is reported; if both divider2 and tv_title are absent, the message names divider2.
   */
  @NonNull
  public static FragmentExcavatorControlSettingSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.btn_speed_left_down;
      BLImageButton btnSpeedLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedLeftDown == null) {
        break missingId;
      }

      id = R.id.btn_speed_left_down_1;
      BLImageButton btnSpeedLeftDown1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedLeftDown1 == null) {
        break missingId;
      }

      id = R.id.btn_speed_left_up;
      BLImageButton btnSpeedLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedLeftUp == null) {
        break missingId;
      }

      id = R.id.btn_speed_left_up_1;
      BLImageButton btnSpeedLeftUp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedLeftUp1 == null) {
        break missingId;
      }

      id = R.id.btn_speed_right_down;
      BLImageButton btnSpeedRightDown = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedRightDown == null) {
        break missingId;
      }

      id = R.id.btn_speed_right_up;
      BLImageButton btnSpeedRightUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedRightUp == null) {
        break missingId;
      }

      id = R.id.btn_speed_right_up_1;
      BLImageButton btnSpeedRightUp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedRightUp1 == null) {
        break missingId;
      }

      id = R.id.btn_speed_right_up_2;
      BLImageButton btnSpeedRightUp2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedRightUp2 == null) {
        break missingId;
      }

      id = R.id.ctl_left;
      BLConstraintLayout ctlLeft = ViewBindings.findChildViewById(rootView, id);
      if (ctlLeft == null) {
        break missingId;
      }

      id = R.id.ctl_right;
      BLConstraintLayout ctlRight = ViewBindings.findChildViewById(rootView, id);
      if (ctlRight == null) {
        break missingId;
      }

      id = R.id.divider;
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

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ll;
      BLLinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.tg_rotate_reverse;
      ToggleButton tgRotateReverse = ViewBindings.findChildViewById(rootView, id);
      if (tgRotateReverse == null) {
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

      id = R.id.tv_rotate_reverse;
      TextView tvRotateReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateReverse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. Arguments must follow the constructor's
      // parameter order exactly, because many neighbours share a type and a swap would still
      // compile.
      return new FragmentExcavatorControlSettingSettingsBinding((ScrollView) rootView,
          btnSpeedLeftDown, btnSpeedLeftDown1, btnSpeedLeftUp, btnSpeedLeftUp1, btnSpeedRightDown,
          btnSpeedRightUp, btnSpeedRightUp1, btnSpeedRightUp2, ctlLeft, ctlRight, divider, divider1,
          divider2, divider3, ll, tgJinTuiReverse, tgOperatorReverse, tgRotateReverse, tvHunKong,
          tvJinTuiReverse, tvOperatorSet, tvRotateReverse, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, for example one ending in
    // id/tv_title, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; the message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
