/*
 * Binds the layout_share_driving_excavator_setting layout, rooted at a LinearLayoutCompat, to
 * thirty-two typed fields. They are eight BLImageButton speed buttons, BL and LinearLayoutCompat
 * containers, four plain Views, radio controls, three Switch toggles and a TextView. inflate
 * builds the tree and hands its root to bind. bind resolves the ids one by one in field-name order
 * and calls the private constructor only when all thirty-two are present, so no field of a
 * returned binding is null. The first absent id stops the lookups and is named in a
 * NullPointerException.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageButton;
import com.noober.background.view.BLLinearLayout;
import com.rendavel.hzyk.R;

public final class LayoutShareDrivingExcavatorSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each of the eight speed buttons has its own id, so a single missing one fails bind even when
   * the other seven exist.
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
   * ctlLeft and ctlRight are bound as containers only. Every other view is still resolved from
   * rootView directly, not through these fields.
   */
  @NonNull
  public final BLConstraintLayout ctlLeft;

  @NonNull
  public final BLConstraintLayout ctlRight;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * ll is a BLLinearLayout while the other ll-prefixed containers are LinearLayoutCompat. Each
   * declared type must match the inflated class or a superclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final BLLinearLayout ll;

  @NonNull
  public final LinearLayoutCompat llControl;

  @NonNull
  public final LinearLayoutCompat llDirection;

  @NonNull
  public final LinearLayoutCompat llRetreat;

  @NonNull
  public final LinearLayoutCompat llRotateReverse;

  @NonNull
  public final LinearLayoutCompat llVideoResolution;

  /**
   * rbAppControl, rbHandleControl and rbSteeringWheelControl are RadioButton fields.
   * rgRemoteControl is bound separately, and nothing in this class links the buttons to the group.
   */
  @NonNull
  public final RadioButton rbAppControl;

  @NonNull
  public final RadioButton rbHandleControl;

  /**
   * The three definition fields carry the rb prefix but are declared AppCompatButton, so they
   * expose no checked state.
   */
  @NonNull
  public final AppCompatButton rbHighDefinition;

  @NonNull
  public final AppCompatButton rbNormalDefinition;

  @NonNull
  public final RadioButton rbSteeringWheelControl;

  @NonNull
  public final AppCompatButton rbSuperDefinition;

  @NonNull
  public final RadioGroup rgRemoteControl;

  /**
   * The toggles use the framework android.widget.Switch, and bind casts each lookup to that type.
   */
  @NonNull
  public final Switch switchAcceleratorReverse;

  @NonNull
  public final Switch switchDirectionReverse;

  @NonNull
  public final Switch switchRotateReverse;

  @NonNull
  public final TextView tvOperatorSet;

  private LayoutShareDrivingExcavatorSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLImageButton btnSpeedLeftDown, @NonNull BLImageButton btnSpeedLeftDown1,
      @NonNull BLImageButton btnSpeedLeftUp, @NonNull BLImageButton btnSpeedLeftUp1,
      @NonNull BLImageButton btnSpeedRightDown, @NonNull BLImageButton btnSpeedRightUp,
      @NonNull BLImageButton btnSpeedRightUp1, @NonNull BLImageButton btnSpeedRightUp2,
      @NonNull BLConstraintLayout ctlLeft, @NonNull BLConstraintLayout ctlRight,
      @NonNull AppCompatImageView ivClose, @NonNull View line0, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull BLLinearLayout ll,
      @NonNull LinearLayoutCompat llControl, @NonNull LinearLayoutCompat llDirection,
      @NonNull LinearLayoutCompat llRetreat, @NonNull LinearLayoutCompat llRotateReverse,
      @NonNull LinearLayoutCompat llVideoResolution, @NonNull RadioButton rbAppControl,
      @NonNull RadioButton rbHandleControl, @NonNull AppCompatButton rbHighDefinition,
      @NonNull AppCompatButton rbNormalDefinition, @NonNull RadioButton rbSteeringWheelControl,
      @NonNull AppCompatButton rbSuperDefinition, @NonNull RadioGroup rgRemoteControl,
      @NonNull Switch switchAcceleratorReverse, @NonNull Switch switchDirectionReverse,
      @NonNull Switch switchRotateReverse, @NonNull TextView tvOperatorSet) {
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
    this.ivClose = ivClose;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.ll = ll;
    this.llControl = llControl;
    this.llDirection = llDirection;
    this.llRetreat = llRetreat;
    this.llRotateReverse = llRotateReverse;
    this.llVideoResolution = llVideoResolution;
    this.rbAppControl = rbAppControl;
    this.rbHandleControl = rbHandleControl;
    this.rbHighDefinition = rbHighDefinition;
    this.rbNormalDefinition = rbNormalDefinition;
    this.rbSteeringWheelControl = rbSteeringWheelControl;
    this.rbSuperDefinition = rbSuperDefinition;
    this.rgRemoteControl = rgRemoteControl;
    this.switchAcceleratorReverse = switchAcceleratorReverse;
    this.switchDirectionReverse = switchDirectionReverse;
    this.switchRotateReverse = switchRotateReverse;
    this.tvOperatorSet = tvOperatorSet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat passed to the constructor. The return type narrows
    // ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static LayoutShareDrivingExcavatorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater generates no LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDrivingExcavatorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root instead of the parent, and bind
    // needs that root as its search root. A given parent still supplies LayoutParams.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_share_driving_excavator_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDrivingExcavatorSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_speed_left_down;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when the id is absent. The generic result is cast on assignment, so a view of the
      // wrong class throws ClassCastException before the null check.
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

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // line0 to line3 are typed as plain View, so the cast always succeeds and only an absent id
      // can fail these four lookups.
      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // ll is checked before llControl because the lookups follow field-name order, so if both are
      // missing the message names ll.
      id = R.id.ll;
      BLLinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayoutCompat llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayoutCompat llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_retreat;
      LinearLayoutCompat llRetreat = ViewBindings.findChildViewById(rootView, id);
      if (llRetreat == null) {
        break missingId;
      }

      id = R.id.ll_rotate_reverse;
      LinearLayoutCompat llRotateReverse = ViewBindings.findChildViewById(rootView, id);
      if (llRotateReverse == null) {
        break missingId;
      }

      id = R.id.ll_video_resolution;
      LinearLayoutCompat llVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (llVideoResolution == null) {
        break missingId;
      }

      id = R.id.rb_app_control;
      RadioButton rbAppControl = ViewBindings.findChildViewById(rootView, id);
      if (rbAppControl == null) {
        break missingId;
      }

      id = R.id.rb_handle_control;
      RadioButton rbHandleControl = ViewBindings.findChildViewById(rootView, id);
      if (rbHandleControl == null) {
        break missingId;
      }

      // rb_high_definition is looked up as AppCompatButton, unlike the neighbouring RadioButton
      // lookups. A RadioButton under this id fails the cast here, since RadioButton is not an
      // AppCompatButton.
      id = R.id.rb_high_definition;
      AppCompatButton rbHighDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rbHighDefinition == null) {
        break missingId;
      }

      id = R.id.rb_normal_definition;
      AppCompatButton rbNormalDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rbNormalDefinition == null) {
        break missingId;
      }

      id = R.id.rb_steering_wheel_control;
      RadioButton rbSteeringWheelControl = ViewBindings.findChildViewById(rootView, id);
      if (rbSteeringWheelControl == null) {
        break missingId;
      }

      id = R.id.rb_super_definition;
      AppCompatButton rbSuperDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rbSuperDefinition == null) {
        break missingId;
      }

      id = R.id.rg_remote_control;
      RadioGroup rgRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (rgRemoteControl == null) {
        break missingId;
      }

      id = R.id.switch_accelerator_reverse;
      Switch switchAcceleratorReverse = ViewBindings.findChildViewById(rootView, id);
      if (switchAcceleratorReverse == null) {
        break missingId;
      }

      id = R.id.switch_direction_reverse;
      Switch switchDirectionReverse = ViewBindings.findChildViewById(rootView, id);
      if (switchDirectionReverse == null) {
        break missingId;
      }

      id = R.id.switch_rotate_reverse;
      Switch switchRotateReverse = ViewBindings.findChildViewById(rootView, id);
      if (switchRotateReverse == null) {
        break missingId;
      }

      // tv_operator_set is the last lookup, so its absence is reported only when every earlier id
      // was found.
      id = R.id.tv_operator_set;
      TextView tvOperatorSet = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat. It
      // runs only after all child lookups, so a wrong root type plus a missing child reports the
      // missing child first.
      return new LayoutShareDrivingExcavatorSettingBinding((LinearLayoutCompat) rootView,
          btnSpeedLeftDown, btnSpeedLeftDown1, btnSpeedLeftUp, btnSpeedLeftUp1, btnSpeedRightDown,
          btnSpeedRightUp, btnSpeedRightUp1, btnSpeedRightUp2, ctlLeft, ctlRight, ivClose, line0,
          line1, line2, line3, ll, llControl, llDirection, llRetreat, llRotateReverse,
          llVideoResolution, rbAppControl, rbHandleControl, rbHighDefinition, rbNormalDefinition,
          rbSteeringWheelControl, rbSuperDefinition, rgRemoteControl, switchAcceleratorReverse,
          switchDirectionReverse, switchRotateReverse, tvOperatorSet);
    }
    // Example: if the eight speed buttons and both ctl containers are found but iv_close is not,
    // id holds R.id.iv_close here. The message then ends with id/iv_close, because getResourceName
    // returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
