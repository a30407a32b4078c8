/*
 * Builds the discover screen binding by scanning the inflated tree once into an 11-slot array,
 * then casting each slot into the parent's fields. The error, banner and membership card bindings
 * are registered as contained children. Their BR._all changes set bits in mDirtyFlags, and the
 * change is passed down to them on invalidate, pending-binding checks, lifecycle owner changes and
 * executeBindings. The screen has no bound variables of its own, so a rebind only runs the
 * children's pending bindings.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    /**
     * Records that slot 0 (the root) holds generic_error_layout at slot 1. Slot 2 holds the banner
     * and membership_card includes at slots 3 and 4. The value 11 is the total slot count that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.generic_error_layout});
        sIncludes.setIncludes(2, 
            new String[] {"banner", "membership_card"},
            new int[] {3, 4},
            new int[] {com.zallelor.android.R.layout.banner, com.zallelor.android.R.layout.membership_card});
        // Maps plain view ids to array slots 5 to 10, so mapBindings can put each found view at a
        // fixed index that the constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.discoverSearchBarLayout, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.discoverScrollView, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.discoverContentLayout, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.parentView, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.discoverDynamicContentLayout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds the inner LinearLayout at slot 2, the container for the banner and card includes. It
     * has no public field and is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an 11-element array. Entries are null for
        // any slot whose view or include was not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of watched child bindings (error, banner, card as local fields
        // 0 to 2). Slot 6 is a raw view that is wrapped here through SearchbarLayoutBinding.bind;
        // if mapping found nothing there, null is passed instead.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.zallelor.android.databinding.BannerBinding) bindings[3]
            , (com.zallelor.android.databinding.MembershipCardBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , bindings[6] != null ? com.zallelor.android.databinding.SearchbarLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag string that the library used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each included binding as a child, so its changes reach onFieldChange here
        // under the field ids 0, 1 and 2.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.discoverBannerLayout);
        setContainedBinding(this.discoverCardPoints);
        setRootTag(root);
        // Runs last because invalidateAll dereferences the child binding fields set just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is flag 3, which has no variable behind it. Setting it replaces the
                // all-ones start value and marks a pending rebind.
                mDirtyFlags = 0x8L;
        }
        errorLayout.invalidateAll();
        discoverBannerLayout.invalidateAll();
        discoverCardPoints.invalidateAll();
        // Schedules executeBindings. Pending work is not applied immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has set flags or any of the three children still has
            // pending work. It checks its own flags first, under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (discoverBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (discoverCardPoints.hasPendingBindings()) {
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
        errorLayout.setLifecycleOwner(lifecycleOwner);
        discoverBannerLayout.setLifecycleOwner(lifecycleOwner);
        discoverCardPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the order in which the children were registered. For example, a banner
        // change arrives as localFieldId 1, sets 0x2, and returns true so the base class requests
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.zallelor.android.databinding.GenericErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDiscoverBannerLayout((com.zallelor.android.databinding.BannerBinding) object, fieldId);
            case 2 :
                return onChangeDiscoverCardPoints((com.zallelor.android.databinding.MembershipCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.zallelor.android.databinding.GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only a BR._all notification marks the child dirty. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == com.zallelor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverBannerLayout(com.zallelor.android.databinding.BannerBinding DiscoverBannerLayout, int fieldId) {
        if (fieldId == com.zallelor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverCardPoints(com.zallelor.android.databinding.MembershipCardBinding DiscoverCardPoints, int fieldId) {
        if (fieldId == com.zallelor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically, so a change that arrives during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order: error, banner, card.
        executeBindingsOn(errorLayout);
        executeBindingsOn(discoverBannerLayout);
        executeBindingsOn(discoverCardPoints);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): discoverBannerLayout
        flag 2 (0x4L): discoverCardPoints
        flag 3 (0x8L): null
    flag mapping end*/
}
