/*
 * Builds the earn-points list binding by scanning the inflated tree into a 6-slot array and
 * casting each slot into the parent's fields. Only the empty-list include is observed, as local
 * field 0. Its BR._all changes set bit 0x1, and invalidate, pending checks, lifecycle owner and
 * executeBindings are all passed down to it. There are no bound variables, so executeBindings only
 * clears flags and runs the child.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEarnPointsListBindingImpl extends FragmentEarnPointsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains include_empty_engagement_list at slot 1. The value 6 is the
        // total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_engagement_list"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.include_empty_engagement_list});
        // Maps the header layout, label, arrow and RecyclerView ids to slots 2 to 5, in the order
        // the constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.earnPointListCompletedLayout, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.earnPointListEarnPointLabel, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.earnPointListEarnPointArrow, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.earnPointListRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEarnPointsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 6 entries. Any slot it could not find is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEarnPointsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves one observable slot, for the empty-list child binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zallelor.android.databinding.IncludeEmptyEngagementListBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Registers the child so that its changes come back through onFieldChange as field 0.
        setContainedBinding(this.emptyEngagementListView);
        setRootTag(root);
        // Called after the fields are assigned, because it dereferences emptyEngagementListView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable behind it. Setting it marks a pending
                // rebind and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        emptyEngagementListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the child's pending work still
        // counts.
        if (emptyEngagementListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyEngagementListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only watched field is 0. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyEngagementListView((com.zallelor.android.databinding.IncludeEmptyEngagementListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyEngagementListView(com.zallelor.android.databinding.IncludeEmptyEngagementListBinding EmptyEngagementListView, int fieldId) {
        // A BR._all change sets 0x1 and returns true, which makes the base class request a rebind.
        // Other field ids are ignored.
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
        // Takes and clears the flags under the lock, then lets the child apply its own pending
        // bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyEngagementListView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyEngagementListView
        flag 1 (0x2L): null
    flag mapping end*/
}
