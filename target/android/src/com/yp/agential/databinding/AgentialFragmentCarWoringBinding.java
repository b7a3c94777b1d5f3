package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Binding with a LinearLayout root and exactly two required text views, tvPlace1 and tvPlace2.
 */
public final class AgentialFragmentCarWoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlace1;

  @NonNull
  public final TextView tvPlace2;

  private AgentialFragmentCarWoringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlace1, @NonNull TextView tvPlace2) {
    this.rootView = rootView;
    this.tvPlace1 = tvPlace1;
    this.tvPlace2 = tvPlace2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentialFragmentCarWoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentialFragmentCarWoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size layout params. The view is not attached at this step.
    View root = inflater.inflate(R.layout.agential_fragment_car_woring, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentialFragmentCarWoringBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // tv_place_1 is checked first, so it is the one reported if both are absent.
      id = R.id.tv_place_1;
      TextView tvPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace1 == null) {
        break missingId;
      }

      id = R.id.tv_place_2;
      TextView tvPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace2 == null) {
        break missingId;
      }

      return new AgentialFragmentCarWoringBinding((LinearLayout) rootView, tvPlace1, tvPlace2);
    }
    // The lookup needs rootView's resources. The id always comes from this app's R class, so it
    // resolves to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
