/*
 * Wraps an inflated issue row and exposes its title TextView. inflate always inflates without
 * attaching, then adds the root to the parent itself when asked. Both paths end in bind, which
 * looks up the title view and throws if it is absent.
 */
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

import com.rendavel.hzyk.R;

/**
 * Binding for R.layout.item_issue (one common question). The root is a LinearLayout; tvIssueTitle is required.
 */
public final class ItemIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIssueTitle;

  private ItemIssueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIssueTitle) {
    this.rootView = rootView;
    this.tvIssueTitle = tvIssueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so any layout parameters the layout's root declares for a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the row root itself, which bind needs;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.item_issue, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block lets the lookup fall through to the error path below, which is shared by
    // every missing view.
    missingId: {
      id = R.id.tv_issue_title;
      TextView tvIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemIssueBinding((LinearLayout) rootView, tvIssueTitle);
    }
    // Converts the id into its full resource name, for example
    // com.rendavel.hzyk:id/tv_issue_title, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
