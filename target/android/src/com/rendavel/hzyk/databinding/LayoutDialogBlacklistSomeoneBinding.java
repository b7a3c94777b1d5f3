package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Holds the views of layout_dialog_blacklist_someone. Every field is non-null, because bind throws
 * instead of building a binding with a view missing.
 */
public final class LayoutDialogBlacklistSomeoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnBlacklist;

    @NonNull
    public final AppCompatButton btnReport;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final TextView tvTitle;

    private LayoutDialogBlacklistSomeoneBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnBlacklist, @NonNull AppCompatButton btnReport,
            @NonNull AppCompatImageView icClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBlacklist = btnBlacklist;
        this.btnReport = btnReport;
        this.icClose = icClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBlacklistSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBlacklistSomeoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards makes inflate return the
        // layout's own root rather than parent. parent still supplies the layout params.
        View root = inflater.inflate(R.layout.layout_dialog_blacklist_someone, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBlacklistSomeoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it names the first view that was
            // not found.
            id = R.id.btn_blacklist;
            AppCompatButton btnBlacklist = ViewBindings.findChildViewById(rootView, id);
            if (btnBlacklist == null) {
                break missingId;
            }

            id = R.id.btn_report;
            AppCompatButton btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.ic_close;
            AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout. This check
            // only runs after all four children were found.
            return new LayoutDialogBlacklistSomeoneBinding((RelativeLayout) rootView, btnBlacklist,
                    btnReport, icClose, tvTitle);
        }
        // Reached only through a break, so id is the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
