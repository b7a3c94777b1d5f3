/*
 * Binds the forgotten-password layout. inflate builds the tree from activity_forget_pwd,
 * optionally adds it to a parent, and delegates to bind, which checks ten child IDs in a fixed
 * order and builds the binding with a ConstraintLayout root. The first absent ID stops the search
 * and becomes the message of a NullPointerException, so any instance that exists has all ten
 * fields filled. The fields are public and final, so callers read the views directly and cannot
 * replace them.
 */
package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.rendavel.hzyk.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the exact view that bind
     * received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final BLButton btnConfirm;

    /**
     * edPassword, edPasswordConfirm, edPhone and edVerifyCode all share the BLEditText type, so a
     * layout change that swaps their IDs would still bind without error.
     */
    @NonNull
    public final BLEditText edPassword;

    @NonNull
    public final BLEditText edPasswordConfirm;

    @NonNull
    public final BLEditText edPhone;

    @NonNull
    public final BLEditText edVerifyCode;

    @NonNull
    public final AppCompatImageView ivEye;

    @NonNull
    public final AppCompatImageView ivEyeConfirm;

    @NonNull
    public final AppCompatTextView tvGetVerify;

    @NonNull
    public final AppCompatTextView v1;

    private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull BLButton btnConfirm,
            @NonNull BLEditText edPassword, @NonNull BLEditText edPasswordConfirm,
            @NonNull BLEditText edPhone, @NonNull BLEditText edVerifyCode,
            @NonNull AppCompatImageView ivEye, @NonNull AppCompatImageView ivEyeConfirm,
            @NonNull AppCompatTextView tvGetVerify, @NonNull AppCompatTextView v1) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.edPassword = edPassword;
        this.edPasswordConfirm = edPasswordConfirm;
        this.edPhone = edPhone;
        this.edVerifyCode = edVerifyCode;
        this.ivEye = ivEye;
        this.ivEyeConfirm = ivEyeConfirm;
        this.tvGetVerify = tvGetVerify;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards lets the parent provide layout
        // params without attaching inside inflate; bind then sees the same root either way.
        View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup returns null the labeled break leaves the
        // failing ID in place for the message.
        int id;
        missingId: {
            id = R.id.btn_back;
            // The generic lookup is assigned to a typed local, so a view with this ID but another
            // class throws ClassCastException here rather than reaching the null check.
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            BLButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ed_password;
            BLEditText edPassword = ViewBindings.findChildViewById(rootView, id);
            if (edPassword == null) {
                break missingId;
            }

            id = R.id.ed_password_confirm;
            BLEditText edPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (edPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            BLEditText edPhone = ViewBindings.findChildViewById(rootView, id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.ed_verify_code;
            BLEditText edVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (edVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.iv_eye_confirm;
            AppCompatImageView ivEyeConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivEyeConfirm == null) {
                break missingId;
            }

            id = R.id.tv_get_verify;
            AppCompatTextView tvGetVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVerify == null) {
                break missingId;
            }

            // The field v1 is read from the ID v_1; IDs with underscores map to camelCase fields,
            // as ed_password_confirm maps to edPasswordConfirm.
            id = R.id.v_1;
            AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            return new ActivityForgetPwdBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
                    edPassword, edPasswordConfirm, edPhone, edVerifyCode, ivEye, ivEyeConfirm,
                    tvGetVerify, v1);
        }
        // Reached only through a break; for example if ed_phone is absent, the four lookups before
        // it succeed and the message names ed_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
