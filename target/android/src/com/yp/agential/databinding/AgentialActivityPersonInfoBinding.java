package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Binding for agential_activity_person_info. It uses the same age_title id as the edit-car layout.
 * Lookups stay within the given rootView, so the same id in another layout does not interfere.
 */
public final class AgentialActivityPersonInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Title ageTitle;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvUserId;

    private AgentialActivityPersonInfoBinding(@NonNull LinearLayout rootView,
            @NonNull Title ageTitle, @NonNull EditText etUserName,
            @NonNull ShapeableImageView ivAvatar, @NonNull RelativeLayout rlAvatar,
            @NonNull TextView tvConfirm, @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.ageTitle = ageTitle;
        this.etUserName = etUserName;
        this.ivAvatar = ivAvatar;
        this.rlAvatar = rlAvatar;
        this.tvConfirm = tvConfirm;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentialActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentialActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached manually so that bind receives this layout's root, not
        // the parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.agential_activity_person_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentialActivityPersonInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order is age_title, et_user_name, iv_avatar, rl_avatar, tv_confirm, tv_user_id.
        // The exception names only the first one not found.
        missingId: {
            id = R.id.age_title;
            Title ageTitle = ViewBindings.findChildViewById(rootView, id);
            if (ageTitle == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // The unchecked cast here needs iv_avatar to be a ShapeableImageView in the layout; a
            // plain ImageView throws ClassCastException.
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            // Requires a LinearLayout root; anything else throws ClassCastException after all
            // lookups succeed.
            return new AgentialActivityPersonInfoBinding((LinearLayout) rootView, ageTitle,
                    etUserName, ivAvatar, rlAvatar, tvConfirm, tvUserId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
