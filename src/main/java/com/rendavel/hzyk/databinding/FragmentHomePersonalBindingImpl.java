/*
 * Implements the fragment_home_personal binding: it collects the layout's views into an
 * index-keyed array, passes six of them to the abstract parent, and tracks pending work with a
 * dirty-flag long. The constructor marks everything dirty and requests a rebind. executeBindings
 * then only clears the flags, because no expression here reads the view model, so setting the
 * model changes no view.
 */
package com.rendavel.hzyk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendavel.hzyk.R;

public class FragmentHomePersonalBindingImpl extends FragmentHomePersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is taken by the
        // root, so ids use slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head_layout, 1);
        sViewsWithIds.put(R.id.text_switch_to_share, 2);
        sViewsWithIds.put(R.id.tv_bind_cars, 3);
        sViewsWithIds.put(R.id.ll_empty_card, 4);
        sViewsWithIds.put(R.id.btn_to_bind_car, 5);
        sViewsWithIds.put(R.id.rv_home_personal, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomePersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root plus the six mapped ids; the resulting array feeds the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomePersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches the slot in sViewsWithIds, for example bindings[5] is
        // btn_to_bind_car and bindings[1] is ll_head_layout; changing one without the other
        // mis-casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root RelativeLayout; setRootTag then tags the root so later
        // binding calls can find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x2 before scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after the constructor this is true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((com.rendavel.hzyk.ui.homepersonal.HomePersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rendavel.hzyk.ui.homepersonal.HomePersonalViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change
        // notification is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps flag reads and writes consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    /**
     * Instance initializers run after the super constructor returns, so this all-ones value is in
     * place before invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
