package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavel.hzyk.R;

/**
 * Holds the views of fragment_car_one. Each is resolved once in bind, and bind throws before
 * construction if any view is absent, so no field is ever null.
 */
public final class FragmentCarOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myDrive;

  @NonNull
  public final LinearLayout shareDrive;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentCarOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout myDrive,
      @NonNull LinearLayout shareDrive, @NonNull TextView textNum1, @NonNull TextView textNum2,
      @NonNull View view1, @NonNull View view2, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.myDrive = myDrive;
    this.shareDrive = shareDrive;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent instead of
    // the inflated root, and bind needs the root. Passing parent still yields matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_car_one, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view, so only that id is reported even when several are
    // missing.
    missingId: {
      id = R.id.myDrive;
      LinearLayout myDrive = ViewBindings.findChildViewById(rootView, id);
      if (myDrive == null) {
        break missingId;
      }

      id = R.id.shareDrive;
      LinearLayout shareDrive = ViewBindings.findChildViewById(rootView, id);
      if (shareDrive == null) {
        break missingId;
      }

      id = R.id.text_num_1;
      TextView textNum1 = ViewBindings.findChildViewById(rootView, id);
      if (textNum1 == null) {
        break missingId;
      }

      id = R.id.text_num_2;
      TextView textNum2 = ViewBindings.findChildViewById(rootView, id);
      if (textNum2 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCarOneBinding((LinearLayout) rootView, myDrive, shareDrive, textNum1,
          textNum2, view1, view2, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
