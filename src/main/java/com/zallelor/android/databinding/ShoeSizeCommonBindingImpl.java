/*
 * Holds the concrete binding for the shoe size wrapper layout. Its only content is an included
 * layout, so mapping uses two slots: the root at index 0 and the nested binding at index 1.
 * Invalidation, the pending-work check, lifecycle and each rebind are passed through to that
 * nested binding. Bit 0 of the dirty mask marks a change reported by the nested binding, and bit 1
 * marks a full invalidation.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShoeSizeCommonBindingImpl extends ShoeSizeCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 for the root layout and index 1 for the included shoe_size_new_ui
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"shoe_size_new_ui"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.shoe_size_new_ui});
        // No view needs lookup by id alone, so mapBindings relies only on tags and the include
        // entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShoeSizeCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array from mapBindings is unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShoeSizeCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the nested binding, observed as local id 0.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.ShoeSizeNewUiBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root once its reference is held.
        this.mboundView0.setTag(null);
        // Links the nested binding as a child, so it follows this binding's rebinds.
        setContainedBinding(this.shoeSizeSelectNewUI);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 1 only, then invalidates the nested binding too, so
                // both rebind.
                mDirtyFlags = 0x2L;
        }
        shoeSizeSelectNewUI.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the nested binding has any, even when this mask is zero.
        if (shoeSizeSelectNewUI.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shoeSizeSelectNewUI.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShoeSizeSelectNewUI((com.zallelor.android.databinding.ShoeSizeNewUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoeSizeSelectNewUI(com.zallelor.android.databinding.ShoeSizeNewUiBinding ShoeSizeSelectNewUI, int fieldId) {
        // Only BR._all from the nested binding sets bit 0 and returns true; narrower field ids
        // return false.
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
        synchronized(this) {
            // Clearing before the nested rebind lets changes that arrive meanwhile set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shoeSizeSelectNewUI);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoeSizeSelectNewUI
        flag 1 (0x2L): null
    flag mapping end*/
}
