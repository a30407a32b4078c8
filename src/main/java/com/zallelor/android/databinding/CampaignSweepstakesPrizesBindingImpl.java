/*
 * Maps the inflated campaign_sweepstakes_prizes tree into a nine-slot array and hands the slots to
 * the abstract constructor. The layout binds no variables, so the only work is tracking dirty
 * state and forwarding rebinds, the lifecycle owner and pending checks to the included slider
 * binding. mDirtyFlags is read and written under the instance lock: invalidateAll and
 * onChangeSweepstakesSlider set bits, hasPendingBindings tests them, and executeBindings clears
 * them before running the child's bindings.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.BR;
import com.zallelor.android.R;

public class CampaignSweepstakesPrizesBindingImpl extends CampaignSweepstakesPrizesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, holds one include whose binding goes to slot 2 and is
        // inflated from campaign_sweepstakes_slider. The 9 matches the array size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"campaign_sweepstakes_slider"},
            new int[] {2},
            new int[] {R.layout.campaign_sweepstakes_slider});
        // Views found by id fill slots 3 to 8. Slots 0 and 1 are the root and the include's
        // parent, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_description, 3);
        sViewsWithIds.put(R.id.winnerBanner, 4);
        sViewsWithIds.put(R.id.textView14, 5);
        sViewsWithIds.put(R.id.winnerDate, 6);
        sViewsWithIds.put(R.id.layoutDots, 7);
        sViewsWithIds.put(R.id.stTermsAndCondition, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CampaignSweepstakesPrizesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CampaignSweepstakesPrizesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the slider binding, which is the
        // id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zallelor.android.databinding.CampaignSweepstakesSliderBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sweepstakesLayout.setTag(null);
        // Marks this binding as the slider's container, so a rebind the slider requests is routed
        // through this binding.
        setContainedBinding(this.sweepstakesSlider);
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        sweepstakesSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending slider rebind counts as pending here, because executeBindings runs it.
        if (sweepstakesSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sweepstakesSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSweepstakesSlider((com.zallelor.android.databinding.CampaignSweepstakesSliderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSweepstakesSlider(com.zallelor.android.databinding.CampaignSweepstakesSliderBinding SweepstakesSlider, int fieldId) {
        // Only a whole-object change to the slider marks flag 0; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives meanwhile sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sweepstakesSlider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sweepstakesSlider
        flag 1 (0x2L): null
        flag mapping end*/
}
