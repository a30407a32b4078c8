/*
 * Builds the fragment_plp binding around a root LinearLayout that includes one fragment_plp_page
 * layout, and keeps the two in step. It registers the page binding as contained, then forwards
 * invalidation, pending-binding checks, the lifecycle owner and execution to it. mDirtyFlags uses
 * bit 0x1 for a change reported by the included binding and bit 0x2 for invalidateAll.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelor.android.R;

public class FragmentPlpBindingImpl extends FragmentPlpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for two slots: the include sits under the root at slot 0, and its binding is
        // stored at slot 1 with layout fragment_plp_page.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_plp_page"},
            new int[] {1},
            new int[] {R.layout.fragment_plp_page});
        // No view is looked up by id alone, since the only child reached is the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPlpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is watched as field 0, which onFieldChange checks.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.FragmentPlpPageBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the page binding as a child of this one so its rebinds run through this
        // binding.
        setContainedBinding(this.plpStickyHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the included binding is invalidated as well so
                // its state is redone too.
                mDirtyFlags = 0x2L;
        }
        plpStickyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (plpStickyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle.
        plpStickyHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlpStickyHeader((com.zallelor.android.databinding.FragmentPlpPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlpStickyHeader(FragmentPlpPageBinding PlpStickyHeader, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Writes no views itself, and only runs the included binding's pending work after clearing
        // its own flags.
        executeBindingsOn(plpStickyHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plpStickyHeader
    flag mapping end*/
}
