/*
 * Connects the points layout to FragmentPointsBinding: the static tables tell mapBindings where
 * each of 22 slots is filled from, and the constructor unpacks that array into the base fields and
 * keeps the two views the base has no field for. One included layout, the generic error layout, is
 * the only watched field, so the dirty bits hold just two flags: 0x1 when it reports a change and
 * 0x2 for a full invalidation. Every rebind, lifecycle change and pending check is passed on to
 * that included binding.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPointsBindingImpl extends FragmentPointsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 21: slot 0 is the root, 1 hosts the include, 2 receives the included binding,
        // and 3 to 21 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The view in slot 1 hosts generic_error_layout, and its binding goes to slot 2, which the
        // constructor passes on as pointsHistoryErrorLayout.
        sIncludes.setIncludes(1, 
            new String[] {"generic_error_layout"},
            new int[] {2},
            new int[] {com.zallelor.android.R.layout.generic_error_layout});
        // Each view id maps to one slot; indices must stay below the 22 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.pointsHistoryScrollView, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.currentBalanceLinearLayout, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.textCurrentBalance, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.pointHistoryPoints, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.pointsHistoryAvailableLayout, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.morePointsHolder, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.imageView14, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.mem_card_title, 10);
        sViewsWithIds.put(com.zallelor.android.R.id.points_SessionM_DelayMsg, 11);
        sViewsWithIds.put(com.zallelor.android.R.id.countSpinnerLayout, 12);
        sViewsWithIds.put(com.zallelor.android.R.id.recordCount, 13);
        sViewsWithIds.put(com.zallelor.android.R.id.pointsYearsSpinnerLayout, 14);
        sViewsWithIds.put(com.zallelor.android.R.id.pointsRecyclerView, 15);
        sViewsWithIds.put(com.zallelor.android.R.id.noPointsHistoryAvailableLayout, 16);
        sViewsWithIds.put(com.zallelor.android.R.id.noPointHistoryTitle, 17);
        sViewsWithIds.put(com.zallelor.android.R.id.noPointHistoryMsg, 18);
        sViewsWithIds.put(com.zallelor.android.R.id.showEmptyReward, 19);
        sViewsWithIds.put(com.zallelor.android.R.id.shopLinkLayout, 20);
        sViewsWithIds.put(com.zallelor.android.R.id.earnLinkLayout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched fields, the single included binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 and 1 have no base class field, so they are kept here; clearing their tags
        // removes the markers mapBindings used to find them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so its rebinds go through this parent.
        setContainedBinding(this.pointsHistoryErrorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding bit; it replaces any earlier value, including
                // the all-ones initializer on the first call from the constructor.
                mDirtyFlags = 0x2L;
        }
        pointsHistoryErrorLayout.invalidateAll();
        // executeBindings runs later, not within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, for example 0x1 after the error layout reports a change, answers
            // true without asking the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pointsHistoryErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id gets true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pointsHistoryErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included error layout, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePointsHistoryErrorLayout((com.zallelor.android.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsHistoryErrorLayout(com.zallelor.android.databinding.GenericErrorLayoutBinding PointsHistoryErrorLayout, int fieldId) {
        // Only fieldId 0 counts: with flags at 0 it leaves 0x1 and returns true, while any other
        // fieldId leaves them at 0 and returns false.
        if (fieldId == 0) {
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
            // Clearing first means a change reported while the included binding executes sets a
            // new bit and is not lost.
            mDirtyFlags = 0;
        }
        // The flags are not read here; the included binding is executed on every pass.
        executeBindingsOn(pointsHistoryErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsHistoryErrorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
