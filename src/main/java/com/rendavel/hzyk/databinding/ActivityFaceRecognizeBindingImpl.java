/*
 * Wraps the face-recognize layout in a data-binding object. A static table gives each identified
 * child view a slot from 1 to 8, and the constructor has the library fill a nine-slot array from
 * the inflated tree, with slot 0 holding the root, then passes those views to the superclass.
 * mDirtyFlags is shared state guarded by synchronized(this): invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. No expression reads the view
 * model, so a rebind only resets the flags.
 */
package com.rendavel.hzyk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendavel.hzyk.R;

public class ActivityFaceRecognizeBindingImpl extends ActivityFaceRecognizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor; for example
        // the button is stored at slot 8 and read back as bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.iv_arrow_left, 2);
        sViewsWithIds.put(R.id.ll_face_area_layout, 3);
        sViewsWithIds.put(R.id.iv_face_area, 4);
        sViewsWithIds.put(R.id.ll_face_recognize_result_layout, 5);
        sViewsWithIds.put(R.id.iv_recognize_result, 6);
        sViewsWithIds.put(R.id.tv_recognize_result, 7);
        sViewsWithIds.put(R.id.btn_next_action, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityFaceRecognizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: slot 0 for the root plus the eight identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFaceRecognizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the root view once mapBindings has used it to locate the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so every earlier dirty bit is replaced by the single
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.rendavel.hzyk.ui.homepersonal.FaceRecognizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rendavel.hzyk.ui.homepersonal.FaceRecognizeViewModel ViewModel) {
        // Stores the reference only; mDirtyFlags is untouched and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
