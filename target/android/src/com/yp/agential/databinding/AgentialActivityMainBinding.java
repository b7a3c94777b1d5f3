package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;

/**
 * Binding for agential_activity_main. frame, linDot1 and linDot2 must all exist under a
 * LinearLayout root, or bind throws.
 */
public final class AgentialActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout linDot1;

    @NonNull
    public final LinearLayout linDot2;

    private AgentialActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
            @NonNull LinearLayout linDot1, @NonNull LinearLayout linDot2) {
        this.rootView = rootView;
        this.frame = frame;
        this.linDot1 = linDot1;
        this.linDot2 = linDot2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentialActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentialActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout root, not the parent; the parent only
        // supplies layout params. If attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.agential_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentialActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checked in the order frame, lin_dot_1, lin_dot_2. Only the first missing one is named in
        // the exception.
        missingId: {
            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.lin_dot_1;
            LinearLayout linDot1 = ViewBindings.findChildViewById(rootView, id);
            if (linDot1 == null) {
                break missingId;
            }

            id = R.id.lin_dot_2;
            LinearLayout linDot2 = ViewBindings.findChildViewById(rootView, id);
            if (linDot2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new AgentialActivityMainBinding((LinearLayout) rootView, frame, linDot1, linDot2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
