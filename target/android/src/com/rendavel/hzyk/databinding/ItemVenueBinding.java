package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binds item_venue: a LinearLayout root with an image and a name view, both required.
 */
public final class ItemVenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView venueHeads;

  @NonNull
  public final TextView venueName;

  private ItemVenueBinding(@NonNull LinearLayout rootView, @NonNull ImageView venueHeads,
      @NonNull TextView venueName) {
    this.rootView = rootView;
    this.venueHeads = venueHeads;
    this.venueName = venueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_venue, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * venueHeads is checked first, so when both are absent only its ID appears in the exception.
   */
  @NonNull
  public static ItemVenueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.venueHeads;
      ImageView venueHeads = ViewBindings.findChildViewById(rootView, id);
      if (venueHeads == null) {
        break missingId;
      }

      id = R.id.venueName;
      TextView venueName = ViewBindings.findChildViewById(rootView, id);
      if (venueName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after both children were
      // found.
      return new ItemVenueBinding((LinearLayout) rootView, venueHeads, venueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
