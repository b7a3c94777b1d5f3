/*
 * Binds the views of the layout_share_driving_setting layout to typed public fields, so callers
 * can reach them without repeated findViewById calls. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up each required child by ID in a fixed order and wraps the two
 * included layouts in their own binding objects. Only then does it call the private constructor,
 * so an instance exists only when every child was found. The first ID with no matching view aborts
 * binding with an exception that names that ID.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * A view binding class for the layout {@code layout_share_driving_setting.xml}.
 */
public final class LayoutShareDrivingSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds exactly the view that was passed to bind,
   * cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Paired with acceleratorDynamicsMinus. Like every public field here it is never null after
   * construction, because bind rejects a missing view before the constructor can run.
   */
  @NonNull
  public final ImageView acceleratorDynamicsAdd;

  @NonNull
  public final ImageView acceleratorDynamicsMinus;

  @NonNull
  public final ImageView directionDynamicsAdd;

  @NonNull
  public final ImageView directionDynamicsMinus;

  @NonNull
  public final ImageView directionMiddlePositionAdd;

  @NonNull
  public final ImageView directionMiddlePositionMinus;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds a nested binding rather than a View. bind passes the subtree found under layout_lrup to
   * LayoutOperatorLrudBinding.bind, so that layout's views are reached through this object and not
   * through fields of this class.
   */
  @NonNull
  public final LayoutOperatorLrudBinding layoutLrup;

  /**
   * Same pattern as layoutLrup: the subtree found under layout_uplr is wrapped by
   * LayoutOperatorUdlrBinding.bind, and its views are accessed through this nested binding.
   */
  @NonNull
  public final LayoutOperatorUdlrBinding layoutUplr;

  /**
   * Typed as LinearLayoutCompat, so it can be used as a container, for example to show or hide a
   * group of views together, and not only as a single widget.
   */
  @NonNull
  public final LinearLayoutCompat llVideoResolution;

  @NonNull
  public final RadioButton rbAppControl;

  @NonNull
  public final RadioButton rbHandleControl;

  /**
   * Declared as AppCompatButton although its name has the rb prefix, so only Button APIs are
   * available on it and RadioButton methods such as isChecked are not. The same holds for
   * rbNormalDefinition and rbSuperDefinition.
   */
  @NonNull
  public final AppCompatButton rbHighDefinition;

  @NonNull
  public final AppCompatButton rbNormalDefinition;

  @NonNull
  public final RadioButton rbSteeringWheelControl;

  @NonNull
  public final AppCompatButton rbSuperDefinition;

  /**
   * Exposed separately from the RadioButton fields. Which of those buttons sit inside this group
   * is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgRemoteControl;

  @NonNull
  public final SeekBar seekbarAcceleratorDynamics;

  @NonNull
  public final SeekBar seekbarDirectionDynamics;

  @NonNull
  public final SeekBar seekbarDirectionMiddlePosition;

  /**
   * Typed as the framework android.widget.Switch, so its checked state is read and listened to
   * through that class's API.
   */
  @NonNull
  public final Switch switchAcceleratorReverse;

  @NonNull
  public final Switch switchDirectionReverse;

  @NonNull
  public final Switch switchGuideLine;

  @NonNull
  public final TextView tvAcceleratorDynamics;

  @NonNull
  public final TextView tvAcceleratorMax;

  @NonNull
  public final TextView tvDirectionDynamics;

  @NonNull
  public final TextView tvDirectionMax;

  @NonNull
  public final TextView tvDirectionMiddlePosition;

  @NonNull
  public final TextView tvOperatorSet;

  /**
   * Like the other TextView fields, it is bound by ID only. This class sets no text or listeners;
   * that is left to the caller.
   */
  @NonNull
  public final TextView tvSaveAcceleratorDynamics;

  @NonNull
  public final TextView tvSaveDirectionDynamics;

  @NonNull
  public final TextView tvSaveDirectionMiddlePosition;

  private LayoutShareDrivingSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView acceleratorDynamicsAdd, @NonNull ImageView acceleratorDynamicsMinus,
      @NonNull ImageView directionDynamicsAdd, @NonNull ImageView directionDynamicsMinus,
      @NonNull ImageView directionMiddlePositionAdd,
      @NonNull ImageView directionMiddlePositionMinus, @NonNull AppCompatImageView ivClose,
      @NonNull LayoutOperatorLrudBinding layoutLrup,
      @NonNull LayoutOperatorUdlrBinding layoutUplr,
      @NonNull LinearLayoutCompat llVideoResolution, @NonNull RadioButton rbAppControl,
      @NonNull RadioButton rbHandleControl, @NonNull AppCompatButton rbHighDefinition,
      @NonNull AppCompatButton rbNormalDefinition,
      @NonNull RadioButton rbSteeringWheelControl, @NonNull AppCompatButton rbSuperDefinition,
      @NonNull RadioGroup rgRemoteControl, @NonNull SeekBar seekbarAcceleratorDynamics,
      @NonNull SeekBar seekbarDirectionDynamics,
      @NonNull SeekBar seekbarDirectionMiddlePosition,
      @NonNull Switch switchAcceleratorReverse, @NonNull Switch switchDirectionReverse,
      @NonNull Switch switchGuideLine, @NonNull TextView tvAcceleratorDynamics,
      @NonNull TextView tvAcceleratorMax, @NonNull TextView tvDirectionDynamics,
      @NonNull TextView tvDirectionMax, @NonNull TextView tvDirectionMiddlePosition,
      @NonNull TextView tvOperatorSet, @NonNull TextView tvSaveAcceleratorDynamics,
      @NonNull TextView tvSaveDirectionDynamics,
      @NonNull TextView tvSaveDirectionMiddlePosition) {
    this.rootView = rootView;
    this.acceleratorDynamicsAdd = acceleratorDynamicsAdd;
    this.acceleratorDynamicsMinus = acceleratorDynamicsMinus;
    this.directionDynamicsAdd = directionDynamicsAdd;
    this.directionDynamicsMinus = directionDynamicsMinus;
    this.directionMiddlePositionAdd = directionMiddlePositionAdd;
    this.directionMiddlePositionMinus = directionMiddlePositionMinus;
    this.ivClose = ivClose;
    this.layoutLrup = layoutLrup;
    this.layoutUplr = layoutUplr;
    this.llVideoResolution = llVideoResolution;
    this.rbAppControl = rbAppControl;
    this.rbHandleControl = rbHandleControl;
    this.rbHighDefinition = rbHighDefinition;
    this.rbNormalDefinition = rbNormalDefinition;
    this.rbSteeringWheelControl = rbSteeringWheelControl;
    this.rbSuperDefinition = rbSuperDefinition;
    this.rgRemoteControl = rgRemoteControl;
    this.seekbarAcceleratorDynamics = seekbarAcceleratorDynamics;
    this.seekbarDirectionDynamics = seekbarDirectionDynamics;
    this.seekbarDirectionMiddlePosition = seekbarDirectionMiddlePosition;
    this.switchAcceleratorReverse = switchAcceleratorReverse;
    this.switchDirectionReverse = switchDirectionReverse;
    this.switchGuideLine = switchGuideLine;
    this.tvAcceleratorDynamics = tvAcceleratorDynamics;
    this.tvAcceleratorMax = tvAcceleratorMax;
    this.tvDirectionDynamics = tvDirectionDynamics;
    this.tvDirectionMax = tvDirectionMax;
    this.tvDirectionMiddlePosition = tvDirectionMiddlePosition;
    this.tvOperatorSet = tvOperatorSet;
    this.tvSaveAcceleratorDynamics = tvSaveAcceleratorDynamics;
    this.tvSaveDirectionDynamics = tvSaveDirectionDynamics;
    this.tvSaveDirectionMiddlePosition = tvSaveDirectionMiddlePosition;
  }

  /**
   * Returns the same root that was given to bind. The return type is narrowed to
   * LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The root's layout_ attributes therefore produce no LayoutParams, and the
   * caller must attach the returned root with its own parameters.
   */
  @NonNull
  public static LayoutShareDrivingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, passing it to inflate lets it build the root's LayoutParams. Passing
   * false for attachment there keeps inflate returning the layout's own root instead of parent,
   * which is the view bind must receive. If attachToParent is true, parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static LayoutShareDrivingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_driving_setting, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the inflated view stays attached
      // to parent even though the caller gets no binding.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in the order written here and stops at the first one that is
   * absent. id is updated before every lookup, so when a break happens it still holds the ID that
   * failed. Example: if rb_app_control is missing, the lookups from accelerator_dynamics_add
   * through ll_video_resolution succeed, id is R.id.rb_app_control at the break, no later lookup
   * runs, and the exception names that ID.
   */
  @NonNull
  public static LayoutShareDrivingSettingBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any break skips the return at its end and falls through to the throw
    // below. This gives every failing lookup one shared error path.
    missingId: {
      id = R.id.accelerator_dynamics_add;
      // findChildViewById returns null instead of throwing when no view with this ID exists under
      // rootView. The null check turns that into a break.
      ImageView acceleratorDynamicsAdd = ViewBindings.findChildViewById(rootView, id);
      if (acceleratorDynamicsAdd == null) {
        break missingId;
      }

      id = R.id.accelerator_dynamics_minus;
      ImageView acceleratorDynamicsMinus = ViewBindings.findChildViewById(rootView, id);
      if (acceleratorDynamicsMinus == null) {
        break missingId;
      }

      id = R.id.direction_dynamics_add;
      ImageView directionDynamicsAdd = ViewBindings.findChildViewById(rootView, id);
      if (directionDynamicsAdd == null) {
        break missingId;
      }

      id = R.id.direction_dynamics_minus;
      ImageView directionDynamicsMinus = ViewBindings.findChildViewById(rootView, id);
      if (directionDynamicsMinus == null) {
        break missingId;
      }

      id = R.id.direction_middle_position_add;
      ImageView directionMiddlePositionAdd = ViewBindings.findChildViewById(rootView, id);
      if (directionMiddlePositionAdd == null) {
        break missingId;
      }

      id = R.id.direction_middle_position_minus;
      ImageView directionMiddlePositionMinus = ViewBindings.findChildViewById(rootView, id);
      if (directionMiddlePositionMinus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_lrup;
      // Typed as a plain View because only its subtree is needed, to build the nested binding on
      // the line that follows the check.
      View layoutLrup = ViewBindings.findChildViewById(rootView, id);
      if (layoutLrup == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a non-null view that
      // is the included layout's root.
      LayoutOperatorLrudBinding binding_layoutLrup = LayoutOperatorLrudBinding.bind(layoutLrup);

      id = R.id.layout_uplr;
      View layoutUplr = ViewBindings.findChildViewById(rootView, id);
      if (layoutUplr == null) {
        break missingId;
      }
      // Follows the same order as layoutLrup: find the included view, reject it if absent, then
      // wrap it in its own binding.
      LayoutOperatorUdlrBinding binding_layoutUplr = LayoutOperatorUdlrBinding.bind(layoutUplr);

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

      id = R.id.rb_high_definition;
      // The generic findChildViewById infers its return type from this declaration. A view of an
      // incompatible class under this ID would fail with ClassCastException, not with the
      // missing-ID path.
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

      id = R.id.seekbar_accelerator_dynamics;
      SeekBar seekbarAcceleratorDynamics = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAcceleratorDynamics == null) {
        break missingId;
      }

      id = R.id.seekbar_direction_dynamics;
      SeekBar seekbarDirectionDynamics = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDirectionDynamics == null) {
        break missingId;
      }

      id = R.id.seekbar_direction_middle_position;
      SeekBar seekbarDirectionMiddlePosition = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDirectionMiddlePosition == null) {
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

      id = R.id.switch_guide_line;
      Switch switchGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (switchGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_accelerator_dynamics;
      TextView tvAcceleratorDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceleratorDynamics == null) {
        break missingId;
      }

      id = R.id.tv_accelerator_max;
      TextView tvAcceleratorMax = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceleratorMax == null) {
        break missingId;
      }

      id = R.id.tv_direction_dynamics;
      TextView tvDirectionDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionDynamics == null) {
        break missingId;
      }

      id = R.id.tv_direction_max;
      TextView tvDirectionMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionMax == null) {
        break missingId;
      }

      id = R.id.tv_direction_middle_position;
      TextView tvDirectionMiddlePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionMiddlePosition == null) {
        break missingId;
      }

      id = R.id.tv_operator_set;
      TextView tvOperatorSet = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorSet == null) {
        break missingId;
      }

      id = R.id.tv_save_accelerator_dynamics;
      TextView tvSaveAcceleratorDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAcceleratorDynamics == null) {
        break missingId;
      }

      id = R.id.tv_save_direction_dynamics;
      TextView tvSaveDirectionDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDirectionDynamics == null) {
        break missingId;
      }

      id = R.id.tv_save_direction_middle_position;
      TextView tvSaveDirectionMiddlePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDirectionMiddlePosition == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded. A root that is not a
      // LinearLayoutCompat therefore surfaces here as ClassCastException, not as a missing-view
      // error.
      return new LayoutShareDrivingSettingBinding((LinearLayoutCompat) rootView,
          acceleratorDynamicsAdd, acceleratorDynamicsMinus, directionDynamicsAdd,
          directionDynamicsMinus, directionMiddlePositionAdd, directionMiddlePositionMinus,
          ivClose, binding_layoutLrup, binding_layoutUplr, llVideoResolution, rbAppControl,
          rbHandleControl, rbHighDefinition, rbNormalDefinition, rbSteeringWheelControl,
          rbSuperDefinition, rgRemoteControl, seekbarAcceleratorDynamics, seekbarDirectionDynamics,
          seekbarDirectionMiddlePosition, switchAcceleratorReverse, switchDirectionReverse,
          switchGuideLine, tvAcceleratorDynamics, tvAcceleratorMax, tvDirectionDynamics,
          tvDirectionMax, tvDirectionMiddlePosition, tvOperatorSet, tvSaveAcceleratorDynamics,
          tvSaveDirectionDynamics, tvSaveDirectionMiddlePosition);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, for
    // example com.rendavel.hzyk:id/iv_close, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding. The
    // exception type is NullPointerException even though no null reference is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
