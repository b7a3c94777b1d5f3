package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the eight child views of layout_report_fault plus its root. An instance exists only after
 * all eight lookups succeed.
 */
public final class LayoutReportFaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvQuit;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private LayoutReportFaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llBottom, @NonNull RelativeLayout rl,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvQuit,
      @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rl = rl;
    this.rvList = rvList;
    this.tvQuit = tvQuit;
    this.tvReport = tvReport;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportFaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes from the XML, so
    // whatever container later takes the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root proper LayoutParams and still returns this
    // layout's root; the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_report_fault, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportFaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      // The declared type must match the element in the XML. A mismatch throws ClassCastException
      // on this assignment instead of the missing-view error.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      AppCompatTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws after all lookups have passed.
      return new LayoutReportFaultBinding((LinearLayoutCompat) rootView, etContent, ivBack,
          llBottom, rl, rvList, tvQuit, tvReport, tvSubmit);
    }
    // Only the first missing id is named. Lookups after it never run, so fixing one id can reveal
    // another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
