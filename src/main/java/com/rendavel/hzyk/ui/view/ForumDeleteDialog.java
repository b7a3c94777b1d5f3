/*
 * Delete confirmation dialog that passes its two clicks to an optional OnViewClickListener and
 * never dismisses itself, so the listener decides whether and when to close it. The listener can
 * be set before or after show(), because each click reads the field at click time. With no
 * listener set, clicks do nothing. show() sizes the window to 285 x 164 dp once super.show() has
 * created it.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.rendavel.hzyk.databinding.LayoutDialogForumDeleteBinding;
import com.rendavel.hzyk.utils.DensityUtil;

public class ForumDeleteDialog extends AlertDialog {

    private OnViewClickListener clickListener;

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    LayoutDialogForumDeleteBinding forumDeleteBinding;

    public ForumDeleteDialog(@NonNull Context context
    ) {
        super(context);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forumDeleteBinding = LayoutDialogForumDeleteBinding.inflate(getLayoutInflater());
        setContentView(forumDeleteBinding.getRoot());
        initEvent();
    }

    private void initEvent() {
        forumDeleteBinding.icClose.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onCloseClick();
            }
        });
        forumDeleteBinding.btnDelete.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onDelete();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The attributes are read only after super.show(), so the window exists and this size
        // replaces the theme's default.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtil.dp2px(getContext(), 285);
        layoutParams.height = DensityUtil.dp2px(getContext(), 164);
        getWindow().setAttributes(layoutParams);
    }

    public interface OnViewClickListener {
        void onDelete();

        void onCloseClick();
    }
}
