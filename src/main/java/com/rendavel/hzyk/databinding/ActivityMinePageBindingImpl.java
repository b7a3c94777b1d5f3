/*
 * Fills the view fields of ActivityMinePageBinding from an 18-slot array that mapBindings builds
 * from the root view. It then keeps the visibility of ivMore and llBlackList in step with
 * pageType. setPageType, invalidateAll and executeBindings share the mDirtyFlags bits under
 * synchronized(this): the setters raise bits and request a rebind, and executeBindings takes and
 * clears the bits before touching any view. pageType is the only variable, and no observable
 * fields are watched.
 */
package com.rendavel.hzyk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendavel.hzyk.R;

public class ActivityMinePageBindingImpl extends ActivityMinePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are absent here;
        // they hold the root, ivMore and llBlackList, whose tags the constructor clears after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 3);
        sViewsWithIds.put(R.id.iv_arrow_left, 4);
        sViewsWithIds.put(R.id.ll_user, 5);
        sViewsWithIds.put(R.id.iv_user_pic, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.ll_care, 8);
        sViewsWithIds.put(R.id.tv_care_num, 9);
        sViewsWithIds.put(R.id.ll_fans, 10);
        sViewsWithIds.put(R.id.tv_fans_num, 11);
        sViewsWithIds.put(R.id.tv_black_list_num, 12);
        sViewsWithIds.put(R.id.ll_thumb, 13);
        sViewsWithIds.put(R.id.tv_thumb_num, 14);
        sViewsWithIds.put(R.id.btn_to_attention, 15);
        sViewsWithIds.put(R.id.refreshView, 16);
        sViewsWithIds.put(R.id.rv_dong_tai, 17);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityMinePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index (17) used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the table: slot 15 (btn_to_attention) becomes btnToAttention, and
        // slot 1 becomes ivMore. The arguments must stay in the base constructor's parameter
        // order. The 0 means no observable fields, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the three views reached through slots 0 to 2 once mapping has used
        // them.
        this.ivMore.setTag(null);
        this.llBlackList.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the full-refresh bit, so the first pass sets both visibilities even if pageType
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 already covers every binding.
                // executeBindings tests 0x3, so either this bit or the pageType bit 0x1 triggers
                // the update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the pageType variable
        if (2 == variableId) {
            // A value that is not a Boolean throws ClassCastException at this cast. Any other id
            // returns false, so the caller learns the variable is unknown.
            setPageType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageType(@Nullable Boolean PageType) {
        // The field is written before the bit is raised, so a pass that sees the bit also sees the
        // new value.
        this.mPageType = PageType;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass raises fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pageType = mPageType;
        int pageTypeViewVISIBLEViewGONE = 0;
        int pageTypeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // a null pageType counts as false
                boolean pageTypeValue = ViewDataBinding.safeUnbox(pageType);
                if((dirtyFlags & 0x3L) != 0) {
                    if(pageTypeValue) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // read pageType ? View.GONE : View.VISIBLE
            pageTypeViewGONEViewVISIBLE = ((pageTypeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read pageType ? View.VISIBLE : View.GONE
            pageTypeViewVISIBLEViewGONE = ((pageTypeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: pageType true gives ivMore GONE and llBlackList VISIBLE. False or null
        // gives ivMore VISIBLE and llBlackList GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMore.setVisibility(pageTypeViewGONEViewVISIBLE);
            this.llBlackList.setVisibility(pageTypeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
