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
 * Holds the six views of layout_dialog_blacklist_someone_confirm. bind either fills all of them or
 * throws, so no field is ever null.
 */
public final class LayoutDialogBlacklistSomeoneConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvTitle;

    private LayoutDialogBlacklistSomeoneConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
            @NonNull AppCompatImageView icClose, @NonNull TextView tvContent1,
            @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.icClose = icClose;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBlacklistSomeoneConfirmBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBlacklistSomeoneConfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value as the inflated root and not the parent.
        // Attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_dialog_blacklist_someone_confirm, parent, false);
        // A true flag with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBlacklistSomeoneConfirmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in field order. Only the first missing id is reported, even if later
            // views are also absent.
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ic_close;
            AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            // The two content text views are separate ids, so both must exist in the layout.
            id = R.id.tv_content1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws after every child lookup has
            // already passed.
            return new LayoutDialogBlacklistSomeoneConfirmBinding((RelativeLayout) rootView,
                    btnCancel, btnConfirm, icClose, tvContent1, tvContent2, tvTitle);
        }
        // id still holds the value set just before the failed lookup. That value is turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
