/*
 * Concrete binding for the sweepstakes detail screen. Its root ConstraintLayout holds an included
 * campaign_sweepstakes_slider layout plus three id-mapped views. The constructor maps the tree
 * into a five-slot array, links the slider binding in as a child and marks itself dirty. The
 * slider is the one observed field: a whole-object change notification from it sets bit 0 of
 * mDirtyFlags, invalidateAll sets bit 1, and executeBindings clears both and runs the slider's
 * pending bindings. Each method that changes mDirtyFlags does so inside synchronized(this).
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CampaignSweepstakesDetailFragmentBindingImpl extends CampaignSweepstakesDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root (0), the slider include (1), and the back arrow, points label and dots
        // (2 to 4). setIncludes index 0 says the include sits in the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"campaign_sweepstakes_slider"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.campaign_sweepstakes_slider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.stBackArrow, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.availablePointsLabel, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.layoutDots, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CampaignSweepstakesDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CampaignSweepstakesDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the observed field for the slider binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.zallelor.android.databinding.CampaignSweepstakesSliderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the slider binding to this one as its container.
        setContainedBinding(this.sweepstakesDetailSlider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. Bit 0 is set by slider change notifications, and the slider
                // itself is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        sweepstakesDetailSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sweepstakesDetailSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sweepstakesDetailSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the slider, is handled; any other id falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSweepstakesDetailSlider((com.zallelor.android.databinding.CampaignSweepstakesSliderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSweepstakesDetailSlider(com.zallelor.android.databinding.CampaignSweepstakesSliderBinding SweepstakesDetailSlider, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 dirty. A notification naming any other
        // field of the slider returns false.
        if (fieldId == com.zallelor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is bound to data, so only the slider's pending bindings run after
        // the flags are cleared.
        executeBindingsOn(sweepstakesDetailSlider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sweepstakesDetailSlider
        flag 1 (0x2L): null
    flag mapping end*/
}
