/*
 * Binds the first_interrupter_common layout, whose root ConstraintLayout holds one included
 * first_interrupter_new_ui layout and no variables. The constructor maps the inflated tree into a
 * two-slot array, registers the included binding as observed field 0 and invalidates everything.
 * Later, invalidation, pending checks, lifecycle owner and each rebind cascade to the included
 * binding, while this class itself only keeps dirty bits.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirstInterrupterCommonBindingImpl extends FirstInterrupterCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two slots match the binding array: the include inside slot 0, the root, fills slot 1
        // with a first_interrupter_new_ui binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"first_interrupter_new_ui"}, new int[]{1}, new int[]{com.zallelor.android.R.layout.first_interrupter_new_ui});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FirstInterrupterCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FirstInterrupterCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, used for the included binding as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.FirstInterrupterNewUiBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Needs the firstInterrupterNewUI field that super has just stored; registering it routes
        // the child's changes to onFieldChange.
        setContainedBinding(this.firstInterrupterNewUI);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the invalidate-all bit, and drops any earlier bits;
                // executeBindings clears all bits either way.
                mDirtyFlags = 0x2L;
        }
        firstInterrupterNewUI.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstInterrupterNewUI.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstInterrupterNewUI.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInterrupterNewUI((com.zallelor.android.databinding.FirstInterrupterNewUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstInterrupterNewUI(com.zallelor.android.databinding.FirstInterrupterNewUiBinding ViewFirstInterrupterNewUI, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 records a change in the included binding; returning true makes the
                        // base class request a rebind, while any other fieldId returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before the child runs, so a change raised during the child's pass
            // sets a fresh bit and asks for another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstInterrupterNewUI);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstInterrupterNewUI
        flag 1 (0x2L): null
    flag mapping end*/
}
