/*
 * Binds the feedback screen layout so callers get typed references instead of repeated lookups.
 * inflate creates the view tree from activity_feedback and hands it to bind, which finds the five
 * required child views and stores them in final fields alongside the root. bind fails as soon as
 * one view is absent, so a binding object only exists with every field non-null.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.common.picselector.SelectImageView;
import com.rendavel.hzyk.R;

/**
 * 描述：反馈
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EditText feedbackEdit;

    @NonNull
    public final TextView feedbackNum;

    @NonNull
    public final RelativeLayout feedbackRela;

    @NonNull
    public final SelectImageView feedbackSelect;

    @NonNull
    public final TextView feedbackSubmit;

    private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EditText feedbackEdit, @NonNull TextView feedbackNum,
            @NonNull RelativeLayout feedbackRela, @NonNull SelectImageView feedbackSelect,
            @NonNull TextView feedbackSubmit) {
        this.rootView = rootView;
        this.feedbackEdit = feedbackEdit;
        this.feedbackNum = feedbackNum;
        this.feedbackRela = feedbackRela;
        this.feedbackSelect = feedbackSelect;
        this.feedbackSubmit = feedbackSubmit;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the parent only supplies
        // layout params and the view is then added by hand; passing true with a null parent makes
        // parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first missing
        // view; for example if feedbackEdit and feedbackNum are found but feedbackRela is not, the
        // message names feedbackRela.
        int id;
        missingId: {
            id = R.id.feedbackEdit;
            EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEdit == null) {
                break missingId;
            }

            id = R.id.feedbackNum;
            TextView feedbackNum = ViewBindings.findChildViewById(rootView, id);
            if (feedbackNum == null) {
                break missingId;
            }

            id = R.id.feedbackRela;
            RelativeLayout feedbackRela = ViewBindings.findChildViewById(rootView, id);
            if (feedbackRela == null) {
                break missingId;
            }

            id = R.id.feedbackSelect;
            SelectImageView feedbackSelect = ViewBindings.findChildViewById(rootView, id);
            if (feedbackSelect == null) {
                break missingId;
            }

            id = R.id.feedbackSubmit;
            TextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackSubmit == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat and throws
            // ClassCastException otherwise.
            return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, feedbackEdit,
                    feedbackNum, feedbackRela, feedbackSelect, feedbackSubmit);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
