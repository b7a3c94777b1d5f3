/*
 * Concrete binding for activity_car_info that copies seven string properties of a
 * CarInfoBean.InfoDTO into text views. The constructor maps the inflated tree into a 13-slot
 * array. It passes ten slots to the parent's fields, keeps slots 0, 4 and 5 here, and then calls
 * invalidateAll. setCarInfo and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes a snapshot of those bits and clears them; if a
 * relevant bit is set, it reads the DTO and writes every text view.
 */
package com.rendavel.hzyk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendavel.hzyk.R;

public class ActivityCarInfoBindingImpl extends ActivityCarInfoBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of referenced views that carry no binding expression to slots 8–12 of the
     * bindings array. mapBindings locates the expression-bound views in slots 0–7 through their
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 8);
        sViewsWithIds.put(R.id.iv_arrow_left, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.btn_remove_binding, 11);
        sViewsWithIds.put(R.id.btn_share_car, 12);
    }
    /**
     * Bound views the parent does not expose, kept here so executeBindings can write to them.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ActivityCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root and the seven expression-bound views at 0–7, plus the
        // five id-mapped views at 8–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters; for example, slot 11 becomes
        // btnRemoveBinding and slot 1 becomes tvCarName.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCarBackCamera.setTag(null);
        this.tvCarFrontCamera.setTag(null);
        this.tvCarName.setTag(null);
        this.tvCarSingleReceiver.setTag(null);
        this.tvCarType.setTag(null);
        // Records this binding on the root view so a later lookup on that view can return it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the text views even before any car info
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. 0x2 is the
                // invalidate-all bit, and executeBindings tests 0x3, so either bit triggers a full
                // rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field holds
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, the same id setCarInfo passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
            setCarInfo((com.rendavel.hzyk.api.bean.CarInfoBean.InfoDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarInfo(@Nullable com.rendavel.hzyk.api.bean.CarInfoBean.InfoDTO CarInfo) {
        // The field is written before the flag is set under the lock, and executeBindings reads
        // mCarInfo only after taking the lock, so a pass that sees bit 0x1 also sees this value.
        this.mCarInfo = CarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 1, then schedules the rebind, which runs later rather
        // than inside this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carInfoRearCamera = null;
        java.lang.String carInfoSteeringTransmitter = null;
        java.lang.String carInfoCarName = null;
        java.lang.String carInfoCarTypeName = null;
        java.lang.String carInfoFrontCamera = null;
        java.lang.String carInfoHandleTransmitter = null;
        java.lang.String carInfoReceiver = null;
        com.rendavel.hzyk.api.bean.CarInfoBean.InfoDTO carInfo = mCarInfo;

        // 0x3 covers both the carInfo bit and the invalidate-all bit. For example, after only
        // setCarInfo, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null carInfo, every string stays null and the views below are given null
                // text.
                if (carInfo != null) {
                    // read carInfo.rearCamera
                    carInfoRearCamera = carInfo.getRearCamera();
                    // read carInfo.steeringTransmitter
                    carInfoSteeringTransmitter = carInfo.getSteeringTransmitter();
                    // read carInfo.carName
                    carInfoCarName = carInfo.getCarName();
                    // read carInfo.carTypeName
                    carInfoCarTypeName = carInfo.getCarTypeName();
                    // read carInfo.frontCamera
                    carInfoFrontCamera = carInfo.getFrontCamera();
                    // read carInfo.handleTransmitter
                    carInfoHandleTransmitter = carInfo.getHandleTransmitter();
                    // read carInfo.receiver
                    carInfoReceiver = carInfo.getReceiver();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4 and mboundView5 receive the handle and steering transmitter values; they
            // have no public field in the parent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carInfoHandleTransmitter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, carInfoSteeringTransmitter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBackCamera, carInfoRearCamera);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarFrontCamera, carInfoFrontCamera);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, carInfoCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarSingleReceiver, carInfoReceiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, carInfoCarTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
